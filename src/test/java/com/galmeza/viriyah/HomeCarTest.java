/*
 * Robolectric tests that drive the home screen and the car screens reached from it. They cover the
 * tile labels and the car count, the three-step add-car form and its checks, the accident tile's
 * car chooser, a car's detail screen, the accident types offered per insurer, and the server
 * refusing a one-party claim on an expired policy. Each test signs up, usually seeds cars with
 * saveCar, and then opens screens. It follows navigation by taking the next started Intent and
 * opening it with the inherited helpers. The helpers at the bottom work the form's pager and the
 * search spinner dialogs.
 */
package com.galmeza.viriyah;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphWordMain;
import com.galmeza.viriyah.activity.ChooseCarActivity;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimInputAccidentActivity;
import com.galmeza.viriyah.activity.accident.k4k.ChooseTypeAccidentActivity;
import com.galmeza.viriyah.activity.accident.k4k.K4KInfoDriverActivity;
import com.galmeza.viriyah.activity.accident.lert.AccidentLertActivity;
import com.galmeza.viriyah.activity.car.InfoCarDetail;
import com.galmeza.viriyah.activity.inspection.ISPMainActivity;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.car.AddCarActivity;
import com.galmeza.viriyah.activity.car.AddCarConfirm;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeCarTest extends AppTestCase {

    @Test
    public void homeShowsTheTilesAndTheCountOfCarsOnTheServer() {
        signUp();
        // Both cars are saved before the home screen opens, so the count the home later shows
        // should be 2.
        saveCar("IN0025", "P-001");
        saveCar("IN0040", "P-002");
        MainActivity main = openHome();

        final GraphWordMain words = Language.getInstance(app).getWordMain();
        List<String> texts = visibleTexts(main);
        assertTrue(texts.toString(), texts.contains(words.getMenuCarCrash()));
        assertTrue(texts.toString(), texts.contains(words.getMenuCarBroken()));
        assertTrue(texts.toString(), texts.contains(words.getMenuCarInspection()));
        final TextView count = main.findViewById(R.id.tv_home_have_car);
        // The count line is the have-car label, the number and the unit label joined by single
        // spaces, for example "<have car> 2 <unit>". It is waited for rather than asserted at
        // once, because it is compared only once it settles.
        waitUntil("the car count", new Condition() {
            @Override
            public boolean met() {
                return count.getText().toString().equals(words.getLbHaveCar() + " 2 " + words.getLbCarUnit());
            }
        });
        // Pressing the inspection tile is checked only through the class name of the next started
        // Intent. The screen itself is never opened.
        main.findViewById(R.id.fr_home_isp).performClick();
        assertEquals(ISPMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachStepRefusesAMissingFieldThenTheCarIsSavedAndCounted() {
        signUp();
        MainActivity main = openHome();
        final GraphWordMain words = Language.getInstance(app).getWordMain();
        // With no car saved, the line holds the no-car label alone, with no number.
        assertEquals(words.getLbHaveNoCar(), ((TextView) main.findViewById(R.id.tv_home_have_car)).getText().toString());

        main.findViewById(R.id.ln_add_car).performClick();
        Intent started = nextStarted();
        AddCarActivity form = open(started);
        ViewPager pager = form.findViewById(R.id.pagerAddCar);
        // Pressing next with nothing filled sends the pager back to page 0 and shows the plate
        // alert. The checks therefore stop at the first step that has a missing field.
        check(form);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(form.findViewById(R.id.tv_alert_input_license_plate).isShown());
        type(form, R.id.edt_license_plate_xxx, "1กข");
        type(form, R.id.edt_license_plate_xxxx, "1234");
        // Plate step: two text parts and the first row of the plain search spinner.
        pick(form, R.id.search_spinner, 0);
        check(form);
        // With the plate step complete, the same press now stops on page 1 with the brand alert.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(form.findViewById(R.id.tv_alert_input_brand).isShown());
        pick(form, R.id.search_spinner_brand, 0);
        pick(form, R.id.search_spinner_model, 0);
        check(form);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(form.findViewById(R.id.tv_alert_input_insurance).isShown());
        // The insurance step needs both an insurer row and a policy number before check can move
        // on to the confirm screen.
        pick(form, R.id.search_spinner_insurance, 0);
        type(form, R.id.edt_policy_number, "P-100");
        check(form);

        Intent toConfirm = nextStarted();
        AddCarConfirm confirm = open(toConfirm);
        // The confirm screen shows the two plate parts joined by a space, "1กข" + " " + "1234".
        assertTrue(visibleTexts(confirm).contains("1กข 1234"));
        confirm.findViewById(R.id.btn_add_car_success).performClick();
        Intent toSuccess = nextStarted();
        assertEquals(SuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        // Screens are handed back in reverse order of opening: success to confirm, confirm to
        // form, then form to home.
        returnTo(confirm, toSuccess, open(toSuccess));
        returnTo(form, toConfirm, confirm);
        returnTo(main, started, form);

        final TextView count = main.findViewById(R.id.tv_home_have_car);
        waitUntil("the car counted", new Condition() {
            @Override
            public boolean met() {
                // One car was added through the form, so the settled count reads "<have car> 1
                // <unit>".
                return count.getText().toString().equals(words.getLbHaveCar() + " 1 " + words.getLbCarUnit());
            }
        });
    }


    @Test
    public void theAccidentTileChoosesACarForTheReport() {
        signUp();
        saveCar("IN0025", "P-001");
        MainActivity main = openHome();
        // The location is set before the accident tile is pressed, because the chooser opens from
        // that click.
        setLocation(13.7563, 100.5018);

        main.findViewById(R.id.fr_home_accident).performClick();
        Intent toCars = nextStarted();
        // The extra_type value "accident_type" is what the home puts on the Intent for
        // ChooseCarActivity in this flow.
        assertEquals("accident_type", toCars.getStringExtra("extra_type"));
        ChooseCarActivity cars = open(toCars);
        final RecyclerView list = cars.findViewById(R.id.rv_choose_car);
        waitUntil("the car list", new Condition() {
            @Override
            public boolean met() {
                // Exactly one row is expected because exactly one car was saved.
                return list.isShown() && list.getChildCount() == 1;
            }
        });
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("1กข 1234"));
        list.getChildAt(0).performClick();
        Intent toTypes = nextStarted();
        assertEquals(ChooseTypeAccidentActivity.class.getName(), toTypes.getComponent().getClassName());
        // The car handed to the type screen is matched against the first car from cars() by id,
        // not by object identity.
        assertEquals(cars().get(0).getCarId(), ((GraphCar) toTypes.getParcelableExtra("car")).getCarId());
    }

    @Test
    public void aCarsDetailsShowItsInsurersFeaturesAndOfferAnEdit() {
        signUp();
        saveCar("IN0040", "P-002");
        startLauncher();
        // The Intent started by the launcher is taken off the queue, so later nextStarted or
        // openNext calls see only the screens this test causes.
        nextStarted();
        GraphCar car = cars().get(0);
        // The detail screen is opened directly, with the car under the "parcelable_extra" key.
        InfoCarDetail detail = open(new Intent(app, InfoCarDetail.class).putExtra("parcelable_extra", car));

        List<String> texts = visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("1กข 1234"));
        assertTrue(texts.toString(), texts.contains(car.getProvince().getName()));
        assertTrue(texts.toString(), texts.contains(car.getBrand().getName()));
        assertTrue(texts.toString(), texts.contains(car.getModel().getName()));
        assertTrue(texts.toString(), texts.contains(car.getPolicy().getInsurer().getName()));
        // Feature flags are read from the resource id each ImageView's drawable was created from.
        // For this car, knock shows bt_no and lert shows ic_validate_pass.
        assertEquals(R.drawable.bt_no, shadowOf(((ImageView) detail.findViewById(R.id.iv_knock_is_ok)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_validate_pass, shadowOf(((ImageView) detail.findViewById(R.id.iv_lert_is_ok)).getDrawable()).getCreatedFromResId());

        detail.findViewById(R.id.btn_add_car_success).performClick();
        // The detail's button opens AddCarActivity already filled: its second plate part holds the
        // saved "1234".
        AddCarActivity edit = openNext();
        assertEquals("1234", ((EditText) edit.findViewById(R.id.edt_license_plate_xxxx)).getText().toString());
    }

    @Test
    public void theAccidentTypesFollowTheInsurerAndEachOpensItsScreen() {
        signUp();
        saveCar("IN0040", "P-002");
        saveCar("IN0025", "P-001");
        startLauncher();
        nextStarted();
        List<GraphCar> cars = cars();

        // The first listed car offers only frs_claim, with the k4k and dry-claim rows hidden. The
        // second car offers all three.
        ChooseTypeAccidentActivity types = openTypes(cars.get(0));
        assertFalse(types.findViewById(R.id.ln_k4k).isShown());
        assertFalse(types.findViewById(R.id.ln_dry_claim).isShown());
        assertTrue(types.findViewById(R.id.ln_frs_claim).isShown());

        types = openTypes(cars.get(1));
        // Each tile click starts one screen, so each nextStarted is checked right after its own
        // click.
        types.findViewById(R.id.ln_k4k).performClick();
        assertEquals(K4KInfoDriverActivity.class.getName(), nextStarted().getComponent().getClassName());
        types.findViewById(R.id.ln_frs_claim).performClick();
        assertEquals(AccidentLertActivity.class.getName(), nextStarted().getComponent().getClassName());
        types.findViewById(R.id.ln_dry_claim).performClick();
        assertEquals(DryClaimInputAccidentActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anExpiredPolicyIsRefusedForAOnePartyClaim() {
        signUp();
        // A past end date is passed so that the policy has lapsed when the claim is tried.
        saveCar("IN0025", "P-001", "2020-12-31");
        startLauncher();
        nextStarted();
        ChooseTypeAccidentActivity types = openTypes(cars().get(0));
        types.findViewById(R.id.ln_dry_claim).performClick();
        // The refusal arrives as a dialog. The latest dialog is searched for its text once it is
        // showing.
        waitUntil("the server's refusal", new Condition() {
            @Override
            public boolean met() {
                Dialog alert = ShadowDialog.getLatestDialog();
                return alert != null && alert.isShowing()
                        && visibleTexts(alert.getWindow().getDecorView()).contains("กรมธรรม์ไม่คุ้มครองบริการนี้");
            }
        });
        // After the refusal, no further screen may have been started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // The app's side

    protected ChooseTypeAccidentActivity openTypes(GraphCar car) {
        // The car goes on the Intent twice: its id under "car_id" and the whole object under
        // "car".
        return open(new Intent(app, ChooseTypeAccidentActivity.class).putExtra("car_id", car.getCarId()).putExtra("car", car));
    }

    /** Saves a car with a policy of the given insurer through the app's own model. */
    protected void saveCar(String insurer, String policyCode) {
        // The two-argument form passes a null end date to the three-argument one.
        saveCar(insurer, policyCode, null);
    }

    protected void saveCar(String insurer, String policyCode, String endDate) {
        saveCar(car(insurer, policyCode, endDate));
    }

    /** Pages to the last step and presses its button, which runs the checks of every step. */
    protected void check(Activity form) {
        ((ViewPager) form.findViewById(R.id.pagerAddCar)).setCurrentItem(2);
        // The pager is idled after paging so that page 2 and its next button are in place before
        // the click.
        idle();
        form.findViewById(R.id.btn_next_step_add_car).performClick();
        idle();
    }

    protected void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        // Idling after setText lets text watchers on the field run before the next step.
        idle();
    }

    /** Opens a search spinner's list and taps a row. */
    protected void pick(Activity screen, int spinner, int position) {
        ((SearchSpinner) screen.findViewById(spinner)).findViewById(R.id.fl_search_spinner).performClick();
        idle();
        RecyclerView list = ShadowDialog.getLatestDialog()
                .findViewById(R.id.rv_list);
        // The dialog's RecyclerView has no child rows until it is measured and laid out. The tall
        // 4000 px bound lets rows past the first few be created, so getChildAt(position) is not
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(position).performClick();
        idle();
    }
}
