/*
 * Holds the title view, the text field and the button of the activity_modify_name layout as public
 * final fields. Its static inflate and bind methods fill in the default component when none is
 * given and delegate to ViewDataBinding with that layout id.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;

public abstract class ModifyNameActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.sellebex.roombox.ui.widget.CustomTitleView ctvTitle;
    @NonNull
    public final android.widget.EditText etNewName;
    @NonNull
    public final android.widget.TextView tvModifyName;

    // inflate
    @NonNull
    public static ModifyNameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModifyNameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModifyNameActivityBinding>inflateInternal(inflater, R.layout.activity_modify_name, root, attachToRoot, component);
    }

    @NonNull
    public static ModifyNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModifyNameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the layout with no parent and does not attach it.
        return ViewDataBinding.<ModifyNameActivityBinding>inflateInternal(inflater, R.layout.activity_modify_name, null, false, component);
    }

    @NonNull
    public static ModifyNameActivityBinding bind(@NonNull View view) {
        // view must be the root of an activity_modify_name layout, since the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModifyNameActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModifyNameActivityBinding)bind(component, view, com.sellebex.roombox.R.layout.activity_modify_name);
    }

    protected ModifyNameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
          , com.sellebex.roombox.ui.widget.CustomTitleView ctvTitle
          , android.widget.EditText etNewName
          , android.widget.TextView tvModifyName
    ) {
        // The local field count goes to ViewDataBinding; the three views are kept as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvTitle = ctvTitle;
        this.etNewName = etNewName;
        this.tvModifyName = tvModifyName;
    }

}
