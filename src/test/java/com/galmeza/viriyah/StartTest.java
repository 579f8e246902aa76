/*
 * Covers three ways the app starts. A fresh install reaches LoginActivity and shows the sign-in
 * button text read from the server's words_TH.json. A signed-up user reaches MainActivity with its
 * content shown. A server address nobody listens on shows an alert, and its negative button brings
 * up another dialog.
 */
package com.galmeza.viriyah;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.account.LoginActivity;

import org.junit.Test;

import java.io.InputStreamReader;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {

    @Test
    public void freshInstallReachesLoginWithTheServersWords() throws Exception {
        LoginActivity login = launchApp();

        Map<?, ?> words = new com.google.gson.Gson().fromJson(new InputStreamReader(
                Backend.class.getResourceAsStream("data/words_TH.json"), "UTF-8"), Map.class);
        String signIn = (String) ((Map<?, ?>) words.get("signin")).get("btn_signin");
        assertTrue(visibleTexts(login) + " shows " + signIn, visibleTexts(login).contains(signIn));
    }

    @Test
    public void storedUserReachesMain() {
        signUp();
        MainActivity main = launchApp();
        assertTrue(main.findViewById(R.id.activity_content).isShown());
    }

    @Test
    public void unreachableServerAlertsAndAsksForTheWordsAgain() {
        // The system property points the app at a closed local port. The finally block restores
        // the shared server address so later tests are not affected.
        System.setProperty("viriyah.server", "http://127.0.0.1:9/");
        try {
            startLauncher();
            AlertDialog alert = (AlertDialog) dialogShown();
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertTrue(dialogShownAfter(alert).isShowing());
        } finally {
            System.setProperty("viriyah.server", server);
        }
    }
}
