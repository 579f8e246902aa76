/*
 * Connects the twelve view fields of an AddCarStepInsuranceViewFragment to views found in a layout
 * and releases them later. The constructor looks up each id under source and casts the result to
 * the field's declared type. That covers the insurer spinner, the three input fields, the three
 * alert texts and the five label texts. unbind detaches the fragment first and then nulls every
 * field, and a binding can be unbound only once.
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

public class AddCarStepInsuranceViewFragment_ViewBinding implements Unbinder {
  private AddCarStepInsuranceViewFragment target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws if an id is missing under source or
   * names a view of another type, and the quoted field name is used in that error message.
   */
  @UiThread
  public AddCarStepInsuranceViewFragment_ViewBinding(AddCarStepInsuranceViewFragment target,
      View source) {
    this.target = target;

    target.searchSpinnerInsurance = Utils.findRequiredViewAsType(source, R.id.search_spinner_insurance, "field 'searchSpinnerInsurance'", SearchSpinner.class);
    target.edtPolicyNumber = Utils.findRequiredViewAsType(source, R.id.edt_policy_number, "field 'edtPolicyNumber'", EditText.class);
    target.edtStartPolicyDate = Utils.findRequiredViewAsType(source, R.id.edt_start_policy_date, "field 'edtStartPolicyDate'", EditText.class);
    target.edtEndPolicyDate = Utils.findRequiredViewAsType(source, R.id.edt_end_policy_date, "field 'edtEndPolicyDate'", EditText.class);
    target.tvAlertInputInsurance = Utils.findRequiredViewAsType(source, R.id.tv_alert_input_insurance, "field 'tvAlertInputInsurance'", TextView.class);
    target.tvAlertInputPolicy = Utils.findRequiredViewAsType(source, R.id.tv_alert_input_policy, "field 'tvAlertInputPolicy'", TextView.class);
    target.tvAlertInputDatePolicy = Utils.findRequiredViewAsType(source, R.id.tv_alert_input_date_policy, "field 'tvAlertInputDatePolicy'", TextView.class);
    target.tvHeaderAddCarInfoInsurance = Utils.findRequiredViewAsType(source, R.id.tv_header_add_car_info_insurance, "field 'tvHeaderAddCarInfoInsurance'", TextView.class);
    target.tvTitleAddCarInsurance = Utils.findRequiredViewAsType(source, R.id.tv_title_add_car_insurance, "field 'tvTitleAddCarInsurance'", TextView.class);
    target.tvTitleAddCarPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_title_add_car_policy_number, "field 'tvTitleAddCarPolicyNumber'", TextView.class);
    target.tvTitleAddCarStartPolicyDate = Utils.findRequiredViewAsType(source, R.id.tv_title_add_car_start_policy_date, "field 'tvTitleAddCarStartPolicyDate'", TextView.class);
    target.tvTitleAddCarEndPolicyDate = Utils.findRequiredViewAsType(source, R.id.tv_title_add_car_end_policy_date, "field 'tvTitleAddCarEndPolicyDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields makes a second unbind throw "Bindings already
    // cleared" instead of repeating the work.
    AddCarStepInsuranceViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any fragment method that touches a view, such as validate, throws
    // NullPointerException until the views are bound again.
    target.searchSpinnerInsurance = null;
    target.edtPolicyNumber = null;
    target.edtStartPolicyDate = null;
    target.edtEndPolicyDate = null;
    target.tvAlertInputInsurance = null;
    target.tvAlertInputPolicy = null;
    target.tvAlertInputDatePolicy = null;
    target.tvHeaderAddCarInfoInsurance = null;
    target.tvTitleAddCarInsurance = null;
    target.tvTitleAddCarPolicyNumber = null;
    target.tvTitleAddCarStartPolicyDate = null;
    target.tvTitleAddCarEndPolicyDate = null;
  }
}
