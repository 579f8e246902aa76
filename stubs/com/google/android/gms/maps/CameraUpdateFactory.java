package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

// Stand-in for Play services' CameraUpdateFactory.
public final class CameraUpdateFactory {

    /**
     * Works without map initialisation, unlike Play services, which throws if the maps API has not
     * been initialised yet.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(CameraPosition.fromLatLngZoom(latLng, zoom));
    }
}
