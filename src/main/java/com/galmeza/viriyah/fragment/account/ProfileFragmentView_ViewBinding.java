/*
 * Connects each @BindView field of ProfileFragmentView to its view in a given layout and later
 * detaches them. The constructor looks up every id in source and stores the typed view on the
 * target. unbind clears the same fields and drops the target reference, so it may be called at
 * most once, and the fields are null afterwards.
 */
package com.galmeza.viriyah.fragment.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ProfileFragmentView_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as cleared.
   */
  private ProfileFragmentView target;

  /**
   * findRequiredViewAsType throws an exception naming the quoted field when an id is missing from
   * source or its view is not of the expected class. A layout change that drops or retypes any of
   * these views therefore breaks construction instead of leaving a null field.
   */
  @UiThread
  public ProfileFragmentView_ViewBinding(ProfileFragmentView target, View source) {
    this.target = target;

    target.ivPictureProfile = Utils.findRequiredViewAsType(source, R.id.iv_picture_profile, "field 'ivPictureProfile'", ImageView.class);
    target.btnChangePassword = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
    target.linearFBLogin = Utils.findRequiredViewAsType(source, R.id.linear_fb_login, "field 'linearFBLogin'", LinearLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtMail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtMail'", EditText.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.linearVerifyEmail = Utils.findRequiredViewAsType(source, R.id.linear_verify_email, "field 'linearVerifyEmail'", LinearLayout.class);
    target.tvEditPictureProfile = Utils.findRequiredViewAsType(source, R.id.tv_edit_picture_profile, "field 'tvEditPictureProfile'", TextView.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'spinnerGender'", Spinner.class);
    target.imageVerifyEmail = Utils.findRequiredViewAsType(source, R.id.iv_verify_email, "field 'imageVerifyEmail'", ImageView.class);
    target.tvVerifyEmail = Utils.findRequiredViewAsType(source, R.id.tv_verify_email, "field 'tvVerifyEmail'", TextView.class);
    target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'ivFacebook'", ImageView.class);
    target.ivFacebookLogin = Utils.findRequiredViewAsType(source, R.id.iv_facebook_login, "field 'ivFacebookLogin'", ImageView.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'edtTel'", EditText.class);
    target.tvProfileConnectLoginFB = Utils.findRequiredViewAsType(source, R.id.tv_profile_connect_login_fb, "field 'tvProfileConnectLoginFB'", TextView.class);
    target.tvTitleProfileName = Utils.findRequiredViewAsType(source, R.id.tv_title_profile_name, "field 'tvTitleProfileName'", TextView.class);
    target.tvTitleProfileLastName = Utils.findRequiredViewAsType(source, R.id.tv_title_profile_last_name, "field 'tvTitleProfileLastName'", TextView.class);
    target.tvTitleProfileGender = Utils.findRequiredViewAsType(source, R.id.tv_title_profile_gender, "field 'tvTitleProfileGender'", TextView.class);
    target.tvTitleProfileTel = Utils.findRequiredViewAsType(source, R.id.tv_title_profile_tel, "field 'tvTitleProfileTel'", TextView.class);
    target.tvTitleProfileEmail = Utils.findRequiredViewAsType(source, R.id.tv_title_profile_email, "field 'tvTitleProfileEmail'", TextView.class);
    target.tvTitleBtnConnectFaceBook = Utils.findRequiredViewAsType(source, R.id.tv_title_btn_connect_facebook, "field 'tvTitleBtnConnectFaceBook'", TextView.class);
  }

  /**
   * Overrides must call this method (CallSuper). The target is copied to a local and the field
   * nulled first, so a second call hits the null check and throws IllegalStateException instead of
   * clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileFragmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the constructor's. A field bound there but left out here keeps its view
    // referenced after unbind, while the cleared views can be released even though the
    // ProfileFragmentView object stays alive.
    target.ivPictureProfile = null;
    target.btnChangePassword = null;
    target.linearFBLogin = null;
    target.edtName = null;
    target.edtLastName = null;
    target.edtMail = null;
    target.rlEmail = null;
    target.linearVerifyEmail = null;
    target.tvEditPictureProfile = null;
    target.spinnerGender = null;
    target.imageVerifyEmail = null;
    target.tvVerifyEmail = null;
    target.ivFacebook = null;
    target.ivFacebookLogin = null;
    target.edtTel = null;
    target.tvProfileConnectLoginFB = null;
    target.tvTitleProfileName = null;
    target.tvTitleProfileLastName = null;
    target.tvTitleProfileGender = null;
    target.tvTitleProfileTel = null;
    target.tvTitleProfileEmail = null;
    target.tvTitleBtnConnectFaceBook = null;
  }
}
