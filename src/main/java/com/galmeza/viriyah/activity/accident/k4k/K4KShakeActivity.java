/*
 * Each location update writes the latitude, the longitude and the insurer id from the current
 * car's policy into the shared K4K request held by K4KManager. A shake or a search tap then sends
 * that request through K4KModel. On success, the returned token and parties are stored in the
 * manager. The chooser opens once the MQTT client is connected; if it is not, the client is
 * reconnected and subscribed to the token's topic first. The accelerometer listener is added in
 * onResume and removed in onPause and onDestroy, so initShake must have run in onCreate before the
 * first onResume.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.galmeza.consumerlibrary.ClaimDiError;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphParty;
import com.galmeza.consumerlibrary.model.K4KModel;
import com.galmeza.consumerlibrary.request.K4KRequest;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.accident.k4k.view.K4KShakeView;
import com.galmeza.viriyah.common.ShakeEventListener;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.interfaces.ILocationCallBack;
import com.galmeza.viriyah.manager.K4KManager;
import com.galmeza.viriyah.mqtt.MqttConfig;
import com.galmeza.viriyah.mqtt.RequestMqttAsyncTask;
import com.galmeza.viriyah.utils.Logger;
import com.galmeza.viriyah.utils.Utils;

import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Starts party matching, either by shaking the phone or by the search button, and then opens the
 * party chooser, staying below it for its result. Matching needs a location fix first.
 */
public class K4KShakeActivity extends BaseActivity {


    /**
     * Holds the latest fix. It is assigned before the null check in the callback, so a null update
     * clears an earlier fix and makes requestMatching refuse until a new one arrives.
     */
    private Location mLocation;

    private K4KShakeView view;
    private ShakeEventListener mSensorListener;
    private SensorManager mSensorManager;
    private Vibrator vibrator;
    private boolean isShake = false;
    private K4KManager k4KManager;
    private K4KModel k4kModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must exist before searchClicked, which attaches its listener to
        // view.lnBtnSearch.
        view = new K4KShakeView(this);
        setTitle(view.wordClaim.getTitleFindParties());
        searchClicked();
        k4KManager = K4KManager.getInstance();
        k4kModel = new K4KModel(this);
        registerLocationChanged(new ILocationCallBack() {
            @Override
            public void onLocationChanged(Location l) {
                mLocation = l;
                if (l == null) {
                    return;
                }
                // The shared request is changed in place and stored back, so the next
                // requestMatching sends these coordinates; a latitude of 13.75 is stored as the
                // string "13.75".
                K4KRequest k4KRequest = k4KManager.getDataK4K();
                k4KRequest.setLatitude(String.valueOf(l.getLatitude()));
                k4KRequest.setLongitude(String.valueOf(l.getLongitude()));
                // This chain needs a current car whose policy has an insurer set.
                k4KRequest.setInsId(k4KManager.getMyCar().getPolicy().getInsurer().getId());
                k4KManager.setDataK4K(k4KRequest);
            }
        });
        // onResume registers mSensorListener with mSensorManager, and both are created here.
        initShake();

    }

    private void initShake() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorListener = new ShakeEventListener();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        mSensorListener.setOnShakeListener(new ShakeEventListener.OnShakeListener() {

            @Override
            public void onShake() {
                // isShake lets one shake start only one request. It is reset without a location
                // fix, on success, on failure and in onDestroy. The search button bypasses this
                // flag.
                if (!isShake){
                    isShake = true;
                    // Gives 500 ms of vibration as feedback that the shake was detected.
                    vibrator.vibrate(500);
                    requestMatching();
                }
            }
        });
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_k4_kshake;
    }

    private void searchClicked() {

        view.lnBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestMatching();
            }
        });
    }

    private void requestMatching() {
        // Without a fix, the flag is cleared so a later shake can try again, and the alert appears
        // only when Utils.checkGPS returns true.
        if (mLocation == null) {
            isShake = false;
            if (Utils.checkGPS(this)) {
                new CreateDialog(this).alert(wordCommon.getLbMessageNoLocation());
            }
            return;
        }
        // The progress dialog stays up until the request fails, the chooser opens or the MQTT
        // connection fails; onConnectionLost leaves it as it is.
        progressDialog.show();
        K4KRequest dataRequest = k4KManager.getDataK4K();
        k4kModel.requestK4K(dataRequest, new K4KModel.PartiesCallback() {
            @Override
            public void onSuccess(List<GraphParty> parties, String token) {
                // The token is stored before the topic is built from it, so a token "abc" gives
                // the topic "claimdi/k4k/abc".
                k4KManager.setMyTokenId(token);
                k4KManager.setParties(parties);
                String topic = "claimdi/k4k/" + k4KManager.getMyTokenId();

                // An already connected client is reused and the chooser opens at once with request
                // code 0, which onActivityResult then handles.
                if (RequestMqttAsyncTask.getInstance(K4KShakeActivity.this).isConnected()) {
                    isShake = false;
                    progressDialog.dismiss();
                    Logger.logInfo("onConnected");
                    startActivityForResult(new Intent(K4KShakeActivity.this, K4KChoosePartyActivity.class), 0);
                } else {
                    // Otherwise the old client is disconnected, set up again with a fresh
                    // configuration, given these callbacks, connected and subscribed to the token
                    // topic, in that order.
                    RequestMqttAsyncTask.getInstance(K4KShakeActivity.this).disconnect();
                    RequestMqttAsyncTask
                            .getInstance(K4KShakeActivity.this)
                            .init(MqttConfig.createMqtt())
                            .addCallback(new RequestMqttAsyncTask.callbackConnecting() {
                                @Override
                                public void onConnected() {
                                    // Clearing the flag here lets a later shake start a new
                                    // request after the user returns from the chooser.
                                    isShake = false;
                                    progressDialog.dismiss();
                                    Logger.logInfo("new connect");
                                    startActivityForResult(new Intent(K4KShakeActivity.this, K4KChoosePartyActivity.class), 0);
                                }

                                @Override
                                public void onConnectionLost() {

                                }

                                @Override
                                public void onFailure(ClaimDiError error) {
                                    isShake = false;
                                    progressDialog.dismiss();
                                    Logger.logInfo("error");
                                    // The dialog is built inside runOnUiThread, so it is created
                                    // on the main thread whichever thread delivers this failure.
                                    // Its OK button calls requestMatching again, which sends a new
                                    // K4K request rather than only reconnecting.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new CreateDialog(K4KShakeActivity.this).alert(wordCommon.getLbTryAgain(), wordCommon.getBtnOk(), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    requestMatching();
                                                }
                                            });
                                        }
                                    });
                                }

                                @Override
                                public void onMessageArrived(String topic, MqttMessage message) {

                                }

                                @Override
                                public void onDeliveryComplete(IMqttDeliveryToken token) {

                                }
                            })
                            .connect()
                            .subscribe(topic);
                }
            }

            @Override
            public void onFailure(ClaimDiMessage e) {
                // A failed K4K request ends the attempt here and shows the message returned by the
                // model.
                progressDialog.dismiss();

                isShake = false;
                new CreateDialog(K4KShakeActivity.this).alert(e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes DO_NOT_MATCHING back to this screen's caller and closes. Any other result, such as
        // going back from the party list, returns to this screen.
        if (resultCode == BaseActivity.DO_NOT_MATCHING) {

            setResult(DO_NOT_MATCHING);
            finish();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shake detection listens to the accelerometer at the UI rate only while the screen is in
        // the foreground.
        mSensorManager.registerListener(mSensorListener, mSensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        mSensorManager.unregisterListener(mSensorListener);
        super.onPause();
    }

    /**
     * destroy activity
     */
    @Override
    protected void onDestroy() {
        isShake = false;
        // The listener is removed again here as well as in onPause.
        mSensorManager.unregisterListener(mSensorListener);
        super.onDestroy();
    }
}
