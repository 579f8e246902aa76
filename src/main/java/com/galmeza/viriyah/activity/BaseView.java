/*
 * Base for view holders that bind ButterKnife fields to an activity or view and validate required
 * form fields. An empty field gets the red background resource and focus, and a filled one gets
 * the gray one. After a field first fails, a text watcher repeats the same check on every edit, so
 * the highlight and any alert clear as soon as the user types.
 */
package com.galmeza.viriyah.activity;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

import com.galmeza.viriyah.R;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;

public class BaseView extends Activity {

    protected Activity activity;

    public int colorRequire = R.drawable.bd_red;
    public int colorNormal = R.drawable.bd_gray;

    public String emailPattern = Patterns.EMAIL_ADDRESS.pattern();

    /**
     * Maps each watched field to the alert view of its latest failed check, with null meaning the
     * plain check; keys also mark which fields already have a watcher.
     */
    private final Map<EditText, TextView> realTimeAlerts = new HashMap<EditText, TextView>();

    public BaseView(Activity a) {
	    ButterKnife.bind(this,a);
	    activity = a;
    }

    /**
     * These constructors leave activity null, so only the Activity form gives subclasses that
     * reference.
     */
    public BaseView(Context c, View v) {
	    ButterKnife.bind(this,v);
    }

	public BaseView(View v) {
		ButterKnife.bind(this,v);
	}

	public boolean validateEditText(EditText edt) {
        // Only an exactly empty string fails; a value of spaces counts as filled.
        if (edt.getText().toString().equals("")) {
            edt.setBackgroundResource(colorRequire);
            edt.requestFocus();
            checkTextRealTime(edt,null);
            return false;
        } else {
            edt.setBackgroundResource(colorNormal);
        }
        return true;
    }

	public boolean validateEditTextAndAlert(EditText edt,TextView tvAlert) {
		if (edt.getText().toString().equals("")) {
			edt.setBackgroundResource(colorRequire);
			edt.requestFocus();
			tvAlert.setVisibility(View.VISIBLE);
			checkTextRealTime(edt,tvAlert);
			return false;
		} else {
			edt.setBackgroundResource(colorNormal);
			tvAlert.setVisibility(View.INVISIBLE);
		}
		return true;
	}

	public boolean validateSpinner(SearchSpinner spinner) {
		// Unlike the EditText checks, a failed spinner gets no watcher, so its red background
		// stays until this method is called again.
		if (spinner.getText().toString().equals("")) {
			spinner.setBackgroundResource(colorRequire);
			spinner.requestFocus();
			return false;
		} else {
			spinner.setBackgroundResource(colorNormal);
		}
		return true;
	}

    public void requestFocus(EditText edt) {
        edt.setBackgroundResource(colorRequire);
        edt.requestFocus();
    }

    private void checkTextRealTime(final EditText edtInputCheck,final TextView tvAlertCheck) {
        // The put runs before the early return, so a later failure swaps in the new alert view for
        // an already-watched field without adding a second listener.
        boolean watched = realTimeAlerts.containsKey(edtInputCheck);
        realTimeAlerts.put(edtInputCheck, tvAlertCheck);
        if (watched) {
            return;
        }
        edtInputCheck.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // A null alert view means the plain check was the latest one to fail for this field,
                // so that check is repeated.
                TextView tvAlert = realTimeAlerts.get(edtInputCheck);
                if (tvAlert == null){
                    validateEditText(edtInputCheck);
                } else {
                    validateEditTextAndAlert(edtInputCheck,tvAlert);
                }
            }
        });
    }
}
