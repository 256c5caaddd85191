/*
 * Checks the course screens against BackendServer. Each test signs a new student in, sets up
 * joined courses through direct calls with the saved token, then starts the screen and waits for
 * its grid to fill from the server's answers. Taps go through GridView.performItemClick and are
 * judged by the intent the app queued, its target class and extras, rather than by opening the
 * next screen. The course page test also follows the join button through to the server's
 * my-lessons list, and the lecture taps through the branch chosen by the is_identity preference.
 */
package com.sellebex.roombox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.sellebex.roombox.AppHarness;
import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.BaseServer;
import com.sellebex.roombox.ui.activity.course.AllCourseActivity;
import com.sellebex.roombox.ui.activity.course.CourseListActivity;
import com.sellebex.roombox.ui.activity.main.MainActivity;
import com.sellebex.roombox.ui.activity.mine.FaceActivity;
import com.sellebex.roombox.ui.activity.mine.IdentityActivity;
import com.sellebex.roombox.ui.activity.mine.StatisticalActivity;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The Courses tab, all courses, the course page and the statistics. */
public class CourseTest extends AppHarness {

    private void join(int id) throws Exception {
        post("api/lesson/joinLesson", "{\"lessonId\":\"" + id + "\"}");
    }

    private String myLessons() throws Exception {
        // A GET, unlike AppHarness.post, which always posts; it returns the raw body so tests can
        // search it as text.
        Request request = new Request.Builder().url(BaseServer.BASE_URL + "api/lesson/myLessons")
                .header("token", CustomSharePreference.getString(app, "login_token", "")).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    private Intent tap(GridView grid, int position) {
        // Needs the grid laid out so getChildAt(position) exists; returns the intent the click
        // queued, or null if it started nothing.
        grid.performItemClick(grid.getChildAt(position), position, 0);
        return nextStarted();
    }

    private CourseListActivity openCourse(String title, String id) throws Exception {
        // The static starter needs an activity to start from; a plain Activity serves, and the
        // intent it queued is replayed to build the course page.
        CourseListActivity.actionStartCourseListActivity(start(Activity.class), title, id);
        CourseListActivity page = start(CourseListActivity.class, nextStarted());
        GridView lectures = page.findViewById(R.id.gv_course_list);
        // The adapter is set only once the course answer arrives, so a non-null adapter marks the
        // page as loaded.
        waitFor(() -> lectures.getAdapter() != null);
        return page;
    }

    @Test
    public void coursesTabListsEveryJoinedCourseAndOpensOne() throws Exception {
        signIn();
        for (int id = 1; id <= 4; id++) {
            join(id);
        }
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.abv_main_course).performClick();
        GridView grid = main.findViewById(R.id.gv_course_mine);
        // Four courses were joined above, so the tab's grid should reach a count of 4.
        waitFor(() -> grid.getAdapter().getCount() == 4);
        // Position 3 is the fourth joined course, the one joined with id 4, hence the extra "4".
        Intent course = tap(grid, 3);
        assertEquals(CourseListActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("4", course.getStringExtra(CourseListActivity.COURSE_ID));
    }

    @Test
    public void allCoursesListsTheSquareAndOpensOne() throws Exception {
        signIn();
        AllCourseActivity all = start(AllCourseActivity.class);
        GridView grid = all.findViewById(R.id.gv_all_course);
        waitFor(() -> grid.getAdapter().getCount() == 4);
        // Builds the first item's view straight from the adapter, independent of layout, to
        // inspect its lecturer container.
        ViewGroup lecturers = grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_home_teachers);
        assertEquals(View.VISIBLE, lecturers.getVisibility());
        assertEquals(1, lecturers.getChildCount());
        Intent course = tap(grid, 2);
        assertEquals(CourseListActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("现场急救常识", course.getStringExtra(CourseListActivity.TITLE));
        // Position 2 is the third course in the list, whose id is 3.
        assertEquals("3", course.getStringExtra(CourseListActivity.COURSE_ID));
    }

    @Test
    public void coursePageShowsTheCourseJoinsItAndSendsLecturesThroughTheIdCardCheck() throws Exception {
        signIn();
        CourseListActivity page = openCourse("安全生产基础", "1");
        assertEquals("安全生产基础", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_home_course_title)).getText().toString().startsWith("面向一线员工"));
        GridView lectures = page.findViewById(R.id.gv_course_list);
        assertEquals(2, lectures.getAdapter().getCount());
        ViewGroup lecturers = lectures.getAdapter().getView(0, null, lectures).findViewById(R.id.ll_lecture_teachers);
        assertEquals(View.VISIBLE, lecturers.getVisibility());
        assertEquals(1, lecturers.getChildCount());
        View buy = page.findViewById(R.id.tv_course_buy);
        // The join button shows while the student has not joined this course.
        assertEquals(View.VISIBLE, buy.getVisibility());

        buy.performClick();
        // The button is hidden once the join call returns, which is why its visibility is what the
        // test waits on.
        waitFor(() -> buy.getVisibility() == View.GONE);
        assertEquals("报名成功", toastText());
        assertTrue(myLessons().contains("\"name\":\"安全生产基础\""));
        // Reopening loads the course again; now that the server reports it as joined, the button
        // starts hidden.
        assertEquals(View.GONE, openCourse("安全生产基础", "1").findViewById(R.id.tv_course_buy).getVisibility());

        // With is_identity not set, the first lecture tap opens IdentityActivity instead of the
        // lecture.
        assertEquals(IdentityActivity.class.getName(), tap(lectures, 0).getComponent().getClassName());
        CustomSharePreference.put(app, "is_identity", true);
        // With the preference set, a tap goes to FaceActivity instead, with IS_UPLOAD false.
        Intent face = tap(lectures, 1);
        assertEquals(FaceActivity.class.getName(), face.getComponent().getClassName());
        assertFalse(face.getBooleanExtra(FaceActivity.IS_UPLOAD, true));
        // The lecture and course ids reach FaceActivity through its static fields, not the intent,
        // so they are read from there.
        assertEquals("102", FaceActivity.mLectureId);
        assertEquals("1", FaceActivity.mCourseId);
    }

    @Test
    public void statisticsCountTheJoinedCourses() throws Exception {
        signIn();
        join(2);
        join(3);
        StatisticalActivity stats = start(StatisticalActivity.class);
        TextView count = stats.findViewById(R.id.tv_statistical_course_count);
        // Waits for the exact count text of 2, the two courses joined above.
        waitFor(() -> "已加入课程：2".equals(count.getText().toString()));
    }
}
