/*
 * Lets the signed-in user change their password. The username comes from the locally stored
 * current account and cannot be edited. A Save item is added on the right of the toolbar. When
 * clicked, it checks the form, sends the current and new passwords through AccountModel, and on
 * success opens SuccessActivity with REQUEST_PROFILE. When that screen returns, onActivityResult
 * closes this one, so the flow ends on the success screen whatever result it gives.
 */
package com.galmeza.viriyah.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.galmeza.consumerlibrary.model.AccountModel;
import com.galmeza.viriyah.BaseActivity;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.account.view.ChangePasswordView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.realm.database.AccountDB;
import com.galmeza.viriyah.utils.Constant;
import com.facebook.FacebookSdk;

public class ChangePasswordActivity extends BaseActivity {
    GraphWordUser wordUser;
    ChangePasswordView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new ChangePasswordView(this);
        wordUser = Language.getInstance(this).getWordUser();

        GraphAccountInfo accountInfo = new AccountDB().getCurrentAccount();
        // The field is filled and then disabled, so only the password fields can be changed.
        view.edtUsername.setText(accountInfo.getUsername());
        view.edtUsername.setEnabled(false);
        setTitle(wordUser.getTitleEditPassword());
        addMenuRight();
    }

    @Override
    protected int getLayoutId() {
        // The Facebook SDK is set up here, each time the layout id is asked for, before the layout
        // resource is returned.
        FacebookSdk.sdkInitialize(this);
        return R.layout.activity_change_password;
    }


    private void addMenuRight() {
        // The save-menu layout is inflated with no parent. Its tv_title_menu view gets the Save
        // label from wordCommon before it is registered as the right-hand menu.
        LinearLayout menuView = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_menu_save, null);
        TextView title = menuView.findViewById(R.id.tv_title_menu);
        title.setText(wordCommon.getBtnSave());
        addMenuRight(menuView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation fails nothing is sent. The passwords are read exactly as typed,
                // without trimming.
                if (view.validate()) {
                    String oldPassword = view.edtCurrentPassword.getText().toString();
                    String newPassword = view.edtNewPassword.getText().toString();
                    progressDialog.show();
                    AccountModel accountModel = new AccountModel(ChangePasswordActivity.this);
                    accountModel.changePassword(oldPassword, newPassword, new Callback() {
                        @Override
                        public void onSuccess(ClaimDiMessage success) {
                            progressDialog.dismiss();
                            Intent intent = new Intent(ChangePasswordActivity.this, SuccessActivity.class);
                            // REQUEST_PROFILE goes in both the extra and the request code, so
                            // onActivityResult can match it.
                            intent.putExtra(Constant.REQUEST_CODE, SuccessActivity.REQUEST_PROFILE);
                            startActivityForResult(intent, SuccessActivity.REQUEST_PROFILE);
                        }

                        @Override
                        public void onFailure(ClaimDiMessage error) {
                            progressDialog.dismiss();
                            dialog.alert(error);
                            // Only status "417" moves focus back to the current-password field.
                            // Any other error just shows the alert.
                            if (error.getStatus_code().equals("417")) {
                                view.requestFocus(view.edtCurrentPassword);
                            }
                        }
                    });
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for REQUEST_PROFILE closes this screen, including a cancel.
        if (requestCode == SuccessActivity.REQUEST_PROFILE) {
            finish();
        }
    }

}
