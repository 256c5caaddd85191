/*
 * Holds the four views of the SMS login layout as final fields: the mobile and code inputs and the
 * two buttons. A concrete subclass looks the views up and passes them in, and SmsLoginActivity
 * reads them for input and click handling.
 */
package com.sellebex.roombox.ui.activity.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for R.layout.activity_login_sms. It exposes the views with ids et_login_mobile,
 * et_login_code, tv_login_get_code, tv_login_submit, each set once in the constructor.
 */
public abstract class SmsLoginActivityBinding extends ViewDataBinding {
    /**
     * First by name, not by position on screen; the subclass must pass its views in this field
     * order.
     */
    @NonNull
    public final android.widget.EditText etLoginCode;
    @NonNull
    public final android.widget.EditText etLoginMobile;
    @NonNull
    public final android.widget.TextView tvLoginGetCode;
    @NonNull
    public final android.widget.TextView tvLoginSubmit;

    /**
     * Parameters follow field-name order.
     */
    protected SmsLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etLoginCode
            , android.widget.EditText etLoginMobile
            , android.widget.TextView tvLoginGetCode
            , android.widget.TextView tvLoginSubmit
    ) {
        // The base is set up before the fields are assigned, and _localFieldCount is passed on as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.etLoginCode = etLoginCode;
        this.etLoginMobile = etLoginMobile;
        this.tvLoginGetCode = tvLoginGetCode;
        this.tvLoginSubmit = tvLoginSubmit;
    }
}
