package com.google.android.gms.maps.model;

// Stand-in for Play services' BitmapDescriptorFactory; needs no map initialisation.
public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
