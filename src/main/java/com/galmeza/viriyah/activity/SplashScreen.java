/*
 * Startup screen that runs a chain of asynchronous steps before opening the main screen or login.
 * Once crash reporting is started and location permission and GPS are confirmed, init stores any
 * push payload, starts location updates, sets up the authentication library and begins the chain.
 * Words are fetched and saved, then a secret key is fetched if none is stored, then master data is
 * synced and saved, and finally the stored user id picks the next screen. Each step starts the
 * next only from its success callback. Failures show a dialog, and several of them retry the same
 * step when the dialog is dismissed. The criteria returned by each sync are kept in shared
 * preferences and sent with the next request.
 */
package com.galmeza.viriyah.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.AuthenticationModel;
import com.galmeza.consumerlibrary.model.MasterDataModel;
import com.galmeza.consumerlibrary.model.WordModel;
import com.galmeza.consumerlibrary.response.MasterDataResponse;
import com.galmeza.consumerlibrary.response.WordResponse;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.Config;
import com.galmeza.viriyah.LocationSingleton;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.account.LoginActivity;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.permission.Permissions;
import com.galmeza.viriyah.push.manage.PushData;
import com.galmeza.viriyah.push.manage.PushNotificationManage;
import com.galmeza.viriyah.realm.database.masterdata.MasterDataDB;
import com.galmeza.viriyah.utils.Logger;
import com.galmeza.viriyah.utils.Utils;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

public class SplashScreen extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        String token = FirebaseInstanceId.getInstance().getToken();
        // Logs only whether a messaging token exists, never the token itself.
        Logger.logInfo("MyFirebaseIIDService", "Refreshed token available: " + (token != null));
        checkPermissionsApp();
    }

    /**
     * init runs here only when permission and GPS are already available. Otherwise the permission
     * callbacks or onActivityResult call init later.
     */
    private void checkPermissionsApp() {
        if (permissions.checkPermissionsLocation() && Utils.checkGPS(this))
            init();
    }

    private void checkOnClickPushNotification() {
        Bundle extras = getIntent().getExtras();
        // A launch from a notification carries its payload under push_data, and that payload is
        // handed to the push notification manager.
        if (extras != null) {
            PushData data = extras.getParcelable("push_data");
            PushNotificationManage.getInstance(this).setPushData(data);
        }
    }

    private void init() {
        checkOnClickPushNotification();
        LocationSingleton.getInstance().startLocationUpdates();
        AuthenticationModel.init(this, Config.MODE, "YOUR_APP_KEY");
        getWord();
    }

    private void checkHaveSecretKey() {
        // A stored key that is empty or missing sends the flow through getSecretKey first.
        // Otherwise master data sync starts directly.
        if (preferences.getString("viriyah_claim_id_library_secret_key", "").equals("")) {
            getSecretKey();
        } else {
            syncMaster();
        }
    }

    /**
     * On failure, the dialog's button calls this method again, so it keeps retrying for as long as
     * requests fail and the user dismisses the alert.
     */
    private void getSecretKey() {
        AuthenticationModel model = new AuthenticationModel(this);
        model.getSecretKey("YOUR_API_KEY", "api.consumer", new AuthenticationModel.SecretKeyCallback() {
            @Override
            public void onSuccess(String secretKey) {
                syncMaster();
            }

            @Override
            public void onFailure(ClaimDiMessage responseMessage) {
                dialog.alert(responseMessage, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getSecretKey();
                    }
                });
            }
        });
    }

    private void syncMaster() {
        MasterDataModel model = new MasterDataModel(this);
        // Sends the previous sync criteria, the chosen language (TH when none is stored) and a
        // fixed app version string.
        model.sync(preferences.getString("pref_sync_master_data", ""), preferences.getString("viriyah_pref_sync_master_data_languages", "TH"), "1.2.1", new MasterDataModel.MasterDataCallback() {
            @Override
            public void onSuccess(final MasterDataResponse data) {
                MasterDataDB manager = new MasterDataDB();
                // Preferences are updated only after the Realm write succeeds. A failed save
                // therefore leaves the old criteria and the old stored sync version in place.
                manager.saveMasterData(SplashScreen.this, data, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("pref_sync_master_data", data.getCriteria());
                        // Stores 6, the value checkUpdateWordAndSync compares against. Any stored
                        // value below 6 makes the next launch clear both criteria.
                        editor.putInt("viriyah_pref_sync_version_code", 6);
                        editor.apply();
                        checkHaveAccidAndGoPage();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        dialog.alert(error.getMessage());
                    }
                });
            }

            @Override
            public void onFailure(final ClaimDiMessage message) {
                dialog.alert(message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A status code of "409" sends the user to the Play Store. Any other
                        // failure continues only if an earlier master data sync left non-empty
                        // criteria stored; otherwise there is no next step from this dialog.
                        if (message != null && message.getStatus_code() != null && message.getStatus_code().equals("409")) {
                            Utils.intentToPlayStore(SplashScreen.this);
                        } else {
                            if (preferences.getString("pref_sync_master_data", null) != null && !preferences.getString("pref_sync_master_data", null).isEmpty()) {
                                checkHaveAccidAndGoPage();
                            }
                        }
                    }
                });
            }
        });
    }

    private void checkHaveAccidAndGoPage() {
        try {
            // A non-empty stored user id leads to MainActivity. An empty or missing id leads to
            // login, and so does any exception thrown in this block.
            if (!(preferences.getString("viriyah_claim_id_sdk_user_id_v2", "").equals(""))) {
                Language.getInstance(this).clearWordCommon();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                goToLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
            goToLogin();
        }
    }

    private void checkUpdateWordAndSync() {
        // A missing value reads as 0, so a first launch also clears both criteria, and they are
        // then sent empty to the word and master data requests.
        int oldVersionCode = preferences.getInt("viriyah_pref_sync_version_code", 0);
        //if the stored sync is from an older version, force a fresh sync
        if (oldVersionCode < 6) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("viriyah_pref_sync_word_languages", "");
            editor.putString("pref_sync_master_data", "");
            editor.apply();
        }
    }

    private void getWord() {
        // Runs before the request so that any criteria it clears are the ones sent.
        checkUpdateWordAndSync();
        WordModel model = new WordModel(this);
        model.getWord(preferences.getString("viriyah_pref_sync_word_languages", ""), preferences.getString("viriyah_pref_sync_master_data_languages", "TH"), new WordModel.WordCallback() {
            @Override
            public void onSuccess(final WordResponse word) {
                // The word criteria are saved only after the words are stored, and then the chain
                // moves on to the secret key check. A failed save shows an alert without a retry.
                Language.getInstance(SplashScreen.this).saveWord(word, new Callback() {
                    @Override
                    public void onSuccess(ClaimDiMessage message) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("viriyah_pref_sync_word_languages", word.getCriteria());
                        editor.apply();
                        checkHaveSecretKey();
                    }

                    @Override
                    public void onFailure(ClaimDiMessage message) {
                        dialog.alert(message);
                    }
                });
            }

            @Override
            public void onFailure(final ClaimDiMessage message) {
                dialog.alert(message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getWord();
                    }
                });

            }
        });
    }

    private void goToLogin() {
        Language.getInstance(this).clearWordCommon();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result for request 101 is handled here. If no location provider is
        // allowed, the GPS check runs again; otherwise startup proceeds.
        if (requestCode == 101 && resultCode == RESULT_CANCELED) {
            String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            if (provider.isEmpty())
                Utils.checkGPS(this);
            else {
                init();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void permissionGranted(int request) {
        super.permissionGranted(request);
        // Granting and denying location permission both continue startup through init.
        if (request == Permissions.REQUEST_CODE_LOCATION) {
            init();
        }
    }

    @Override
    protected void permissionDenied(int request) {
        super.permissionDenied(request);
        if (request == Permissions.REQUEST_CODE_LOCATION) {
            init();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }
}
