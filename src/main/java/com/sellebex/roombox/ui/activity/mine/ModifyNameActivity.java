/*
 * Lets the user change the nickname. The button reads the trimmed text, rejects an empty value and
 * sends the rest as both nickname and real name. A success reply stores the name under
 * user_nickname in preferences and closes the screen. Any other reply, or an error, shows a
 * failure toast and keeps the screen open.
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
import com.sellebex.roombox.logic.bean.UserInfoBean;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;
import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyNameActivity extends BaseActivity implements View.OnClickListener {

    private ModifyNameActivityBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_name);

        binding.tvModifyName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_modify_name:
                // The text is trimmed first, so input of only spaces counts as empty.
                String username = binding.etNewName.getText().toString().trim();
                if (TextUtils.isEmpty(username)){
                    CustomToast.showToast(this,"昵称不能为空");
                    return;
                }
                modifyName(username);
                break;
        }
    }

    /**
     * 修改用户昵称
     * @param username
     */
    private void modifyName(String username) {
        try {
            UserInfoBean userInfoBean = new UserInfoBean();
            // The same name fills both nickname and realname, and description is sent as an empty
            // string.
            userInfoBean.setNickname(username);
            userInfoBean.setRealname(username);
            userInfoBean.setDescription("");
            RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(userInfoBean));
            RetrofitManager.getAuthApiServer().updateStudentInfo(body).compose(CustomTransformer.<BaseBean>commonScheduler())
                    .subscribe(new ProgressObserver<BaseBean>(this) {
                        @Override
                        public void _onNext(BaseBean baseBean) {
                            // A null reply counts as a failure, the same as a non-success code.
                            if (baseBean != null && baseBean.getCode()==ServerCode.CODE_SUCCESS){
                                CustomToast.showToast(ModifyNameActivity.this,"修改成功");
                                // Stored only after success, so the preference holds the last name
                                // the server accepted.
                                CustomSharePreference.put(ModifyNameActivity.this,"user_nickname",username);
                                finish();
                            }else {
                                CustomToast.showToast(ModifyNameActivity.this,"修改失败");
                            }
                        }

                        @Override
                        public void _onError(Throwable e) {
                            super._onError(e);
                            CustomToast.showToast(ModifyNameActivity.this,"修改失败");
                        }
                    });
        } catch (Exception e) {
            // Errors while building the request are only logged; no toast is shown.
            e.printStackTrace();
        }
    }
}
