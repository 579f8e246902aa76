/*
 * Fills the car brand and model step of the add-car form with localized labels, then checks that
 * both search spinners hold text. The constructor reads the car word set from Language once, keeps
 * it in wordCarInfo, and writes the header, alerts, titles and spinner hints from it. validate
 * runs the brand check before the model check and stops at the first failure, so at most one field
 * is flagged and focused per call.
 */
package com.galmeza.viriyah.fragment.car.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCarInfo;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;
import com.galmeza.viriyah.fragment.BaseViewFragment;

public class AddCarStepBrandViewFragment extends BaseViewFragment {
    @BindView(R.id.tv_alert_input_brand)
    public TextView tvAlertInputBrand;
    @BindView(R.id.tv_alert_input_model)
    public TextView tvAlertInputModel;
    @BindView(R.id.tv_header_add_car_info_detail_brand)
    public TextView tvHeaderAddCarDetailBrand;
    @BindView(R.id.tv_title_brand)
    public TextView tvTitleBrand;
    @BindView(R.id.tv_title_model)
    public TextView tvTitleModel;
    @BindView(R.id.search_spinner_brand)
    public SearchSpinner searchSpinnerBrand;
    @BindView(R.id.search_spinner_model)
    public SearchSpinner searchSpinnerModel;
    public GraphWordCarInfo wordCarInfo;

    /**
     * Every bound view is written right after super returns, so the views must already be non-null
     * by then or these calls throw NullPointerException.
     */
    public AddCarStepBrandViewFragment(Activity activity, View view) {
        super(activity, view);
        wordCarInfo = Language.getInstance(activity).getWordCarInfo();
        tvHeaderAddCarDetailBrand.setText(wordCarInfo.getLbHeaderCarBrand());
        tvAlertInputModel.setText(wordCarInfo.getLbValidateCarModel());
        tvAlertInputBrand.setText(wordCarInfo.getLbValidateCarBrand());
        tvTitleBrand.setText(wordCarInfo.getTitleCarBrand());
        tvTitleModel.setText(wordCarInfo.getTitleCarModel());
        searchSpinnerModel.setTitleHint(wordCarInfo.getPhCarModel());
        searchSpinnerBrand.setTitleHint(wordCarInfo.getPhCarBrand());
    }

    /**
     * Short-circuits: an empty brand returns false before the model is looked at, so a form with
     * both spinners empty shows only the brand alert.
     */
    public boolean validate(){
        if(!validateCarBrand()){
            return false;
        }
        if(!validateCarModel()){
            return false;
        }
        return true;
    }

    public GraphWordCarInfo getWordCarInfo() {
        return wordCarInfo;
    }

    /**
     * Only an exactly empty string fails, so a single space counts as filled. On failure the
     * spinner gets the colorRequire background, takes focus and shows its alert. On success both
     * the background and the alert are reset, so calling it again after the user picks a brand
     * clears the error.
     */
    public boolean validateCarBrand() {
        if (searchSpinnerBrand.getText().toString().equals("")) {
            searchSpinnerBrand.setBackgroundResource(colorRequire);
            searchSpinnerBrand.requestFocus();
            tvAlertInputBrand.setVisibility(View.VISIBLE);
            return false;
        } else {
            searchSpinnerBrand.setBackgroundResource(colorNormal);
            tvAlertInputBrand.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    /**
     * Same rule as the brand check, applied to the model spinner and its own alert view.
     */
    public boolean validateCarModel() {
        if (searchSpinnerModel.getText().toString().equals("")) {
            searchSpinnerModel.setBackgroundResource(colorRequire);
            searchSpinnerModel.requestFocus();
            tvAlertInputModel.setVisibility(View.VISIBLE);
            return false;
        } else {
            searchSpinnerModel.setBackgroundResource(colorNormal);
            tvAlertInputModel.setVisibility(View.INVISIBLE);
            return true;
        }
    }
}
