/*
 * Shows the activity_about layout. A tap on tvPrivacy opens WebViewActivity with the title "隐私权政策"
 * and a constant privacy policy page.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.activity.common.WebViewActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private AboutActivityBinding binding;
    private static long gapTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);


        // This anonymous listener handles the tap. The activity's own onClick is not registered on
        // any view here.
        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.actionStartWebViewActivity(AboutActivity.this,"隐私权政策",
                        "http://www.appsite.example/privacy_policy.html");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
