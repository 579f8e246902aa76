/*
 * Wraps the K4K server endpoints as asynchronous calls. Each public method builds either a
 * K4KRequest body or a list of parameters, picks a Gson TypeToken describing the Response envelope
 * it expects back, and starts an anonymous ClaimDiTask that sends a POST or GET to the inherited
 * domain plus an endpoint path, with the inherited headers. Each task's onPostSendRequest override
 * first calls the base handler, then unpacks the reply into one of the callback interfaces
 * declared at the bottom, and skips the callback when it is null. Most requests carry the account
 * id read from the inherited preferences. The same callback object is also passed to post or get
 * itself.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.graph.GraphParty;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.request.K4KRequest;
import com.galmeza.consumerlibrary.response.K4KResponse;
import com.galmeza.consumerlibrary.response.ValidatePolicyResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class K4KModel extends BaseModel {

    public K4KModel(Context context) {
        super(context);
    }

    /**
     * Stamps the stored account id onto the caller's request, overwriting any account id already
     * set, and then posts it. The reply's party list and the caller's own token id reach the
     * callback as its list and pin arguments.
     */
    public void requestK4K(K4KRequest request, final PartiesCallback callback) {
        request.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));

        // The anonymous TypeToken subclass keeps the full generic type Response<K4KResponse>,
        // which type erasure would otherwise drop, so the reply can be parsed into that shape.
        Type type = new TypeToken<Response<K4KResponse>>() {}.getType();
        new ClaimDiTask<K4KRequest, K4KResponse>() {

            @Override
            protected void onPostSendRequest(K4KResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(data.getParties(), data.getMyTokenId());
                }
            }

        }.post(domain + "k4k/request_k4k", headers, request, type, callback);
    }

    /**
     * Builds a fresh request that links this user's token to a chosen party's token. The reply
     * type is Void, so the callback gets only the message.
     */
    public void updateMatching(String tokenId, String partyToken, final Callback callback) {
        K4KRequest request = new K4KRequest();
        request.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        request.setMyToken(tokenId);
        request.setPartyToken(partyToken);

        Type type = new TypeToken<Response<Void>>(){}.getType();
        new ClaimDiTask<K4KRequest, Void>() {

            @Override
            protected void onPostSendRequest(Void data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

        }.post(domain + "k4k/update_matching", headers, request, type, callback);
    }

    /**
     * Fetches match info by GET with the token id as the only parameter and no body, which is why
     * the request type is Void and null is passed. The callback receives the caller's own info
     * first and the party info second.
     */
    public void k4kMatching(String tokenId, final MatchingCallback callback) {
        List<String> params = new ArrayList<>();
        params.add(tokenId);

        Type type = new TypeToken<Response<K4KResponse>>(){}.getType();
        new ClaimDiTask<Void, K4KResponse>() {

            @Override
            protected void onPostSendRequest(K4KResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(data.getMyInfo(), data.getPartiesInfo());
                }
            }

        }.get(domain + "k4k/k4k_matching", headers, null, params, type, callback);
    }

    /**
     * Posts the accept or decline flag for the given token. When the reply has no data, the
     * callback still fires with an empty task id, so callers should read an empty string as
     * meaning no task rather than expect null.
     */
    public void updateAccept(String tokenId, boolean accept, final TaskOwnCallback callback) {
        K4KRequest request = new K4KRequest();
        request.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        request.setMyToken(tokenId);
        request.setAccept(accept);

        Type type = new TypeToken<Response<K4KResponse>>() {}.getType();
        new ClaimDiTask<K4KRequest, K4KResponse>() {

            @Override
            protected void onPostSendRequest(K4KResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    if (data != null) {
                        callback.onSuccess(data.getTaskId());
                    } else {
                        callback.onSuccess("");
                    }
                }
            }

        }.post(domain + "k4k/update_k4k_accept", headers, request, type, callback);
    }

    /**
     * Looks up the task owned by the given token by GET and hands only the task id to the
     * callback.
     */
    public void getTask(String tokenId, final TaskOwnCallback callback) {
        List<String> params = new ArrayList<>();
        params.add(tokenId);

        Type type = new TypeToken<Response<K4KResponse>>(){}.getType();
        new ClaimDiTask<Void, K4KResponse>() {

            @Override
            protected void onPostSendRequest(K4KResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(data.getTaskId());
                }
            }

        }.get(domain + "k4k/task_by_owner", headers, null, params, type, callback);
    }

    /**
     * Unlike the other GETs here, this sends two parameters: the account id first, then the task
     * id, in the order the list hands them to get. The whole K4KResponse goes to the callback.
     */
    public void getTaskDetail(String taskId, final TaskDetailCallback callback) {
        List<String> params = new ArrayList<>();
        params.add(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        params.add(taskId);

        Type type = new TypeToken<Response<K4KResponse>>(){}.getType();
        new ClaimDiTask<Void, K4KResponse>() {

            @Override
            protected void onPostSendRequest(K4KResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

        }.get(domain + "k4k/task_k4k_detail", headers, null, params, type, callback);
    }

    /**
     * Checks a driver against a policy. policyId is stored as the car id and role as the driver
     * number.
     */
    public void validatePolicy(long policyId, String first, String last, String role, final ValidatePolicyCallback callback) {
        K4KRequest request = new K4KRequest();
        request.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        request.setCarId(policyId);
        request.setDriverFirstName(first);
        request.setDriverLastName(last);
        request.setDriverNumber(role);

        Type type = new TypeToken<Response<ValidatePolicyResponse>>() {}.getType();
        new ClaimDiTask<K4KRequest, ValidatePolicyResponse>() {

            @Override
            protected void onPostSendRequest(ValidatePolicyResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                // The server reports success as text, which is compared to true without regard to
                // case. For example, "TRUE" gives true, while "yes" or "false" gives false. This
                // runs before the callback null check.
                boolean success = data.getResult().getSuccess().toLowerCase().equals("true") ? true : false;

                if (callback != null) {
                    callback.onSuccess(data.getPolicy(), success, data.getResult().getMessage());
                }
            }

        }.post(domain + "k4k/validate_policy", headers, request, type, callback);
    }

    /**
     * Sets the token through setMyTokenId rather than the setMyToken used by updateMatching and
     * updateAccept.
     */
    public void cancelToken(String tokenId, final Callback callback) {
        K4KRequest request = new K4KRequest();
        request.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        request.setMyTokenId(tokenId);

        Type type = new TypeToken<Response<Void>>(){}.getType();
        new ClaimDiTask<K4KRequest, Void>() {

            @Override
            protected void onPostSendRequest(Void data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

        }.post(domain + "k4k/cancel_token", headers, request, type, callback);
    }

    /**
     * Takes lat before lng and posts them with the account id. The callback gets the same own-info
     * and party-info pair as k4kMatching, but this call uses POST instead of GET.
     */
    public void matchingLatest(String lat, String lng, final MatchingCallback callback) {
        K4KRequest request = new K4KRequest();
        request.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        request.setLongitude(lng);
        request.setLatitude(lat);

        Type type = new TypeToken<Response<K4KResponse>>() {}.getType();
        new ClaimDiTask<K4KRequest, K4KResponse>() {

            @Override
            protected void onPostSendRequest(K4KResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(data.getMyInfo(), data.getPartiesInfo());
                }
            }

        }.post(domain + "k4k/k4k_matching_latest", headers, request, type, callback);
    }

    /**
     * Uses the same fallback as updateAccept: a reply without data yields an empty task id.
     */
    public void clearActionToken(String tokenId, final TaskOwnCallback callback) {
        K4KRequest request = new K4KRequest();
        request.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));
        request.setMyTokenId(tokenId);

        Type type = new TypeToken<Response<K4KResponse>>() {}.getType();
        new ClaimDiTask<K4KRequest, K4KResponse>() {

            @Override
            protected void onPostSendRequest(K4KResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    if (data != null) {
                        callback.onSuccess(data.getTaskId());
                    } else {
                        callback.onSuccess("");
                    }
                }
            }

        }.post(domain + "k4k/clear_action_token", headers, request, type, callback);
    }

    public interface PartiesCallback
            extends BaseCallback {
        /**
         * pin carries the caller's own token id, since requestK4K passes getMyTokenId here.
         */
        void onSuccess(List<GraphParty> list, String pin);
    }

    public interface MatchingCallback
            extends BaseCallback {
        /**
         * partyA is the caller's own info and partyB the other party's, which is the order both
         * matching calls pass them in.
         */
        void onSuccess(GraphParty partyA, GraphParty partyB);
    }

    public interface TaskDetailCallback
            extends BaseCallback {
        void onSuccess(K4KResponse data);
    }

    public interface TaskOwnCallback
            extends BaseCallback {
        void onSuccess(String taskId);
    }

    public interface ValidatePolicyCallback
            extends BaseCallback {
        /**
         * validate is the parsed success flag and message is the result message from the server.
         */
        void onSuccess(GraphPolicy policy, boolean validate, String message);
    }
}
