/*
 * Covers CourseDetailActivity, the lecture screen. openLecture registers a video length for the
 * lecture's URL with ShadowMediaPlayer so the player can prepare, sets is_identity, starts the
 * screen through its static starter, and waits until the player reports a duration. Tests then
 * advance main-looper time to let the video play, and check the study records the app sent to
 * BackendServer, the position it saved, and the toasts and intents that followed. The presence
 * test flips backend.photoMatches to make the photo comparison fail and then pass, and the
 * document test compares the downloaded file with the server's resource.
 */
package com.sellebex.roombox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.platform.player.SuperPlayer;
import com.sellebex.roombox.AppHarness;
import com.sellebex.roombox.R;
import com.sellebex.roombox.backend.BackendServer;
import com.sellebex.roombox.core.network.BaseServer;
import com.sellebex.roombox.core.storage.FileTool;
import com.sellebex.roombox.ui.activity.course.CourseDetailActivity;
import com.sellebex.roombox.ui.activity.course.CoursePracticeActivity;
import com.sellebex.roombox.ui.adapter.CourseDetailAdapter;
import com.sellebex.roombox.ui.fragment.course.CourseDataFragment;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Okio;

/** The lecture screen, its player, presence checks and documents. */
public class LectureTest extends AppHarness {

    /**
     * Advances only the main looper's clock without sleeping, so work on other threads still needs
     * waitFor.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the lecture as the app does once the student is verified, its video known to the player. */
    static ActivityController<CourseDetailActivity> openLecture(String lectureId, int videoMillis)
            throws Exception {
        // The media info must be registered under the exact URL the app plays, BASE_URL plus
        // files/lecture-<id>.mp4; the second argument is a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BaseServer.BASE_URL + "files/lecture-" + lectureId + ".mp4"),
                new ShadowMediaPlayer.MediaInfo(videoMillis, 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomSharePreference.put(host, "is_identity", true);
        // The course id passed is the lecture id's first character, for example "1" for "101".
        CourseDetailActivity.actionStartCourseDetailActivity(host, lectureId.substring(0, 1), lectureId, true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<CourseDetailActivity> controller = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
        SuperPlayer player = controller.get().findViewById(R.id.sp_video_play);
        // The player reports a duration only after it has prepared the registered video.
        waitFor(() -> player.getDuration() > 0);
        return controller;
    }

    private static byte[] bytes(InputStream in) throws Exception {
        return Okio.buffer(Okio.source(in)).readByteArray();
    }

    private static Map<String, String> lastRecord(String mobile) throws Exception {
        // Waits until at least one record exists, then returns the newest.
        waitFor(() -> !backend.studyRecords(mobile).isEmpty());
        List<Map<String, String>> records = backend.studyRecords(mobile);
        return records.get(records.size() - 1);
    }

    @Test
    public void lecturePlaysWithTabsKeepsItsPositionAndRecordsLeaving() throws Exception {
        String mobile = signIn();
        ActivityController<CourseDetailActivity> controller = openLecture("101", 60000);
        CourseDetailActivity lecture = controller.get();
        ViewGroup tabs = lecture.findViewById(R.id.vpt_title);
        assertEquals("资料下载", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) lecture.findViewById(R.id.tab_viewPager)).getCurrentItem());
        assertEquals("安全生产责任制", ((TextView) lecture.findViewById(R.id.tv_course_introduce_title)).getText().toString());

        idle(5000);
        // Leaving the screen saves the play position and sends a study record.
        controller.pause().stop().destroy();
        int at = CustomSharePreference.getInteger("play_position_101", -1);
        // After 5000 ms of looper time, the saved position must fall in [5000, 6000).
        assertTrue(at >= 5000 && at < 6000);
        // studyLength counts whole seconds played, 5 for 5000 ms, and status 0 marks a lecture
        // left before the end.
        assertEquals("{lectureId=101, lessonId=1, studyLength=5, status=0}", lastRecord(mobile).toString());
        settle();
        // After settling, there is still one record, so stop and destroy together sent only one.
        assertEquals(1, backend.studyRecords(mobile).size()); // sent once

        SuperPlayer again = openLecture("101", 60000).get().findViewById(R.id.sp_video_play);
        // Reopening resumes from the saved position, within one second of it.
        assertTrue(again.getCurrentPosition() >= at && again.getCurrentPosition() < at + 1000);
    }

    @Test
    public void finishedVideoRecordsCompletionAndOpensThePractice() throws Exception {
        String mobile = signIn();
        // The video lasts 3000 ms, so 3000 ms of looper time plays it to the end; the record then
        // has studyLength 3 and status 1.
        openLecture("102", 3000);
        idle(3000);
        Intent practice = nextStarted();
        assertEquals(CoursePracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("102", practice.getStringExtra("lecture_id"));
        assertTrue(practice.getBooleanExtra("is_do", false));
        assertEquals("{lectureId=102, lessonId=1, studyLength=3, status=1}", lastRecord(mobile).toString());
    }

    @Test
    public void failedPresenceCheckBlocksPlayUntilANewCheckPasses() throws Exception {
        signIn();
        // Uploads an original photo for this student directly, before the server is set to report
        // mismatches.
        RequestBody photo = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "face.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})).build();
        new OkHttpClient().newCall(new Request.Builder().url(BaseServer.BASE_URL + "api/personIdentity/upload/originalPhoto")
                .header("token", CustomSharePreference.getString(app, "login_token", "")).post(photo).build()).execute().close();
        backend.photoMatches = false;
        // A 30-minute video, so that the check at ten minutes falls well inside it.
        CourseDetailActivity lecture = openLecture("101", 30 * 60000).get();
        SuperPlayer player = lecture.findViewById(R.id.sp_video_play);
        View overlay = lecture.findViewById(R.id.rl_face_verify);

        // Ten minutes of play bring up the presence prompt.
        idle(10 * 60000);
        assertEquals("确认学员是否在场,\n 请人脸验证!", toastText());
        idle(2000);
        // Two seconds later the check has run and failed against the server, which stops playback;
        // its position is noted.
        waitFor(() -> "人已离开,重新验证人脸比对不一致".equals(toastText()));
        int stoppedAt = player.getCurrentPosition();

        backend.photoMatches = true;
        // Starting the player by hand while the overlay shows must not move the position.
        player.start();
        idle(1000);
        assertEquals(stoppedAt, player.getCurrentPosition());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        idle(1000);
        // The next check passes now that photoMatches is true; the overlay hides and play resumes,
        // so a further second moves the position at least 1000 ms past where it stopped.
        waitFor(() -> "验证成功success".equals(toastText()));
        assertEquals(View.GONE, overlay.getVisibility());
        idle(1000);
        assertTrue(player.getCurrentPosition() >= stoppedAt + 1000);
    }

    @Test
    public void documentIsDownloadedThenOpenedFromItsSavedCopy() throws Exception {
        signIn();
        CourseDetailActivity lecture = openLecture("101", 60000).get();
        ((ViewGroup) lecture.findViewById(R.id.vpt_title)).getChildAt(1).performClick();
        GridView documents = lecture.findViewById(R.id.gv_course_data_course);
        waitFor(() -> documents.getAdapter() != null);
        // The first tap downloads the document, shows a toast and starts nothing.
        documents.performItemClick(null, 0, 0);
        waitFor(() -> "下载完成".equals(toastText()));
        assertEquals(null, nextStarted());
        // The copy saved under the document's name at FileTool's path must match the server's
        // resource byte for byte.
        byte[] saved = Files.readAllBytes(new File(FileTool.getFilePath("安全生产手册.pdf")).toPath());
        assertTrue(Arrays.equals(bytes(BackendServer.class.getResourceAsStream("/backend-files/safety-handbook.pdf")), saved));

        // Once the file is saved, the same tap opens the local copy through the file provider with
        // read permission granted, and reading the content URI yields the same bytes.
        documents.performItemClick(null, 0, 0);
        Intent viewer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals("com.sellebex.roombox.fileprovider", viewer.getData().getAuthority());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(Arrays.equals(saved, bytes(app.getContentResolver().openInputStream(viewer.getData()))));

        ViewPager tabs = lecture.findViewById(R.id.tab_viewPager);
        ((CourseDataFragment) ((CourseDetailAdapter) tabs.getAdapter()).getItem(1)).openFile(new File(FileTool.getFilePath("a.txt")), "txt");
        viewer = nextStarted();
        assertEquals("*/*", viewer.getType());
        assertEquals("com.sellebex.roombox.fileprovider", viewer.getData().getAuthority());
    }
}
