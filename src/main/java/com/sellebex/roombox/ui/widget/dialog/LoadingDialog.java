/*
 * Shows a centered loading dialog whose image animation runs only while the dialog is shown. The
 * constructor sets up the views, so setLoadingMessage works before show(). show() starts the
 * animation after the dialog appears, and dismiss() stops it after the dialog hides.
 */
package com.sellebex.roombox.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellebex.roombox.R;

public class LoadingDialog extends Dialog{

	private ImageView mIvLoading;
	private AnimationDrawable mLoadingAnimationDrawable;
	private TextView mTvLoadingMessage;
	private Activity mContext;

	public LoadingDialog(Activity mContext) {
		super(mContext, R.style.CustomDialog);
		setContentView(R.layout.dialog_loading);
		getWindow().getAttributes().gravity = Gravity.CENTER;
		setCanceledOnTouchOutside(true);
		this.mContext = mContext;

		mIvLoading = findViewById(R.id.iv_loading);
		// If the image has no drawable, the field stays null, which show and dismiss check. Any
		// drawable that is not an AnimationDrawable throws ClassCastException here.
		mLoadingAnimationDrawable = (AnimationDrawable) mIvLoading
				.getDrawable();

		mTvLoadingMessage = findViewById(R.id.tv_loading_message);

	}

	public void setLoadingMessage(String message) {
		mTvLoadingMessage.setText(message);
	}

	@Override
	public void show() {
		super.show();
		if (mLoadingAnimationDrawable != null) {
			mLoadingAnimationDrawable.start();
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if (mLoadingAnimationDrawable != null) {
			mLoadingAnimationDrawable.stop();
		}
	}

}
