/*
 * Wraps a paho MqttClient in a one-shot AsyncTask and passes connection events to one
 * callbackConnecting listener. The first connect runs doInBackground, which builds connect options
 * from the shared MQTT config, creates the client with file persistence in the cache directory and
 * connects. onPostExecute then subscribes the stored topic list and notifies the listener. Once
 * that first run has finished, connect and publish fall back to reconnect, which reuses the saved
 * options on a plain thread. A singleton from getInstance is set up through init and addCallback,
 * and init must come before connect for anything to start. Topics added through subscribe stay in
 * the MQTT object's list and are subscribed again after each connect.
 */
package com.galmeza.viriyah.mqtt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.galmeza.consumerlibrary.ClaimDiError;
import com.galmeza.viriyah.entity.MQTT;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.MqttTopic;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

/**
 * Implementing MqttCallback lets doInBackground register this object with setCallback, so the
 * client's arrival, delivery and loss events come back through the overrides below.
 */
public class RequestMqttAsyncTask extends AsyncTask<Void, Void, Boolean>
    implements MqttCallback {
    /**
     * Set by getInstance only; init, addCallback, connect and subscribe return this field for
     * chaining.
     */
    private static RequestMqttAsyncTask instance;
    private Context context;
    /**
     * The {@link MqttClient} that will be used to push/received messages to/from the
     * receiver
     */
    private MqttClient mClient;

    /**
     * Options used to handle connection of the paho {@link MqttClient}
     */
    private MqttConnectOptions options;

    /**
     * Persistence used to store to be delivered messages.
     */
    private MqttDefaultFilePersistence mDataStore;

    //Mqtt Settings
    private static final String DEVICE_ID_FORMAT = "%s";

    private MqttTopic mqttTopic;
    private callbackConnecting callbackConnecting;
    public static final String DEBUG_TAG = "Mqtt";

    /**
     * isConnecting is true while the first doInBackground runs, and publish drops messages during
     * that time. isReConnecting stops reconnect from starting a second thread while one is still
     * running.
     */
    private boolean isConnecting, isReConnecting;

    /**
     * Written by the catch blocks in doInBackground and read in onPostExecute to build the failure
     * error.
     */
    private String connectError;

    public RequestMqttAsyncTask(Context context) {
        this.context = context;
    }

    public static RequestMqttAsyncTask getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton does not hold an Activity. Only the
            // first caller's context is used.
            instance = new RequestMqttAsyncTask(context.getApplicationContext());
        }
        return instance;
    }

    public RequestMqttAsyncTask(Context context, MQTT mqtt, callbackConnecting callbackConnecting) {
        this.context = context;
        // mqtt is static, so this replaces the config for every instance, the singleton included.
        RequestMqttAsyncTask.mqtt = mqtt;
        this.callbackConnecting = callbackConnecting;
    }

    public RequestMqttAsyncTask init(MQTT mqtt) {
        RequestMqttAsyncTask.mqtt = mqtt;
        return instance;
    }

    public RequestMqttAsyncTask addCallback(callbackConnecting callbackConnecting) {
        this.callbackConnecting = callbackConnecting;
        return instance;
    }

    public RequestMqttAsyncTask connect() {
        // PENDING means this task has never run, so the first call starts doInBackground on the
        // thread pool. If mqtt is still null, nothing starts and the task stays PENDING. After
        // that, calls go to reconnect.
        if (getStatus() == Status.PENDING) {
            if (mqtt != null) executeOnExecutor(THREAD_POOL_EXECUTOR);
        } else {
            reconnect();
        }
        return instance;
    }

    public RequestMqttAsyncTask subscribe(String topic) {
        // Adds the topic only if it is not already listed: with [a], subscribe("b") gives [a, b]
        // and subscribe("a") leaves it unchanged. The list is kept even when offline and is
        // subscribed after the next connect.
        if (mqtt.getSubscribeTopicList().size() > 0) {
            boolean isSub = false;
            for (String str : mqtt.getSubscribeTopicList()) {
                if (str.equals(topic)) {
                    isSub = true;
                    break;
                }
            }
            if (!isSub) {
                mqtt.getSubscribeTopicList().add(topic);
            }
        } else {
            mqtt.getSubscribeTopicList().add(topic);
        }
        subscribeTopic();
        return instance;
    }

    /**
     * Subscribing to the Topic
     */
    private void subscribeTopic() {
        if (mqtt != null) {
            if (mClient != null && mClient.isConnected()) {
                // Sends the whole list in one call each time. It does nothing if the client is
                // missing or disconnected, or if the list is empty.
                if (getSubscribeTopicList().length > 0) {
                    try {
                        mClient.subscribe(getSubscribeTopicList());
                        Log.d(DEBUG_TAG, "Mqtt is subscribe" + Arrays.toString(getSubscribeTopicList()));
                    } catch (MqttException e) {
                        e.printStackTrace();
                        if (callbackConnecting != null) callbackConnecting.onFailure(new ClaimDiError(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Unsubscribing from the Topic
     */
    public void unSubscribeTopic(String topic) {
        if (mqtt != null) {
            if (mClient != null && mClient.isConnected()) {
                try {
                    // The topic stays in the MQTT list, so a later subscribe, first connect or
                    // reconnect subscribes it again.
                    mClient.unsubscribe(topic);
                    Log.d(DEBUG_TAG, "Mqtt is subscribe" + Arrays.toString(getSubscribeTopicList()));
                } catch (MqttException e) {
                    e.printStackTrace();
                    if (callbackConnecting != null) callbackConnecting.onFailure(new ClaimDiError(e.getMessage()));
                }
            }
        }
    }

    private String[] getSubscribeTopicList() {
        // paho's subscribe takes a String array, so the list is copied into one of matching size.
        return mqtt.getSubscribeTopicList().toArray(new String[mqtt.getSubscribeTopicList().size()]);
    }

    /**
     * Acts only when all of these hold: the client exists and is down, options came from the first
     * connect, a network is up, the first task has finished, and no reconnect is running. connect
     * blocks, so it runs on a new thread. isReConnecting is cleared on both success and failure;
     * success is reported through onConnected on the main thread, as the first connect does.
     */
    public void reconnect() {
        if (mClient != null) {
            if (!mClient.isConnected()) {
                if (options != null) {
                    if (checkConnection(context)) {
                        if (getStatus() == Status.FINISHED) {
                            if (!isReConnecting) {
                                isReConnecting = true;
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            mClient.connect(options);
                                            // Resubscribing is needed because the options use a
                                            // clean session, so the broker drops subscriptions
                                            // when the connection ends.
                                            mClient.subscribe(getSubscribeTopicList());
                                            Log.d(DEBUG_TAG, "Mqtt is reconnect Success");
                                            isReConnecting = false;
                                            // Posting to the main looper runs the listener on the
                                            // UI thread, the same thread onPostExecute uses after
                                            // the first connect.
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (callbackConnecting != null) callbackConnecting.onConnected();
                                                }
                                            });
                                        } catch (MqttException e) {
                                            e.printStackTrace();
                                            final ClaimDiError error = new ClaimDiError(e.getMessage());
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (callbackConnecting != null) callbackConnecting.onFailure(error);
                                                }
                                            });
                                            Log.d(DEBUG_TAG, "Mqtt is reconnect Fail");
                                            isReConnecting = false;
                                        }
                                    }
                                }).start();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override protected Boolean doInBackground(Void... params) {
        try {
            isConnecting = true;
            File cacheDir = context.getCacheDir();
            // File persistence stores in-flight messages in the app cache directory. If the
            // directory is missing and mkdirs fails, mDataStore stays null and no new client is
            // built here.
            if (cacheDir.exists()) {
                mDataStore = new MqttDefaultFilePersistence(context.getCacheDir().getAbsolutePath());
            } else {
                if (cacheDir.mkdirs()) {
                    mDataStore = new MqttDefaultFilePersistence(context.getCacheDir().getAbsolutePath());
                }
            }
            if (mqtt != null) {
                options = new MqttConnectOptions();
                options.setUserName(mqtt.getUsername());
                options.setPassword(mqtt.getPassword().toCharArray());
                // A clean session starts each connection with no broker-side subscriptions or
                // queued messages, so topics must be subscribed again after every connect.
                options.setCleanSession(true);
                // The format "%s" passes the random id through unchanged.
                String clientId = String.format(DEVICE_ID_FORMAT, randomClientId());

                if (mDataStore != null) {
                    Log.d(DEBUG_TAG, "Mqtt URL " + mqtt.getUrl());
                    Log.d(DEBUG_TAG, "Mqtt DeviceId " + clientId);
                    mClient = new MqttClient(mqtt.getUrl(), clientId, mDataStore);
                }
                mClient.connect(options);
                // The callback is attached after connect succeeds, so events are only forwarded
                // once a connection exists.
                mClient.setCallback(this);
            }
        } catch (MqttPersistenceException e) {
            e.printStackTrace();
            connectError = e.getMessage();
            return false;
        } catch (MqttException e) {
            e.printStackTrace();
            connectError = e.getMessage();
            return false;
        }
        // The result is true only if the client reports itself connected after connect returns.
        if (mClient != null) return mClient.isConnected();
        return false;
    }

    @Override protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Runs on the main thread. Topics are subscribed before onConnected, so the listener is
        // told only after the stored topics have been requested.
        isConnecting = false;
        if (aBoolean) {
            Log.d(DEBUG_TAG, "Mqtt is Connect");
            subscribeTopic();
            if (callbackConnecting != null) callbackConnecting.onConnected();
        } else {
            Log.d(DEBUG_TAG, "Mqtt is Fail");
            // A failure with no recorded message is reported with an empty string.
            if (callbackConnecting != null) callbackConnecting.onFailure(new ClaimDiError(connectError != null ? connectError : ""));
        }
    }

    @Override protected void onCancelled() {
        super.onCancelled();
        Log.d(DEBUG_TAG, "RequestAsyncTask Cancel");
    }

    public void publish(String topic, String message) {
        try {
            // While the first connect is running the message is dropped silently. When the client
            // is not connected, reconnect is started and this message is not sent or queued.
            if (!isConnecting) {
                if (mClient != null && mClient.isConnected()) {
                    mqttTopic = mClient.getTopic(topic);
                    // getBytes uses the platform default charset. The QoS comes from the shared
                    // MQTT config.
                    byte[] payload = message.getBytes();
                    MqttMessage mqttMessage = new MqttMessage(payload);
                    mqttMessage.setQos(mqtt.getQos());
                    mqttTopic.publish(mqttMessage);
                } else {
                    reconnect();
                }
            }
        } catch (MqttException e) {
            e.printStackTrace();
            if (callbackConnecting != null) callbackConnecting.onFailure(new ClaimDiError(e.getMessage()));
        }
    }

    public interface callbackConnecting {
        void onFailure(ClaimDiError error);

        void onConnected();

        void onConnectionLost();

        void onMessageArrived(String topic, MqttMessage message);

        void onDeliveryComplete(IMqttDeliveryToken token);
    }

    @Override public void connectionLost(Throwable cause) {
        // Called by the paho client on its own thread, not through the main-thread Handler, so the
        // listener runs off the UI thread here. disconnect acts only if the client still reports
        // connected.
        Log.d(DEBUG_TAG, "connectionLost" + cause.getMessage());
        disconnect();
        if (callbackConnecting != null) callbackConnecting.onConnectionLost();
    }

    @Override public void messageArrived(String topic, MqttMessage message) throws Exception {
        Log.d(DEBUG_TAG, "messageArrived" + topic);
        if (callbackConnecting != null) callbackConnecting.onMessageArrived(topic, message);
    }

    @Override public void deliveryComplete(IMqttDeliveryToken token) {
        Log.d(DEBUG_TAG, "deliveryComplete");
        if (callbackConnecting != null) callbackConnecting.onDeliveryComplete(token);
    }

    public boolean isConnected() {
        if (mClient != null) return mClient.isConnected();
        return false;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    /**
     * synchronized, so only one disconnect at a time can run on this instance.
     */
    public synchronized void disconnect() {
        try {
            if (mClient != null && mClient.isConnected()) {
                mClient.disconnect();
                Log.d(DEBUG_TAG, "Mqtt is disconnect Success");
            }
        } catch (MqttException e) {
            e.printStackTrace();
            if (callbackConnecting != null) callbackConnecting.onFailure(new ClaimDiError(e.getMessage()));
        }
    }

    private boolean checkConnection(Context context) {
        // Checks Wi-Fi first, then mobile, then the active network, and returns true at the first
        // one that is connected. Any exception while querying counts as no network.
        try {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfoWiFi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfoWiFi != null && networkInfoWiFi.isConnected()) {
                return true;

            }
            NetworkInfo networkInfoMobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfoMobile != null && networkInfoMobile.isConnected()) {
                return true;
            }
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String randomClientId() {
        // A UUID string has 36 characters; removing its 4 hyphens leaves 32 hex digits, of which
        // the first 23 are kept, the client id length MQTT 3.1.1 servers must accept.
        String uuid = UUID.randomUUID().toString().replaceAll("-", "");
        return uuid.substring(0, 23);
    }

    /**
     * Shared by all instances and set only by init and the three-argument constructor. Every
     * method that reads it uses this same config.
     */
    private static MQTT mqtt;
}
