/*
 * Checks WelcomeActivity, the launcher's splash. Signed out, it shows its text and opens
 * SmsLoginActivity only once three seconds of main-looper time have passed, finishing itself. Left
 * with back before then, it opens nothing, and signed in, it obtains a new token from
 * BackendServer and then opens MainActivity. Time moves with idleFor on the main looper, so the
 * delays cost no real waiting.
 */
package com.sellebex.roombox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellebex.roombox.AppHarness;
import com.sellebex.roombox.ui.activity.main.MainActivity;
import com.sellebex.roombox.ui.activity.main.SmsLoginActivity;
import com.sellebex.roombox.ui.activity.main.WelcomeActivity;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The launcher's splash. */
public class LaunchTest extends AppHarness {

    private WelcomeActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Also checks that the launcher named by the manifest is WelcomeActivity before starting
        // it with that intent.
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        return start(WelcomeActivity.class, launcher);
    }

    @Test
    public void splashOpensSignInAfterThreeSecondsWhenSignedOut() {
        WelcomeActivity welcome = launch();
        ViewGroup content = welcome.findViewById(android.R.id.content);
        assertEquals("RoomBox\n在线培训", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        // 2900 ms falls just short of the delay and the further 200 ms crosses it, bracketing the
        // three-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(SmsLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void splashLeftWithBackBeforeTheDelayOpensNothing() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Back is pressed one second in and the activity is torn down; 3000 ms more makes 4000 ms
        // in all, past the delay, yet nothing may start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(null, nextStarted());
    }

    @Test
    public void signedInSplashRefreshesTheTokenAndOpensMain() throws Exception {
        signIn();
        // The token from signIn, which the splash should replace with a different, non-empty one.
        String old = CustomSharePreference.getString(app, "login_token", "");
        launch();
        // A condition wait is needed because the refresh answer comes back on another thread.
        waitFor(() -> !old.equals(CustomSharePreference.getString(app, "login_token", "")));
        assertNotEquals("", CustomSharePreference.getString(app, "login_token", ""));
        // Three more seconds of looper time for the delayed opening of the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
