package com.galmeza.viriyah;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import com.galmeza.viriyah.activity.MainActivity;
import org.junit.Test;
import java.util.concurrent.TimeUnit;
import static org.robolectric.Shadows.shadowOf;

public class DbgTest extends AppTestCase {
    @Test
    public void dbg() throws Exception {
        signUp();
        MainActivity main = launchApp();
        Spinner s = (Spinner) main.findViewById(R.id.spinner_language);
        System.out.println("DBG count=" + s.getCount() + " sel=" + s.getSelectedItemPosition() + " shown=" + s.isShown() + " w=" + s.getWidth());
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Intent in = shadowOf(app).getNextStartedActivity();
            if (in != null) System.out.println("DBG " + i + " " + in);
        }
        System.out.println("DBG sel=" + s.getSelectedItemPosition() + " w=" + s.getWidth());
    }
}
