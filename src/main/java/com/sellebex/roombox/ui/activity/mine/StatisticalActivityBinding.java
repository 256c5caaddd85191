/*
 * Holds the typed view reference for the statistics screen layout: a subclass finds the
 * course-count TextView and passes it up through the constructor, after which callers read the
 * final field rather than searching the view tree.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for R.layout.activity_statistical. It exposes the view with id
 * tv_statistical_course_count, set once in the constructor.
 */
public abstract class StatisticalActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvStatisticalCourseCount;

    /**
     * Parameters follow field-name order.
     */
    protected StatisticalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvStatisticalCourseCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatisticalCourseCount = tvStatisticalCourseCount;
    }
}
