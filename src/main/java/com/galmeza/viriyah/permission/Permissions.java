/*
 * Offers one preset check per feature. Each check builds a fresh BasePermissions.Builder with its
 * permissions, message, request codes and callback, then runs requestToAccess. The builder from
 * the most recent check is kept so the activity's permission result can be forwarded to it. The
 * callback must be set with addCallbackPermission before a check, because each builder takes the
 * value current at build time.
 */
package com.galmeza.viriyah.permission;

import android.Manifest;
import android.app.Activity;

import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.common.Language;

public class Permissions {

    /**
     * Each preset uses its constant both as the permission request code and as the settings-screen
     * result code, so the activity can tell the features apart by code.
     */
    public static final int REQUEST_CODE_CALL_PHONE = 11;
    public static final int REQUEST_CODE_CAMERA = 22;
    public static final int REQUEST_CODE_APP_PERMISSIONS = 33;
    public static final int REQUEST_CODE_LOCATION = 45;
    public static final int REQUEST_CODE_WRITE_EXTERNAL = 44;
    private Activity activity;
    /**
     * Replaced on every check, so only the latest check receives forwarded results.
     */
    private BasePermissions checkPermissions;
    private CallbackPermission callbackPermission;

    public Permissions(Activity activity) {
        this.activity = activity;
    }

    public void addCallbackPermission(CallbackPermission callbackPermission) {
        this.callbackPermission = callbackPermission;
    }

    public boolean checkPermissionsCamera() {
        GraphWordCommon word = Language.getInstance(activity).getWordCommon();
        // Camera access also asks for READ_EXTERNAL_STORAGE, and the two are requested or sent to
        // the dialog together.
        checkPermissions = new BasePermissions.Builder(activity)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addRequestCodePermission(REQUEST_CODE_CAMERA)
                .addRequestCodeActivityForResult(REQUEST_CODE_CAMERA)
                .addShouldShowRequestMessage(word.getLbPermissionCamera())
                .addCallback(callbackPermission);
        return checkPermissions.requestToAccess();
    }

    public boolean checkPermissionsCallphone() {
        GraphWordCommon word = Language.getInstance(activity).getWordCommon();
        checkPermissions = new BasePermissions.Builder(activity)
                .addPermission(Manifest.permission.CALL_PHONE)
                .addShouldShowRequestMessage(word.getLbPermissionCallPhone())
                .addRequestCodePermission(REQUEST_CODE_CALL_PHONE)
                .addRequestCodeActivityForResult(REQUEST_CODE_CALL_PHONE)
                .addCallback(callbackPermission);
        return checkPermissions.requestToAccess();
    }

    public boolean checkPermissionsLocation() {
        GraphWordCommon word = Language.getInstance(activity).getWordCommon();
        checkPermissions = new BasePermissions.Builder(activity)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addShouldShowRequestMessage(word.getLbPermissionLocation())
                .addRequestCodePermission(REQUEST_CODE_LOCATION)
                .addRequestCodeActivityForResult(REQUEST_CODE_LOCATION)
                .addCallback(callbackPermission);
        return checkPermissions.requestToAccess();
    }

    public boolean checkPermissionsApp() {
        GraphWordCommon word = Language.getInstance(activity).getWordCommon();
        // Because a custom message is set, the labels for single permissions in BasePermissions
        // are never used here, even when only one of the two permissions is missing.
        checkPermissions = new BasePermissions.Builder(activity)
                .addPermission(Manifest.permission.CALL_PHONE)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addShouldShowRequestMessage(word.getLbPermissionApp())
                .addRequestCodePermission(REQUEST_CODE_APP_PERMISSIONS)
                .addRequestCodeActivityForResult(REQUEST_CODE_APP_PERMISSIONS)
                .addCallback(callbackPermission);
        return checkPermissions.requestToAccess();
    }

    public boolean checkPermissionWriteExternal() {
        // No message is set here, so a missing WRITE_EXTERNAL_STORAGE that needs the dialog gets
        // the general app label.
        checkPermissions = new BasePermissions.Builder(activity)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addRequestCodePermission(REQUEST_CODE_WRITE_EXTERNAL)
                .addRequestCodeActivityForResult(REQUEST_CODE_WRITE_EXTERNAL)
                .addCallback(callbackPermission);
        return checkPermissions.requestToAccess();
    }
    /**
     * Calls made before any check are ignored, because no builder exists yet.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (checkPermissions != null) {
            checkPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
