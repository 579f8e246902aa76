/*
 * Builds the vehicle-inspection input form: it fills every label, hint and search-spinner hint
 * from the current language's word sets, mirrors the two plate fields into preview views while
 * typing, and checks the required fields on demand. validate() runs the individual checks in a
 * fixed order and stops at the first failure. A failed check marks the field with the colorRequire
 * background and gives it focus; a passing field gets colorNormal back. The notice number and
 * agent number are each split across several edit fields. spitNoticeNo/spitAgentNo fill those
 * fields from one string, and getNoticeNo joins them back into the same layout.
 */
package com.galmeza.viriyah.activity.inspection.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCarInfo;
import com.galmeza.consumerlibrary.graph.GraphWordISP;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;
import com.galmeza.viriyah.customview.searchspinner.SearchSpinner;
import com.galmeza.viriyah.manager.IspManager;
import com.galmeza.viriyah.utils.CheckPatten;

import java.util.Calendar;

public class ISPInputDetailView extends BaseView {

    /**
     * Word sets read once in the constructor; every title and hint set afterwards comes from one
     * of these two objects.
     */
    public GraphWordISP wordISP;
    public GraphWordCarInfo wordCarInfo;

    /**
     * Views annotated with BindView are assigned by ISPInputDetailView_ViewBinding, which looks
     * each one up by its id and fails if the layout lacks it.
     */
    @BindView(R.id.tv_title_license_plate_front)
    public TextViewCustom tvTitleLicensePlateFront;
    @BindView(R.id.edt_license_plate_xxx)
    public EditTextCustom edtLicensePlateXXX;

    @BindView(R.id.tv_title_license_plate_back)
    public TextViewCustom tvTitleLicensePlateBack;
    @BindView(R.id.edt_license_plate_xxxx)
    public EditTextCustom edtLicensePlateXXXX;

    @BindView(R.id.tv_title_province_license_input_isp)
    public TextViewCustom tvTitleProvinceLicenseInputIsp;
    @BindView(R.id.search_spinner_province)
    public SearchSpinner searchSpinnerProvince;

    @BindView(R.id.tv_title_brand_input_isp)
    public TextViewCustom tvTitleBrandInputIsp;
    @BindView(R.id.search_spinner_brand)
    public SearchSpinner searchSpinnerBrand;

    @BindView(R.id.tv_title_model_input_isp)
    public TextViewCustom tvTitleModelInputIsp;
    @BindView(R.id.search_spinner_model)
    public SearchSpinner searchSpinnerModel;

    @BindView(R.id.tv_title_mileage_input_isp)
    public TextViewCustom tvTitleMileageInputIsp;
    @BindView(R.id.edt_mileage_input_isp)
    public EditTextCustom edtMileageInputIsp;

    @BindView(R.id.tv_title_insurance_input_isp)
    public TextViewCustom tvTitleInsuranceInputIsp;
    @BindView(R.id.search_spinner_insurance)
    public SearchSpinner searchSpinnerInsurance;


    @BindView(R.id.tv_title_owner_policy_name_input_isp)
    public TextViewCustom tvTitleOwnerPolicyNameInputIsp;
    @BindView(R.id.edt_owner_policy_name_input_isp)
    public EditTextCustom edtOwnerPolicyNameInputIsp;

    @BindView(R.id.tv_title_owner_policy_last_name_input_isp)
    public TextViewCustom tvTitleOwnerPolicyLastNameInputIsp;
    @BindView(R.id.edt_owner_policy_last_name_input_isp)
    public EditTextCustom edtOwnerPolicyLastNameInputIsp;

    @BindView(R.id.tv_title_owner_policy_tel_input_isp)
    public TextViewCustom tvTitleOwnerPolicyTelInputIsp;
    @BindView(R.id.edt_owner_policy_tel_input_isp)
    public EditTextCustom edtOwnerPolicyTelInputIsp;

    @BindView(R.id.edt_ref1)
    public EditTextCustom edtRef1;
    @BindView(R.id.edt_ref2)
    public EditTextCustom edtRef2;

    @BindView(R.id.tv_title_ref1)
    public TextViewCustom tvTitleRef1;
    @BindView(R.id.tv_title_ref2)
    public TextViewCustom tvTitleRef2;

    // for preview
    @BindView(R.id.tv_preview_license_province)
    public TextViewCustom tvPreviewLicense;
    @BindView(R.id.tv_preview_license_plate_front)
    public TextView tvPreviewLicensePlateFront;
    @BindView(R.id.tv_preview_license_plate_back)
    public TextView tvPreviewLicensePlateBack;

    @BindView(R.id.edt_agent_branch)
    public EditText edtAgentBranch;
    @BindView(R.id.edt_agent_no)
    public EditText edtAgentNo;

    @BindView(R.id.edt_ins_no_year)
    public EditText edtInsNoYear;
    @BindView(R.id.edt_ins_no_branch)
    public EditText edtInsNoBranch;
    @BindView(R.id.edt_ins_no)
    public EditText edtInsNo;

    /**
     * Re-entry flag for the front-plate watcher, set just before the watcher's own setText so that
     * the callback this triggers is skipped and only clears the flag.
     */
    boolean isManualChange;
    boolean isActiveCheckOnTextChanged = false;

    /**
     * Last front and back plate text seen by the watcher, also copied into the preview views.
     */
    private String textLicenseFront = "";
    private String textLicenseBack = "";

    /**
     * The bound view fields are used straight after super(activity), so they must already be
     * assigned by the time the super constructor returns.
     */
    public ISPInputDetailView(Activity activity) {
        super(activity);

        wordISP = Language.getInstance(activity).getWordIsp();
        wordCarInfo = Language.getInstance(activity).getWordCarInfo();

        tvTitleLicensePlateFront.setText(wordCarInfo.getLbCarRegisFront());
        tvTitleLicensePlateBack.setText(wordCarInfo.getLbCarRegisBack());
        tvTitleProvinceLicenseInputIsp.setText(wordCarInfo.getLbCarProvince());
        tvTitleBrandInputIsp.setText(wordCarInfo.getTitleCarBrand());
        tvTitleModelInputIsp.setText(wordCarInfo.getTitleCarModel());
        tvTitleMileageInputIsp.setText(wordISP.getLbCarMile());
        tvTitleInsuranceInputIsp.setText(wordISP.getLbInsurance());

        tvTitleOwnerPolicyNameInputIsp.setText(wordISP.getLbPolicyFirstName());
        tvTitleOwnerPolicyLastNameInputIsp.setText(wordISP.getLbPolicyLastName());
        tvTitleOwnerPolicyTelInputIsp.setText(wordISP.getLbPolicyPhoneNumber());

        // The plate fields get literal hints rather than words from the language sets.
        edtLicensePlateXXX.setHint("xxx");
        edtLicensePlateXXXX.setHint("xxxx");

        edtMileageInputIsp.setHint(wordISP.getPhCarMile());

        edtOwnerPolicyNameInputIsp.setHint(wordISP.getPhPolicyFirstName());
        edtOwnerPolicyLastNameInputIsp.setHint(wordISP.getPhPolicyLastName());
        edtOwnerPolicyTelInputIsp.setHint(wordISP.getPhPolicyPhoneNumber());

        GraphWordCarInfo wordCarInfo = Language.getInstance(activity).getWordCarInfo();

        // Spinner hints are placed with setTitleHint; validateSpinner later treats a spinner whose
        // text is empty as unfilled.
        searchSpinnerModel.setTitleHint(wordCarInfo.getPhCarModel());
        searchSpinnerProvince.setTitleHint(wordCarInfo.getPhCarProvince());
        searchSpinnerInsurance.setTitleHint(wordISP.getPhInsurance());
        searchSpinnerBrand.setTitleHint(wordCarInfo.getPhCarBrand());

        // Focus starts on the front plate field, the first field that validate() checks.
        edtLicensePlateXXX.requestFocus();

        tvTitleRef1.setText(wordISP.getLbInsNo());
        tvTitleRef2.setText(wordISP.getLbAgentNo());

        edtRef1.setHint(wordISP.getPhInsNo());
        edtRef2.setHint(wordISP.getPhAgentNo());

        edtLicensePlateXXX.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Watchers are attached only after the initial texts are set, so that setup does not
        // trigger the plate mirroring.
        checkText(edtLicensePlateXXX);
        checkText(edtLicensePlateXXXX);

        // set year
        edtInsNoYear.setHint(yearAutoRun());
    }

    /**
     * Checks run front plate, back plate, province, brand, model, notice number, agent number, and
     * the first failure returns false. Fields after that one keep their old background. Mileage,
     * insurance and the owner fields are not checked here.
     */
    public boolean validate() {

        if (!validateEdtLicenseXXX())
            return false;
        if (!validateEdtLicenseXXXX())
            return false;
        if (!validateSpinner(searchSpinnerProvince))
            return false;
        if (!validateSpinner(searchSpinnerBrand))
            return false;
        if (!validateSpinner(searchSpinnerModel))
            return false;
        if (!validateNoticeNo())
            return false;
        if (!validateAgentNo())
            return false;

        return true;
    }

    /**
     * Any non-empty text passes; no length or pattern check is done here.
     */
    private boolean validateEdtLicenseXXX() {

        String s = edtLicensePlateXXX.getText().toString();
        if (s.equals("")) {
            edtLicensePlateXXX.setBackgroundResource(colorRequire);
            edtLicensePlateXXX.requestFocus();
            return false;
        } else {
            edtLicensePlateXXX.setBackgroundResource(colorNormal);
            return true;
        }
    }

    private boolean validateEdtLicenseXXXX() {
        String s = edtLicensePlateXXXX.getText().toString();
        if (s.equals("")) {
            edtLicensePlateXXXX.setBackgroundResource(colorRequire);
            edtLicensePlateXXXX.requestFocus();
            return false;
        } else {
            edtLicensePlateXXXX.setBackgroundResource(colorNormal);
            return true;
        }
    }

    /**
     * A spinner passes when its text is non-empty; it is marked and focused the same way as the
     * edit fields.
     */
    @Override
    public boolean validateSpinner(SearchSpinner spinner) {

        String s = spinner.getText().toString();
        if (s.equals("")) {
            spinner.setBackgroundResource(colorRequire);
            spinner.requestFocus();
            return false;
        } else {
            spinner.setBackgroundResource(colorNormal);
            return true;
        }

    }

    /**
     * Resets only the background and leaves the spinner's text as it is.
     */
    public void clearSpinner(SearchSpinner spinner) {
        spinner.setBackgroundResource(colorNormal);
    }

    /**
     * Registers one watcher per field; the editText == comparisons decide which plate branch runs,
     * so it suits only the two plate fields.
     */
    private void checkText(final EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Front plate: check the characters, store the text, write it back with the
                // re-entry flag set, and copy it to the preview.
                if (editText == edtLicensePlateXXX) {
                    // skip the change made by the setText call below
                    if (isManualChange) {
                        isManualChange = false;
                    } else {
                        // The check looks at the whole text, but on a failure only the last
                        // character is removed.
                        textLicenseFront = s.toString();
                        if (!textLicenseFront.isEmpty()) {
                            // Allowed characters are Latin letters, digits and the ก–ฮ range.
                            if (!CheckPatten.validate("[a-zA-Zก-ฮ0-9]+", textLicenseFront)) {
                                // The shortened text is written back, which re-enters
                                // onTextChanged with the flag clear. That nested call checks again
                                // and stores the shortened text in textLicenseFront, so "a#b"
                                // becomes "a#" and then "a", one character per nested call. The
                                // lines below then use the already shortened text.
                                String text = textLicenseFront.substring(0, textLicenseFront.length() - 1);

                                edtLicensePlateXXX.setText(text);
                                edtLicensePlateXXX.setSelection(textLicenseFront.length());
                            }
                        }
                        // Set just before setText so that the callback it causes clears the flag
                        // instead of processing the same text again.
                        isManualChange = true;
                        edtLicensePlateXXX.setText(textLicenseFront);
                        edtLicensePlateXXX.setSelection(textLicenseFront.length());
                        tvPreviewLicensePlateFront.setText(textLicenseFront);
                    }
                } else if (editText == edtLicensePlateXXXX) {
                    textLicenseBack = edtLicensePlateXXXX.getText().toString();
                    tvPreviewLicensePlateBack.setText(textLicenseBack);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The branch must be exactly 3 characters and the number exactly 5, the same 3+5 split that
     * spitAgentNo cuts. The branch is checked first, and the number is checked only once the
     * branch passes.
     */
    private boolean validateAgentNo() {
        // The isEmpty test is already covered by length != 3; an empty field fails on either test.
        if (edtAgentBranch.getText().toString().isEmpty() || edtAgentBranch.getText().toString().length() != 3) {
            edtAgentBranch.setBackgroundResource(colorRequire);
            edtAgentBranch.requestFocus();
            return false;
        } else {
            edtAgentBranch.setBackgroundResource(colorNormal);

            if (edtAgentNo.getText().toString().isEmpty() || edtAgentNo.getText().toString().length() != 5) {
                edtAgentNo.setBackgroundResource(colorRequire);
                edtAgentNo.requestFocus();
                return false;
            } else {
                edtAgentNo.setBackgroundResource(colorNormal);
            }
        }

        return true;
    }

    /**
     * The notice number is optional. When branch and number are both empty it passes without
     * touching backgrounds; otherwise the branch must be 3 characters and the number 6. The year
     * field is never checked.
     */
    private boolean validateNoticeNo() {
        // Both must be empty to skip the check; a lone year with empty branch and number also
        // passes.
        if (edtInsNoBranch.getText().toString().isEmpty() && edtInsNo.getText().toString().isEmpty()) {
            return true;
        } else {

            // if ins Branch pass check insure No
            if (edtInsNoBranch.getText().toString().length() == 3) {
                edtInsNoBranch.setBackgroundResource(colorNormal);

                // The 6-character rule matches the substring(9, 15) slice in spitNoticeNo.
                if (edtInsNo.getText().toString().isEmpty() || edtInsNo.getText().toString().length() != 6) {
                    edtInsNo.setBackgroundResource(colorRequire);
                    edtInsNo.requestFocus();
                    return false;
                } else {
                    edtInsNo.setBackgroundResource(colorNormal);
                }
            } else {
                // A branch of the wrong length fails before the number is looked at, so only the
                // branch is marked.
                edtInsNoBranch.setBackgroundResource(colorRequire);
                edtInsNoBranch.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the agent fields from default shared preferences; when a key is absent the empty
     * default clears that field.
     */
    public void setLastBranchWithAgentCode() {
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(activity);
        edtAgentBranch.setText(prfs.getString("viriyah_PREF_SYNC_BRANCH_CODE", ""));
        edtAgentNo.setText(prfs.getString("viriyah_PREF_SYNC_AGENT_CODE", ""));
    }

    /**
     * For a string accepted by isFormatAgentNo, characters 0–2 go to the branch and 3–7 to the
     * number; for "12345678" that is "123" and "45678". A string shorter than 8 characters throws,
     * and the exception is caught and printed, leaving the fields unchanged.
     */
    public void spitAgentNo(String agentNo) {
        try {
            if (IspManager.getInstance().isFormatAgentNo(agentNo)) {

                String branch = agentNo.substring(0, 3);
                String no = agentNo.substring(3, 8);
                edtAgentBranch.setText(branch);
                edtAgentNo.setText(no);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses getNoticeNo: characters 0–1 are the year, 2–4 the branch, 5–8 the four-character
     * separator (skipped), and 9–14 the number. "67123" + separator + "456789" fills "67", "123"
     * and "456789".
     */
    public void spitNoticeNo(String noticeNo) {
        try {
            if (IspManager.getInstance().isFormatNoticeNo(noticeNo)) {
                String year = noticeNo.substring(0, 2);
                String branch = noticeNo.substring(2, 5);
                // Written as 9 + 6 so that the slice is the 6-character number that
                // validateNoticeNo requires; a shorter string throws and is caught below.
                String noticeNoOnly = noticeNo.substring(9, 9 + 6);
                edtInsNoYear.setText(year);
                edtInsNoBranch.setText(branch);
                edtInsNo.setText(noticeNoOnly);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds 543 to the calendar year and keeps the third and fourth digits: 2000 + 543 = 2543,
     * giving "43".
     */
    public String yearAutoRun() {
        int years = Calendar.getInstance().get(Calendar.YEAR);
        // substring(2, 4) assumes a four-digit sum, which holds for any calendar year from 1457 to
        // 9456.
        return String.valueOf(years + 543).substring(2, 4);
    }

    /**
     * Returns an empty string when both branch and number are empty, matching the case
     * validateNoticeNo lets through; otherwise it returns year + branch + separator + number.
     */
    public String getNoticeNo() {

        String strNoticeNo = "";
        // The year alone does not trigger building the string; only branch or number text does.
        if (!edtInsNoBranch.getText().toString().isEmpty() || !edtInsNo.getText().toString().isEmpty()) {
            String year = yearAutoRun();
            // The hint shown in the year field is not its text, so an untouched year field falls
            // back to yearAutoRun() here.
            if (!edtInsNoYear.getText().toString().isEmpty()) {
                year = edtInsNoYear.getText().toString().trim();
            }

            // Parts are trimmed but not padded or length-checked; validateNoticeNo is what
            // enforces the 3- and 6-character lengths.
            strNoticeNo = year + edtInsNoBranch.getText().toString().trim() + "/รย/" + edtInsNo.getText().toString().trim();
        }

        return strNoticeNo;
    }

}
