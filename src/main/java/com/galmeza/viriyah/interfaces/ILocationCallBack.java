/*
 * Callback handed a Location object when the location changes.
 */
package com.galmeza.viriyah.interfaces;

import android.location.Location;

public interface ILocationCallBack {
    void onLocationChanged(Location location);
}
