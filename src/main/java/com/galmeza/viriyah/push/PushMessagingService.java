/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived passes the
 * data map to handleNotification. That method maps task_type_id to a PushType, hands a badge key
 * to the badge manager for ISP and NA tasks, and packs the fields into a PushData.
 * sendNotification then posts a notification whose tap opens MainActivity when this app's package
 * is the first running process reported, or SplashScreen otherwise, with the PushData attached. It
 * also briefly wakes the screen.
 */
package com.galmeza.viriyah.push;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.SplashScreen;
import com.galmeza.viriyah.push.manage.PushData;
import com.galmeza.viriyah.push.manage.PushNotificationManage;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PushMessagingService  extends FirebaseMessagingService {

    /**
     * Intent extra key under which the PushData travels to the opened activity.
     */
    public static final String PUSH_DATA = "push_data";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        if (data != null) {
            handleNotification(data);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("PushMessagingService", "Create");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d("PushMessagingService", "Destroy");
    }

    public enum PushType {

        /**
         * Each constant's code is matched case-insensitively against task_type_id by fromString.
         */
        Inspection("ISP"), NA("NA"), K4K("K4K"), Other("other");

        private String code;

        PushType(String value) {
            this.code = value;
        }

        public String getText() {
            return code;
        }

        /**
         * Returns the first constant whose code equals text, ignoring case. Null or unmatched text
         * gives Other, so "isp" gives Inspection and "ABC" gives Other.
         */
        public static PushType fromString(String text) {
            if (text != null) {
                for (PushType ut : PushType.values()) {
                    if (text.equalsIgnoreCase(ut.code)) {
                        return ut;
                    }
                }
            }
            return PushType.Other;
        }

    }

    private void handleNotification(Map<String, String> data) {

        String text = data.get("message");
        String type = data.get("type");
        String task_type_id = data.get("task_type_id");
        String task_id = data.get("task_id");
        String badge_isp = data.get("badge");

        // Only Inspection and NA change anything in the switch. K4K and Other leave the PushData
        // push type unset and add no badge.
        PushType pushType = PushType.fromString(task_type_id);
        PushData pushData = new PushData();
        pushData.setBadge(badge_isp);
        pushData.setTaskId(task_id);
        pushData.setType(type);
        pushData.setTaskTypeId(task_type_id);
        switch (pushType) {
            case Inspection:
                // Each case passes its own preference key to the badge manager, keeping ISP and NA
                // badges under separate keys.
                PushNotificationManage.getInstance(getBaseContext()).addTaskStatusNotificationBadge("pref_sync_task_status_isp_push_badge");
                pushData.setPushType(PushType.Inspection);
                break;
            case NA:
                PushNotificationManage.getInstance(getBaseContext()).addTaskStatusNotificationBadge("pref_sync_task_status_na_push_badge");
                pushData.setPushType(PushType.NA);
                break;
        }
        sendNotification(text, pushData);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, PushData pushData) {
        Intent intent;
        // When the first reported running process carries this app's package name, the tap opens
        // MainActivity; otherwise it opens SplashScreen.
        if (getPackageName().equals(getPackageRun())) {
            intent = new Intent(this, MainActivity.class);
            // The action is set to the current time so each intent differs. Every notification
            // uses request code 0, so equal intents would otherwise map to the same PendingIntent.
            intent.setAction(Long.toString(System.currentTimeMillis()));
            intent.putExtra(PUSH_DATA, pushData);

        } else {
            intent = new Intent(this, SplashScreen.class);
            intent.setAction(Long.toString(System.currentTimeMillis()));
            intent.putExtra(PUSH_DATA, pushData);
        }
        // These flags start a new task and clear any existing one, so the opened activity becomes
        // the only one in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_ONE_SHOT lets the pending intent be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_claimdi);
        NotificationCompat.Builder builder;
        // From Android O on, a notification needs a channel, so one is created before building.
        // Earlier versions use the builder without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "ID";
            String channelName = "Name";
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Configure the notification channel.
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(mChannel);
            builder = new NotificationCompat.Builder(this, mChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        builder.setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody).setAutoCancel(true).setPriority(Notification.PRIORITY_MAX)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent).setLargeIcon(icon).setSmallIcon(R.drawable.ic_claimdi).setVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(messageBody);
        builder.setStyle(bigTextStyle);

        // Vibration uses the default pattern, and the LED is asked to blink yellow, 1000 ms on and
        // 300 ms off.
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setLights(Color.YELLOW, 1000, 300);

        wakeLock();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is the current time in milliseconds cut to an int. Separate messages normally get
        // separate ids, so they do not replace each other.
        notificationManager.notify((int) System.currentTimeMillis() /* ID of notification */, builder.build());
    }

    private void wakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // FULL_WAKE_LOCK combined with ACQUIRE_CAUSES_WAKEUP turns the screen on when the
        // notification arrives.
        @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock mWakeLock = powerManager.newWakeLock((PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP), "TAG");
        // The 10-second timeout (10000 ms) releases the lock by itself, so no release call is
        // needed.
        mWakeLock.acquire(TimeUnit.SECONDS.toMillis(10));

    }

    private String getPackageRun() {
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mRunningAppList = mActivityManager.getRunningAppProcesses();

        // Only the first entry of the running-process list is read.
        return mRunningAppList.get(0).processName;
    }

    /**
     * Property
     * 1001 : ApproveImage
     * 1002 : EditTask
     * 1003 : ApprovePolicy
     * 1004 : InApprovePolicy
     * 1005 : CancelTask
     * 1007 : SurveyCallBack
     */
    public enum TaskType {

        ApproveImage("1001"), EditTask("1002"),
        ApprovePolicy("1003"), InApprovePolicy("1004"),
        CancelTask("1005"), SurveyCallBack("1007"), Other("other");

        private String code;

        TaskType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * Matches the same way as PushType.fromString: "1003" gives ApprovePolicy, while null or
         * an unlisted code such as "1006" gives Other.
         */
        public static TaskType fromString(String text) {
            if (text != null) {
                for (TaskType ut : TaskType.values()) {
                    if (text.equalsIgnoreCase(ut.code)) {
                        return ut;
                    }
                }
            }
            return TaskType.Other;
        }

    }
}
