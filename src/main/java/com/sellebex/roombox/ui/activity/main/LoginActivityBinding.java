/*
 * Abstract base whose constructor only forwards the component, root view and local field count to
 * ViewDataBinding, exposing no view fields.
 */
package com.sellebex.roombox.ui.activity.main;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_login; the layout has no views with ids.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
