/*
 * Hosts the main screen, switching between three tab fragments in a single container. onCreate
 * wires the three AnimButtonView tabs to onClick, and onClick maps a view id to a
 * MainFragmentFactory index and calls toSelectedPage. That method hides the current fragment, then
 * shows or adds the chosen one, updates which tab is checked and remembers the index. The
 * factory's kept fragments are cleared in onDestroy, so nothing outlives this screen.
 */
package com.sellebex.roombox.ui.activity.main;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sellebex.roombox.R;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.fragment.main.MainFragmentFactory;
import com.sellebex.roombox.ui.widget.AnimButtonView;

/**
 * Main screen: the Home, Courses and Mine tabs of MainFragmentFactory in one container, switched
 * by the tab buttons at the bottom.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private MainActivityBinding binding;
    /**
     * Indexed like the MainFragmentFactory constants.
     */
    private AnimButtonView[] mTabs;
    /**
     * -1 means nothing is shown yet, so the first toSelectedPage call skips the hide step.
     */
    private int mCurrentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state for the fragment manager: the tabs come from MainFragmentFactory alone.
        super.onCreate(null);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The order home, course, mine is what lets mTabs[index] find the tab for a factory index.
        mTabs = new AnimButtonView[]{binding.abvMainHome, binding.abvMainCourse, binding.abvMainMine};
        for (AnimButtonView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // Trace: with mCurrentIndex at -1 nothing is hidden, HOME is added, its tab is checked and
        // mCurrentIndex becomes HOME.
        toSelectedPage(MainFragmentFactory.HOME);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.abv_main_home:
                toSelectedPage(MainFragmentFactory.HOME);
                break;
            case R.id.abv_main_course:
                toSelectedPage(MainFragmentFactory.COURSE);
                break;
            case R.id.abv_main_mine:
                toSelectedPage(MainFragmentFactory.MINE);
                break;
        }
    }

    /**
     * Shows tab index (a MainFragmentFactory constant). A tab is added on its first selection and
     * only hidden afterwards, so it keeps its view and data.
     */
    public void toSelectedPage(int index) {
        // Tapping the tab that is already shown does nothing, so its animation does not replay.
        if (index == mCurrentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentIndex >= 0) {
            // This relies on createFragment returning the kept instance for the index, so it is
            // the fragment that is on screen.
            transaction.hide(MainFragmentFactory.createFragment(mCurrentIndex));
        }
        Fragment fragment = MainFragmentFactory.createFragment(index);
        // Trace: Home, then Course, then Home again hides Course and shows the Home instance that
        // is already added, without adding it a second time.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main_container, fragment);
        }
        // Run at once, so isAdded() is right for the next switch even before the looper runs.
        transaction.commitNow();

        // Exactly one tab ends up checked, the one at index.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setChecked(i == index);
        }
        // Only the newly selected tab plays its animation.
        mTabs[index].StartAnim();
        mCurrentIndex = index;
    }

    @Override
    protected void onDestroy() {
        // The fragments are cleared after super.onDestroy.
        super.onDestroy();
        // The factory keeps the fragments statically; a new main screen must not reuse them.
        MainFragmentFactory.clearFragments();
    }
}
