/*
 * Hooks a map fragment up to a caller-supplied ready callback and turns clicks on an overlay image
 * into starting MapActivity. The Location sent along is whatever setLocationOnMapClick stored most
 * recently.
 */
package com.galmeza.viriyah;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.galmeza.viriyah.activity.MapActivity;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class MapCustomView {

    private OnMapReadyCallback onMapReadyCallback;
    private Activity activity;
    private FragmentManager fragmentManager;
    private Location location;

    private ImageView view;

    public MapCustomView(Activity activity, FragmentManager fragmentManager, OnMapReadyCallback onMapReadyCallback) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.onMapReadyCallback = onMapReadyCallback;

        // The activity's layout must already be set and contain this image and the map fragment,
        // or initMap fails on a null reference.
        view = activity.findViewById(R.id.map_click_transparent_image);

        initMap();
    }

    private void initMap(){
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(onMapReadyCallback);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,MapActivity.class);
                // If setLocationOnMapClick was never called, the extra is put as null and
                // MapActivity receives no location.
                intent.putExtra("MAP_TO_LOCATION",location);
                activity.startActivity(intent);
            }
        });
    }

    public void setLocationOnMapClick(Location location){
        this.location = location;
    }
}
