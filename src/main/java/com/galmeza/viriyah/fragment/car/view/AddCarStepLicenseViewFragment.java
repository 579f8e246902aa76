/*
 * Drives the license-plate step of an add-car form. It fills labels, hints and alert texts from
 * the language word set, copies the two plate parts the user types into preview text views, and
 * checks the two plate parts and the province spinner. A text watcher on each plate field updates
 * that field's preview on every change. Only after validate has run once does the watcher also
 * re-run that field's check, so the error highlighting then follows the user's edits. A failing
 * check paints the field with the base class's colorRequire background, shows the matching alert
 * and moves focus to it.
 */
package com.galmeza.viriyah.fragment.car.view;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCarInfo;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;
import com.galmeza.viriyah.fragment.BaseViewFragment;
import com.galmeza.viriyah.utils.CheckPatten;

public class AddCarStepLicenseViewFragment extends BaseViewFragment {

    @BindView(R.id.edt_license_plate_xxx)
    public EditText edtLicenseXXX;
    @BindView(R.id.edt_license_plate_xxxx)
    public EditText edtLicenseXXXX;
    @BindView(R.id.tv_alert_input_license_plate)
    public TextView tvAlertInputLicensePlate;
    @BindView(R.id.tv_alert_input_province)
    public TextView tvAlertInputProvince;
    public GraphWordCarInfo wordCarInfo;

    @BindView(R.id.tv_title_add_car_province)
    public TextView tvTitileAddCarProvince;
    @BindView(R.id.tv_title_add_car_info_license)
    public TextView tvTitleAddCarInfo;
    @BindView(R.id.tv_title_add_car_license_plate_front)
    public TextView tvTitleAddCarLicenseFront;
    @BindView(R.id.tv_title_add_car_license_plate_back)
    public TextView tvTitleAddCarLicenseBack;

    @BindView(R.id.tv_preview_license_plate_front)
    public TextView tvPreviewLicensePlateFront;
    @BindView(R.id.tv_preview_license_plate_back)
    public TextView tvPreviewLicensePlateBack;
    @BindView(R.id.tv_preview_license_province)
    public TextView tvPreviewLicenseProvince;

    @BindView(R.id.search_spinner)
    public SearchSpinner searchSpinner;

    /**
     * Last text seen in each plate field. The front value is also written back into its own field
     * by the watcher.
     */
    private String textLicenseFront = "";
    private String textLicenseBack = "";

    /**
     * Set just before the watcher writes the front field itself. The nested onTextChanged that
     * this write causes clears the flag and returns, instead of handling its own echo.
     */
    boolean isManualChange;
    /**
     * Stays false until validate runs. From then on, every plate edit re-validates that part live.
     */
    boolean isActiveCheckOnTextChanged = false;

    /**
     * The bound views are used straight after super, so the base constructor must have bound them
     * to v by then.
     */
    public AddCarStepLicenseViewFragment(Activity activity, View v){
        super(activity,v);
        wordCarInfo = Language.getInstance(activity).getWordCarInfo();
        tvTitleAddCarLicenseFront.setText(wordCarInfo.getLbCarRegisFront());
        edtLicenseXXX.setHint("xxx");
        tvTitleAddCarLicenseBack.setText(wordCarInfo.getLbCarRegisBack());
        edtLicenseXXXX.setHint("xxxx");
        tvTitleAddCarInfo.setText(wordCarInfo.getLbHeaderCarRegis());
        tvTitileAddCarProvince.setText(wordCarInfo.getLbCarProvince());
        searchSpinner.setTitleHint(wordCarInfo.getPhCarProvince());

        tvAlertInputLicensePlate.setText(wordCarInfo.getLbValidateCarRegis());
        tvAlertInputProvince.setText(wordCarInfo.getLbValidateCarProvince());

        edtLicenseXXX.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        checkText(edtLicenseXXX);
        checkText(edtLicenseXXXX);
    }



    /**
     * Checks front, then back, then province, and stops at the first failure, so only that field
     * gets focus and the later fields keep their earlier highlighting. Example: an empty front
     * gives false without looking at back or province.
     */
    public boolean validate(){
        isActiveCheckOnTextChanged = true;

        if(!validateEdtLicensXXX())
            return false;
        if(!validateEdtLicensXXXX())
            return false;
        if(!validateProvince())
            return false;

        return true;
    }

    public GraphWordCarInfo getWordCarInfo(){
        return wordCarInfo;
    }

    /**
     * Returns false only when the front part is empty. A filled front with an empty back still
     * returns true, but it paints the back field and leaves the alert shown. The back check that
     * validate runs next then reports the failure and takes focus.
     */
    private boolean validateEdtLicensXXX(){
        if(edtLicenseXXX.getText().toString().equals("")){
            edtLicenseXXX.setBackgroundResource(colorRequire);
            edtLicenseXXX.requestFocus();
            tvAlertInputLicensePlate.setVisibility(View.VISIBLE);
            return false;
        }else {
            edtLicenseXXX.setBackgroundResource(colorNormal);

            if(edtLicenseXXXX.getText().toString().equals("")){
                edtLicenseXXXX.setBackgroundResource(colorRequire);
                tvAlertInputLicensePlate.setVisibility(View.VISIBLE);
            }else{
                tvAlertInputLicensePlate.setVisibility(View.INVISIBLE);
            }
        }
        return true;
    }

    /**
     * Mirrors the front check. When both parts are filled, it calls the front check again, which
     * resets the front background to colorNormal and hides the alert, and then it hides the alert
     * once more.
     */
    private boolean validateEdtLicensXXXX(){
        if(edtLicenseXXXX.getText().toString().equals("")){
            edtLicenseXXXX.setBackgroundResource(colorRequire);
            edtLicenseXXXX.requestFocus();
            tvAlertInputLicensePlate.setVisibility(View.VISIBLE);
            return false;
        }else {
            edtLicenseXXXX.setBackgroundResource(colorNormal);

            if(edtLicenseXXX.getText().toString().equals("")){
                edtLicenseXXX.setBackgroundResource(colorRequire);
                tvAlertInputLicensePlate.setVisibility(View.VISIBLE);
            }else{
                validateEdtLicensXXX();
                tvAlertInputLicensePlate.setVisibility(View.INVISIBLE);
            }
        }
        return true;
    }



    /**
     * Only an empty spinner text fails. On success, the background is reset and the province alert
     * hidden.
     */
    public boolean validateProvince(){
        if(searchSpinner.getText().toString().equals("")){
            searchSpinner.setBackgroundResource(colorRequire);
            searchSpinner.requestFocus();
            tvAlertInputProvince.setVisibility(View.VISIBLE);
            return false;
        }else {
            searchSpinner.setBackgroundResource(colorNormal);
            tvAlertInputProvince.setVisibility(View.INVISIBLE);
        }

        return true;
    }

    private void checkText(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One watcher is created per field, and the captured editText decides which branch
                // runs.
                if(editText == edtLicenseXXX) {

                    // Ignore the change triggered by our own setText below
                    if (isManualChange) {
                        isManualChange = false;
                        return;
                    }

                    textLicenseFront = s.toString();
                    if (!textLicenseFront.isEmpty() && !CheckPatten.validate("[a-zA-Zก-ฮ0-9]+", textLicenseFront)) {
                        edtLicenseXXX.setText(textLicenseFront.substring(0, textLicenseFront.length() - 1));
                        edtLicenseXXX.setSelection(textLicenseFront.length());
                    }

                    // Every front change is echoed back into the field with the cursor moved to
                    // the end. The flag makes the nested callback from this setText return early
                    // instead of recursing.
                    isManualChange = true;

                    edtLicenseXXX.setText(textLicenseFront);
                    edtLicenseXXX.setSelection(textLicenseFront.length());

                    tvPreviewLicensePlateFront.setText(textLicenseFront);

                    // Before the first validate call, typing only updates the preview and never
                    // shows errors.
                    if(isActiveCheckOnTextChanged)
                        validateEdtLicensXXX();
                }else if(editText == edtLicenseXXXX){
                    // The back part is taken as typed, with no pattern check or echo, and copied
                    // to its preview.
                    textLicenseBack = edtLicenseXXXX.getText().toString();
                    tvPreviewLicensePlateBack.setText(textLicenseBack);
                    if(isActiveCheckOnTextChanged)
                        validateEdtLicensXXXX();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
