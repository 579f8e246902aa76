/*
 * Backs the registration screen. The constructor fills the labels, hints and register button from
 * the sign-in word set and attaches a space-stripping watcher to both password fields. validate()
 * checks first name, last name, username, password and confirmation from top to bottom and stops
 * at the first failure, marking that field with colorRequire and focusing it. Fields that pass are
 * reset to colorNormal on the way, so earlier highlights clear once fixed, while fields after the
 * failing one keep their old background.
 */
package com.galmeza.viriyah.activity.account.view;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordSignIn;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.ButtonCustom;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;

public class RegisterView extends BaseView {


    @BindView(R.id.activity_register)
    public RelativeLayout rlRoot;
    @BindView(R.id.tv_title_reg_username)
    public TextViewCustom tvTitleRegUsername;
    @BindView(R.id.edt_username)
    public EditTextCustom edtUsername;
    @BindView(R.id.tv_title_reg_password)
    public TextViewCustom tvTitleRegPassword;
    @BindView(R.id.edt_password)
    public EditTextCustom edtPassword;
    @BindView(R.id.tv_title_reg_confirm_pass)
    public TextViewCustom tvTitleRegConfirmPass;
    @BindView(R.id.edt_confirm_password)
    public EditTextCustom edtConfirmPassword;
    @BindView(R.id.tv_title_reg_name)
    public TextView tvTitleRegName;
    @BindView(R.id.edt_name)
    public EditTextCustom edtName;
    @BindView(R.id.tv_title_reg_last_name)
    public TextView tvTitleRegLastName;
    @BindView(R.id.edt_last_name)
    public EditTextCustom edtLastName;
    @BindView(R.id.btn_register_success)
    public ButtonCustom btnRegisterSuccess;

    public GraphWordSignIn wordSignIn;
    private CreateDialog dialog;

    public RegisterView(Activity activity) {
        // The bound widgets are used right after super(activity), so the base constructor must
        // have bound them.
        super(activity);
        wordSignIn = Language.getInstance(activity).getWordSignin();
        tvTitleRegUsername.setText(wordSignIn.getLbUsername());
        tvTitleRegPassword.setText(wordSignIn.getLbPassword());
        tvTitleRegConfirmPass.setText(wordSignIn.getLbConfirmPassword());
        tvTitleRegName.setText(wordSignIn.getLbFirstname());
        tvTitleRegLastName.setText(wordSignIn.getLbLastname());
        edtConfirmPassword.setHint(wordSignIn.getHintConfirmPassword());
        edtPassword.setHint(wordSignIn.getHintPassword());
        edtUsername.setHint(wordSignIn.getHintUsername());
        btnRegisterSuccess.setText(wordSignIn.getBtnRegister());
        edtName.setHint(wordSignIn.getPhFirstname());
        edtLastName.setHint(wordSignIn.getPhLastname());
        // validate() needs the dialog for the username-pattern and password-mismatch alerts.
        dialog = new CreateDialog(activity);
        // The username and name fields get no watcher; only the two password fields have spaces
        // removed while typing.
        edtPassword.addTextChangedListener(new PasswordTextChanged(edtPassword));
        edtConfirmPassword.addTextChangedListener(new PasswordTextChanged(edtConfirmPassword));
    }

    public boolean validate() {

        // The names and username are trimmed, so input of only spaces counts as empty. It gets the
        // highlight and focus but no alert.
        if (edtName.getText().toString().trim().equals("")) {
            edtName.setBackgroundResource(colorRequire);
            edtName.requestFocus();
            return false;
        } else {
            edtName.setBackgroundResource(colorNormal);
        }

        if (edtLastName.getText().toString().trim().equals("")) {
            edtLastName.setBackgroundResource(colorRequire);
            edtLastName.requestFocus();
            return false;
        } else {
            edtLastName.setBackgroundResource(colorNormal);
        }

        if (edtUsername.getText().toString().trim().equals("")) {
            edtUsername.setBackgroundResource(colorRequire);
            edtUsername.requestFocus();
            return false;
        } else {
            edtUsername.setBackgroundResource(colorNormal);
        }

        // The pattern allows only letters, digits and the symbols inside the brackets, checked on
        // the trimmed text, so "john doe" fails on its inner space. An empty string would match
        // the * form, but the check above has already rejected it.
        if (!edtUsername.getText().toString().trim().matches("^[a-zA-Z0-9-_@.]*$")) {
            edtUsername.setBackgroundResource(colorRequire);
            edtUsername.requestFocus();
            dialog.alert(wordSignIn.getLbMessageRequiredUsername());
            return false;
        } else {
            edtUsername.setBackgroundResource(colorNormal);
        }
        // Passwords are checked untrimmed; the watchers have already removed spaces, so a plain
        // empty test is enough.
        if (edtPassword.getText().toString().equals("")) {
            edtPassword.setBackgroundResource(colorRequire);
            edtPassword.requestFocus();
            return false;
        } else {
            edtPassword.setBackgroundResource(colorNormal);
        }

        if (edtConfirmPassword.getText().toString().equals("")){
            edtConfirmPassword.setBackgroundResource(colorRequire);
            edtConfirmPassword.requestFocus();
            return false;

        }else {
            edtConfirmPassword.setBackgroundResource(colorNormal);
        }

        // The match is exact and case-sensitive, so "Pass1" against "pass1" fails, highlighting
        // both fields and focusing the confirmation.
        if (!edtPassword.getText().toString().equals(edtConfirmPassword.getText().toString())){
            dialog.alert(wordSignIn.getLbMessageNotMatchPassword());
            edtPassword.setBackgroundResource(colorRequire);
            edtConfirmPassword.setBackgroundResource(colorRequire);
            edtConfirmPassword.requestFocus();
            return false;

        }else {
            edtPassword.setBackgroundResource(colorNormal);
            edtConfirmPassword.setBackgroundResource(colorNormal);
        }

        return true;
    }



}
