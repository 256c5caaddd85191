/*
 * Holds the typed references to the title and description TextViews of the course introduction
 * layout. The constructor takes them in field-name order, description first, and
 * CourseIntroduceFragmentBindingImpl must follow that order when it passes the mapped views.
 */
package com.sellebex.roombox.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout fragment_course_introduce, exposing each view that has an id as a public
 * field.
 */
public abstract class CourseIntroduceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseIntroduceDesc;

  @NonNull
  public final TextView tvCourseIntroduceTitle;

  protected CourseIntroduceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCourseIntroduceDesc, TextView tvCourseIntroduceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseIntroduceDesc = tvCourseIntroduceDesc;
    this.tvCourseIntroduceTitle = tvCourseIntroduceTitle;
  }
}
