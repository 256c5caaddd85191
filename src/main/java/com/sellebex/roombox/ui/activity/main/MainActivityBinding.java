/*
 * Holds the three tab buttons of the main layout as final fields. A concrete subclass finds the
 * views and hands them to the constructor, and MainActivity reads the fields to attach its click
 * listener. The fields never change after construction.
 */
package com.sellebex.roombox.ui.activity.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for R.layout.activity_main. It exposes the views with ids abv_main_home,
 * abv_main_course, abv_main_mine, each set once in the constructor.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * Listed first because the fields are in name order, not tab-bar order; the subclass must pass
     * its views in this same order.
     */
    @NonNull
    public final com.sellebex.roombox.ui.widget.AnimButtonView abvMainCourse;
    @NonNull
    public final com.sellebex.roombox.ui.widget.AnimButtonView abvMainHome;
    @NonNull
    public final com.sellebex.roombox.ui.widget.AnimButtonView abvMainMine;

    /**
     * Parameters follow field-name order.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.sellebex.roombox.ui.widget.AnimButtonView abvMainCourse
            , com.sellebex.roombox.ui.widget.AnimButtonView abvMainHome
            , com.sellebex.roombox.ui.widget.AnimButtonView abvMainMine
    ) {
        // The base is set up before any field is assigned, and _localFieldCount is passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.abvMainCourse = abvMainCourse;
        this.abvMainHome = abvMainHome;
        this.abvMainMine = abvMainMine;
    }
}
