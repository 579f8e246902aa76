/*
 * Connects the six view fields of DryClaimAlertView to a layout and releases them again. The
 * two-argument constructor finds each id inside the given source view and stores the typed view in
 * its field. The one-argument constructor uses the target window's decor view as that source.
 * unbind sets all six fields to null.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class DryClaimAlertView_ViewBinding implements Unbinder {
  private DryClaimAlertView target;

  @UiThread
  public DryClaimAlertView_ViewBinding(DryClaimAlertView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimAlertView_ViewBinding(DryClaimAlertView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the source or belongs to a
    // view of another type.
    target.tvNoPassTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_pass_title, "field 'tvNoPassTitle'", TextView.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    target.linearCancel = Utils.findRequiredViewAsType(source, R.id.liner_cancel, "field 'linearCancel'", LinearLayout.class);
    target.linearOk = Utils.findRequiredViewAsType(source, R.id.liner_ok, "field 'linearOk'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvEditPolicy = Utils.findRequiredViewAsType(source, R.id.tv_edit_policy, "field 'tvEditPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryClaimAlertView target = this.target;
    // Only one unbind is allowed per binding; after the target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoPassTitle = null;
    target.tvNoPass = null;
    target.linearCancel = null;
    target.linearOk = null;
    target.tvCancel = null;
    target.tvEditPolicy = null;
  }
}
