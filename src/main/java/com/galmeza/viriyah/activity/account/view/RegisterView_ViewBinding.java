/*
 * Connects a RegisterView to the widgets of its layout through ButterKnife's Utils, and detaches
 * them again later. The one-argument constructor looks the views up under the target's window
 * decor view. The two-argument constructor takes any root view and assigns each matching id to a
 * public field of the target. unbind() can run once per binding and sets every one of those fields
 * back to null, so the view and its widgets can be released together.
 */
package com.galmeza.viriyah.activity.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.ButtonCustom;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;

public class RegisterView_ViewBinding implements Unbinder {
  /**
   * Holds the bound RegisterView until unbind() and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private RegisterView target;

  @UiThread
  public RegisterView_ViewBinding(RegisterView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterView_ViewBinding(RegisterView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view found is not of the given
    // class, and the quoted field name appears in that error. The root layout is found under the
    // id activity_register.
    target.tvTitleRegUsername = Utils.findRequiredViewAsType(source, R.id.tv_title_reg_username, "field 'tvTitleRegUsername'", TextViewCustom.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditTextCustom.class);
    target.tvTitleRegPassword = Utils.findRequiredViewAsType(source, R.id.tv_title_reg_password, "field 'tvTitleRegPassword'", TextViewCustom.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditTextCustom.class);
    target.tvTitleRegConfirmPass = Utils.findRequiredViewAsType(source, R.id.tv_title_reg_confirm_pass, "field 'tvTitleRegConfirmPass'", TextViewCustom.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditTextCustom.class);
    target.btnRegisterSuccess = Utils.findRequiredViewAsType(source, R.id.btn_register_success, "field 'btnRegisterSuccess'", ButtonCustom.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.activity_register, "field 'rlRoot'", RelativeLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditTextCustom.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditTextCustom.class);
    target.tvTitleRegName = Utils.findRequiredViewAsType(source, R.id.tv_title_reg_name, "field 'tvTitleRegName'", TextView.class);
    target.tvTitleRegLastName = Utils.findRequiredViewAsType(source, R.id.tv_title_reg_last_name, "field 'tvTitleRegLastName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields, so a second unbind() hits the null check and
    // throws instead of clearing twice.
    RegisterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRegUsername = null;
    target.edtUsername = null;
    target.tvTitleRegPassword = null;
    target.edtPassword = null;
    target.tvTitleRegConfirmPass = null;
    target.edtConfirmPassword = null;
    target.btnRegisterSuccess = null;
    target.rlRoot = null;
    target.edtName = null;
    target.edtLastName = null;
    target.tvTitleRegName = null;
    target.tvTitleRegLastName = null;
  }
}
