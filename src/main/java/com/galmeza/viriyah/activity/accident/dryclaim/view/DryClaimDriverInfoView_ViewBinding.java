/*
 * Connects the thirteen view fields of DryClaimDriverInfoView to a layout and releases them again.
 * Both constructors end in the two-argument one. It finds each view by id in the source view,
 * checks its type and stores it in the matching field. unbind drops the target and sets all
 * thirteen fields back to null.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class DryClaimDriverInfoView_ViewBinding implements Unbinder {
  private DryClaimDriverInfoView target;

  @UiThread
  public DryClaimDriverInfoView_ViewBinding(DryClaimDriverInfoView target) {
    // With no explicit source, the search covers the whole decor view of the target's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimDriverInfoView_ViewBinding(DryClaimDriverInfoView target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when an id is missing or its view
    // has the wrong type. The layout must therefore contain every one of these ids.
    target.tvTitleLastName = Utils.findRequiredViewAsType(source, R.id.tv_title_last_name, "field 'tvTitleLastName'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitlePhone = Utils.findRequiredViewAsType(source, R.id.tv_title_phone, "field 'tvTitlePhone'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.ivLogoInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.iv_logo_insuranceCompany, "field 'ivLogoInsuranceCompany'", ImageView.class);
    target.ivLogoBrand = Utils.findRequiredViewAsType(source, R.id.iv_logo_brand, "field 'ivLogoBrand'", ImageView.class);
    target.tvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.tv_insuranceCompany, "field 'tvInsuranceCompany'", TextView.class);
    target.tvCarRegisProvince = Utils.findRequiredViewAsType(source, R.id.tv_car_regis_province, "field 'tvCarRegisProvince'", TextView.class);
    target.tvCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_car_regis, "field 'tvCarRegis'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryClaimDriverInfoView target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind throws instead of
    // clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the views can no longer be reached through the target after
    // unbinding.
    target.tvTitleLastName = null;
    target.tvTitleName = null;
    target.tvTitlePhone = null;
    target.edtPhone = null;
    target.edtLastName = null;
    target.edtName = null;
    target.ivLogoInsuranceCompany = null;
    target.ivLogoBrand = null;
    target.tvInsuranceCompany = null;
    target.tvCarRegisProvince = null;
    target.tvCarRegis = null;
    target.tvBrand = null;
    target.tvModel = null;
  }
}
