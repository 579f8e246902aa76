package com.galmeza.viriyah.push;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.AccountModel;
import com.galmeza.viriyah.utils.Logger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Forwards each new Firebase token to the server for the stored user.
 */
public class PushInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called if InstanceID token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the InstanceID token
     * is initially generated so this is where you would retrieve the token.
     */
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // Get updated InstanceID token.

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Logger.logInfo("Refreshed token: " + refreshedToken);

        // Send the Instance ID token to the app server.
        sendRegistrationToServer(refreshedToken);
    }
    /**
     * Subscribes the token on the server when a user id is stored.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default means no user id is stored, and then nothing is sent from here.
        String user_id = preferences.getString("viriyah_claim_id_sdk_user_id_v2","");
        if (!user_id.equals("")) {
            // Success and failure are only logged. There is no retry on failure.
            new AccountModel(this).subscribe(token, new Callback() {
                @Override
                public void onSuccess(ClaimDiMessage claimDiMessage) {
                    Logger.logInfo(claimDiMessage.getTitleMessage() + " : " + claimDiMessage.getBodyMessage());
                }

                @Override
                public void onFailure(ClaimDiMessage claimDiMessage) {
                    Logger.logInfo(claimDiMessage.getTitleMessage() + " : " + claimDiMessage.getBodyMessage());
                }
            });
        }
    }

}
