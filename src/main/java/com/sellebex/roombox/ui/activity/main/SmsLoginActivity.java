/*
 * Signs the user in with a mobile number and an SMS code. onClick reads and trims the number, then
 * checks it before either request: the code button calls sendSms, and the submit button also needs
 * a non-empty code and calls verifyCodeLogin. Both requests post a JSON map and report results
 * through ProgressObserver callbacks. A successful login saves the token and login flag and drops
 * the cached auth server, then opens MainActivity and closes this screen.
 */
package com.sellebex.roombox.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.BaseBean;
import com.sellebex.roombox.logic.bean.LoginBean;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.sellebex.roombox.ui.widget.TimeCount;
import com.sellebex.roombox.utils.StringTools;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sign-in with the mobile number and an SMS code. Both requests go through the plain API server,
 * because there is no token yet.
 */
public class SmsLoginActivity extends BaseActivity implements View.OnClickListener {

    private SmsLoginActivityBinding binding;
    private TimeCount mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_sms);

        // mTimeCount gets the mobile field and the code button of this screen; it is started in
        // sendSms and cancelled in onDestroy.
        mTimeCount = new TimeCount(binding.etLoginMobile, binding.tvLoginGetCode);
        binding.tvLoginGetCode.setOnClickListener(this);
        binding.tvLoginSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read before the switch because both buttons validate the same number.
        String mobile = binding.etLoginMobile.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_login_get_code:
                // An invalid number stops here, so no request is sent and the countdown does not
                // start.
                if (!StringTools.isMobile(mobile)) {
                    CustomToast.showToast(this, "请输入正确的手机号");
                    return;
                }
                sendSms(mobile);
                break;
            case R.id.tv_login_submit:
                String code = binding.etLoginCode.getText().toString().trim();
                // Submit checks the number again, because the code may have been requested for a
                // number that was later edited.
                if (!StringTools.isMobile(mobile)) {
                    CustomToast.showToast(this, "请输入正确的手机号");
                    return;
                }
                // A code of only spaces is empty after trim and is rejected here.
                if (TextUtils.isEmpty(code)) {
                    CustomToast.showToast(this, "请输入验证码");
                    return;
                }
                verifyCodeLogin(mobile, code);
                break;
        }
    }

    /**
     * 发送验证码. The countdown starts only once the server has accepted the request.
     */
    private void sendSms(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The map becomes JSON text such as {"mobile":"..."}, sent as the body with a JSON media
        // type.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitManager.getApiService().sendSms(body).compose(CustomTransformer.<BaseBean>commonScheduler())
                .subscribe(new ProgressObserver<BaseBean>(this) {
                    @Override
                    public void _onNext(BaseBean baseBean) {
                        // A null bean or any code other than CODE_SUCCESS leaves the button free
                        // for another try.
                        if (baseBean != null && baseBean.getCode() == ServerCode.CODE_SUCCESS) {
                            mTimeCount.start();
                        } else {
                            // The server's own message is shown when there is one, and a fixed
                            // text otherwise.
                            CustomToast.showToast(SmsLoginActivity.this, baseBean != null ? baseBean.getMsg() : "获取验证码失败");
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // The parent handler runs first; the fixed failure text is then shown, and
                        // the throwable's message is not shown to the user.
                        super._onError(e);
                        CustomToast.showToast(SmsLoginActivity.this, "获取验证码失败");
                    }
                });
    }

    /**
     * 验证码登录. On success the token is saved and the cached auth server dropped, so the next
     * auth request is built with the new token.
     */
    private void verifyCodeLogin(String mobile, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        // The body carries both fields, for example {"mobile":"...","code":"..."}, in the same
        // JSON form as sendSms.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitManager.getApiService().verifyCodeLogin(body).compose(CustomTransformer.<LoginBean>commonScheduler())
                .subscribe(new ProgressObserver<LoginBean>(this) {
                    @Override
                    public void _onNext(LoginBean loginBean) {
                        if (loginBean != null && loginBean.getCode() == ServerCode.CODE_SUCCESS) {
                            // The token is stored before the auth server is dropped, so the
                            // rebuild can read it.
                            CustomSharePreference.put(SmsLoginActivity.this, "login_token", loginBean.getData().getToken());
                            CustomSharePreference.put(SmsLoginActivity.this, "is_login", true);
                            RetrofitManager.mAuthApiServer = null;
                            // finish() removes this screen from the back stack, so Back from the
                            // main screen does not return here.
                            startActivity(new Intent(SmsLoginActivity.this, MainActivity.class));
                            finish();
                        } else {
                            // Covers a null bean and any non-success code, keeping the entered
                            // values so the user can submit again.
                            CustomToast.showToast(SmsLoginActivity.this, loginBean != null ? loginBean.getMsg() : "登录失败");
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // Called after the parent handler; login state and the auth server are
                        // left untouched on error.
                        super._onError(e);
                        CustomToast.showToast(SmsLoginActivity.this, "登录失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Done after super.onDestroy, stopping the countdown that was given this screen's views.
        mTimeCount.cancel();
    }
}
