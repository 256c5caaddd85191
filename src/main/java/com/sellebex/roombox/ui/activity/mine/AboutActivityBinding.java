/*
 * Typed binding for activity_about that exposes its tvPrivacy TextView, assigned once in the
 * constructor from the view the subclass passes. Every inflate overload ends in inflateInternal
 * with activity_about. bind casts the base bind result for an inflated view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.sellebex.roombox.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;

public abstract class AboutActivityBinding extends ViewDataBinding {
  /**
   * Final and set during construction, so AboutActivity can attach its listener right after
   * setContentView.
   */
  @NonNull
  public final TextView tvPrivacy;

  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
  @NonNull
  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes activity_about explicitly, so the binding is looked up for that layout id.
    return (AboutActivityBinding)bind(component, view, R.layout.activity_about);
  }
}
