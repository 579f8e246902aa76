/*
 * Collects where and when an accident happened for a dry claim, shows the spot on a map, and
 * writes the answers into the request held by the DryClaimManager singleton before opening the
 * cause-of-loss screen. onCreate wires up the map, the date and time pickers, the next button, the
 * province spinner and location updates. Once the map is ready, input kept in the manager's
 * request is restored. The first usable position places a marker and fills the place text by
 * reverse geocoding, and the sync flag lets that happen only once. Next validates and saves, while
 * back asks before deleting the task, its pictures and the manager's data.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.BaseLookupGraph;
import com.galmeza.consumerlibrary.graph.GraphProvince;
import com.galmeza.consumerlibrary.model.DryClaimModel;
import com.galmeza.consumerlibrary.request.DryClaimRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.MapCustomView;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.ItemNextView;
import com.galmeza.viriyah.activity.accident.dryclaim.view.DryClaimInputAccidentView;
import com.galmeza.viriyah.common.DateUtils;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.DatePickerDialogClass;
import com.galmeza.viriyah.customview.TimeDialogClass;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.galmeza.viriyah.map.GetAddressFromLocation;
import com.galmeza.viriyah.realm.table.DryClaimTB;
import com.galmeza.viriyah.utils.DataUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class DryClaimInputAccidentActivity extends BaseActivity {

    DryClaimInputAccidentView viewRoot;
    MapCustomView mapCustomView;

    private GoogleMap mGoogleMap;
    private Location mLocation;
    /**
     * Set only by the province spinner's selection callback; save() reads its id for the request.
     */
    private GraphProvince provinceToSend;

    private DryClaimManager dryClaimManager;

    private DryClaimModel dryClaimModel;


    /**
     * Empty until the date picker reports a date. The time listener parses it to decide how the
     * time picker is limited.
     */
    private String dateSendToServer = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built first because every later setup step reads widgets or words from this view.
        viewRoot = new DryClaimInputAccidentView(this);

        dryClaimModel = new DryClaimModel(this);

        dryClaimManager = DryClaimManager.getInstance();

        // title
        setTitle(viewRoot.getWordClaim().getTitleKeyinInformation());
        // init
        initMap();

        // date
        dateClicked(viewRoot.edtAccidentDate);

        // time
        timeClicked(viewRoot.edtAccidentTimeDate);

        // set menu
        addMenuRight();

        // init spinner
        initSpinner();

        // location
        initLocation();

    }

    private void initSpinner() {
        // The spinner is set up for provinces here. It can also be preselected by name from
        // initIsContinue or from the geocoded admin area.
        viewRoot.searchSpinnerProvince.init(SearchSpinner.TypeSpinner.PROVINCE);
        viewRoot.searchSpinnerProvince.setOnSelectedItem(new SearchSpinner.CallBackSelectedItem() {
            @Override
            public <T extends BaseLookupGraph> void onSelectedItem(T t) {
                provinceToSend = (GraphProvince) t;
            }
        });

    }

    @Override
    protected void onBackMenu() {
        // The first listener (No) only dismisses the dialog. The second (Yes) throws the draft
        // away and closes the screen.
        new CreateDialog(DryClaimInputAccidentActivity.this).alert2Button(wordCommon.getLbConfirm(),
                wordCommon.getBtnNo(), wordCommon.getBtnYes(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both deletions take the id from getTaskId(), so they run before clear() is
                // called on the manager.
                dryClaimManager.deleteTask(dryClaimManager.getTaskId());
                dryClaimManager.deletePicture(dryClaimManager.getTaskId());
                dryClaimManager.clear();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Hardware back goes through the same confirmation instead of finishing at once.
        onBackMenu();
    }

    private void addMenuRight() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; addMenuRight from BaseActivity places it and attaches the click
        // listener.
        LinearLayout viewMenuRight = (LinearLayout) mInflater.inflate(R.layout.item_menu_next, null);
        ItemNextView menuRight = new ItemNextView(this, viewMenuRight);
        addMenuRight(viewMenuRight, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is saved and no screen opens while validation fails. save() runs before
                // startActivity, so the next screen already sees the updated request.
                if (viewRoot.validate()) {
                    save();
                    Intent intent = new Intent(DryClaimInputAccidentActivity.this, DryClaimSelectCauseOfLossesActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void initLocation() {
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                // Every fix is kept for save(), even after the marker has been placed.
                mLocation = location;
                mapCustomView.setLocationOnMapClick(mLocation);

                LatLng latlngCurrent = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                // Passing false means the first fix that arrives while the map is ready and sync
                // is false adds a marker and starts a lookup. Fixes that arrive before the map is
                // ready do nothing and leave sync false, so a later fix can still try.
                setCurrentLocationAddress(latlngCurrent, false);

            }

        });
    }

    /**
     * Restores earlier input only when a request exists with carId > 0. A null request or carId 0
     * leaves the fields empty. Coordinates are stored as strings and parsed only when both are
     * non-null and non-empty.
     */
    private void initIsContinue() {
        DryClaimManager dryClaimManager = DryClaimManager.getInstance();
        DryClaimRequest dryClaimRequest = dryClaimManager.getDataDryClaim();
        // This runs from onMapReady, so mGoogleMap is already set when a stored point is passed on
        // below.
        if(dryClaimRequest != null) {
            if (dryClaimRequest.getCarId() > 0) {
                viewRoot.edtCurrentLocation.setText(dryClaimRequest.getAccidentPlace());
                viewRoot.searchSpinnerProvince.setSelectionSpinner(dryClaimRequest.getAccidentProvince());
                if (dryClaimRequest.getAccidentDatetime() != null) {
                    viewRoot.edtAccidentDate.setText(DataUtils.dateSlash(dryClaimRequest.getAccidentDatetime()));
                    viewRoot.edtAccidentTimeDate.setText(DataUtils.dateToTime(dryClaimRequest.getAccidentDatetime()));
                }
                if(dryClaimRequest.getLatitude() != null && dryClaimRequest.getLongitude() != null
                        && !dryClaimRequest.getLatitude().isEmpty() && !dryClaimRequest.getLongitude().isEmpty()) {
                    // Non-numeric stored strings make parseDouble throw here.
                    LatLng latlngCurrent = new LatLng(Double.parseDouble(dryClaimRequest.getLatitude()), Double.parseDouble(dryClaimRequest.getLongitude()));
                    // A stored point sets sync, so live fixes no longer move the marker. Its
                    // lookup also replaces the place text restored above with the geocoded
                    // address.
                    setCurrentLocationAddress(latlngCurrent, false);
                }
            }
        }
    }

    /**
     * Once a lookup has started or a first-load marker is placed, later calls do nothing. Later
     * location fixes then neither move the marker nor overwrite the place text.
     */
    boolean sync = false;
    private void setCurrentLocationAddress(LatLng position, boolean isFirstLoad) {
        if (sync) {
            return;
        }
        // If there is no position, or the map is not ready, nothing happens and sync stays false.
        if (position != null && mGoogleMap != null) {
            if (isFirstLoad == false) {
                // Set before the lookup starts, so calls made while the address is still loading
                // return at once.
                sync = true;
                MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_point_blue)).position(position);
                mGoogleMap.addMarker(markerOption);
                // The animated zoom is five steps below the map's maximum; with a maximum of 21
                // the camera goes to 16.
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position,
                        mGoogleMap.getMaxZoomLevel() - 5));
                new GetAddressFromLocation(this).get(position.latitude, position.longitude,
                        new GetAddressFromLocation.CallBackAddress() {
                            @Override
                            public void onSuccess(String address, List<Address> objects) {
                                viewRoot.edtCurrentLocation.setText(address);
                                // The admin area of the first returned Address is used to select
                                // the province by name.
                                viewRoot.searchSpinnerProvince.setSelectionSpinner(objects.get(0).getAdminArea());
                                sync = true;
                            }

                            @Override
                            public void onFailure(ClaimDiMessage claimDiMessage) {
                                // dialog comes from BaseActivity. On failure sync stays true, so
                                // the place text has to be typed in by hand.
                                dialog.alert(claimDiMessage);
                                sync = true;
                            }
                        });
            } else {
                // First-load branch: the camera jumps without animation and no address lookup is
                // made.
                MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_point_blue)).position(position);
                mGoogleMap.addMarker(markerOption);
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position,
                        mGoogleMap.getMaxZoomLevel() - 5));
                sync = true;
            }
        }
    }

    private void initMap() {
        // initIsContinue waits for this callback because restoring a stored point needs the map.
        mapCustomView = new MapCustomView(this, getSupportFragmentManager(), new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mGoogleMap = googleMap;
                initIsContinue();
            }
        });
    }

    private void dateClicked(View view) {
        view.setOnClickListener(dateClickedListener);
    }

    private void timeClicked(View view) {
        view.setOnClickListener(timeClickedListener);
    }

    /**
     * Stays false until a date is picked in this instance. A date restored by initIsContinue does
     * not set it, so the time field ignores taps until the user picks a date again.
     */
    boolean isSelectDate = false;
    View.OnClickListener dateClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DatePickerDialogClass dpdc = new DatePickerDialogClass();
            Bundle b = new Bundle();
            b.putBoolean(DatePickerDialogClass.IS_MAX_CURRENT, true);
            dpdc.setArguments(b);

            dpdc.show(getSupportFragmentManager(), "Date Picker Dialog");

            // The listener is set after show(). The picked text goes into the field and
            // dateSendToServer, which unlocks the time picker.
            dpdc.setOnDateSetListener(new DatePickerDialogClass.OnDateSetListener() {
                @Override
                public void onDateSet(int year, int month, int day, String date) {
                    viewRoot.edtAccidentDate.setText(date);
                    dateSendToServer = date;
                    isSelectDate = true;
                }
            });

        }
    };

    View.OnClickListener timeClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isSelectDate == false) return;

            TimeDialogClass tdc = new TimeDialogClass();
            Bundle b = new Bundle();

            long timeSelectedDateMillis = DateUtils.parseStringToLong(dateSendToServer);
            long timeCurrentDateMillis = System.currentTimeMillis();
            long diff = DateUtils.diffDate(timeCurrentDateMillis, timeSelectedDateMillis);
            // The selected date is compared with now through DateUtils.diffDate. A difference of 0
            // or 1 passes IS_MAX_CURRENT as true, while 2 or more, for example 3, passes it as
            // false.
            if (diff >= 2) {
                b.putBoolean(TimeDialogClass.IS_MAX_CURRENT, false);
            } else {
                b.putBoolean(TimeDialogClass.IS_MAX_CURRENT, true);
            }
            tdc.setArguments(b);

            tdc.show(getSupportFragmentManager(), "Date Picker Dialog");

            tdc.setOnDateSetListener(new TimeDialogClass.OnDateSetListener() {
                @Override
                public void onDateSet(String date) {
                    viewRoot.edtAccidentTimeDate.setText(date);
                }
            });
        }
    };

    private void save() {
        // Date and time are joined with one space, so an empty time field leaves a trailing space.
        String date = viewRoot.edtAccidentDate.getText().toString() + " " +
                viewRoot.edtAccidentTimeDate.getText().toString();
        String dateToSendServer = "";
        if (date != null) {
            // With no time typed, the text goes to DateUtils.parseDate; with a time, it goes to
            // DateUtils.parse.
            dateToSendServer = viewRoot.edtAccidentTimeDate.getText().toString().isEmpty() ?
                    DateUtils.parseDate(date) : DateUtils.parse(date);
        }
        // With no fix and nothing stored, or a coordinate of exactly 0, latitude is sent as "0" and
        // longitude as an empty string. With no fix, stored coordinates are kept.
        String lat = "0";
        if (mLocation != null && mLocation.getLatitude() != 0) {
            lat = String.valueOf(mLocation.getLatitude());
        }
        String lng = "";
        if (mLocation != null && mLocation.getLongitude() != 0) {
            lng = String.valueOf(mLocation.getLongitude());
        }

        DryClaimManager dryClaimManager = DryClaimManager.getInstance();
        DryClaimRequest request = dryClaimManager.getDataDryClaim();
        request.setAccidentDatetime(dateToSendServer);
        if (mLocation != null || request.getLatitude() == null) {
            request.setLatitude(lat);
        }
        if (mLocation != null || request.getLongitude() == null) {
            request.setLongitude(lng);
        }
        request.setAccidentPlace(viewRoot.edtCurrentLocation.getText().toString().trim());
        request.setAccidentProvince(provinceToSend.getId());

        DryClaimTB dryClaimTB = DryClaimTB.toRealm(request);
        // Every save uses the fixed id DryClaimManager.DRY_CLAIM_ID rather than an id tied to this
        // claim.
        dryClaimTB.setId(DryClaimManager.DRY_CLAIM_ID);
        dryClaimManager.saveDryClaim(dryClaimTB);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dry_claim_input_accident;
    }

}
