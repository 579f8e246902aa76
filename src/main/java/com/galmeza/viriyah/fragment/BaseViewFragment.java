/*
 * Base for view helper classes: it binds ButterKnife views onto the subclass instance and
 * validates required EditTexts by swapping background drawables. A failed validateEditTextAndAlert
 * shows the alert and attaches a text watcher, tracked in watchedEditTexts, so later typing
 * re-runs the same validation and sets or clears the error state live.
 */
package com.galmeza.viriyah.fragment;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import butterknife.ButterKnife;

import com.galmeza.viriyah.R;

public class BaseViewFragment {

    public int colorRequire = R.drawable.bd_red;
    public int colorNormal = R.drawable.bd_gray;
    protected Activity activity;
    /**
     * Records which EditTexts already have a watcher, so repeated failed validations do not stack
     * duplicate listeners.
     */
    private final Set<EditText> watchedEditTexts = new HashSet<EditText>();


    public BaseViewFragment(Activity activity, View view) {
        // ButterKnife.bind(this, view) fills this object's annotated view fields from view, so
        // subclasses can use them once the constructor returns.
        ButterKnife.bind(this, view);
        this.activity = activity;

    }

    /**
     * Empty text is invalid: the red border is set and focus moves to the field; text made only of
     * spaces counts as filled.
     */
    public boolean validateEditText(EditText editText) {
        boolean isValid = false;
        String result = editText.getText().toString();
        if (result.equals("")) {
            editText.setBackgroundResource(colorRequire);
            editText.requestFocus();
            isValid = false;
        } else {
            editText.setBackgroundResource(colorNormal);
            isValid = true;
        }

        return isValid;
    }


    public boolean validateEditTextAndAlert(EditText editText, TextView tvAlert) {
        boolean isValid = false;
        String result = editText.getText().toString();
        if (result.equals("")) {
            editText.setBackgroundResource(colorRequire);
            editText.requestFocus();
            tvAlert.setVisibility(View.VISIBLE);
            checkTextRealTime(editText, tvAlert);
            isValid = false;
        } else {
            editText.setBackgroundResource(colorNormal);
            tvAlert.setVisibility(View.INVISIBLE);
            isValid = true;
        }

        return isValid;

    }


    private void checkTextRealTime(final EditText edtInputCheck, final TextView tvAlertCheck) {
        // Set.add returns false for an EditText that is already watched, so a second failure keeps
        // the single existing watcher.
        if (!watchedEditTexts.add(edtInputCheck)) {
            return;
        }
        edtInputCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (tvAlertCheck == null) {
                    validateEditText(edtInputCheck);
                } else {
                    validateEditTextAndAlert(edtInputCheck, tvAlertCheck);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
