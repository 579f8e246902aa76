/*
 * Looks up each view that MainActivityView declares with @BindView and assigns it to the matching
 * field, and unbind clears those fields again. The one-argument constructor searches the target's
 * window decor view, while the two-argument form searches any given root view.
 * findRequiredViewAsType fails when an id is absent or the view has another type, and it names the
 * field in the message.
 */
package com.galmeza.viriyah.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class MainActivityView_ViewBinding implements Unbinder {
  private MainActivityView target;

  @UiThread
  public MainActivityView_ViewBinding(MainActivityView target) {
    // The window must already have its content view set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityView_ViewBinding(MainActivityView target, View source) {
    this.target = target;

    target.rvLeftMenu = Utils.findRequiredViewAsType(source, R.id.rv_left_menu, "field 'rvLeftMenu'", RecyclerView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.lnLogout = Utils.findRequiredViewAsType(source, R.id.ln_logout, "field 'lnLogout'", LinearLayout.class);
    target.lnProfile = Utils.findRequiredViewAsType(source, R.id.linear_profile, "field 'lnProfile'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.spinnerLanguageType = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'spinnerLanguageType'", Spinner.class);
    target.ivAlertVerify = Utils.findRequiredViewAsType(source, R.id.iv_alert_verify, "field 'ivAlertVerify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityView target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the view references the target holds.
    target.rvLeftMenu = null;
    target.ivProfile = null;
    target.lnLogout = null;
    target.lnProfile = null;
    target.tvLogout = null;
    target.tvProfile = null;
    target.tvVersion = null;
    target.spinnerLanguageType = null;
    target.ivAlertVerify = null;
  }
}
