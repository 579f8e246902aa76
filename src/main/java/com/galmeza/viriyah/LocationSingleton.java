/*
 * Keeps one process-wide fused-location client that subscribes to high-accuracy updates every 10
 * seconds and caches the latest fix in a static field. getInstance builds the client and the
 * request but does not connect. startLocationUpdates connects, and updates are requested either
 * right away if the client is already connected or from onConnected once the connection completes.
 * Each accepted update replaces the cache and goes out as a local broadcast with the Location in
 * the "location" extra. getLocation only reads the cache and starts no work.
 */
package com.galmeza.viriyah;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.galmeza.viriyah.utils.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationSingleton implements LocationListener
        , GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private LocationRequest mLocationRequest;
    /**
     * 10 * 1000 ms is 10 seconds; the fastest interval is the same value, so updates are not
     * delivered more often than the normal interval.
     */
    private final long UPDATE_INTERVAL = 10 * 1000;
    private final long FASTEST_INTERVAL = 10 * 1000;
    private GoogleApiClient mGoogleApiClient = null;
    /**
     * Null until a last-known fix or an accepted update arrives; getLocation returns it as is, so
     * callers must handle null.
     */
    private static Location mLastCurrentLocation;
    private static LocationSingleton mInstance;

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        stopLocationUpdates();
    }

    /**
     * The first call creates the instance, which builds the client but leaves it disconnected;
     * callers still need startLocationUpdates before any fix arrives.
     */
    public static LocationSingleton getInstance() {
        if (mInstance == null) {
            mInstance = new LocationSingleton();
        }
        return mInstance;
    }

    private LocationSingleton() {
        buildGoogleApiClient();
    }

    synchronized private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(AppStart.getAppContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // The request must exist before requestLocationUpdates runs, since that method passes
        // mLocationRequest to the fused API.
        configRequestLocationUpdate();
    }

    private void configRequestLocationUpdate() {
        mLocationRequest = new LocationRequest()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL);
    }

    private void requestLocationUpdates() {
        // Updates are requested only when fine or coarse location is granted; with neither
        // permission this method does nothing and the cache stays as it was.
        if (ActivityCompat.checkSelfPermission(AppStart.getAppContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(AppStart.getAppContext(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
        } else {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest,
                    this);

            // Seeds the cache with the last known fix so getLocation has a value before the first
            // update; a null last location leaves the earlier cached value in place.
            if (getLastLocation() != null) {
                mLastCurrentLocation = getLastLocation();
            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The connection completes asynchronously, so this callback is where updates get requested
        // after connect().
        requestLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // Accuracy is a radius in metres: a fix reported at 30 m is kept and broadcast, while
            // one at 1500 m (or exactly 1000 m) is dropped without touching the cache.
            if (location.getAccuracy() < 1000) {
                mLastCurrentLocation = location;
                sendToActionLocation(location);
                Logger.logInfo("location singleton changed" + location.getLatitude() + "," + location.getLongitude());
            }
        }
    }

    private void stopLocationUpdates() {
        // Removing updates and disconnecting happen only for a connected client; otherwise the
        // call does nothing.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
    }

    public Location getLocation() {
        return mLastCurrentLocation;
    }

    private Location getLastLocation() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (ActivityCompat.checkSelfPermission(AppStart.getAppContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(AppStart.getAppContext(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            return LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        } else {
            // When not connected, this starts a connection and returns null; the fix then arrives
            // later through onConnected and the update callbacks.
            startLocationUpdates();
            return null;
        }
    }

    public void startLocationUpdates() {
        // If the client was already connected, updates are requested here; otherwise onConnected
        // does it when the connection finishes.
        mGoogleApiClient.connect();
        if (mGoogleApiClient.isConnected()) {
            requestLocationUpdates();
        }
    }

    private void sendToActionLocation(Location location) {
        Intent intent = new Intent();
        // Receivers must register with LocalBroadcastManager for this exact action string; the
        // broadcast stays inside the app process.
        intent.setAction("anywaretogo.claimdiconsumer.intent.action.LocationChanged");
        intent.putExtra("location", location);
        LocalBroadcastManager.getInstance(AppStart.getAppContext()).sendBroadcast(intent);
    }
}
