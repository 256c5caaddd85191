/*
 * Shows a splash layout for three seconds, then opens MainActivity when the stored "is_login" flag
 * is true and SmsLoginActivity otherwise, and closes itself. If the flag is already true at start,
 * it also sends a token refresh request, and a successful reply replaces the stored "login_token".
 * The refresh and the delayed navigation run independently, so navigation never waits for the
 * refresh to finish.
 */
package com.sellebex.roombox.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.TokenBean;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WelcomeActivity extends BaseActivity {
    private WelcomeActivityBinding binding;
    /**
     * Created during activity construction on the main thread, so posted runnables run on the main
     * looper; onDestroy clears its queue.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);

        // The flag comes back as a plain Object. A missing entry yields the default false, so only
        // a stored true starts the refresh.
        Object object = CustomSharePreference.get(this, "is_login", false);
        if (object != null && (boolean) object) {
            //如果是登录状态 每次进入都刷新token
            tokenRefresh();
        }

        // The 3000 ms delay counts from onCreate, not from the end of tokenRefresh, so the refresh
        // may still be running after the screen has switched.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextPage();
            }
        }, 3*1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay opens nothing.
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Only a non-null reply with non-null data, code CODE_SUCCESS and a non-empty token is stored.
     * Errors are ignored, so a failed refresh leaves the old token in place.
     */
    private void tokenRefresh(){
        RetrofitManager.getAuthApiServer()
                .tokenRefresh()
                .compose(CustomTransformer.commonScheduler())
                .subscribe(new Observer<TokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TokenBean bean) {
                        if (bean != null && bean.getData() != null && bean.getCode() == ServerCode.CODE_SUCCESS) {
                            String token = bean.getData().getToken();
                            if (!TextUtils.isEmpty(token)) {
                                Log.e("token", " +++++++++++++++++++++ token refreshed");
                                CustomSharePreference.put(WelcomeActivity.this, "login_token", token);
                                RetrofitManager.mAuthApiServer = null;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the login flag again at navigation time. finish removes the splash from the back
     * stack, so Back from the next screen does not return here.
     */
    private void nextPage() {
        if (CustomSharePreference.getBoolean(this, "is_login", false)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, SmsLoginActivity.class));
        }
        finish();
    }


}
