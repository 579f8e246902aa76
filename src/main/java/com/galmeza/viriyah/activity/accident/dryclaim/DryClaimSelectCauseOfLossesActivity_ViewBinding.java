/*
 * Connects the activity's recyclerView field to the RecyclerView with id recycler_view, and nulls
 * the field on unbind. The constructor binds once. unbind releases the reference and may be called
 * only once; a repeat call throws.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class DryClaimSelectCauseOfLossesActivity_ViewBinding implements Unbinder {
  private DryClaimSelectCauseOfLossesActivity target;

  @UiThread
  public DryClaimSelectCauseOfLossesActivity_ViewBinding(DryClaimSelectCauseOfLossesActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimSelectCauseOfLossesActivity_ViewBinding(DryClaimSelectCauseOfLossesActivity target, View source) {
    this.target = target;

    // Throws at bind time if recycler_view is absent or has another type, rather than failing
    // later on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryClaimSelectCauseOfLossesActivity target = this.target;
    // The target is cleared before the field is nulled, so any later unbind call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the views be collected while the activity object lives on.
    target.recyclerView = null;
  }
}
