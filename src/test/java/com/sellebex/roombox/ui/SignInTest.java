/*
 * Drives the SMS sign-in screen and the token refresh through the harness's backend. The first
 * test requests a code, follows the resend countdown, submits the code the backend recorded and
 * checks that MainActivity opens with the login flag stored. The second checks that a rejected
 * number and a wrong code both leave the user on the screen with no token. The third expires the
 * stored token and checks that a later screen still gets its data and that a new token is stored.
 */
package com.sellebex.roombox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sellebex.roombox.AppHarness;
import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.ui.activity.main.MainActivity;
import com.sellebex.roombox.ui.activity.main.SmsLoginActivity;
import com.sellebex.roombox.ui.activity.mine.StatisticalActivity;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

import org.junit.Test;

import java.time.Duration;

/** SMS sign-in and the expired token. */
public class SignInTest extends AppHarness {

    /**
     * Reads the stored login token; an empty string means none is stored.
     */
    private String token() {
        return CustomSharePreference.getString(app, "login_token", "");
    }

    @Test
    public void smsCodeSignsInAndOpensMain() throws Exception {
        SmsLoginActivity login = start(SmsLoginActivity.class);
        TextView getCode = login.findViewById(R.id.tv_login_get_code);
        String mobile = newMobile();
        ((EditText) login.findViewById(R.id.et_login_mobile)).setText(mobile);
        // The click and the idle run while the test holds the backend's monitor, and the label
        // must still read 获取验证码 at that point; the countdown text is only awaited after the lock
        // is released.
        synchronized (backend) {
            getCode.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("获取验证码", getCode.getText().toString());
        }
        // While the countdown runs, the label shows the remaining seconds, for example 60秒重发, and
        // the button stays disabled.
        waitFor(() -> getCode.getText().toString().matches("\\d+秒重发"));
        assertFalse(getCode.isEnabled());
        // Advancing the main looper by 61 seconds lets the countdown run out, so the label turns
        // to 重新获取 and the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // Called first so that the later assertNull on mAuthApiServer means something: signing in
        // must drop the cached service.
        RetrofitManager.getAuthApiServer();
        ((EditText) login.findViewById(R.id.et_login_code)).setText(backend.lastCode(mobile));
        login.findViewById(R.id.tv_login_submit).performClick();
        // A one-element array lets the lambda keep the intent it saw, because a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(CustomSharePreference.getBoolean(app, "is_login", false));
        assertNull(RetrofitManager.mAuthApiServer);
        // The profile fetched after sign-in must carry the same mobile, which ties the stored
        // token to this number.
        assertEquals(mobile, post("api/student/studentInfo", "{}").getAsJsonObject("data").get("mobile").getAsString());
    }

    @Test
    public void badNumberAndWrongCodeShowToastAndStay() throws Exception {
        SmsLoginActivity login = start(SmsLoginActivity.class);
        TextView getCode = login.findViewById(R.id.tv_login_get_code);
        EditText mobileField = login.findViewById(R.id.et_login_mobile);
        // The app rejects this number before any request, so the backend records no code for it
        // and the label keeps its first text.
        mobileField.setText("12800001234");
        getCode.performClick();
        settle();
        assertEquals("请输入正确的手机号", toastText());
        assertNull(backend.lastCode("12800001234"));
        assertEquals("获取验证码", getCode.getText().toString());

        String mobile = newMobile();
        mobileField.setText(mobile);
        getCode.performClick();
        waitFor(() -> backend.lastCode(mobile) != null);
        // Picks whichever of the two codes differs from the one recorded, so the submitted code is
        // always wrong.
        String wrong = "000000".equals(backend.lastCode(mobile)) ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.et_login_code)).setText(wrong);
        login.findViewById(R.id.tv_login_submit).performClick();
        waitFor(() -> "验证码错误".equals(toastText()));
        // Settling after the toast lets any late navigation or token write happen before the
        // checks that none took place.
        settle();
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
        assertEquals("", token());
        assertFalse(CustomSharePreference.getBoolean(app, "is_login", false));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestAnswered() throws Exception {
        String mobile = signIn();
        // Joining lesson 1 is what makes the statistics screen later show a count of 1.
        post("api/lesson/joinLesson", "{\"lessonId\":\"1\"}");
        String old = token();
        backend.expire(old);
        StatisticalActivity statistics = start(StatisticalActivity.class);
        TextView count = statistics.findViewById(R.id.tv_statistical_course_count);
        // The count appears only if the request made with the expired token was answered, which
        // needs a refreshed token.
        waitFor(() -> "已加入课程：1".equals(count.getText().toString()));
        assertNotEquals(old, token());
        assertEquals(mobile, post("api/student/studentInfo", "{}").getAsJsonObject("data").get("mobile").getAsString());
    }
}
