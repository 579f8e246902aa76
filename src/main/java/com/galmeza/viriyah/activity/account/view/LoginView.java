/*
 * Labels the entry screen's Facebook, create-account, sign-in and terms texts from the sign-in
 * word set. The two LinearLayout fields are exposed for callers and are not configured here.
 */
package com.galmeza.viriyah.activity.account.view;

import android.app.Activity;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordSignIn;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.activity.BaseView;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.TextViewCustom;

public class LoginView extends BaseView {

    @BindView(R.id.tv_btn_facebook)
    TextViewCustom tvBtnFacebook;
    @BindView(R.id.linear_fb_login)
    public LinearLayout linearFbLogin;
    @BindView(R.id.tv_title_login_or)
    public TextViewCustom tvTitleLoginOr;
    @BindView(R.id.tv_title_btn_start_to_sign)
    public TextViewCustom tvTitleBtnStartToSign;
    @BindView(R.id.linear_start)
    public LinearLayout linearStart;
    @BindView(R.id.tv_sign_in)
    public TextViewCustom tvSignIn;
    @BindView(R.id.tv_title_term_of_use)
    public TextViewCustom tvTitleTermOfUse;

    /**
     * This initializer runs after super(activity) returns and before the constructor body, so
     * wordSignIn is ready when the labels are set. It passes the view itself, rather than the
     * activity, to Language.getInstance.
     */
    public GraphWordSignIn wordSignIn = Language.getInstance(this).getWordSignin();

    public LoginView(Activity activity) {
        super(activity);
        tvBtnFacebook.setText(wordSignIn.getBtnSigninWithFacebook());
        tvTitleLoginOr.setText(wordSignIn.getLbOr());
        tvTitleBtnStartToSign.setText(wordSignIn.getBtnCreateAccount());
        tvTitleTermOfUse.setText(wordSignIn.getLbTermOfUse());
        tvSignIn.setText(wordSignIn.getBtnSignin());
    }
}
