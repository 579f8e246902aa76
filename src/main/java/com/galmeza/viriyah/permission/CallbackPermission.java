/*
 * Receives the outcome of a permission request, together with its request code.
 */
package com.galmeza.viriyah.permission;

public interface CallbackPermission {

    void onPermissionGranted(int requestCode);

    void onPermissionDenied(int requestCode);

}
