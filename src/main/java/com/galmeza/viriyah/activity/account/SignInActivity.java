/*
 * Signs in with username and password. When the form validates, AccountModel.signIn is called
 * while a progress dialog is shown. Success opens SuccessActivity with code 3102. If that screen
 * returns RESULT_OK, this screen returns RESULT_OK to its caller and closes, which LoginActivity
 * turns into its goToMain step. A link also leads to the forgot-password screen.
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
import com.galmeza.viriyah.activity.account.view.SignInView;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.utils.Constant;

public class SignInActivity extends BaseActivity {

    private AccountModel accountModel;
    private SignInView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new SignInView(this);
        setTitle(view.getWordSignIn().getTitleSignIn());

        accountModel = new AccountModel(this);
        init();
        loginClicked();
        initKeyboardServices(view.rlRoot,view.btnSignIn);
    }

    /**
     * The forgot-password screen is opened with startActivity and this screen then finishes
     * without setting a result. LoginActivity therefore gets RESULT_CANCELED for REQUEST_SINGIN
     * and stops there.
     */
    private void init() {
        //link to forgot password


        view.tvForGotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SignInActivity.this, ForgotPasswordActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void loginClicked() {
        view.btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view.validate()) {
                    // As in registration, the username and password are sent trimmed.
                    String username = view.edtUsername.getText().toString().trim();
                    String password = view.edtPassword.getText().toString().trim();
                    progressDialog.show();
                    accountModel.signIn(username, password, new Callback() {
                        @Override
                        public void onSuccess(ClaimDiMessage success) {
                            progressDialog.dismiss();
                            Intent intent = new Intent(SignInActivity.this, SuccessActivity.class);
                            // The number 3102 goes in both the extra and the request code. The
                            // request code is not checked when the result comes back.
                            intent.putExtra(Constant.REQUEST_CODE, 3102);
                            startActivityForResult(intent, 3102);
                        }

                        @Override
                        public void onFailure(ClaimDiMessage error) {
                            progressDialog.dismiss();
                            // Each failure builds its own CreateDialog rather than using the
                            // inherited dialog.
                            CreateDialog createDialog = new CreateDialog(SignInActivity.this);
                            createDialog.alert(error);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is passed back. Other results keep this screen open for another try.
        if (RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

}
