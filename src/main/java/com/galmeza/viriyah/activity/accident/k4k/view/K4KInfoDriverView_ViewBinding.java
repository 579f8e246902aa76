/*
 * Looks up each widget that K4KInfoDriverView declares with BindView, writes it into that view's
 * public fields, and clears them again on unbind. Lookup starts from a root view; the one-argument
 * constructor uses the target's window decor view as that root. An instance holds one target until
 * unbind, which nulls every field it set and can run only once.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class K4KInfoDriverView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private K4KInfoDriverView target;

  @UiThread
  public K4KInfoDriverView_ViewBinding(K4KInfoDriverView target) {
    // Uses the target's decor view as the root, so ids anywhere in the window hierarchy are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public K4KInfoDriverView_ViewBinding(K4KInfoDriverView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type, so the layout must contain all thirteen ids with matching widget types.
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
    K4KInfoDriverView target = this.target;
    // A second unbind throws here rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released while the target object lives on; any
    // later use of these fields gets null.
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
