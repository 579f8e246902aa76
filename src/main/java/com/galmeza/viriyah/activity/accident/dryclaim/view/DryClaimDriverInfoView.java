/*
 * Holds the views of the dry claim driver information form. It has labels and edit fields for
 * name, last name and phone, logos for insurer and brand, and text views for insurer,
 * registration, province, brand and model.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;

public class DryClaimDriverInfoView extends BaseView {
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
     * The constructor only calls super. It sets no text, image or listener, so code outside this
     * class fills the fields.
     */
    public DryClaimDriverInfoView(Activity act) {
        super(act);
    }
}
