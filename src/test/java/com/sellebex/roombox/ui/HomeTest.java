/*
 * Exercises the Home tab of MainActivity and the WebViewActivity it opens, against BackendServer.
 * The tab loads a banner, previews of two course grids, and the news and partner links, and each
 * tap is judged by the intent it queues. The tests also reach into MainFragmentFactory to check
 * which tab fragment is visible and to pull the Home fragment's refresh layout. One test points
 * BASE_URL at a port nothing listens on and clears RetrofitManager's cached service so a refresh
 * fails, then restores both before the next refresh.
 */
package com.sellebex.roombox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sellebex.roombox.AppHarness;
import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.BaseServer;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.ui.activity.common.WebViewActivity;
import com.sellebex.roombox.ui.activity.course.AllCourseActivity;
import com.sellebex.roombox.ui.activity.course.CourseListActivity;
import com.sellebex.roombox.ui.activity.main.MainActivity;
import com.sellebex.roombox.ui.fragment.main.MainFragmentFactory;
import com.sellebex.roombox.ui.widget.CustomTitleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;

/** The Home tab and the web page it opens. */
public class HomeTest extends AppHarness {

    private static void assertOpened(Intent intent, Class<?> type, String key, String value) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    private static int count(MainActivity main, int grid) {
        // Uses the adapter's count rather than the grid's own, so it reflects the loaded data even
        // before layout.
        return ((GridView) main.findViewById(grid)).getAdapter().getCount();
    }

    private static void tapItem(MainActivity main, int grid, int position) {
        GridView view = main.findViewById(grid);
        view.performItemClick(view.getChildAt(position), position, 0);
    }

    @Test
    public void homeShowsItsRowsAndPreviewsAndTheirTapsOpenTheirScreens() throws Exception {
        signIn();
        for (int id = 1; id <= 4; id++) {
            post("api/lesson/joinLesson", "{\"lessonId\":\"" + id + "\"}");
        }
        // The controller is kept so the test can pause and resume the activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Four courses are joined, but each preview is expected to show three; the partner row
        // turning visible marks the links as loaded.
        waitFor(() -> count(main, R.id.gv_home_mine_course) == 3 && count(main, R.id.gv_home_all_course) == 3
                && main.findViewById(R.id.ll_home_friendship).getVisibility() == View.VISIBLE);
        // The banner's first child is the RecyclerView that holds its pages, and two pages are
        // expected.
        RecyclerView pages = (RecyclerView) ((ConvenientBanner<?>) main.findViewById(R.id.cb_top_banner)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("资讯政策", ((TextView) main.findViewById(R.id.tv_home_page_url)).getText().toString());
        assertEquals("合作伙伴", ((TextView) main.findViewById(R.id.tv_home_friend_url)).getText().toString());
        // The prompt to add a course stays hidden while the student has courses.
        assertEquals(View.GONE, main.findViewById(R.id.tv_home_course_add).getVisibility());

        main.findViewById(R.id.ll_home_news).performClick();
        assertOpened(nextStarted(), WebViewActivity.class, WebViewActivity.URL, BaseServer.BASE_URL + "files/policy.html");
        main.findViewById(R.id.ll_home_friendship).performClick();
        assertOpened(nextStarted(), WebViewActivity.class, WebViewActivity.URL, BaseServer.BASE_URL + "files/partners.html");
        // Position 2 in the joined-course preview is the third course, id 3.
        tapItem(main, R.id.gv_home_mine_course, 2);
        assertOpened(nextStarted(), CourseListActivity.class, CourseListActivity.COURSE_ID, "3");
        tapItem(main, R.id.gv_home_all_course, 1);
        assertOpened(nextStarted(), CourseListActivity.class, CourseListActivity.TITLE, "消防安全与应急疏散");
        main.findViewById(R.id.tv_home_more_all_course).performClick();
        assertEquals(AllCourseActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.tv_home_more_mine_course).performClick();
        // The "more" link for joined courses switches to the Courses tab inside MainActivity
        // instead of starting an activity, so fragment visibility is checked, not an intent.
        assertTrue(MainFragmentFactory.createFragment(MainFragmentFactory.HOME).isHidden());
        assertTrue(MainFragmentFactory.createFragment(MainFragmentFactory.COURSE).isVisible());

        controller.pause().resume(); // reloads my courses: the grid is told the list was cleared
        GridView mine = main.findViewById(R.id.gv_home_mine_course);
        // Right after resuming, the grid's own count must already match its adapter's, which shows
        // the grid was told of the cleared list before any reload answer arrived.
        assertEquals(mine.getAdapter().getCount(), mine.getCount());
        // The reload then fills the preview back to three.
        waitFor(() -> count(main, R.id.gv_home_mine_course) == 3);
    }

    @Test
    public void bannerOpensAnHttpLinkAndToastsPlainText() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        RecyclerView pages = (RecyclerView) ((ConvenientBanner<?>) main.findViewById(R.id.cb_top_banner)).getChildAt(0);
        // Pages are created only after the banner data arrives.
        waitFor(() -> pages.getChildCount() > 0);
        // The first page carries a link, so tapping it opens the web screen with that link and the
        // page's title.
        pages.getChildAt(0).performClick();
        Intent web = nextStarted();
        assertOpened(web, WebViewActivity.class, WebViewActivity.URL, BaseServer.BASE_URL + "files/notice.html");
        assertEquals("平台公告", web.getStringExtra(WebViewActivity.TITLE));
        // The second page has no link; it shows a toast and starts nothing, which the null from
        // nextStarted confirms.
        pages.scrollToPosition(1);
        waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("新课程即将上线，敬请期待", toastText());
        assertEquals(null, nextStarted());
    }

    @Test
    public void withoutCoursesThePromptOpensAllCoursesAndPullToRefreshShowsAJoinedOne() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        TextView add = main.findViewById(R.id.tv_home_course_add);
        // A new student has no courses, so the prompt appears once the empty list comes back.
        waitFor(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        assertEquals(AllCourseActivity.class.getName(), nextStarted().getComponent().getClassName());

        String url = BaseServer.BASE_URL;
        // Binding port 0 picks a free port; once the socket closes, nothing listens there, so
        // requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            BaseServer.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        // Without clearing the cached service, the next request would still go to the working
        // server.
        RetrofitManager.mAuthApiServer = null;
        pull(MainFragmentFactory.createFragment(MainFragmentFactory.HOME).getView()); // fails: nothing listens
        // A failed request leaves nothing visible to wait on, so a fixed settle lets the failure
        // come back before the URL is restored.
        settle();
        BaseServer.BASE_URL = url;
        // Cleared again so the next pull builds a service for the working server.
        RetrofitManager.mAuthApiServer = null;

        // After joining one course, the second pull should show exactly that course and hide the
        // prompt.
        post("api/lesson/joinLesson", "{\"lessonId\":\"2\"}");
        pull(MainFragmentFactory.createFragment(MainFragmentFactory.HOME).getView());
        waitFor(() -> count(main, R.id.gv_home_mine_course) == 1);
        assertEquals(View.GONE, add.getVisibility());
    }

    @Test
    public void webPageShowsTheTitleAndLoadsTheUrl() {
        String url = BaseServer.BASE_URL + "files/news.html";
        // A plain Activity hosts the static starter, and its queued intent is replayed to build
        // the web screen.
        WebViewActivity.actionStartWebViewActivity(start(Activity.class), "行业动态", url);
        WebViewActivity web = start(WebViewActivity.class, nextStarted());
        assertEquals("行业动态", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The shadow records the last URL passed to loadUrl.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());

        // Built directly with the activity as context, this checks that setTitle writes into its
        // own tv_title child.
        CustomTitleView title = new CustomTitleView(web);
        title.setTitle("隐私权政策");
        assertEquals("隐私权政策", ((TextView) title.findViewById(R.id.tv_title)).getText().toString());
    }
}
