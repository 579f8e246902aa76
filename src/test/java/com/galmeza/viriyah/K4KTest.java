/*
 * Runs the two-party accident report end to end under Robolectric, with the app's screens opened
 * and tapped as one party and the test acting as the other party. The other party works through
 * HTTP calls under an account the test signs up, and through its own MQTT client subscribed to the
 * topic for its token. Messages the app publishes there queue up in Party.received and are taken
 * in arrival order by Party.next; the test answers by publishing to the app's token topic. The
 * helpers chain in order: reportUpToSearch creates the other party, reportUpToParties shakes into
 * the party list, pair completes matching and acceptAndSign reaches the e-slip. Screens built by
 * open are kept so that restart can destroy them and reset the K4KManager and RequestMqttAsyncTask
 * singletons, and every MQTT client the test opens is closed after each test.
 */
package com.galmeza.viriyah;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphParty;
import com.galmeza.consumerlibrary.graph.GraphPartyFault;
import com.galmeza.consumerlibrary.request.CarRequest;
import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.activity.ChooseCarActivity;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.accident.k4k.K4KChoosePartyActivity;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.manager.K4KManager;
import com.galmeza.viriyah.mqtt.RequestMqttAsyncTask;
import com.galmeza.viriyah.activity.accident.k4k.ChooseTypeAccidentActivity;
import com.galmeza.viriyah.activity.accident.k4k.K4KEslipActivity;
import com.galmeza.viriyah.activity.accident.k4k.K4KSignatureActivity;
import com.galmeza.viriyah.activity.accident.k4k.K4KSummaryActivity;
import com.galmeza.viriyah.realm.database.masterdata.PartyFaultDB;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Two-party accident reports. The app is one party; the test plays the other with its own account
 * (plain calls to the stand-in server) and its own MQTT client on the same broker.
 */
public class K4KTest extends AppTestCase {

    /**
     * Each party listens on TOPIC plus its own token, so publishing to TOPIC plus another party's
     * token reaches that party.
     */
    private static final String TOPIC = "claimdi/k4k/";
    /**
     * Filled by connect, including the extra connection made by dropAppConnection, so that
     * closeClients can release them all.
     */
    private final List<MqttClient> clients = new ArrayList<>();
    /**
     * Set only by reportUpToSearch, so every test that uses it must build the report through that
     * helper first.
     */
    private Party other;
    /**
     * Kept so that a test can tap forward from it again after the party list closes.
     */
    private Activity faultScreen;
    /**
     * Kept so that a test can read its finishing state and result code after the party list
     * returns.
     */
    private Activity searchScreen;
    /**
     * Controllers built by open, kept so that restart can pause, stop and destroy them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeClients() throws Exception {
        // Disconnect is attempted only on clients that are still connected, such as those the
        // broker has not dropped; close runs either way.
        for (MqttClient client : clients) {
            if (client.isConnected()) {
                client.disconnect();
            }
            client.close();
        }
    }

    @Test
    public void twoPartyReportEndsOnSavedEslipWithQrCode() throws Exception {
        // Runs the whole flow from accident types to the shown e-slip.
        K4KEslipActivity eslip = finishReport();
        String taskId = eslip.getIntent().getStringExtra("task_id");
        // The saved e-slip is looked for in the public Pictures directory, in a folder named after
        // the app.
        final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name));
        // Saving may finish after the screen shows, so this polls; listFiles returns null while
        // the folder does not exist yet.
        waitUntil("the e-slip saved", new Condition() {
            @Override
            public boolean met() {
                File[] files = folder.listFiles();
                return files != null && files.length > 0 && files[0].length() > 0;
            }
        });
        assertTrue(visibleTexts(eslip).contains(taskId));
        assertTrue(visibleTexts(eslip).contains("Somsak Rakdee"));
        assertNotNull(((ImageView) eslip.findViewById(R.id.iv_qrcode_eslip)).getDrawable());
        // The detail is fetched under the app's own account, and should hold the one photo from
        // takePhoto and the signature from sign.
        JsonObject detail = call("GET", "k4k/task_k4k_detail/" + userId() + "/" + taskId, null, userId());
        assertEquals(1, detail.getAsJsonArray("pictures").size());
        assertTrue(detail.has("picture_signature"));
    }

    @Test
    public void decliningTheSummaryTellsTheOtherPartyAndGoesHome() throws Exception {
        // pair returns the summary only after both sides have matched.
        K4KSummaryActivity summary = pair(reportUpToParties());

        // Decline asks for confirmation first, and only its positive button goes through with it.
        summary.findViewById(R.id.ln_btn_decline).performClick();
        ((AlertDialog) dialogShown()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The app's decline reaches the other party as a message with is_accept false.
        assertFalse(other.next().get("is_accept").getAsBoolean());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the decline, the other party's accept still succeeds but reports an empty task_id,
        // so no task was made from the pair.
        assertEquals("", other.call("k4k/update_k4k_accept", "my_token", other.token, "is_accept", true)
                .get("task_id").getAsString());
    }

    @Test
    public void otherPartyDecliningTheRequestOrTheSummaryIsShown() throws Exception {
        K4KChoosePartyActivity choose = reportUpToParties();
        GraphWordClaim words = Language.getInstance(app).getWordClaim();

        choose(choose);
        Dialog waiting = dialogShown();
        // The first message is the app's request, and its token is the app's topic for replies.
        String mine = other.next().get("token").getAsString();
        // A refusal that is not a cancel: is_accept and is_cancel are both false.
        other.publish(mine, "{\"token\":\"" + other.token + "\",\"is_accept\":false,\"message\":\"\",\"is_busy\":false,\"is_cancel\":false}");
        // The refusal dialog replaces the waiting one, so it is looked up after that one.
        AlertDialog refused = (AlertDialog) dialogShownAfter(waiting);
        assertTrue(visibleTexts(refused.getWindow().getDecorView()).contains(words.getLbMessageRequestCancelByParties()));
        // The negative button only dismisses the refusal and leaves the party list open, so pair
        // can choose again on the same screen.
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        final K4KSummaryActivity summary = pair(choose);
        summary.findViewById(R.id.ln_btn_accept).performClick();
        // Accepting the summary publishes is_accept true to the other party.
        assertTrue(other.next().get("is_accept").getAsBoolean());
        // The other party withdraws in two ways, on the server and over MQTT, as a real client
        // would.
        other.call("k4k/update_k4k_accept", "my_token", other.token, "is_accept", false);
        other.publish(mine, "{\"token\":\"" + other.token + "\",\"is_accept\":false,\"is_busy\":false,\"is_cancel\":false}");
        final String cancelled = words.getLbMessageCancelByParties();
        waitUntil("the other party's decline shown", new Condition() {
            @Override
            public boolean met() {
                // Each poll advances the main looper by 500 ms, so that posted and delayed UI work
                // has run before the text is checked.
                shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
                return visibleTexts(summary).contains(cancelled);
            }
        });
        // The button under the cancel message leads back to the main screen.
        summary.findViewById(R.id.btn).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the declined report is not offered again
        openHome().findViewById(R.id.fr_home_accident).performClick();
        assertEquals(ChooseCarActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancellingTheWaitThenChoosingAgainStillPairs() throws Exception {
        K4KChoosePartyActivity choose = reportUpToParties();
        // The negative button of the waiting dialog withdraws the request.
        choose(choose);
        ((AlertDialog) dialogShown()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Both the request and its cancel are taken off the queue here, so that the next call
        // inside pair reads the fresh request.
        assertTrue(other.next().get("is_accept").getAsBoolean());
        assertFalse(other.next().get("is_accept").getAsBoolean());
        pair(choose);
    }

    @Test
    public void notConcludingAnAgreementClosesTheSearchWithThatResult() throws Exception {
        K4KChoosePartyActivity choose = reportUpToParties();
        // Checked before choosing, so the later assertTrue shows that returning from the party
        // list is what finishes the search.
        assertFalse(searchScreen.isFinishing());

        choose(choose);
        Dialog waiting = dialogShown();
        String mine = other.next().get("token").getAsString();
        // is_cancel true is the case that ends the search, unlike the plain refusal in the other
        // test.
        other.publish(mine, "{\"token\":\"" + other.token + "\",\"is_accept\":false,\"is_busy\":false,\"is_cancel\":true}");
        ((AlertDialog) dialogShownAfter(waiting)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The party list's outcome is delivered back to the search screen that started it, as the
        // two asserts below check.
        returnTo(searchScreen, new Intent(searchScreen, K4KChoosePartyActivity.class), choose);
        assertTrue(searchScreen.isFinishing());
        assertEquals(BaseActivity.DO_NOT_MATCHING, shadowOf(searchScreen).getResultCode());
    }

    @Test
    public void shakingBeforeTheFirstLocationFixStillSearchesOnceItArrives() throws Exception {
        // With no last known GPS location, the first shake finds no fix.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        Activity search = reportUpToSearch();
        shake(search);
        Dialog noFix = dialogShown();
        assertTrue(visibleTexts(noFix.getWindow().getDecorView())
                .contains(Language.getInstance(app).getWordCommon().getLbMessageNoLocation()));
        noFix.dismiss();

        // These are the same coordinates the other party sent with its request, so it is found as
        // nearby.
        setLocation(13.7563, 100.5018);
        Thread.sleep(1100); // the app takes shakes at most once a second
        shake(search);
        assertEquals(K4KChoosePartyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchingAgainAfterTheBrokerDroppedTheAppStillPairs() throws Exception {
        final K4KChoosePartyActivity choose = reportUpToParties();
        // The connection is dropped while the party list is still open, so that leaving it and
        // searching again run without that connection.
        dropAppConnection();
        // Back closes the list, but finishing may be posted, so the test polls for it.
        choose.onBackPressed();
        waitUntil("the party list closed", new Condition() {
            @Override
            public boolean met() {
                return choose.isFinishing();
            }
        });

        // Tapping forward on the kept fault screen opens a new search, and shaking it opens a new
        // party list.
        faultScreen.findViewById(R.id.fr_right).performClick();
        shake(openNext());
        pair((K4KChoosePartyActivity) openNext());
    }

    @Test
    public void pendingReportResumedAfterARestartEndsOnTheEslip() throws Exception {
        // The report is paired first so that a pending report exists when the app restarts.
        pair(reportUpToParties());
        // restart wipes what the app held in memory, so the summary must come from what it stored.
        restart();
        MainActivity main = openHome();

        main.findViewById(R.id.fr_home_accident).performClick();
        Intent confirm = nextStarted();
        // The home button opens the confirm screen for a pending report, marked by this flag
        // value.
        assertEquals(1004, confirm.getIntExtra("flag_padding", 0));
        // ln_do_continue resumes the stored report.
        answer(main, confirm, R.id.ln_do_continue);

        K4KSummaryActivity summary = openNext();
        waitUntil("the summary", shown(summary, R.id.rlRoot));
        // The other party's name can only come from stored or fetched data, since memory was
        // cleared.
        assertTrue(visibleTexts(summary).contains("Somsak Rakdee"));
        K4KEslipActivity eslip = acceptAndSign(summary);
        assertTrue(visibleTexts(eslip).contains(eslip.getIntent().getStringExtra("task_id")));
    }

    @Test
    public void discardedPendingReportCancelsItsTokenAndOpensTheCarList() throws Exception {
        pair(reportUpToParties());
        MainActivity main = openHome();

        main.findViewById(R.id.fr_home_accident).performClick();
        // ln_do_not discards the pending report.
        answer(main, nextStarted(), R.id.ln_do_not);

        Intent cars = nextStarted();
        assertEquals(ChooseCarActivity.class.getName(), cars.getComponent().getClassName());
        assertEquals("accident_type", cars.getStringExtra("extra_type"));
        // status is used instead of call because the server is expected to refuse here, so the
        // other party's accept no longer gets a 200.
        assertEquals("411", status("k4k/update_k4k_accept", json("my_token", other.token, "is_accept", true), other.accId));
    }

    @Test
    public void statusListOpensTheReportsEslip() throws Exception {
        String taskId = finishReport().getIntent().getStringExtra("task_id");
        RecyclerView list = openMyTasks(openMain(), R.id.ln_knock, 1);

        // The only row is this report's, since the account is new.
        row(list, 0).performClick();
        Intent opened = nextStarted();
        assertEquals(taskId, opened.getStringExtra("task_id"));
        // The intent from the list is opened as it was started, so the e-slip is built from the
        // task_id it carries.
        K4KEslipActivity eslip = open(opened);
        waitUntil("the e-slip shown", shown(eslip, R.id.layout_root_knock));
        assertTrue(visibleTexts(eslip).contains(taskId));
        assertNotNull(((ImageView) eslip.findViewById(R.id.iv_qrcode_eslip)).getDrawable());
    }

    // The app's side

    /**
     * The report from the accident types to the list of parties, the other party (not at fault)
     * waiting nearby; the app's driver is at fault.
     */
    protected K4KChoosePartyActivity reportUpToParties() throws Exception {
        // The shake starts the search, and the screen it starts next is the party list.
        shake(reportUpToSearch());
        return openNext();
    }

    /** The same report up to the search for parties, which it returns. */
    protected Activity reportUpToSearch() throws Exception {
        ChooseTypeAccidentActivity types = openAccidentTypes();
        // The other party is created before the app searches, so that its open request is there to
        // be found; its fault id is 1.
        other = otherParty("1");

        types.findViewById(R.id.ln_k4k).performClick();
        // Each screen's fr_right moves the report forward, and openNext builds whatever the
        // previous step started.
        Activity driver = openNext();
        ((EditText) driver.findViewById(R.id.edt_name)).setText("Somchai");
        ((EditText) driver.findViewById(R.id.edt_last_name)).setText("Jaidee");
        ((EditText) driver.findViewById(R.id.edt_phone)).setText("0812345678");
        driver.findViewById(R.id.fr_right).performClick();
        Activity photos = openNext();
        takePhoto(photos);
        photos.findViewById(R.id.fr_right).performClick();
        faultScreen = openNext();
        // The app's driver takes fault id 2.
        chooseFault(faultScreen, "2");
        faultScreen.findViewById(R.id.fr_right).performClick();
        searchScreen = openNext();
        return searchScreen;
    }

    /** Chooses the other party, which agrees and pairs on the server, and opens the summary. */
    protected K4KSummaryActivity pair(K4KChoosePartyActivity choose) throws Exception {
        // Tapping choose makes the app publish its request to the other party.
        choose(choose);
        JsonObject request = other.next();
        // The first queued message must be the request, with is_accept true.
        assertTrue(request.get("is_accept").getAsBoolean());
        String mine = request.get("token").getAsString();
        // The reply goes on the app's topic, and then the server is told of the match with the
        // app's token.
        other.publish(mine, "{\"token\":\"" + other.token + "\",\"is_accept\":true,\"message\":\"\",\"is_busy\":false,\"is_cancel\":false}");
        other.call("k4k/update_matching", "my_token", other.token, "parties_token", mine);
        K4KSummaryActivity summary = openNext();
        // The summary fills in after it is built, so the test waits for its root view.
        waitUntil("the summary", shown(summary, R.id.rlRoot));
        return summary;
    }

    /**
     * Both accept, the other party first, so the app's accept creates the tasks and tells the
     * other party; then the app's driver signs and the e-slip opens.
     */
    protected K4KEslipActivity finishReport() throws Exception {
        return acceptAndSign(pair(reportUpToParties()));
    }

    protected K4KEslipActivity acceptAndSign(K4KSummaryActivity summary) throws Exception {
        // The app's token, read from K4KManager, is the topic the app listens on.
        String mine = K4KManager.getInstance().getMyTokenId();
        // Reading the summary takes a user longer than the app's connect to the broker, which
        // drops what is published before it is up.
        waitUntil("the app connected to the broker", new Condition() {
            @Override
            public boolean met() {
                return RequestMqttAsyncTask.getInstance(app).isConnected();
            }
        });
        // The other party accepts first, both on the server and over MQTT, so that the app's
        // accept is the second and creates the tasks.
        other.call("k4k/update_k4k_accept", "my_token", other.token, "is_accept", true);
        other.publish(mine, "{\"token\":\"" + other.token + "\",\"is_accept\":true,\"is_busy\":false,\"is_cancel\":false}");
        summary.findViewById(R.id.ln_btn_accept).performClick();
        K4KSignatureActivity signature = openNext();
        // The app tells the other party of its accept; reading that message also clears the queue.
        assertTrue(other.next().get("is_accept").getAsBoolean());

        sign(signature);
        // Saving the signature opens the e-slip.
        signature.findViewById(R.id.btn_save).performClick();
        K4KEslipActivity eslip = openNext();
        waitUntil("the e-slip shown", shown(eslip, R.id.layout_root_knock));
        return eslip;
    }

    /** The main screen, signed in. */
    protected MainActivity openMain() {
        return open(new Intent(app, MainActivity.class));
    }

    /** Builds and shows a screen as AppTestCase does, keeping it so that a restart can close it. */
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        // setup takes the screen through create, start, resume and visible, and idle runs the work
        // it posted before it is returned.
        try {
            ActivityController<T> screen = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            screens.add(screen);
            idle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            // A class name in the intent that does not load fails the test rather than being
            // thrown as a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * The app was closed and started again: its screens are gone and so is the report it held in
     * memory; what it stored is kept.
     */
    protected void restart() throws Exception {
        // Destroying every screen built so far simulates the process ending.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        // The old connection is closed before the singleton is dropped, so the fresh instance does
        // not compete with it.
        RequestMqttAsyncTask.getInstance(app).disconnect();
        for (Class<?> type : new Class<?>[] {K4KManager.class, RequestMqttAsyncTask.class}) {
            // The static fields named instance are cleared by reflection, so the next getInstance
            // builds new objects with nothing held in memory; renaming those fields breaks this
            // with NoSuchFieldException.
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Taps "choose" on the other party's row (earlier tests' parties may be listed too). */
    protected void choose(K4KChoosePartyActivity screen) {
        // The index into the manager's party list is used as the adapter position, which holds
        // only while the list shows rows in that order.
        List<GraphParty> parties = K4KManager.getInstance().getParties();
        for (int i = 0; i < parties.size(); i++) {
            if (parties.get(i).getTokenId().equals(other.token)) {
                // The other party is matched by token, because parties from earlier tests may
                // share the list.
                row((RecyclerView) screen.findViewById(R.id.rv_party), i).findViewById(R.id.btnChoose).performClick();
                return;
            }
        }
        throw new AssertionError("the other party is not listed");
    }

    /** Opens the confirm screen, taps one of its answers and hands the result back. */
    protected void answer(Activity caller, Intent confirm, int button) {
        // The confirm screen is built on its own, and its result code is handed back to the caller
        // with null data, as the system would after it finishes.
        Activity screen = open(confirm);
        screen.findViewById(button).performClick();
        shadowOf(caller).receiveResult(confirm, shadowOf(screen).getResultCode(), null);
        idle();
    }

    /**
     * Signs up, starts the app up to its main screen, saves a car with a valid policy and opens
     * the car's accident types as the car list does.
     */
    protected ChooseTypeAccidentActivity openAccidentTypes() {
        // A fresh account each time, so the saved car is the only one and cars().get(0) finds it.
        signUp();
        startLauncher();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        CarRequest car = car("IN0025", "P-001", null);
        // Without a start date on the policy, the car would not get the valid policy that opening
        // the accident types needs.
        car.getPolicy().setStartDate("2020-01-01");
        saveCar(car);
        GraphCar saved = cars().get(0);
        // The car is passed both as its id and as the object, matching the extras the car list
        // sends.
        return open(new Intent(app, ChooseTypeAccidentActivity.class)
                .putExtra("car_id", saved.getCarId()).putExtra("car", saved));
    }

    /** The camera writes a JPEG where the app asked and returns OK. */
    protected void takePhoto(Activity photos) throws Exception {
        // Tapping add-photo should start the camera with an output URI.
        photos.findViewById(R.id.fa_add_photo).performClick();
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is written under the app's external files directory, in ClaimDi/k4k-01, with
        // the name taken from the URI's last segment.
        File file = new File(new File(photos.getExternalFilesDir(""), "ClaimDi/k4k-01"), uri.getLastPathSegment());
        OutputStream out = new FileOutputStream(file);
        // A 64 by 48 bitmap compressed as JPEG at quality 90 gives a small valid image.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // RESULT_OK with null data, since with EXTRA_OUTPUT the photo is already in the file.
        shadowOf(photos).receiveResult(camera, Activity.RESULT_OK, null);
        final RecyclerView list = photos.findViewById(R.id.rv_photo);
        waitUntil("the photo listed", new Condition() {
            @Override
            public boolean met() {
                // The photo is expected to be the list's single item.
                return list.getAdapter().getItemCount() == 1;
            }
        });
    }

    protected void chooseFault(Activity screen, String faultId) {
        // The row index is taken from PartyFaultDB's list order, which must match the adapter's,
        // and the test fails if the id is absent.
        List<GraphPartyFault> faults = new PartyFaultDB().getPartyFaultList();
        for (int i = 0; i < faults.size(); i++) {
            if (faults.get(i).getId().equals(faultId)) {
                row((RecyclerView) screen.findViewById(R.id.rv_party_fault), i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no fault " + faultId);
    }

    protected void shake(Activity screen) {
        SensorManager sensors = (SensorManager) screen.getSystemService(Activity.SENSOR_SERVICE);
        // Each axis reads 30, so the magnitude is about 52 m/s² (the square root of 2700), far
        // above gravity, and the timestamp is current for the app's rate limit.
        SensorEvent event = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER),
                new float[] {30, 30, 30}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build();
        // The event goes to every registered accelerometer listener, the shake detector among
        // them.
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    protected void sign(Activity screen) {
        ViewGroup pad = screen.findViewById(R.id.frSignature);
        View view = pad.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A single stroke drawn on the pad's first child: down at (10,10), move to (60,40), up at
        // (120,50), within 20 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 50, 0));
    }

    protected static View row(RecyclerView list, int position) {
        // Rows are bound only after measure and layout; the exact 1080 by 4000 size keeps rows
        // bound, but only those that fit that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected Condition shown(final Activity screen, final int id) {
        return new Condition() {
            @Override
            public boolean met() {
                // The check reads the view's visibility on each poll, so it passes once the screen
                // has filled in.
                return screen.findViewById(id).getVisibility() == View.VISIBLE;
            }
        };
    }

    /** A second connection under the app's client id: the broker drops the app's connection. */
    protected void dropAppConnection() throws Exception {
        // The app's MqttClient is private, so its client id is read by reflection.
        Field field = RequestMqttAsyncTask.class.getDeclaredField("mClient");
        field.setAccessible(true);
        final RequestMqttAsyncTask mqtt = RequestMqttAsyncTask.getInstance(app);
        // The MQTT protocol has the broker close an existing session when another client connects
        // with the same id, so the app's connection drops.
        connect(((MqttClient) field.get(mqtt)).getClientId());
        waitUntil("the app's connection dropped", new Condition() {
            @Override
            public boolean met() {
                return !mqtt.isConnected();
            }
        });
    }

    // The other party

    /** A second account near the app's location, with a car, an open token and an MQTT client. */
    protected Party otherParty(String faultId) throws Exception {
        Party party = new Party();
        // nanoTime makes the username unique, so repeated runs and tests never collide with an
        // existing account.
        party.accId = call("POST", "user/signup_viriyah", json("username", "other" + System.nanoTime(),
                "password", "secret1", "first_name", "Somsak", "last_name", "Rakdee"), null).get("acc_id").getAsString();
        JsonObject car = json("car_regis_front", "2ขค", "car_regis_back", "5678", "car_regis_province_code", "10",
                "car_brand_id", "ALP", "car_model_id", "ALP-A3");
        // The policy is nested as an object inside the car body.
        car.add("car_policy", json("policy_code", "P-002", "policy_ins_id", "IN0031", "policy_startdate", "2020-01-01"));
        party.call("carinfo/car", car);
        // The car's id is read back from the list, since it is needed for the request.
        String carId = call("GET", "carinfo/cars/" + party.accId, null, null).getAsJsonArray("cars").get(0)
                .getAsJsonObject().get("car_id").getAsString();
        // The request uses the coordinates the app is later given, so that the search finds it;
        // numbers are sent as strings.
        JsonObject token = party.call("k4k/request_k4k", "car_id", carId, "party_fault_id", faultId,
                "latitude", "13.7563", "longitude", "100.5018", "ins_id", "IN0031", "driver_first_name", "Somsak",
                "driver_last_name", "Rakdee", "driver_number", "0899999999");
        party.token = token.get("my_token_id").getAsString();
        // The client id is derived from the unique token, so it never clashes with the app's
        // client id.
        MqttClient client = connect("other" + party.token);
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Paho delivers on its own thread, which is why received is a synchronized list;
                // payloads are appended in arrival order.
                party.received.add(new String(message.getPayload()));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        // Subscribed only to its own token's topic, so it receives only what the app sends to this
        // party.
        client.subscribe(TOPIC + party.token);
        party.client = client;
        return party;
    }

    protected MqttClient connect(String clientId) throws Exception {
        // Broker port, username and password come from system properties; a missing password
        // throws here.
        MqttClient client = new MqttClient("tcp://127.0.0.1:" + System.getProperty("viriyah.mqtt.port"),
                clientId, new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(System.getProperty("viriyah.mqtt.username"));
        options.setPassword(System.getProperty("viriyah.mqtt.password").toCharArray());
        // A clean session keeps subscriptions and queued messages from earlier runs off this
        // client.
        options.setCleanSession(true);
        client.connect(options);
        clients.add(client);
        return client;
    }

    protected class Party {
        String accId;
        String token;
        MqttClient client;
        final List<String> received = Collections.synchronizedList(new ArrayList<String>());

        JsonObject call(String path, Object... pairs) throws Exception {
            // The pairs go through json, so key/value order and types follow its rules.
            return call(path, json(pairs));
        }

        JsonObject call(String path, JsonObject body) throws Exception {
            // Always POST, under this party's account.
            return K4KTest.this.call("POST", path, body, accId);
        }

        void publish(String token, String message) throws Exception {
            // A new MqttMessage has Paho's default QoS 1.
            client.publish(TOPIC + token, new MqttMessage(message.getBytes("UTF-8")));
        }

        /** The next message the app sent to this party. */
        JsonObject next() {
            waitUntil("a message to the other party", new Condition() {
                @Override
                public boolean met() {
                    return !received.isEmpty();
                }
            });
            // The head of the queue is removed, so each message is read once and in order.
            return new JsonParser().parse(received.remove(0)).getAsJsonObject();
        }
    }

    /** A call to the stand-in server as an account (acc_id is added); fails unless it succeeds. */
    protected JsonObject call(String method, String path, JsonObject body, String accId) throws Exception {
        JsonObject reply = send(method, path, body, accId);
        // The failure message carries the path and the full reply, so the server's error can be
        // seen.
        assertEquals(path + " " + reply, "200", reply.get("status_code").getAsString());
        // A result that is not an object, such as null, comes back as an empty object so that
        // callers can still read from it.
        return reply.get("result").isJsonObject() ? reply.getAsJsonObject("result") : new JsonObject();
    }

    protected String status(String path, JsonObject body, String accId) throws Exception {
        // There is no assert, so callers can check codes other than 200.
        return send("POST", path, body, accId).get("status_code").getAsString();
    }

    private JsonObject send(String method, String path, JsonObject body, String accId) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("app_key", "YOUR_APP_KEY");
        // The secret key is the one the app keeps in its default preferences, with an empty
        // fallback when none is stored.
        http.setRequestProperty("secret_key", PreferenceManager.getDefaultSharedPreferences(app)
                .getString("viriyah_claim_id_library_secret_key", ""));
        if (body != null) {
            // acc_id is written into the caller's body object, and only when a body is sent; GET
            // calls carry none.
            if (accId != null) {
                body.addProperty("acc_id", accId);
            }
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            OutputStream out = http.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
        }
        // getInputStream throws on an HTTP error status, so only a successful HTTP reply reaches
        // the status_code check.
        InputStream in = http.getInputStream();
        // The \A delimiter makes the Scanner read the whole stream as one token.
        JsonObject reply = new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        in.close();
        return reply;
    }

    /**
     * Takes alternating keys and values; an odd count throws ArrayIndexOutOfBoundsException on the
     * missing value.
     */
    protected static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            // Booleans stay JSON booleans, while everything else becomes a string: json("a", 1,
            // "b", true) gives {"a":"1","b":true}.
            if (pairs[i + 1] instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) pairs[i + 1]);
            } else {
                o.addProperty((String) pairs[i], String.valueOf(pairs[i + 1]));
            }
        }
        return o;
    }
}
