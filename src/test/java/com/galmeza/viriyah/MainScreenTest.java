/*
 * Checks the main screen end to end. Each test signs up, prepares server data through the app's
 * own model classes where it needs any, launches the app, and then inspects views, started intents
 * or stored preferences. The tests cover the opening fragment and drawer, newest-first paging of
 * the My tasks list and the tap into a task summary, a stored secret key the server does not know
 * being replaced, and a location fix set after launch reaching MainActivity. Results that arrive
 * later are awaited through waitUntil with a Condition. Both helpers turn a model callback into a
 * blocking step the same way: the callback writes into one-element arrays that the condition
 * reads.
 */
package com.galmeza.viriyah;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.graph.GraphWordMain;
import com.galmeza.consumerlibrary.graph.GraphWordUser;
import com.galmeza.consumerlibrary.model.AccountModel;
import com.galmeza.consumerlibrary.model.InspectionModel;
import com.galmeza.consumerlibrary.request.InspectionRequest;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.inspection.ISPSummaryPreviewActivity;
import com.galmeza.viriyah.common.Language;
import com.galmeza.viriyah.fragment.ISPMainFragment;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainScreenTest extends AppTestCase {

    @Test
    public void mainScreenOpensOnInspectionWithTheDrawerAndTheAccountPicture() throws Exception {
        signUp();
        // The picture is uploaded before launch, so the account already has an image when the main
        // screen opens.
        uploadProfilePicture();

        MainActivity main = launchApp();

        assertFalse(main.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAG_MAIN_ISP) instanceof ISPMainFragment);
        GraphWordMain wordMain = Language.getInstance(main).getWordMain();
        GraphWordUser wordUser = Language.getInstance(main).getWordUser();
        // The drawer must list exactly these two entries, in this order. Their texts come from
        // Language's word sets, so the check follows whatever language those hold.
        assertEquals(Arrays.asList(wordMain.getMenuHome(), wordUser.getMenuMyTask()),
                visibleTexts(main.findViewById(R.id.rv_left_menu)));
        assertEquals(View.GONE, main.findViewById(R.id.tv_version).getVisibility());
        final ImageView picture = main.findViewById(R.id.iv_profile);
        // The check runs inside waitUntil because the picture may arrive after launch. A drawable
        // of any other type does not satisfy it.
        waitUntil("the account picture", new Condition() {
            @Override
            public boolean met() {
                return picture.getDrawable() instanceof RoundedBitmapDrawable;
            }
        });
    }

    @Test
    public void myTasksListNewestFirstPageOnScrollAndOpenTheSummary() {
        signUp();
        // Adds 21 tasks, numbered 1001 to 1021. That is one more than the 20 rows of the first
        // page, so the second page holds exactly one task.
        for (int i = 1; i <= 21; i++) {
            addInspection(this, "กข", String.valueOf(1000 + i));
        }
        MainActivity main = launchApp();

        final RecyclerView list = openMyTasks(main, R.id.ln_inspection, 20);
        // Newest first: the last task added, 1021, must be the top row.
        assertTrue(visibleTexts(list.getChildAt(0)).contains("กข 1021"));
        // Position 19 is the last row of the first page. Scrolling there is what should load page
        // two, which raises the adapter's count from 20 to 21.
        list.scrollToPosition(19);
        waitUntil("the second page", new Condition() {
            @Override
            public boolean met() {
                return list.getAdapter().getItemCount() == 21;
            }
        });
        list.scrollToPosition(20);
        idle();
        // Position 20 is the 21st row, the oldest task (1001). This shows that page two continues
        // the newest-first order.
        assertTrue(visibleTexts(list.findViewHolderForAdapterPosition(20).itemView).contains("กข 1001"));

        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(ISPSummaryPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The activity is opened from the intent it was given, so the summary loads for the tapped
        // task.
        final ISPSummaryPreviewActivity summary = open(next);
        waitUntil("the summary of the task", new Condition() {
            @Override
            public boolean met() {
                return visibleTexts(summary).contains("กข 1001");
            }
        });
    }

    @Test
    public void aCallAnsweredWithAnExpiredKeyGetsANewKeyAndIsSentAgain() {
        signUp();
        addInspection(this, "กข", "5555");
        MainActivity main = launchApp();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // Replaces the stored key with a value the server never issued. The server's next answer
        // to the app is then a 401 on secret_key.
        preferences.edit().putString("viriyah_claim_id_library_secret_key", "expired").apply();

        // Loading the list makes such a call. The row appearing shows that the call went through
        // after the key was replaced.
        RecyclerView list = openMyTasks(main, R.id.ln_inspection, 1);

        assertTrue(visibleTexts(list.getChildAt(0)).contains("กข 5555"));
        String key = preferences.getString("viriyah_claim_id_library_secret_key", "");
        // The key is passed as the assertion message, so a failure shows what was stored. An empty
        // or unchanged value means no new key was saved under this preference.
        assertTrue(key, !key.isEmpty() && !key.equals("expired"));
    }

    @Test
    public void aScreenListeningForLocationGetsAFixMadeAfterItOpened() {
        signUp();
        final MainActivity main = launchApp();

        // The fix is set only after the activity is running, so only a listener the screen
        // registered can deliver it.
        setLocation(13.7000, 100.6000);

        waitUntil("the new fix", new Condition() {
            @Override
            public boolean met() {
                // Exact == comparison on doubles relies on the coordinates reaching mLocation
                // unchanged from setLocation.
                return main.mLocation != null && main.mLocation.getLatitude() == 13.7000
                        && main.mLocation.getLongitude() == 100.6000;
            }
        });
    }

    /** Puts an inspection task of the signed-in user on the server, as the app's signature step does. */
    protected static String addInspection(AppTestCase test, String front, String back) {
        InspectionRequest request = new InspectionRequest();
        request.setCarRegisFront(front);
        request.setCarRegisBack(back);
        // The server rejects an inspection with 400 unless the province, a model of the given
        // brand and an insurer offering inspections all exist in its master data. These fixed
        // values have to pass that check.
        request.setCarRegisProvinceCode("10");
        request.setCarBrandId("ALP");
        request.setCarModelId("ALP-A1");
        request.setPolicyInsId("IN0025");
        request.setCarMile("1000");
        // One-element arrays let the anonymous callbacks hand results back, since they can only
        // capture final locals.
        final String[] taskId = new String[1];
        final ClaimDiMessage[] failure = new ClaimDiMessage[1];
        new InspectionModel(test.app).addInspection(request, new InspectionModel.TaskOwnCallback() {
            @Override
            public void onSuccess(String id) {
                taskId[0] = id;
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                failure[0] = message;
            }
        });
        test.waitUntil("the task", new Condition() {
            @Override
            public boolean met() {
                // The wait ends on either outcome, so a server failure shows up through the
                // assertion below rather than as a timeout.
                return taskId[0] != null || failure[0] != null;
            }
        });
        // Comparing with null puts the server's message into the assertion report when the call
        // failed.
        assertEquals(null, failure[0]);
        // Returns the new task id, which PushTest also uses to build an edit push for a real task.
        return taskId[0];
    }

    protected void uploadProfilePicture() throws Exception {
        File file = new File(app.getCacheDir(), "me.jpg");
        // Writes a 40 by 40 single-colour JPEG to the cache directory. Try-with-resources closes
        // the stream before the upload reads the file.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        final boolean[] done = new boolean[1];
        new AccountModel(app).uploadProfileImage(file, new AccountModel.UploadImageProfileCallback() {
            @Override
            public void onSuccess(String url) {
                done[0] = true;
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                // A failure throws with the server's message body instead of setting done, so done
                // stays false.
                throw new AssertionError(message.getBodyMessage());
            }
        });
        waitUntil("the picture upload", new Condition() {
            @Override
            public boolean met() {
                return done[0];
            }
        });
    }
}
