/*
 * Abstract binding base for the face layout; it declares no fields and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_face_new; the layout has no views with ids.
 */
public abstract class NewFaceActivityBinding extends ViewDataBinding {
  protected NewFaceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
