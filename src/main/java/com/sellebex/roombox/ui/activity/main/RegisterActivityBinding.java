/*
 * Abstract binding base for the register layout; it adds no fields and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.sellebex.roombox.ui.activity.main;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_register; the layout has no views with ids.
 */
public abstract class RegisterActivityBinding extends ViewDataBinding {
  protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
