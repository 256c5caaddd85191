/*
 * Subclasses pass the views found in the inflated layout up through the constructor, after the
 * component, root and local field count that ViewDataBinding needs.
 */
package com.sellebex.roombox.ui.activity.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type for R.layout.activity_webview. It exposes the views with ids ctv_webview_title,
 * wv_webview, each set once in the constructor.
 */
public abstract class WebViewActivityBinding extends ViewDataBinding {
    /**
     * Final and non-null, so it can be used as soon as setContentView returns the binding.
     */
    @NonNull
    public final com.sellebex.roombox.ui.widget.CustomTitleView ctvWebviewTitle;
    @NonNull
    public final android.webkit.WebView wvWebview;

    /**
     * Parameters follow field-name order.
     */
    protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.sellebex.roombox.ui.widget.CustomTitleView ctvWebviewTitle
            , android.webkit.WebView wvWebview
    ) {
        // The parent constructor must run before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvWebviewTitle = ctvWebviewTitle;
        this.wvWebview = wvWebview;
    }
}
