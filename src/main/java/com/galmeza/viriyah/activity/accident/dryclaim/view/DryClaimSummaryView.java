/*
 * Screen for the claim summary: it holds the bound widgets for the driver, car, policy, accident,
 * photo previews and signature sections. It fills every caption label with words from the current
 * language at construction. The claim wording is kept in a field and exposed through
 * getWordClaim(), while the common wording is used only for the signature hint. The value labels,
 * photo lists, sliders and signature image are left for other code to fill.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.TextViewCustom;

public class DryClaimSummaryView extends BaseView {

    /**
     * Each field is public and assigned from the layout id in its annotation. Fields with "Title"
     * in the name receive localized captions in the constructor, and their partners hold the
     * matching values.
     */
    public @BindView(R.id.tv_driver_name) TextViewCustom tvDriverName;
    public @BindView(R.id.tv_title_driver_name) TextViewCustom tvTitleDriverName;
    public @BindView(R.id.tv_title_driver_phone) TextViewCustom tvTitleDriverPhone;
    public @BindView(R.id.tv_phone) TextViewCustom tvPhone;
    public @BindView(R.id.tv_title_driver_car_regis) TextViewCustom tvTitleDriverCarRegis;
    public @BindView(R.id.tv_car_regis) TextViewCustom tvCarRegis;
    public @BindView(R.id.tv_title_driver_car_regis_province) TextViewCustom tvTitleDriverCarRegisProvince;
    public @BindView(R.id.tv_car_regis_province) TextViewCustom tvCarRegisProvince;
    public @BindView(R.id.tv_insurance_company) TextViewCustom tvInsuranceCompany;
    public @BindView(R.id.tv_title_policy_no) TextViewCustom tvTitlePolicyNo;
    public @BindView(R.id.tv_policy_no) TextViewCustom tvPolicyNo;
    public @BindView(R.id.tv_title_policy_own) TextViewCustom tvTitlePolicyOwn;
    public @BindView(R.id.tv_policy_own) TextViewCustom tvPolicyOwn;
    public @BindView(R.id.tv_title_policy_own_phone) TextViewCustom tvTitlePolicyOwnPhone;
    public @BindView(R.id.tv_policy_own_phone) TextViewCustom tvPolicyOwnPhone;
    public @BindView(R.id.tv_title_day) TextViewCustom tvTitleDay;
    public @BindView(R.id.tv_day) TextViewCustom tvDay;
    public @BindView(R.id.tv_title_time) TextViewCustom tvTitleTime;
    public @BindView(R.id.tv_time) TextViewCustom tvTime;
    public @BindView(R.id.tv_title_location) TextViewCustom tvTitleLocation;
    public @BindView(R.id.tv_location) TextViewCustom tvLocation;
    public @BindView(R.id.tv_title_cause) TextViewCustom tvTitleCause;
    public @BindView(R.id.tv_cause) TextViewCustom tvCause;
    public @BindView(R.id.tv_title_detail) TextViewCustom tvTitleDetail;
    public @BindView(R.id.tv_detail) TextViewCustom tvDetail;
    /**
     * Each photo group (driver license, license plate, damage) has a left and right arrow image, a
     * slider container, a caption and a RecyclerView for the pictures.
     */
    public @BindView(R.id.iv_left_slider_driver_license) ImageView ivLeftSliderDriverLicense;
    public @BindView(R.id.ln_slider_driver_license) LinearLayout lnSliderDriverLicense;
    public @BindView(R.id.iv_right_slider_driver_license) ImageView ivRightSliderDriverLicense;
    public @BindView(R.id.tv_title_item_preview_picture_driver_license) TextViewCustom tvTitleItemPreviewPictureDriverLicense;
    public @BindView(R.id.rv_preview_picture_driver_license) RecyclerView rvPreviewPictureDriverLicense;
    public @BindView(R.id.iv_left_slider_license_plate) ImageView ivLeftSliderLicensePlate;
    public @BindView(R.id.ln_slider_license_plate) LinearLayout lnSliderLicensePlate;
    public @BindView(R.id.iv_right_slider_license_plate) ImageView ivRightSliderLicensePlate;
    public @BindView(R.id.tv_title_item_preview_picture_license_plate) TextViewCustom tvTitleItemPreviewPictureLicensePlate;
    public @BindView(R.id.rv_preview_picture_license_plate) RecyclerView rvPreviewPictureLicensePlate;
    public @BindView(R.id.iv_left_slider_damage) ImageView ivLeftSliderDamage;
    public @BindView(R.id.ln_sliderDamages) LinearLayout lnSliderDamages;
    public @BindView(R.id.iv_right_slider_damage) ImageView ivRightSliderDamage;
    public @BindView(R.id.tv_title_item_preview_picture_damage) TextViewCustom tvTitleItemPreviewPictureDamage;
    public @BindView(R.id.rv_preview_picture_damage) RecyclerView rvPreviewPictureDamage;
    /**
     * Root containers and the signature frame; the signature image sits inside frSignature, and
     * tvReSignature serves as its text prompt.
     */
    public @BindView(R.id.rlRoot) RelativeLayout rlRoot;
    public @BindView(R.id.tv_title_signature) TextViewCustom tvTitleSignature;
    public @BindView(R.id.imageSignature) ImageView imageSignature;
    public @BindView(R.id.frSignature) FrameLayout frSignature;
    public @BindView(R.id.tvReSignature) TextViewCustom tvReSignature;
    public @BindView(R.id.rlRoot_btm) RelativeLayout rlRootBtm;
    public @BindView(R.id.frSignatureRoot) FrameLayout frSignatureRoot;
    public @BindView(R.id.iv_insure) ImageView ivInsure;
    public @BindView(R.id.nested_scrollview) NestedScrollView nestedScrollview;

    /**
     * Claim wording loaded once in the constructor and kept so other code can reuse the same
     * labels through getWordClaim().
     */
    GraphWordClaim wordClaim;

    /**
     * The bound fields are read right after super(activity), so they must already be bound when
     * the superclass constructor returns; otherwise the first setText throws NullPointerException.
     */
    public DryClaimSummaryView(Activity activity) {
        super(activity);
        // Both word sets come from the same Language instance for this activity, so all captions
        // follow one language choice.
        wordClaim = Language.getInstance(activity).getWordClaim();
        GraphWordCommon wordCommon = Language.getInstance(activity).getWordCommon();

        // Only caption labels are set here; value labels such as tvDriverName and tvPhone keep
        // their layout defaults until filled elsewhere.
        tvTitleDriverName.setText(wordClaim.getLbDriverName());
        tvTitleDriverPhone.setText(wordClaim.getLbSummaryDriverMobileNumber());

        tvTitleDriverCarRegis.setText(wordClaim.getLbSummaryCarRegis());
        tvTitleDriverCarRegisProvince.setText(wordClaim.getLbSummaryCarProvince());

        tvTitlePolicyNo.setText(wordClaim.getLbSummaryPolicyNumber());
        tvTitlePolicyOwn.setText(wordClaim.getLbSummaryPolicyOwnerName());
        tvTitlePolicyOwnPhone.setText(wordClaim.getLbSummaryPolicyOwnerMobileNumber());

        tvTitleDay.setText(wordClaim.getLbAccidentDate());
        tvTitleTime.setText(wordClaim.getLbAccidentTime());
        tvTitleLocation.setText(wordClaim.getLbAccidentPlace());
        tvTitleCause.setText(wordClaim.getLbReason());
        tvTitleDetail.setText(wordClaim.getLbDesc());

        // The three photo captions use menu wording rather than label wording, so they match the
        // names of the matching menu entries.
        tvTitleItemPreviewPictureDriverLicense.setText(wordClaim.getMenuCarDriverLicense());
        tvTitleItemPreviewPictureLicensePlate.setText(wordClaim.getMenuCarLicense());
        tvTitleItemPreviewPictureDamage.setText(wordClaim.getMenuCarDamage());

        tvTitleSignature.setText(wordClaim.getLbSignature());
        // A hint, not text, is set, so the prompt shows only while tvReSignature has no text of
        // its own.
        tvReSignature.setHint(wordCommon.getPhSignature());
    }

    /**
     * Returns the wording captured at construction, not a fresh lookup, so a language change after
     * this view is built is not reflected.
     */
    public GraphWordClaim getWordClaim() {
        return wordClaim;
    }
}
