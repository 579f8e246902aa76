/*
 * ButterKnife binding that assigns the activity's btnOk from the view with id btn_ok and clears it
 * again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.galmeza.viriyah.activity.lert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class LertBrokenSuccessActivity_ViewBinding implements Unbinder {
  private LertBrokenSuccessActivity target;

  @UiThread
  public LertBrokenSuccessActivity_ViewBinding(LertBrokenSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LertBrokenSuccessActivity_ViewBinding(LertBrokenSuccessActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if no view with btn_ok exists or the view is not a
    // Button.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LertBrokenSuccessActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
  }
}
