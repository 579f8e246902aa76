/*
 * Drives three alert flows end to end under Robolectric, using AppTestCase helpers to sign up,
 * save a car, open home and follow each started intent into the next screen. The geocoder is
 * shadowed so every lookup yields STREET, which lets the accident test wait on exact field text.
 * openAccidentAlert and tapCar chain the screens in the order the app starts them: home tile, car
 * chooser, then the accident type list or the broken screen. dialogTexts reads the latest dialog's
 * visible text, so prompts are checked by content rather than by layout.
 */
package com.galmeza.viriyah;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galmeza.viriyah.activity.ChooseCarActivity;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.MapActivity;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.accident.k4k.ChooseTypeAccidentActivity;
import com.galmeza.viriyah.activity.accident.lert.AccidentLertActivity;
import com.galmeza.viriyah.activity.lert.BrokenActivity;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.utils.Constant;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applies StreetGeocoder to every test in this class, replacing Geocoder.getFromLocation.
 */
@Config(shadows = AlertTest.StreetGeocoder.class)
public class AlertTest extends AppTestCase {

    static final String STREET = "99 Ratchadamnoen Klang Rd, Bangkok 10200";

    /** The device's geocoder: one address line for any place. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, STREET);
            return Collections.singletonList(address);
        }
    }

    @Test
    public void anAccidentAlertSendsThePlaceAndOffersTheInsurersNumber() {
        AccidentLertActivity alert = openAccidentAlert();
        // The fix is set with the alert already open, so the alert receives a fresh update; the
        // field fills later from the geocoder result, hence the wait rather than an immediate
        // read.
        setLocation(13.7563, 100.5018);
        final EditText place = alert.findViewById(R.id.edt_locate_accident);
        waitUntil("the address of the fix", new Condition() {
            @Override
            public boolean met() {
                return place.getText().toString().equals(STREET);
            }
        });

        // The first tap happens with no owner phone entered, and the missing-phone message must
        // appear in the dialog.
        alert.findViewById(R.id.btn_lert_broken).performClick();
        assertTrue(dialogTexts().contains(Language.getInstance(app).getWordCommon().getLbMessageNotHavePhoneNumber()));
        ((EditText) alert.findViewById(R.id.tv_owner_tel)).setText("0812345678");
        // Telephony is reported present before the second tap; the test then expects a
        // confirm-call dialog, which appears asynchronously.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        alert.findViewById(R.id.btn_lert_broken).performClick();

        final String confirmCall = Language.getInstance(app).getWordCommon().getLbConfirmCall();
        waitUntil("the offer to call", new Condition() {
            @Override
            public boolean met() {
                return dialogTexts().contains(confirmCall);
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button must start ACTION_CALL with exactly this tel URI.
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020000025", call.getData().toString());
    }

    @Test
    public void roadSideHelpIsSentForABrokenDownCar() {
        signUp();
        saveCar();
        MainActivity main = openHome();
        main.findViewById(R.id.fr_home_broken).performClick();
        // The broken tile opens the car chooser, and extra_type tells it which flow to continue.
        Intent toCars = nextStarted();
        assertEquals("broken_type", toCars.getStringExtra("extra_type"));
        // The cast holds only because the chooser, given broken_type, starts BrokenActivity after
        // the tap.
        BrokenActivity broken = (BrokenActivity) tapCar(this.<ChooseCarActivity>open(toCars));
        ((EditText) broken.findViewById(R.id.tv_owner_tel)).setText("0812345678");

        broken.findViewById(R.id.btn_lert_broken).performClick();
        // With a phone filled in, sending goes straight to SuccessActivity carrying request code
        // 5002, and the broken screen finishes itself.
        Intent toSuccess = nextStarted();
        assertEquals(SuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        assertEquals(5002, toSuccess.getIntExtra(Constant.REQUEST_CODE, 0));
        assertTrue(broken.isFinishing());
        assertTrue(open(toSuccess).findViewById(R.id.btn).isShown());
    }

    @Test
    public void theAccidentPlaceOpensOnTheMap() {
        AccidentLertActivity alert = openAccidentAlert();
        setLocation(13.75, 100.49);
        // Tapping the map overlay passes the current fix as a Location extra, whose latitude must
        // match the value set above.
        alert.findViewById(R.id.map_click_transparent_image).performClick();
        Intent toMap = nextStarted();
        assertEquals(13.75, ((Location) toMap.getParcelableExtra(MapActivity.MAP_TO_LOCATION)).getLatitude(), 1e-9);
        MapActivity map = open(toMap);

        // A one-slot array lets the anonymous callback hand back the map; idle runs the main
        // looper so the callback fires before shown[0] is read.
        final GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.full_map))
                .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        shown[0] = googleMap;
                    }
                });
        idle();
        CameraPosition camera = shown[0].getCameraPosition();
        assertEquals(13.75, camera.target.latitude, 1e-9);
        assertEquals(100.49, camera.target.longitude, 1e-9);
        // The camera opens at the fix, five levels below the map's maximum zoom; for example, a
        // maximum of 21 gives a zoom of 16.
        assertEquals(shown[0].getMaxZoomLevel() - 5, camera.zoom, 0.001);
    }

    // The app's side

    /** Home, the accident tile, the car, and the alert among its accident types. */
    protected AccidentLertActivity openAccidentAlert() {
        signUp();
        saveCar();
        MainActivity main = openHome();
        main.findViewById(R.id.fr_home_accident).performClick();
        // The accident tile opens the car chooser, and tapping the car yields the accident type
        // list; ln_frs_claim then starts the alert, which openNext opens.
        ChooseTypeAccidentActivity types = (ChooseTypeAccidentActivity) tapCar(this.<ChooseCarActivity>openNext());
        types.findViewById(R.id.ln_frs_claim).performClick();
        return openNext();
    }

    /** Waits for the car list and taps its one car. */
    protected android.app.Activity tapCar(ChooseCarActivity cars) {
        final RecyclerView list = cars.findViewById(R.id.rv_choose_car);
        waitUntil("the car list", new Condition() {
            @Override
            public boolean met() {
                // The list must be visible and hold exactly one row, the single car saved for this
                // newly signed-up account; tapping earlier would find no child.
                return list.isShown() && list.getChildCount() == 1;
            }
        });
        list.getChildAt(0).performClick();
        return openNext();
    }

    protected List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty list when there is no dialog or the latest one is dismissed, so a
        // closed dialog's text never counts.
        return dialog == null || !dialog.isShowing() ? Collections.<String>emptyList()
                : visibleTexts(dialog.getWindow().getDecorView());
    }

    /** Saves a car insured by an insurer that offers every service, through the app's own model. */
    protected void saveCar() {
        // Passes a null end date into the car's policy.
        saveCar(car("IN0025", "P-001", null));
    }
}
