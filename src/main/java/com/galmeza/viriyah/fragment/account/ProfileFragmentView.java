/*
 * Wraps the profile screen's bound views. The constructor fills labels and hints with localized
 * text from the Language word sets, creates a CreateDialog for alerts and attaches the email text
 * watcher. Callers then use validate or validateEmail to check input, setIsVerifyEmail to show
 * whether the email is verified, and isFaceBookLogin to switch the Facebook connect area.
 * Validation marks a bad field by swapping its background between the colorNormal and colorRequire
 * resources inherited from BaseViewFragment. The email highlight sits on the rlEmail container
 * rather than on edtMail, and the watcher and both validators all set it.
 */
package com.galmeza.viriyah.fragment.account;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.galmeza.consumerlibrary.graph.GraphWordCommon;
import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.galmeza.viriyah.R;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.customview.CreateDialog;
import com.galmeza.viriyah.fragment.BaseViewFragment;
import com.galmeza.viriyah.utils.Utils;

public class ProfileFragmentView extends BaseViewFragment {

    @BindView(R.id.iv_picture_profile)
    public ImageView ivPictureProfile;
    @BindView(R.id.tv_edit_picture_profile)
    public TextView tvEditPictureProfile;
    @BindView(R.id.tv_title_profile_name)
    public TextView tvTitleProfileName;
    @BindView(R.id.tv_title_profile_last_name)
    public TextView tvTitleProfileLastName;
    @BindView(R.id.tv_title_profile_gender)
    public TextView tvTitleProfileGender;
    @BindView(R.id.tv_title_profile_tel)
    public TextView tvTitleProfileTel;
    @BindView(R.id.tv_title_profile_email)
    public TextView tvTitleProfileEmail;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.spinner_gender)
    public Spinner spinnerGender;
    @BindView(R.id.edt_last_name)
    public EditText edtLastName;
    @BindView(R.id.edt_email)
    public EditText edtMail;
    @BindView(R.id.edt_tel)
    public EditText edtTel;
    @BindView(R.id.rl_email)
    public RelativeLayout rlEmail;
    @BindView(R.id.btn_change_password)
    public Button btnChangePassword;
    @BindView(R.id.linear_verify_email)
    public LinearLayout linearVerifyEmail;
    @BindView(R.id.tv_verify_email)
    public TextView tvVerifyEmail;
    @BindView(R.id.iv_facebook)
    public ImageView ivFacebook;
    @BindView(R.id.tv_title_btn_connect_facebook)
    public TextView tvTitleBtnConnectFaceBook;
    @BindView(R.id.linear_fb_login)
    public LinearLayout linearFBLogin;
    @BindView(R.id.tv_profile_connect_login_fb)
    public TextView tvProfileConnectLoginFB;
    @BindView(R.id.iv_facebook_login)
    public ImageView ivFacebookLogin;
    @BindView(R.id.iv_verify_email)
    public ImageView imageVerifyEmail;

    /**
     * Localized user-screen strings, read once in the constructor and reused by setIsVerifyEmail
     * and isFaceBookLogin when they switch labels; getWordUser exposes the same object.
     */
    public GraphWordUser wordUser;
    public CreateDialog dialog;
    public String emailPattern = Patterns.EMAIL_ADDRESS.pattern();
    /**
     * The phone value is not trimmed, so a leading or trailing space makes the phone check in
     * validate fail, since the pattern must start and end on a digit, "+" or "(".
     */
    public String phonePattern = Patterns.PHONE.pattern();

    private GraphWordCommon wordCommon;

    /**
     * The bound view fields are dereferenced right after super returns, so they must already be
     * bound by then; a null field would make the first setText throw NullPointerException.
     */
    public ProfileFragmentView(Activity activity, View view) {
        super(activity, view);

        wordUser = Language.getInstance(activity).getWordUser();
        wordCommon = Language.getInstance(activity).getWordCommon();

        tvTitleProfileEmail.setText(wordUser.getLbEmail());
        tvTitleProfileName.setText(wordUser.getLbName());
        tvTitleProfileLastName.setText(wordUser.getLbLastname());
        tvTitleProfileGender.setText(wordUser.getLbSex());
        tvTitleProfileTel.setText(wordUser.getLbMobileNo());
        tvTitleBtnConnectFaceBook.setText(wordUser.getBtnConnectWithFacebook());
        tvEditPictureProfile.setText(wordUser.getBtnEditPicture());
        tvProfileConnectLoginFB.setText(wordUser.getLbMessageConnectedWithFacebook());
        tvVerifyEmail.setText(wordUser.getBtnRequestVerifyEmail());
        edtMail.setHint(wordUser.getPhEmail());
        edtName.setHint(wordUser.getPhName());
        edtLastName.setHint(wordUser.getPhLastname());
        edtTel.setHint(wordUser.getPhMobileNo());
        btnChangePassword.setText(wordUser.getBtnChangePassword());

        // Created before any validation can run, because validate and validateEmail call
        // dialog.alert on a malformed email.
        dialog = new CreateDialog(activity);

        edtEmailText();
    }

    /**
     * Checks fields in the order first name, last name, phone, email and returns false at the
     * first failure, so later fields keep whatever background they already had. Name fields go
     * through the inherited validateEditText; phone and email are optional and are checked only
     * when non-empty.
     */
    public boolean validate() {

        if (!validateEditText(edtName)) {
            return false;
        } else {
            edtName.setBackgroundResource(this.colorNormal);
        }

        if (!validateEditText(edtLastName)) {
            return false;
        } else {
            edtLastName.setBackgroundResource(this.colorNormal);
        }

        // Example: "" skips the check; "12 34" matches the phone pattern and resets the
        // background; "abc" gets the require background and focus but, unlike the email case, no
        // alert dialog.
        if (!edtTel.getText().toString().isEmpty()) {
            if (!edtTel.getText().toString().matches(phonePattern)) {
                edtTel.setBackgroundResource(this.colorRequire);
                edtTel.requestFocus();
                return false;
            } else {
                edtTel.setBackgroundResource(this.colorNormal);
            }
        }

        // A bad trimmed email shows the localized incorrect-email alert and highlights rlEmail;
        // the text watcher clears that highlight once the field is emptied.
        if (!edtMail.getText().toString().trim().isEmpty()) {
            if (edtMail.getText().toString().trim().matches(emailPattern)) {
                rlEmail.setBackgroundResource(this.colorNormal);
            } else {
                dialog.alert(wordCommon.getLbMessageEmailIncorrect());
                rlEmail.setBackgroundResource(this.colorRequire);
                edtMail.requestFocus();
                return false;
            }
        }

        return true;
    }

    /**
     * Unlike validate, an empty email fails here, getting the require background and focus with no
     * dialog; a non-empty value that fails the pattern also shows the alert.
     */
    public boolean validateEmail() {
        if (edtMail.getText().toString().trim().isEmpty()) {
            rlEmail.setBackgroundResource(this.colorRequire);
            edtMail.requestFocus();
            return false;
        } else {
            rlEmail.setBackgroundResource(this.colorNormal);

            if (!edtMail.getText().toString().trim().matches(emailPattern)) {
                dialog.alert(wordCommon.getLbMessageEmailIncorrect());
                rlEmail.setBackgroundResource(this.colorRequire);
                edtMail.requestFocus();
                return false;
            } else {
                rlEmail.setBackgroundResource(this.colorNormal);
            }
        }

        return true;
    }

    /**
     * When verified, the label is plain, the icon and green background show success, and the email
     * field is disabled so the address cannot be edited. The click listener is used only in the
     * unverified branch, where it is attached to the verify button.
     */
    public void setIsVerifyEmail(boolean isVerify, View.OnClickListener clickListener) {
        if (isVerify) {
            tvTitleProfileEmail.setText(wordUser.getLbEmail());
            imageVerifyEmail.setImageResource(R.drawable.ic_validate_pass);
            linearVerifyEmail.setBackgroundResource(R.drawable.bg_b_button_green);
            tvVerifyEmail.setText(wordUser.getBtnRequestVerifyEmailSuccess());
            edtMail.setEnabled(false);
        } else {
            // The not-verified word is prefixed with a space and passed through
            // Utils.getColoredSpanned with the red color string; the combined text is parsed as
            // HTML so its markup renders as styled text in the label.
            tvTitleProfileEmail.setText(Html.fromHtml(wordUser.getLbEmail() + Utils.getColoredSpanned(" " + wordUser.getLbNotVerify(), activity.getString(R.string.color_red))));
            imageVerifyEmail.setImageResource(R.drawable.ic_ques);
            linearVerifyEmail.setBackgroundResource(R.drawable.bg_b_button_red);
            linearVerifyEmail.setOnClickListener(clickListener);
            tvVerifyEmail.setText(wordUser.getBtnRequestVerifyEmail());
        }
    }

    /**
     * True hides the connect row with GONE, which frees its layout space, and shows the connected
     * message and the login icon. False enables the row and hides the message with INVISIBLE,
     * which keeps its space, while the login icon uses GONE.
     */
    public void isFaceBookLogin(boolean isLogin) {
        if (isLogin) {
            linearFBLogin.setVisibility(View.GONE);
            linearFBLogin.setEnabled(false);
            tvTitleBtnConnectFaceBook.setText(wordUser.getBtnConnectedWithFacebook());
            tvProfileConnectLoginFB.setVisibility(View.VISIBLE);
            ivFacebook.setImageResource(R.drawable.ic_fb_off);
            ivFacebookLogin.setVisibility(View.VISIBLE);
        } else {
            linearFBLogin.setEnabled(true);
            tvProfileConnectLoginFB.setVisibility(View.INVISIBLE);
            tvTitleBtnConnectFaceBook.setText(wordUser.getBtnConnectWithFacebook());
            ivFacebook.setImageResource(R.drawable.ic_fb_on);
            ivFacebookLogin.setVisibility(View.GONE);
        }
    }

    public GraphWordUser getWordUser() {
        return wordUser;
    }

    // Clears the email error highlight once the field is emptied.
    private void edtEmailText() {
        // Only onTextChanged acts, and s holds the whole current text, so deleting the last
        // character resets rlEmail. Typing non-empty text leaves a red highlight in place until
        // validate or validateEmail runs again.
        edtMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty()) {
                    rlEmail.setBackgroundResource(colorNormal);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
