/*
 * Connects every one of the 32 view fields annotated in ISPInputDetailView to its layout view by
 * id, and clears them again in unbind(). Each lookup both finds the view and casts it to the
 * field's declared type, so a missing id or a wrong view type fails at binding time instead of
 * later. The binding keeps a reference to its target only until unbind() runs, and a second
 * unbind() throws.
 */
package com.galmeza.viriyah.activity.inspection.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;

/**
 * Implements Unbinder so that whoever creates the binding can release the view references through
 * that interface.
 */
public class ISPInputDetailView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses the null value to detect a repeated
   * call.
   */
  private ISPInputDetailView target;

  /**
   * Searches the decor view of the target's window, so getWindow() must already return a window
   * with the form layout set.
   */
  @UiThread
  public ISPInputDetailView_ViewBinding(ISPInputDetailView target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Uses the given root view for every lookup; the target and source must belong to the same
   * screen, since every id below must be found inside source.
   */
  @UiThread
  public ISPInputDetailView_ViewBinding(ISPInputDetailView target, View source) {
    this.target = target;

    // The string names the field for the error thrown when the id is missing or the view is not a
    // TextViewCustom.
    target.tvTitleLicensePlateFront = Utils.findRequiredViewAsType(source, R.id.tv_title_license_plate_front, "field 'tvTitleLicensePlateFront'", TextViewCustom.class);
    target.edtLicensePlateXXX = Utils.findRequiredViewAsType(source, R.id.edt_license_plate_xxx, "field 'edtLicensePlateXXX'", EditTextCustom.class);
    target.tvTitleLicensePlateBack = Utils.findRequiredViewAsType(source, R.id.tv_title_license_plate_back, "field 'tvTitleLicensePlateBack'", TextViewCustom.class);
    target.edtLicensePlateXXXX = Utils.findRequiredViewAsType(source, R.id.edt_license_plate_xxxx, "field 'edtLicensePlateXXXX'", EditTextCustom.class);
    target.tvTitleProvinceLicenseInputIsp = Utils.findRequiredViewAsType(source, R.id.tv_title_province_license_input_isp, "field 'tvTitleProvinceLicenseInputIsp'", TextViewCustom.class);
    target.searchSpinnerProvince = Utils.findRequiredViewAsType(source, R.id.search_spinner_province, "field 'searchSpinnerProvince'", SearchSpinner.class);
    target.tvTitleBrandInputIsp = Utils.findRequiredViewAsType(source, R.id.tv_title_brand_input_isp, "field 'tvTitleBrandInputIsp'", TextViewCustom.class);
    target.searchSpinnerBrand = Utils.findRequiredViewAsType(source, R.id.search_spinner_brand, "field 'searchSpinnerBrand'", SearchSpinner.class);
    target.tvTitleModelInputIsp = Utils.findRequiredViewAsType(source, R.id.tv_title_model_input_isp, "field 'tvTitleModelInputIsp'", TextViewCustom.class);
    target.searchSpinnerModel = Utils.findRequiredViewAsType(source, R.id.search_spinner_model, "field 'searchSpinnerModel'", SearchSpinner.class);
    target.tvTitleMileageInputIsp = Utils.findRequiredViewAsType(source, R.id.tv_title_mileage_input_isp, "field 'tvTitleMileageInputIsp'", TextViewCustom.class);
    target.edtMileageInputIsp = Utils.findRequiredViewAsType(source, R.id.edt_mileage_input_isp, "field 'edtMileageInputIsp'", EditTextCustom.class);
    target.tvTitleInsuranceInputIsp = Utils.findRequiredViewAsType(source, R.id.tv_title_insurance_input_isp, "field 'tvTitleInsuranceInputIsp'", TextViewCustom.class);
    target.searchSpinnerInsurance = Utils.findRequiredViewAsType(source, R.id.search_spinner_insurance, "field 'searchSpinnerInsurance'", SearchSpinner.class);
    target.tvTitleOwnerPolicyNameInputIsp = Utils.findRequiredViewAsType(source, R.id.tv_title_owner_policy_name_input_isp, "field 'tvTitleOwnerPolicyNameInputIsp'", TextViewCustom.class);
    target.edtOwnerPolicyNameInputIsp = Utils.findRequiredViewAsType(source, R.id.edt_owner_policy_name_input_isp, "field 'edtOwnerPolicyNameInputIsp'", EditTextCustom.class);
    target.tvTitleOwnerPolicyLastNameInputIsp = Utils.findRequiredViewAsType(source, R.id.tv_title_owner_policy_last_name_input_isp, "field 'tvTitleOwnerPolicyLastNameInputIsp'", TextViewCustom.class);
    target.edtOwnerPolicyLastNameInputIsp = Utils.findRequiredViewAsType(source, R.id.edt_owner_policy_last_name_input_isp, "field 'edtOwnerPolicyLastNameInputIsp'", EditTextCustom.class);
    target.tvTitleOwnerPolicyTelInputIsp = Utils.findRequiredViewAsType(source, R.id.tv_title_owner_policy_tel_input_isp, "field 'tvTitleOwnerPolicyTelInputIsp'", TextViewCustom.class);
    target.edtOwnerPolicyTelInputIsp = Utils.findRequiredViewAsType(source, R.id.edt_owner_policy_tel_input_isp, "field 'edtOwnerPolicyTelInputIsp'", EditTextCustom.class);
    target.edtRef1 = Utils.findRequiredViewAsType(source, R.id.edt_ref1, "field 'edtRef1'", EditTextCustom.class);
    target.edtRef2 = Utils.findRequiredViewAsType(source, R.id.edt_ref2, "field 'edtRef2'", EditTextCustom.class);
    target.tvTitleRef1 = Utils.findRequiredViewAsType(source, R.id.tv_title_ref1, "field 'tvTitleRef1'", TextViewCustom.class);
    target.tvTitleRef2 = Utils.findRequiredViewAsType(source, R.id.tv_title_ref2, "field 'tvTitleRef2'", TextViewCustom.class);
    // The id and the field name differ here; the pairing comes only from this line.
    target.tvPreviewLicense = Utils.findRequiredViewAsType(source, R.id.tv_preview_license_province, "field 'tvPreviewLicense'", TextViewCustom.class);
    // The two preview plate views are bound as plain TextView, matching their declared field
    // types, while the title views use TextViewCustom.
    target.tvPreviewLicensePlateFront = Utils.findRequiredViewAsType(source, R.id.tv_preview_license_plate_front, "field 'tvPreviewLicensePlateFront'", TextView.class);
    target.tvPreviewLicensePlateBack = Utils.findRequiredViewAsType(source, R.id.tv_preview_license_plate_back, "field 'tvPreviewLicensePlateBack'", TextView.class);
    // The five agent and notice-number fields are plain EditText; getText() on them is what the
    // view's validate and split methods read.
    target.edtAgentBranch = Utils.findRequiredViewAsType(source, R.id.edt_agent_branch, "field 'edtAgentBranch'", EditText.class);
    target.edtAgentNo = Utils.findRequiredViewAsType(source, R.id.edt_agent_no, "field 'edtAgentNo'", EditText.class);
    target.edtInsNoYear = Utils.findRequiredViewAsType(source, R.id.edt_ins_no_year, "field 'edtInsNoYear'", EditText.class);
    target.edtInsNoBranch = Utils.findRequiredViewAsType(source, R.id.edt_ins_no_branch, "field 'edtInsNoBranch'", EditText.class);
    target.edtInsNo = Utils.findRequiredViewAsType(source, R.id.edt_ins_no, "field 'edtInsNo'", EditText.class);
  }

  /**
   * CallSuper requires any override to call this implementation so that the fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ISPInputDetailView target = this.target;
    // A repeated unbind() fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance reference is dropped before the fields are cleared, so a failure partway
    // through still counts as unbound.
    this.target = null;

    // Every field assigned in the constructor is set back to null, in the same order, so the
    // target no longer holds the views. Any use of these fields after this point throws a
    // NullPointerException.
    target.tvTitleLicensePlateFront = null;
    target.edtLicensePlateXXX = null;
    target.tvTitleLicensePlateBack = null;
    target.edtLicensePlateXXXX = null;
    target.tvTitleProvinceLicenseInputIsp = null;
    target.searchSpinnerProvince = null;
    target.tvTitleBrandInputIsp = null;
    target.searchSpinnerBrand = null;
    target.tvTitleModelInputIsp = null;
    target.searchSpinnerModel = null;
    target.tvTitleMileageInputIsp = null;
    target.edtMileageInputIsp = null;
    target.tvTitleInsuranceInputIsp = null;
    target.searchSpinnerInsurance = null;
    target.tvTitleOwnerPolicyNameInputIsp = null;
    target.edtOwnerPolicyNameInputIsp = null;
    target.tvTitleOwnerPolicyLastNameInputIsp = null;
    target.edtOwnerPolicyLastNameInputIsp = null;
    target.tvTitleOwnerPolicyTelInputIsp = null;
    target.edtOwnerPolicyTelInputIsp = null;
    target.edtRef1 = null;
    target.edtRef2 = null;
    target.tvTitleRef1 = null;
    target.tvTitleRef2 = null;
    target.tvPreviewLicense = null;
    target.tvPreviewLicensePlateFront = null;
    target.tvPreviewLicensePlateBack = null;
    target.edtAgentBranch = null;
    target.edtAgentNo = null;
    target.edtInsNoYear = null;
    target.edtInsNoBranch = null;
    target.edtInsNo = null;
  }
}
