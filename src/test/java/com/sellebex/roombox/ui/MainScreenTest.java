/*
 * Drives the main screen's three tab buttons and checks, after each switch, which page fragment is
 * shown and how each tab title is coloured. assertShown reads the factory's static mFragments list
 * by tab index, so TABS and PAGES must keep the same order as the factory's HOME, COURSE and MINE
 * indexes. Switching is covered by clicks, by toSelectedPage and by recreating the activity, and
 * AnimButtonView is also checked when built without select attributes.
 */
package com.sellebex.roombox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sellebex.roombox.AppHarness;
import com.sellebex.roombox.R;
import com.sellebex.roombox.ui.activity.main.MainActivity;
import com.sellebex.roombox.ui.fragment.main.CourseFragment;
import com.sellebex.roombox.ui.fragment.main.HomeFragment;
import com.sellebex.roombox.ui.fragment.main.MainFragmentFactory;
import com.sellebex.roombox.ui.fragment.main.MineFragment;
import com.sellebex.roombox.ui.widget.AnimButtonView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The main screen's tabs. */
public class MainScreenTest extends AppHarness {
    private static final int[] TABS = {R.id.abv_main_home, R.id.abv_main_course, R.id.abv_main_mine};
    private static final Class<?>[] PAGES = {HomeFragment.class, CourseFragment.class, MineFragment.class};

    private static void assertShown(MainActivity main, int index) {
        for (int i = 0; i < TABS.length; i++) {
            Fragment page = MainFragmentFactory.mFragments.get(i);
            // A page counts as shown only when it exists, is added and is not hidden, so exactly
            // one index may pass; tabs not yet visited may still be null.
            boolean shown = page != null && page.isAdded() && !page.isHidden();
            assertEquals("tab " + i, i == index, shown);
            TextView title = main.findViewById(TABS[i]).findViewById(R.id.tvTitle);
            // The selected tab's title must carry 0xFFEE302F and every other title 0xFF999999, so
            // the shown page and the highlighted button are checked together.
            assertEquals("tab " + i, i == index ? 0xFFEE302F : 0xFF999999, title.getCurrentTextColor());
        }
        Fragment page = MainFragmentFactory.mFragments.get(index);
        assertTrue(PAGES[index].isInstance(page));
        // The page's view must sit directly in the main container, not merely exist somewhere.
        assertEquals(main.findViewById(R.id.fl_main_container), page.getView().getParent());
    }

    @Test
    public void tabButtonsAndToSelectedPageSwitchTheShownTab() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        assertShown(main, MainFragmentFactory.HOME);
        main.findViewById(R.id.abv_main_course).performClick();
        assertShown(main, MainFragmentFactory.COURSE);
        main.findViewById(R.id.abv_main_mine).performClick();
        assertShown(main, MainFragmentFactory.MINE);
        Fragment course = MainFragmentFactory.mFragments.get(MainFragmentFactory.COURSE);
        main.toSelectedPage(MainFragmentFactory.COURSE);
        assertShown(main, MainFragmentFactory.COURSE);
        // toSelectedPage must reuse the Course instance the earlier click created rather than
        // build a new one.
        assertEquals(course, MainFragmentFactory.mFragments.get(MainFragmentFactory.COURSE));
        main.findViewById(R.id.abv_main_home).performClick();
        assertShown(main, MainFragmentFactory.HOME);
        settle();
    }

    @Test
    public void recreatedMainScreenShowsOneTab() throws Exception {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.abv_main_mine).performClick();
        // Although Mine was selected before recreation, the new activity starts on Home, and the
        // fragment manager must hold only that one page, so restored fragments are not stacked on
        // new ones.
        MainActivity main = controller.recreate().get();
        assertShown(main, MainFragmentFactory.HOME);
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        settle();
    }

    @Test
    public void tabButtonWithoutSelectColourOrSizeTakesTheDefaults() {
        AnimButtonView button = new AnimButtonView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.abv_text, "首页").addAttribute(R.attr.abv_text_color, "#ff999999").build());
        TextView title = button.findViewById(R.id.tvTitle);
        assertEquals(0xFF999999, title.getCurrentTextColor());
        // With no size attribute the title defaults to 12sp, converted through scaledDensity; the
        // 1f delta allows for pixel rounding.
        assertEquals(12 * app.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 1f);
        button.setChecked(true);
        // With no select colour attribute, checking the button switches the title to the default
        // 0xFF45C01A.
        assertEquals(0xFF45C01A, title.getCurrentTextColor());
    }
}
