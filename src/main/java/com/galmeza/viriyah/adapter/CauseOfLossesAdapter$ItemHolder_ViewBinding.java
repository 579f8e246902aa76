/*
 * Binds the three views of a cause-of-loss row to CauseOfLossesAdapter.ItemHolder by id, and
 * clears them again on unbind. Construction fails if a view is missing or wrongly typed, and the
 * message names the field.
 */
package com.galmeza.viriyah.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class CauseOfLossesAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CauseOfLossesAdapter.ItemHolder target;

  @UiThread
  public CauseOfLossesAdapter$ItemHolder_ViewBinding(CauseOfLossesAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.linearCheckBok = Utils.findRequiredViewAsType(source, R.id.ln_check_bok, "field 'linearCheckBok'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.chk_checkbox, "field 'checkBox'", CheckBox.class);
    target.tvTitleCause = Utils.findRequiredViewAsType(source, R.id.tv_casue, "field 'tvTitleCause'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CauseOfLossesAdapter.ItemHolder target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCheckBok = null;
    target.checkBox = null;
    target.tvTitleCause = null;
  }
}
