/*
 * Creates a new account with username, password, first name and last name. When the form
 * validates, the trimmed values go to AccountModel.signUp while a progress dialog is shown.
 * Success opens SuccessActivity. If that screen returns RESULT_OK, this screen passes RESULT_OK
 * back to its caller and closes, which for LoginActivity leads on to the main screen. Failures
 * appear in a new CreateDialog.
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
import com.galmeza.viriyah.activity.account.view.RegisterView;
import com.galmeza.viriyah.customview.CreateDialog;

public class RegisterActivity extends BaseActivity {

    private AccountModel accountModel;
    private RegisterView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new RegisterView(this);
        setTitle(view.wordSignIn.getTitleRegister());
        // One AccountModel is made per activity and reused for every sign-up click.
        accountModel = new AccountModel(this);
        registerClicked();
        initKeyboardServices(view.rlRoot,view.btnRegisterSuccess);
    }

    @Override
    protected boolean useToolbar() {
        return super.useToolbar();
    }


    private void registerClicked() {
        view.btnRegisterSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view.validate()) {
                    // All four fields are trimmed, so spaces at either end of the password are
                    // also dropped before sending.
                    final String username = view.edtUsername.getText().toString().trim();
                    final String password = view.edtPassword.getText().toString().trim();
                    String name = view.edtName.getText().toString().trim();
                    String lastName = view.edtLastName.getText().toString().trim();
                    progressDialog.show();
                    accountModel.signUp(username, password, name, lastName, new Callback() {
                        @Override
                        public void onSuccess(ClaimDiMessage success) {
                            progressDialog.dismiss();
                            Intent intent = new Intent(RegisterActivity.this, SuccessActivity.class);
                            // The success screen starts with request code 0 and no REQUEST_CODE
                            // extra. onActivityResult looks only at the result code.
                            startActivityForResult(intent, 0);
                        }

                        @Override
                        public void onFailure(ClaimDiMessage error) {
                            progressDialog.dismiss();
                            CreateDialog createDialog = new CreateDialog(RegisterActivity.this);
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
        // Any result other than RESULT_OK, such as a cancel, leaves the form open so it can be
        // sent again.
        if (RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
}
