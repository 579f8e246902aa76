/*
 * Stores a flag per permission name in the default shared preferences, recording that the
 * permission has been requested before. BasePermissions reads the flag to choose between asking
 * the platform and showing its settings dialog.
 */
package com.galmeza.viriyah.permission;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PermissionState {

    private static PermissionState Instance;
    private SharedPreferences preferences;
    private Activity activity;

    public static PermissionState getInstance(Activity activity) {
        return new PermissionState(activity);
    }

    public PermissionState(Activity activity) {
        this.activity = activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    public boolean getState(String permission) {
        // Names never saved read as false, meaning not yet requested.
        return preferences.getBoolean(permission, false);
    }

    public void saveState(String permission) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(permission, true);
        editor.apply();
    }


}
