/*
 * Backs the change-password screen. The constructor fills the four labels and hints from the user
 * word set and attaches a space-stripping PasswordTextChanged watcher to each of the three
 * password fields. validate() checks that all four inputs pass the shared field check and that the
 * new and confirmation passwords match. The bound widgets are read straight after super(activity),
 * so the base constructor must have bound them first. A failure marks fields with colorRequire and
 * shows text from wordUser through the dialog, so both must be set before validate() runs.
 */
package com.galmeza.viriyah.activity.account.view;

import android.app.Activity;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordSignIn;
import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;

public class ChangePasswordView extends BaseView {

    @BindView(R.id.tv_title_ch_pass_username)
    public TextViewCustom tvTitleChPassUsername;
    @BindView(R.id.edt_username)
    public EditTextCustom edtUsername;
    @BindView(R.id.tv_title_ch_pass_current_pass)
    public TextViewCustom tvTitleChPassCurrentPass;
    @BindView(R.id.edt_current_password)
    public EditTextCustom edtCurrentPassword;
    @BindView(R.id.tv_title_ch_pass_new_pass)
    public TextViewCustom tvTitleChPassNewPass;
    @BindView(R.id.edt_new_password)
    public EditTextCustom edtNewPassword;
    @BindView(R.id.tv_title_ch_pass_confirm_new_pass)
    public TextViewCustom tvTitleChPassConfirmNewPass;
    @BindView(R.id.edt_confirm_password)
    public EditTextCustom edtConfirmPassword;
    public GraphWordUser wordUser;
    CreateDialog dialog;

    private GraphWordSignIn wordSignIn;

    /**
     * Checks run in screen order and stop at the first failure, so only one field gets focus. The
     * match check runs last, only once all four fields are accepted by validateEditText.
     */
    public boolean validate(){

        if (!validateEditText(edtUsername)) return false;
        if (!validateEditText(edtCurrentPassword)) return false;
        if (!validateEditText(edtNewPassword)) return false;
        if (!validateEditText(edtConfirmPassword)) return false;
        if (!validateChangePassword())return false;

        return true;
    }
    
    private boolean validateChangePassword(){

        // The comparison is exact and case-sensitive, so "Secret1" against "secret1" fails and
        // both password fields are highlighted.
        if (!edtConfirmPassword.getText().toString().equals(edtNewPassword.getText().toString())){
            edtConfirmPassword.setBackgroundResource(colorRequire);
            edtConfirmPassword.requestFocus();
            edtNewPassword.setBackgroundResource(colorRequire);
            dialog.alert(wordUser.getLbMessageNotMatchNewPassword());
            return false;
        }else {
            // A passing match resets both fields, which clears the highlight left by an earlier
            // failed attempt.
            edtConfirmPassword.setBackgroundResource(colorNormal);
            edtNewPassword.setBackgroundResource(colorNormal);
        }
        return true;
    }

    public ChangePasswordView(Activity activity) {
        super(activity);
        // The dialog and wordUser must exist before validate() is called, because the mismatch
        // branch uses both.
        dialog = new CreateDialog(activity);
        wordUser = Language.getInstance(activity).getWordUser();
        wordSignIn = Language.getInstance(activity).getWordSignin();
        tvTitleChPassUsername.setText(wordUser.getLbUsername());
        tvTitleChPassConfirmNewPass.setText(wordUser.getLbConfirmNewPassword());
        tvTitleChPassCurrentPass.setText(wordUser.getLbCurrentPassword());
        tvTitleChPassNewPass.setText(wordUser.getLbNewPassword());
        edtUsername.setHint(wordUser.getPhUsername());
        edtCurrentPassword.setHint(wordUser.getPhCurrentPassword());
        edtNewPassword.setHint(wordUser.getPhNewPassword());
        edtConfirmPassword.setHint(wordUser.getPhConfirmNewPassword());
        // The username field gets no watcher, so spaces typed there are kept and left to
        // validateEditText.
        edtNewPassword.addTextChangedListener(new PasswordTextChanged(edtNewPassword));
        edtCurrentPassword.addTextChangedListener(new PasswordTextChanged(edtCurrentPassword));
        edtConfirmPassword.addTextChangedListener(new PasswordTextChanged(edtConfirmPassword));
    }

}
