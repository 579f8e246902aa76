/*
 * Robolectric tests of the car inspection flow. A menu of five rows opens the car details,
 * body-part photos, documents, damage and accessory screens, and each row shows a tick once its
 * part is done. The tests also cover stored work being resumed or dropped on relaunch, signing and
 * sending the task, and a task sent back for edit through a push. The saved inspection and its
 * pictures live in the IspManager singleton, which tests read directly. The server's view is
 * fetched over HTTP with call. The camera is replaced by shoot, which writes a JPEG where the app
 * asked and returns RESULT_OK. back finishes a child screen and delivers RESULT_OK to the menu,
 * which is when ticks update.
 */
package com.galmeza.viriyah;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.inspection.ISPAccessoryPhotoActivity;
import com.galmeza.viriyah.activity.inspection.ISPDamageActivity;
import com.galmeza.viriyah.activity.inspection.ISPDamageDetailActivity;
import com.galmeza.viriyah.activity.inspection.ISPDocumentActivity;
import com.galmeza.viriyah.activity.inspection.ISPActivity;
import com.galmeza.viriyah.activity.inspection.ISPMainActivity;
import com.galmeza.viriyah.activity.inspection.ISPInputDetailActivity;
import com.galmeza.viriyah.activity.inspection.ISPPartPhotoActivity;
import com.galmeza.viriyah.activity.inspection.ISPSignatureActivity;
import com.galmeza.viriyah.activity.inspection.ISPSummaryActivity;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.push.manage.PushData;
import com.galmeza.viriyah.push.PushMessagingService;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.internal.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;
import com.galmeza.viriyah.entity.TaskPicture;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.manager.TaskImageGroup;
import com.galmeza.viriyah.realm.table.Inspection;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InspectionTest extends AppTestCase {

    @Test
    public void carDetailsAreCheckedSavedAndTickTheRow() {
        signUp();
        MainActivity main = launchApp();
        ISPInputDetailActivity form = openRow(main, 0);

        // Saving an empty form keeps the screen open and moves focus to the first missing field,
        // the plate.
        save(form);
        assertTrue(form.findViewById(R.id.edt_license_plate_xxx).hasFocus());
        assertFalse(form.isFinishing());

        fillCar(form);
        // A two-digit agent branch is refused and focus lands on that field. Three digits, "123",
        // pass and the form finishes.
        type(form, R.id.edt_agent_branch, "12");
        save(form);
        assertTrue(form.findViewById(R.id.edt_agent_branch).hasFocus());
        type(form, R.id.edt_agent_branch, "123");
        save(form);
        assertTrue(form.isFinishing());

        Inspection stored = IspManager.getInstance().getInspection();
        assertEquals("1กข", stored.getCarRegisFront());
        // The stored model id is expected to start with the brand id followed by "-".
        assertTrue(stored.getCarModelId().startsWith(stored.getCarBrandId() + "-"));
        // ref2 is the agent branch followed by the agent number: "123" + "45678" = "12345678".
        assertEquals("12345678", stored.getRef2());
        back(main, form);
        assertTrue(rowChecked(main, 0));
    }

    @Test
    public void fiveBodyPartPhotosAreTakenRetakenDeletedAndTickTheRow() throws Exception {
        signUp();
        MainActivity main = launchApp();
        ISPPartPhotoActivity parts = openRow(main, 1);
        // The five slots are tapped in order 0 to 4. Each tap must start the camera so that snap
        // finds its Intent.
        for (int i = 0; i < 5; i++) {
            tapSlot(parts, R.id.rv_photo, i);
            snap(parts);
        }
        List<TaskPicture> saved = IspManager.getInstance().getTaskPictureByGroups(TaskImageGroup.BODY_PART);
        assertEquals(5, saved.size());
        File first = new File(saved.get(0).getPath());
        assertTrue(first.exists());
        // The coordinates are stored both on the TaskImage and in the JPEG's EXIF. The EXIF
        // tolerance is looser because EXIF keeps degrees as rationals.
        assertEquals(13.7563, saved.get(0).getTaskImage().getLatitude(), 1e-6);
        float[] place = new float[2];
        assertTrue(new ExifInterface(first.getPath()).getLatLong(place));
        assertEquals(100.5018, place[1], 1e-3);

        // retake the first: the preview offers retake (right) and delete (left)
        tapSlot(parts, R.id.rv_photo, 0);
        Dialog preview = dialogShown();
        preview.findViewById(R.id.lnSavePicture).performClick();
        snap(parts);
        // A retake replaces the picture in its slot, so the count stays at 5.
        assertEquals(5, IspManager.getInstance().getTaskPictureByGroups(TaskImageGroup.BODY_PART).size());

        back(main, parts);
        assertTrue(rowChecked(main, 1));

        parts = openRow(main, 1);
        tapSlot(parts, R.id.rv_photo, 4);
        preview = dialogShown();
        // Delete asks for confirmation in a new dialog, found as the one shown after the preview.
        preview.findViewById(R.id.lnReTaskPicture).performClick();
        confirm(dialogShownAfter(preview));
        waitUntil("the photo deleted", new Condition() {
            @Override
            public boolean met() {
                return IspManager.getInstance().getTaskPictureByGroups(TaskImageGroup.BODY_PART).size() == 4;
            }
        });
        back(main, parts);
        // With only 4 of 5 body-part photos left, the row loses its tick.
        assertFalse(rowChecked(main, 1));
    }

    @Test
    public void storedInspectionIsResumedOrDiscarded() {
        signUp();
        MainActivity main = launchApp();
        // The menu is expected to hold exactly five rows.
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.rv_isp_main)).getChildCount());
        ISPInputDetailActivity form = openRow(main, 0);
        fillCar(form);
        save(form);

        // the app starts again: the stored work is offered back; "do again" keeps it
        main = relaunch();
        // The first dialog after relaunch offers the stored inspection. Its positive button
        // resumes it, so row 0 stays ticked.
        Dialog pending = dialogShown();
        ((AlertDialog) pending).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(rowChecked(main, 0));

        // "don't" drops it
        main = relaunch();
        // dialogShownAfter is used so that the earlier, already answered dialog is not picked up
        // again.
        pending = dialogShownAfter(pending);
        ((AlertDialog) pending).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(rowChecked(main, 0));
        // The negative button drops the row's tick and also clears the stored inspection.
        assertNull(IspManager.getInstance().getInspection());

        // the cancel button asks first, then drops the work begun
        form = openRow(main, 0);
        fillCar(form);
        save(form);
        back(main, form);
        assertTrue(rowChecked(main, 0));
        main.findViewById(R.id.btn_cancel_task).performClick();
        // Cancel asks first. Confirming clears both the tick and the stored inspection.
        confirm(dialogShownAfter(pending));
        assertFalse(rowChecked(main, 0));
        assertNull(IspManager.getInstance().getInspection());
    }

    @Test
    public void documentPhotosAreSavedAndTheOtherGridGrows() throws Exception {
        signUp();
        MainActivity main = launchApp();
        ISPDocumentActivity docs = openRow(main, 2);
        tapSlot(docs, R.id.rv_photo_chassis, 0);
        snap(docs);
        RecyclerView other = docs.findViewById(R.id.rv_photo_other);
        // The other-documents grid ends in an add cell. Filling that last cell adds one more cell,
        // so the count grows from cells to cells + 1.
        int cells = other.getAdapter().getItemCount();
        tapSlot(docs, R.id.rv_photo_other, cells - 1);
        snap(docs);
        assertEquals(cells + 1, other.getAdapter().getItemCount());
        // Two document pictures result: one chassis photo and one other photo.
        assertEquals(2, IspManager.getInstance().getTaskPictureByGroups(TaskImageGroup.DOCUMENT).size());
        back(main, docs);
        assertTrue(rowChecked(main, 2));
    }

    @Test
    public void damageIsPhotographedWithANoteOrDeclaredNone() throws Exception {
        signUp();
        MainActivity main = launchApp();
        ISPDamageActivity damage = openRow(main, 3);
        CheckBox none = damage.findViewById(R.id.cb_no_damage);
        none.performClick();
        idle();
        // Checking "no damage" is written to the stored inspection at once.
        assertTrue(IspManager.getInstance().getInspection().isCheckNoDamage());
        back(main, damage);
        assertTrue(rowChecked(main, 3));

        damage = openRow(main, 3);
        damage.findViewById(R.id.fr_add_damage).performClick();
        ISPDamageDetailActivity detail = openNext();
        save(detail);
        // Saving a damage detail without a photo leaves the detail screen open.
        assertFalse(detail.isFinishing());
        photographDamage(damage, detail);
        assertEquals(1, ((RecyclerView) damage.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        // Once a damage photo exists, the "no damage" checkbox row is hidden.
        assertFalse(damage.findViewById(R.id.ln_check_box_no_damage).isShown());
        assertEquals("scratched door", IspManager.getInstance().getTaskPictureByGroups(TaskImageGroup.DAMAGE)
                .get(0).getTaskImage().getDescription());
        back(main, damage);
        assertTrue(rowChecked(main, 3));
    }

    @Test
    public void accessoryPhotosAreSavedAndTickTheRow() throws Exception {
        signUp();
        MainActivity main = launchApp();
        ISPAccessoryPhotoActivity extras = openRow(main, 4);
        tapSlot(extras, R.id.rv_photo, 1);
        snap(extras);
        assertEquals(1, IspManager.getInstance().getTaskPictureByGroups(TaskImageGroup.ACCESSORY).size());
        back(main, extras);
        assertTrue(rowChecked(main, 4));
    }

    @Test
    public void finishedInspectionIsSignedAndSent() throws Exception {
        signUp();
        MainActivity main = launchApp();
        GraphWordCommon words = Language.getInstance(app).getWordCommon();

        // the menu refuses an unfinished inspection
        forgetStarted();
        save(main);
        assertTrue(visibleTexts(dialogShown().getWindow().getDecorView()).contains(words.getLbRecheckAgain()));
        assertNull(shadowOf(app).peekNextStartedActivity());

        inspectCar(main);
        ISPAccessoryPhotoActivity extras = openRow(main, 4);
        tapSlot(extras, R.id.rv_photo, 1);
        snap(extras);
        back(main, extras);
        // The newest dialog is remembered so that the unsigned-pad refusal can be told apart from
        // it.
        Dialog last = ShadowDialog.getLatestDialog();
        save(main);
        ISPSummaryActivity summary = openNext();
        assertTrue(visibleTexts(summary).contains("1กข 1234"));
        summary.findViewById(R.id.frSignature).performClick();
        ISPSignatureActivity sign = openNext();

        // an unsigned pad is refused
        sign.findViewById(R.id.btn_save).performClick();
        Dialog unsigned = dialogShownAfter(last);
        assertTrue(visibleTexts(unsigned.getWindow().getDecorView()).contains(words.getLbMessagePleaseSignSignature()));
        unsigned.dismiss();

        send(sign);

        JsonObject task = onlyTask();
        // After sending, the server lists the task with process id "1005".
        assertEquals("1005", task.get("task_process_id").getAsString());
        JsonObject detail = taskDetail(task.get("task_id").getAsString());
        // Six pictures are sent: five body parts and one accessory. The signature is a separate
        // field, picture_signature.
        assertEquals(6, detail.getAsJsonArray("pictures").size());
        assertEquals(1, pictureOf(detail, "AR01").get("sequence").getAsInt());
        assertEquals(2, pictureOf(detail, "AC02").get("sequence").getAsInt());
        assertEquals(13.7563, pictureOf(detail, "AC02").get("latitude").getAsDouble(), 1e-6);
        assertTrue(detail.has("picture_signature"));
        // The task's latitude is the 13.75 that send sets just before saving, not the photo's
        // 13.7563.
        assertEquals("13.75", detail.get("latitude").getAsString());
        assertNull(IspManager.getInstance().getInspection());
        // After a successful send, the stored inspection is gone and no picture is left pending
        // upload for the task.
        assertTrue(IspManager.getInstance().getPictureForUpload(IspManager.getInstance().getTaskId()).isEmpty());
    }

    @Test
    public void inspectionSentBackIsFixedAndSentAgain() throws Exception {
        signUp();
        MainActivity main = launchApp();
        inspectCar(main);
        ISPDamageActivity damage = openRow(main, 3);
        ((CheckBox) damage.findViewById(R.id.cb_no_damage)).performClick();
        damage.findViewById(R.id.fr_add_damage).performClick();
        photographDamage(damage, (ISPDamageDetailActivity) openNext());
        back(main, damage);
        save(main);
        ISPSummaryActivity summary = openNext();
        summary.findViewById(R.id.frSignature).performClick();
        send((ISPSignatureActivity) openNext());
        String taskId = onlyTask().get("task_id").getAsString();
        long front = pictureOf(taskDetail(taskId), "AR01").get("picture_id").getAsLong();

        // the back office sends the front photo back
        JsonObject reject = new JsonObject();
        reject.addProperty("picture_type_id", "AR01");
        reject.addProperty("picture_reject_comment", "too dark");
        JsonArray pictures = new JsonArray();
        pictures.add(reject);
        JsonObject operator = new JsonObject();
        operator.addProperty("task_id", taskId);
        operator.addProperty("task_process_id", "1006");
        operator.add("pictures", pictures);
        // The back office marks the task with process "1006" and rejects the AR01 picture with a
        // comment.
        call("POST", "operator/task", operator);

        // the push "sent back for edit" is tapped
        PushData push = new PushData();
        push.setPushType(PushMessagingService.PushType.Inspection);
        push.setType(PushMessagingService.TaskType.EditTask.getCode());
        push.setTaskId(taskId);
        // The queue is emptied before the push opens MainActivity. started then skips any other
        // screens it starts and takes ISPActivity.
        forgetStarted();
        open(new Intent(app, MainActivity.class).putExtra("push_data", push));
        final Activity edit = open(started(ISPActivity.class));
        waitUntil("the task loaded", new Condition() {
            @Override
            public boolean met() {
                // The edit screen loads the task before its rows appear. Row 0 stays ticked, but
                // row 1 is not because its AR01 photo was rejected.
                return ((RecyclerView) edit.findViewById(R.id.rv_isp_main)).getChildCount() > 0 && rowChecked(edit, 0);
            }
        });
        assertFalse(rowChecked(edit, 1));
        ISPPartPhotoActivity parts = openRow(edit, 1);
        tapSlot(parts, R.id.rv_photo, 0);
        Dialog preview = dialogShown();
        // The rejected slot's preview shows the back office's comment.
        assertTrue(visibleTexts(preview.getWindow().getDecorView()).contains("too dark"));
        preview.findViewById(R.id.lnSavePicture).performClick();
        snap(parts);
        back(edit, parts);
        assertTrue(rowChecked(edit, 1));

        save(edit);
        summary = openNext();
        summary.findViewById(R.id.frSignature).performClick();
        send((ISPSignatureActivity) openNext());

        JsonObject task = onlyTask();
        // After the resend the task is back at process "1005", still with six pictures, and AR01
        // now carries a new picture_id.
        assertEquals("1005", task.get("task_process_id").getAsString());
        JsonObject detail = taskDetail(taskId);
        assertEquals(6, detail.getAsJsonArray("pictures").size());
        assertTrue(pictureOf(detail, "AR01").get("picture_id").getAsLong() != front);
        assertFalse(detail.get("check_no_damage").getAsBoolean());
    }

    @Test
    public void menuScreenOfTheHomeTileKeepsItsOwnRules() throws Exception {
        signUp();
        launchApp();
        // the home tile opens the menu screen when no work is stored
        ISPMainActivity menu = open(new Intent(app, ISPMainActivity.class));
        GraphWordCommon words = Language.getInstance(app).getWordCommon();

        // documents count only with the chassis photo
        ISPDocumentActivity docs = openRow(menu, 2);
        // An id-card photo alone leaves the document row unticked. Only the chassis photo ticks
        // it.
        tapSlot(docs, R.id.rv_photo_id_card, 0);
        snap(docs);
        back(menu, docs);
        assertFalse(rowChecked(menu, 2));
        docs = openRow(menu, 2);
        tapSlot(docs, R.id.rv_photo_chassis, 0);
        snap(docs);
        back(menu, docs);
        assertTrue(rowChecked(menu, 2));

        // "no damage" completes the damage row
        ISPDamageActivity damage = openRow(menu, 3);
        ((CheckBox) damage.findViewById(R.id.cb_no_damage)).performClick();
        back(menu, damage);
        assertTrue(rowChecked(menu, 3));

        forgetStarted();
        // With the car details and body photos missing, saving from this menu is refused with the
        // recheck message and starts nothing.
        save(menu);
        assertTrue(visibleTexts(dialogShown().getWindow().getDecorView()).contains(words.getLbRecheckAgain()));
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    // Helpers

    protected JsonObject pictureOf(JsonObject detail, String type) {
        // Linear search by picture_type.id. The first match wins, and no match fails the test with
        // the whole detail in the message.
        for (JsonElement e : detail.getAsJsonArray("pictures")) {
            if (e.getAsJsonObject().getAsJsonObject("picture_type").get("id").getAsString().equals(type)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + type + " in " + detail);
    }

    /** Car details, the five body parts and "no damage", through the menu. */
    protected void inspectCar(MainActivity main) throws Exception {
        ISPInputDetailActivity form = openRow(main, 0);
        // These steps tick rows 0, 1 and 3. Documents and accessories are left for the caller.
        fillCar(form);
        save(form);
        back(main, form);
        ISPPartPhotoActivity parts = openRow(main, 1);
        for (int i = 0; i < 5; i++) {
            tapSlot(parts, R.id.rv_photo, i);
            snap(parts);
        }
        back(main, parts);
        ISPDamageActivity damage = openRow(main, 3);
        ((CheckBox) damage.findViewById(R.id.cb_no_damage)).performClick();
        back(main, damage);
    }

    /** Shoots a damage photo with its note on the open detail screen, saves it and hands the result back. */
    protected void photographDamage(Activity damage, ISPDamageDetailActivity detail) throws Exception {
        detail.findViewById(R.id.iv_picture_damage).performClick();
        shoot(detail);
        type(detail, R.id.edt_photo_detail, "scratched door");
        save(detail);
        waitUntil("the damage saved", new Condition() {
            @Override
            public boolean met() {
                // The detail screen saves its picture before finishing, so the test waits until
                // IspManager has a DAMAGE image.
                return IspManager.getInstance().haveImage(TaskImageGroup.DAMAGE);
            }
        });
        assertTrue(detail.isFinishing());
        // The damage screen is given RESULT_OK by hand, the same way back does for the menu.
        shadowOf(damage).receiveResult(new Intent(damage, ISPDamageDetailActivity.class), Activity.RESULT_OK, null);
        idle();
    }

    /** Signs and sends, and waits for the app to report the task sent. */
    protected void send(ISPSignatureActivity sign) {
        signPad(sign);
        // This location is set after signing and before the save click, so it is what the sent
        // task records.
        setLocation(13.75, 100.5);
        sign.findViewById(R.id.btn_save).performClick();
        waitUntil("the task sent", new Condition() {
            @Override
            public boolean met() {
                Dialog shown = ShadowDialog.getLatestDialog();
                // The task counts as sent once the latest dialog shows the task-success message.
                return shown != null && visibleTexts(shown.getWindow().getDecorView())
                        .contains(Language.getInstance(app).getWordCommon().getLbMessageTaskSuccess());
            }
        });
    }

    /** A stroke across the signature pad. */
    protected void signPad(Activity sign) {
        View pad = ((ViewGroup) sign.findViewById(R.id.frSignature)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // One stroke of four events, 10 ms apart: down at (10,10), moves to (60,20) and (120,30),
        // then up. This gives the pad a drawn line.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    /** The signed-in user's only inspection task, as the server lists it. */
    protected JsonObject onlyTask() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("acc_id", userId());
        body.addProperty("task_type_id", "ISP");
        body.addProperty("page_index", "1");
        // The first page of the user's ISP tasks is fetched. Exactly one task must be listed.
        JsonArray tasks = call("POST", "taskinfo/tasks", body).getAsJsonObject("result").getAsJsonArray("tasks");
        assertEquals(1, tasks.size());
        return tasks.get(0).getAsJsonObject();
    }

    protected JsonObject taskDetail(String taskId) throws Exception {
        // The detail path is the user id followed by the task id.
        return call("GET", "inspection/task_inspection_detail/" + userId() + "/" + taskId, null).getAsJsonObject("result");
    }

    /** One call to the stand-in server with the app's stored keys. */
    protected JsonObject call(String method, String path, JsonObject body) throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        HttpURLConnection http = (HttpURLConnection) new URL(server + path).openConnection();
        http.setRequestMethod(method);
        // The keys come from the app's default preferences. Each falls back to "" when it is not
        // stored.
        http.setRequestProperty("app_key", prefs.getString(Constants.PREF_APP_KEY, ""));
        http.setRequestProperty("secret_key", prefs.getString(Constants.PREF_SECRET_KEY, ""));
        // A JSON body is written only when one is given. GET calls pass null.
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(body.toString().getBytes("UTF-8"));
        }
        // Reading the reply sends the request. Any status_code other than "200" fails with the
        // whole reply in the message.
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), "UTF-8")) {
            JsonObject reply = new JsonParser().parse(in).getAsJsonObject();
            assertEquals(reply.toString(), "200", reply.get("status_code").getAsString());
            return reply;
        }
    }

    /** The app started again while its process lives; screens it started before are left behind. */
    protected MainActivity relaunch() {
        forgetStarted();
        return launchApp();
    }

    /** The screen of that kind the app started last, passing over others. */
    protected Intent started(Class<?> screen) {
        // Started Intents are taken in order until one for the class is found. Those before it are
        // consumed and lost.
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            if (intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError("no " + screen.getSimpleName() + " started");
    }

    protected void forgetStarted() {
        // getNextStartedActivity removes one Intent per call, so the empty loop drains the queue.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Taps a row of the inspection menu and opens the screen it starts. */
    protected <T extends Activity> T openRow(Activity main, int row) {
        RecyclerView menu = main.findViewById(R.id.rv_isp_main);
        // The row is clicked and the screen it started is opened at once. The menu must already
        // have its rows laid out.
        menu.getChildAt(row).performClick();
        return openNext();
    }

    /** Closes a screen opened from the menu and hands its result back, as the system does. */
    protected void back(Activity main, Activity screen) {
        // finish comes first, then RESULT_OK is delivered with an Intent naming the child's class.
        // That is how the menu sees which screen returned.
        screen.finish();
        shadowOf(main).receiveResult(new Intent(main, screen.getClass()), Activity.RESULT_OK, null);
        idle();
    }

    protected boolean rowChecked(Activity main, int row) {
        RecyclerView menu = main.findViewById(R.id.rv_isp_main);
        View check = menu.getChildAt(row).findViewById(R.id.ivCheck);
        // A row counts as ticked only when its ivCheck drawable was created from
        // R.drawable.checked.
        return shadowOf(((ImageView) check).getDrawable()).getCreatedFromResId() == R.drawable.checked;
    }

    protected void fillCar(Activity form) {
        type(form, R.id.edt_license_plate_xxx, "1กข");
        type(form, R.id.edt_license_plate_xxxx, "1234");
        pick(form, R.id.search_spinner_province, 0);
        pick(form, R.id.search_spinner_brand, 0);
        pick(form, R.id.search_spinner_model, 0);
        // Branch "123" and agent number "45678" are values the form accepts. Two-digit branches
        // are refused.
        type(form, R.id.edt_agent_branch, "123");
        type(form, R.id.edt_agent_no, "45678");
    }

    /**
     * Unlike pick, this version does not idle. The caller's next save or pick does that.
     */
    protected void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected void save(Activity screen) {
        screen.findViewById(R.id.fr_right).performClick();
        idle();
    }

    protected void pick(Activity screen, int spinner, int position) {
        ((SearchSpinner) screen.findViewById(spinner)).findViewById(R.id.fl_search_spinner).performClick();
        Dialog list = dialogShown();
        RecyclerView items = list.findViewById(R.id.rv_list);
        // The dialog list is measured and laid out before a row is read. Without that its children
        // do not exist, and getChildAt returns null.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        items.getChildAt(position).performClick();
        idle();
    }

    protected void confirm(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected void tapSlot(Activity screen, int grid, int position) {
        RecyclerView rv = (RecyclerView) screen.findViewById(grid);
        // Idling first lets the grid lay out its cells before the slot at position is read.
        idle();
        rv.getChildAt(position).performClick();
        idle();
    }

    /** The camera app: writes a JPEG where the app asked and returns RESULT_OK; the app saves it at once. */
    protected void snap(Activity screen) throws Exception {
        // The shot file is the camera's copy. Its removal marks that the app has finished saving.
        final File file = shoot(screen);
        // the app compresses the shot into its own storage and deletes the camera's file
        waitUntil("the photo saved", new Condition() {
            @Override
            public boolean met() {
                return !file.exists();
            }
        });
        Thread.sleep(1000); // the app names its files by whole seconds
    }

    /** The camera app: writes a JPEG where the app asked and returns RESULT_OK. */
    protected File shoot(Activity screen) throws Exception {
        // The camera request must be the next started-for-result Intent of this screen, and it
        // must be an image capture.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        // the FileProvider's "claimdi" root is the app's external files dir
        assertEquals("com.galmeza.viriyah.fileprovider", uri.getAuthority());
        // The URI path with "/claimdi/" removed is resolved under the app's external files dir.
        // That is where the app expects the JPEG.
        final File file = new File(app.getExternalFilesDir(""), uri.getPath().substring("/claimdi/".length()));
        // ImageIO.write returns false when no writer for the format exists, so the assertion
        // catches a missing file.
        assertTrue(ImageIO.write(image, "jpg", file));
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();
        return file;
    }
}
