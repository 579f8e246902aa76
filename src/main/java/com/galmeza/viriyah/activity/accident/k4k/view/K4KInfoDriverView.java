/*
 * Collects a driver's first name, last name and mobile number on a form whose labels and hints
 * come from the claim word set, and checks the three entries before the caller moves on. The
 * constructor fills in the labels and hints once. After that, validate can be called any number of
 * times and marks the first empty entry. The other bound views (logo images, insurer,
 * registration, brand and model texts) are left for callers to fill.
 */
package com.galmeza.viriyah.activity.accident.k4k.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

public class K4KInfoDriverView extends BaseView {

    @BindView(R.id.tv_title_last_name)
    public TextView tvTitleLastName;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R.id.tv_title_phone)
    public TextView tvTitlePhone;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.edt_last_name)
    public EditText edtLastName;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.iv_logo_insuranceCompany)
    public ImageView ivLogoInsuranceCompany;
    @BindView(R.id.iv_logo_brand)
    public ImageView ivLogoBrand;
    @BindView(R.id.tv_insuranceCompany)
    public TextView tvInsuranceCompany;
    @BindView(R.id.tv_car_regis_province)
    public TextView tvCarRegisProvince;
    @BindView(R.id.tv_car_regis)
    public TextView tvCarRegis;

    @BindView(R.id.tv_brand)
    public TextView tvBrand;
    @BindView(R.id.tv_model)
    public TextView tvModel;
    /**
     * Localised word set, kept public so callers can read further labels from it.
     */
    public GraphWordClaim wordClaim ;
    public K4KInfoDriverView(Activity activity) {
        super(activity);
        // The bound fields are used right after super returns, so they must already be bound by
        // then or these calls fail on null.
        wordClaim =  Language.getInstance(activity).getWordClaim();
        tvTitleName.setText(wordClaim.getLbName());
        edtName.setHint(wordClaim.getPhName());
        tvTitleLastName.setText(wordClaim.getLbLastname());
        edtLastName.setHint(wordClaim.getPhLastname());
        tvTitlePhone.setText(wordClaim.getLbDriverMobileNumber());
        edtPhone.setHint(wordClaim.getPhDriverMobileNumber());

    }

    /**
     * Checks name, then last name, then phone, and stops at the first empty one, which gets
     * colorRequire and focus. Fields checked before it go back to colorNormal, while later ones
     * keep their old background. For example, with name "A" and an empty last name, name is reset,
     * last name is flagged, phone is untouched and the result is false. Only an exactly empty
     * string fails, so an entry of spaces alone passes.
     */
    public boolean validate(){
        if (edtName.getText().toString().equals("")) {
            edtName.setBackgroundResource(colorRequire);
            edtName.requestFocus();
            return false;
        }else {
            edtName.setBackgroundResource(colorNormal);
        }
        if (edtLastName.getText().toString().equals("")) {
            edtLastName.setBackgroundResource(colorRequire);
            edtLastName.requestFocus();
            return false;
        }else {
            edtLastName.setBackgroundResource(colorNormal);
        }
        if (edtPhone.getText().toString().equals("")) {
            edtPhone.setBackgroundResource(colorRequire);
            edtPhone.requestFocus();
            return false;
        }else {
            edtPhone.setBackgroundResource(colorNormal);
        }
        return true;
    }
}
