/*
 * Holds the three views of the password form as final fields: the two password inputs and the
 * submit view. A concrete subclass looks them up and passes them in, and ModifyPasswordActivity
 * reads them to validate input and attach its listener.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for R.layout.activity_modify_password. It exposes the views with ids
 * et_new_password, et_confirm_password, tv_modify_password, each set once in the constructor.
 */
public abstract class ModifyPasswordActivityBinding extends ViewDataBinding {
    /**
     * First by name, not by layout position; the subclass must pass its views in this field order.
     */
    @NonNull
    public final android.widget.EditText etConfirmPassword;
    @NonNull
    public final android.widget.EditText etNewPassword;
    @NonNull
    public final android.widget.TextView tvModifyPassword;

    /**
     * Parameters follow field-name order.
     */
    protected ModifyPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etConfirmPassword
            , android.widget.EditText etNewPassword
            , android.widget.TextView tvModifyPassword
    ) {
        // The base is set up before the fields are assigned, and _localFieldCount is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.tvModifyPassword = tvModifyPassword;
    }
}
