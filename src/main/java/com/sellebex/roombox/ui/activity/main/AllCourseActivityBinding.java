/*
 * AllCourseActivity reads gvAllCourse from this binding to attach the course adapter and click
 * listener. The subclass supplies the grid found in the inflated layout.
 */
package com.sellebex.roombox.ui.activity.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for R.layout.activity_all_course. It exposes the view with id gv_all_course, set
 * once in the constructor.
 */
public abstract class AllCourseActivityBinding extends ViewDataBinding {
    /**
     * Final and non-null, so it is usable right after setContentView.
     */
    @NonNull
    public final android.widget.GridView gvAllCourse;

    /**
     * Parameters follow field-name order.
     */
    protected AllCourseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.GridView gvAllCourse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvAllCourse = gvAllCourse;
    }
}
