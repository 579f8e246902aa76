/*
 * Connects each widget field of a DryClaimSlipView to its view in the inflated layout, and later
 * detaches them all. The one-argument constructor searches from the target's window decor view.
 * The two-argument constructor looks up every id under the given source view and casts it to the
 * field's declared type. unbind() nulls the same fields and drops the target, so a binding can be
 * cleared only once.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.TextViewCustom;

public class DryClaimSlipView_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind(); a null value means the bindings are already cleared.
   */
  private DryClaimSlipView target;

  @UiThread
  public DryClaimSlipView_ViewBinding(DryClaimSlipView target) {
    // Lookups start at the window's decor view, so the slip layout must already be set as the
    // window content before this runs. Otherwise each required lookup below finds nothing and
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimSlipView_ViewBinding(DryClaimSlipView target, View source) {
    // Stored first so that unbind() can reach the same target whose fields are assigned below.
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted field name appears in that error, so a layout change that drops or retypes
    // one of these ids fails here at bind time.
    target.ivHeaderInsurance = Utils.findRequiredViewAsType(source, R.id.iv_header_insurance, "field 'ivHeaderInsurance'", ImageView.class);
    target.tvHeaderInsurance = Utils.findRequiredViewAsType(source, R.id.tv_header_insurance, "field 'tvHeaderInsurance'", TextViewCustom.class);
    target.tvTitlePolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_title_policy_no, "field 'tvTitlePolicyNo'", TextViewCustom.class);
    target.tvPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_policy_no, "field 'tvPolicyNo'", TextViewCustom.class);
    target.tvTitleNoticeNo = Utils.findRequiredViewAsType(source, R.id.tv_title_notice_no, "field 'tvTitleNoticeNo'", TextViewCustom.class);
    target.tvNoticeNo = Utils.findRequiredViewAsType(source, R.id.tv_notice_no, "field 'tvNoticeNo'", TextViewCustom.class);
    target.tvTitleLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_title_license_plate, "field 'tvTitleLicensePlate'", TextViewCustom.class);
    target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tvLicensePlate'", TextViewCustom.class);
    target.tvTitleProvince = Utils.findRequiredViewAsType(source, R.id.tv_title_province, "field 'tvTitleProvince'", TextViewCustom.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextViewCustom.class);
    target.tvTitleDay = Utils.findRequiredViewAsType(source, R.id.tv_title_day, "field 'tvTitleDay'", TextViewCustom.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextViewCustom.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextViewCustom.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextViewCustom.class);
    target.tvTitleDamage = Utils.findRequiredViewAsType(source, R.id.tv_title_damage, "field 'tvTitleDamage'", TextViewCustom.class);
    target.tvDamageDesc = Utils.findRequiredViewAsType(source, R.id.tv_damage_desc, "field 'tvDamageDesc'", TextViewCustom.class);
    target.tvTitleDeductExcess = Utils.findRequiredViewAsType(source, R.id.tv_title_deduct_excess, "field 'tvTitleDeductExcess'", TextViewCustom.class);
    target.tvDeductExcess = Utils.findRequiredViewAsType(source, R.id.tv_deduct_excess, "field 'tvDeductExcess'", TextViewCustom.class);
    target.tvTitleDriver = Utils.findRequiredViewAsType(source, R.id.tv_title_driver, "field 'tvTitleDriver'", TextViewCustom.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextViewCustom.class);
    target.tvTitleNote = Utils.findRequiredViewAsType(source, R.id.tv_title_note, "field 'tvTitleNote'", TextViewCustom.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextViewCustom.class);
    // Unlike the surrounding text fields, the slip's root container is cast to RelativeLayout, so
    // the layout must keep that type for this id.
    target.layoutRootSlip = Utils.findRequiredViewAsType(source, R.id.layout_root_slip, "field 'layoutRootSlip'", RelativeLayout.class);
    // The notice date, time and notifier rows are bound last but are required in the same way as
    // the rows above.
    target.tvTitleDayNotice = Utils.findRequiredViewAsType(source, R.id.tv_title_day_notice, "field 'tvTitleDayNotice'", TextViewCustom.class);
    target.tvDayNotice = Utils.findRequiredViewAsType(source, R.id.tv_day_notice, "field 'tvDayNotice'", TextViewCustom.class);
    target.tvTitleTimeNotice = Utils.findRequiredViewAsType(source, R.id.tv_title_time_notice, "field 'tvTitleTimeNotice'", TextViewCustom.class);
    target.tvTimeNotice = Utils.findRequiredViewAsType(source, R.id.tv_time_notice, "field 'tvTimeNotice'", TextViewCustom.class);
    target.tvTitleNoticeBy = Utils.findRequiredViewAsType(source, R.id.tv_title_notice_by, "field 'tvTitleNoticeBy'", TextViewCustom.class);
    target.tvNoticeBy = Utils.findRequiredViewAsType(source, R.id.tv_notice_by, "field 'tvNoticeBy'", TextViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local and clears the field before nulling the views. A second unbind() then
    // meets the null check and throws IllegalStateException instead of silently clearing again.
    DryClaimSlipView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the screen keeps no view
    // references after unbind(). A field added to the constructor must also be cleared in this
    // list.
    target.ivHeaderInsurance = null;
    target.tvHeaderInsurance = null;
    target.tvTitlePolicyNo = null;
    target.tvPolicyNo = null;
    target.tvTitleNoticeNo = null;
    target.tvNoticeNo = null;
    target.tvTitleLicensePlate = null;
    target.tvLicensePlate = null;
    target.tvTitleProvince = null;
    target.tvProvince = null;
    target.tvTitleDay = null;
    target.tvDay = null;
    target.tvTitleTime = null;
    target.tvTime = null;
    target.tvTitleDamage = null;
    target.tvDamageDesc = null;
    target.tvTitleDeductExcess = null;
    target.tvDeductExcess = null;
    target.tvTitleDriver = null;
    target.tvDriver = null;
    target.tvTitleNote = null;
    target.tvNote = null;
    target.layoutRootSlip = null;
    target.tvTitleDayNotice = null;
    target.tvDayNotice = null;
    target.tvTitleTimeNotice = null;
    target.tvTimeNotice = null;
    target.tvTitleNoticeBy = null;
    target.tvNoticeBy = null;
  }
}
