/*
 * Presents the accident-details form of the dry claim flow. It has date and time boxes, a location
 * text box inside a row that can be highlighted, and a province spinner. The constructor labels
 * all five titles from the claim word set, then sets up the scroll view to take focus on touch.
 * Callers run validate() before moving on. It checks the fields top to bottom and stops at the
 * first one that fails.
 */
package com.galmeza.viriyah.activity.accident.dryclaim.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;

public class DryClaimInputAccidentView extends BaseView {

    /**
     * Claim word set fetched once in the constructor; every title here, and the spinner hint, is
     * taken from it.
     */
    public GraphWordClaim wordClaim;

    @BindView(R.id.tv_title_accident_date)
    public TextView tvTitleAccidentDate;
    @BindView(R.id.tv_title_accident_time_date)
    public TextView tvTitleAccidentTimeDate;
    @BindView(R.id.tv_title_point_accident)
    public TextView tvTitlePointAccident;
    @BindView(R.id.tv_title_current_location)
    public TextView tvTitleCurrentLocation;
    @BindView(R.id.tv_title_spinner_province)
    public TextView tvTitleSpinnerProvince;

    @BindView(R.id.root_scrollview)
    public ScrollView scrollView;
    @BindView(R.id.edt_accident_date)
    public EditText edtAccidentDate;
    @BindView(R.id.edt_accident_time_date)
    public EditText edtAccidentTimeDate;

    @BindView(R.id.search_spinner_province_dry_claim)
    public SearchSpinner searchSpinnerProvince;

    @BindView(R.id.edt_current_location)
    public EditText edtCurrentLocation;

    @BindView(R.id.ln_current_location)
    public LinearLayout lnCurrentLocation;


    public DryClaimInputAccidentView(Activity activity) {
        super(activity);

        // The bound fields are used straight after super(activity), so binding must have happened
        // by the time it returns; otherwise these calls would hit null fields.
        this.wordClaim = Language.getInstance(activity).getWordClaim();

        tvTitleAccidentDate.setText(wordClaim.getLbAccidentDate());
        tvTitleAccidentTimeDate.setText(wordClaim.getLbAccidentTime());
        tvTitlePointAccident.setText(wordClaim.getLbAccidentLocation());
        tvTitleCurrentLocation.setText(wordClaim.getLbAccidentPlace());
        tvTitleSpinnerProvince.setText(wordClaim.getLbSummaryCarProvince());

        // The spinner gets a hint text here but no preset value.
        searchSpinnerProvince.setTitleHint(wordClaim.getPhProvince());
        setNotFocusEditText();
    }

    // Lets the scroll view take focus first so touching it pulls focus away from the edit texts
    private void setNotFocusEditText(){
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // requestFocusFromTouch lets the scroll view take focus even in touch mode, and returning
        // false leaves the event unconsumed so the scroll view still scrolls.
        scrollView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                v.requestFocusFromTouch();
                return false;
            }
        });
    }

    public GraphWordClaim getWordClaim()
    {
        return wordClaim;
    }
    /**
     * Checks run in the order date, time, location, province and return at the first failure, so
     * fields below it are not checked on that pass; for example an empty date leaves a location
     * row that was marked earlier still marked.
     */
    public boolean validate(){

        if (!validateEditText(edtAccidentDate))
            return false;

        if (!validateEditText(edtAccidentTimeDate))
            return false;

        if (!validateCurrentLcationAccident())
            return false;

        if (!validateSpinner(searchSpinnerProvince))
            return false;

        return true;
    }

    /**
     * Passes only when the location text is non-empty, so a single space counts as filled. On
     * failure the row gets colorRequire and the text box takes focus. On success the row is reset
     * to colorNormal, so a corrected field loses its mark the next time validation reaches it.
     */
    public boolean validateCurrentLcationAccident() {
        boolean isPass = true;
        if (edtCurrentLocation.getText().toString().equals("")) {
            lnCurrentLocation.setBackgroundResource(colorRequire);
            edtCurrentLocation.requestFocus();
            isPass = false;
        }else{
            lnCurrentLocation.setBackgroundResource(colorNormal);
        }

        return isPass;
    }

}
