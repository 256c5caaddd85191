/*
 * Changes the signed-in user's password. onClick reads both fields, trims them, rejects empty or
 * unequal values, and then calls modifyPassword. That method posts the new password as JSON
 * through the auth server and closes the screen only on success. On failure it stays open with a
 * toast, so the user can try again.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.BaseBean;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lets the user set a new password, typed twice.
 */
public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {

    private ModifyPasswordActivityBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);

        // Only the submit view gets a listener, so the switch in onClick has a single case.
        binding.tvModifyPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_modify_password:
                // Both values are trimmed first, so "abc1" and "abc1 " compare equal and are
                // accepted.
                String password = binding.etNewPassword.getText().toString().trim();
                String confirm = binding.etConfirmPassword.getText().toString().trim();
                // Whitespace-only input counts as empty after trim.
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirm)) {
                    CustomToast.showToast(this, "密码不能为空");
                    return;
                }
                // Compared only after both are known to be non-empty, so this toast shows only for
                // a real mismatch.
                if (!password.equals(confirm)) {
                    CustomToast.showToast(this, "两次输入的密码不一致");
                    return;
                }
                modifyPassword(password);
                break;
        }
    }

    /**
     * 修改密码
     * @param password
     */
    private void modifyPassword(String password) {
        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        // Produces a JSON body such as {"password":"..."} with a JSON media type.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Goes through the auth server rather than the plain API server, unlike the SMS login
        // requests.
        RetrofitManager.getAuthApiServer().updateStudentPassword(body).compose(CustomTransformer.<BaseBean>commonScheduler())
                .subscribe(new ProgressObserver<BaseBean>(this) {
                    @Override
                    public void _onNext(BaseBean baseBean) {
                        // Only code 200 closes the screen; otherwise the user can try again.
                        if (baseBean != null && baseBean.getCode() == ServerCode.CODE_SUCCESS) {
                            CustomToast.showToast(ModifyPasswordActivity.this, "修改成功");
                            finish();
                        } else {
                            // A null bean and any non-success code give the same fixed text; the
                            // server message is not shown.
                            CustomToast.showToast(ModifyPasswordActivity.this, "修改失败");
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // The parent handler runs first, then the same failure toast as a rejected
                        // reply.
                        super._onError(e);
                        CustomToast.showToast(ModifyPasswordActivity.this, "修改失败");
                    }
                });
    }
}
