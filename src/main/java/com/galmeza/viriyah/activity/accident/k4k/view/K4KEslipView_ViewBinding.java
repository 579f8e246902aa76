/*
 * Connects each of K4KEslipView's 41 @BindView fields to the view with its id under a root view,
 * and nulls them all again in unbind. The constructor runs the lookups in field order and stops at
 * the first missing or mistyped view by throwing. That leaves earlier fields set and later ones
 * null. unbind may run once; it clears the same 41 fields and leaves wordClaim and
 * willContactFormat untouched.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.TextViewCustom;

/**
 * One instance serves one target, and it holds the target only so unbind can reach it.
 */
public class K4KEslipView_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is how a repeated unbind is detected.
     */
    private K4KEslipView target;

    /**
     * Convenience form that searches the target's window decor view, so the slip's views must be
     * somewhere inside that window's hierarchy.
     */
    @UiThread
    public K4KEslipView_ViewBinding(K4KEslipView target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main form: source can be any view whose subtree holds all 41 ids.
     */
    @UiThread
    public K4KEslipView_ViewBinding(K4KEslipView target, View source) {
        // The target is stored before any lookup, so it is already set even if a lookup below
        // throws.
        this.target = target;

        // Each call finds the view by id, checks it against the given class, and throws
        // IllegalStateException naming the quoted field if the id is absent or the class does not
        // match.
        target.tvTitleHeaderEslip = Utils.findRequiredViewAsType(source, R.id.tv_title_header_eslip, "field 'tvTitleHeaderEslip'", TextViewCustom.class);
        target.tvNoTask = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_no_task, "field 'tvNoTask'", TextViewCustom.class);
        // linearNoticeNo must be a LinearLayout, so a layout that swaps it for another ViewGroup
        // type breaks binding here.
        target.linearNoticeNo = Utils.findRequiredViewAsType(source, R.id.linear_noticeNo, "field 'linearNoticeNo'", LinearLayout.class);
        target.tvTitleCarInsurance = Utils.findRequiredViewAsType(source, R.id.tv_title_car_insurance, "field 'tvTitleCarInsurance'", TextViewCustom.class);
        target.tvCasePartyFault = Utils.findRequiredViewAsType(source, R.id.tv_case_party_fault, "field 'tvCasePartyFault'", TextViewCustom.class);
        target.tvTitleNameDriver = Utils.findRequiredViewAsType(source, R.id.tv_title_name_driver, "field 'tvTitleNameDriver'", TextViewCustom.class);
        target.tvNameDrive = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_name_drive, "field 'tvNameDrive'", TextViewCustom.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_tel, "field 'tvTel'", TextViewCustom.class);
        // Image fields are checked only as ImageView, so any ImageView subclass in the layout is
        // also accepted.
        target.ivInsurance = Utils.findRequiredViewAsType(source, R.id.iv_knock_eslip_insurance, "field 'ivInsurance'", ImageView.class);
        target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_insurance, "field 'tvInsurance'", TextViewCustom.class);
        target.tvPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_policy_no, "field 'tvPolicyNo'", TextViewCustom.class);
        target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tvLicensePlate'", TextViewCustom.class);
        target.tvLicenseProvince = Utils.findRequiredViewAsType(source, R.id.tv_license_province, "field 'tvLicenseProvince'", TextViewCustom.class);
        target.tvTitleOwnerPolicy = Utils.findRequiredViewAsType(source, R.id.tv_title_owner_policy, "field 'tvTitleOwnerPolicy'", TextViewCustom.class);
        target.tvOwnerPolicyName = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_owner_policy_name, "field 'tvOwnerPolicyName'", TextViewCustom.class);
        target.tvOwnerPolicyTel = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_owner_policy_tel, "field 'tvOwnerPolicyTel'", TextViewCustom.class);
        // The third-party lookups repeat the user's block in the same order, each id carrying a
        // _third_party suffix.
        target.tvTitleCarInsuranceThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_title_car_insurance_third_party, "field 'tvTitleCarInsuranceThirdParty'", TextViewCustom.class);
        target.tvCasePartyFaultThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party_fault_third_party, "field 'tvCasePartyFaultThirdParty'", TextViewCustom.class);
        target.tvTitleNameDriveThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_title_name_drive_third_party, "field 'tvTitleNameDriveThirdParty'", TextViewCustom.class);
        target.tvNameDriveThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_name_drive_third_party, "field 'tvNameDriveThirdParty'", TextViewCustom.class);
        target.tvTelThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_tel_third_party, "field 'tvTelThirdParty'", TextViewCustom.class);
        target.ivInsuranceThirdParty = Utils.findRequiredViewAsType(source, R.id.iv_knock_eslip_insurance_third_party, "field 'ivInsuranceThirdParty'", ImageView.class);
        target.tvInsuranceThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_insurance_third_party, "field 'tvInsuranceThirdParty'", TextViewCustom.class);
        target.tvPolicyNoThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_policy_no_third_party, "field 'tvPolicyNoThirdParty'", TextViewCustom.class);
        target.tvLicensePlateThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_license_plate_third_party, "field 'tvLicensePlateThirdParty'", TextViewCustom.class);
        target.tvLicenseProvinceThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_license_province_third_party, "field 'tvLicenseProvinceThirdParty'", TextViewCustom.class);
        target.tvTitleOwnerPolicyThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_title_owner_policy_third_party, "field 'tvTitleOwnerPolicyThirdParty'", TextViewCustom.class);
        target.tvOwnerPolicyNameThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_owner_policy_name_third_party, "field 'tvOwnerPolicyNameThirdParty'", TextViewCustom.class);
        target.tvOwnerPolicyTelThirdParty = Utils.findRequiredViewAsType(source, R.id.tv_knock_eslip_owner_policy_tel_third_party, "field 'tvOwnerPolicyTelThirdParty'", TextViewCustom.class);
        // Date, time and reference-number labels and values follow, then the QR code and signature
        // images.
        target.tvTitleDayLost = Utils.findRequiredViewAsType(source, R.id.tv_title_day_lost, "field 'tvTitleDayLost'", TextViewCustom.class);
        target.tvDayLost = Utils.findRequiredViewAsType(source, R.id.tv_eslip_k4k_day_lost, "field 'tvDayLost'", TextViewCustom.class);
        target.tvTitleTimeLost = Utils.findRequiredViewAsType(source, R.id.tv_title_time_lost, "field 'tvTitleTimeLost'", TextViewCustom.class);
        target.tvTimeLost = Utils.findRequiredViewAsType(source, R.id.tv_eslip_k4k_time_lost, "field 'tvTimeLost'", TextViewCustom.class);
        target.tvTitleReferenceNumber = Utils.findRequiredViewAsType(source, R.id.tv_title_reference_number, "field 'tvTitleReferenceNumber'", TextViewCustom.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_eslip, "field 'ivQrcode'", ImageView.class);
        target.tvNoticeNo = Utils.findRequiredViewAsType(source, R.id.tv_eslip_k4k_notice_no, "field 'tvNoticeNo'", TextViewCustom.class);
        target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
        // K4KEslipView's constructor sets this layout INVISIBLE, so it must bind as a
        // RelativeLayout before that call.
        target.layoutRootKnock = Utils.findRequiredViewAsType(source, R.id.layout_root_knock, "field 'layoutRootKnock'", RelativeLayout.class);
        // The last three are checked only as TextView, so any TextView subclass in the layout
        // passes.
        target.tvTitleFooter = Utils.findRequiredViewAsType(source, R.id.tv_title_footer_eslip, "field 'tvTitleFooter'", TextView.class);
        target.tvTitleContact = Utils.findRequiredViewAsType(source, R.id.tv_title_contact, "field 'tvTitleContact'", TextView.class);
        target.tvTitleOwnerSignature = Utils.findRequiredViewAsType(source, R.id.tv_title_owner_signature, "field 'tvTitleOwnerSignature'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local first lets the field be nulled before the view fields are cleared.
        K4KEslipView target = this.target;
        // A second unbind call ends here with IllegalStateException, since the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 41 view fields in the same order they were bound, so the target keeps no view
        // references after unbind.
        target.tvTitleHeaderEslip = null;
        target.tvNoTask = null;
        target.linearNoticeNo = null;
        target.tvTitleCarInsurance = null;
        target.tvCasePartyFault = null;
        target.tvTitleNameDriver = null;
        target.tvNameDrive = null;
        target.tvTel = null;
        target.ivInsurance = null;
        target.tvInsurance = null;
        target.tvPolicyNo = null;
        target.tvLicensePlate = null;
        target.tvLicenseProvince = null;
        target.tvTitleOwnerPolicy = null;
        target.tvOwnerPolicyName = null;
        target.tvOwnerPolicyTel = null;
        target.tvTitleCarInsuranceThirdParty = null;
        target.tvCasePartyFaultThirdParty = null;
        target.tvTitleNameDriveThirdParty = null;
        target.tvNameDriveThirdParty = null;
        target.tvTelThirdParty = null;
        target.ivInsuranceThirdParty = null;
        target.tvInsuranceThirdParty = null;
        target.tvPolicyNoThirdParty = null;
        target.tvLicensePlateThirdParty = null;
        target.tvLicenseProvinceThirdParty = null;
        target.tvTitleOwnerPolicyThirdParty = null;
        target.tvOwnerPolicyNameThirdParty = null;
        target.tvOwnerPolicyTelThirdParty = null;
        target.tvTitleDayLost = null;
        target.tvDayLost = null;
        target.tvTitleTimeLost = null;
        target.tvTimeLost = null;
        target.tvTitleReferenceNumber = null;
        target.ivQrcode = null;
        target.tvNoticeNo = null;
        target.ivSignature = null;
        // layoutRootKnock is nulled too, so code that touches the slip's visibility after unbind
        // throws NullPointerException.
        target.layoutRootKnock = null;
        target.tvTitleFooter = null;
        target.tvTitleContact = null;
        target.tvTitleOwnerSignature = null;
    }
}
