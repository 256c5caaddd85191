/*
 * Typed binding for activity_face that holds seven view references, each assigned once in the
 * constructor and never changed. Every inflate overload ends in inflateInternal with
 * activity_face. bind casts the base bind result for a view already inflated from that layout.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.sellebex.roombox.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.sellebex.roombox.ui.widget.CustomTitleView;

public abstract class FaceActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  /**
   * FaceActivity loads each saved capture here and clears it before a retake.
   */
  @NonNull
  public final ImageView ivFaceImage;

  /**
   * Badge that FaceActivity makes visible in upload mode once an original photo is on record.
   */
  @NonNull
  public final LinearLayout llIdCardVerified;

  @NonNull
  public final RelativeLayout rlFaceHolder;

  /**
   * Camera preview surface. FaceActivity moves it to index 0 of its parent and sets each new
   * SurfaceTexture on it.
   */
  @NonNull
  public final TextureView tvCameraFace;

  /**
   * Send button: it uploads in upload mode and verifies in sign-in mode.
   */
  @NonNull
  public final TextView tvFaceNext;

  /**
   * Manual capture button. It is hidden in sign-in mode and relabelled after the first tap in
   * upload mode.
   */
  @NonNull
  public final TextView tvObtainPicture;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass the views in
   * exactly this order.
   */
  protected FaceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, ImageView ivFaceImage, LinearLayout llIdCardVerified,
      RelativeLayout rlFaceHolder, TextureView tvCameraFace, TextView tvFaceNext,
      TextView tvObtainPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.ivFaceImage = ivFaceImage;
    this.llIdCardVerified = llIdCardVerified;
    this.rlFaceHolder = rlFaceHolder;
    this.tvCameraFace = tvCameraFace;
    this.tvFaceNext = tvFaceNext;
    this.tvObtainPicture = tvObtainPicture;
  }

  @NonNull
  public static FaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceActivityBinding>inflateInternal(inflater, R.layout.activity_face, root, attachToRoot, component);
  }
  @NonNull
  public static FaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view.
    return ViewDataBinding.<FaceActivityBinding>inflateInternal(inflater, R.layout.activity_face, null, false, component);
  }
  @NonNull
  public static FaceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FaceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FaceActivityBinding)bind(component, view, R.layout.activity_face);
  }
}
