/*
 * Binds LoginView's seven annotated fields, including the package-private Facebook label, to views
 * found by id, and clears them in unbind(). The one-argument constructor looks under the target's
 * window decor view, so the layout must already be in place. Any missing id or wrong view class
 * makes construction throw.
 */
package com.galmeza.viriyah.activity.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.TextViewCustom;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  @UiThread
  public LoginView_ViewBinding(LoginView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginView_ViewBinding(LoginView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the cast fails, so none of these fields is left null after construction.
    target.tvBtnFacebook = Utils.findRequiredViewAsType(source, R.id.tv_btn_facebook, "field 'tvBtnFacebook'", TextViewCustom.class);
    target.linearFbLogin = Utils.findRequiredViewAsType(source, R.id.linear_fb_login, "field 'linearFbLogin'", LinearLayout.class);
    target.tvTitleLoginOr = Utils.findRequiredViewAsType(source, R.id.tv_title_login_or, "field 'tvTitleLoginOr'", TextViewCustom.class);
    target.tvTitleBtnStartToSign = Utils.findRequiredViewAsType(source, R.id.tv_title_btn_start_to_sign, "field 'tvTitleBtnStartToSign'", TextViewCustom.class);
    target.linearStart = Utils.findRequiredViewAsType(source, R.id.linear_start, "field 'linearStart'", LinearLayout.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextViewCustom.class);
    target.tvTitleTermOfUse = Utils.findRequiredViewAsType(source, R.id.tv_title_term_of_use, "field 'tvTitleTermOfUse'", TextViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginView target = this.target;
    // Clearing this.target before nulling the fields makes any later unbind() hit this check and
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnFacebook = null;
    target.linearFbLogin = null;
    target.tvTitleLoginOr = null;
    target.tvTitleBtnStartToSign = null;
    target.linearStart = null;
    target.tvSignIn = null;
    target.tvTitleTermOfUse = null;
  }
}
