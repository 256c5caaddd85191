/*
 * Shows one page per item in a horizontal RecyclerView that snaps one page at a time, with a row
 * of dots for the current page. A posted task moves on one page per period and wraps to the first
 * page only when looping is on. When a scroll comes to rest, the page it snapped to is reported.
 * select stores the index, redraws the dots and tells the page-change listener.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.List;

/**
 * Stand-in for com.bigkoo:convenientbanner: a horizontal RecyclerView with one page per item,
 * dots for the current page and a timer that turns the pages.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final LinearLayout mIndicator;
    private List<T> mDatas;
    private CBViewHolderCreator mHolderCreator;
    private int[] mIndicatorIds;
    private OnItemClickListener mOnItemClickListener;
    private OnPageChangeListener mOnPageChangeListener;
    private boolean mCanLoop;
    private boolean mTurning;
    private long mTurningTime;
    private int mCurrentItem;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            int next = mCurrentItem + 1;
            if (!mTurning || mDatas == null || (next >= mDatas.size() && !mCanLoop)) {
                return;
            }
            if (next >= mDatas.size()) {
                next = 0;
            }
            mRecyclerView.smoothScrollToPosition(next);
            select(next);
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mIndicator, indicatorParams);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
                View snapView = mSnapHelper.findSnapView(mLayoutManager);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && snapView != null) {
                    select(mLayoutManager.getPosition(snapView));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas;
        mCurrentItem = 0;
        mRecyclerView.setAdapter(new PageAdapter());
        showIndicator();
        return this;
    }

    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        mIndicatorIds = pageIndicatorIds;
        showIndicator();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        mIndicator.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public ConvenientBanner startTurning(long autoTurningTime) {
        mTurningTime = autoTurningTime;
        mTurning = true;
        removeCallbacks(mTurnTask);
        postDelayed(mTurnTask, autoTurningTime);
        return this;
    }

    public ConvenientBanner setCurrentItem(int position, boolean smoothScroll) {
        if (smoothScroll) {
            mRecyclerView.smoothScrollToPosition(position);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
        select(position);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    private void select(int position) {
        if (position == mCurrentItem) {
            return;
        }
        mCurrentItem = position;
        showIndicator();
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    /**
     * One dot per page, the first drawable for the others and the second for the current page.
     */
    private void showIndicator() {
        mIndicator.removeAllViews();
        if (mIndicatorIds == null || mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            dot.setImageResource(i == mCurrentItem ? mIndicatorIds[1] : mIndicatorIds[0]);
            mIndicator.addView(dot);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mHolderCreator.getLayoutId(), parent, false);
            itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            return mHolderCreator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            holder.updateUI(mDatas.get(position));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }
    }
}
