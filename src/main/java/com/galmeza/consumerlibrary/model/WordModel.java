/*
 * Looks up text for a key in a given language and hands the parsed WordResponse to the callback.
 * getWord builds a request from the key and language alone, with no account id, posts it, and
 * forwards the reply after the base onPostSendRequest runs, skipping a null callback.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.request.WordRequest;
import com.galmeza.consumerlibrary.response.WordResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class WordModel extends BaseModel {

    public WordModel(Context context) {
        super(context);
    }

    public void getWord(String key, String language, final WordCallback callback) {
        WordRequest request = new WordRequest();
        // The key is sent in the criteria field, the same field that MasterDataModel.sync fills
        // with its size argument.
        request.setCriteria(key);
        request.setLanguage(language);

        Type type = new TypeToken<Response<WordResponse>>(){}.getType();
        new ClaimDiTask<WordRequest, WordResponse>() {

            @Override
            protected void onPostSendRequest(WordResponse data, ClaimDiMessage message) {
                super.onPostSendRequest(data, message);

                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

        }.post(domain + "master/word_by_language", headers, request, type, callback);
    }

    public interface WordCallback
            extends BaseCallback {
        void onSuccess(WordResponse data);
    }
}
