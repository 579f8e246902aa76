/*
 * Sets up and authenticates the library. The static init picks a base server URL for the chosen
 * mode, lets a system property replace it, records the mode process-wide and stores the URL and
 * app key in the default shared preferences. getSecretKey adds the user key and password to this
 * model's headers, asks the server for a secret key, then stores password, secret key and user key
 * in the same preferences before passing the key to the callback.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.internal.Constants;
import com.galmeza.consumerlibrary.internal.UrlHelper;
import com.galmeza.consumerlibrary.response.SecretKeyResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AuthenticationModel extends BaseModel {

    /**
     * Shared by every instance; stays Developer until init sets it.
     */
    private static ApplicationMode mode = ApplicationMode.Developer;

    public AuthenticationModel(Context context) {
        super(context);
    }

    // Picks the server base URL for the given mode and stores it with the app key.
    public static void init(Context context, ApplicationMode mode, String appKey) {
        // The dev URL is both the starting value and the Developer branch, so any mode that is not
        // Tester or Production also ends at it.
        String domain = "http://apiconsumerdev.example/";
        if(mode.equals(ApplicationMode.Developer)) {
            domain = "http://apiconsumerdev.example/";
        } else if(mode.equals(ApplicationMode.Tester)){
            domain = "http://apiconsumertest.example/";
        } else if(mode.equals(ApplicationMode.Production)){
            domain = "https://apiconsumer.example/";
            // Production is the only mode that changes global state besides the URL.
            Constants.isDebug = false;
        }
        // A set "viriyah.server" system property replaces whichever URL was picked above; when it
        // is unset, the picked URL stays.
        domain = System.getProperty("viriyah.server", domain);
        AuthenticationModel.mode = mode;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(Constants.PREF_APP_KEY, appKey);
        editor.putString(Constants.PREF_DOMAIN_URL, domain);
        editor.apply();
    }

    public void getSecretKey(final String userKey, final String password, final SecretKeyCallback secretKeyCallback) {
        // These go into this instance's shared headers map, so they remain set for any later
        // request made through the same model.
        headers.put(HeaderKey.user_key.toString(), userKey);
        headers.put(HeaderKey.password.toString(), password);
        Type type = new TypeToken<Response<SecretKeyResponse>>() {}.getType();
        ClaimDiTask<Void, SecretKeyResponse> task = new ClaimDiTask<Void, SecretKeyResponse>(){
            @Override
            protected void onPostSendRequest(SecretKeyResponse response, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(response, claimDiMessage);
                // Writes to the default shared preferences, the same store init uses for the app
                // key and URL.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AuthenticationModel.this.context).edit();
                editor.putString(Constants.PREF_PASSWORD, password);
                editor.putString(Constants.PREF_SECRET_KEY, response.getSecretKey());
                editor.putString(Constants.PREF_USER_KEY, userKey);
                editor.apply();

                if (secretKeyCallback != null) {
                    secretKeyCallback.onSuccess(response.getSecretKey());
                }
            }
        };
        // A plain GET with no body; the credentials travel only in the headers.
        task.get(domain+ UrlHelper.GET_SECRET_KEY, headers, type, secretKeyCallback);
    }

    /**
     * Returns the mode from the latest init call, or Developer if init has not run.
     */
    public static ApplicationMode getAppliactionMode() {
        return mode;
    }

    public enum ApplicationMode {
        Developer, Production, Tester
    }


    public interface SecretKeyCallback extends BaseCallback {
        void onSuccess(String secretKey);
        /**
         * Redeclares the failure method from BaseCallback with the same signature, so implementers
         * still handle failures through it.
         */
        @Override
        void onFailure(ClaimDiMessage message);
    }
}
