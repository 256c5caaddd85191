/*
 * Runs the app end to end as a single Robolectric test. It starts a BackendServer, launches the
 * launcher intent, lets the splash delay pass, and follows every activity started in turn,
 * printing each screen's visible text and hints and saving a PNG when the drawing is not one flat
 * colour. If the reached screen has the four sign-in views, it fills in the mobile, requests a
 * code, types the code the server recorded and submits, then follows the resulting screens. The
 * server is stopped in finally, so a failure part-way still releases it.
 */
package com.sellebex.roombox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellebex.roombox.backend.BackendServer;
import com.sellebex.roombox.core.network.BaseServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: the "start the app" command, mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false.
 * Starts the backend stand-in, points the app at it, launches the launcher activity, signs in with the code the
 * stand-in "sent" when the sign-in screen has its fields, and prints the text of every screen reached (with a PNG
 * under target/ when the graphics mode draws anything).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    /**
     * A fixed number, unlike AppHarness.newMobile, since this run has a server of its own.
     */
    private static final String MOBILE = "13800138000";

    /**
     * Incremented once per show call; it numbers the printed headers and the screenshot file
     * names, for example runapp-2-<class>.png.
     */
    private int screens;

    @Test
    public void run() throws Exception {
        BackendServer backend = new BackendServer(0);
        BaseServer.BASE_URL = backend.baseUrl();
        System.out.println("Backend stand-in at " + backend.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity screen = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // The splash waits 3 s before it opens the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            screen = follow(app, screen);
            // find returns null when the id name is unknown or the view is absent, so on any
            // screen other than sign-in the block below is skipped.
            TextView mobile = find(screen, "et_login_mobile");
            TextView code = find(screen, "et_login_code");
            View getCode = find(screen, "tv_login_get_code");
            View submit = find(screen, "tv_login_submit");
            if (mobile != null && code != null && getCode != null && submit != null) {
                System.out.println("Signing in as " + MOBILE);
                mobile.setText(MOBILE);
                getCode.performClick();
                // The send-code request must reach the server before lastCode can return the code
                // for MOBILE.
                settle();
                code.setText(backend.lastCode(MOBILE));
                submit.performClick();
                settle();
                follow(app, screen);
            }
        } finally {
            backend.stop();
        }
    }

    /** Opens each activity the current one started, in turn, and returns the last one. */
    private Activity follow(Application app, Activity screen) throws Exception {
        // Each intent is consumed as it is read; an activity that show starts may itself queue
        // more, which the next round picks up, so the loop ends only when nothing new is pending.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            screen = show(next);
        }
        return screen;
    }

    private Activity show(Intent intent) throws Exception {
        // Robolectric records started activities instead of running them, so each one is built
        // here from the class named in its intent.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Waiting before printing lets screens that fill from requests show their data.
        settle();
        screens++;
        System.out.println("=== Screen " + screens + ": " + type.getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root);
        screenshot(root, new File("target", "runapp-" + screens + "-" + type.getSimpleName() + ".png"));
        return activity;
    }

    /** Runs the main looper while the app's requests to the backend come back. */
    private static void settle() throws InterruptedException {
        // About 1.5 seconds in all, 30 rounds of idle plus a 50 ms sleep, longer than
        // AppHarness.settle.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    /** Writes the view as a PNG, unless the graphics mode drew nothing (every pixel the same). */
    private static void screenshot(View view, File file) throws Exception {
        // A view not yet laid out has zero size, and Bitmap.createBitmap rejects a zero dimension.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int i = 0;
        // Finds the first pixel that differs from the top-left one; if i reaches the length, every
        // pixel is the same, as on a blank canvas.
        while (i < pixels.length && pixels[i] == pixels[0]) {
            i++;
        }
        if (i == pixels.length) {
            return;
        }
        // target/ may not exist yet on a clean build.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (screenshot " + file.getPath() + ")");
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(Activity activity, String idName) {
        // getIdentifier returns 0 for an unknown name; looking ids up by name lets this work on
        // any screen without referring to R fields.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : (T) activity.findViewById(id);
    }
}
