/*
 * Looks up the sixteen widgets K4KInfoView declares, assigns them to its public fields, and nulls
 * them on unbind. The lookup root is either passed in or, in the one-argument constructor, the
 * target's window decor view. Several ids carry "driver" wording that the fields drop, for example
 * tv_title_driver_phone feeds tvTitlePhone, so renaming either side means changing the matching
 * line here. Each binder serves one target and can be unbound once.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;

public class K4KInfoView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private K4KInfoView target;

  @UiThread
  public K4KInfoView_ViewBinding(K4KInfoView target) {
    // The decor view covers the whole window, so ids anywhere in it are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public K4KInfoView_ViewBinding(K4KInfoView target, View source) {
    this.target = target;

    // A missing id or a wrong widget type throws an exception that quotes the field name given
    // here.
    target.tvTitleMyInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_my_info, "field 'tvTitleMyInfo'", TextView.class);
    target.tvTitleMyFault = Utils.findRequiredViewAsType(source, R.id.tv_title_my_fault, "field 'tvTitleMyFault'", TextView.class);
    target.tvTitleDriverName = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_name, "field 'tvTitleDriverName'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvTitlePhone = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_phone, "field 'tvTitlePhone'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTitleCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_car_regis, "field 'tvTitleCarRegis'", TextView.class);
    target.tvCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_car_regis, "field 'tvCarRegis'", TextView.class);
    target.tvTitleCarRegisProvince = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_car_regis_province, "field 'tvTitleCarRegisProvince'", TextView.class);
    target.tvCarRegisProvince = Utils.findRequiredViewAsType(source, R.id.tv_car_regis_province, "field 'tvCarRegisProvince'", TextView.class);
    target.tvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.tv_insurance_company, "field 'tvInsuranceCompany'", TextView.class);
    target.tvTitlePolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_title_policy_no, "field 'tvTitlePolicyNo'", TextView.class);
    target.tvPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_policy_no, "field 'tvPolicyNo'", TextView.class);
    target.tvTitlePolicyOwn = Utils.findRequiredViewAsType(source, R.id.tv_title_policy_own, "field 'tvTitlePolicyOwn'", TextView.class);
    target.tvPolicyOwn = Utils.findRequiredViewAsType(source, R.id.tv_policy_own, "field 'tvPolicyOwn'", TextView.class);
    // The field is named ivInsureCompany but the layout id is iv_insure; both must stay in step.
    target.ivInsureCompany = Utils.findRequiredViewAsType(source, R.id.iv_insure, "field 'ivInsureCompany'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    K4KInfoView target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are null after this point, so callers must not touch the views once unbound.
    target.tvTitleMyInfo = null;
    target.tvTitleMyFault = null;
    target.tvTitleDriverName = null;
    target.tvDriverName = null;
    target.tvTitlePhone = null;
    target.tvPhone = null;
    target.tvTitleCarRegis = null;
    target.tvCarRegis = null;
    target.tvTitleCarRegisProvince = null;
    target.tvCarRegisProvince = null;
    target.tvInsuranceCompany = null;
    target.tvTitlePolicyNo = null;
    target.tvPolicyNo = null;
    target.tvTitlePolicyOwn = null;
    target.tvPolicyOwn = null;
    target.ivInsureCompany = null;
  }
}
