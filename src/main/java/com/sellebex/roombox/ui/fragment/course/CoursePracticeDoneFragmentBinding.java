/*
 * Typed holder for the single submit text view of the practice-done layout, built on
 * ViewDataBinding. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_course_practice_done, and bind attaches to a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default one.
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

public abstract class CoursePracticeDoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubmit;

  /**
   * The submit view arrives already looked up and is kept in a final field; _localFieldCount sizes
   * the parent's table of observed fields.
   */
  protected CoursePracticeDoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view;
   * with true, the view is added to root straight away.
   */
  @NonNull
  public static CoursePracticeDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePracticeDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePracticeDoneFragmentBinding>inflateInternal(inflater, R.layout.fragment_course_practice_done, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout parameters on the XML root are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static CoursePracticeDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePracticeDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoursePracticeDoneFragmentBinding>inflateInternal(inflater, R.layout.fragment_course_practice_done, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static CoursePracticeDoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePracticeDoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CoursePracticeDoneFragmentBinding)bind(component, view, R.layout.fragment_course_practice_done);
  }
}
