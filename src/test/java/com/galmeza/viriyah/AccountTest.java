/*
 * Drives the account screens under Robolectric the way a user would: each test starts the app with
 * launchApp, types and clicks through helpers that run idle afterwards, follows the intents each
 * screen starts, and checks both the UI and the server's copy of the account, read back through
 * AccountModel. Within a test the order matters: a screen is opened from the intent its parent
 * started, and its result is handed back with returnTo or returnFromSuccess before the parent is
 * checked. Usernames and social ids carry a System.nanoTime suffix, so repeated runs make new
 * accounts instead of clashing with earlier ones.
 */
package com.galmeza.viriyah;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Spinner;
import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.consumerlibrary.graph.GraphLanguages;
import com.galmeza.viriyah.activity.SplashScreen;
import com.galmeza.viriyah.activity.account.ChangePasswordActivity;
import com.galmeza.viriyah.activity.account.ProfileActivity;
import com.galmeza.viriyah.realm.database.AccountDB;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.login.LoginManager;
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
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.util.Map;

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

    /**
     * Runs after every test, so a social account set by one test never reaches the next test's
     * login clicks.
     */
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

        // With the form empty, the first required field turns red and no dialog appears, so
        // validation stops before any alert.
        click(register, R.id.btn_register_success);
        assertTrue(isRed(register.findViewById(R.id.edt_name)));
        assertNull(ShadowDialog.getLatestDialog());

        // A username with a space and mismatched passwords: the alert asserted next carries the
        // required-username word, so the username is checked before the passwords are compared.
        type(register, R.id.edt_name, "Somchai");
        type(register, R.id.edt_last_name, "Jaidee");
        type(register, R.id.edt_username, "som chai");
        type(register, R.id.edt_password, "secret1");
        type(register, R.id.edt_confirm_password, "secret2");
        click(register, R.id.btn_register_success);
        AlertDialog alert = alertShown(null);
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains(word("signin", "lb_message_required_username")));
        alert.dismiss();

        // A valid, run-unique username leaves only the password mismatch; passing the dismissed
        // alert makes alertShown wait for a new one.
        type(register, R.id.edt_username, "somchai" + System.nanoTime() % 100000);
        click(register, R.id.btn_register_success);
        alert = alertShown(alert);
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains(word("signin", "lb_message_not_match_password")));
        alert.dismiss();

        // Matching passwords pass; after the success screen returns, a user id is stored and going
        // back to login must start MainActivity.
        type(register, R.id.edt_confirm_password, "secret1");
        click(register, R.id.btn_register_success);
        returnFromSuccess(register);
        assertFalse(userId().isEmpty());
        returnTo(login, started, register);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signInShowsTheServersMessageForAWrongPasswordAndOpensMainForTheRightOne() {
        // accId keeps the id stored by signUp; clearUser drops only the local id, so the app
        // starts at login again while the account stays on the server.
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
        // A wrong password shows the server's sign_in_failed text in Thai and stores no user id.
        AlertDialog alert = alertShown(null);
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains(serverText("sign_in_failed")));
        alert.dismiss();
        assertEquals("", userId());

        // The right password restores the same id, so sign-in found the existing account rather
        // than making a new one.
        type(signIn, R.id.edt_password, "secret1");
        click(signIn, R.id.btn_sign_in);
        returnFromSuccess(signIn);
        assertEquals(accId, userId());
        returnTo(login, started, signIn);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void facebookSignUpMakesTheAccountAndSignInFindsItAgain() {
        // setAccount makes LoginManager return this profile, and the fresh id makes the first
        // click a sign-up.
        LoginManager.setAccount("fb" + System.nanoTime(), "Malee", "Sukjai", "malee@mail.example", "female");
        LoginActivity login = launchApp();
        login.findViewById(R.id.linear_fb_login).performClick();
        Intent started = nextStarted();
        // The social path goes straight to the success screen with no form, and the new server
        // account takes its first name and e-mail from the social profile.
        assertEquals(SuccessActivity.class.getName(), started.getComponent().getClassName());
        String accId = userId();
        assertFalse(accId.isEmpty());
        GraphAccountInfo made = accountInfo();
        assertEquals("Malee", made.getFirstName());
        assertEquals("malee@mail.example", made.getEmail());
        SuccessActivity success = open(started);
        returnTo(login, started, success);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // After the stored id is cleared, a second click with the same social id must sign back
        // into the same account.
        clearUser();
        login = launchApp();
        login.findViewById(R.id.linear_fb_login).performClick();
        nextStarted();
        assertEquals(accId, userId());
    }

    @Test
    public void forgotPasswordRefusesABadAddressAndSendsAGoodOne() {
        signUp();
        String email = "forgot" + System.nanoTime() + "@mail.example";
        // Puts a unique address on the signed-up account before its id is cleared, so the
        // forgot-password request has a real address to match.
        saveEmail(email);
        clearUser();
        LoginActivity login = launchApp();
        login.findViewById(R.id.tv_sign_in).performClick();
        SignInActivity signIn = openNext();
        signIn.findViewById(R.id.tv_for_got_password).performClick();
        ForgotPasswordActivity forgot = openNext();

        // An empty field turns red; a malformed address shows the e-mail-incorrect word.
        click(forgot, R.id.btn_send_forgot_mail);
        assertTrue(isRed(forgot.findViewById(R.id.edt_email)));
        type(forgot, R.id.edt_email, "not-an-address");
        click(forgot, R.id.btn_send_forgot_mail);
        AlertDialog alert = alertShown(null);
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains(word("common", "lb_message_email_incorrect")));
        alert.dismiss();

        // The surrounding spaces check that the address is trimmed before sending; the started
        // screen must carry request code 3104, and the forgot screen finishes once that screen
        // returns.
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
        WebView web = terms.findViewById(R.id.web_view);
        // The web view must load the URL that UrlManager gives, and the page must show the TH
        // term-of-use word.
        assertEquals(UrlManager.getInstance(terms).getTermOfUse(), shadowOf(web).getLastLoadedUrl());
        assertTrue(visibleTexts(terms).contains(word("signin", "lb_term_of_use")));
    }

    @Test
    public void profileShowsTheStoredAccountAndSavesEdits() {
        signUp();
        MainActivity main = launchApp();
        main.findViewById(R.id.linear_profile).performClick();
        // Built with its own controller so this profile screen can be torn down before the second
        // visit.
        ActivityController<ProfileActivity> first = Robolectric.buildActivity(ProfileActivity.class, nextStarted()).setup();
        ProfileActivity profile = first.get();
        waitForAccount(profile);
        assertEquals("Somchai", text(profile, R.id.edt_name));
        assertEquals("Jaidee", text(profile, R.id.edt_last_name));

        type(profile, R.id.edt_name, "Somsak");
        type(profile, R.id.edt_tel, "0812345678");
        type(profile, R.id.edt_email, "somsak@mail.example");
        // fr_right saves, and the server's first name must change.
        click(profile, R.id.fr_right);
        returnFromSuccess(profile);
        assertEquals("Somsak", accountInfo().getFirstName());

        // Destroying the first screen and opening a new one checks that the edits come back from
        // stored data, not from the old screen's fields.
        first.pause().stop().destroy();
        main.findViewById(R.id.linear_profile).performClick();
        profile = openNext();
        waitForAccount(profile);
        assertEquals("Somsak", text(profile, R.id.edt_name));
        assertEquals("0812345678", text(profile, R.id.edt_tel));
        assertEquals("somsak@mail.example", text(profile, R.id.edt_email));
    }

    @Test
    public void profilePictureFromTheCameraIsResizedUploadedAndShown() throws Exception {
        signUp();
        ProfileActivity profile = openProfile();
        // Item 0 of the chooser is the camera. The output Uri's first path segment is claimdi, and
        // the test maps the rest of its path under the app's external files directory to write the
        // photo where the app will read it.
        click(profile, R.id.iv_picture_profile);
        AlertDialog choose = alertShown(null);
        shadowOf(choose).clickOnItem(0);
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("claimdi", output.getPathSegments().get(0));
        File file = new File(app.getExternalFilesDir(""), output.getPath().substring("/claimdi/".length()));
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data, as a camera that wrote to EXTRA_OUTPUT returns it.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        assertUploadedAndShown(profile);
    }

    @Test
    public void profilePictureFromTheGalleryIsResizedUploadedAndShown() throws Exception {
        signUp();
        ProfileActivity profile = openProfile();
        click(profile, R.id.tv_edit_picture_profile);
        AlertDialog choose = alertShown(null);
        // Item 1 is the gallery; its result carries a file Uri pointing at the written photo.
        shadowOf(choose).clickOnItem(1);
        Intent gallery = nextStarted();
        File picked = new File(app.getExternalFilesDir(null), "picked.jpg");
        try (OutputStream out = new java.io.FileOutputStream(picked)) {
            photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertUploadedAndShown(profile);
    }

    @Test
    public void facebookLinksToTheSignedInAccount() {
        String name = signUp();
        String fbId = "fb" + System.nanoTime();
        LoginManager.setAccount(fbId, "Malee", "Sukjai", "malee@mail.example", "female");
        ProfileActivity profile = openProfile();
        // The link button is expected to show on the profile of an account made by signUp.
        assertTrue(profile.findViewById(R.id.linear_fb_login).isShown());
        click(profile, R.id.linear_fb_login);
        returnFromSuccess(profile);

        // After linking, the social id is set while the first name and username stay the account's
        // own; the e-mail is asserted to be the social profile's.
        GraphAccountInfo linked = accountInfo();
        assertEquals(fbId, linked.getFacebook_id());
        assertEquals("Somchai", linked.getFirstName());
        assertEquals("malee@mail.example", linked.getEmail());
        assertEquals(name, linked.getUsername());
    }

    @Test
    public void unverifiedAccountShowsTheDrawerAlertAndAsksForVerification() {
        signUp();
        final MainActivity main = launchApp();
        // The drawer alert appears asynchronously, so it is waited for rather than checked at
        // once.
        waitUntil("the drawer alert", new Condition() {
            @Override
            public boolean met() {
                return main.findViewById(R.id.iv_alert_verify_in_hamburger).getVisibility() == View.VISIBLE;
            }
        });
        main.findViewById(R.id.linear_profile).performClick();
        ProfileActivity profile = openNext();
        waitForAccount(profile);

        // Verifying with no e-mail marks the e-mail row red. With one, a screen with request code
        // 3103 starts, the server holds that e-mail, and the account is still unverified.
        click(profile, R.id.linear_verify_email);
        assertTrue(isRed(profile.findViewById(R.id.rl_email)));
        type(profile, R.id.edt_email, "verify@mail.example");
        click(profile, R.id.linear_verify_email);
        Intent started = nextStarted();
        assertEquals(3103, started.getIntExtra(Constant.REQUEST_CODE, 0));
        assertEquals("verify@mail.example", accountInfo().getEmail());
        assertFalse(accountInfo().isVerify());
    }

    @Test
    public void changePasswordRefusesAWrongCurrentOneAndChangesWithTheRightOne() {
        String name = signUp();
        ProfileActivity profile = openProfile();
        click(profile, R.id.btn_change_password);
        ChangePasswordActivity change = openNext();
        // The change screen opens with the signed-in username filled in.
        assertEquals(name, text(change, R.id.edt_username));

        type(change, R.id.edt_current_password, "wrong1");
        type(change, R.id.edt_new_password, "secret2");
        type(change, R.id.edt_confirm_password, "secret2");
        click(change, R.id.fr_right);
        AlertDialog alert = alertShown(null);
        assertTrue(visibleTexts(alert.getWindow().getDecorView()).contains(serverText("wrong_password")));
        // The negative button dismisses the alert, and idle lets it close before retyping.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        // Only the current password is retyped; the new and confirm fields keep their earlier
        // values.
        type(change, R.id.edt_current_password, "secret1");
        click(change, R.id.fr_right);
        returnFromSuccess(change);
        assertTrue(change.isFinishing());

        // A fresh sign-in with the new password must reach the success screen.
        clearUser();
        LoginActivity login = launchApp();
        login.findViewById(R.id.tv_sign_in).performClick();
        SignInActivity signIn = openNext();
        type(signIn, R.id.edt_username, name);
        type(signIn, R.id.edt_password, "secret2");
        click(signIn, R.id.btn_sign_in);
        assertEquals(SuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signOutClearsTheAccountAndOpensLogin() {
        signUp();
        MainActivity main = launchApp();
        click(main, R.id.ln_logout);
        AlertDialog confirm = alertShown(null);
        // Confirming starts the splash screen, clears the stored id and finishes main; the splash
        // then starts login, since no user is stored.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent splash = nextStarted();
        assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());
        assertEquals("", userId());
        assertTrue(main.isFinishing());
        open(splash);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void changingTheLanguageFetchesTheWordsAgainAndTheScreensShowThem() {
        signUp();
        MainActivity main = launchApp();
        // The logout label starts as the TH word.
        assertEquals(word("user", "btn_logout"), text(main, R.id.tv_logout));
        Spinner languages = main.findViewById(R.id.spinner_language);
        // Selects the entry whose GraphLanguages id is EN; idle then lets the selection listener
        // run.
        for (int i = 0; i < languages.getCount(); i++) {
            if ("EN".equals(((GraphLanguages) languages.getItemAtPosition(i)).getId())) {
                languages.setSelection(i);
            }
        }
        idle();
        // The change restarts through the splash screen, which opens main again with the EN word.
        assertEquals(SplashScreen.class.getName(), ((Activity) open(nextStarted())).getClass().getName());
        MainActivity english = openNext();
        assertEquals(word("EN", "user", "btn_logout"), text(english, R.id.tv_logout));
    }

    // Helpers

    /** The alert on top other than the given one, waited for (progress dialogs come and go meanwhile). */
    protected AlertDialog alertShown(final Dialog previous) {
        // A one-element array lets the anonymous Condition hand the dialog out. On each poll the
        // latest dialog must be an AlertDialog, differ from the one passed in, and still be
        // showing.
        final AlertDialog[] alert = new AlertDialog[1];
        waitUntil("an alert", new Condition() {
            @Override
            public boolean met() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                alert[0] = dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
                return alert[0] != null && alert[0] != previous && alert[0].isShowing();
            }
        });
        return alert[0];
    }

    private ProfileActivity openProfile() {
        // Used after signUp, where launchApp is taken to open MainActivity.
        MainActivity main = launchApp();
        main.findViewById(R.id.linear_profile).performClick();
        ProfileActivity profile = openNext();
        waitForAccount(profile);
        return profile;
    }

    private void waitForAccount(final ProfileActivity profile) {
        waitUntil("the account shown", new Condition() {
            @Override
            public boolean met() {
                // The name field fills once the account loads, so an empty name means not loaded
                // yet.
                return !text(profile, R.id.edt_name).isEmpty();
            }
        });
    }

    private void assertUploadedAndShown(final ProfileActivity profile) throws Exception {
        // Waits until the local AccountDB copy holds an image URL, then requires the server to
        // hold the same URL.
        waitUntil("the picture uploaded", new Condition() {
            @Override
            public boolean met() {
                GraphAccountInfo cached = new AccountDB().getCurrentAccount();
                return cached != null && cached.getUserImage() != null && !cached.getUserImage().isEmpty();
            }
        });
        String url = new AccountDB().getCurrentAccount().getUserImage();
        assertEquals(url, accountInfo().getUserImage());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds, only the downloaded header is decoded, so the width is known
        // without the pixels.
        try (InputStream in = new URL(url).openStream()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // The 1600x1200 source is expected to arrive 800 pixels wide, with RESULT_OK on the
        // profile and a rounded drawable in the picture view.
        assertEquals(800, bounds.outWidth);
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        waitUntil("the picture shown", new Condition() {
            @Override
            public boolean met() {
                return ((ImageView) profile.findViewById(R.id.iv_picture_profile)).getDrawable() instanceof RoundedBitmapDrawable;
            }
        });
    }

    private static Bitmap photo() {
        // A solid 1600x1200 bitmap; written without EXIF orientation, so its width stays the long
        // side.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        return bitmap;
    }

    /** The account as the server now holds it, read through the app's own model. */
    protected GraphAccountInfo accountInfo() {
        // The callback fills a one-element array, onFailure throws so a server error fails the
        // test, and waitUntil polls until the account arrives.
        final GraphAccountInfo[] info = new GraphAccountInfo[1];
        new AccountModel(app).getAccountInfo(new AccountModel.AccountCallback() {
            @Override
            public void onSuccess(GraphAccountInfo accountInfo) {
                info[0] = accountInfo;
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                throw new AssertionError(message.getBodyMessage());
            }
        });
        waitUntil("the account", new Condition() {
            @Override
            public boolean met() {
                return info[0] != null;
            }
        });
        return info[0];
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // idle after each change lets posted work run before the next step reads the screen.
        idle();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static boolean isRed(View view) {
        // A field counts as red when its background was created from bd_red.
        return shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.bd_red;
    }

    /** Opens the success screen the activity started, lets it close itself and hands its result back. */
    protected void returnFromSuccess(Activity parent) {
        // The next started intent must be SuccessActivity; it is opened and its result is handed
        // back to the parent.
        Intent started = nextStarted();
        assertEquals(SuccessActivity.class.getName(), started.getComponent().getClassName());
        returnTo(parent, started, open(started));
    }

    protected void clearUser() {
        // Removes only the stored user id; commit writes at once, so the next launch sees no user.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .remove(com.galmeza.consumerlibrary.internal.Constants.PREF_USER_ID).commit();
    }

    private void saveEmail(String email) {
        AccountRequest request = new AccountRequest();
        request.setFirstName("Somchai");
        request.setLastName("Jaidee");
        request.setEmail(email);
        Reply saved = new Reply();
        // Saves the e-mail with fixed names through AccountModel, blocking on Reply until the
        // callback arrives.
        new AccountModel(app).saveAccountInfo(request, saved);
        saved.await("the e-mail saved");
    }

    protected static String word(String group, String key) {
        // Thai is the default language for expected words.
        return word("TH", group, key);
    }

    protected static String word(String language, String group, String key) {
        // Reads the word for a group and key from words_<language>.json in the backend's data
        // resources.
        return (String) ((Map<?, ?>) data("words_" + language + ".json").get(group)).get(key);
    }

    protected static String serverText(String key) {
        // Reads the TH text of a server message from the messages map in master.json.
        return (String) ((Map<?, ?>) ((Map<?, ?>) data("master.json").get("messages")).get(key)).get("TH");
    }

    private static Map<?, ?> data(String file) {
        try {
            // Loads a JSON resource beside the Backend class as a generic map; a missing UTF-8
            // charset becomes an AssertionError.
            return new Gson().fromJson(new InputStreamReader(Backend.class.getResourceAsStream("data/" + file), "UTF-8"), Map.class);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
