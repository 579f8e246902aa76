/*
 * Wires a DryClaimSummaryView to its layout. The constructor looks up each view by resource ID
 * under a root view and stores it in the matching field of the target, and unbind later clears
 * those same fields. The one-argument constructor hands off to the two-argument one, using the
 * target's window decor view as the search root. A lookup that finds no view, or finds a view of a
 * different class, throws, and the quoted field name passed with each ID appears in that error.
 * The target reference is the only state kept: bind once, then unbind exactly once on the UI
 * thread.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.TextViewCustom;

public class DryClaimSummaryView_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how a second unbind call is
   * detected.
   */
  private DryClaimSummaryView target;

  @UiThread
  public DryClaimSummaryView_ViewBinding(DryClaimSummaryView target) {
    // The decor view spans the whole window, so IDs anywhere in the content view resolve; the
    // window must already hold the inflated layout, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryClaimSummaryView_ViewBinding(DryClaimSummaryView target, View source) {
    // Stored before any lookup so that unbind can reach the same target whose fields are filled
    // below.
    this.target = target;

    // Each lookup pairs an ID with the class the target field declares; if the view found at that
    // ID is of another class, the call throws rather than assigning it.
    target.tvTitleDriverName = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_name, "field 'tvTitleDriverName'", TextViewCustom.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextViewCustom.class);
    target.tvTitleDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_phone, "field 'tvTitleDriverPhone'", TextViewCustom.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextViewCustom.class);
    target.tvTitleDriverCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_car_regis, "field 'tvTitleDriverCarRegis'", TextViewCustom.class);
    target.tvCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_car_regis, "field 'tvCarRegis'", TextViewCustom.class);
    target.tvTitleDriverCarRegisProvince = Utils.findRequiredViewAsType(source, R.id.tv_title_driver_car_regis_province, "field 'tvTitleDriverCarRegisProvince'", TextViewCustom.class);
    target.tvCarRegisProvince = Utils.findRequiredViewAsType(source, R.id.tv_car_regis_province, "field 'tvCarRegisProvince'", TextViewCustom.class);
    // This field and the slider arrow fields further down are plain ImageViews, not
    // TextViewCustom, and the class passed here must match each field's declared type.
    target.ivInsure = Utils.findRequiredViewAsType(source, R.id.iv_insure, "field 'ivInsure'", ImageView.class);
    target.tvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.tv_insurance_company, "field 'tvInsuranceCompany'", TextViewCustom.class);
    target.tvTitlePolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_title_policy_no, "field 'tvTitlePolicyNo'", TextViewCustom.class);
    target.tvPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_policy_no, "field 'tvPolicyNo'", TextViewCustom.class);
    target.tvTitlePolicyOwn = Utils.findRequiredViewAsType(source, R.id.tv_title_policy_own, "field 'tvTitlePolicyOwn'", TextViewCustom.class);
    target.tvPolicyOwn = Utils.findRequiredViewAsType(source, R.id.tv_policy_own, "field 'tvPolicyOwn'", TextViewCustom.class);
    target.tvTitlePolicyOwnPhone = Utils.findRequiredViewAsType(source, R.id.tv_title_policy_own_phone, "field 'tvTitlePolicyOwnPhone'", TextViewCustom.class);
    target.tvPolicyOwnPhone = Utils.findRequiredViewAsType(source, R.id.tv_policy_own_phone, "field 'tvPolicyOwnPhone'", TextViewCustom.class);
    target.tvTitleDay = Utils.findRequiredViewAsType(source, R.id.tv_title_day, "field 'tvTitleDay'", TextViewCustom.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextViewCustom.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextViewCustom.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextViewCustom.class);
    target.tvTitleLocation = Utils.findRequiredViewAsType(source, R.id.tv_title_location, "field 'tvTitleLocation'", TextViewCustom.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextViewCustom.class);
    target.tvTitleCause = Utils.findRequiredViewAsType(source, R.id.tv_title_cause, "field 'tvTitleCause'", TextViewCustom.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextViewCustom.class);
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextViewCustom.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextViewCustom.class);
    // The driver license, license plate and damage photo sections each bind the same group of five
    // views: a title label, a RecyclerView of previews, left and right arrow images, and the
    // LinearLayout holding the slider.
    target.tvTitleItemPreviewPictureDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_title_item_preview_picture_driver_license, "field 'tvTitleItemPreviewPictureDriverLicense'", TextViewCustom.class);
    target.rvPreviewPictureDriverLicense = Utils.findRequiredViewAsType(source, R.id.rv_preview_picture_driver_license, "field 'rvPreviewPictureDriverLicense'", RecyclerView.class);
    target.ivLeftSliderDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_left_slider_driver_license, "field 'ivLeftSliderDriverLicense'", ImageView.class);
    target.ivRightSliderDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_right_slider_driver_license, "field 'ivRightSliderDriverLicense'", ImageView.class);
    target.lnSliderDriverLicense = Utils.findRequiredViewAsType(source, R.id.ln_slider_driver_license, "field 'lnSliderDriverLicense'", LinearLayout.class);
    target.tvTitleItemPreviewPictureLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_title_item_preview_picture_license_plate, "field 'tvTitleItemPreviewPictureLicensePlate'", TextViewCustom.class);
    target.rvPreviewPictureLicensePlate = Utils.findRequiredViewAsType(source, R.id.rv_preview_picture_license_plate, "field 'rvPreviewPictureLicensePlate'", RecyclerView.class);
    target.ivLeftSliderLicensePlate = Utils.findRequiredViewAsType(source, R.id.iv_left_slider_license_plate, "field 'ivLeftSliderLicensePlate'", ImageView.class);
    target.ivRightSliderLicensePlate = Utils.findRequiredViewAsType(source, R.id.iv_right_slider_license_plate, "field 'ivRightSliderLicensePlate'", ImageView.class);
    target.lnSliderLicensePlate = Utils.findRequiredViewAsType(source, R.id.ln_slider_license_plate, "field 'lnSliderLicensePlate'", LinearLayout.class);
    target.tvTitleItemPreviewPictureDamage = Utils.findRequiredViewAsType(source, R.id.tv_title_item_preview_picture_damage, "field 'tvTitleItemPreviewPictureDamage'", TextViewCustom.class);
    target.rvPreviewPictureDamage = Utils.findRequiredViewAsType(source, R.id.rv_preview_picture_damage, "field 'rvPreviewPictureDamage'", RecyclerView.class);
    target.ivLeftSliderDamage = Utils.findRequiredViewAsType(source, R.id.iv_left_slider_damage, "field 'ivLeftSliderDamage'", ImageView.class);
    target.ivRightSliderDamage = Utils.findRequiredViewAsType(source, R.id.iv_right_slider_damage, "field 'ivRightSliderDamage'", ImageView.class);
    // This ID is written as ln_sliderDamages, unlike the other two slider containers, and it must
    // match the layout exactly as written.
    target.lnSliderDamages = Utils.findRequiredViewAsType(source, R.id.ln_sliderDamages, "field 'lnSliderDamages'", LinearLayout.class);
    target.tvTitleSignature = Utils.findRequiredViewAsType(source, R.id.tv_title_signature, "field 'tvTitleSignature'", TextViewCustom.class);
    // The signature block binds two FrameLayouts, an ImageView and a label, and these IDs are
    // camelCase, so they must match the layout as written.
    target.frSignature = Utils.findRequiredViewAsType(source, R.id.frSignature, "field 'frSignature'", FrameLayout.class);
    target.imageSignature = Utils.findRequiredViewAsType(source, R.id.imageSignature, "field 'imageSignature'", ImageView.class);
    target.tvReSignature = Utils.findRequiredViewAsType(source, R.id.tvReSignature, "field 'tvReSignature'", TextViewCustom.class);
    target.frSignatureRoot = Utils.findRequiredViewAsType(source, R.id.frSignatureRoot, "field 'frSignatureRoot'", FrameLayout.class);
    target.rlRootBtm = Utils.findRequiredViewAsType(source, R.id.rlRoot_btm, "field 'rlRootBtm'", RelativeLayout.class);
    // Each lookup is independent of the others, but an exception from any of them stops the
    // constructor and leaves the fields assigned before it set on the target.
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollview'", NestedScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first: any later unbind call then fails fast,
    // while the clearing below still has a reference to work on.
    DryClaimSummaryView target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view references the target holds; any later use of these fields
    // in the target throws NullPointerException, so unbind must come after the last access to the
    // views.
    target.tvTitleDriverName = null;
    target.tvDriverName = null;
    target.tvTitleDriverPhone = null;
    target.tvPhone = null;
    target.tvTitleDriverCarRegis = null;
    target.tvCarRegis = null;
    target.tvTitleDriverCarRegisProvince = null;
    target.tvCarRegisProvince = null;
    target.ivInsure = null;
    target.tvInsuranceCompany = null;
    target.tvTitlePolicyNo = null;
    target.tvPolicyNo = null;
    target.tvTitlePolicyOwn = null;
    target.tvPolicyOwn = null;
    target.tvTitlePolicyOwnPhone = null;
    target.tvPolicyOwnPhone = null;
    target.tvTitleDay = null;
    target.tvDay = null;
    target.tvTitleTime = null;
    target.tvTime = null;
    target.tvTitleLocation = null;
    target.tvLocation = null;
    target.tvTitleCause = null;
    target.tvCause = null;
    target.tvTitleDetail = null;
    target.tvDetail = null;
    target.tvTitleItemPreviewPictureDriverLicense = null;
    target.rvPreviewPictureDriverLicense = null;
    target.ivLeftSliderDriverLicense = null;
    target.ivRightSliderDriverLicense = null;
    target.lnSliderDriverLicense = null;
    target.tvTitleItemPreviewPictureLicensePlate = null;
    target.rvPreviewPictureLicensePlate = null;
    target.ivLeftSliderLicensePlate = null;
    target.ivRightSliderLicensePlate = null;
    target.lnSliderLicensePlate = null;
    target.tvTitleItemPreviewPictureDamage = null;
    target.rvPreviewPictureDamage = null;
    target.ivLeftSliderDamage = null;
    target.ivRightSliderDamage = null;
    target.lnSliderDamages = null;
    target.tvTitleSignature = null;
    target.frSignature = null;
    target.imageSignature = null;
    target.tvReSignature = null;
    target.frSignatureRoot = null;
    target.rlRootBtm = null;
    target.nestedScrollview = null;
    // Every field assigned in the constructor is cleared here, so a field added to one list must
    // also be added to the other.
    target.rlRoot = null;
  }
}
