/*
 * Looks up each view of a car list row by id and stores it in the matching field of
 * CarAdapter.ItemHolder; unbind nulls those fields again. findRequiredViewAsType makes
 * construction fail if a view is missing or has the wrong type, and its message names the field.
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

public class CarAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set for as long as the binding lasts; null after unbind marks the bindings as cleared.
   */
  private CarAdapter.ItemHolder target;

  @UiThread
  public CarAdapter$ItemHolder_ViewBinding(CarAdapter.ItemHolder target, View source) {
    this.target = target;

    target.ivLogoInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.iv_logo_insuranceCompany, "field 'ivLogoInsuranceCompany'", ImageView.class);
    target.ivLogoBrand = Utils.findRequiredViewAsType(source, R.id.iv_logo_brand, "field 'ivLogoBrand'", ImageView.class);
    target.tvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.tv_insuranceCompany, "field 'tvInsuranceCompany'", TextView.class);
    target.tvCarRegisProvince = Utils.findRequiredViewAsType(source, R.id.tv_car_regis_province, "field 'tvCarRegisProvince'", TextView.class);
    target.tvCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_car_regis, "field 'tvCarRegis'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.ItemHolder target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogoInsuranceCompany = null;
    target.ivLogoBrand = null;
    target.tvInsuranceCompany = null;
    target.tvCarRegisProvince = null;
    target.tvCarRegis = null;
    target.tvBrand = null;
    target.tvModel = null;
    target.ivDelete = null;
  }
}
