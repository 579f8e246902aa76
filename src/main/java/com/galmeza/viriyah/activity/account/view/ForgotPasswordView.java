/*
 * Backs the forgot-password screen. The constructor labels the email field and send button from
 * the sign-in word set. validate() accepts the email only when it is non-empty and its trimmed
 * text matches the emailPattern inherited from BaseView. A failing check marks the field with
 * colorRequire and focuses it; only the pattern failure also shows an alert.
 */
package com.galmeza.viriyah.activity.account.view;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.graph.GraphWordSignIn;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;

public class ForgotPasswordView extends BaseView {


    @BindView(R.id.edt_email)
    public EditText edtForgotMail;
    @BindView(R.id.btn_send_forgot_mail)
    public Button btnSendForgotMail;
    @BindView(R.id.tv_title_email)
    public TextView tvTitleMail;
    private GraphWordCommon wordCommon;
    private CreateDialog dialog;

    public boolean validate(){

        // This empty test uses the raw text, so an entry of only spaces passes here and is left to
        // the pattern check on the trimmed text.
        if (edtForgotMail.getText().toString().equals("")) {
            edtForgotMail.setBackgroundResource(colorRequire);
            edtForgotMail.requestFocus();
            return false;
        } else {
            edtForgotMail.setBackgroundResource(colorNormal);
        }
        if (!edtForgotMail.getText().toString().trim().matches(emailPattern)) {
            dialog.alert(wordCommon.getLbMessageEmailIncorrect());
            edtForgotMail.setBackgroundResource(colorRequire);
            edtForgotMail.requestFocus();
            return false;
        } else {
            edtForgotMail.setBackgroundResource(colorNormal);
        }

        return true;
    }
    public GraphWordSignIn getWordSignIn() {
        return wordSignIn;
    }

    public GraphWordSignIn wordSignIn ;

    public ForgotPasswordView(Activity activity) {
        super(activity);
        wordSignIn = Language.getInstance(activity).getWordSignin();
        wordCommon = Language.getInstance(activity).getWordCommon();
        tvTitleMail.setText(wordSignIn.getLbEmail());
        edtForgotMail.setHint(wordSignIn.getHintEmail());
        btnSendForgotMail.setText(wordSignIn.getBtnSendEmail());
        // The dialog is used by validate() only in the pattern-failure branch.
        dialog = new CreateDialog(activity);
    }


}
