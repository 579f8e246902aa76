/*
 * Binds the two views the damage photo list screen uses, then clears them again. The one-argument
 * constructor searches the activity's decor view, and findRequiredViewAsType fails if either id is
 * missing or has the wrong type. unbind nulls both fields and works once: a second call throws
 * IllegalStateException, because target is already null.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class DryClaimTakePhotoDamageActivity_ViewBinding implements Unbinder {
  private DryClaimTakePhotoDamageActivity target;

  @UiThread
  public DryClaimTakePhotoDamageActivity_ViewBinding(DryClaimTakePhotoDamageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimTakePhotoDamageActivity_ViewBinding(DryClaimTakePhotoDamageActivity target,
      View source) {
    this.target = target;

    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.faAddPhoto = Utils.findRequiredViewAsType(source, R.id.fa_add_photo, "field 'faAddPhoto'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryClaimTakePhotoDamageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
    target.faAddPhoto = null;
  }
}
