/*
 * Base binding class for the course list layout. It holds final, non-null references to the title
 * bar, cover image, description text, lecture grid and buy button. Its static inflate and bind
 * factories all route to ViewDataBinding with R.layout.activity_course_list. The concrete subclass
 * finds the views and passes them to the constructor.
 */
package com.sellebex.roombox.ui.activity.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;
import com.sellebex.roombox.ui.widget.CustomTitleView;

public abstract class CourseListActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvCourseListTitle;

  @NonNull
  public final GridView gvCourseList;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final TextView tvCourseBuy;

  @NonNull
  public final TextView tvHomeCourseTitle;

  /**
   * The subclass supplies every view, already cast, in this parameter order; _localFieldCount is
   * the number of observed fields, which the subclass passes as 0.
   */
  protected CourseListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvCourseListTitle, GridView gvCourseList, ImageView ivCourseCover,
      TextView tvCourseBuy, TextView tvHomeCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCourseListTitle = ctvCourseListTitle;
    this.gvCourseList = gvCourseList;
    this.ivCourseCover = ivCourseCover;
    this.tvCourseBuy = tvCourseBuy;
    this.tvHomeCourseTitle = tvHomeCourseTitle;
  }

  @NonNull
  public static CourseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which can be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static CourseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the course list layout into root and returns its binding; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<CourseListActivityBinding>inflateInternal(inflater, R.layout.activity_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static CourseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static CourseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and the root's layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<CourseListActivityBinding>inflateInternal(inflater, R.layout.activity_course_list, null, false, component);
  }

  @NonNull
  public static CourseListActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static CourseListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_course_list inflation, or the lookup fails.
    return (CourseListActivityBinding)bind(component, view, R.layout.activity_course_list);
  }
}
