/*
 * Shows one location, passed in the launching intent under MAP_TO_LOCATION, as a marker on a
 * Google map. onCreate sets the localized title and asks the map fragment for its map. onMapReady
 * then stores the map and reads the location, and the marker is added and the camera moved only
 * when both are present. Without extras, the map is shown with no marker.
 */
package com.galmeza.viriyah.activity;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galmeza.consumerlibrary.graph.GraphWordLert;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapActivity extends BaseActivity implements OnMapReadyCallback {

    public static final String MAP_TO_LOCATION = "MAP_TO_LOCATION";
    private GoogleMap mGoogleMap;
    private Location mLocation;
    private GraphWordLert wordLert;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wordLert = Language.getInstance(this).getWordLert();
        setTitle(wordLert.getLbAccidentLocation());
        // The fragment is looked up in the layout from getLayoutId, which has to contain full_map
        // for this cast and call to work.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.full_map);

        supportMapFragment.getMapAsync(this);
    }

    private void setCurrentLocationAddress(Location mLocation) {
        if (mLocation != null && mGoogleMap != null) {
            LatLng mLatLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());

            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_point_blue))
                    .position(mLatLng);

            mGoogleMap.addMarker(markerOptions);
            // The zoom level is five levels below the map's maximum zoom.
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, mGoogleMap.getMaxZoomLevel() - 5));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        Bundle mBundle = getIntent().getExtras();
        // A bundle without the key yields a null location, which setCurrentLocationAddress
        // ignores.
        if (mBundle != null) {
            mLocation = mBundle.getParcelable(MAP_TO_LOCATION);
            setCurrentLocationAddress(mLocation);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }
}
