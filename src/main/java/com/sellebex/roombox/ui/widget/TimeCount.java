/*
 * A 60-second countdown in 1-second ticks for a send-code button. Each tick disables the button
 * and shows the seconds left. On finish the button turns red, shows retry text and is re-enabled;
 * when a phone field is given, it is re-enabled only if that field holds a number accepted by
 * StringTools.isMobile. The button's tag holds a Boolean that is true during ticks and false
 * otherwise.
 */
package com.sellebex.roombox.ui.widget;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.sellebex.roombox.R;
import com.sellebex.roombox.app.ConstantApplication;
import com.sellebex.roombox.utils.StringTools;

/**
 * 获取验证码按钮的60秒倒计时
 */
public class TimeCount extends CountDownTimer {

    private TextView phoneView;
    private TextView gainBtn;

    public TimeCount(TextView gainBtn) {
        // 60000 ms in total, with a tick every 1000 ms.
        super(60000L, 1000L);
        this.gainBtn = gainBtn;
        gainBtn.setTag(false);
    }

    public TimeCount(TextView phoneView, TextView gainBtn) {
        super(60000L, 1000L);
        this.phoneView = phoneView;
        this.gainBtn = gainBtn;
        gainBtn.setTag(false);
    }

    @Override
    public void onFinish() {
        gainBtn.setTextColor(ConstantApplication.getinstance().getResources().getColor(R.color.color_ee302f));
        gainBtn.setText("重新获取");
        if (phoneView == null) {
            gainBtn.setEnabled(true);
        } else {
            // If the number is empty or rejected, the button stays disabled, as the last tick left
            // it.
            String mobileStr = phoneView.getText().toString();
            if (!TextUtils.isEmpty(mobileStr) && StringTools.isMobile(mobileStr)) {
                gainBtn.setEnabled(true);
            }
        }
        gainBtn.setTag(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        gainBtn.setEnabled(false);
        gainBtn.setTag(true);
        gainBtn.setTextColor(ConstantApplication.getinstance().getResources().getColor(R.color.color_999999));
        // Integer division truncates: 59400 ms shows as 59.
        gainBtn.setText(millisUntilFinished / 1000L + "秒重发");
    }
}
