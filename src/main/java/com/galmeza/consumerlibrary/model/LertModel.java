/*
 * Sends roadside and accident alerts for the stored account and reports the outcome through
 * callbacks. Both methods stamp the account id from preferences onto the caller's LertRequest,
 * overwriting any value already set, and post it through an anonymous ClaimDiTask. Its
 * onPostSendRequest calls the base handler before forwarding to a non-null callback.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.request.LertRequest;
import com.galmeza.consumerlibrary.response.ResponseLert;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LertModel extends BaseModel {

    public LertModel(Context context) {
        super(context);
    }

    /**
     * A roadside alert returns no payload (Void), so the callback receives only the server
     * message.
     */
    public void lertRoadSide(LertRequest request, final Callback callback) {
        request.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));

        Type type = new TypeToken<Response<Void>>(){}.getType();
        new ClaimDiTask<LertRequest, Void>() {

            @Override
            protected void onPostSendRequest(Void data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

        }.post(domain + "ilertu/road_side", headers, request, type, callback);
    }

    /**
     * Sends an accident alert. The telephone number in the reply is the only value passed to the
     * callback.
     */
    public void lertAccident(LertRequest request, final AccidentLertCallback callback) {
        request.setAccountId(preferences.getString("viriyah_claim_id_sdk_user_id_v2", ""));

        Type type = new TypeToken<Response<ResponseLert>>(){}.getType();
        new ClaimDiTask<LertRequest, ResponseLert>() {

            @Override
            protected void onPostSendRequest(ResponseLert data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(data.getTel());
                }
            }

        }.post(domain + "ilertu/accident", headers, request, type, callback);
    }

    public interface AccidentLertCallback
            extends BaseCallback {
        /**
         * number holds the value of getTel from the accident reply.
         */
        void onSuccess(String number);
    }
}
