/*
 * Binds ForgotPasswordView's email field, send button and title to views found by id, either under
 * the target's window decor view or under a given root. unbind() clears them and throws if it is
 * called a second time.
 */
package com.galmeza.viriyah.activity.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class ForgotPasswordView_ViewBinding implements Unbinder {
  private ForgotPasswordView target;

  @UiThread
  public ForgotPasswordView_ViewBinding(ForgotPasswordView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordView_ViewBinding(ForgotPasswordView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not of the requested class, so a layout without these ids fails at bind time.
    target.edtForgotMail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtForgotMail'", EditText.class);
    target.btnSendForgotMail = Utils.findRequiredViewAsType(source, R.id.btn_send_forgot_mail, "field 'btnSendForgotMail'", Button.class);
    target.tvTitleMail = Utils.findRequiredViewAsType(source, R.id.tv_title_email, "field 'tvTitleMail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtForgotMail = null;
    target.btnSendForgotMail = null;
    target.tvTitleMail = null;
  }
}
