package com.google.android.gms.maps.model;

// Stand-in for Play services' MarkerOptions.
public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;

    /**
     * A null position is stored here without complaint, unlike Play services, which throws
     * IllegalArgumentException.
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
