/*
 * Typed holder for the three text views of the practice alert layout, built on ViewDataBinding.
 * Each inflate overload ends in inflateInternal with R.layout.fragment_course_alert_practice, and
 * bind attaches to a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.sellebex.roombox.ui.fragment.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;

public abstract class CoursePracticeAlertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoursePracticeAlertDesc;

  @NonNull
  public final TextView tvCoursePracticeAlertDo;

  @NonNull
  public final TextView tvCoursePracticeAlertTitle;

  /**
   * The views arrive already looked up and are kept in final fields; _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected CoursePracticeAlertFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCoursePracticeAlertDesc, TextView tvCoursePracticeAlertDo,
      TextView tvCoursePracticeAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoursePracticeAlertDesc = tvCoursePracticeAlertDesc;
    this.tvCoursePracticeAlertDo = tvCoursePracticeAlertDo;
    this.tvCoursePracticeAlertTitle = tvCoursePracticeAlertTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view;
   * with true, the view is added to root straight away.
   */
  @NonNull
  public static CoursePracticeAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePracticeAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePracticeAlertFragmentBinding>inflateInternal(inflater, R.layout.fragment_course_alert_practice, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout parameters on the XML root are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static CoursePracticeAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePracticeAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoursePracticeAlertFragmentBinding>inflateInternal(inflater, R.layout.fragment_course_alert_practice, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static CoursePracticeAlertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePracticeAlertFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CoursePracticeAlertFragmentBinding)bind(component, view, R.layout.fragment_course_alert_practice);
  }
}
