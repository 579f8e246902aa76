/*
 * Shows and edits the signed-in user's profile inside ProfileActivity. onCreateView builds the
 * view helper, camera helper and Facebook helper, then starts an account fetch. That fetch's
 * callback fills the form, caches the account in the local database, and sets up the gender
 * spinner, the Facebook state and the change-password button. The save menu action and the
 * Facebook connect button both build an AccountRequest and send it through saveAccountInfo, which
 * on success opens SuccessActivity for a result that onActivityResult turns into a pager refresh.
 * Photos picked from the camera dialog, or loaded from the Facebook picture, go to
 * uploadImageProfile, which updates the cached account and the displayed image; the host must be a
 * ProfileActivity exposing progressDialog, dialog, wordCommon and mPagerAdapter.
 */
package com.galmeza.viriyah.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.consumerlibrary.graph.GraphGender;
import com.galmeza.consumerlibrary.model.AccountModel;
import com.galmeza.consumerlibrary.request.AccountRequest;
import com.galmeza.viriyah.FaceBookLogin;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.account.ChangePasswordActivity;
import com.galmeza.viriyah.activity.account.ProfileActivity;
import com.galmeza.viriyah.common.GoCamera;
import com.galmeza.viriyah.common.TakePhoto;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.galmeza.viriyah.fragment.account.ProfileFragmentView;
import com.galmeza.viriyah.interfaces.ISelectedPhotoCallBack;
import com.galmeza.viriyah.realm.database.AccountDB;
import com.galmeza.viriyah.spinner.SpinnerGenders;
import com.galmeza.viriyah.utils.Constant;
import com.galmeza.viriyah.utils.ImageUtils;
import com.galmeza.viriyah.utils.Logger;
import com.galmeza.viriyah.utils.Utils;

import java.io.File;

public class ProfileFragment extends Fragment {

    /**
     * Shared instance handed out by newInstance. onDestroy clears it only while it still points at
     * the fragment being destroyed.
     */
    static ProfileFragment fragment;

    /**
     * Keeps one instance in a static field. Every call returns the same fragment until it is
     * destroyed, so its fields carry over between uses.
     */
    public static ProfileFragment newInstance() {
        if (fragment == null) {
            fragment = new ProfileFragment();
        }
        return fragment;
    }

    /**
     * Last account returned by getAccountInfo. It stays null until that request succeeds, so the
     * save and Facebook handlers check it before reading from it.
     */
    private GraphAccountInfo accountInfo;
    /**
     * Cast from getActivity in onCreateView, so a host of any other type throws ClassCastException
     * there.
     */
    private ProfileActivity activity;
    private SharedPreferences preferences;
    /**
     * Owns the photo dialog and receives camera and gallery results forwarded from
     * onActivityResult.
     */
    GoCamera goCamera;
    /**
     * Recreated with each view; it also receives any activity result that the profile and photo
     * branches do not consume.
     */
    private FaceBookLogin faceBookLogin;

    private ProfileFragmentView fragmentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        activity = (ProfileActivity) getActivity();

        faceBookLogin = new FaceBookLogin(activity);
        fragmentView = new ProfileFragmentView(getActivity(), view);
        goCamera = new GoCamera(getActivity());
        // The view helper and the three helpers above must exist before these calls attach
        // listeners and callbacks that use them. getAccountInfo returns before its fetch
        // completes, so the form stays empty until the fetch callback fills it.
        setHasOptionsMenu(true);
        getAccountInfo();
        init();
        uploadImageProfileClicked();
        return view;
    }

    private void init() {
        changePassword();
        connectedWithFacebook();
        // Adds a save action to the host's menu. The request is built only when the form
        // validates, and the progress dialog shown below is dismissed by either saveAccountInfo
        // callback.
        activity.onCreateOptionsMenu(activity.wordCommon.getBtnSave(), R.layout.item_menu_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fragmentView.validate()) {
                    String name = fragmentView.edtName.getText().toString().trim();
                    String lastName = fragmentView.edtLastName.getText().toString().trim();

                    GraphGender graphGender = (GraphGender) fragmentView.spinnerGender.getSelectedItem();
                    // With no gender selected, a null gender id is sent instead of failing.
                    String genderId = graphGender != null ? graphGender.getId() : null;

                    // Unlike the other fields, the phone number is sent untrimmed.
                    String tel = fragmentView.edtTel.getText().toString();
                    String mail = fragmentView.edtMail.getText().toString().trim();
                    AccountRequest accountRequest = new AccountRequest();
                    accountRequest.setFirstName(name);
                    accountRequest.setLastName(lastName);
                    accountRequest.setGender(genderId);
                    accountRequest.setMobileNo(tel);
                    accountRequest.setEmail(mail);
                    // Keeps the account's existing Facebook link; otherwise the request has no
                    // Facebook id set.
                    if (accountInfo != null && accountInfo.getFacebook_id() != null && !accountInfo.getFacebook_id().equals(""))
                        accountRequest.setFacebook_id(accountInfo.getFacebook_id());
                    activity.progressDialog.show();
                    saveAccountInfo(accountRequest, false);
                }
            }
        });
    }

    /**
     * Sends the request through AccountModel. isUploadImageFormFB is true only from the Facebook
     * connect flow, where a successful save also loads the large Facebook profile picture for that
     * id and uploads it as the profile image. Both outcomes dismiss the host's progress dialog.
     */
    private void saveAccountInfo(final AccountRequest accountRequest, final boolean isUploadImageFormFB) {
        new AccountModel(activity).saveAccountInfo(accountRequest, new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage diMessage) {
                if (isUploadImageFormFB) {
                    String imageUrl = "https://graph.facebook.com/" + accountRequest.getFacebook_id() + "/picture?type=large";
                    ImageUtils.loadImageAndSavedSignature(activity, imageUrl, new ISelectedPhotoCallBack() {
                        @Override
                        public void onSelected(String imagePath) {
                            if (imagePath != null && !imagePath.isEmpty()) {
                                uploadImageProfile(imagePath);
                            }
                        }
                    });
                }
                activity.progressDialog.dismiss();
                // From the save action, this id is null when the account had no Facebook id.
                faceBookLogin.saveFacebookIdPreferences(accountRequest.getFacebook_id());
                Intent i = new Intent(getActivity(), SuccessActivity.class);
                i.putExtra(Constant.REQUEST_CODE, SuccessActivity.REQUEST_PROFILE);
                // Started from the activity, so the result goes to the host. This fragment's
                // REQUEST_PROFILE branch runs only if the host forwards the result.
                getActivity().startActivityForResult(i, SuccessActivity.REQUEST_PROFILE);
            }

            @Override
            public void onFailure(ClaimDiMessage diMessage) {
                activity.progressDialog.dismiss();
                activity.dialog.alert(diMessage);
            }
        });
    }

    /**
     * Asks the host's pager adapter to rebuild its pages after the success screen returns.
     */
    private void refreshProfile() {
        activity.mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * The Facebook helper supplies an AccountRequest, and values already on the fetched account
     * overwrite it, so the connect step mostly adds the Facebook link. For example, a stored first
     * name replaces the one from Facebook, while a first name that Utils.isNotNull rejects leaves
     * Facebook's in place.
     */
    private void connectedWithFacebook() {
        fragmentView.linearFBLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faceBookLogin.connectedWithFacebook(new FaceBookLogin.CallbackConnectedWithFacebook() {
                    @Override
                    public void onSuccess(final AccountRequest accountRequest) {
                        if (accountInfo != null) {

                            if (Utils.isNotNull(accountInfo.getFirstName()))
                                accountRequest.setFirstName(accountInfo.getFirstName());
                            if (Utils.isNotNull(accountInfo.getLastName()))
                                accountRequest.setLastName(accountInfo.getLastName());
                            if (accountInfo.isVerify()) {
                                if (Utils.isNotNull(accountInfo.getEmail()))
                                    accountRequest.setEmail(accountInfo.getEmail());
                            } else {
                                if (Utils.isNotNull(accountInfo.getEmail()))
                                    accountRequest.setEmail(accountInfo.getEmail());
                            }

                            if (Utils.isNotNull(accountInfo.getMobile_no()))
                                accountRequest.setMobileNo(accountInfo.getMobile_no());
                            // A gender of "none", in any letter case, counts the same as no gender
                            // and keeps the Facebook value.
                            if (accountInfo.getGender() == null || accountInfo.getGender().isEmpty()) {

                            } else {
                                if (!accountInfo.getGender().toLowerCase().equals("none"))
                                    accountRequest.setGender(accountInfo.getGender());
                            }
                            // An existing Facebook id on the account overrides the id from the
                            // login.
                            if (accountInfo.getFacebook_id() == null || accountInfo.getFacebook_id().isEmpty()) {

                            } else {
                                accountRequest.setFacebook_id(accountInfo.getFacebook_id());
                            }

                        }

                        // Also runs when accountInfo is still null; in that case the request holds
                        // only the Facebook values. Passing true triggers the picture upload after
                        // the save.
                        saveAccountInfo(accountRequest, true);
                    }

                    // Failure and cancel are ignored, so the form stays as it was.
                    @Override
                    public void onFailure(ClaimDiMessage diMessage) {
                    }

                    @Override
                    public void onCancel() {
                    }


                });
            }
        });

    }


    /**
     * Builds the gender spinner and preselects the account's gender. Selection events are ignored
     * because the save action reads the selected item directly.
     */
    private void setSpinner(GraphAccountInfo accountInfo) {
        new SpinnerGenders(getActivity(), fragmentView.spinnerGender, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //do nothing
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        }).setSelectionSpinner(accountInfo.getGender());
    }

    /**
     * A non-empty Facebook id marks the view as Facebook-linked. Accounts without a username have
     * the change-password button hidden, and nothing here shows it again.
     */
    private void validateAccount(GraphAccountInfo accountInfo) {
        if (accountInfo.getFacebook_id() != null && !accountInfo.getFacebook_id().equals("")) {
            fragmentView.isFaceBookLogin(true);
        } else if (accountInfo.getUsername() != null && !accountInfo.getUsername().isEmpty() && accountInfo.getFacebook_id() != null && !accountInfo.getFacebook_id().equals("")) {
            fragmentView.isFaceBookLogin(true);
        } else {
            fragmentView.isFaceBookLogin(false);
        }
        if (accountInfo.getUsername() == null || accountInfo.getUsername().isEmpty())
            fragmentView.btnChangePassword.setVisibility(View.GONE);
    }

    /**
     * Opens ChangePasswordActivity without expecting a result.
     */
    private void changePassword() {
        fragmentView.btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Shows the host's progress dialog before the fetch; both callbacks dismiss it.
     */
    private void getAccountInfo() {
        activity.progressDialog.show();
        new AccountModel(getActivity()).getAccountInfo(new AccountModel.AccountCallback() {
            @Override
            public void onSuccess(final GraphAccountInfo accountInfo) {
                // Stored first, because the save and Facebook handlers read this field later.
                ProfileFragment.this.accountInfo = accountInfo;

                activity.progressDialog.dismiss();
                fragmentView.edtName.setText(accountInfo.getFirstName());
                fragmentView.edtLastName.setText(accountInfo.getLastName());
                fragmentView.edtMail.setText(accountInfo.getEmail());
                fragmentView.edtTel.setText(accountInfo.getMobile_no());
                // The verify action sends a request only when the email field passes validation.
                fragmentView.setIsVerifyEmail(accountInfo.isVerify(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fragmentView.validateEmail()) {
                            verifyEmail();
                        }
                    }
                });
                if (accountInfo.getUserImage() != null && !accountInfo.getUserImage().isEmpty()) {
                    Logger.logInfo(accountInfo.getUserImage());
                    ImageUtils.displayRoundedImage(activity, fragmentView.ivPictureProfile, accountInfo.getUserImage());
                }
                // Caches the account locally. uploadImageProfile later reads it back from this
                // store to set the new image.
                new AccountDB().saveAccount(accountInfo);
                validateAccount(accountInfo);
                setSpinner(accountInfo);
            }

            @Override
            public void onFailure(ClaimDiMessage diMessage) {
                activity.progressDialog.dismiss();
                activity.dialog.alert(diMessage);
            }
        });
    }

    /**
     * The picture and its edit label share one listener, so either one opens the photo dialog.
     */
    private void uploadImageProfileClicked() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogPhoto();
            }
        };
        fragmentView.ivPictureProfile.setOnClickListener(listener);
        fragmentView.tvEditPictureProfile.setOnClickListener(listener);
    }

    private void showDialogPhoto() {
        goCamera.showDialogPhoto(new ISelectedPhotoCallBack() {
            @Override
            public void onSelected(String imagePath) {
                // A null or empty path uploads nothing.
                if (imagePath != null && !imagePath.isEmpty()) {
                    uploadImageProfile(imagePath);
                }
            }
        });
    }

    /**
     * Uses its own progress dialog rather than the host's. On success it writes the new URL into
     * the cached account, shows it in the picture view and sets the host result to RESULT_OK. On
     * failure it only closes the dialog, with no message shown.
     */
    private void uploadImageProfile(String imagePath) {
        AccountModel accountModel = new AccountModel(getActivity());
        final CustomProgressDialog progressDialog = new CustomProgressDialog(getActivity());
        File file = new File(imagePath);
        progressDialog.show();
        accountModel.uploadProfileImage(file, new AccountModel.UploadImageProfileCallback() {
            @Override
            public void onSuccess(String imageUrl) {
                progressDialog.dismiss();
                AccountDB db = new AccountDB();
                final GraphAccountInfo accountInfo = db.getCurrentAccount();
                accountInfo.setUserImage(imageUrl);
                db.saveAccount(accountInfo);
                ImageUtils.displayRoundedImage(activity, fragmentView.ivPictureProfile, imageUrl);
                activity.setResult(Activity.RESULT_OK);
            }

            @Override
            public void onFailure(ClaimDiMessage diMessage) {
                progressDialog.dismiss();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared instance only when it is this one, so destroying an older fragment
        // does not drop a newer one.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The success screen has returned: refresh the pages and stop, so the result never reaches
        // the Facebook helper.
        if (requestCode == SuccessActivity.REQUEST_PROFILE) {
            refreshProfile();
            return;
        }
        // 2 and 77 are the camera and gallery requests handled by GoCamera
        if (requestCode == GoCamera.REQUEST_OTHER || requestCode == TakePhoto.TAKE_PICTURE) {

            // Only successful photo results stop here; a cancelled camera or gallery result falls
            // through to the Facebook helper.
            if (resultCode == Activity.RESULT_OK) {
                goCamera.result(requestCode, resultCode, data);
                return;
            }
        }
        // Null until onCreateView has run.
        if (faceBookLogin != null) {
            faceBookLogin.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Sends the current email text to AccountModel.verifyEmail. Success opens SuccessActivity with
     * 3103 as its request-code extra; failure shows the message in a new dialog.
     */
    private void verifyEmail(){

        AccountModel accountModel = new AccountModel(getActivity());
        final CustomProgressDialog progressDialog = new CustomProgressDialog(getActivity());
        progressDialog.show();
        accountModel.verifyEmail(fragmentView.edtMail.getText().toString(), new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage diMessage) {
                progressDialog.dismiss();
                Intent i = new Intent(getActivity(), SuccessActivity.class);
                i.putExtra(Constant.REQUEST_CODE, 3103);
                startActivity(i);
            }

            @Override
            public void onFailure(ClaimDiMessage diMessage) {
                progressDialog.dismiss();
                new CreateDialog(getActivity()).alert(diMessage);
            }
        });
    }
}
