package com.galmeza.viriyah;

import android.app.Activity;

import org.junit.Test;

/**
 * Starts the app as its user does: the launcher screen under Robolectric, against the stand-in
 * server on this machine. Prints the screen it reaches and the words it shows.
 * Run with: mvn test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartExample extends AppTestCase {

    @Test
    public void start() {
        Activity screen = launchApp();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Shows: " + visibleTexts(screen));
    }
}
