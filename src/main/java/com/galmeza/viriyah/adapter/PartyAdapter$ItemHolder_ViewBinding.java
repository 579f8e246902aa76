/*
 * Connects the view fields of a PartyAdapter.ItemHolder to the views of one item layout, and can
 * later clear them. The constructor looks up each of the ten views by id in the given source view
 * and stores it in the holder, and unbind then nulls the same fields. The calls must come in that
 * order, and each instance can unbind only once.
 */
package com.galmeza.viriyah.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class PartyAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private PartyAdapter.ItemHolder target;

  @UiThread
  public PartyAdapter$ItemHolder_ViewBinding(PartyAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with this id or the view is of another class.
    // The quoted text names the field in that error.
    target.ivLogoBrand = Utils.findRequiredViewAsType(source, R.id.iv_logo_brand, "field 'ivLogoBrand'", ImageView.class);
    target.tvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.tv_insuranceCompany, "field 'tvInsuranceCompany'", TextView.class);
    target.tvCarRegisProvince = Utils.findRequiredViewAsType(source, R.id.tv_car_regis_province, "field 'tvCarRegisProvince'", TextView.class);
    target.tvCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_car_regis, "field 'tvCarRegis'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.tvFault = Utils.findRequiredViewAsType(source, R.id.tv_fault, "field 'tvFault'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyAdapter.ItemHolder target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping references to the row's views.
    target.ivLogoBrand = null;
    target.tvInsuranceCompany = null;
    target.tvCarRegisProvince = null;
    target.tvCarRegis = null;
    target.tvBrand = null;
    target.tvModel = null;
    target.btnChoose = null;
    target.tvFault = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
