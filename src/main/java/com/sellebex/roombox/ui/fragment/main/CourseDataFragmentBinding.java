/*
 * Holds the typed reference to the course grid in the course-data layout, passed in once by
 * CourseDataFragmentBindingImpl and read through the final gvCourseDataCourse field.
 */
package com.sellebex.roombox.ui.fragment.main;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout fragment_course_data, exposing each view that has an id as a public field.
 */
public abstract class CourseDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvCourseDataCourse;

  protected CourseDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gvCourseDataCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvCourseDataCourse = gvCourseDataCourse;
  }
}
