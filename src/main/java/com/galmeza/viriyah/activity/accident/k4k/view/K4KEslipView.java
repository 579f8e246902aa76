/*
 * Lays out an accident slip with matching blocks for the user's car and the other party's car,
 * plus accident date, time, reference number, QR code and signature areas. The constructor fills
 * only the heading labels from the localized claim word set and builds willContactFormat. The
 * value fields, such as names, phones and policy numbers, are not set here. The root layout starts
 * invisible, so the slip stays hidden until something sets its visibility again.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.TextViewCustom;

public class K4KEslipView extends BaseView {

    @BindView(R.id.tv_title_header_eslip)
    public TextViewCustom tvTitleHeaderEslip;

    @BindView(R.id.tv_knock_eslip_no_task)
    public TextViewCustom tvNoTask;

    @BindView(R.id.linear_noticeNo)
    public LinearLayout linearNoticeNo;

    @BindView(R.id.tv_title_car_insurance)
    public TextViewCustom tvTitleCarInsurance;

    @BindView(R.id.tv_case_party_fault)
    public TextViewCustom tvCasePartyFault;

    @BindView(R.id.tv_title_name_driver)
    public TextViewCustom tvTitleNameDriver;

    @BindView(R.id.tv_knock_eslip_name_drive)
    public TextViewCustom tvNameDrive;

    @BindView(R.id.tv_knock_eslip_tel)
    public TextViewCustom tvTel;

    @BindView(R.id.iv_knock_eslip_insurance)
    public ImageView ivInsurance;

    @BindView(R.id.tv_knock_eslip_insurance)
    public TextViewCustom tvInsurance;

    @BindView(R.id.tv_knock_eslip_policy_no)
    public TextViewCustom tvPolicyNo;

    @BindView(R.id.tv_license_plate)
    public TextViewCustom tvLicensePlate;

    @BindView(R.id.tv_license_province)
    public TextViewCustom tvLicenseProvince;

    @BindView(R.id.tv_title_owner_policy)
    public TextViewCustom tvTitleOwnerPolicy;

    @BindView(R.id.tv_knock_eslip_owner_policy_name)
    public TextViewCustom tvOwnerPolicyName;

    @BindView(R.id.tv_knock_eslip_owner_policy_tel)
    public TextViewCustom tvOwnerPolicyTel;


    /**
     * The third-party block mirrors the user's block field for field, with ids ending in
     * _third_party.
     */
    @BindView(R.id.tv_title_car_insurance_third_party)
    public TextViewCustom tvTitleCarInsuranceThirdParty;

    @BindView(R.id.tv_case_party_fault_third_party)
    public TextViewCustom tvCasePartyFaultThirdParty;

    @BindView(R.id.tv_title_name_drive_third_party)
    public TextViewCustom tvTitleNameDriveThirdParty;

    @BindView(R.id.tv_knock_eslip_name_drive_third_party)
    public TextViewCustom tvNameDriveThirdParty;

    @BindView(R.id.tv_knock_eslip_tel_third_party)
    public TextViewCustom tvTelThirdParty;

    @BindView(R.id.iv_knock_eslip_insurance_third_party)
    public ImageView ivInsuranceThirdParty;
    @BindView(R.id.tv_knock_eslip_insurance_third_party)
    public TextViewCustom tvInsuranceThirdParty;

    @BindView(R.id.tv_knock_eslip_policy_no_third_party)
    public TextViewCustom tvPolicyNoThirdParty;

    @BindView(R.id.tv_license_plate_third_party)
    public TextViewCustom tvLicensePlateThirdParty;

    @BindView(R.id.tv_license_province_third_party)
    public TextViewCustom tvLicenseProvinceThirdParty;

    @BindView(R.id.tv_title_owner_policy_third_party)
    public TextViewCustom tvTitleOwnerPolicyThirdParty;

    @BindView(R.id.tv_knock_eslip_owner_policy_name_third_party)
    public TextViewCustom tvOwnerPolicyNameThirdParty;

    @BindView(R.id.tv_knock_eslip_owner_policy_tel_third_party)
    public TextViewCustom tvOwnerPolicyTelThirdParty;

    @BindView(R.id.tv_title_day_lost)
    public TextViewCustom tvTitleDayLost;

    @BindView(R.id.tv_eslip_k4k_day_lost)
    public TextViewCustom tvDayLost;

    @BindView(R.id.tv_title_time_lost)
    public TextViewCustom tvTitleTimeLost;

    @BindView(R.id.tv_eslip_k4k_time_lost)
    public TextViewCustom tvTimeLost;

    @BindView(R.id.tv_title_reference_number)
    public TextViewCustom tvTitleReferenceNumber;

    @BindView(R.id.iv_qrcode_eslip)
    public ImageView ivQrcode;

    @BindView(R.id.tv_eslip_k4k_notice_no)
    public TextViewCustom tvNoticeNo;

    @BindView(R.id.iv_signature)
    public ImageView ivSignature;

    @BindView(R.id.layout_root_knock)
    public RelativeLayout layoutRootKnock;

    /**
     * The footer, contact and signature headings are plain TextView, unlike the TextViewCustom
     * fields above, and the binding checks each one against its declared type.
     */
    @BindView(R.id.tv_title_footer_eslip)
    public TextView tvTitleFooter;

    @BindView(R.id.tv_title_contact)
    public TextView tvTitleContact;

    @BindView(R.id.tv_title_owner_signature)
    public TextView tvTitleOwnerSignature;

    /**
     * Localized claim words, loaded in the constructor and also returned by getWordClaim.
     */
    public GraphWordClaim wordClaim;

    /**
     * Starts empty and is replaced in the constructor by a label followed by " %s", a format
     * string that takes one string argument.
     */
    public String willContactFormat = "";


    public K4KEslipView(Activity mActivity) {
        // The base constructor must bind the @BindView fields before the setText calls below, or
        // those calls throw NullPointerException.
        super(mActivity);
        wordClaim = Language.getInstance(mActivity).getWordClaim();
        tvTitleHeaderEslip.setText(wordClaim.getLbSlip());
        tvTitleCarInsurance.setText(wordClaim.getLbSummaryCarInsurer());
        tvTitleNameDriver.setText(wordClaim.getLbSummaryDriverName());
        tvTitleOwnerPolicy.setText(wordClaim.getLbSummaryPolicyOwnerName());
        // The third-party car heading uses its own word, while the driver and owner headings below
        // reuse the same words as the user's block.
        tvTitleCarInsuranceThirdParty.setText(wordClaim.getLbSummaryCarParties());
        tvTitleNameDriveThirdParty.setText(wordClaim.getLbSummaryDriverName());
        tvTitleOwnerPolicyThirdParty.setText(wordClaim.getLbSummaryPolicyOwnerName());
        tvTitleDayLost.setText(wordClaim.getLbAccidentDate());
        tvTitleTimeLost.setText(wordClaim.getLbAccidentTime());
        tvTitleReferenceNumber.setText(wordClaim.getLbNoticeNumber());
        tvNoTask.setText(wordClaim.getLbTask());
        tvTitleFooter.setText(wordClaim.getLbPleaseKeepSlip());
        // For example, if the label is "Contact", String.format(willContactFormat, "X") yields
        // "Contact X"; a % inside the label itself would be read as a format code.
        willContactFormat = wordClaim.getLbOtherInformationTel() + " %s";
        tvTitleOwnerSignature.setText(wordClaim.getLbSignatureOwner());

        // INVISIBLE hides the slip but, unlike GONE, keeps it measured and laid out, so it still
        // takes up its space.
        layoutRootKnock.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the same object as the public wordClaim field, not a copy.
     */
    public GraphWordClaim getWordClaim() {
        return wordClaim;
    }
}
