/*
 * Connects the view fields of an AddCarStepBrandViewFragment to views in a layout and releases
 * them later. The constructor looks up each id under source and casts it to the field's type.
 * unbind clears those fields again and may run only once per binding.
 */
package com.galmeza.viriyah.fragment.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;

public class AddCarStepBrandViewFragment_ViewBinding implements Unbinder {
  private AddCarStepBrandViewFragment target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws when an id is missing under source or
   * names a view of another type, and the quoted field name goes into that error message.
   */
  @UiThread
  public AddCarStepBrandViewFragment_ViewBinding(AddCarStepBrandViewFragment target, View source) {
    this.target = target;

    target.tvAlertInputBrand = Utils.findRequiredViewAsType(source, R.id.tv_alert_input_brand, "field 'tvAlertInputBrand'", TextView.class);
    target.tvAlertInputModel = Utils.findRequiredViewAsType(source, R.id.tv_alert_input_model, "field 'tvAlertInputModel'", TextView.class);
    target.tvHeaderAddCarDetailBrand = Utils.findRequiredViewAsType(source, R.id.tv_header_add_car_info_detail_brand, "field 'tvHeaderAddCarDetailBrand'", TextView.class);
    target.tvTitleBrand = Utils.findRequiredViewAsType(source, R.id.tv_title_brand, "field 'tvTitleBrand'", TextView.class);
    target.tvTitleModel = Utils.findRequiredViewAsType(source, R.id.tv_title_model, "field 'tvTitleModel'", TextView.class);
    target.searchSpinnerBrand = Utils.findRequiredViewAsType(source, R.id.search_spinner_brand, "field 'searchSpinnerBrand'", SearchSpinner.class);
    target.searchSpinnerModel = Utils.findRequiredViewAsType(source, R.id.search_spinner_model, "field 'searchSpinnerModel'", SearchSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the view fields are
    // cleared, so a second call sees null and throws instead of clearing again.
    AddCarStepBrandViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlertInputBrand = null;
    target.tvAlertInputModel = null;
    target.tvHeaderAddCarDetailBrand = null;
    target.tvTitleBrand = null;
    target.tvTitleModel = null;
    target.searchSpinnerBrand = null;
    target.searchSpinnerModel = null;
  }
}
