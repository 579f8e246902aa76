/*
 * Builds the claim slip screen, a sheet of title and value pairs for policy, notice number, car,
 * accident and notice times, damage, deductible, note and driver. The constructor loads both word
 * sets and writes twelve title labels from the claim set. The value views are public and get no
 * text here, so whoever holds this view fills them. Several titles reuse the same words as the
 * other dry claim screens, so labels on the slip match labels on those screens.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.TextViewCustom;

public class DryClaimSlipView extends BaseView
{

    /**
     * The constructor sets none of the root, header image or header text.
     */
    @BindView(R.id.layout_root_slip)
    public RelativeLayout layoutRootSlip;
    @BindView(R.id.iv_header_insurance)
    public ImageView ivHeaderInsurance;
    @BindView(R.id.tv_header_insurance)
    public TextViewCustom tvHeaderInsurance;
    @BindView(R.id.tv_title_policy_no)
    public TextViewCustom tvTitlePolicyNo;
    @BindView(R.id.tv_policy_no)
    public TextViewCustom tvPolicyNo;
    @BindView(R.id.tv_title_notice_no)
    public TextViewCustom tvTitleNoticeNo;
    @BindView(R.id.tv_notice_no)
    public TextViewCustom tvNoticeNo;
    @BindView(R.id.tv_title_license_plate)
    public TextViewCustom tvTitleLicensePlate;
    @BindView(R.id.tv_license_plate)
    public TextViewCustom tvLicensePlate;
    @BindView(R.id.tv_title_province)
    public TextViewCustom tvTitleProvince;
    @BindView(R.id.tv_province)
    public TextViewCustom tvProvince;
    @BindView(R.id.tv_title_day)
    public TextViewCustom tvTitleDay;
    @BindView(R.id.tv_day)
    public TextViewCustom tvDay;
    @BindView(R.id.tv_title_time)
    public TextViewCustom tvTitleTime;
    @BindView(R.id.tv_time)
    public TextViewCustom tvTime;
    @BindView(R.id.tv_title_day_notice)
    public TextViewCustom tvTitleDayNotice;
    @BindView(R.id.tv_day_notice)
    public TextViewCustom tvDayNotice;
    @BindView(R.id.tv_title_time_notice)
    public TextViewCustom tvTitleTimeNotice;
    @BindView(R.id.tv_time_notice)
    public TextViewCustom tvTimeNotice;
    @BindView(R.id.tv_title_damage)
    public TextViewCustom tvTitleDamage;
    @BindView(R.id.tv_damage_desc)
    public TextViewCustom tvDamageDesc;
    @BindView(R.id.tv_title_deduct_excess)
    public TextViewCustom tvTitleDeductExcess;
    @BindView(R.id.tv_deduct_excess)
    public TextViewCustom tvDeductExcess;
    @BindView(R.id.tv_title_notice_by)
    public TextViewCustom tvTitleNoticeBy;
    @BindView(R.id.tv_notice_by)
    public TextViewCustom tvNoticeBy;
    @BindView(R.id.tv_title_note)
    public TextViewCustom tvTitleNote;
    @BindView(R.id.tv_note)
    public TextViewCustom tvNote;
    @BindView(R.id.tv_title_driver)
    public TextViewCustom tvTitleDriver;
    @BindView(R.id.tv_driver)
    public TextViewCustom tvDriver;

    /**
     * Loaded in the constructor but not read there; every title set below comes from wordClaim.
     */
    public GraphWordCommon wordCommon;
    public GraphWordClaim wordClaim;

    public DryClaimSlipView(Activity activity) {
        super(activity);
        // Language.getInstance is called once for each word set, both times with the same
        // activity.
        this.wordClaim = Language.getInstance(activity).getWordClaim();
        this.wordCommon = Language.getInstance(activity).getWordCommon();

        // The notice number title uses the task word and the driver title uses the owner-name
        // word, so changing those words also changes these slip rows.
        tvTitlePolicyNo.setText(wordClaim.getLbSummaryPolicyNumber());
        tvTitleNoticeNo.setText(wordClaim.getLbTask());
        tvTitleLicensePlate.setText(wordClaim.getLbSummaryCarRegis());
        tvTitleProvince.setText(wordClaim.getLbSummaryCarProvince());
        // Day and time titles use the same words as the input screen's accident date and time, and
        // the province title uses the same word as that screen's province spinner.
        tvTitleDay.setText(wordClaim.getLbAccidentDate());
        tvTitleTime.setText(wordClaim.getLbAccidentTime());
        tvTitleDayNotice.setText(wordClaim.getLbNoticeDate());
        tvTitleTimeNotice.setText(wordClaim.getLbNoticeTime());
        // The damage title uses the photo picker's damage tile word rather than a summary word.
        tvTitleDamage.setText(wordClaim.getMenuCarDamage());
        tvTitleDeductExcess.setText(wordClaim.getLbSummaryDeductExcess());
        tvTitleNote.setText(wordClaim.getLbSummaryRemark());
        tvTitleDriver.setText(wordClaim.getLbSummaryOwnerName());

    }

    public GraphWordCommon getWordCommon() {
        return wordCommon;
    }

    /**
     * Replacing wordCommon does not change any label, since the constructor built all titles from
     * wordClaim.
     */
    public void setWordCommon(GraphWordCommon wordCommon) {
        this.wordCommon = wordCommon;
    }

    public GraphWordClaim getWordClaim()
    {
        return wordClaim;
    }
}
