/*
 * Checks a set of runtime permissions for an activity. Missing ones are either requested from the
 * platform or, when the platform will no longer prompt, listed in a dialog whose Allow button
 * opens the app's settings screen. Callers chain the add methods on a Builder and call
 * requestToAccess, then forward the activity's permission result to onRequestPermissionsResult,
 * which reports granted or denied through the callback. PermissionState supplies a stored flag per
 * permission that tells a first request apart from a later one.
 */
package com.galmeza.viriyah.permission;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePermissions {

    /**
     * The only implementation of the abstract methods. Each add method stores one setting and
     * returns this, so calls can be chained.
     */
    public static final class Builder extends BasePermissions {

        private Activity activity;
        private List<String> listPermission;
        /**
         * Missing permissions that go to the settings dialog; rebuilt on every requestToAccess
         * call.
         */
        private List<String> listShouldShowRequestPermissionRationale;
        /**
         * Missing permissions to pass to the platform request; rebuilt on every requestToAccess
         * call.
         */
        private List<String> listIsRequestPermissions;
        private CallbackPermission callbackPermission;
        private PermissionState permissionState;
        private String shouldShowRequestMessage;
        private int requestCodeActivityForResult;
        private int requestCodePermission;
        /**
         * Fallback request code, used when addRequestCodePermission was never given a nonzero
         * code.
         */
        private final int REQUEST_CODE_PERMISSIONS = 999;

        public Builder(Activity activity) {
            this.activity = activity;
            listPermission = new ArrayList<>();
            listIsRequestPermissions = new ArrayList<>();
            listShouldShowRequestPermissionRationale = new ArrayList<>();
            permissionState = PermissionState.getInstance(activity);
        }

        @Override
        public Builder addCallback(CallbackPermission callbackPermission) {
            this.callbackPermission = callbackPermission;
            return this;
        }

        @Override
        public Builder addPermission(@NonNull String permission) {
            listPermission.add(permission);
            return this;
        }

        @Override
        public Builder addShouldShowRequestMessage(String shouldShowRequestMessage) {
            this.shouldShowRequestMessage = shouldShowRequestMessage;
            return this;
        }

        @Override
        public Builder addRequestCodeActivityForResult(int requestCodeActivityForResult) {
            this.requestCodeActivityForResult = requestCodeActivityForResult;
            return this;
        }

        @Override
        public Builder addRequestCodePermission(int requestCodePermission) {
            this.requestCodePermission = requestCodePermission;
            return this;
        }

        @Override
        public boolean requestToAccess() {
            // Both lists are cleared so that a repeated call reflects only the current grant
            // state.
            listIsRequestPermissions.clear();
            listShouldShowRequestPermissionRationale.clear();
            for (int position = 0; position < listPermission.size(); position ++) {
                String permission = listPermission.get(position);
                if (ContextCompat.checkSelfPermission(activity, listPermission.get(position)) != PackageManager.PERMISSION_GRANTED) {
                    // The platform reports no rationale both before a permission has ever been
                    // requested and once it will no longer prompt, so the stored flag splits the
                    // two cases. With the flag unset, the permission is requested and the flag is
                    // set; with it set, the permission goes to the dialog list. A permission that
                    // has a rationale is simply requested again. For example, a missing CAMERA is
                    // requested on the first call; if it is still missing and has no rationale on
                    // a later call, it goes to the dialog.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) && permissionState.getState(permission)) {
                        listShouldShowRequestPermissionRationale.add(permission);
                    } else {
                        permissionState.saveState(permission);
                        listIsRequestPermissions.add(permission);
                    }
                }
            }
            // While any permission needs the dialog, none of the permissions in
            // listIsRequestPermissions is requested in this call.
            if (listShouldShowRequestPermissionRationale.size() > 0) {
                CreateDialog dialog = new CreateDialog(activity);
                GraphWordCommon word = Language.getInstance(activity).getWordCommon();

                // Message precedence: a custom message wins. Otherwise a single CAMERA or
                // CALL_PHONE entry gets its own label, and anything else, such as two entries,
                // keeps the general app label.
                String message = word.getLbPermissionApp();
                if (shouldShowRequestMessage != null) {
                    message = shouldShowRequestMessage;
                } else if (listShouldShowRequestPermissionRationale.size() == 1) {
                    String permission = listShouldShowRequestPermissionRationale.get(0);
                    if (permission.equals(Manifest.permission.CAMERA)) {
                        message = word.getLbPermissionCamera();
                    } else if (permission.equals(Manifest.permission.CALL_PHONE)) {
                        message = word.getLbPermissionCallPhone();
                    }
                }
                dialog.alert2Button(message, word.getBtnDeny(), word.getBtnAllow(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        // The settings screen's result returns to the activity under
                        // requestCodeActivityForResult, which is 0 if never set.
                        activity.startActivityForResult(intent, requestCodeActivityForResult);
                    }
                });
            } else if (listIsRequestPermissions.size() > 0) {
                // The platform's answer arrives later through the activity; this call does not
                // wait for it.
                ActivityCompat.requestPermissions(activity, getStringArrayListIsRequestPermissions(listIsRequestPermissions),
                        requestCodePermission != 0 ? requestCodePermission : REQUEST_CODE_PERMISSIONS);
            }
            // True only when every added permission is already granted, including when none were
            // added. False means a dialog or a platform request has just been started.
            return listIsRequestPermissions.size() == 0 && listShouldShowRequestPermissionRationale.size() == 0;
        }

        private String[] getStringArrayListIsRequestPermissions(List<String> list) {
            return list.toArray(new String[list.size()]);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Accepts both the fallback code and the configured one, since requestToAccess sends
            // whichever applies.
            if (requestCode == REQUEST_CODE_PERMISSIONS || requestCode == requestCodePermission) {
                boolean isGranted = false;
                // Granted only when every entry is granted. The first refusal ends the loop, and
                // empty arrays leave isGranted false, so they report denied.
                for (int index =0; index <permissions.length; index ++) {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        isGranted = true;
                    } else {
                        isGranted = false;
                        break;
                    }
                }
                if (isGranted) {
                    if (callbackPermission != null) {
                        callbackPermission.onPermissionGranted(requestCode);
                    }
                } else {
                    if (callbackPermission != null) {
                        callbackPermission.onPermissionDenied(requestCode);
                    }
                }
            }
        }

    }

    public abstract BasePermissions.Builder addCallback(CallbackPermission callbackPermission);

    public abstract BasePermissions.Builder addPermission(@NonNull String permission);

    public abstract BasePermissions.Builder addShouldShowRequestMessage(String message);

    public abstract Builder addRequestCodeActivityForResult(int requestCodeActivityForResult);

    public abstract Builder addRequestCodePermission(int requestCodePermission);

    public abstract boolean requestToAccess();

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
