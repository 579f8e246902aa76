/*
 * Shows the screen that confirms a car was added. The constructor fills the title, the finish
 * button and five feature labels from the current language's car wording. Each isFeature method
 * sends its own icon and text pair through checkFeature, which styles the row as passed or not
 * passed. The constructor writes to the view fields as soon as super(activity) returns, so they
 * must already be bound by then.
 */
package com.galmeza.viriyah.activity.car.view;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCarInfo;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;

public class AddCarConfirmView extends BaseView {

    @BindView(R.id.btn_add_car_success)
    public Button btnAddCarSuccess;

    @BindView(R.id.iv_knock_is_ok)
    public ImageView ivKnockIsOk;

    @BindView(R.id.iv_na_is_ok)
    public ImageView ivNaIsOk;

    @BindView(R.id.iv_roadside_is_ok)
    public ImageView ivRoadSideIsOk;

    @BindView(R.id.iv_inspection_is_ok)
    public ImageView ivInspectionIsOk;

    @BindView(R.id.iv_lert_is_ok)
    public ImageView ivLertIsOk;

    @BindView(R.id.tv_knock_is_ok)
    public TextView tvKnockIsOk;

    @BindView(R.id.tv_na_is_ok)
    public TextView tvNaIsOk;

    @BindView(R.id.tv_roadside_is_ok)
    public TextView tvRoadSideIsOk;

    @BindView(R.id.tv_inspection_is_ok)
    public TextView tvInspectionIsOk;

    @BindView(R.id.tv_lert_is_ok)
    public TextView tvLertIsOk;

    /**
     * The registration, brand, model and insurance views are public, and nothing in this class
     * writes to them; the constructor only sets the title, the button and the feature labels.
     */
    @BindView(R.id.tv_car_regis)
    public TextView tvCarRegis;

    @BindView(R.id.tv_car_regis_province)
    public TextView tvCarRegisProvince;

    @BindView(R.id.iv_logo_brand)
    public ImageView ivLogoBrand;

    @BindView(R.id.tv_brand)
    public TextView tvBrandName;

    @BindView(R.id.tv_model)
    public TextView tvModelName;

    @BindView(R.id.iv_logo_insuranceCompany)
    public ImageView ivLogoInsurance;

    @BindView(R.id.tv_insuranceCompany)
    public TextView tvInsuranceName;

    @BindView(R.id.tv_title_add_car_status)
    public TextView tvTitleAddCarStatus;

    /**
     * The car wording for the active language. It is fetched once in the constructor, before any
     * setText call reads from it.
     */
    public GraphWordCarInfo wordCarInfo;

    public AddCarConfirmView(Activity activity) {
        super(activity);
        this.wordCarInfo = Language.getInstance(activity).getWordCarInfo();
        tvTitleAddCarStatus.setText(wordCarInfo.getLbCarStatus());
        btnAddCarSuccess.setText(wordCarInfo.getBtnFinish());
        // Each label goes to the text next to its icon. The Na row gets the Dry label and the
        // Knock row gets the K4k label, so keep these pairs if you rename anything.
        tvKnockIsOk.setText(wordCarInfo.getLbFeatureK4k());
        tvNaIsOk.setText(wordCarInfo.getLbFeatureDry());
        tvRoadSideIsOk.setText(wordCarInfo.getLbFeatureRoadside());
        tvLertIsOk.setText(wordCarInfo.getLbFeatureLert());
        tvInspectionIsOk.setText(wordCarInfo.getLbFeatureIsp());
    }

    public void isFeatureKnock(boolean isFeature) {
        checkFeature(isFeature,ivKnockIsOk,tvKnockIsOk);
    }

    public void isFeatureLert(boolean isFeature) {
        checkFeature(isFeature,ivLertIsOk,tvLertIsOk);
    }

    public void isFeatureNa(boolean isFeature) {
        checkFeature(isFeature,ivNaIsOk,tvNaIsOk);
    }

    public void isFeatureRoadSide(boolean isFeature) {
        checkFeature(isFeature,ivRoadSideIsOk,tvRoadSideIsOk);
    }

    public void isFeatureInspection(boolean isFeature) {
        checkFeature(isFeature,ivInspectionIsOk,tvInspectionIsOk);
    }

    /**
     * For example, isFeatureLert(true) sets ivLertIsOk to ic_validate_pass and colours tvLertIsOk
     * green_merald, while false sets bt_no and gray_text. Only the style changes; the label text
     * set in the constructor stays as it is.
     */
    public void checkFeature(boolean isFeature, ImageView ivIconCheck, TextView tvIconCheck) {
        if (isFeature) {
            isValidatePass(ivIconCheck, tvIconCheck);
        } else {
            isNoValidatePass(ivIconCheck, tvIconCheck);
        }
    }

    /**
     * The parameter names match the lert fields, but these helpers work on whichever icon and text
     * pair checkFeature passes in. The colour is resolved through the inherited activity.
     */
    private void isNoValidatePass(ImageView ivLertIsOk, TextView tvLertIsOk) {
        ivLertIsOk.setImageResource(R.drawable.bt_no);
        tvLertIsOk.setTextColor(ContextCompat.getColor(activity,R.color.gray_text));
    }

    private void isValidatePass(ImageView ivLertIsOk, TextView tvLertIsOk) {
        ivLertIsOk.setImageResource(R.drawable.ic_validate_pass);
        tvLertIsOk.setTextColor(ContextCompat.getColor(activity,R.color.green_merald));
    }
}
