/*
 * Holds the typed reference to the course grid of the courses tab; CourseFragment sets its adapter
 * and item-click listener through gvCourseMine after inflating the layout with DataBindingUtil.
 */
package com.sellebex.roombox.ui.fragment.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for R.layout.fragment_course. It exposes the view with id gv_course_mine, set once
 * in the constructor.
 */
public abstract class CourseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.GridView gvCourseMine;

    /**
     * Parameters follow field-name order.
     */
    protected CourseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.GridView gvCourseMine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvCourseMine = gvCourseMine;
    }
}
