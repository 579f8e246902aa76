/*
 * Runs Facebook login for two flows that share one login routine and differ in where the result
 * goes. login clears any session, asks for profile and email, and on success requests the user's
 * id, names, email and gender, which getDataFacebookToApi turns into an AccountRequest. With a
 * login callback, the data goes through a chain: backend sign-up, account fetch, merge, save,
 * storing the Facebook id, loading the profile picture and uploading it, then success. With a
 * connect callback, the AccountRequest is handed over directly. The host activity must forward
 * onActivityResult here for any result to arrive.
 */
package com.galmeza.viriyah;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.galmeza.consumerlibrary.BaseCallback;
import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.consumerlibrary.model.AccountModel;
import com.galmeza.consumerlibrary.request.AccountRequest;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.interfaces.ISelectedPhotoCallBack;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.Utils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;

public class FaceBookLogin {


    private Activity activity;
    private CallbackManager callbackManager;
    private CustomProgressDialog progressDialog;
    /**
     * Both callback fields persist on the instance. If both are set, onCompleted routes to the
     * login chain, while cancel and error reach both.
     */
    private CallbackFaceBookLogin callbackFaceBookLogin;
    private CallbackConnectedWithFacebook callbackConnectedWithFacebook;
    public FaceBookLogin(Activity activity){
        this.activity = activity;
        progressDialog = new CustomProgressDialog(activity);
    }



    /**
     * Stores the callback and starts the login; the callback stays set for any later login on this
     * instance.
     */
    public void loginSignUpFacebook(CallbackFaceBookLogin callback){
        callbackFaceBookLogin = callback;
        login();
    }
    public void connectedWithFacebook(CallbackConnectedWithFacebook callback){
        callbackConnectedWithFacebook = callback;
        login();
    }
    private void login(){
        // A new CallbackManager is made for each login and is the one onActivityResult forwards
        // to.
        callbackManager = CallbackManager.Factory.create();
        // Logging out first clears any earlier session before the new login request.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d("loginResult ", "success");
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                Log.i("LoginActivity", response.toString());
                                // A null result means parsing failed and the failure was already
                                // reported inside getDataFacebookToApi.
                                AccountRequest data = getDataFacebookToApi(object);
                                if(data == null){
                                    return;
                                }
                                if(callbackFaceBookLogin != null){
                                    sendUserFaceBookToApi(data);
                                }else{
                                    if(callbackConnectedWithFacebook != null){
                                        callbackConnectedWithFacebook.onSuccess(data);
                                    }
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // The fields parameter limits the response to these keys, the same keys that
                // getDataFacebookToApi reads.
                parameters.putString("fields", "id, first_name, last_name, email,gender");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.d("loginResult ", "cancel");
                if(callbackFaceBookLogin != null){
                    callbackFaceBookLogin.onCancel();
                }
                if(callbackConnectedWithFacebook != null){
                    callbackConnectedWithFacebook.onCancel();
                }
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d("loginResult ", String.valueOf(exception.getMessage()));
                if(callbackFaceBookLogin != null){
                    // The first message argument is the cause's message, or an empty string when
                    // there is no cause.
                    callbackFaceBookLogin.onFailure(new ClaimDiMessage(exception.getCause() != null ? exception.getCause().getMessage() : "" ,exception.getMessage()));
                }
                if(callbackConnectedWithFacebook != null){
                    callbackConnectedWithFacebook.onFailure(new ClaimDiMessage(exception.getCause() != null ? exception.getCause().getMessage() : "" ,exception.getMessage()));
                }
            }
        });
    }

    /**
     * Must be called from the host activity's onActivityResult; before any login, callbackManager
     * is null and the call is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if(callbackManager != null){
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Copies only the keys present, so a response with only id and email fills just the Facebook
     * id and email. A read error is reported to whichever callbacks are set, and the method
     * returns null.
     */
    private AccountRequest getDataFacebookToApi(JSONObject jsonObject){
        AccountRequest data = new AccountRequest();
        try
        {
            if(jsonObject.has("id")){
                data.setFacebook_id(jsonObject.getString("id"));
            }
            if(jsonObject.has("first_name")){
                data.setFirstName(jsonObject.getString("first_name"));
            }
            if(jsonObject.has("last_name")){
                data.setLastName(jsonObject.getString("last_name"));
            }
            if(jsonObject.has("email")){
                data.setEmail(jsonObject.getString("email"));
            }
            if(jsonObject.has("gender")){
                data.setGender(jsonObject.getString("gender"));
            }
        } catch (Exception e) {
            if(callbackFaceBookLogin != null){
                callbackFaceBookLogin.onFailure(new ClaimDiMessage(e.getCause() != null ? e.getCause().getMessage() : "" ,e.getMessage()));
            }
            if(callbackConnectedWithFacebook != null){
                callbackConnectedWithFacebook.onFailure(new ClaimDiMessage(e.getCause() != null ? e.getCause().getMessage() : "" ,e.getMessage()));
            }
            return null;
        }
        return data;
    }
    /**
     * Shows the progress dialog for the whole chain; each failure step and the save success
     * dismiss it.
     */
    private void sendUserFaceBookToApi(final AccountRequest data) {
        final AccountModel accountModel = new AccountModel(activity);
        progressDialog.show();
        accountModel.signUpFacebook(data, new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage claimDiMessage) {
                getAccountInfo(data);
            }

            @Override
            public void onFailure(ClaimDiMessage claimDiMessage) {
                progressDialog.dismiss();
                if(callbackFaceBookLogin != null){
                    callbackFaceBookLogin.onFailure(claimDiMessage);
                }
            }
        });
    }

    private void getAccountInfo(final AccountRequest accountFaceBook) {
        AccountModel model = new AccountModel(activity);
        model.getAccountInfo(new AccountModel.AccountCallback() {
            @Override
            public void onSuccess(GraphAccountInfo accountInfo) {
                checkToUpdateAccount(accountInfo,accountFaceBook);
            }

            @Override
            public void onFailure(ClaimDiMessage claimDiMessage) {
                progressDialog.dismiss();
                if(callbackFaceBookLogin != null){
                    callbackFaceBookLogin.onFailure(claimDiMessage);
                }
            }
        });
    }

    /**
     * Overlays backend values onto the Facebook data: each non-empty backend field replaces the
     * Facebook one. A gender of "none" in any case is skipped, so a backend "None" keeps a
     * Facebook "male". Only non-null account info leads to the save step.
     */
    private void checkToUpdateAccount(GraphAccountInfo graphAccountInfo,AccountRequest accountFaceBook) {

        if(graphAccountInfo != null){
            if(Utils.isNotNull(graphAccountInfo.getFirstName())){
                accountFaceBook.setFirstName(graphAccountInfo.getFirstName());
            }
            if(Utils.isNotNull(graphAccountInfo.getLastName())){
                accountFaceBook.setLastName(graphAccountInfo.getLastName());
            }
            if(graphAccountInfo.isVerify()){
                if (Utils.isNotNull(graphAccountInfo.getEmail())) {
                    accountFaceBook.setEmail(graphAccountInfo.getEmail());
                }
            }else{
                if (Utils.isNotNull(graphAccountInfo.getEmail())) {
                    accountFaceBook.setEmail(graphAccountInfo.getEmail());
                }
            }

            if (Utils.isNotNull(graphAccountInfo.getMobile_no())) {
                accountFaceBook.setMobileNo(graphAccountInfo.getMobile_no());
            }
            if (graphAccountInfo.getGender() != null && !graphAccountInfo.getGender().isEmpty() && !graphAccountInfo.getGender().toLowerCase().equals("none")) {
                accountFaceBook.setGender(graphAccountInfo.getGender());
            }
            if (graphAccountInfo.getFacebook_id() != null && !graphAccountInfo.getFacebook_id().isEmpty()) {
                accountFaceBook.setFacebook_id(graphAccountInfo.getFacebook_id());
            }

            updateAccountInfo(accountFaceBook);
        }

    }
    private void updateAccountInfo(final AccountRequest accountRequest) {
        final AccountModel model = new AccountModel(activity);
        // Saves the merged account. On success it stores the Facebook id and loads the large
        // profile picture from the Graph URL built from that id.
        model.saveAccountInfo(accountRequest, new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage claimDiMessage) {
                progressDialog.dismiss();
                saveFacebookIdPreferences(accountRequest.getFacebook_id());

                String img_user_facebook = "https://graph.facebook.com/"+accountRequest.getFacebook_id()+"/picture?type=large";
                ImageUtils.loadImageAndSavedSignature(activity, img_user_facebook, new ISelectedPhotoCallBack() {
                    @Override
                    public void onSelected(String path) {
                        // A null or empty path means no picture was obtained. Login still
                        // succeeds, just without an upload.
                        if(path == null || path.isEmpty()){
                            if(callbackFaceBookLogin != null){
                                callbackFaceBookLogin.onSuccess(new ClaimDiMessage());
                            }
                        }else{
                            uploadImageProfile(path);
                        }
                    }
                });

            }

            @Override
            public void onFailure(ClaimDiMessage claimDiMessage) {
                progressDialog.dismiss();
                if(callbackFaceBookLogin != null){
                    callbackFaceBookLogin.onFailure(claimDiMessage);
                }
            }
        });
    }

    /**
     * Uploads the saved picture file; success reports a plain success message to the login
     * callback.
     */
    private void uploadImageProfile(String path) {
        AccountModel accountModel = new AccountModel(activity);
        File file = new File(path);
        accountModel.uploadProfileImage(file, new AccountModel.UploadImageProfileCallback() {
            @Override
            public void onSuccess(String ph2) {
                if(callbackFaceBookLogin != null){
                    callbackFaceBookLogin.onSuccess(new ClaimDiMessage());
                }
            }

            @Override
            public void onFailure(ClaimDiMessage claimDiMessage) {
                progressDialog.dismiss();
                if(callbackFaceBookLogin != null){
                    callbackFaceBookLogin.onFailure(claimDiMessage);
                }
            }
        });
    }
    /**
     * Stores the Facebook id in the default preferences; apply writes asynchronously.
     */
    public void saveFacebookIdPreferences(String facebookId){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putString("viriyah_claim_id_sdk_user_fb_id_v2",facebookId);
        editor.apply();
    }
    /**
     * Login-flow callback: success carries an empty message, and failures come through
     * BaseCallback.
     */
    public interface CallbackFaceBookLogin extends BaseCallback {
        void onSuccess(ClaimDiMessage claimDiMessage);
        void onCancel();
    }
    /**
     * Connect-flow callback: success carries the Facebook data as an AccountRequest, without any
     * backend calls.
     */
    public interface CallbackConnectedWithFacebook extends BaseCallback {
        void onSuccess(AccountRequest accountRequest);
        void onCancel();
    }
}
