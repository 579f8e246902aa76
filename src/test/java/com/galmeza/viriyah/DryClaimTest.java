/*
 * Drives the dry-claim flow of the app end to end under Robolectric and then checks what reached
 * the server. Each test signs up, launches the app and walks the screens by tapping views. A child
 * screen's result goes back to its parent through returnResult, and snap plays the camera. The
 * filed task is then read back over HTTP through server, detail, picture and tasks. Screens share
 * state through DryClaimManager's current claim and through the home field, which signAndSend sets
 * to the main screen shown after sending. The helpers must follow the order in which the app
 * starts screens, because forgetStarted drains and returnResult consumes the queue of started
 * intents.
 */
package com.galmeza.viriyah;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.request.CarRequest;
import com.galmeza.viriyah.activity.ChooseCarActivity;
import com.galmeza.viriyah.activity.ConfirmActivity;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimAlertActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimEventAccidentActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimInfoDriverActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimInputAccidentActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimSelectCauseOfLossesActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimSelectTypePhotoActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimSlipActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimSummaryActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimSummaryPreviewActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimTakePhotoCarRegisActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimTakePhotoDamageActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimTakePhotoDamageDetailActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DryClaimTakePhotoDriverLicenseActivity;
import com.galmeza.viriyah.activity.accident.dryclaim.DrySignatureActivity;
import com.galmeza.viriyah.activity.accident.k4k.ChooseTypeAccidentActivity;
import com.galmeza.viriyah.activity.car.AddCarActivity;
import com.galmeza.viriyah.activity.car.AddCarConfirm;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.manager.DryClaimManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-up, launch, screen opening, idling and waiting come from AppTestCase. The fields here carry
 * state between helper calls within one test: the main screen, the second of the last fake photo,
 * and the cached server key.
 */
public class DryClaimTest extends AppTestCase {

    /** The main screen the app returns to after sending a claim. */
    protected MainActivity home;

    @Test
    public void fileAClaim() throws Exception {
        // The assertions below check what the app uploaded, not what it showed.
        fileClaim();

        // Only one claim exists in this test, so index 0 of tasks() is the claim just filed.
        JsonObject task = tasks().get(0).getAsJsonObject();
        // fixAClaimSentBack expects this same process id again once a returned claim is resent.
        assertEquals("1005", task.get("task_process_id").getAsString());
        JsonObject detail = detail(task.get("task_id").getAsString());
        // Each value matches an input from startClaim or fileClaim: the typed description, the
        // province tapped, the point given to setLocation, the 10:30 from pickTime, and the single
        // cause tapped.
        assertEquals("Reversed into a post", detail.get("accident_desc").getAsString());
        assertEquals("12", detail.get("accident_province").getAsString());
        assertEquals("13.7563", detail.get("latitude").getAsString());
        assertEquals("100.5018", detail.get("longitude").getAsString());
        assertEquals("10:30", detail.get("accident_time").getAsString());
        assertEquals("C01", detail.getAsJsonArray("claim_cause_of_losses").get(0).getAsJsonObject().get("cause_id").getAsString());
        // Four pictures: licence rows 0 and 1, one plate shot and one damage shot, all taken in
        // fileClaim.
        assertEquals(4, detail.getAsJsonArray("pictures").size());
        // The signature drawn by sign is kept in its own field, outside the four pictures.
        assertTrue(detail.has("picture_signature"));
    }

    @Test
    public void theAccidentCannotBeLaterThanNow() {
        // Taken before any picking, so the allowed window for the clamped time starts no later
        // than the app's own clock read.
        Calendar now = Calendar.getInstance();
        DryClaimInputAccidentActivity input = openInput();
        EditText time = input.findViewById(R.id.edt_accident_time_date);
        DatePickerDialog date = pickDate(input, now);
        // The date picker must not offer any moment after the present.
        assertTrue(date.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // Asking for 23:59 today must be pulled back to the current time. %tR gives 24-hour HH:mm,
        // and such strings compare in time order within one day. For example, picked at 14:05, the
        // text must lie between the "14:05" of now and the HH:mm of after.
        pickTime(input, 23, 59);
        String picked = time.getText().toString();
        Calendar after = Calendar.getInstance();
        assertTrue(picked, picked.compareTo(String.format("%tR", now)) >= 0 && picked.compareTo(String.format("%tR", after)) <= 0);

        // On a past day no clamping applies, so 23:59 must be kept exactly as picked.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(input, yesterday);
        pickTime(input, 23, 59);
        assertEquals("23:59", time.getText().toString());
    }

    @Test
    public void aPolicyNeedsANumberAndTheServersConsent() throws Exception {
        signUp();
        launchApp();
        // Drops the intents started by launch, so later checks see only intents started by this
        // test's taps.
        forgetStarted();
        // A policy that ended in 2020, so the dry-claim tile must refuse it.
        GraphCar lapsed = saveCar("PO-OLD", "2020-12-31");
        ChooseTypeAccidentActivity choose = open(new Intent(app, ChooseTypeAccidentActivity.class)
                .putExtra("car_id", lapsed.getCarId()).putExtra("car", lapsed));
        choose.findViewById(R.id.ln_dry_claim).performClick();
        alert("กรมธรรม์ไม่คุ้มครองบริการนี้");
        // Besides the alert, the refusal must start no screen at all.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());

        // An empty policy code with a far end date: the app must route through the alert screen
        // that asks for a number.
        GraphCar car = saveCar("", "2099-12-31");
        choose = open(new Intent(app, ChooseTypeAccidentActivity.class)
                .putExtra("car_id", car.getCarId()).putExtra("car", car));
        choose.findViewById(R.id.ln_dry_claim).performClick();
        DryClaimAlertActivity noNumber = openNext();
        noNumber.findViewById(R.id.liner_ok).performClick();
        AddCarActivity addCar = openNext();
        ((EditText) addCar.findViewById(R.id.edt_policy_number)).setText("PO-5678");
        addCar.findViewById(R.id.btn_next_step_add_car).performClick();
        AddCarConfirm confirm = openNext();
        confirm.findViewById(R.id.btn_add_car_success).performClick();
        SuccessActivity success = openNext();
        success.findViewById(R.id.ln_root).performClick();
        // Results go back innermost first, in the order the screens finish. Each parent then holds
        // its child's result before it returns its own.
        returnResult(success, confirm);
        returnResult(confirm, addCar);
        returnResult(addCar, noNumber);
        returnResult(noNumber, choose);

        DryClaimInputAccidentActivity input = openNext();
        // The claim must carry the number typed on the add-car screen.
        assertEquals("PO-5678", DryClaimManager.getInstance().getDryClaim().getCarPolicyNo());
        // Index 1 is the second car saved here. Its policy must keep the start date set in saveCar
        // and its own end date after the number was added.
        GraphPolicy kept = cars().get(1).getPolicy();
        assertEquals("2020-01-01 2099-12-31", kept.getStartDate() + " " + kept.getEndDate());
    }

    @Test
    public void resumeThenDiscardAStoredDraft() throws Exception {
        // startClaim fills the input screen. Finishing the cause screen leaves the claim behind as
        // the draft that the next taps find.
        startClaim().finish();
        home.openPage("home");
        setLocation(13.7563, 100.5018);

        // With a draft held, the accident tile first asks whether to continue.
        home.findViewById(R.id.fr_home_accident).performClick();
        ConfirmActivity question = openNext();
        question.findViewById(R.id.ln_do_continue).performClick();
        returnResult(question, home);
        DryClaimInputAccidentActivity input = openNext();
        // Continuing must restore the stored location, time and province on the input screen.
        assertEquals("Sukhumvit Road, Khlong Toei", ((EditText) input.findViewById(R.id.edt_current_location)).getText().toString());
        assertEquals("10:30", ((EditText) input.findViewById(R.id.edt_accident_time_date)).getText().toString());
        assertTrue(visibleTexts(input).contains("นนทบุรี"));
        input.finish();

        home.findViewById(R.id.fr_home_accident).performClick();
        question = openNext();
        // Declining must clear the manager's claim and go to car selection instead.
        question.findViewById(R.id.ln_do_not).performClick();
        returnResult(question, home);
        assertEquals(ChooseCarActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(null, DryClaimManager.getInstance().getDryClaim());
    }

    @Test
    public void fixAClaimSentBack() throws Exception {
        String taskId = fileClaim();
        // The id of the DM01 picture is kept so that, after resending, a different id proves the
        // photo was replaced.
        long rejected = picture(taskId, "DM01").get("picture_id").getAsLong();
        JsonObject reject = new JsonObject();
        reject.addProperty("picture_type_id", "DM01");
        reject.addProperty("picture_reject_comment", "Too dark to see the dent");
        JsonArray pictures = new JsonArray();
        pictures.add(reject);
        // The task goes back with process id 1006 and a reject comment on the DM01 picture. Paths
        // under operator/ are sent without the secret key; see server.
        JsonObject back = operator(taskId, "1006");
        back.add("pictures", pictures);
        server("POST", "operator/task", back);

        // Opens the user's task list, expecting one row, and taps that row.
        openMyTasks(home, R.id.ln_na, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The screen is rebuilt first, so the rejected state must survive recreation.
        DryClaimSelectTypePhotoActivity photos = openTurned();
        ImageView damageAlert = photos.findViewById(R.id.iv_alert_edit_picture_damage);
        // The damage tile must show the alert icon while its photo stands rejected.
        assertEquals(R.drawable.ic_alert, shadowOf(damageAlert.getDrawable()).getCreatedFromResId());
        next(photos);
        // Next must be refused while a rejected photo is not replaced.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());

        photos.findViewById(R.id.rl_damage).performClick();
        DryClaimTakePhotoDamageActivity damage = openNext();
        row(damage, R.id.rv_photo, 0);
        // Tapping the rejected photo must show its reject comment, with a retake button.
        Dialog shown = alert("Too dark to see the dent");
        clickText(shown.getWindow().getDecorView(), Language.getInstance(app).getWordCommon().getBtnTakePhotoAgain());
        DryClaimTakePhotoDamageDetailActivity detail = openNext();
        detail.findViewById(R.id.iv_picture_damage).performClick();
        snap(detail);
        next(detail);
        // Storing the photo is not immediate; the detail screen only finishes once it is done.
        waitUntil("the new damage photo saved", finished(detail));
        returnResult(detail, damage);
        damage.onBackPressed();
        returnResult(damage, photos);
        // After the retake, the tile's icon must switch to the pass icon, and Next then goes on to
        // the summary.
        assertEquals(R.drawable.ic_pass, shadowOf(damageAlert.getDrawable()).getCreatedFromResId());
        next(photos);
        signAndSend();

        assertEquals("1005", tasks().get(0).getAsJsonObject().get("task_process_id").getAsString());
        JsonObject replaced = picture(taskId, "DM01");
        // A new id shows the photo was replaced, not kept, while the count stays at four.
        assertTrue(replaced.get("picture_id").getAsLong() != rejected);
        assertEquals(4, detail(taskId).getAsJsonArray("pictures").size());
    }

    @Test
    public void viewASentClaimAndTheSlipOfAnApprovedOne() throws Exception {
        String taskId = fileClaim();
        // This row is kept, because the same row opens a different screen once the task's process
        // id changes.
        View row = openMyTasks(home, R.id.ln_na, 1).findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        DryClaimSummaryPreviewActivity preview = openTurned();
        List<String> texts = visibleTexts(preview);
        assertTrue(texts.toString(), texts.contains("Reversed into a post"));
        assertTrue(texts.toString(), texts.contains("Sukhumvit Road, Khlong Toei"));
        assertTrue(texts.toString(), texts.contains("10:30"));
        preview.finish();

        // After process id 1009 is posted, the same row must open the slip screen instead of the
        // preview.
        server("POST", "operator/task", operator(taskId, "1009"));
        row.performClick();
        DryClaimSlipActivity slip = openTurned();
        String notice = detail(taskId).get("notice_code").getAsString();
        // The slip must show the notice code that the server holds for this task.
        assertTrue(visibleTexts(slip).toString(), visibleTexts(slip).contains(notice));
        clickText(slip.findViewById(R.id.fr_right), Language.getInstance(app).getWordCommon().getBtnSave());
        Dialog confirm = alert(Language.getInstance(app).getWordClaim().getLbMessageSaveEslipNaToGallery());
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil("the slip saved", finished(slip));
        // Exactly one non-empty file must appear in a folder named after the app, under the public
        // pictures directory.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    /** Opens the next screen, then turns the phone, which builds the screen anew. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openTurned() throws Exception {
        // Uses the intent the app just started and builds that activity class by name.
        Intent intent = nextStarted();
        // setup runs the screen through create, start and resume. The unchecked cast means T must
        // match the caller's variable type, or the caller gets a ClassCastException.
        ActivityController<T> screen = Robolectric.buildActivity(
                (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        // recreate destroys the screen and builds it again as a rotation does. idle then lets the
        // work it posted run.
        screen.recreate();
        idle();
        return screen.get();
    }

    /** Files a claim through the screens, from the accident type screen of a new car to the sent alert; returns its task id. */
    protected String fileClaim() throws Exception {
        DryClaimSelectCauseOfLossesActivity causes = startClaim();
        // Taps a cause by its Thai label on the cause screen.
        clickText(causes.getWindow().getDecorView(), "กันชนหน้า");
        next(causes);
        DryClaimEventAccidentActivity event = openNext();
        ((EditText) event.findViewById(R.id.edt_accident_desc)).setText("Reversed into a post");
        next(event);
        DryClaimInfoDriverActivity driver = openNext();
        ((EditText) driver.findViewById(R.id.edt_phone)).setText("0811111111");
        next(driver);

        DryClaimSelectTypePhotoActivity photos = openNext();
        // The first pass takes only licence row 0. Next must then be refused, and the licence tile
        // must show the alert icon.
        photos.findViewById(R.id.rl_driver_license).performClick();
        DryClaimTakePhotoDriverLicenseActivity licence = openNext();
        row(licence, R.id.rv_photo, 0);
        snap(licence);
        licence.onBackPressed();
        returnResult(licence, photos);
        next(photos);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        ImageView licenceAlert = photos.findViewById(R.id.iv_alert_edit_picture_driver_license);
        assertEquals(View.VISIBLE, licenceAlert.getVisibility());
        assertEquals(R.drawable.ic_alert, shadowOf(licenceAlert.getDrawable()).getCreatedFromResId());
        // The second pass adds licence row 1, which completes the licence photos.
        photos.findViewById(R.id.rl_driver_license).performClick();
        licence = openNext();
        row(licence, R.id.rv_photo, 1);
        snap(licence);
        licence.onBackPressed();
        returnResult(licence, photos);

        photos.findViewById(R.id.rl_license_plate).performClick();
        DryClaimTakePhotoCarRegisActivity plate = openNext();
        plate.findViewById(R.id.fa_add_photo).performClick();
        snap(plate);
        plate.onBackPressed();
        returnResult(plate, photos);

        photos.findViewById(R.id.rl_damage).performClick();
        DryClaimTakePhotoDamageActivity damage = openNext();
        // The add button leads to a detail screen where the damage photo and its note are taken
        // together.
        damage.findViewById(R.id.fa_add_photo).performClick();
        DryClaimTakePhotoDamageDetailActivity detail = openNext();
        detail.findViewById(R.id.iv_picture_damage).performClick();
        snap(detail);
        ((EditText) detail.findViewById(R.id.edt_photo_detail)).setText("Dent in the rear bumper");
        next(detail);
        // The detail screen finishes only once the photo is stored, so results are handed back
        // after that.
        waitUntil("the damage photo saved", finished(detail));
        returnResult(detail, damage);
        damage.onBackPressed();
        returnResult(damage, photos);
        next(photos);
        signAndSend();
        // signAndSend left the app on the main screen, and the newest task is the one just sent.
        return tasks().get(0).getAsJsonObject().get("task_id").getAsString();
    }

    /** Signs up, and from the accident type screen of a new car fills the accident's when and where; returns the next screen. */
    protected DryClaimSelectCauseOfLossesActivity startClaim() {
        DryClaimInputAccidentActivity input = openInput();
        Calendar day = Calendar.getInstance();
        // Three days back, so the 10:30 picked next cannot be clamped to the current time.
        day.add(Calendar.DAY_OF_MONTH, -3);
        pickDate(input, day);
        // The time dialog is kept so that dialogShownAfter can tell it apart from the province
        // dialog that opens next.
        Dialog time = pickTime(input, 10, 30);
        ((EditText) input.findViewById(R.id.edt_current_location)).setText("Sukhumvit Road, Khlong Toei");
        input.findViewById(R.id.fl_search_spinner).performClick();
        Dialog provinces = dialogShownAfter(time);
        // Taps a province by its Thai label in the search dialog.
        clickText(provinces.getWindow().getDecorView(), "นนทบุรี");
        GoogleMap map = map(input);
        // The map camera must centre on the latitude given to setLocation, within 1e-6 degrees.
        assertEquals(13.7563, map.getCameraPosition().target.latitude, 1e-6);
        next(input);
        return openNext();
    }

    /** Signs up and opens the accident input screen from the accident type screen of a new car. */
    protected DryClaimInputAccidentActivity openInput() {
        signUp();
        home = launchApp();
        forgetStarted();
        // A car with policy code PO-1234 and no end date, so the dry-claim tile opens the input
        // screen directly.
        GraphCar car = saveCar("PO-1234");
        ChooseTypeAccidentActivity choose = open(new Intent(app, ChooseTypeAccidentActivity.class)
                .putExtra("car_id", car.getCarId()).putExtra("car", car));
        choose.findViewById(R.id.ln_dry_claim).performClick();
        DryClaimInputAccidentActivity input = openNext();
        // Sets the location after the input screen opens, so the screen can read it from there.
        setLocation(13.7563, 100.5018);
        return input;
    }

    /**
     * Records the latest dialog before tapping, so that dialogShownAfter returns the new picker
     * and not an older dialog. Calendar.MONTH is zero-based, as updateDate expects, so it is
     * passed unchanged. The positive button confirms, and idle lets the app handle the choice.
     */
    protected DatePickerDialog pickDate(DryClaimInputAccidentActivity input, Calendar day) {
        Dialog before = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.edt_accident_date).performClick();
        DatePickerDialog date = (DatePickerDialog) dialogShownAfter(before);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return date;
    }

    /**
     * Like pickDate, but for the time field: hour is 0 to 23, minute 0 to 59, and the dialog is
     * returned so callers can use it as a marker.
     */
    protected TimePickerDialog pickTime(DryClaimInputAccidentActivity input, int hour, int minute) {
        Dialog before = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.edt_accident_time_date).performClick();
        TimePickerDialog time = (TimePickerDialog) dialogShownAfter(before);
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return time;
    }

    /** From the photo screen's Next: the summary, the signature and the sent alert, back to the main screen. */
    protected void signAndSend() {
        DryClaimSummaryActivity summary = openNext();
        // The summary must show the description typed in fileClaim.
        assertTrue(visibleTexts(summary).toString(), visibleTexts(summary).contains("Reversed into a post"));
        summary.findViewById(R.id.frSignature).performClick();
        DrySignatureActivity signature = openNext();
        sign(signature);
        signature.findViewById(R.id.btn_save).performClick();
        // Waits for the sent alert by its Thai text. Its negative button leads back to the main
        // screen.
        Dialog done = alert("ส่งข้อมูลเรียบร้อย รอการอนุมัติ");
        ((AlertDialog) done).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // home now points at this main screen. forgetStarted then clears its started intents.
        home = openNext();
        forgetStarted();
    }

    /**
     * Builds the body for an operator/task post: the task and the process id to move it to.
     * Callers may add more fields, such as pictures.
     */
    protected JsonObject operator(String taskId, String process) {
        JsonObject body = new JsonObject();
        body.addProperty("task_id", taskId);
        body.addProperty("task_process_id", process);
        return body;
    }

    protected JsonObject detail(String taskId) throws Exception {
        // Reads one task's detail for the signed-in user by user id and task id.
        return server("GET", "na/task_na_detail/" + userId() + "/" + taskId, null);
    }

    /**
     * Scans the task's pictures for a picture_type id equal to type. If none matches, it throws an
     * AssertionError naming the type.
     */
    protected JsonObject picture(String taskId, String type) throws Exception {
        for (JsonElement e : detail(taskId).getAsJsonArray("pictures")) {
            if (e.getAsJsonObject().getAsJsonObject("picture_type").get("id").getAsString().equals(type)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + type);
    }

    protected void forgetStarted() {
        // getNextStartedActivity removes each intent it returns, so the condition itself drains
        // the queue until it comes back null.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
    }

    /** The dialog on top once it shows the text. */
    protected Dialog alert(final String text) {
        // Polls until the latest dialog is showing and has the text somewhere in its views. It
        // then returns that latest dialog.
        waitUntil("an alert saying " + text, new Condition() {
            @Override
            public boolean met() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing()
                        && visibleTexts(dialog.getWindow().getDecorView()).contains(text);
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    protected void next(Activity activity) {
        // fr_right is the Next control on every flow screen used here. idle lets the tap's work
        // and any screen start complete.
        activity.findViewById(R.id.fr_right).performClick();
        idle();
    }

    protected Condition finished(final Activity activity) {
        return new Condition() {
            @Override
            public boolean met() {
                // True once finish has been called on the screen. It is used to wait for work that
                // ends by closing the screen.
                return activity.isFinishing();
            }
        };
    }

    /** Hands a finished screen's result to the screen that started it. */
    protected void returnResult(Activity child, Activity parent) {
        Intent started;
        do {
            // Skips intents the parent started for other screens, and those with no component such
            // as the camera, until it finds one aimed at the child's class.
            started = shadowOf(parent).getNextStartedActivityForResult().intent;
        } while (started.getComponent() == null || !started.getComponent().getClassName().equals(child.getClass().getName()));
        // Delivers the child's own result code and data to the parent, as if the child had just
        // returned.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /**
     * The Unix second of the last snap, which is 0 before the first one.
     */
    private long lastSnapSecond;

    /**
     * The camera app: writes a JPEG where the app asked and reports success; then waits for the
     * app to store the photo. The app names photo files by the second, and no one takes two photos
     * within a second, so neither does this.
     */
    protected void snap(Activity activity) throws Exception {
        // Waits in 20 ms steps until the clock passes that second. For example, a snap at 1000.7 s
        // stores 1000, and a call at 1000.9 s waits until 1001.0 s.
        while (System.currentTimeMillis() / 1000 == lastSnapSecond) {
            Thread.sleep(20);
        }
        Intent camera = nextStarted();
        lastSnapSecond = System.currentTimeMillis() / 1000;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 64 by 48 image with one red pixel at (10, 10), so the JPEG is not blank.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xff0000);
        // The app's output URI must start with the claimdi segment. The file goes under the app's
        // external files dir at the rest of the path, so /claimdi/a.jpg becomes <files>/a.jpg.
        assertEquals("claimdi", uri.getPathSegments().get(0));
        File file = new File(app.getExternalFilesDir(""), uri.getPath().substring("/claimdi/".length()));
        ImageIO.write(image, "jpg", file);
        // Returns RESULT_OK with an empty intent; the photo itself is already in the file that
        // EXTRA_OUTPUT named.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        waitUntil("the photo stored", new Condition() {
            @Override
            public boolean met() {
                // The photo counts as stored once no progress dialog is showing.
                Dialog progress = ShadowDialog.getLatestDialog();
                return progress == null || !progress.isShowing();
            }
        });
    }

    protected void sign(DrySignatureActivity activity) {
        ViewGroup frame = activity.findViewById(R.id.frSignature);
        // The drawing pad is the first child of the signature frame.
        View pad = frame.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A down at (20, 20), then ten moves of 15 and 5 pixels each, ending at (170, 70), then an
        // up there. All share downTime t, with event times rising by 1 ms.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 5, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 170, 70, 0));
        idle();
    }

    /** Taps a row of a list on screen. */
    protected void row(Activity activity, int list, int position) {
        // idle first lets the list bind its rows. position must be a row already laid out on
        // screen.
        idle();
        RecyclerView recycler = (RecyclerView) activity.findViewById(list);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    protected GoogleMap map(DryClaimInputAccidentActivity activity) {
        // A one-slot array, because the anonymous callback can only write through a final
        // reference.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map[0] = googleMap;
                    }
                });
        // idle runs the map-ready callback. If it has not run, the method returns null.
        idle();
        return map[0];
    }

    /** Taps the row or button that shows the text. */
    protected void clickText(View root, String text) {
        idle();
        View view = find(root, text);
        if (view == null) {
            fail(text + " not in " + visibleTexts(root));
        }
        // The text often sits in a plain TextView inside a clickable row, so the loop climbs to
        // the nearest ancestor that has a click listener. If none exists, the topmost view reached
        // is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Depth-first, parents before children. It returns the first TextView whose whole text equals
     * text, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fetched once, on the first call outside operator/, and reused for every later call in the
     * test.
     */
    private String secretKey;

    /** Calls the stand-in server as the back office does, with a key of its own. */
    protected JsonObject server(String method, String path, JsonObject body) throws Exception {
        if (secretKey == null && !path.startsWith("operator/")) {
            // Requests the key with fixed header credentials and reads result.secret_key from the
            // JSON reply.
            HttpURLConnection key = (HttpURLConnection) new URL(server + "authentication/secret_key").openConnection();
            key.setRequestProperty("app_key", "YOUR_APP_KEY");
            key.setRequestProperty("user_key", "YOUR_API_KEY");
            key.setRequestProperty("password", "api.consumer");
            secretKey = new JsonParser().parse(new InputStreamReader(key.getInputStream(), "UTF-8")).getAsJsonObject()
                    .getAsJsonObject("result").get("secret_key").getAsString();
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod(method);
        // Operator calls made before any other call go out with no key header.
        if (secretKey != null) {
            c.setRequestProperty("secret_key", secretKey);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            OutputStream out = c.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
        }
        JsonObject reply = new JsonParser().parse(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
        // The reply's status_code field must be "200", whatever the HTTP status. The message shows
        // the whole reply.
        assertEquals(reply.toString(), "200", reply.get("status_code").getAsString());
        JsonElement result = reply.get("result");
        // Returns the result object, or null when it is absent or JSON null.
        return result == null || result.isJsonNull() ? null : result.getAsJsonObject();
    }

    /** The signed-in user's claims on the server, newest first. */
    protected JsonArray tasks() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("acc_id", userId());
        // Asks only for this user's tasks of type NA.
        body.addProperty("task_type_id", "NA");
        return server("POST", "taskinfo/tasks", body).getAsJsonArray("tasks");
    }

    /** A car on the server saved through the app's own car model, as the app reads it back. */
    protected GraphCar saveCar(String policyCode) {
        // With a null end date, the policy keeps whatever end car() gives it.
        return saveCar(policyCode, null);
    }

    protected GraphCar saveCar(String policyCode, String policyEnd) {
        // Builds the request through car(), then fills the policy's start date and owner details
        // before saving.
        CarRequest request = car("IN0025", policyCode, policyEnd);
        GraphPolicy policy = request.getPolicy();
        policy.setStartDate("2020-01-01");
        policy.setOwnerFirstName("Somchai");
        policy.setOwnerLastName("Jaidee");
        policy.setOwnerPhoneNumber("0812345678");
        saveCar(request);
        List<GraphCar> cars = cars();
        // Returns the last car that cars() lists, taken to be the one just saved.
        return cars.get(cars.size() - 1);
    }
}
