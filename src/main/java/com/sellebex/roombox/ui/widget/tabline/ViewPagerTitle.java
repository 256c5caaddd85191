/*
 * Builds a row of equal-width tab titles that stays in step with a ViewPager. initData replaces
 * any earlier tabs with one TextView per title and makes each tab jump to its page. It also
 * registers a page listener that calls select, which recolours every child so that only the
 * current page's tab is selected.
 */
package com.sellebex.roombox.ui.widget.tabline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sellebex.roombox.R;

/**
 * A row of tab titles over a ViewPager: a tap selects that page, and the tab of the current page
 * is selected and coloured.
 */
public class ViewPagerTitle extends LinearLayout {

    public ViewPagerTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(String[] titles, final ViewPager viewPager, int selectedIndex) {
        setOrientation(HORIZONTAL);
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 splits the row evenly; three titles each get a third.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        viewPager.setCurrentItem(selectedIndex);
        // Called directly because the page listener may not fire when the pager is already on
        // selectedIndex.
        select(selectedIndex);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // A position outside the tab range selects no tab, so all of them stay
            // R.color.color_999999.
            tab.setSelected(i == position);
            tab.setTextColor(getResources().getColor(i == position ? R.color.color_ee302f : R.color.color_999999));
        }
    }
}
