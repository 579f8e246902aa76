/*
 * Binds the license-step view class to its layout with Butter Knife. The constructor finds each
 * view by id under source and stores it in the matching public field of target, and unbind sets
 * those fields back to null. Utils.findRequiredViewAsType throws when a view is absent or has
 * another type, and it names the quoted field in its message, so the layout must contain every id
 * listed here. The binding keeps a reference to target until unbind, which may run only once.
 */
package com.galmeza.viriyah.fragment.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;

public class AddCarStepLicenseViewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the binding as cleared.
   */
  private AddCarStepLicenseViewFragment target;

  /**
   * The target's bound fields stay null until this constructor has run, so it must come before any
   * code that reads them.
   */
  @UiThread
  public AddCarStepLicenseViewFragment_ViewBinding(AddCarStepLicenseViewFragment target, View source) {
    this.target = target;

    target.edtLicenseXXX = Utils.findRequiredViewAsType(source, R.id.edt_license_plate_xxx, "field 'edtLicenseXXX'", EditText.class);
    target.edtLicenseXXXX = Utils.findRequiredViewAsType(source, R.id.edt_license_plate_xxxx, "field 'edtLicenseXXXX'", EditText.class);
    target.tvAlertInputProvince = Utils.findRequiredViewAsType(source, R.id.tv_alert_input_province, "field 'tvAlertInputProvince'", TextView.class);
    target.tvAlertInputLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_alert_input_license_plate, "field 'tvAlertInputLicensePlate'", TextView.class);
    target.tvTitileAddCarProvince = Utils.findRequiredViewAsType(source, R.id.tv_title_add_car_province, "field 'tvTitileAddCarProvince'", TextView.class);
    target.tvTitleAddCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_add_car_info_license, "field 'tvTitleAddCarInfo'", TextView.class);
    target.tvTitleAddCarLicenseFront = Utils.findRequiredViewAsType(source, R.id.tv_title_add_car_license_plate_front, "field 'tvTitleAddCarLicenseFront'", TextView.class);
    target.tvTitleAddCarLicenseBack = Utils.findRequiredViewAsType(source, R.id.tv_title_add_car_license_plate_back, "field 'tvTitleAddCarLicenseBack'", TextView.class);
    target.tvPreviewLicensePlateFront = Utils.findRequiredViewAsType(source, R.id.tv_preview_license_plate_front, "field 'tvPreviewLicensePlateFront'", TextView.class);
    target.tvPreviewLicensePlateBack = Utils.findRequiredViewAsType(source, R.id.tv_preview_license_plate_back, "field 'tvPreviewLicensePlateBack'", TextView.class);
    target.tvPreviewLicenseProvince = Utils.findRequiredViewAsType(source, R.id.tv_preview_license_province, "field 'tvPreviewLicenseProvince'", TextView.class);
    target.searchSpinner = Utils.findRequiredViewAsType(source, R.id.search_spinner, "field 'searchSpinner'", SearchSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarStepLicenseViewFragment target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Drops every view reference the target holds. Any use of these fields after unbind finds
    // null.
    target.edtLicenseXXX = null;
    target.edtLicenseXXXX = null;
    target.tvAlertInputProvince = null;
    target.tvAlertInputLicensePlate = null;
    target.tvTitileAddCarProvince = null;
    target.tvTitleAddCarInfo = null;
    target.tvTitleAddCarLicenseFront = null;
    target.tvTitleAddCarLicenseBack = null;
    target.tvPreviewLicensePlateFront = null;
    target.tvPreviewLicensePlateBack = null;
    target.tvPreviewLicenseProvince = null;
    target.searchSpinner = null;
  }
}
