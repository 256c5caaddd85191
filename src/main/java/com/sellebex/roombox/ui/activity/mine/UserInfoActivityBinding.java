/*
 * Abstract data-binding class for the activity_user_info layout. It holds final references to the
 * seven views with ids and offers static inflate and bind factories. The factories differ only in
 * whether a parent, an attach flag or a binding component is supplied. Variants without a
 * component pass DataBindingUtil.getDefaultComponent(). Instances come back from
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.activity_user_info.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;
import com.sellebex.roombox.ui.widget.CustomTitleView;

@SuppressWarnings("unchecked")
public abstract class UserInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ImageView ivUserInfoAvatar;

  @NonNull
  public final LinearLayout llUserInfoAvatarHolder;

  @NonNull
  public final LinearLayout llUserInfoNameHolder;

  @NonNull
  public final LinearLayout llUserInfoPasswordHolder;

  @NonNull
  public final TextView tvUserInfoMobile;

  @NonNull
  public final TextView tvUserInfoName;

  /**
   * Receives views that the subclass has already looked up. _localFieldCount is the number of
   * observed fields, which UserInfoActivityBindingImpl passes as 0.
   */
  protected UserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, ImageView ivUserInfoAvatar, LinearLayout llUserInfoAvatarHolder,
      LinearLayout llUserInfoNameHolder, LinearLayout llUserInfoPasswordHolder,
      TextView tvUserInfoMobile, TextView tvUserInfoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.ivUserInfoAvatar = ivUserInfoAvatar;
    this.llUserInfoAvatarHolder = llUserInfoAvatarHolder;
    this.llUserInfoNameHolder = llUserInfoNameHolder;
    this.llUserInfoPasswordHolder = llUserInfoPasswordHolder;
    this.tvUserInfoMobile = tvUserInfoMobile;
    this.tvUserInfoName = tvUserInfoName;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left unattached.
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static UserInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_user_info layout.
    return (UserInfoActivityBinding)bind(component, view, R.layout.activity_user_info);
  }
}
