/*
 * Holds the alert form's views and fills their labels and hints from the language word sets when
 * built. validate checks first name, last name, then phone, and stops at the first empty one. For
 * that field it sets a red row border, shows an alert, moves focus and scrolls to it. LertActivity
 * fills and reads the form through the public fields and calls validate before each submit.
 */
package com.galmeza.viriyah.activity.lert.view;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordClaim;
import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.graph.GraphWordLert;
import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.common.ViewUtils;
import com.galmeza.viriyah.customview.ButtonCustom;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;

public class LertView extends BaseView {
    /**
     * Public because subclasses of LertActivity take their title and button text from it.
     */
    public GraphWordLert wordLert;
    public GraphWordClaim wordClaim;
    private GraphWordCommon wordCommon;
    /**
     * Made once in the constructor and reused for every validation alert.
     */
    private CreateDialog dialog;

    @BindView(R.id.nested_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.btn_lert_broken)
    public  ButtonCustom btnLertBroken;
    @BindView(R.id.tv_header_owner_info)
    public  TextViewCustom tvHeaderOwnerInfo;
    @BindView(R.id.tv_title_owner_name)
    public TextViewCustom tvTitleOwnerName;
    @BindView(R.id.tv_owner_name)
    public EditText edtName;
    @BindView(R.id.tv_title_owner_last_name)
    public TextViewCustom tvTitleOwnerLastName;
    @BindView(R.id.tv_owner_last_name)
    public EditText edtLastName;
    @BindView(R.id.tv_title_owner_tel)
    public TextViewCustom tvTitleOwnerTel;
    @BindView(R.id.tv_owner_tel)
    public EditText edtTel;
    @BindView(R.id.tv_header_owner_policy)
    public TextViewCustom tvHeaderOwnerPolicy;
    @BindView(R.id.tv_title_car_regis)
    public TextViewCustom tvTitleCarRegis;
    @BindView(R.id.tv_car_regis)
    public TextViewCustom tvCarRegis;
    @BindView(R.id.tv_title_car_province)
    public TextViewCustom tvTitleCarProvince;
    @BindView(R.id.tv_car_province)
    public TextViewCustom tvCarProvince;
    @BindView(R.id.tv_title_policy_no)
    public TextViewCustom tvTitlePolicyNo;
    @BindView(R.id.tv_policy_no)
    public TextViewCustom tvPolicyNo;
    @BindView(R.id.tv_title_locate_accident)
    public TextViewCustom tvTitleAccidentPlace;
    @BindView(R.id.edt_locate_accident)
    public EditTextCustom edtLocateAccident;
    @BindView(R.id.tv_title_point_accident)
    public TextViewCustom tvTitleAccidentLocation;
    @BindView(R.id.ln_driver_tel)
    LinearLayout lnDriverTel;
    @BindView(R.id.ln_driver_name)
    LinearLayout lnDriverName;
    @BindView(R.id.ln_driver_last_name)
    LinearLayout lnDriverLastName;

    /**
     * The bound fields are used right after super(activity), so they have to be in place by then.
     */
    public LertView(Activity activity) {
        super(activity);
        wordLert = Language.getInstance(activity).getWordLert();
        wordClaim = Language.getInstance(activity).getWordClaim();
        wordCommon = Language.getInstance(activity).getWordCommon();
        // Needed only here, for the three input hints, so it is not kept in a field.
        GraphWordUser wordUser = Language.getInstance(activity).getWordUser();

        tvTitleCarRegis.setText(wordClaim.getLbSummaryCarRegis());
        tvTitleCarProvince.setText(wordClaim.getLbSummaryCarProvince());
        tvTitlePolicyNo.setText(wordClaim.getLbSummaryPolicyNumber());
        tvTitleAccidentPlace.setText(wordLert.getLbAccidentPlace());
        tvTitleAccidentLocation.setText(wordLert.getLbAccidentLocation());

        tvHeaderOwnerPolicy.setText(wordLert.getLbPolicy());
        tvTitleOwnerName.setText(wordClaim.getLbName());
        tvTitleOwnerLastName.setText(wordClaim.getLbLastname());
        tvTitleOwnerTel.setText(wordClaim.getLbDriverMobileNumber());
        tvHeaderOwnerInfo.setText(wordLert.getLbLertInfo());

        edtName.setHint(wordUser.getPhName());
        edtLastName.setHint(wordUser.getPhLastname());
        edtTel.setHint(wordUser.getPhMobileNo());

        dialog = new CreateDialog(activity);
    }


    /**
     * Returns true only when all three inputs hold at least one character. The check order decides
     * which field gets the alert when several are empty.
     */
    public boolean validate() {
        // Compares against the empty string without trimming, so a name made only of spaces
        // passes.
        if(edtName.getText().toString().equals("")){
            // Each row has its own red and gray background pair, and the matching gray restores
            // the row once the field is filled.
            lnDriverName.setBackgroundResource(R.drawable.bd_t_red);
            dialog.alert(wordCommon.getLbMessageNotHaveFirstname());
            edtName.requestFocus();
            // ViewUtils.getViewY gives the field's vertical offset within the scroll view, and
            // scrollToView scrolls there.
            scrollToView(ViewUtils.getViewY(activity,scrollView,edtName));
            return false;
        }else{
            // Reached only for fields checked so far. Rows after the first empty one keep whatever
            // border they had from an earlier validation.
            lnDriverName.setBackgroundResource(R.drawable.bd_t_gray);
        }
        if(edtLastName.getText().toString().equals("")){
            lnDriverLastName.setBackgroundResource(R.drawable.bd_c_red);
            dialog.alert(wordCommon.getLbMessageNotHaveLastname());
            edtLastName.requestFocus();
            scrollToView(ViewUtils.getViewY(activity,scrollView,edtLastName));
            return false;
        }else{
            lnDriverLastName.setBackgroundResource(R.drawable.bd_c_gray);
        }
        if(edtTel.getText().toString().equals("")){
            lnDriverTel.setBackgroundResource(R.drawable.bd_b_red);
            dialog.alert(wordCommon.getLbMessageNotHavePhoneNumber());
            edtTel.requestFocus();
            scrollToView(ViewUtils.getViewY(activity,scrollView,edtTel));
            return false;
        }else{
            lnDriverTel.setBackgroundResource(R.drawable.bd_b_gray);
        }
        return true;
    }

    /**
     * Posting defers the scroll until queued work such as the focus change has run. A y of 600
     * then smooth-scrolls to x 0, y 600.
     */
    private void scrollToView(final int y) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0,y);
            }
        });

    }
}
