/*
 * Supplies a list of fragments to a view pager, one page per fragment, and gives every page an
 * empty title.
 */
package com.sellebex.roombox.ui.adapter;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellebex.roombox.ui.fragment.base.BaseFragment;

import java.util.List;

/**
 * 课程详情适配器
 */
public class CourseDetailAdapter extends FragmentStatePagerAdapter {

    private final Resources mResources;
    private final List<BaseFragment> mFragments;

    public CourseDetailAdapter(FragmentManager fm,
                               Resources resources,
                               List<BaseFragment> fragments) {
        super(fm);
        mResources = resources;
        this.mFragments = fragments;
    }

    @Override
    public BaseFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {

        // A null list gives zero pages instead of failing.
        return mFragments != null ? mFragments.size() : 0;
    }


    @Override
    public CharSequence getPageTitle(int position) {

        String title = "";


        return title;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // all fragments are rebuilt from the current list.
        return POSITION_NONE;
    }
}
