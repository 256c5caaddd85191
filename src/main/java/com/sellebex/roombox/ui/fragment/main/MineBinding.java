/*
 * Data-binding base class for the fragment_mine layout. It exposes each view that has an id as a
 * final non-null field and offers static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mine, and the cast result is the
 * generated subclass. MineBindingImpl supplies the concrete views through the protected
 * constructor, so the fields are set once and never reassigned.
 */
package com.sellebex.roombox.ui.fragment.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final LinearLayout llMineAbout;

  @NonNull
  public final LinearLayout llMineClear;

  @NonNull
  public final LinearLayout llMineDentity;

  @NonNull
  public final LinearLayout llMineFace;

  @NonNull
  public final LinearLayout llMineStatistical;

  @NonNull
  public final RelativeLayout rlMineUserInfoHolder;

  /**
   * The pull-to-refresh layout is the layout's root view; MineBindingImpl passes it from slot 0 of
   * its bindings array.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMineLogout;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMinePhone;

  /**
   * Takes views already located by the subclass. _localFieldCount is the number of observed
   * fields, which MineBindingImpl passes as 0.
   */
  protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineAvatar, LinearLayout llMineAbout, LinearLayout llMineClear,
      LinearLayout llMineDentity, LinearLayout llMineFace, LinearLayout llMineStatistical,
      RelativeLayout rlMineUserInfoHolder, SmartRefreshLayout srlRefresh, TextView tvMineLogout,
      TextView tvMineName, TextView tvMinePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineAvatar = ivMineAvatar;
    this.llMineAbout = llMineAbout;
    this.llMineClear = llMineClear;
    this.llMineDentity = llMineDentity;
    this.llMineFace = llMineFace;
    this.llMineStatistical = llMineStatistical;
    this.rlMineUserInfoHolder = rlMineUserInfoHolder;
    this.srlRefresh = srlRefresh;
    this.tvMineLogout = tvMineLogout;
    this.tvMineName = tvMineName;
    this.tvMinePhone = tvMinePhone;
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<MineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static MineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_mine, casting the result to this type.
    return (MineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
