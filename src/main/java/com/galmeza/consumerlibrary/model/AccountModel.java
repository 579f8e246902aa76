/*
 * Wraps the account endpoints of the server: sign-in and sign-up (plain and Facebook), password
 * change and reset, profile read and save, profile image upload, push subscription, sign-out and
 * email verification. Each method builds a request body, path list or form fields, describes the
 * expected Response<T> with a Gson TypeToken, and sends it through an anonymous ClaimDiTask whose
 * onPostSendRequest hook handles the success result. The sign-in and sign-up calls save the
 * returned account id under PREF_USER_ID, and the other calls read that id back, so one of those
 * must succeed first for later calls to carry an id. The same callback is also handed to the task
 * call itself.
 */
package com.galmeza.consumerlibrary.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.FileToUpload;
import com.galmeza.consumerlibrary.Response;
import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.consumerlibrary.internal.Constants;
import com.galmeza.consumerlibrary.internal.UrlHelper;
import com.galmeza.consumerlibrary.request.AccountRequest;
import com.galmeza.consumerlibrary.request.SubscribeRequest;
import com.galmeza.consumerlibrary.response.AccountResponse;
import com.galmeza.consumerlibrary.response.TaskImageResponse;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on domain, headers and preferences inherited from BaseModel for the base URL, request
 * headers and stored account id.
 */
public class AccountModel extends BaseModel {

    public  AccountModel(Context context) {
        super(context);
    }

    /**
     * Posts username and password to the sign-in endpoint; on success it stores the returned
     * account id and then passes the server message, not the account data, to the callback.
     */
    public void signIn(String username, String password, final Callback callback) {
        AccountRequest request = new AccountRequest();
        request.setUsername(username);
        request.setPassword(password);

        // The anonymous TypeToken subclass keeps the generic argument, so Gson can parse the
        // Response wrapper with an AccountResponse inside; a plain class literal would lose the
        // parameter.
        Type type = new TypeToken<Response<AccountResponse>>() {}.getType();
        ClaimDiTask<AccountRequest, AccountResponse> task = new ClaimDiTask<AccountRequest, AccountResponse>(){

            @Override
            protected void onPostSendRequest(AccountResponse response, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(response, claimDiMessage);
                // The id is saved before the callback runs, so a callback that reads PREF_USER_ID
                // right away already sees the new value.
                saveAccountIdPreferences(response.getAccountId());
                if(callback != null) {
                    callback.onSuccess(claimDiMessage);
                }
            }

        };
        // The callback goes to the task as well as being called from the hook above.
        task.post(domain+ UrlHelper.SIGN_IN, headers, request, type, callback);
    }

    /**
     * Same flow as signIn, but also sends first and last name and posts to the sign-up endpoint.
     */
    public void signUp(String username, String password, String firstName, String lastName
            , final Callback callback) {
        AccountRequest request = new AccountRequest();
        request.setUsername(username);
        request.setPassword(password);
        request.setFirstName(firstName);
        request.setLastName(lastName);

        Type type = new TypeToken<Response<AccountResponse>>() {}.getType();
        ClaimDiTask<AccountRequest, AccountResponse> task = new ClaimDiTask<AccountRequest, AccountResponse>(){

            @Override
            protected void onPostSendRequest(AccountResponse response, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(response, claimDiMessage);
                saveAccountIdPreferences(response.getAccountId());
                if(callback != null) {
                    callback.onSuccess(claimDiMessage);
                }
            }

        };
        task.post(domain+ UrlHelper.SIGN_UP, headers, request, type, callback);
    }


    /**
     * Identifies the account by the stored id rather than a username, so it only targets an
     * account after a sign-in or sign-up has saved one.
     */
    public void changePassword(String currentPassword, String newPassword
            , final Callback callback) {

        AccountRequest request = new AccountRequest();
        request.setAccountId(preferences.getString(Constants.PREF_USER_ID, ""));
        request.setCurrentPassword(currentPassword);
        request.setNewPassword(newPassword);

        // Response<Void> means no data payload is expected; the hook's Void argument can only ever
        // be null.
        Type type = new TypeToken<Response<Void>>() {}.getType();
        ClaimDiTask<AccountRequest, Void> task = new ClaimDiTask<AccountRequest, Void>(){
            @Override
            protected void onPostSendRequest(Void aVoid, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(aVoid, claimDiMessage);
                if(callback != null) {
                    callback.onSuccess(claimDiMessage);
                }
            }
        };
        task.post(domain+ UrlHelper.CHANGE_PASSWORD, headers, request, type, callback);
    }

    /**
     * Sends the caller's request unchanged, with no stored account id added, then saves the id the
     * server returns.
     */
    public void signUpFacebook(AccountRequest request, final Callback callback) {

        Type type = new TypeToken<Response<AccountResponse>>() {}.getType();
        ClaimDiTask<AccountRequest, AccountResponse> task = new ClaimDiTask<AccountRequest, AccountResponse>(){
            @Override
            protected void onPostSendRequest(AccountResponse response, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(response, claimDiMessage);
                saveAccountIdPreferences(response.getAccountId());
                if(callback != null) {
                    callback.onSuccess(claimDiMessage);
                }
            }
        };
        task.post(domain+ UrlHelper.SIGN_UP_FACEBOOK, headers, request, type, callback);
    }

    /**
     * Uses the same sign-in endpoint as signIn, but sets only the Facebook id and no username or
     * password.
     */
    public void signInFacebook(String facebookId, final Callback callback) {
        AccountRequest request = new AccountRequest();
        request.setFacebook_id(facebookId);

        Type type = new TypeToken<Response<AccountResponse>>() {}.getType();
        ClaimDiTask<AccountRequest, AccountResponse> task = new ClaimDiTask<AccountRequest, AccountResponse>(){
            @Override
            protected void onPostSendRequest(AccountResponse response, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(response, claimDiMessage);
                saveAccountIdPreferences(response.getAccountId());
                if(callback != null) {
                    callback.onSuccess(claimDiMessage);
                }
            }
        };
        task.post(domain+ UrlHelper.SIGN_IN, headers, request, type, callback);
    }

    /**
     * Reads the profile with a GET that passes the stored account id as a path segment instead of
     * a body, and hands the caller only the account info part of the response.
     */
    public void getAccountInfo(final AccountCallback callback) {

        List<String> path = new ArrayList<>();
        path.add(preferences.getString(Constants.PREF_USER_ID, ""));

        Type type = new TypeToken<Response<AccountResponse>>() {}.getType();
        ClaimDiTask<Void, AccountResponse> task = new ClaimDiTask<Void, AccountResponse>(){
            @Override
            protected void onPostSendRequest(AccountResponse response, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(response, claimDiMessage);
                if(callback != null) {
                    callback.onSuccess(response.getAccountInfo());
                }
            }
        };
        task.get(domain+ UrlHelper.USER, headers, null, path, type, callback);
    }

    /**
     * Sends only the email, without a stored account id, so it can be used before anyone has
     * signed in.
     */
    public void forgotPassword(String email, final Callback callback) {
        AccountRequest request = new AccountRequest();
        request.setEmail(email);

        Type type = new TypeToken<Response<Void>>() {}.getType();
        ClaimDiTask<AccountRequest, Void> task = new ClaimDiTask<AccountRequest, Void>(){
            @Override
            protected void onPostSendRequest(Void aVoid, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(aVoid, claimDiMessage);
                if(callback != null) {
                    callback.onSuccess(claimDiMessage);
                }
            }
        };
        task.post(domain+ UrlHelper.FORGOT_PASSWORD, headers, request, type, callback);
    }

    /**
     * Success callback for getAccountInfo, delivering the parsed account info instead of the
     * server message.
     */
    public interface AccountCallback extends BaseCallback {
        void onSuccess(GraphAccountInfo info);
    }

    public void saveAccountInfo(AccountRequest request, final Callback callback) {
        // Overwrites any account id already in the caller's request object with the stored one.
        request.setAccountId(preferences.getString(Constants.PREF_USER_ID, ""));

        Type type = new TypeToken<Response<Void>>() {}.getType();
        ClaimDiTask<AccountRequest, Void> task = new ClaimDiTask<AccountRequest, Void>(){
            @Override
            protected void onPostSendRequest(Void aVoid, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(aVoid, claimDiMessage);
                if(callback != null) {
                    callback.onSuccess(claimDiMessage);
                }
            }
        };
        task.post(domain+ UrlHelper.SAVE_USER_INFO, headers, request, type, callback);
    }

    /**
     * Uploads the image as multipart form data: an acc_id text field with the stored id plus one
     * JPEG part under the field name "image"; on success the callback gets the image name from the
     * response.
     */
    public void uploadProfileImage(File file, final UploadImageProfileCallback callback) {
        Map<String, String> requests = new HashMap<>();
        requests.put("acc_id", preferences.getString(Constants.PREF_USER_ID, ""));

        ArrayList<FileToUpload> files = new ArrayList<>();
        files.add(new FileToUpload(file, Constants.MEDIA_TYPE_JPEG, "image"));

        Type type = new TypeToken<Response<TaskImageResponse>>() {}.getType();
        ClaimDiTask<Void, TaskImageResponse> task = new ClaimDiTask<Void, TaskImageResponse>(){
            @Override
            protected void onPostSendRequest(TaskImageResponse response, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(response, claimDiMessage);
                if(callback != null) {
                    callback.onSuccess(response.getUserImage());
                }
            }
        };
        task.postFormData(domain+ UrlHelper.UPLOAD_IMAGE_PROFILE, headers, requests, files, type, callback);
    }

    /**
     * Registers the given token for the stored account.
     */
    public void subscribe(String token, final Callback callback) {
        SubscribeRequest request = new SubscribeRequest();
        request.setAccountId(preferences.getString(Constants.PREF_USER_ID, ""));
        request.setToken(token);

        Type type = new TypeToken<Response<Void>>() {}.getType();
        ClaimDiTask<SubscribeRequest, Void> task = new ClaimDiTask<SubscribeRequest, Void>(){
            @Override
            protected void onPostSendRequest(Void aVoid, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(aVoid, claimDiMessage);
                if(callback != null) {
                    callback.onSuccess(claimDiMessage);
                }
            }
        };
        task.post(domain+UrlHelper.SUBSCRIBE, headers, request, type, callback);
    }

    /**
     * Sends the stored id and the token to the sign-out endpoint; PREF_USER_ID itself is left in
     * place locally.
     */
    public void signOut(String token, final Callback callback) {
        AccountRequest request = new AccountRequest();
        request.setAccountId(preferences.getString(Constants.PREF_USER_ID, ""));
        request.setToken(token);

        Type type = new TypeToken<Response<Void>>() {}.getType();
        ClaimDiTask<AccountRequest, Void> task = new ClaimDiTask<AccountRequest, Void>(){
            @Override
            protected void onPostSendRequest(Void aVoid, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(aVoid, claimDiMessage);
                if(callback != null) {
                    callback.onSuccess(claimDiMessage);
                }
            }
        };

        task.post(domain+UrlHelper.SIGN_OUT, headers, request, type, callback);
    }

    /**
     * Sends the email with the stored account id, so the server can link the address to that
     * account.
     */
    public void verifyEmail(String email, final Callback callback) {
        AccountRequest request = new AccountRequest();
        request.setAccountId(preferences.getString(Constants.PREF_USER_ID, ""));
        request.setEmail(email);

        Type type = new TypeToken<Response<Void>>() {}.getType();
        ClaimDiTask<AccountRequest, Void> task = new ClaimDiTask<AccountRequest, Void>(){
            @Override
            protected void onPostSendRequest(Void aVoid, ClaimDiMessage claimDiMessage) {
                super.onPostSendRequest(aVoid, claimDiMessage);
                if(callback != null) {
                    callback.onSuccess(claimDiMessage);
                }
            }
        };

        task.post(domain+UrlHelper.VERIFY_EMAIL, headers, request, type, callback);
    }

    /**
     * Success callback for uploadProfileImage, receiving the image name returned by the server.
     */
    public interface UploadImageProfileCallback extends BaseCallback {
        void onSuccess(String fileName);
    }

    private void saveAccountIdPreferences(String accountId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Constants.PREF_USER_ID, accountId);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads in the same process see the new id straight away.
        editor.apply();
    }
}
