/*
 * Declares the data-binding type for the fragment_course_practice layout: it holds the seven
 * TextViews the practice fragment uses and offers static factories that either inflate that layout
 * or bind a view already inflated from it. The overloads that take no component use the default
 * component from DataBindingUtil. Every factory passes the same layout id to ViewDataBinding, and
 * a concrete subclass supplies the actual view lookup.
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

/**
 * Abstract, with final fields set once in the constructor, so the view references never change
 * after binding.
 */
public abstract class CoursePracticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoursePracticeA;

  @NonNull
  public final TextView tvCoursePracticeB;

  @NonNull
  public final TextView tvCoursePracticeC;

  @NonNull
  public final TextView tvCoursePracticeD;

  @NonNull
  public final TextView tvCoursePracticeDesc;

  @NonNull
  public final TextView tvCoursePracticeNumber;

  @NonNull
  public final TextView tvCoursePracticeTitle;

  /**
   * Views are assigned by position, so callers must pass them in the order A, B, C, D, Desc,
   * Number, Title; _localFieldCount goes straight to ViewDataBinding.
   */
  protected CoursePracticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoursePracticeA, TextView tvCoursePracticeB, TextView tvCoursePracticeC,
      TextView tvCoursePracticeD, TextView tvCoursePracticeDesc, TextView tvCoursePracticeNumber,
      TextView tvCoursePracticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoursePracticeA = tvCoursePracticeA;
    this.tvCoursePracticeB = tvCoursePracticeB;
    this.tvCoursePracticeC = tvCoursePracticeC;
    this.tvCoursePracticeD = tvCoursePracticeD;
    this.tvCoursePracticeDesc = tvCoursePracticeDesc;
    this.tvCoursePracticeNumber = tvCoursePracticeNumber;
    this.tvCoursePracticeTitle = tvCoursePracticeTitle;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, using the default
   * component.
   */
  @NonNull
  public static CoursePracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePracticeFragmentBinding>inflateInternal(inflater, R.layout.fragment_course_practice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params apply to the root.
   */
  @NonNull
  public static CoursePracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoursePracticeFragmentBinding>inflateInternal(inflater, R.layout.fragment_course_practice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static CoursePracticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePracticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoursePracticeFragmentBinding)bind(component, view, R.layout.fragment_course_practice);
  }
}
