/*
 * Connects the photo list of DryClaimTakePhotoDriverLicenseActivity to its layout and releases it
 * again. The two-argument constructor finds the RecyclerView with id rv_photo inside the source
 * view and stores it in the activity's rvPhoto field. The one-argument constructor passes the
 * activity window's decor view as that source. unbind clears the field.
 */
package com.galmeza.viriyah.activity.accident.dryclaim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class DryClaimTakePhotoDriverLicenseActivity_ViewBinding implements Unbinder {
  private DryClaimTakePhotoDriverLicenseActivity target;

  @UiThread
  public DryClaimTakePhotoDriverLicenseActivity_ViewBinding(
      DryClaimTakePhotoDriverLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimTakePhotoDriverLicenseActivity_ViewBinding(
      DryClaimTakePhotoDriverLicenseActivity target, View source) {
    this.target = target;

    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryClaimTakePhotoDriverLicenseActivity target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
  }
}
