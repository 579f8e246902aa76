/*
 * Connects the two @BindView fields of K4KChoosePartyActivity to their views, and unbind later
 * clears them. The one-argument constructor looks the views up in the activity's decor view.
 * unbind nulls both fields and works only once; a second call throws IllegalStateException.
 */
package com.galmeza.viriyah.activity.accident.k4k;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class K4KChoosePartyActivity_ViewBinding implements Unbinder {
  private K4KChoosePartyActivity target;

  @UiThread
  public K4KChoosePartyActivity_ViewBinding(K4KChoosePartyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public K4KChoosePartyActivity_ViewBinding(K4KChoosePartyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, so the layout
    // must contain both views.
    target.rvParty = Utils.findRequiredViewAsType(source, R.id.rv_party, "field 'rvParty'", RecyclerView.class);
    target.rlWaiting = Utils.findRequiredViewAsType(source, R.id.rl_waiting, "field 'rlWaiting'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    K4KChoosePartyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParty = null;
    target.rlWaiting = null;
  }
}
