/*
 * Requests a master-data sync and hands the whole parsed MasterDataResponse to the callback.
 * Unlike most models here, it adds no account id: the request carries only the criteria, language
 * and version the caller supplies.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.request.MasterDataRequest;
import com.galmeza.consumerlibrary.response.MasterDataResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class MasterDataModel extends BaseModel {

    public MasterDataModel(Context context) {
        super(context);
    }

    /**
     * Lists the language codes for sync. sync takes a plain string, so callers pass getLanguage(),
     * which gives "th" for THAI and "en" for ENGLISH.
     */
    public enum SyncLanguage {
        THAI("th"),
        ENGLISH("en"),
        ;

        private String language;

        SyncLanguage(String language) {
            this.language = language;
        }

        public String getLanguage() {
            return this.language;
        }
    }

    /**
     * The size argument is sent as the request's criteria field, and the posted reply is parsed as
     * Response<MasterDataResponse>.
     */
    public void sync(String size, String language, String version, final MasterDataCallback callback) {
        MasterDataRequest request = new MasterDataRequest();
        request.setCriteria(size);
        request.setLanguage(language);
        request.setVersion(version);

        Type type = new TypeToken<Response<MasterDataResponse>>() {}.getType();
        new ClaimDiTask<MasterDataRequest, MasterDataResponse>() {

            @Override
            protected void onPostSendRequest(MasterDataResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

        }.post(domain + "master/sync_viriyah", headers, request, type, callback);
    }

    public interface MasterDataCallback
            extends BaseCallback {
        void onSuccess(MasterDataResponse data);
    }
}
