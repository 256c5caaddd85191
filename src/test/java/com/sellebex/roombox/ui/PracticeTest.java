/*
 * Walks lecture 101's practice from the lecture screen through answering, submitting and
 * reviewing, and compares the screens with the result the server stores. openPractice checks the
 * lecture's practice card and starts CoursePracticeActivity with the intent the card launched;
 * page selects a ViewPager item so that its fragment view exists before it is read. The last two
 * tests check that a lecture's practice card keeps its own lecture id when another lecture opens,
 * and that a stopped practice screen's saved state can be written to a Parcel.
 */
package com.sellebex.roombox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.sellebex.roombox.AppHarness;
import com.sellebex.roombox.R;
import com.sellebex.roombox.ui.activity.course.CoursePracticeActivity;
import com.sellebex.roombox.ui.activity.mine.AboutActivity;
import com.sellebex.roombox.ui.adapter.CourseDetailAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The lecture's practice tab, answering the practice and reviewing it. */
public class PracticeTest extends AppHarness {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int background(View root, int id) {
        // Identifies a background by the drawable resource Robolectric's shadow records it was
        // created from, so backgrounds compare by resource id.
        return shadowOf(root.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Opens lecture 101's practice tab, waits for its status and taps its button. */
    private CoursePracticeActivity openPractice(String button) throws Exception {
        View lecture = LectureTest.openLecture("101", 60000).get().getWindow().getDecorView();
        waitFor(() -> "安全生产责任制练习".equals(text(lecture, R.id.tv_course_practice_alert_title)));
        assertEquals(button, text(lecture, R.id.tv_course_practice_alert_do));
        // A practice not yet done shows its title as the description; a done one shows the score
        // summary, here 50 of 100 with a pass mark of 60.
        if (button.equals("开始考试")) {
            assertEquals("安全生产责任制练习", text(lecture, R.id.tv_course_practice_alert_desc));
        } else {
            assertEquals("试卷总分100分; 通过得分60分; 您的分数是50分。", text(lecture, R.id.tv_course_practice_alert_desc));
        }
        lecture.findViewById(R.id.tv_course_practice_alert_do).performClick();
        Intent intent = nextStarted();
        assertEquals("101", intent.getStringExtra("lecture_id"));
        // is_do is true only when the practice is to be answered, false when it is opened for
        // review.
        assertEquals(button.equals("开始考试"), intent.getBooleanExtra("is_do", false));
        return start(CoursePracticeActivity.class, intent);
    }

    private static View page(ViewPager pager, int index) {
        // Selecting the item first makes the pager create that page's fragment, whose view is then
        // taken through the adapter.
        pager.setCurrentItem(index);
        return ((CourseDetailAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void practiceIsAnsweredSubmittedAndScored() throws Exception {
        signIn();
        CoursePracticeActivity practice = openPractice("开始考试");
        ViewPager pager = practice.findViewById(R.id.vp_practice);
        waitFor(() -> pager.getAdapter() != null);
        // Two question pages plus a final submit page.
        assertEquals(3, pager.getAdapter().getCount());

        View first = page(pager, 0);
        assertEquals("当前1/2\n 右滑到下一题", text(first, R.id.tv_course_practice_number));
        assertEquals("A:主要负责人", text(first, R.id.tv_course_practice_a));
        // B is chosen for question 1 and 正确 for question 2; the review test shows A is correct for
        // question 1, so only one answer scores.
        first.findViewById(R.id.tv_course_practice_b).performClick();
        View second = page(pager, 1);
        assertEquals("正确", text(second, R.id.tv_course_practice_a));
        assertEquals("错误", text(second, R.id.tv_course_practice_b));
        second.findViewById(R.id.tv_course_practice_a).performClick();
        page(pager, 2).findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "提交成功".equals(toastText()));
        assertTrue(practice.isFinishing());

        JsonObject result = post("api/examActivityResult/student/getExamSelfResult", "101").getAsJsonObject("data");
        // Status 2 and a score of 50 out of 100 follow from one right answer in two, and the first
        // stored answer is the B chosen above.
        assertEquals(2, result.get("examStatus").getAsInt());
        assertEquals(50, result.get("selfScore").getAsInt());
        assertEquals("B", result.getAsJsonArray("selfAnswer").get(0).getAsJsonObject().get("answer").getAsString());
    }

    @Test
    public void donePracticeShowsItsScoreAndReviewColoursTheAnswers() throws Exception {
        signIn();
        // Stores the answers straight on the server, so the lecture card offers review instead of
        // start.
        post("api/examActivityResult/student/saveExamSelfResult", "{\"lectureId\":101,\"studentQuestionResultVoList\":["
                + "{\"examPaperQuestionInfoId\":110101,\"answer\":\"B\"},{\"examPaperQuestionInfoId\":110102,\"answer\":\"正确\"}]}");
        CoursePracticeActivity review = openPractice("回看答案");
        ViewPager pager = review.findViewById(R.id.vp_practice);
        waitFor(() -> pager.getAdapter() != null);
        // Review has only the two question pages, with no submit page.
        assertEquals(2, pager.getAdapter().getCount());

        View first = page(pager, 0);
        // On question 1 the correct A gets the 00cd66 background, the chosen wrong B the e7183e
        // one, and the untouched C the plain option background.
        assertEquals(R.drawable.bg_input_00cd66_radius_25, background(first, R.id.tv_course_practice_a));
        assertEquals(R.drawable.bg_input_e7183e_radius_25, background(first, R.id.tv_course_practice_b));
        assertEquals(R.drawable.bg_option, background(first, R.id.tv_course_practice_c));
        assertEquals("解析:\n正确答案:A\n分析:生产经营单位的主要负责人对本单位的安全生产工作全面负责。",
                text(first, R.id.tv_course_practice_desc));
        first.findViewById(R.id.tv_course_practice_c).performClick();
        // A tap during review must not select an option.
        assertFalse(first.findViewById(R.id.tv_course_practice_c).isSelected());

        View second = page(pager, 1);
        assertEquals(R.drawable.bg_input_00cd66_radius_25, background(second, R.id.tv_course_practice_a));
        // On question 2 the chosen answer is also the correct A, so only A is marked and B stays
        // plain.
        assertEquals(R.drawable.bg_option, background(second, R.id.tv_course_practice_b));
    }

    @Test
    public void practiceOfALectureStaysItsOwnWhenAnotherLectureOpens() throws Exception {
        signIn();
        View first = LectureTest.openLecture("101", 60000).get().getWindow().getDecorView();
        // Opening lecture 102 afterwards must not change the first screen's practice card or the
        // lecture id it launches with.
        LectureTest.openLecture("102", 60000);
        waitFor(() -> "安全生产责任制练习".equals(text(first, R.id.tv_course_practice_alert_title)));
        first.findViewById(R.id.tv_course_practice_alert_do).performClick();
        assertEquals("101", nextStarted().getStringExtra("lecture_id"));
    }

    @Test
    public void stoppedPracticeParcelsItsSavedState() throws Exception {
        signIn();
        CoursePracticeActivity.actionStartCoursePracticeActivity(start(AboutActivity.class), "101", true);
        ActivityController<CoursePracticeActivity> controller =
                Robolectric.buildActivity(CoursePracticeActivity.class, nextStarted()).setup();
        waitFor(() -> ((ViewPager) controller.get().findViewById(R.id.vp_practice)).getAdapter() != null);
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state);
        // Writing to a Parcel throws if anything in the bundle cannot be parcelled, so the test
        // passes simply by reaching its end.
        state.writeToParcel(Parcel.obtain(), 0); // as Android does when the screen stops
    }
}
