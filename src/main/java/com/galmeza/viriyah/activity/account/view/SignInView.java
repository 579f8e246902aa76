/*
 * Wraps the sign-in screen's widgets, fills their labels, hints and button text from the current
 * language's sign-in words, and checks the entered credentials. The constructor uses the bound
 * fields right after super(activity), so they must already be populated when that call returns.
 * validate() is meant to run before the input is used.
 */
package com.galmeza.viriyah.activity.account.view;

import android.app.Activity;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordSignIn;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.ButtonCustom;
import com.galmeza.viriyah.customview.EditTextCustom;
import com.galmeza.viriyah.customview.TextViewCustom;

public class SignInView extends BaseView {

    public GraphWordSignIn getWordSignIn() {
        return wordSignIn;
    }

    /**
     * Holds the sign-in wording, loaded once in the constructor and exposed through
     * getWordSignIn().
     */
    public GraphWordSignIn wordSignIn;

    @BindView(R.id.tv_title_sign_username)
    public TextViewCustom tvTitleSignUsername;
    @BindView(R.id.edt_username)
    public EditTextCustom edtUsername;
    @BindView(R.id.tv_title_sign_password)
    public TextViewCustom tvTitleSignPassword;
    @BindView(R.id.edt_password)
    public EditTextCustom edtPassword;
    @BindView(R.id.tv_for_got_password)
    public TextViewCustom tvForGotPassword;
    @BindView(R.id.btn_sign_in)
    public ButtonCustom btnSignIn;
    @BindView(R.id.rl_root)
    public RelativeLayout rlRoot;

    public SignInView(Activity activity) {
        super(activity);

        wordSignIn = Language.getInstance(activity).getWordSignin();
        tvTitleSignUsername.setText(wordSignIn.getLbUsername());
        tvTitleSignPassword.setText(wordSignIn.getLbPassword());
        tvForGotPassword.setText(wordSignIn.getLbForgotPassword());
        edtUsername.setHint(wordSignIn.getHintUsername());
        edtPassword.setHint(wordSignIn.getHintPassword());
        btnSignIn.setText(wordSignIn.getBtnStartNow());

        edtPassword.addTextChangedListener(new PasswordTextChanged(edtPassword));

    }

    /**
     * Checks the username first. If it is empty, the method marks that field with colorRequire,
     * moves focus there and returns false without checking the password. Otherwise it restores
     * colorNormal and returns whatever validateEditText reports for the password.
     */
    public boolean validate(){
        if(edtUsername.getText().toString().equals("")){
            edtUsername.setBackgroundResource(colorRequire);
            edtUsername.requestFocus();
            return false;
        }else {
            edtUsername.setBackgroundResource(colorNormal);
        }

        if(!validateEditText(edtPassword)){
            return false;
        }

        return true;
    }

}
