/*
 * Binds DryClaimTakePhotoCarRegisActivity's grid and add button fields by id, under the given root
 * view or, by default, the window's decor view. unbind sets both fields back to null.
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

public class DryClaimTakePhotoCarRegisActivity_ViewBinding implements Unbinder {
  private DryClaimTakePhotoCarRegisActivity target;

  @UiThread
  public DryClaimTakePhotoCarRegisActivity_ViewBinding(DryClaimTakePhotoCarRegisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimTakePhotoCarRegisActivity_ViewBinding(DryClaimTakePhotoCarRegisActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // field name is used in the error text.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.faAddPhoto = Utils.findRequiredViewAsType(source, R.id.fa_add_photo, "field 'faAddPhoto'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryClaimTakePhotoCarRegisActivity target = this.target;
    // Only one unbind is allowed. The target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
    target.faAddPhoto = null;
  }
}
