/*
 * Base screen for sending an alert. It fills the current account's name and phone, the car's
 * registration, province and policy number from the "car" extra, and a map tied to device location
 * updates. Setup runs only while call-phone permission holds: in onCreate, after a permission
 * grant, or on return from the permission request. The first usable location places a marker,
 * moves the camera and looks up an address for the accident-place field. The submit button
 * validates the form, builds a LertRequest from the fields and location, and hands it to lert,
 * which subclasses override to send it.
 */
package com.galmeza.viriyah.activity.lert;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.request.LertRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.MapCustomView;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.account.ProfileActivity;
import com.galmeza.viriyah.activity.lert.view.LertView;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.map.GetAddressFromLocation;
import com.galmeza.viriyah.permission.Permissions;
import com.galmeza.viriyah.realm.database.AccountDB;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class LertActivity extends BaseActivity {

    /**
     * Public so subclasses can read the word sets and relabel the submit button.
     */
    public LertView view;
    MapCustomView mapCustomView;
    GoogleMap mGoogleMap;
    GraphAccountInfo accountInfo;
    GraphCar mCar;
    Location mLocation;
    /**
     * Becomes true once the address lookup starts, whether it succeeds or fails. Later location
     * updates then only move the map click point; no new marker is added and no new lookup is
     * made.
     */
    boolean sync = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lert;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initLert, since every init step writes into this view's fields.
        view = new LertView(this);
        if (permissions.checkPermissionsCallphone())
            initLert();
    }

    private void initLert() {
        // The map becomes ready asynchronously. mGoogleMap can still be null when the first
        // location arrives, which is why setCurrentLocationAddress checks it.
        initMap();
        initProfile();
        initLocation();

        lertClicked();
        initPolicy();
    }

    private void initPolicy() {
        // Front and back registration parts are joined by one space, e.g. "1AB" and "1234" give
        // "1AB 1234".
        view.tvCarRegis.setText(mCar.getRegisFront() + " " + mCar.getRegisBack());
        if (mCar.getProvince() != null) {
            view.tvCarProvince.setText(mCar.getProvince().getName());
        }
        if (mCar.getPolicy() != null) {
            GraphPolicy policy = mCar.getPolicy();
            view.tvPolicyNo.setText(stringNotNull(policy.getCode()));
        }
    }

    @Override
    protected void getExtra() {
        super.getExtra();
        // The launching intent must carry a Parcelable under "car", because initPolicy and the
        // submit handler read mCar directly.
        mCar = getIntent().getExtras().getParcelable("car");
    }


    private void initLocation() {
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                mLocation = location;
                mapCustomView.setLocationOnMapClick(location);
                // Called on every update; the sync flag makes only the first qualifying one do any
                // work.
                setCurrentLocationAddress();
            }
        });

    }


    private void setCurrentLocationAddress() {
        // All three must hold. A location that arrives before onMapReady does nothing, and the
        // marker waits for a later update.
        if (!sync)
            if (mLocation != null)
                if (mGoogleMap != null) {
                    // Set before the asynchronous lookup starts, so updates that arrive while it
                    // runs cannot start a second lookup or add a second marker.
                    sync = true;
                    LatLng latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_point_blue)).position(latLng);
                    mGoogleMap.addMarker(markerOptions); // Adds a marker on the google Map.
                    // Zooms to five levels below the map's maximum.
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mGoogleMap.getMaxZoomLevel() - 5));
                    new GetAddressFromLocation(this).get(mLocation.getLatitude(), mLocation.getLongitude(), new GetAddressFromLocation.CallBackAddress() {
                        @Override
                        public void onSuccess(String address, List<Address> addressList) {
                            view.edtLocateAccident.setText(address);
                            sync = true;
                        }

                        @Override
                        public void onFailure(ClaimDiMessage message) {
                            dialog.alert(message);
                            sync = true;
                        }
                    });

                }
    }

    private void initMap() {
        mapCustomView = new MapCustomView(this, getSupportFragmentManager(), new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mGoogleMap = googleMap;
            }
        });
    }

    private void initProfile() {
        // Also rerun after ProfileActivity returns, so edited profile data refills these three
        // fields.
        accountInfo = new AccountDB().getCurrentAccount();
        view.edtName.setText(stringNotNull(accountInfo.getFirstName()));
        view.edtLastName.setText(stringNotNull(accountInfo.getLastName()));
        view.edtTel.setText(stringNotNull(accountInfo.getMobile_no()));
    }

    private void lertClicked() {
        view.btnLertBroken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate shows its own alert and scroll for the first empty field, so the click
                // simply stops here.
                if (!view.validate()) {
                    return;
                }
                LertRequest lert = new LertRequest(LertActivity.this);
                lert.setCarId(mCar.getCarId());
                // No fix yet, or a coordinate of exactly 0, is sent as the string "0"; a latitude
                // of 13.75 is sent as "13.75".
                String lat = mLocation != null && mLocation.getLatitude() != 0 ? String.valueOf(mLocation.getLatitude()) : "0";
                String lng = mLocation != null && mLocation.getLongitude() != 0 ? String.valueOf(mLocation.getLongitude()) : "0";
                lert.setLatitude(lat);
                lert.setLongitude(lng);
                lert.setAccidentPlace(view.edtLocateAccident.getText().toString());
                lert.setFirstName(view.edtName.getText().toString());
                lert.setLastName(view.edtLastName.getText().toString());
                lert.setTel(view.edtTel.getText().toString());
                // The policy number is read back from the label initPolicy filled, with
                // surrounding spaces trimmed.
                lert.setCode(view.tvPolicyNo.getText().toString().trim());
                lert(lert);
            }
        });
    }

    /**
     * Hook with an empty body: the base screen builds the request but sends nothing. Subclasses
     * such as BrokenActivity override it to send.
     */
    public void lert(LertRequest lert) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5001: OK opens ProfileActivity under 3101 and cancel closes this screen. 3101 reloads
        // the profile fields. The call-phone code rechecks permission before running setup.
        if (5001 == requestCode) {
            if (resultCode == RESULT_OK) {
                startActivityForResult(new Intent(this, ProfileActivity.class), 3101);
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        } else if (3101 == requestCode) {
            initProfile();
        } else if (requestCode == Permissions.REQUEST_CODE_CALL_PHONE) {
            if (permissions.checkPermissionsCallphone())
                initLert();
        }
    }

    @Override
    protected void permissionDenied(int request_code) {
        super.permissionDenied(request_code);
    }

    @Override
    protected void permissionGranted(int request_code) {
        super.permissionGranted(request_code);
        // Runs setup for every granted request code, not only the call-phone one.
        initLert();
    }


}
