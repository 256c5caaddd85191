/*
 * Base binding class for the practice layout. It holds the title bar and the question ViewPager as
 * final, non-null fields. The static inflate and bind factories all delegate to ViewDataBinding
 * with R.layout.activity_course_practice, and a concrete subclass passes the views it finds to the
 * constructor.
 */
package com.sellebex.roombox.ui.activity.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sellebex.roombox.R;
import com.sellebex.roombox.ui.widget.CustomTitleView;

public abstract class CoursePracticeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ViewPager vpPractice;

  /**
   * The views arrive already cast, in this parameter order; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected CoursePracticeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleView ctvTitle, ViewPager vpPractice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.vpPractice = vpPractice;
  }

  @NonNull
  public static CoursePracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static CoursePracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the practice layout into root and returns its binding; when attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<CoursePracticeActivityBinding>inflateInternal(inflater, R.layout.activity_course_practice, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePracticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static CoursePracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so parent layout parameters are not applied.
    return ViewDataBinding.<CoursePracticeActivityBinding>inflateInternal(inflater, R.layout.activity_course_practice, null, false, component);
  }

  @NonNull
  public static CoursePracticeActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static CoursePracticeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_course_practice, or the lookup fails.
    return (CoursePracticeActivityBinding)bind(component, view, R.layout.activity_course_practice);
  }
}
