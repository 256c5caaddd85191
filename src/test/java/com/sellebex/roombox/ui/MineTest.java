/*
 * Exercises the Mine tab and the screens reached from it against the harness backend: profile
 * display and refresh, row navigation, logout, avatar, nickname and password changes, ID card and
 * face photo uploads, and face sign-in from a lecture. Server state is read back through post and
 * info, saved settings through pref, and camera requests are answered by takePhoto, which feeds a
 * generated JPEG to whichever activity asked. Many steps use waitFor because screens change only
 * after network replies, and tests needing the camera grant the permission before the tap that
 * asks for it.
 */
package com.sellebex.roombox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sellebex.roombox.AppHarness;
import com.sellebex.roombox.R;
import com.sellebex.roombox.core.glide.GlideManager;
import com.sellebex.roombox.core.network.BaseServer;
import com.sellebex.roombox.ui.activity.common.WebViewActivity;
import com.sellebex.roombox.ui.activity.course.CourseDetailActivity;
import com.sellebex.roombox.ui.activity.main.AccountManager;
import com.sellebex.roombox.ui.activity.main.MainActivity;
import com.sellebex.roombox.ui.activity.mine.AboutActivity;
import com.sellebex.roombox.ui.activity.mine.FaceActivity;
import com.sellebex.roombox.ui.activity.mine.IdentityActivity;
import com.sellebex.roombox.ui.activity.mine.ModifyNameActivity;
import com.sellebex.roombox.ui.activity.mine.ModifyPasswordActivity;
import com.sellebex.roombox.ui.activity.mine.StatisticalActivity;
import com.sellebex.roombox.ui.activity.mine.UserInfoActivity;
import com.sellebex.roombox.ui.fragment.main.MainFragmentFactory;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The Mine tab and the screens it opens. */
public class MineTest extends AppHarness {

    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 64x48 bitmap compressed as JPEG at quality 90; every upload and camera result in
        // these tests uses these bytes, so only the format matters, not the content.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Uploads a picture as the app does (multipart "file"). */
    private void upload(String path) throws Exception {
        // Runs synchronously with the saved login token as header and closes the response unread,
        // so only the effect on the server counts.
        new OkHttpClient().newCall(new Request.Builder().url(BaseServer.BASE_URL + path)
                .header("token", pref("login_token"))
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "a.jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), jpeg())).build()).build()).execute().close();
    }

    private String pref(String key) {
        // Missing keys read as the empty string.
        return CustomSharePreference.getString(app, key, "");
    }

    private JsonObject info() throws Exception {
        // Asks the server for the signed-in student's record with an empty JSON body and returns
        // its data object, which the tests compare screens and saved settings against.
        return post("api/student/studentInfo", "{}").getAsJsonObject("data");
    }

    /** Camera app stand-in: puts a JPEG at the EXTRA_OUTPUT uri and answers RESULT_OK. */
    private void takePhoto(Activity activity) {
        // Takes the latest startActivityForResult request and fails unless it is an image capture.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The JPEG is served at the uri the app passed as EXTRA_OUTPUT and the result carries null
        // data, so the app must read the photo from that uri, not from the result intent.
        shadowOf(app.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg()));
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    private static boolean showsPicture(Activity activity, int id) {
        Drawable d = ((ImageView) activity.findViewById(id)).getDrawable();
        // A crossfaded load leaves a TransitionDrawable whose layer 1 is the new image; in either
        // case only a BitmapDrawable counts, so a drawable of any other type reads as no picture
        // yet.
        return (d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d) instanceof BitmapDrawable;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private MainActivity mineTab() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.abv_main_mine).performClick();
        return main;
    }

    private <T extends Activity> T startNext(Class<T> type) {
        Intent intent = nextStarted();
        // Fails if the next started intent targets another class, then launches the expected class
        // with that same intent so its extras reach the new screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    @Test
    public void mineTabShowsStudentInfoKeepsItAndRefreshesOnPull() throws Exception {
        String mobile = signIn();
        // The upload gives the server an avatar, so the screen has a real picture to load and a
        // non-empty avatar value to save.
        upload("api/student/upload/studentPhoto");
        CustomSharePreference.put(app, "is_identity", true); // left by an earlier student on this phone
        MainActivity main = mineTab();
        waitFor(() -> text(main, R.id.tv_mine_name).equals("学员" + mobile.substring(7)));
        assertEquals(mobile, text(main, R.id.tv_mine_phone));
        // The avatar and mobile must also be stored in the preferences, matching the server
        // record.
        assertEquals(info().get("avatar").getAsString(), pref("user_avatar"));
        assertEquals(mobile, pref("user_mobile"));
        // Although is_identity was set to true above, the check must follow the server record,
        // which says the card is not verified.
        assertFalse(AccountManager.getInstance().isIdCardVerified(app));
        waitFor(() -> showsPicture(main, R.id.iv_mine_avatar));

        // Both changes are made on the server only; the screen can learn of them solely through
        // the pull below.
        post("api/personIdentity/verify/idcard", "{\"base64\":\"AAAA\"}");
        post("api/student/updateStudentInfo", "{\"nickname\":\"老李\"}");
        // The pull goes to the view of the fragment the factory returns for MINE, which has to be
        // the one on screen for the name to change.
        pull(MainFragmentFactory.createFragment(MainFragmentFactory.MINE).getView());
        waitFor(() -> text(main, R.id.tv_mine_name).equals("老李"));
        assertEquals("老李", pref("user_nickname"));
        assertTrue(AccountManager.getInstance().isIdCardVerified(app));
    }

    @Test
    public void mineTabLeftBeforeItsProfileArrivesIsLeftAlone() throws Exception {
        signIn();
        List<Throwable> crashes = new ArrayList<>(); // what would stop the app on a phone
        // Errors RxJava cannot deliver after the screen is gone are collected here instead of
        // going to the default handler; the list must stay empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.get().findViewById(R.id.abv_main_mine).performClick();
            // The screen is torn down right after Mine is selected, before its profile reply can
            // arrive.
            controller.pause().stop().destroy();
            settle();
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            // Restores RxJava's default error handling even when an assertion above failed, so
            // later tests are not affected.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void mineRowsOpenTheirScreensAndClearCacheToasts() throws Exception {
        signIn();
        MainActivity main = mineTab();
        // rows and screens are paired by index.
        int[] rows = {R.id.rl_mine_user_info_holder, R.id.ll_mine_about, R.id.ll_mine_statistical, R.id.ll_mine_dentity, R.id.ll_mine_face};
        Class<?>[] screens = {UserInfoActivity.class, AboutActivity.class, StatisticalActivity.class, IdentityActivity.class, FaceActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent intent = nextStarted();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the last two rows, Identity and Face, pass is_upload as true; for the others
            // the extra must be absent or false.
            assertEquals(i >= 3, intent.getBooleanExtra("is_upload", false));
        }
        main.findViewById(R.id.ll_mine_clear).performClick();
        assertEquals("缓存已清空", toastText());
    }

    @Test
    public void logoutClearsLoginAndClosesEveryScreen() throws Exception {
        signIn();
        MainActivity main = mineTab();
        UserInfoActivity other = start(UserInfoActivity.class);
        main.findViewById(R.id.tv_mine_logout).performClick();
        // The default of true makes a missing key fail, so the flag must actually be written as
        // false.
        assertFalse(CustomSharePreference.getBoolean(app, "is_login", true));
        assertTrue(main.isFinishing());
        // Logout must finish every open screen, including one started apart from the main screen.
        assertTrue(other.isFinishing());
    }

    @Test
    public void userInfoShowsSavedDetailsAndUploadsANewAvatar() throws Exception {
        String mobile = signIn();
        CustomSharePreference.put(app, "user_nickname", "小王");
        CustomSharePreference.put(app, "user_mobile", mobile);
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        assertEquals("小王", text(controller.get(), R.id.tv_user_info_name));
        assertEquals(mobile, text(controller.get(), R.id.tv_user_info_mobile));

        controller.get().findViewById(R.id.ll_user_info_avatar_holder).performClick();
        // The first tap comes before the permission is granted, so it must end in the
        // authorisation failure toast.
        assertEquals("相机授权失败", toastText());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        controller.get().findViewById(R.id.ll_user_info_avatar_holder).performClick();
        // The activity is recreated between the capture request and its result, so the new
        // instance must still handle the result and find the photo.
        UserInfoActivity screen = controller.recreate().get(); // while the camera app is in front
        takePhoto(screen);
        waitFor(() -> "修改成功".equals(toastText()));
        // A non-empty avatar on the server proves the upload happened, and the saved avatar must
        // equal it.
        assertFalse(info().get("avatar").getAsString().isEmpty());
        waitFor(() -> showsPicture(screen, R.id.iv_user_info_avatar));
        assertEquals(info().get("avatar").getAsString(), pref("user_avatar"));

        screen.findViewById(R.id.ll_user_info_name_holder).performClick();
        // Both rows must open their edit screens; startNext fails on any other target.
        startNext(ModifyNameActivity.class);
        screen.findViewById(R.id.ll_user_info_password_holder).performClick();
        startNext(ModifyPasswordActivity.class);
    }

    @Test
    public void nicknameMustNotBeEmptyThenIsSavedAndCloses() throws Exception {
        String mobile = signIn();
        ModifyNameActivity screen = start(ModifyNameActivity.class);
        ((EditText) screen.findViewById(R.id.et_new_name)).setText("  ");
        // A name made only of spaces must be refused like an empty one.
        screen.findViewById(R.id.tv_modify_name).performClick();
        assertEquals("昵称不能为空", toastText());
        // settle lets any request run to its end before the server is read; the nickname must
        // still be the default formed from 学员 and the mobile from index 7 on.
        settle();
        assertEquals("学员" + mobile.substring(7), info().get("nickname").getAsString());

        ((EditText) screen.findViewById(R.id.et_new_name)).setText("小张");
        screen.findViewById(R.id.tv_modify_name).performClick();
        // Saving closes the screen after the server answers, and then both the preference and the
        // server hold the new name.
        waitFor(screen::isFinishing);
        assertEquals("小张", pref("user_nickname"));
        assertEquals("小张", info().get("nickname").getAsString());
    }

    @Test
    public void passwordEmptyOrDifferentIsRefusedElseSentAndCloses() throws Exception {
        signIn();
        ModifyPasswordActivity screen = start(ModifyPasswordActivity.class);
        EditText first = screen.findViewById(R.id.et_new_password);
        EditText second = screen.findViewById(R.id.et_confirm_password);
        first.setText("abc123");
        // Only the first field is filled, so the empty confirmation produces the empty-password
        // toast.
        screen.findViewById(R.id.tv_modify_password).performClick();
        assertEquals("密码不能为空", toastText());
        second.setText("abc124");
        screen.findViewById(R.id.tv_modify_password).performClick();
        assertEquals("两次输入的密码不一致", toastText());
        // After either refusal no dialog may be showing.
        assertNull(ShadowDialog.getLatestDialog());

        second.setText("abc123");
        screen.findViewById(R.id.tv_modify_password).performClick();
        waitFor(screen::isFinishing);
        assertEquals("修改成功", toastText());
    }

    @Test
    public void idCardFromMineNeedsTheFrontThenIsVerifiedAndShowsTheBanner() throws Exception {
        signIn();
        // AboutActivity only supplies a running activity to launch from; true is the is_upload
        // flag.
        IdentityActivity.startIdentityActivity(start(AboutActivity.class), true); // as the Mine row does
        IdentityActivity screen = startNext(IdentityActivity.class);
        // Pressing next before a front photo is taken must toast and open no dialog.
        screen.findViewById(R.id.tv_identity_next).performClick();
        assertEquals("请拍摄身份证信息", toastText());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.iv_identity_front).performClick();
        // Each tap requests its own capture, and takePhoto answers them in turn.
        takePhoto(screen);
        screen.findViewById(R.id.iv_identity_back).performClick();
        takePhoto(screen);
        waitFor(() -> showsPicture(screen, R.id.iv_identity_front) && showsPicture(screen, R.id.iv_identity_back));
        screen.findViewById(R.id.tv_identity_next).performClick();
        waitFor(() -> "认证成功".equals(toastText()));
        assertTrue(CustomSharePreference.getBoolean(app, "is_identity", false));
        // Both saved photo paths must point at files that exist.
        assertTrue(new File(pref("identity_path_front")).isFile());
        assertTrue(new File(pref("identity_path_back")).isFile());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_id_card_verified).getVisibility());
        assertTrue(info().get("idCardVerified").getAsBoolean());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted().getAction()); // nothing opened after the camera
    }

    @Test
    public void idCardTheServerRejectsIsNotStoredAndGoesNoFurther() throws Exception {
        signIn();
        // An empty file saved as the front path gives the server a photo it cannot read; no
        // capture happens in this test.
        File unreadable = new File(app.getFilesDir(), "empty.jpg");
        new FileOutputStream(unreadable).close();
        CustomSharePreference.put(app, "identity_path_front", unreadable.getPath());
        // The lecture launch must lead straight to IdentityActivity, as startNext asserts.
        CourseDetailActivity.actionStartCourseDetailActivity(start(AboutActivity.class), "1", "101", false);
        IdentityActivity screen = startNext(IdentityActivity.class);
        screen.findViewById(R.id.tv_identity_next).performClick();
        // The failure toast joins the heading and the server's reason with a newline.
        waitFor(() -> "认证失败\n身份证照片无法识别".equals(toastText()));
        assertFalse(CustomSharePreference.getBoolean(app, "is_identity", false));
        // A rejection must neither set is_identity nor start another screen.
        assertNull(nextStarted());
    }

    @Test
    public void idCardFromALectureGoesOnToFaceSignIn() throws Exception {
        signIn();
        CourseDetailActivity.actionStartCourseDetailActivity(start(AboutActivity.class), "1", "101", false);
        IdentityActivity screen = startNext(IdentityActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.iv_identity_front).performClick();
        takePhoto(screen);
        // From a lecture only the front photo is taken before next is pressed, and verification
        // still succeeds.
        screen.findViewById(R.id.tv_identity_next).performClick();
        waitFor(() -> "认证成功".equals(toastText()));
        Intent face = nextStarted();
        assertEquals(FaceActivity.class.getName(), face.getComponent().getClassName());
        // A lecture launch passes is_upload as false and leaves the lecture id in FaceActivity's
        // static mLectureId for the sign-in.
        assertFalse(face.getBooleanExtra("is_upload", true));
        assertEquals("101", FaceActivity.mLectureId);
    }

    @Test
    public void facePhotoFromMineIsUploadedAndBadgeShowsOnceInfoReportsIt() throws Exception {
        signIn();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = mineTab();
        main.findViewById(R.id.ll_mine_face).performClick();
        FaceActivity screen = startNext(FaceActivity.class);
        // The verified banner stays hidden while the app has no record of an original photo.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_id_card_verified).getVisibility());
        screen.findViewById(R.id.tv_face_next).performClick();
        assertEquals("请先拍照", toastText());
        // tv_obtain_picture captures inside the screen, so no camera intent is answered here; the
        // permission granted above lets it succeed.
        screen.findViewById(R.id.tv_obtain_picture).performClick();
        waitFor(() -> showsPicture(screen, R.id.iv_face_image));
        screen.findViewById(R.id.tv_face_next).performClick();
        waitFor(screen::isFinishing);
        assertEquals("上传成功", toastText());
        assertFalse(info().get("originalPhoto").getAsString().isEmpty());

        // The pulled refresh must learn from the server that the original photo exists; only after
        // that does reopening Face show the banner.
        pull(MainFragmentFactory.createFragment(MainFragmentFactory.MINE).getView());
        waitFor(() -> AccountManager.getInstance().isOriginalPicUploaded(app));
        main.findViewById(R.id.ll_mine_face).performClick();
        assertEquals(View.VISIBLE, startNext(FaceActivity.class).findViewById(R.id.ll_id_card_verified).getVisibility());
    }

    @Test
    public void faceSignInFromALectureOpensItOnPassAndToastsOnFail() throws Exception {
        signIn();
        // With an original photo on the server and is_identity set, the lecture launch skips
        // identity and goes straight to Face.
        upload("api/personIdentity/upload/originalPhoto");
        CustomSharePreference.put(app, "is_identity", true);
        CourseDetailActivity.actionStartCourseDetailActivity(start(AboutActivity.class), "1", "101", false);
        startNext(FaceActivity.class); // camera not allowed (yet): the auto-capture fails with a toast
        // Idling the main looper for 1.5 seconds lets the automatic capture run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("拍摄失败", toastText());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CourseDetailActivity.actionStartCourseDetailActivity(start(AboutActivity.class), "1", "101", false);
        FaceActivity screen = startNext(FaceActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> showsPicture(screen, R.id.iv_face_image));

        // backend.photoMatches sets the outcome of the server's face comparison; a mismatch must
        // keep the screen open, toast the reason and start nothing.
        backend.photoMatches = false;
        screen.findViewById(R.id.tv_face_next).performClick();
        waitFor(() -> "签到失败 \n人脸比对不一致".equals(toastText()));
        assertFalse(screen.isFinishing());
        assertNull(nextStarted());

        backend.photoMatches = true;
        screen.findViewById(R.id.tv_face_next).performClick();
        waitFor(screen::isFinishing);
        assertEquals("签到成功", toastText());
        // On a pass the lecture opens again with the same lecture and course ids that began the
        // flow.
        Intent lecture = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), lecture.getComponent().getClassName());
        assertEquals("101", lecture.getStringExtra(CourseDetailActivity.LECTURE_ID));
        assertEquals("1", lecture.getStringExtra(CourseDetailActivity.COURSE_ID));
    }

    @Test
    public void circleImageLoadHandsItsBitmapToTheCaller() throws Exception {
        Activity activity = start(Activity.class);
        ImageView view = new ImageView(activity);
        // Fixed 64x64 layout params give the view a size for the load.
        view.setLayoutParams(new ViewGroup.LayoutParams(64, 64));
        Bitmap[] loaded = new Bitmap[1];
        // Placeholder and error share one drawable; the test ends only when the callback has
        // received a bitmap.
        GlideManager.loadUrlImageCircle(activity, BaseServer.BASE_URL + "files/teacher-1.png", view,
                R.drawable.bg_input_ebebeb_circle, R.drawable.bg_input_ebebeb_circle, bitmap -> loaded[0] = bitmap);
        waitFor(() -> loaded[0] != null);
    }

    @Test
    public void aboutPrivacyRowOpensTheWebPage() {
        AboutActivity about = start(AboutActivity.class);
        about.findViewById(R.id.tv_privacy).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Title and address reach the web screen as WebViewActivity extras.
        assertEquals("隐私权政策", web.getStringExtra(WebViewActivity.TITLE));
        assertEquals("http://www.appsite.example/privacy_policy.html", web.getStringExtra(WebViewActivity.URL));
    }
}
