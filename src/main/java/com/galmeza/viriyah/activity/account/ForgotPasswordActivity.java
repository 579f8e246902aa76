/*
 * Asks the server to send a password-reset email. The address is entered in ForgotPasswordView.
 * When validation passes, the trimmed address goes to AccountModel.forgotPassword while a progress
 * dialog is shown. A "200" reply opens SuccessActivity. When that screen returns RESULT_OK, this
 * screen sets result 2004 and closes.
 */
package com.galmeza.viriyah.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.AccountModel;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.account.view.ForgotPasswordView;
import com.galmeza.viriyah.utils.Constant;

public class ForgotPasswordActivity extends BaseActivity {

    ForgotPasswordView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new ForgotPasswordView(this);
        setTitle(view.wordSignIn.getTitleForgotPassword());
        forgotClicked();
    }

    private void forgotClicked() {
        view.btnSendForgotMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view.validate()) {
                    progressDialog.show();
                    AccountModel accountModel = new AccountModel(ForgotPasswordActivity.this);
                    // The address is trimmed, so spaces around it are not sent.
                    String email = view.edtForgotMail.getText().toString().trim();
                    accountModel.forgotPassword(email, new Callback() {
                        @Override
                        public void onSuccess(ClaimDiMessage success) {
                            progressDialog.dismiss();
                            // A success reply with any status other than "200" only closes the
                            // progress dialog, with no message and no navigation.
                            if (success.getStatus_code().equals("200")) {
                                Intent intent = new Intent(ForgotPasswordActivity.this, SuccessActivity.class);
                                intent.putExtra(Constant.REQUEST_CODE, 3104);
                                // The extra carries 3104 while the request code is 0.
                                // onActivityResult does not check the request code, so only the
                                // result code matters.
                                startActivityForResult(intent, 0);
                            }
                        }

                        @Override
                        public void onFailure(ClaimDiMessage error) {
                            progressDialog.dismiss();
                            dialog.alert(error);
                        }
                    });

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Result code 2004 is the same value that LoginActivity's onActivityResult leaves
            // alone.
            setResult(2004);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }
}
