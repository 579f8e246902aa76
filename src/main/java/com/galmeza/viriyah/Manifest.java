/*
 * Holds the app's custom maps-receive permission name as a string constant.
 */
package com.galmeza.viriyah;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.galmeza.viriyah.permission.MAPS_RECEIVE";
    }
}
