/*
 * Shows a read-only summary of one side of a claim: driver name, phone, car registration and
 * province, insurer, policy number and policy owner. It is built from a given context and view
 * rather than an activity. Its constructor only sets the six title labels from the claim word set;
 * the value texts, the insurer logo and the my-info and my-fault headings are filled by callers.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

public class K4KInfoView extends BaseView {
    @BindView(R.id.tv_title_my_info)
    public TextView tvTitleMyInfo;
    @BindView(R.id.tv_title_my_fault)
    public TextView tvTitleMyFault;

    @BindView(R.id.tv_title_driver_name)
    public TextView tvTitleDriverName;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_title_driver_phone)
    public TextView tvTitlePhone;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @BindView(R.id.tv_title_driver_car_regis)
    public TextView tvTitleCarRegis;
    @BindView(R.id.tv_car_regis)
    public TextView tvCarRegis;
    @BindView(R.id.tv_title_driver_car_regis_province)
    public TextView tvTitleCarRegisProvince;
    @BindView(R.id.tv_car_regis_province)
    public TextView tvCarRegisProvince;

    @BindView(R.id.tv_insurance_company)
    public TextView tvInsuranceCompany;
    @BindView(R.id.tv_title_policy_no)
    public TextView tvTitlePolicyNo;
    @BindView(R.id.tv_policy_no)
    public TextView tvPolicyNo;
    @BindView(R.id.tv_title_policy_own)
    public TextView tvTitlePolicyOwn;
    @BindView(R.id.tv_policy_own)
    public TextView tvPolicyOwn;
    @BindView(R.id.iv_insure)
    public ImageView ivInsureCompany;
    public GraphWordClaim wordClaim ;
    /**
     * Bound fields are used right after super returns, so binding must be finished by then; the
     * word set is looked up with this object rather than with the context.
     */
    public K4KInfoView(Context context, View view) {
        super(context, view);
        wordClaim =  Language.getInstance(this).getWordClaim();
        tvTitleDriverName.setText(wordClaim.getLbSummaryDriverName());
        tvTitlePhone.setText(wordClaim.getLbSummaryDriverMobileNumber());
        tvTitleCarRegis.setText(wordClaim.getLbSummaryCarRegis());
        tvTitleCarRegisProvince.setText(wordClaim.getLbSummaryCarProvince());
        tvTitlePolicyNo.setText(wordClaim.getLbSummaryPolicyNumber());
        tvTitlePolicyOwn.setText(wordClaim.getLbSummaryPolicyOwnerName());
    }
}
