/*
 * Data binding class for the activity_course_detail layout; it holds six of the layout's views as
 * final fields for CourseDetailActivity to use. Every inflate and bind overload passes the same
 * layout id to ViewDataBinding's inflateInternal or bind. When no binding component is passed, the
 * default one from DataBindingUtil is supplied.
 */
package com.sellebex.roombox.ui.activity.course;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.platform.player.SuperPlayer;
import com.sellebex.roombox.R;
import com.sellebex.roombox.ui.widget.tabline.ViewPagerTitle;

/**
 * Abstract, so instances come from DataBindingUtil or the static methods below rather than from
 * direct construction.
 */
public abstract class CourseDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFaceImage;
    @NonNull
    public final RelativeLayout rlFaceVerify;
    @NonNull
    public final SuperPlayer spVideoPlay;
    @NonNull
    public final ViewPager tabViewPager;
    @NonNull
    public final TextureView tvCameraFace;
    @NonNull
    public final ViewPagerTitle vptTitle;
    /**
     * Stores the views handed over by the concrete binding; _localFieldCount is passed unchanged
     * to ViewDataBinding.
     */
    protected CourseDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFaceImage, RelativeLayout rlFaceVerify, SuperPlayer spVideoPlay, ViewPager tabViewPager,
        TextureView tvCameraFace, ViewPagerTitle vptTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFaceImage = ivFaceImage;
        this.rlFaceVerify = rlFaceVerify;
        this.spVideoPlay = spVideoPlay;
        this.tabViewPager = tabViewPager;
        this.tvCameraFace = tvCameraFace;
        this.vptTitle = vptTitle;
    }
    @NonNull
    public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root, as with a normal
        // inflate.
        return ViewDataBinding.<CourseDetailActivityBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
    }

    @NonNull
    public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the layout is inflated without a parent.
        return ViewDataBinding.<CourseDetailActivityBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
    }

    public static CourseDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static CourseDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_course_detail layout.
        return (CourseDetailActivityBinding)bind(component, view, R.layout.activity_course_detail);
    }
}
