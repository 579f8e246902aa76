/*
 * Butter Knife binding for the owner step. The constructor looks up the three input fields and
 * their three alert labels by id under source and stores them in target's public fields, and
 * unbind sets them back to null. A missing id or a wrong view type makes findRequiredViewAsType
 * throw, naming the field in its message.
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

public class AddCarStepOwnerPolicyView_ViewBinding implements Unbinder {
  private AddCarStepOwnerPolicyView target;

  @UiThread
  public AddCarStepOwnerPolicyView_ViewBinding(AddCarStepOwnerPolicyView target, View source) {
    this.target = target;

    target.edtOwnerName = Utils.findRequiredViewAsType(source, R.id.edt_owner_name, "field 'edtOwnerName'", EditText.class);
    target.edtOwnerLastName = Utils.findRequiredViewAsType(source, R.id.edt_owner_last_name, "field 'edtOwnerLastName'", EditText.class);
    target.edtOwnerTel = Utils.findRequiredViewAsType(source, R.id.edt_owner_tel, "field 'edtOwnerTel'", EditText.class);
    target.tvAlertInputName = Utils.findRequiredViewAsType(source, R.id.tv_alert_input_name, "field 'tvAlertInputName'", TextView.class);
    target.tvAlertInputLastName = Utils.findRequiredViewAsType(source, R.id.tv_alert_input_last_name, "field 'tvAlertInputLastName'", TextView.class);
    target.tvAlertInputTel = Utils.findRequiredViewAsType(source, R.id.tv_alert_input_tel, "field 'tvAlertInputTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarStepOwnerPolicyView target = this.target;
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    target.edtOwnerName = null;
    target.edtOwnerLastName = null;
    target.edtOwnerTel = null;
    target.tvAlertInputName = null;
    target.tvAlertInputLastName = null;
    target.tvAlertInputTel = null;
  }
}
