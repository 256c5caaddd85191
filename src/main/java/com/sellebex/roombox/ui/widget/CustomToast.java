/*
 * Static helpers that show a short toast with a custom view inflated from view_custom_toast. One
 * Toast, mToast, is created once from the application context and reused by every call, which sets
 * a new view on it and shows it again. When markResId is greater than 0, the layout shows the icon
 * with the anim_wave_scale animation above tv_toast_msg; otherwise only tv_toast_msg_2 is visible.
 * showToastDown moves the toast below the centre by the custom_toast_height dimension, while the
 * other overloads centre it exactly.
 */
package com.sellebex.roombox.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sellebex.roombox.R;

/**
 *
 * @Description: Toast
 */

public class CustomToast {
    /**
     * Static and created lazily on the first call, then kept for the life of the process.
     */
    private static Toast mToast;

    /**
     * -1 selects the text-only look, with no icon.
     */
    public static void showToast(Context context, String msg) {
        showToast(context, msg, -1);
    }

    public static void showToastDown(Context context, String msg) {
        showToastDown(context, msg, -1);
    }

    public static void showToastDown(Context context, String msg, int markResId) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null);
        ImageView ivMark = view.findViewById(R.id.iv_mark);
        TextView tvToastMsg = view.findViewById(R.id.tv_toast_msg);
        TextView tvToastMsg2 = view.findViewById(R.id.tv_toast_msg_2);

        //设置动画
        if (markResId > 0) {
            ivMark.setVisibility(View.VISIBLE);
            tvToastMsg.setVisibility(View.VISIBLE);
            tvToastMsg2.setVisibility(View.GONE);

            ivMark.setImageResource(markResId);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_wave_scale);
            ivMark.startAnimation(animation);
        } else {
            ivMark.setVisibility(View.GONE);
            tvToastMsg.setVisibility(View.GONE);
            tvToastMsg2.setVisibility(View.VISIBLE);
        }

        // The message is written to both text views, so the one left visible shows it. A null or
        // empty message keeps the layout's text.
        if (!TextUtils.isEmpty(msg)) {
            tvToastMsg.setText(msg);
            tvToastMsg2.setText(msg);
        }

        if (mToast == null) {
            // The application context, so the toast keeps no activity alive.
            mToast = new Toast(context.getApplicationContext());
        }

        // With CENTER gravity, a positive y offset moves the toast down. For example, a 60 px
        // dimension places it 60 px below the centre.
        int marginBottom = context.getResources().getDimensionPixelSize(R.dimen.custom_toast_height);
        mToast.setGravity(Gravity.CENTER, 0, marginBottom);
        mToast.setDuration(Toast.LENGTH_SHORT);//设置Toast显示时间
        mToast.setView(view);//设置Toast显示内容
        mToast.show();//显示Toast信息
    }

    /**
     * Builds the same view as showToastDown but with a y offset of 0.
     */
    public static void showToast(Context context, String msg, int markResId) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null);
        ImageView ivMark = view.findViewById(R.id.iv_mark);
        TextView tvToastMsg = view.findViewById(R.id.tv_toast_msg);
        TextView tvToastMsg2 = view.findViewById(R.id.tv_toast_msg_2);

        //设置动画
        if (markResId > 0) {
            ivMark.setVisibility(View.VISIBLE);
            tvToastMsg.setVisibility(View.VISIBLE);
            tvToastMsg2.setVisibility(View.GONE);

            ivMark.setImageResource(markResId);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_wave_scale);
            ivMark.startAnimation(animation);
        } else {
            ivMark.setVisibility(View.GONE);
            tvToastMsg.setVisibility(View.GONE);
            tvToastMsg2.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(msg)) {
            tvToastMsg.setText(msg);
            tvToastMsg2.setText(msg);
        }

        if (mToast == null) {
            mToast = new Toast(context.getApplicationContext());
        }

        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);//设置Toast显示时间
        mToast.setView(view);//设置Toast显示内容
        mToast.show();//显示Toast信息
    }

    /**
     * Same as the String overload, but the message is a string resource id.
     */
    public static void showToast(Context context, int msgResId, int markResId) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null);
        ImageView ivMark = view.findViewById(R.id.iv_mark);
        TextView tvToastMsg = view.findViewById(R.id.tv_toast_msg);
        TextView tvToastMsg2 = view.findViewById(R.id.tv_toast_msg_2);

        //设置动画
        if (markResId > 0) {
            ivMark.setVisibility(View.VISIBLE);
            tvToastMsg.setVisibility(View.VISIBLE);
            tvToastMsg2.setVisibility(View.GONE);

            ivMark.setImageResource(markResId);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_wave_scale);
            ivMark.startAnimation(animation);
        } else {
            ivMark.setVisibility(View.GONE);
            tvToastMsg.setVisibility(View.GONE);
            tvToastMsg2.setVisibility(View.VISIBLE);
        }

        // A msgResId of 0 or less keeps the layout's text.
        if (msgResId > 0) {
            tvToastMsg.setText(msgResId);
            tvToastMsg2.setText(msgResId);
        }

        if (mToast == null) {
            mToast = new Toast(context.getApplicationContext());
        }

        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);//设置Toast显示时间
        mToast.setView(view);//设置Toast显示内容
        mToast.show();//显示Toast信息
    }

}
