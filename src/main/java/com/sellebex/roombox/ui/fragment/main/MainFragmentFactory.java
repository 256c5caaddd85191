/*
 * Caches one fragment per tab index in a static map. createFragment builds the home, course or
 * mine fragment on first request and returns the same instance afterwards. An unknown index caches
 * and returns null, and clearFragments empties the cache so the next calls build new instances.
 */
package com.sellebex.roombox.ui.fragment.main;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class MainFragmentFactory {

    public static final int HOME = 0;
    public static final int COURSE = 1;
    public static final int MINE = 2;

    /**
     * Public and static, so cached fragments stay in the map until clearFragments is called.
     */
    public static Map<Integer, Fragment> mFragments = new HashMap<>();

    public static Fragment createFragment(int which) {
        Fragment fragment = mFragments.get(which);
        if (fragment == null) {
            switch (which) {
                case HOME:
                    fragment = HomeFragment.newInstance();
                    break;
                case COURSE:
                    fragment = CourseFragment.newInstance();
                    break;
                case MINE:
                    fragment = MineFragment.newInstance();
                    break;
                default:
                    break;
            }
            mFragments.put(which, fragment);
        }
        return fragment;
    }

    public static void clearFragments() {
        mFragments.clear();
    }
}
