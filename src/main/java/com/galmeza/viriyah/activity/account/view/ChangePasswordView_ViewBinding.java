/*
 * Connects ChangePasswordView's eight annotated widget fields to views found by id under a root
 * view, and releases them again in unbind(). Construction assigns every field and fails on the
 * first id that is missing or of the wrong class. unbind() may be called once per binding, after
 * which the target is cleared.
 */
package com.galmeza.viriyah.activity.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;

public class ChangePasswordView_ViewBinding implements Unbinder {
  private ChangePasswordView target;

  @UiThread
  public ChangePasswordView_ViewBinding(ChangePasswordView target) {
    // The one-argument form searches the target's window decor view, so the layout must already be
    // set on that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordView_ViewBinding(ChangePasswordView target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException, using the quoted field
    // text in its message, if the id is absent under source or the view cannot be cast to the
    // given class. This means no field is left null after construction.
    target.tvTitleChPassUsername = Utils.findRequiredViewAsType(source, R.id.tv_title_ch_pass_username, "field 'tvTitleChPassUsername'", TextViewCustom.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditTextCustom.class);
    target.tvTitleChPassCurrentPass = Utils.findRequiredViewAsType(source, R.id.tv_title_ch_pass_current_pass, "field 'tvTitleChPassCurrentPass'", TextViewCustom.class);
    target.edtCurrentPassword = Utils.findRequiredViewAsType(source, R.id.edt_current_password, "field 'edtCurrentPassword'", EditTextCustom.class);
    target.tvTitleChPassNewPass = Utils.findRequiredViewAsType(source, R.id.tv_title_ch_pass_new_pass, "field 'tvTitleChPassNewPass'", TextViewCustom.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditTextCustom.class);
    target.tvTitleChPassConfirmNewPass = Utils.findRequiredViewAsType(source, R.id.tv_title_ch_pass_confirm_new_pass, "field 'tvTitleChPassConfirmNewPass'", TextViewCustom.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditTextCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordView target = this.target;
    // A second unbind() fails loudly instead of doing nothing, because the target reference is
    // cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views, so any use of them after
    // unbinding gives a NullPointerException.
    target.tvTitleChPassUsername = null;
    target.edtUsername = null;
    target.tvTitleChPassCurrentPass = null;
    target.edtCurrentPassword = null;
    target.tvTitleChPassNewPass = null;
    target.edtNewPassword = null;
    target.tvTitleChPassConfirmNewPass = null;
    target.edtConfirmPassword = null;
  }
}
