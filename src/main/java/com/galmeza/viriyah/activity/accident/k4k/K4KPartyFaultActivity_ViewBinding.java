/*
 * Finds the party fault RecyclerView in the given source view and assigns it to the activity, then
 * clears that field again on unbind. The one-argument constructor searches under the window's
 * decor view, so the activity's content view must already be set.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class K4KPartyFaultActivity_ViewBinding implements Unbinder {
  private K4KPartyFaultActivity target;

  @UiThread
  public K4KPartyFaultActivity_ViewBinding(K4KPartyFaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public K4KPartyFaultActivity_ViewBinding(K4KPartyFaultActivity target, View source) {
    this.target = target;

    target.rvPartyFault = Utils.findRequiredViewAsType(source, R.id.rv_party_fault, "field 'rvPartyFault'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    K4KPartyFaultActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartyFault = null;
  }
}
