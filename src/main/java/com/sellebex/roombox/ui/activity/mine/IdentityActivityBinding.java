/*
 * Declares the views of the activity_dentity layout as public final fields and offers static ways
 * to get an instance: inflate builds the layout, and bind wraps a view already inflated from it.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and delegates
 * to the overload that takes one. That overload goes through ViewDataBinding.inflateInternal, or
 * bind, with the layout id. The constructor only stores the views it is given.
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

public abstract class IdentityActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etIdentityName;
    @NonNull
    public final android.widget.EditText etIdentityNumber;
    @NonNull
    public final android.widget.ImageView ivIdentityBack;
    @NonNull
    public final android.widget.ImageView ivIdentityFront;
    @NonNull
    public final android.widget.LinearLayout llIdCardVerified;
    @NonNull
    public final android.widget.TextView tvIdentityNext;
    @NonNull
    public final android.view.View vBottom;

    // inflate
    @NonNull
    public static IdentityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: root may be null, and attachToRoot true
        // adds the new layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdentityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IdentityActivityBinding>inflateInternal(inflater, R.layout.activity_dentity, root, attachToRoot, component);
    }

    @NonNull
    public static IdentityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdentityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the layout with no parent and does not attach it, so the returned root is not
        // added to any view.
        return ViewDataBinding.<IdentityActivityBinding>inflateInternal(inflater, R.layout.activity_dentity, null, false, component);
    }

    @NonNull
    public static IdentityActivityBinding bind(@NonNull View view) {
        // view must be the root of an activity_dentity layout; the result of bind is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IdentityActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (IdentityActivityBinding)bind(component, view, com.sellebex.roombox.R.layout.activity_dentity);
    }

    protected IdentityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
          , android.widget.EditText etIdentityName
          , android.widget.EditText etIdentityNumber
          , android.widget.ImageView ivIdentityBack
          , android.widget.ImageView ivIdentityFront
          , android.widget.LinearLayout llIdCardVerified
          , android.widget.TextView tvIdentityNext
          , android.view.View vBottom
    ) {
        // _localFieldCount is the number of observable fields to track and goes straight to
        // ViewDataBinding; the views are kept as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdentityName = etIdentityName;
        this.etIdentityNumber = etIdentityNumber;
        this.ivIdentityBack = ivIdentityBack;
        this.ivIdentityFront = ivIdentityFront;
        this.llIdCardVerified = llIdCardVerified;
        this.tvIdentityNext = tvIdentityNext;
        this.vBottom = vBottom;
    }

}
