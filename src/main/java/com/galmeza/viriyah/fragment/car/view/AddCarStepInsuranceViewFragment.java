/*
 * Drives the insurance step of the add-car form: it labels the insurer spinner, the policy number
 * and the two policy date fields from the localized car word set, then checks them. validate
 * delegates to validateInsurance, which requires an insurer and, when both dates are filled,
 * requires the end date to fall strictly after the start date, showing a dialog otherwise.
 * validateEdtStartDate and validateEdtEndDate check one date against the other field's current
 * text and mark only the field being edited. validatePolicyDate compares two given strings and
 * changes views only on success. All of them parse through DateUtils and share the colorNormal and
 * colorRequire backgrounds and the one tvAlertInputDatePolicy alert.
 */
package com.galmeza.viriyah.fragment.car.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCarInfo;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.DateUtils;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;
import com.galmeza.viriyah.fragment.BaseViewFragment;

import java.util.Date;

public class AddCarStepInsuranceViewFragment extends BaseViewFragment {
    @BindView(R.id.search_spinner_insurance)
    public SearchSpinner searchSpinnerInsurance;
    @BindView(R.id.edt_policy_number)
    public EditText edtPolicyNumber;
    @BindView(R.id.edt_start_policy_date)
    public EditText edtStartPolicyDate;
    @BindView(R.id.edt_end_policy_date)
    public EditText edtEndPolicyDate;
    @BindView(R.id.tv_alert_input_insurance)
    public TextView tvAlertInputInsurance;
    @BindView(R.id.tv_alert_input_policy)
    public TextView tvAlertInputPolicy;
    @BindView(R.id.tv_alert_input_date_policy)
    public TextView tvAlertInputDatePolicy;
    @BindView(R.id.tv_header_add_car_info_insurance)
    public TextView tvHeaderAddCarInfoInsurance;
    @BindView(R.id.tv_title_add_car_insurance)
    public TextView tvTitleAddCarInsurance;
    @BindView(R.id.tv_title_add_car_policy_number)
    public TextView tvTitleAddCarPolicyNumber;
    @BindView(R.id.tv_title_add_car_start_policy_date)
    public TextView tvTitleAddCarStartPolicyDate;
    @BindView(R.id.tv_title_add_car_end_policy_date)
    public TextView tvTitleAddCarEndPolicyDate;
    /**
     * Starts true and is set false as the last step of the constructor, so it is true only while
     * the constructor body runs.
     */
    boolean isActiveSpinner = true;
    public GraphWordCarInfo wordCarInfo;

    /**
     * The bound views are used right after super returns, so they must already be non-null at that
     * point.
     */
    public AddCarStepInsuranceViewFragment(Activity activity, View view) {
        super(activity, view);
        wordCarInfo = Language.getInstance(activity).getWordCarInfo();
        tvHeaderAddCarInfoInsurance.setText(wordCarInfo.getLbHeaderCarPolicy());
        tvTitleAddCarPolicyNumber.setText(wordCarInfo.getLbCarPolicyNumber());
        tvTitleAddCarEndPolicyDate.setText(wordCarInfo.getLbCarPolicyEndDate());
        tvTitleAddCarStartPolicyDate.setText(wordCarInfo.getLbCarPolicyStartDate());
        tvTitleAddCarInsurance.setText(wordCarInfo.getLbCarInsurer());
        tvAlertInputInsurance.setText(wordCarInfo.getLbValidateCarInsurer());
        tvAlertInputDatePolicy.setText(wordCarInfo.getLbValidateCarPolicyDate());
        searchSpinnerInsurance.setTitleHint(wordCarInfo.getPhCarInsurer());
        edtEndPolicyDate.setHint(wordCarInfo.getPhCarPolicyDate());
        edtStartPolicyDate.setHint(wordCarInfo.getPhCarPolicyDate());
        edtPolicyNumber.setHint(wordCarInfo.getPhCarPolicyNumber());
        isActiveSpinner = false;
    }

    public GraphWordCarInfo getWordCarInfo() {
        return wordCarInfo;
    }
    /**
     * Returns exactly what validateInsurance returns; the policy number field is not checked on
     * this path.
     */
    public boolean validate(){
        if(!validateInsurance()){
            return false;
        }
        return true;
    }
    /**
     * Compares the typed end date with the start field's current text. If end parses one day after
     * start, compareTo is positive and the check passes. If both give the same instant, compareTo
     * is 0 and the check fails, marking and focusing the end field. A null parse on either side
     * passes and clears the end highlight and the shared alert.
     */
    public boolean validateEdtEndDate(String textDate) {
        Date edtEndDate = DateUtils.parseStringDateTimeToDate(textDate);
        Date edtStartDate = DateUtils.parseStringDateTimeToDate(edtStartPolicyDate.getText().toString());
        if (edtEndDate != null && edtStartDate != null) {
            if (edtEndDate.compareTo(edtStartDate) > 0) {
                edtEndPolicyDate.setBackgroundResource(colorNormal);
                tvAlertInputDatePolicy.setVisibility(View.INVISIBLE);
                return true;
            } else {
                edtEndPolicyDate.setBackgroundResource(colorRequire);
                edtEndPolicyDate.requestFocus();
                tvAlertInputDatePolicy.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            edtEndPolicyDate.setBackgroundResource(colorNormal);
            tvAlertInputDatePolicy.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    /**
     * Takes both dates as arguments instead of reading the fields. Only a strict end-after-start
     * pair returns true, and then both fields and the shared alert are reset. An equal or reversed
     * pair, or a null parse on either side, returns false without touching any view, so the caller
     * marks the fields.
     */
    public boolean validatePolicyDate(String edtStartDate, String edtEndDate) {
        Date endDate = DateUtils.parseStringDateTimeToDate(edtEndDate);
        Date startDate = DateUtils.parseStringDateTimeToDate(edtStartDate);
        if (startDate != null && endDate != null) {
            if (endDate.compareTo(startDate) > 0) {
                edtEndPolicyDate.setBackgroundResource(colorNormal);
                edtStartPolicyDate.setBackgroundResource(colorNormal);
                tvAlertInputDatePolicy.setVisibility(View.INVISIBLE);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Empty text fails: the field is marked, focused and its alert is shown. Any character, even a
     * space, passes and clears both.
     */
    private boolean validateEdtPolicyNumber() {
        if (edtPolicyNumber.getText().toString().equals("")) {
            edtPolicyNumber.setBackgroundResource(colorRequire);
            edtPolicyNumber.requestFocus();
            tvAlertInputPolicy.setVisibility(View.VISIBLE);
            return false;
        } else {
            edtPolicyNumber.setBackgroundResource(colorNormal);
            tvAlertInputPolicy.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    /**
     * Passes when textDate is earlier than the date now in the end field. An unparsable date on
     * either side passes and clears the start highlight.
     */
    public boolean validateEdtStartDate(String textDate) {
        Date edtStartDate = DateUtils.parseStringDateTimeToDate(textDate);
        Date edtEndDate = DateUtils.parseStringDateTimeToDate(edtEndPolicyDate.getText().toString());
        if (edtStartDate != null && edtEndDate != null) {
            // Mirrors the end-date check from the start side: start must be strictly earlier, so
            // equal dates fail here too.
            if (edtStartDate.compareTo(edtEndDate) < 0) {
                edtStartPolicyDate.setBackgroundResource(colorNormal);
                tvAlertInputDatePolicy.setVisibility(View.INVISIBLE);
                return true;
            } else {
                edtStartPolicyDate.setBackgroundResource(colorRequire);
                edtStartPolicyDate.requestFocus();
                tvAlertInputDatePolicy.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            edtStartPolicyDate.setBackgroundResource(colorNormal);
            tvAlertInputDatePolicy.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    public boolean validateInsurance() {

        // An empty insurer ends the check at once, so the dates are not looked at until an insurer
        // is chosen.
        if (searchSpinnerInsurance.getText().toString().equals("")) {
            searchSpinnerInsurance.setBackgroundResource(colorRequire);
            searchSpinnerInsurance.requestFocus();
            tvAlertInputInsurance.setVisibility(View.VISIBLE);
            return false;
        } else {
            searchSpinnerInsurance.setBackgroundResource(colorNormal);
            tvAlertInputInsurance.setVisibility(View.INVISIBLE);
        }


        // The dates are optional: the range is enforced only when both fields hold text. With
        // either one empty, both highlights are cleared and the method passes.
        if (!edtStartPolicyDate.getText().toString().isEmpty() && !edtEndPolicyDate.getText().toString().isEmpty()) {
            if (validatePolicyDate(edtStartPolicyDate.getText().toString(), edtEndPolicyDate.getText().toString())) {
                edtStartPolicyDate.setBackgroundResource(colorNormal);
                edtEndPolicyDate.setBackgroundResource(colorNormal);
            } else {
                // Unlike the per-field checks, this path marks both date fields and reports the
                // problem through a dialog instead of tvAlertInputDatePolicy. The word set is
                // fetched again into a local that hides the field of the same name.
                edtStartPolicyDate.setBackgroundResource(colorRequire);
                edtEndPolicyDate.setBackgroundResource(colorRequire);
                GraphWordCarInfo wordCarInfo = Language.getInstance(activity).getWordCarInfo();
                CreateDialog createDialog = new CreateDialog(activity);
                createDialog.alert(wordCarInfo.getLbValidateCarPolicyRangeDate());
                return false;
            }
        } else {
            edtStartPolicyDate.setBackgroundResource(colorNormal);
            edtEndPolicyDate.setBackgroundResource(colorNormal);
        }
        return true;
    }

    /**
     * Attaches a watcher that acts on each text change. Only edtPolicyNumber is re-validated, so a
     * watcher on any other EditText does nothing.
     */
    private void checkText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText == edtPolicyNumber) {
                    validateEdtPolicyNumber();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
