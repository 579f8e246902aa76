/*
 * Fills the seven view fields of a StatusTaskAdapter.ItemHolder from one item layout and clears
 * them again. The constructor finds each view by id in the source view. unbind nulls the same
 * fields and may run only once, since it marks itself done by dropping the holder reference.
 */
package com.galmeza.viriyah.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class StatusTaskAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null.
   */
  private StatusTaskAdapter.ItemHolder target;

  @UiThread
  public StatusTaskAdapter$ItemHolder_ViewBinding(StatusTaskAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the layout lacks the id or the view has another class.
    target.tvBrandModel = Utils.findRequiredViewAsType(source, R.id.tv_title_brand_model_status_task, "field 'tvBrandModel'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_title_insurance_status_task, "field 'tvInsurance'", TextView.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tv_date_and_time_status_task, "field 'tvDataTime'", TextView.class);
    target.tvStatusTask = Utils.findRequiredViewAsType(source, R.id.tv_status_task, "field 'tvStatusTask'", TextView.class);
    target.ivStatusTask = Utils.findRequiredViewAsType(source, R.id.iv_status_task, "field 'ivStatusTask'", ImageView.class);
    target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tvLicensePlate'", TextView.class);
    target.tvLicenseProvince = Utils.findRequiredViewAsType(source, R.id.tv_license_province, "field 'tvLicenseProvince'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusTaskAdapter.ItemHolder target = this.target;
    // Reached on a second unbind, after the first one has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.tvBrandModel = null;
    target.tvInsurance = null;
    target.tvDataTime = null;
    target.tvStatusTask = null;
    target.ivStatusTask = null;
    target.tvLicensePlate = null;
    target.tvLicenseProvince = null;
  }
}
