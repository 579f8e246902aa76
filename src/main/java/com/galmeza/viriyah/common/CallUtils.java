/*
 * Shows a confirmation dialog before placing a phone call to a cleaned-up number, and reports each
 * started call through an optional callback. The constructor gets the shared common word set from
 * Language and builds a Permissions helper from the context, so the context must be an Activity or
 * the cast fails. callPhone checks the call permission first. The dialog's call button then checks
 * for telephony hardware and the CALL_PHONE grant again before starting the dial intent.
 */
package com.galmeza.viriyah.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.permission.Permissions;

public class CallUtils {
    private Context context ;
    private Permissions permissions ;

    /**
     * Optional listener set by addCallListener; while it is null, calls start without any
     * notification.
     */
    private Callback callback ;
    private GraphWordCommon wordCommon ;
    public CallUtils(Context context ){
        this.context = context ;
        wordCommon = Language.getInstance(context).getWordCommon();
        permissions = new Permissions((Activity) context);
    }
    public void addCallListener(Callback callback){
        this.callback = callback ;
    }
    public void callPhone(final String phonee ){
        // Null or empty numbers return silently without showing a dialog.
        if(phonee == null || phonee.equals("")){
            return;
        }
        // Keeps only digits, '+' and '|' characters, so "+66 (2) 123-4567" becomes
        // "tel:+6621234567".
        final String uri = "tel:" + phonee.replaceAll("[^0-9|\\+]","");

        // When this check fails, no dialog is shown at all.
        if(permissions.checkPermissionsCallphone()){
            new AlertDialog.Builder(context)
                    .setTitle("")
                    .setMessage(wordCommon.getLbConfirmCall())
                    .setPositiveButton(wordCommon.getBtnCall(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
                                // If the grant was revoked after the dialog opened, the click does
                                // nothing and the callback is not told.
                                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                context.startActivity(intent);

                                // onSuccess means the call intent was started, not that the call
                                // connected.
                                if(callback != null ){
                                    callback.onSuccess(new ClaimDiMessage());
                                }

                            } else {
                                // Devices without telephony get an alert instead of the call
                                // intent.
                                new CreateDialog(context).alert(context.getString(R.string.can_not_call));
                            }
                        }
                    })
                    .setNegativeButton(wordCommon.getBtnCancel(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }
}
