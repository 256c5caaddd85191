/*
 * Gives every app test a common starting point under Robolectric. Before each test it creates one
 * BackendServer on a free port the first time, points BaseServer.BASE_URL at it, and resets the
 * shared statics that would otherwise carry state between tests: the cached Retrofit service, the
 * main fragments and the CameraX bindings. Helpers then sign a fresh student in, call the server
 * directly with the saved token, start activities, and drive the main looper while OkHttp answers
 * arrive on other threads. Because backend and the mobile counter are static, tests in one class
 * loader share one server and never reuse a number.
 */
package com.sellebex.roombox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.CameraX;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellebex.roombox.backend.BackendServer;
import com.sellebex.roombox.core.network.BaseServer;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.ui.fragment.main.MainFragmentFactory;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Shared set-up of the app tests: one backend stand-in per class loader, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    /**
     * Created lazily in startApp and never stopped here, so it lives as long as the class loader;
     * tests read and set its members such as photoMatches, lastCode and studyRecords.
     */
    protected static BackendServer backend;
    /**
     * Counter behind newMobile; it is incremented before use, so the first number uses 101.
     */
    private static final AtomicInteger mobiles = new AtomicInteger(100);

    protected Application app;

    @Before
    public void startApp() throws Exception {
        // Only the first test creates the server; port 0 lets it take any free port, which is why
        // BASE_URL must be read from baseUrl afterwards.
        if (backend == null) {
            backend = new BackendServer(0);
            BaseServer.BASE_URL = backend.baseUrl();
        }
        // Reset on every test because a test may set it to false to make photo comparisons fail.
        backend.photoMatches = true;
        app = RuntimeEnvironment.getApplication();
        // Clearing the cached service makes the app build a new one from the current BASE_URL on
        // its next request.
        RetrofitManager.mAuthApiServer = null;
        MainFragmentFactory.clearFragments();
        CameraX.unbindAll();
    }

    /** A mobile number no other test has used. */
    protected static String newMobile() {
        // Example: the first call raises the counter from 100 to 101 and returns "1380000" + 1101,
        // giving "13800001101"; the counter only grows, so numbers never repeat within a run.
        return "1380000" + (1000 + mobiles.incrementAndGet());
    }

    /** Signs a new student in at the stand-in and saves the token as the sign-in screen does. */
    protected String signIn() throws Exception {
        String mobile = newMobile();
        // The code must be requested first; lastCode then reads the code the server generated for
        // this mobile.
        post("api/sendSms", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject login = post("api/student/verifyCodeLogin",
                "{\"mobile\":\"" + mobile + "\",\"code\":\"" + backend.lastCode(mobile) + "\"}");
        String token = login.getAsJsonObject("data").get("token").getAsString();
        // These are the keys the app reads to decide it is signed in, and later post calls take
        // the token from here.
        CustomSharePreference.put(app, "login_token", token);
        CustomSharePreference.put(app, "is_login", true);
        return mobile;
    }

    /** Calls the stand-in directly with the saved token, for setting up what a test starts from. */
    protected JsonObject post(String path, String json) throws Exception {
        // The token header is empty before anyone signs in, as for the sendSms call inside signIn.
        Request request = new Request.Builder().url(backend.baseUrl() + path)
                .header("token", CustomSharePreference.getString(app, "login_token", ""))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Runs synchronously on the test thread and parses any body as a JSON object, with no
        // status check.
        return new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Runs the main looper until the condition holds, while the backend answers on other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 200 rounds with a 25 ms sleep each, about five seconds, which gives background
        // HTTP threads time to post their results to the main looper.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        // One last check after the loop lets a condition that became true during the final sleep
        // still pass; otherwise the test fails with this message.
        assertTrue("condition not met in time", condition.call());
    }

    /** Lets every pending request answer and the main looper run. */
    protected static void settle() throws Exception {
        // A fixed wait of about half a second with no condition, for cases where nothing visible
        // can be awaited, such as a request expected to fail.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Scrolls the refresh layout's content to the top, then pulls it down past the refresh distance
     * with touch events, as a finger does, starting below Home's banner, which keeps a touch to
     * itself while it turns a page.
     */
    protected static void pull(View view) {
        ((ViewGroup) view).getChildAt(0).scrollTo(0, 0);
        // All three events share the down time t and the x of 100, so they form one straight
        // vertical drag of 260 pixels, from y 200 to y 460.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 460, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 460, 0));
    }

    /** The message of the latest CustomToast, or null. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the tv_toast_msg view inside the toast's own layout rather than the toast's text.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_msg)).getText().toString();
    }

    protected Intent nextStarted() {
        // Each call removes and returns the oldest intent the app started, or null when none
        // remains, so successive calls see successive starts.
        return shadowOf(app).getNextStartedActivity();
    }
}
