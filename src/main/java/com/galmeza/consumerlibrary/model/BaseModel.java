/*
 * Shared base for the network models: it builds request headers and a base URL prefix from the
 * default shared preferences, and its inner ClaimDiTask sends a request through Request, parses
 * the JSON reply into a Response and routes the outcome. Subclasses call a get or post helper on
 * an anonymous ClaimDiTask that overrides onPostSendRequest, which runs only when the status is
 * "200"; every other outcome goes to the caller's BaseCallback.onFailure. A "401" from any model
 * except AuthenticationModel fetches a new secret key with the stored user key and password, saves
 * it, swaps it into the header map and resends the same request. A connectivity check runs before
 * each send.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.FileToUpload;
import com.galmeza.consumerlibrary.R;
import com.galmeza.consumerlibrary.Request;
import com.galmeza.consumerlibrary.Response;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseModel {

    /**
     * Constants become header names verbatim through toString(), so renaming a constant changes
     * the header that is sent.
     */
    protected enum HeaderKey {
        app_key,
        password,
        secret_key,
        user_key,
        language,
    }

    protected SharedPreferences preferences;
    /**
     * Prefix that subclasses put in front of every endpoint path; if the preference is unset it is
     * "", and the paths go out with no prefix.
     */
    protected String domain;
    /**
     * Built once in the constructor and passed by subclasses to every request this instance sends,
     * so the 401 retry path's in-place secret_key replacement affects later calls on the same
     * instance.
     */
    protected Map<String, String> headers;

    protected Context context;

    /**
     * Reads preferences only once, so a later change to the stored app key or language reaches
     * only models created afterwards.
     */
    public BaseModel(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.domain = preferences.getString("viriyah_claim_id_library_mode", "");
        this.headers = new HashMap<>();
        headers.put(HeaderKey.app_key.toString(), preferences.getString("viriyah_claim_id_library_app_key", ""));
        // Falls back to "TH" when no language has been stored.
        headers.put(HeaderKey.language.toString(), preferences.getString("viriyah_pref_sync_master_data_languages", "TH"));
        String secret_key = preferences.getString("viriyah_claim_id_library_secret_key", "");
        // The secret_key header is left out entirely when no key is stored, rather than sent
        // empty.
        if (!secret_key.isEmpty()) {
            headers.put(HeaderKey.secret_key.toString(), secret_key);
        }
    }

    /**
     * Body is the request body type and Result is the payload type inside Response; callers create
     * one anonymous instance per request and override onPostSendRequest to hand Result on.
     */
    public class ClaimDiTask<Body, Result> {

        protected <T extends BaseCallback> void get(String url, Map<String, String> headers, Type type, final T callback) {
            sendRequest(url, Request.HttpMethod.GET, headers, null, null, null, null, type, callback);
        }

        protected <T extends BaseCallback> void get(String url, Map<String, String> headers, Map<String, String> params, Type type, final T callback) {
            sendRequest(url, Request.HttpMethod.GET, headers, null, params, null, null, type, callback);
        }

        protected <T extends BaseCallback> void get(String url, Map<String, String> headers, Map<String, String> params, List<String> segments, Type type, final T callback) {
            sendRequest(url, Request.HttpMethod.GET, headers, null, params, segments, null, type, callback);
        }

        protected <T extends BaseCallback> void post(String url, Map<String, String> headers, Body body, Type type, final T callback) {
            sendRequest(url, Request.HttpMethod.POST, headers, body, null, null, null, type, callback);
        }

        protected <T extends BaseCallback> void postFormData(String url, Map<String, String> headers, Map<String, String> fields, List<FileToUpload> files, Type type, final T callback) {
            sendRequest(url, Request.HttpMethod.POST, headers, null, fields, null, files, type, callback);
        }

        /**
         * Success hook, called only for status "200" with the parsed result (null for Void) and
         * the server's messages; it runs inside onCompleted's try block, so anything it throws,
         * including from a caller's callback, is reported through onFailure instead.
         */
        protected void onPostSendRequest(Result time, ClaimDiMessage message) {

        }

        /**
         * Every helper funnels into this method, passing null for the parts it does not use; a
         * null callback means both success and failure are silently dropped.
         */
        private <T extends BaseCallback> void sendRequest(String url, Request.HttpMethod method, Map<String, String> headers, Body body, Map<String, String> fields, List<String> segments, List<FileToUpload> files, Type type, final T callback) {
            // No request is made while offline; the caller gets code "-1" with localized message
            // strings.
            if (!isConnectingToInternet(context)) {
                if (callback != null) {
                    callback.onFailure(new ClaimDiMessage("-1", context.getString(R.string.txt_alert_no_network), context.getString(R.string.txt_alert_sorry_inconvenience)));
                }
                return;
            }
            Request.Callback cb = new Request.Callback() {
                @Override
                public void onError(ClaimDiMessage err) {
                    if (callback != null) {
                        callback.onFailure(err);
                    }
                }

                @Override
                public void onCompleted(String content) {
                    try {
                        // Lenient parsing tolerates slightly malformed JSON; an empty reply parses
                        // to null, so the getStatusCode() call below throws into the catch block.
                        JsonReader reader = new JsonReader(new StringReader(content));
                        reader.setLenient(true);
                        Response<Result> r = new Gson().fromJson(reader, type);
                        // A null status code skips both branches and falls through to the failure
                        // report with a null code.
                        if (r.getStatusCode() != null) {
                            // Codes are compared as strings and only the exact text "200" counts
                            // as success; a "401" is retried after a key refresh unless this model
                            // is itself an AuthenticationModel, so fetching a key never triggers
                            // another key fetch.
                            if (r.getStatusCode().equals("200")) {
                                onPostSendRequest(r.getResult(), new ClaimDiMessage(r.getStatusCode(), r.getBodyMessage(), r.getTitleMessage()));
                                return;
                            } else if (r.getStatusCode().equals("401") && !(BaseModel.this instanceof AuthenticationModel)) {
                                // Refresh the secret key, then retry the same request
                                new AuthenticationModel(context).getSecretKey(preferences.getString("viriyah_claim_id_library_user_key", ""), preferences.getString("viriyah_claim_id_library_password", ""), new AuthenticationModel.SecretKeyCallback() {
                                    @Override
                                    public void onSuccess(String secretKey) {
                                        // The new key is saved first so models created later read
                                        // it, then it replaces the entry in the map the caller
                                        // passed, which for subclasses is the shared headers
                                        // field.
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putString("viriyah_claim_id_library_secret_key", secretKey);
                                        editor.apply();
                                        headers.remove(HeaderKey.secret_key.toString());
                                        headers.put(HeaderKey.secret_key.toString(), secretKey);
                                        // The retry uses every original argument and the same
                                        // callback, and goes through the full path again,
                                        // including the connectivity check and the status checks.
                                        sendRequest(url, method, headers, body, fields, segments, files, type, callback);
                                    }

                                    @Override
                                    public void onFailure(ClaimDiMessage err) {
                                        // A failed refresh reports the refresh error, not the
                                        // original 401.
                                        if (callback != null) {
                                            callback.onFailure(err);
                                        }
                                    }
                                });
                                return;
                            }
                        }
                        // Any status other than "200" or a refreshable "401" reports the server's
                        // body and title messages as a failure.
                        if (callback != null) {
                            callback.onFailure(new ClaimDiMessage(r.getStatusCode(), r.getBodyMessage(), r.getTitleMessage()));
                        }
                    } catch (Exception e) {
                        // Parse errors and exceptions from onPostSendRequest end here; the
                        // exception message fills both message fields of the failure.
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(new ClaimDiMessage(e.getMessage(), e.getMessage()));
                        }
                    }
                }
            };
            // Hands the request to Request.execute without waiting; results arrive only through
            // cb.
            Request.execute(new Request<>(url, method, headers, body, fields, segments, files, cb, context));
        }
    }

    /**
     * Counts only Wi-Fi and mobile connections; returns false when no network of those kinds is
     * connected.
     */
    public static boolean isConnectingToInternet(Context ctx) {
        // API 24 and above scans every network and needs one to be both available and connected;
        // older versions try Wi-Fi, then mobile, then the active network of any type.
        if (Build.VERSION.SDK_INT > 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks != null) {
                for (Network network : networks) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                            && networkInfo.isAvailable() && networkInfo.isConnected()) {
                        return true;
                    } else if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                            && networkInfo.isAvailable() && networkInfo.isConnected()) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            // Only this branch catches exceptions, and any exception counts as offline.
            try {
                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (netInfo != null && netInfo.isConnected()) {
                    return true;
                }
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (netInfo != null && netInfo.isConnected()) {
                    return true;
                }
                netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnected()) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

}
