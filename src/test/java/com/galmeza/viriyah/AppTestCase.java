package com.galmeza.viriyah;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmeza.consumerlibrary.Callback;
import com.galmeza.consumerlibrary.ClaimDiMessage;
import com.galmeza.consumerlibrary.internal.Constants;
import com.galmeza.consumerlibrary.model.AccountModel;
import com.galmeza.consumerlibrary.model.AuthenticationModel;
import com.galmeza.consumerlibrary.model.CarModel;
import com.galmeza.consumerlibrary.graph.GraphCar;
import com.galmeza.consumerlibrary.graph.GraphPolicy;
import com.galmeza.consumerlibrary.request.CarRequest;
import com.galmeza.viriyah.activity.MainActivity;
import com.galmeza.viriyah.activity.SplashScreen;
import com.galmeza.viriyah.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its users do, under Robolectric, against the stand-in server and broker on
 * loopback: a device with location on and permissions granted, the launcher started by hand and
 * each screen it starts built in turn.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    private static final AtomicInteger NAMES = new AtomicInteger();
    protected static String server;
    protected Application app;

    public interface Condition {
        boolean met() throws Exception;
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start(0);
    }

    @Before
    public void setUpDevice() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        setLocation(13.7563, 100.5018);
    }

    /** The app keeps singletons in static fields; each test starts with none, as a new process does. */
    @After
    public void clearStatics() throws Exception {
        idle();
        File root = new File(AppStart.class.getResource("AppStart.class").toURI()).getParentFile()
                .getParentFile().getParentFile().getParentFile();
        List<File> files = new ArrayList<>();
        files.add(new File(root, "com/galmeza"));
        while (!files.isEmpty()) {
            File file = files.remove(files.size() - 1);
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    files.add(child);
                }
            } else if (file.getName().endsWith(".class")) {
                String path = root.toURI().relativize(file.toURI()).getPath();
                Class<?> type = Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false,
                        AppStart.class.getClassLoader());
                for (Field field : type.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    Class<?> t = field.getType();
                    if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !t.isPrimitive()
                            && t != String.class && !t.isEnum()) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        }
        // So do two of the support library's: the file provider keeps the first test's storage
        // roots, and local broadcasts would still reach earlier tests' screens.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    protected LocationManager locationManager() {
        return (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
    }

    /** A fix as the device's GPS reports it. */
    protected void setLocation(double latitude, double longitude) {
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime()));
        shadowOf(locationManager()).simulateLocation(location);
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread, and lets background work reply, until the condition holds. */
    protected void waitUntil(String what, Condition condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (true) {
                idle();
                if (condition.met()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    /** The next screen the app starts, waited for. */
    protected Intent nextStarted() {
        final Intent[] intent = new Intent[1];
        waitUntil("a screen to start", new Condition() {
            @Override
            public boolean met() {
                intent[0] = shadowOf(app).getNextStartedActivity();
                return intent[0] != null;
            }
        });
        return intent[0];
    }

    /** Builds and shows the screen an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next screen the app starts and opens it. */
    protected <T extends Activity> T openNext() {
        return open(nextStarted());
    }

    /** The launcher, and the start-up chain up to the first screen it opens. */
    protected <T extends Activity> T launchApp() {
        startLauncher();
        return openNext();
    }

    /** Starts the app up to its main screen and opens the home dashboard there, with a location fix. */
    protected MainActivity openHome() {
        MainActivity main = launchApp();
        main.openPage("home");
        idle();
        setLocation(13.7563, 100.5018);
        return main;
    }

    /**
     * Drawer, "My task", then the tab (R.id.ln_inspection, ln_na or ln_knock; the selected one
     * takes no tap): the shown page's list once it holds the given number of rows.
     */
    protected RecyclerView openMyTasks(MainActivity main, int tab, final int rows) {
        ((RecyclerView) main.findViewById(R.id.rv_left_menu)).getChildAt(1).performClick();
        idle();
        if (main.findViewById(tab).isEnabled()) {
            main.findViewById(tab).performClick();
            idle();
        }
        final RecyclerView list = shownTaskPage(main).getView().findViewById(R.id.recycler_view_status);
        waitUntil("the task list", new Condition() {
            @Override
            public boolean met() {
                return list.getAdapter().getItemCount() == rows;
            }
        });
        idle();
        return list;
    }

    /** The page My tasks' pager shows. */
    protected Fragment shownTaskPage(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    protected SplashScreen startLauncher() {
        return Robolectric.buildActivity(SplashScreen.class,
                new Intent(Intent.ACTION_MAIN).setClass(app, SplashScreen.class)).setup().get();
    }

    /** Creates an account on the server through the app's own model and stores it as signed in. */
    protected String signUp() {
        String name = "user" + System.nanoTime() % 100000000 + NAMES.incrementAndGet();
        AuthenticationModel.init(app, Config.MODE, "YOUR_APP_KEY");
        final boolean[] done = new boolean[1];
        new AuthenticationModel(app).getSecretKey("YOUR_API_KEY", "api.consumer", new AuthenticationModel.SecretKeyCallback() {
            @Override
            public void onSuccess(String secretKey) {
                done[0] = true;
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                throw new AssertionError(message.getBodyMessage());
            }
        });
        waitUntil("a secret key", new Condition() {
            @Override
            public boolean met() {
                return done[0];
            }
        });
        Reply signedUp = new Reply();
        new AccountModel(app).signUp(name, "secret1", "Somchai", "Jaidee", signedUp);
        signedUp.await("the sign-up");
        return name;
    }

    /** A car with a policy of the given insurer, as the add-car screens fill it in. */
    protected static CarRequest car(String insurer, String policyCode, String endDate) {
        CarRequest car = new CarRequest();
        car.setCarRegisFont("1กข");
        car.setCarRegisBack("1234");
        car.setCarRegisProvinceCode("10");
        car.setCarBrandId("ALP");
        car.setCarModelId("ALP-A1");
        GraphPolicy policy = new GraphPolicy();
        policy.setCode(policyCode);
        policy.setInsId(insurer);
        policy.setEndDate(endDate);
        car.setPolicy(policy);
        return car;
    }

    /** Saves a car on the server through the app's own model. */
    protected void saveCar(CarRequest car) {
        Reply saved = new Reply();
        new CarModel(app).saveCar(car, saved);
        saved.await("the car saved");
    }

    /** The signed-in user's cars as the server lists them. */
    protected List<GraphCar> cars() {
        final List<GraphCar> cars = new ArrayList<>();
        final boolean[] done = new boolean[1];
        new CarModel(app).getCars(new CarModel.CarsCallback() {
            @Override
            public void onSuccess(List<GraphCar> list) {
                cars.addAll(list);
                done[0] = true;
            }

            @Override
            public void onFailure(ClaimDiMessage message) {
                throw new AssertionError(message.getBodyMessage());
            }
        });
        waitUntil("the car list", new Condition() {
            @Override
            public boolean met() {
                return done[0];
            }
        });
        return cars;
    }

    protected String userId() {
        return PreferenceManager.getDefaultSharedPreferences(app).getString(Constants.PREF_USER_ID, "");
    }

    /** A reply from the app's models that fails the test on a failure; await waits for success. */
    protected class Reply implements Callback {
        private boolean done;

        @Override
        public void onSuccess(ClaimDiMessage message) {
            done = true;
        }

        @Override
        public void onFailure(ClaimDiMessage message) {
            throw new AssertionError(message.getBodyMessage());
        }

        protected void await(String what) {
            waitUntil(what, new Condition() {
                @Override
                public boolean met() {
                    return done;
                }
            });
        }
    }

    /** Waits for the child screen to finish and delivers its result to the screen that started it. */
    protected void returnTo(Activity parent, Intent started, final Activity child) {
        shadowOf(Looper.getMainLooper()).idleFor(Constant.DURATION_MS + 100, TimeUnit.MILLISECONDS);
        waitUntil("the screen to close", new Condition() {
            @Override
            public boolean met() {
                return child.isFinishing();
            }
        });
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The dialog on top, waited for. */
    protected Dialog dialogShown() {
        return dialogShownAfter(null);
    }

    /** A dialog other than the given one, waited for. */
    protected Dialog dialogShownAfter(final Dialog previous) {
        final Dialog[] dialog = new Dialog[1];
        waitUntil("a dialog", new Condition() {
            @Override
            public boolean met() {
                dialog[0] = ShadowDialog.getLatestDialog();
                return dialog[0] != null && dialog[0] != previous && dialog[0].isShowing();
            }
        });
        return dialog[0];
    }

    /** Every text a user sees in a view tree. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }
}
