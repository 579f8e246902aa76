/*
 * Handles the owner step of the add-car form, which has three required text fields: first name,
 * last name and phone. Each field gets a text watcher that re-checks that field on every change
 * from construction on, so its highlight and alert track the user's typing at once. validate
 * checks the fields in order and stops at the first empty one. That field is painted with the base
 * class's colorRequire background, shows its alert and gets focus.
 */
package com.galmeza.viriyah.fragment.car.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.fragment.BaseViewFragment;

public class AddCarStepOwnerPolicyView extends BaseViewFragment{

    @BindView(R.id.edt_owner_name)
    public EditText edtOwnerName;
    @BindView(R.id.edt_owner_last_name)
    public EditText edtOwnerLastName;
    @BindView(R.id.edt_owner_tel)
    public EditText edtOwnerTel;

    @BindView(R.id.tv_alert_input_name)
    public TextView tvAlertInputName;
    @BindView(R.id.tv_alert_input_last_name)
    public TextView tvAlertInputLastName;
    @BindView(R.id.tv_alert_input_tel)
    public TextView tvAlertInputTel;

    public AddCarStepOwnerPolicyView(Activity activity, View v) {
        super(activity, v);

        checkText(edtOwnerName);
        checkText(edtOwnerLastName);
        checkText(edtOwnerTel);
    }

    /**
     * Example: a filled name and an empty last name give false with focus on the last name. The
     * phone field is not checked and keeps its earlier state.
     */
    public boolean validate(){
        if(!validateEdtName())
            return false;
        else if(!validateEdtLastName())
            return false;
        else if(!validateEdtTel())
            return false;
        return true;
    }



    /**
     * Only an exact empty string fails, so a value of spaces counts as filled. The same rule holds
     * for the last name and phone checks below, and none of the checks looks at format.
     */
    private boolean validateEdtName(){
        if(edtOwnerName.getText().toString().equals("")){
            edtOwnerName.setBackgroundResource(colorRequire);
            edtOwnerName.requestFocus();
            tvAlertInputName.setVisibility(View.VISIBLE);
            return false;
        }else {
            edtOwnerName.setBackgroundResource(colorNormal);
            tvAlertInputName.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    private boolean validateEdtLastName(){
        if(edtOwnerLastName.getText().toString().equals("")){
            edtOwnerLastName.setBackgroundResource(colorRequire);
            edtOwnerLastName.requestFocus();
            tvAlertInputLastName.setVisibility(View.VISIBLE);
            return false;
        }else {
            edtOwnerLastName.setBackgroundResource(colorNormal);
            tvAlertInputLastName.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    private boolean validateEdtTel(){
        if(edtOwnerTel.getText().toString().equals("")){
            edtOwnerTel.setBackgroundResource(colorRequire);
            edtOwnerTel.requestFocus();
            tvAlertInputTel.setVisibility(View.VISIBLE);
            return false;
        }else {
            edtOwnerTel.setBackgroundResource(colorNormal);
            tvAlertInputTel.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    private void checkText(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each watcher checks only its own field. Because the check runs on every change,
            // clearing a field brings its alert back and requests focus for it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(editText == edtOwnerName)
                    validateEdtName();
                if(editText == edtOwnerLastName)
                    validateEdtLastName();
                if(editText == edtOwnerTel)
                    validateEdtTel();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
