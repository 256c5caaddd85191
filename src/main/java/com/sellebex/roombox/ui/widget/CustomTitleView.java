/*
 * A title bar. It inflates view_custom_title into this LinearLayout, takes the back button's
 * visibility and the title text from XML attributes, and finishes the host Activity when the back
 * icon is tapped.
 */
package com.sellebex.roombox.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellebex.roombox.R;

/**
 *
 * @Description: 自定义标题
 */
public class CustomTitleView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private ImageView mIvBack;
    private TextView mTvTitle;
    /**
     * Valid only during the constructor: it is read in initView and recycled right after, so it
     * must not be read later.
     */
    private TypedArray mTypedArray;

    public CustomTitleView(Context context) {
        // With null attrs the attribute defaults apply: the back icon is shown and the title is
        // left unset.
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleView);
        initView();
        mTypedArray.recycle();
    }

    private void initView() {
        removeAllViews();
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.view_custom_title, this);

        mIvBack = view.findViewById(R.id.iv_back);
        mTvTitle = view.findViewById(R.id.tv_title);

        mIvBack.setOnClickListener(this);
        // 是否显示返回按钮
        setViewVisiable(mIvBack, mTypedArray.getBoolean(R.styleable.CustomTitleView_title_show_back, true));
        // 标题
        String title = mTypedArray.getString(R.styleable.CustomTitleView_title_text);
        // An empty or missing title keeps whatever text the layout gives.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }

    }

    private void setViewVisiable(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        view.setVisibility(View.INVISIBLE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Finishes only when the context is an Activity. A wrapper context such as a
            // ContextThemeWrapper fails this check, and the tap then does nothing.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        }
    }
}
