package com.galmeza.viriyah;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.model.AccountModel;
import com.galmeza.consumerlibrary.request.AccountRequest;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.SuccessActivity;
import com.galmeza.viriyah.activity.account.ForgotPasswordActivity;
import com.galmeza.viriyah.activity.account.LoginActivity;
import com.galmeza.viriyah.activity.account.RegisterActivity;
import com.galmeza.viriyah.activity.account.SignInActivity;
import com.galmeza.viriyah.manager.UrlManager;
import com.galmeza.viriyah.utils.Constant;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing up, in and out of the app from its start, as a user does it, against the stand-in server.
 */
public class AccountTest extends AppTestCase {

    @After
    public void noFacebookAccount() {
        LoginManager.setAccount(null, null, null, null, null);
    }

    @Test
    public void registerRefusesBadInputThenCreatesTheAccountAndOpensMain() {
        LoginActivity login = launchApp();
        login.findViewById(R.id.linear_start).performClick();
        Intent started = nextStarted();
        RegisterActivity register = open(started);

        click(register, R.id.btn_register_success);
        assertTrue(isRed(register.findViewById(R.id.edt_name)));
        assertNull(ShadowDialog.getLatestDialog());

        type(register, R.id.edt_name, "Somchai");
        type(register, R.id.edt_last_name, "Jaidee");
        type(register, R.id.edt_username, "som chai");
        type(register, R.id.edt_password, "secret1");
        type(register, R.id.edt_confirm_password, "secret2");
        click(register, R.id.btn_register_success);
        Dialog alert = dialogShown();
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains(word("signin", "lb_message_required_username")));
        alert.dismiss();

        type(register, R.id.edt_username, "somchai" + System.nanoTime() % 100000);
        click(register, R.id.btn_register_success);
        alert = dialogShownAfter(alert);
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains(word("signin", "lb_message_not_match_password")));
        alert.dismiss();

        type(register, R.id.edt_confirm_password, "secret1");
        click(register, R.id.btn_register_success);
        returnFromSuccess(register);
        assertFalse(userId().isEmpty());
        returnTo(login, started, register);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signInShowsTheServersMessageForAWrongPasswordAndOpensMainForTheRightOne() {
        String name = signUp();
        String accId = userId();
        clearUser();
        LoginActivity login = launchApp();
        login.findViewById(R.id.tv_sign_in).performClick();
        Intent started = nextStarted();
        SignInActivity signIn = open(started);

        type(signIn, R.id.edt_username, name);
        type(signIn, R.id.edt_password, "wrong1");
        click(signIn, R.id.btn_sign_in);
        Dialog alert = dialogShown();
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains(serverText("sign_in_failed")));
        alert.dismiss();
        assertEquals("", userId());

        type(signIn, R.id.edt_password, "secret1");
        click(signIn, R.id.btn_sign_in);
        returnFromSuccess(signIn);
        assertEquals(accId, userId());
        returnTo(login, started, signIn);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void facebookSignUpMakesTheAccountAndSignInFindsItAgain() {
        LoginManager.setAccount("fb" + System.nanoTime(), "Malee", "Sukjai", "malee@mail.example", "female");
        LoginActivity login = launchApp();
        login.findViewById(R.id.linear_fb_login).performClick();
        Intent started = nextStarted();
        assertEquals(SuccessActivity.class.getName(), started.getComponent().getClassName());
        String accId = userId();
        assertFalse(accId.isEmpty());
        SuccessActivity success = open(started);
        returnTo(login, started, success);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        clearUser();
        login = launchApp();
        login.findViewById(R.id.linear_fb_login).performClick();
        nextStarted();
        assertEquals(accId, userId());
    }

    @Test
    public void forgotPasswordRefusesABadAddressAndSendsAGoodOne() {
        signUp();
        saveEmail("forgot" + System.nanoTime() + "@mail.example");
        String email = lastEmail;
        clearUser();
        LoginActivity login = launchApp();
        login.findViewById(R.id.tv_sign_in).performClick();
        SignInActivity signIn = openNext();
        signIn.findViewById(R.id.tv_for_got_password).performClick();
        ForgotPasswordActivity forgot = openNext();

        click(forgot, R.id.btn_send_forgot_mail);
        assertTrue(isRed(forgot.findViewById(R.id.edt_email)));
        type(forgot, R.id.edt_email, "not-an-address");
        click(forgot, R.id.btn_send_forgot_mail);
        Dialog alert = dialogShown();
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains(word("common", "lb_message_email_incorrect")));
        alert.dismiss();

        type(forgot, R.id.edt_email, " " + email + " ");
        click(forgot, R.id.btn_send_forgot_mail);
        Intent started = nextStarted();
        assertEquals(3104, started.getIntExtra(Constant.REQUEST_CODE, 0));
        returnTo(forgot, started, open(started));
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void termsOfUseOpensItsPage() {
        LoginActivity login = launchApp();
        login.findViewById(R.id.tv_title_term_of_use).performClick();
        Activity terms = openNext();
        WebView web = (WebView) terms.findViewById(R.id.web_view);
        assertEquals(UrlManager.getInstance(terms).getTermOfUse(), shadowOf(web).getLastLoadedUrl());
        assertTrue(visibleTexts(terms).contains(word("signin", "lb_term_of_use")));
    }

    // Helpers

    private String lastEmail;

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static boolean isRed(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.bd_red;
    }

    /** Opens the success screen the activity started, lets it close itself and hands its result back. */
    protected void returnFromSuccess(Activity parent) {
        Intent started = nextStarted();
        assertEquals(SuccessActivity.class.getName(), started.getComponent().getClassName());
        returnTo(parent, started, open(started));
    }

    /** Waits for the child screen to finish and delivers its result to the screen that started it. */
    protected void returnTo(Activity parent, Intent started, final Activity child) {
        shadowOf(Looper.getMainLooper()).idleFor(Constant.DURATION_SEC + 100, TimeUnit.MILLISECONDS);
        waitUntil("the screen to close", new Condition() {
            @Override
            public boolean met() {
                return child.isFinishing();
            }
        });
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    protected void clearUser() {
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .remove(com.galmeza.consumerlibrary.internal.Constants.PREF_USER_ID).commit();
    }

    private void saveEmail(String email) {
        lastEmail = email;
        AccountRequest request = new AccountRequest();
        request.setFirstName("Somchai");
        request.setLastName("Jaidee");
        request.setEmail(email);
        final boolean[] done = new boolean[1];
        new AccountModel(app).saveAccountInfo(request, new Callback() {
            @Override
            public void onSuccess(ClaimDiMessage message) {
                done[0] = true;
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                throw new AssertionError(message.getBodyMessage());
            }
        });
        waitUntil("the e-mail saved", new Condition() {
            @Override
            public boolean met() {
                return done[0];
            }
        });
    }

    protected static String word(String group, String key) {
        return (String) ((Map<?, ?>) data("words_TH.json").get(group)).get(key);
    }

    protected static String serverText(String key) {
        return (String) ((Map<?, ?>) ((Map<?, ?>) data("master.json").get("messages")).get(key)).get("TH");
    }

    private static Map<?, ?> data(String file) {
        try {
            return new Gson().fromJson(new InputStreamReader(Backend.class.getResourceAsStream("data/" + file), "UTF-8"), Map.class);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
