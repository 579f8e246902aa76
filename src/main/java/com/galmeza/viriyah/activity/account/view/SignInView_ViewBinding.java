/*
 * Binds a SignInView's public widget fields to views in its layout through ButterKnife's Utils and
 * clears them again on unbind(). When no explicit root is given, the target window's decor view is
 * searched. The ids match the @BindView annotations on SignInView, including rl_root for the root
 * layout.
 */
package com.galmeza.viriyah.activity.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.ButtonCustom;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;

public class SignInView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private SignInView target;

  @UiThread
  public SignInView_ViewBinding(SignInView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInView_ViewBinding(SignInView target, View source) {
    this.target = target;

    // If an id is missing from source, or is bound to a view of another class, the lookup throws
    // with the quoted field name in the message.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvTitleSignUsername = Utils.findRequiredViewAsType(source, R.id.tv_title_sign_username, "field 'tvTitleSignUsername'", TextViewCustom.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditTextCustom.class);
    target.tvTitleSignPassword = Utils.findRequiredViewAsType(source, R.id.tv_title_sign_password, "field 'tvTitleSignPassword'", TextViewCustom.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditTextCustom.class);
    target.tvForGotPassword = Utils.findRequiredViewAsType(source, R.id.tv_for_got_password, "field 'tvForGotPassword'", TextViewCustom.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", ButtonCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A binding works only once: target is nulled before the fields, so calling unbind() again
    // throws IllegalStateException.
    SignInView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.tvTitleSignUsername = null;
    target.edtUsername = null;
    target.tvTitleSignPassword = null;
    target.edtPassword = null;
    target.tvForGotPassword = null;
    target.btnSignIn = null;
  }
}
