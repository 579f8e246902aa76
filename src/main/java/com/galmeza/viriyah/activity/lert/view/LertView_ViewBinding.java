/*
 * ButterKnife binding for LertView. It assigns all 22 annotated fields from one root view and
 * nulls the same 22 on unbind. Each lookup must find a view of the stated type, or binding fails
 * before LertView's constructor code can use the field.
 */
package com.galmeza.viriyah.activity.lert.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.ButtonCustom;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;

public class LertView_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private LertView target;

  @UiThread
  public LertView_ViewBinding(LertView target) {
    // Searches the whole window of the target; the two-argument form lets a caller choose another
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LertView_ViewBinding(LertView target, View source) {
    // Stored first so unbind can later find which object to clear.
    this.target = target;

    // The string names the field in the exception thrown when the id is missing or the view has
    // another type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.btnLertBroken = Utils.findRequiredViewAsType(source, R.id.btn_lert_broken, "field 'btnLertBroken'", ButtonCustom.class);
    target.tvHeaderOwnerInfo = Utils.findRequiredViewAsType(source, R.id.tv_header_owner_info, "field 'tvHeaderOwnerInfo'", TextViewCustom.class);
    target.tvTitleOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_title_owner_name, "field 'tvTitleOwnerName'", TextViewCustom.class);
    // The declared type here must match the layout's view type. Changing a field's type in
    // LertView means changing this class to the same type.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'edtName'", EditText.class);
    target.tvTitleOwnerLastName = Utils.findRequiredViewAsType(source, R.id.tv_title_owner_last_name, "field 'tvTitleOwnerLastName'", TextViewCustom.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.tv_owner_last_name, "field 'edtLastName'", EditText.class);
    target.tvTitleOwnerTel = Utils.findRequiredViewAsType(source, R.id.tv_title_owner_tel, "field 'tvTitleOwnerTel'", TextViewCustom.class);
    target.edtTel = Utils.findRequiredViewAsType(source, R.id.tv_owner_tel, "field 'edtTel'", EditText.class);
    target.tvHeaderOwnerPolicy = Utils.findRequiredViewAsType(source, R.id.tv_header_owner_policy, "field 'tvHeaderOwnerPolicy'", TextViewCustom.class);
    target.tvTitleCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_title_car_regis, "field 'tvTitleCarRegis'", TextViewCustom.class);
    target.tvCarRegis = Utils.findRequiredViewAsType(source, R.id.tv_car_regis, "field 'tvCarRegis'", TextViewCustom.class);
    target.tvTitleCarProvince = Utils.findRequiredViewAsType(source, R.id.tv_title_car_province, "field 'tvTitleCarProvince'", TextViewCustom.class);
    target.tvCarProvince = Utils.findRequiredViewAsType(source, R.id.tv_car_province, "field 'tvCarProvince'", TextViewCustom.class);
    target.tvTitlePolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_title_policy_no, "field 'tvTitlePolicyNo'", TextViewCustom.class);
    target.tvPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_policy_no, "field 'tvPolicyNo'", TextViewCustom.class);
    target.tvTitleAccidentPlace = Utils.findRequiredViewAsType(source, R.id.tv_title_locate_accident, "field 'tvTitleAccidentPlace'", TextViewCustom.class);
    // The only field bound as EditTextCustom; the three owner inputs are bound as plain EditText.
    target.edtLocateAccident = Utils.findRequiredViewAsType(source, R.id.edt_locate_accident, "field 'edtLocateAccident'", EditTextCustom.class);
    target.tvTitleAccidentLocation = Utils.findRequiredViewAsType(source, R.id.tv_title_point_accident, "field 'tvTitleAccidentLocation'", TextViewCustom.class);
    // These three rows are the containers whose backgrounds validate turns red or gray.
    target.lnDriverTel = Utils.findRequiredViewAsType(source, R.id.ln_driver_tel, "field 'lnDriverTel'", LinearLayout.class);
    target.lnDriverName = Utils.findRequiredViewAsType(source, R.id.ln_driver_name, "field 'lnDriverName'", LinearLayout.class);
    target.lnDriverLastName = Utils.findRequiredViewAsType(source, R.id.ln_driver_last_name, "field 'lnDriverLastName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LertView target = this.target;
    // Guards against a second unbind: target has been nulled, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the guard above.
    this.target = null;

    // After this, any LertView method that touches these fields, such as validate or scrollToView,
    // fails with a NullPointerException.
    target.scrollView = null;
    target.btnLertBroken = null;
    target.tvHeaderOwnerInfo = null;
    target.tvTitleOwnerName = null;
    target.edtName = null;
    target.tvTitleOwnerLastName = null;
    target.edtLastName = null;
    target.tvTitleOwnerTel = null;
    target.edtTel = null;
    target.tvHeaderOwnerPolicy = null;
    target.tvTitleCarRegis = null;
    target.tvCarRegis = null;
    target.tvTitleCarProvince = null;
    target.tvCarProvince = null;
    target.tvTitlePolicyNo = null;
    target.tvPolicyNo = null;
    target.tvTitleAccidentPlace = null;
    target.edtLocateAccident = null;
    target.tvTitleAccidentLocation = null;
    target.lnDriverTel = null;
    target.lnDriverName = null;
    // Word sets and the dialog are not bound fields, so unbind leaves them set.
    target.lnDriverLastName = null;
  }
}
