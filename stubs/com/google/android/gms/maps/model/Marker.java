package com.google.android.gms.maps.model;

// Stand-in for Play services' Marker: a marker kept by a GoogleMap.
public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.icon = options.icon;
    }
}
