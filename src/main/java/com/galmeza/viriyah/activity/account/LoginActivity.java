/*
 * The app's entry screen, shown without a toolbar or drawer. It offers Facebook login and links to
 * sign in, register and the terms of use. Each successful path (sign in, registration, or the
 * success screen after Facebook login) ends in goToMain. goToMain registers the Firebase token
 * with the account, then opens MainActivity and finishes. onActivityResult sorts returning results
 * by request and result code, and passes anything it does not recognise to FaceBookLogin.
 */
package com.galmeza.viriyah.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.AccountModel;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.FaceBookLogin;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.TermOfUseActivity;
import com.galmeza.viriyah.activity.account.view.LoginView;
import com.galmeza.viriyah.customview.CustomProgressDialog;
import com.facebook.FacebookSdk;
import com.google.firebase.iid.FirebaseInstanceId;

public class LoginActivity extends BaseActivity {

    /**
     * Request codes for the sign-in and registration screens, matched in onActivityResult.
     */
    private static int REQUEST_SINGIN = 1000;
    private static int REQUEST_SINGUP = 1001;

    FaceBookLogin faceBookLogin;
    LoginView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        faceBookLogin = new FaceBookLogin(this);
        // The progress dialog is replaced here with a CustomProgressDialog bound to this activity.
        progressDialog = new CustomProgressDialog(LoginActivity.this);
        view = new LoginView(this);
        init();
    }

    @Override
    protected int getLayoutId() {
        // As on the change-password screen, the Facebook SDK is set up before the layout id is
        // returned.
        FacebookSdk.sdkInitialize(this);
        return R.layout.activity_login;
    }

    @Override
    protected boolean useDrawerToggle() {
        return false;
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }

    public void init() {

        view.linearFbLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginFacebook();
            }
        });

        view.tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, SignInActivity.class);
                startActivityForResult(intent, REQUEST_SINGIN);
            }
        });

        view.linearStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivityForResult(intent, REQUEST_SINGUP);
            }
        });

        view.tvTitleTermOfUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, TermOfUseActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loginFacebook() {
        faceBookLogin.loginSignUpFacebook(new FaceBookLogin.CallbackFaceBookLogin() {
            @Override
            public void onSuccess(ClaimDiMessage success) {
                // The success screen starts with request code 3102, the same code SignInActivity
                // uses. Its RESULT_OK is routed to goToMain.
                Intent intent = new Intent(LoginActivity.this, SuccessActivity.class);
                startActivityForResult(intent, 3102);
            }

            @Override
            public void onCancel() {
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                progressDialog.dismiss();
                dialog.alert(error);
            }
        });
    }


    private void goToMain() {
        progressDialog.show();
        // The device's Firebase messaging token is sent through AccountModel.subscribe.
        // MainActivity opens only after this call succeeds; on failure the user stays here and
        // sees the alert.
        String token = FirebaseInstanceId.getInstance().getToken();
        AccountModel accountModel = new AccountModel(this);
        accountModel.subscribe(token, new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage success) {
                progressDialog.dismiss();
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing means Back from the main screen does not return to login.
                LoginActivity.this.finish();
            }

            @Override
            public void onFailure(ClaimDiMessage error) {
                progressDialog.dismiss();
                dialog.alert(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED from any request stops here, including a result meant for faceBookLogin.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        // Sign-in and registration each return RESULT_OK only after their own success screen did,
        // so this is the point where both flows enter the app.
        if ((requestCode == REQUEST_SINGUP || requestCode == REQUEST_SINGIN) && resultCode == RESULT_OK) {
            goToMain();
        } else if (requestCode == REQUEST_SINGIN || resultCode == 2004) {
            // nothing to do
        } else if (requestCode == 3102 && resultCode == RESULT_OK) {
            // The success screen opened after Facebook login (3102) returning OK also ends in
            // goToMain.
            goToMain();
        } else {
            if (faceBookLogin != null) {
                // Every other result is handed to FaceBookLogin so the Facebook login flow can
                // finish.
                faceBookLogin.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
