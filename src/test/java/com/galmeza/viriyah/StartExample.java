package com.galmeza.viriyah;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its user does: the launcher screen under Robolectric, against the stand-in
 * server on this machine. Prints the screen it reaches and the words it shows, and draws it to
 * target/start.png.
 * Run with: mvn test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTestCase {

    @Test
    public void start() throws Exception {
        Activity screen = launchApp();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Shows: " + visibleTexts(screen));
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        FileOutputStream png = new FileOutputStream("target/start.png");
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        png.close();
    }
}
