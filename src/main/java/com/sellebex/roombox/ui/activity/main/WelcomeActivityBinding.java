/*
 * Typed binding for the activity_welcome layout, which exposes no view fields. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. bind casts the base bind
 * result for a view already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.sellebex.roombox.ui.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;

public abstract class WelcomeActivityBinding extends ViewDataBinding {
  protected WelcomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }
  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<WelcomeActivityBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }
  @NonNull
  public static WelcomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static WelcomeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes activity_welcome explicitly, so the binding is created for that layout id whatever
    // view is given.
    return (WelcomeActivityBinding)bind(component, view, R.layout.activity_welcome);
  }
}
