/*
 * Connects the one EditText of DryClaimEventAccidentView to the view with id edt_accident_desc and
 * clears it on unbind. The view is looked up in the given source, or in the target window's decor
 * view.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class DryClaimEventAccidentView_ViewBinding implements Unbinder {
  private DryClaimEventAccidentView target;

  @UiThread
  public DryClaimEventAccidentView_ViewBinding(DryClaimEventAccidentView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimEventAccidentView_ViewBinding(DryClaimEventAccidentView target, View source) {
    this.target = target;

    target.edtAccidentDesc = Utils.findRequiredViewAsType(source, R.id.edt_accident_desc, "field 'edtAccidentDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryClaimEventAccidentView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccidentDesc = null;
  }
}
