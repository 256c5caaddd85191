/*
 * Callers start the screen through actionStartWebViewActivity, which packs the title and url into
 * intent extras. onCreate inflates the data-binding layout, sets the title only when one was
 * given, and hands the url to the WebView. Both sides use the TITLE and URL constants, so the keys
 * always match.
 */
package com.sellebex.roombox.ui.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.ui.activity.base.BaseActivity;

/**
 * Shows a web page under the given title.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Intent extra keys, shared by the launcher method and onCreate.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";

    private WebViewActivityBinding binding;

    public static void actionStartWebViewActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        String title = getIntent().getStringExtra(TITLE);
        // A null or empty title leaves the title view as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            binding.ctvWebviewTitle.setTitle(title);
        }
        // Loading starts in onCreate, right after inflation, so the page begins as soon as the
        // screen opens.
        binding.wvWebview.loadUrl(getIntent().getStringExtra(URL));
    }
}
