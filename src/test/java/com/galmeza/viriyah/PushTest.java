/*
 * Exercises push handling against the test backend. A refreshed Firebase token must end up in the
 * signed-in account's push_tokens. A one-party ("NA") push must post a notification whose tap
 * opens MainActivity on the status-task page. An inspection push, received while the app's process
 * is not listed as running, must go through SplashScreen to ISPActivity in edit mode. receivePush
 * feeds a RemoteMessage straight to PushMessagingService and returns the newest posted
 * notification. tap fires the notification's intent and returns a parcelled copy of what it
 * started, and serverPushTokens reads the server's accounts by reflection.
 */
package com.galmeza.viriyah;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.SplashScreen;
import com.galmeza.viriyah.activity.inspection.ISPActivity;
import com.galmeza.viriyah.fragment.statustask.MainStatusTask;
import com.galmeza.viriyah.fragment.statustask.NaStatusTaskFragment;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.push.PushInstanceIDService;
import com.galmeza.viriyah.push.PushMessagingService;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestCase {

    @Test
    public void aNewPushTokenIsSubscribedForTheSignedInUser() throws Exception {
        signUp();
        Field instance = FirebaseInstanceId.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clears the private static instance field by reflection, so getInstance below does not
        // reuse an object kept from earlier in the run.
        instance.set(null, null);
        final String token = FirebaseInstanceId.getInstance().getToken();

        // Robolectric builds and creates the service, and the refresh callback is then called
        // directly.
        Robolectric.buildService(PushInstanceIDService.class).create().get().onTokenRefresh();

        waitUntil("the token on the server", new Condition() {
            @Override
            public boolean met() throws Exception {
                // The token is wrapped in a JsonPrimitive because JsonArray.contains compares
                // elements by equals, and the server stores each token as a string primitive.
                return serverPushTokens(userId()).contains(new JsonPrimitive(token));
            }
        });
    }

    @Test
    public void aTappedOnePartyClaimPushOpensMyTasks() throws Exception {
        signUp();
        launchApp();

        // Arguments follow receivePush's order: task type, push type, task id, then message text.
        Notification notification = receivePush("NA", "1001", "NA1", "Your claim was approved");

        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your claim was approved", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = tap(notification);
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        MainActivity main = open(tap);
        // Lets pending work on the main looper, such as fragment transactions, run before the
        // fragment manager is queried.
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAG_STATUS_TASK) instanceof MainStatusTask);
        final Fragment page = shownTaskPage(main);
        assertTrue(page instanceof NaStatusTaskFragment);
        waitUntil("the one-party list fetched", new Condition() {
            @Override
            public boolean met() {
                // Waits on the result view of the one-party page rather than checking it at once,
                // because the list is fetched after the page opens.
                return page.getView().findViewById(R.id.rl_result_alert).getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void aTappedEditPushOpensTheInspectionForEditThroughTheSplashScreen() throws Exception {
        signUp();
        String taskId = MainScreenTest.addInspection(this, "กข", "7777");
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo();
        other.processName = "com.android.systemui";
        // With only another process listed, the app's own process looks not to be running. In that
        // case the test expects the tap to start SplashScreen.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(other));

        Notification notification = receivePush("ISP", "1002", taskId, "Please correct your inspection");
        Intent tap = tap(notification);
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        open(tap);
        // SplashScreen hands on to another screen first. The intent checked next is the one
        // started after that step.
        openNext();
        Intent edit = nextStarted();
        assertEquals(ISPActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(taskId, edit.getStringExtra("task_id"));
        assertTrue(edit.getBooleanExtra("edit_mode", false));
        open(edit);
        // The final copy is needed so the anonymous Condition can capture the id.
        final String id = taskId;
        waitUntil("the task loaded for edit", new Condition() {
            @Override
            public boolean met() {
                return IspManager.getInstance().getInspection(id) != null;
            }
        });
        // The loaded inspection must carry the back plate given to addInspection, which shows that
        // the edited task is the one the push named.
        assertEquals("7777", IspManager.getInstance().getInspection(taskId).getCarRegisBack());
    }

    protected Notification receivePush(String taskTypeId, String type, String taskId, String message) {
        Map<String, String> data = new HashMap<>();
        data.put("message", message);
        data.put("type", type);
        data.put("task_type_id", taskTypeId);
        data.put("task_id", taskId);
        // Every data key is a string, as in an FCM data payload. The badge is a fixed count of
        // one.
        data.put("badge", "1");
        Robolectric.buildService(PushMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Takes the last posted notification as the one this push produced. If nothing was posted,
        // get(-1) throws IndexOutOfBoundsException.
        return all.get(all.size() - 1);
    }

    /** The intent a tap on the notification starts, as the system hands it over (parcelled). */
    protected Intent tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        Intent intent = nextStarted();
        Parcel parcel = Parcel.obtain();
        // The write and read through a Parcel make the test see the intent as it would look after
        // crossing a process boundary. This includes any extras that do not survive parcelling.
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start, since reading continues from the position the write left behind.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // Recycles the parcel only after the copy is fully read from it.
        parcel.recycle();
        return copy;
    }

    /** The push tokens the stand-in server holds for an account. */
    protected static JsonArray serverPushTokens(String accountId) throws Exception {
        Field serverField = Backend.class.getDeclaredField("server");
        serverField.setAccessible(true);
        // Each get(null) or get(object) step walks Backend's static server, then its api, then
        // that object's accounts map.
        Object server = serverField.get(null);
        Field apiField = server.getClass().getDeclaredField("api");
        apiField.setAccessible(true);
        Object api = apiField.get(server);
        Field accountsField = api.getClass().getDeclaredField("accounts");
        accountsField.setAccessible(true);
        // Reads while holding the api object's monitor. deepCopy returns an array detached from
        // the account, so later server changes do not alter what the caller holds. An unknown
        // accountId gives a null account and a NullPointerException here.
        synchronized (api) {
            JsonObject account = ((Map<String, JsonObject>) accountsField.get(api)).get(accountId);
            return account.getAsJsonArray("push_tokens").deepCopy();
        }
    }
}
