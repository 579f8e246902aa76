/*
 * Keeps the latest PushData and its PushType in memory on one shared instance, and keeps
 * unread-notification counts in the default SharedPreferences. setPushData also records the type,
 * so getStatusTaskPushType still answers after the data is cleared; clearPushType and
 * clearPushData reset each half separately. Badge changes update a per-task count, keyed by the
 * raw taskId, together with a running total, then send a broadcast so listeners can refresh.
 */
package com.galmeza.viriyah.push.manage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galmeza.viriyah.push.PushMessagingService;

public class PushNotificationManage {
    private Context context;
    static PushNotificationManage instance;
    private PushMessagingService.PushType pushType;
    private PushData pushData;

    public PushNotificationManage(Context context){
        this.context = context;
    }
    /**
     * Only the first call's context is stored; later calls return the existing instance and ignore
     * their argument.
     */
    public static PushNotificationManage getInstance(Context context){
        if(instance == null){
            instance = new PushNotificationManage(context);
        }
        return instance;
    }

    public PushMessagingService.PushType getStatusTaskPushType() {
        if (pushType != null)
            return pushType;
        return null;
    }

    public void clearPushType() {
        pushType = null;
    }

    /**
     * A null argument clears the data but leaves the previous pushType in place.
     */
    public void setPushData(PushData pushData) {
        this.pushData = pushData;
        if (pushData != null)
            pushType = pushData.getPushType();
    }

    public PushData getPushData() {
        return pushData;
    }

    public void clearPushData() {
        pushData = null;
    }

    public void addTaskStatusNotificationBadge(String taskId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The total and the per-task count go through one editor and are applied together; e.g. a
        // total of 3 and a task count of 1 become 4 and 2.
        int badge = sharedPreferences.getInt("pref_sync_task_status_all_push_badge", 0);
        editor.putInt("pref_sync_task_status_all_push_badge", ++badge);
        badge = sharedPreferences.getInt(taskId, 0);
        editor.putInt(taskId, ++badge);
        editor.apply();

        Intent intent = new Intent();
        intent.setAction("anywaretogo.claimdiconsumer.intent.action.notification");
        context.sendBroadcast(intent);
    }

    public void removeTaskStatusNotificationBadge(String taskId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int badge = sharedPreferences.getInt(taskId, 0);
        // Resetting a task subtracts its count from the total, e.g. a total of 5 with a task count
        // of 2 leaves 3; with a count of zero nothing is written, but the broadcast still goes
        // out.
        if (badge > 0) {
            editor.putInt(taskId, 0);
            int badgeOriginal = sharedPreferences.getInt("pref_sync_task_status_all_push_badge", 0);
            badgeOriginal = badgeOriginal - badge;
            editor.putInt("pref_sync_task_status_all_push_badge", badgeOriginal);
            editor.apply();
        }
        Intent intent = new Intent();
        intent.setAction("anywaretogo.claimdiconsumer.intent.action.notification");
        context.sendBroadcast(intent);
    }

    public int getTaskStatusNotificationBadge(String taskId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(taskId, 0);
    }
}
