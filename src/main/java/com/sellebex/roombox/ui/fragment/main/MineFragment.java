/*
 * Shows the signed-in student's profile and sends taps on its rows to other screens. Each onResume
 * and each pull-to-refresh calls getStudentInfo, which requests the profile from the authenticated
 * API. A success response is handed to AccountManager, and then initData fills the avatar,
 * nickname and mobile views and saves the non-empty values to shared preferences. Every request is
 * added to mDisposables. Only a user-started refresh (isUser true) ends the refresh spinner: it is
 * marked failed on error and successful on completion.
 */
package com.sellebex.roombox.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.app.ActivityStackManger;
import com.sellebex.roombox.core.glide.GlideManager;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.StudentInfoBean;
import com.sellebex.roombox.ui.activity.main.AccountManager;
import com.sellebex.roombox.ui.activity.mine.AboutActivity;
import com.sellebex.roombox.ui.activity.mine.FaceActivity;
import com.sellebex.roombox.ui.activity.mine.IdentityActivity;
import com.sellebex.roombox.ui.activity.mine.StatisticalActivity;
import com.sellebex.roombox.ui.activity.mine.UserInfoActivity;
import com.sellebex.roombox.ui.fragment.base.BaseFragment;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.sellebex.roombox.utils.Logger;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @Description: 我的
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    private static final String TAG = "MineFragment";

    /**
     * Binding for fragment_mine, set in createView. The click listeners, the refresh listener and
     * initData all reach their views through it, so createView must have run before any of them.
     */
    private MineBinding mBinding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);

        // Each clickable row goes to onClick below, which dispatches on the view id.
        mBinding.rlMineUserInfoHolder.setOnClickListener(this);
        mBinding.llMineAbout.setOnClickListener(this);
        mBinding.llMineClear.setOnClickListener(this);
        mBinding.llMineStatistical.setOnClickListener(this);
        mBinding.llMineDentity.setOnClickListener(this);
        mBinding.llMineFace.setOnClickListener(this);
        mBinding.tvMineLogout.setOnClickListener(this);

        // Passes true so that the response callbacks finish the spinner this gesture started.
        mBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getStudentInfo(true);
            }
        });

        return mBinding.getRoot();
    }

    /**
     * The profile requests under way, disposed of when this fragment is destroyed.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the container is disposed, RxJava disposes any request added to it later as soon as
        // it is added.
        mDisposables.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false because no spinner is showing. The profile is fetched again each time the
        // page returns to the foreground, for example after coming back from one of the screens
        // opened in onClick.
        getStudentInfo(false);
    }

    /**
     * Called only from onNext after the success-code check, and assumes getData() is non-null. The
     * same drawable is passed as both of GlideManager's resource arguments.
     */
    private void initData(StudentInfoBean infoBean) {

        String url = infoBean.getData().getAvatar();
        Logger.e(TAG, " ++++ url = " + url);
        GlideManager.loadUrlImageCircle(getActivity(), url, mBinding.ivMineAvatar, R.drawable.bg_input_ebebeb_circle, R.drawable.bg_input_ebebeb_circle);
        mBinding.tvMineName.setText(infoBean.getData().getNickname());
        mBinding.tvMinePhone.setText(infoBean.getData().getMobile());

        // Each value is stored only when it is non-empty. A blank field in the response leaves the
        // value saved earlier under that key in place.
        if (!TextUtils.isEmpty(url)) {
            CustomSharePreference.put(getActivity(), "user_avatar", url);
        }
        if (!TextUtils.isEmpty(infoBean.getData().getNickname())) {
            CustomSharePreference.put(getActivity(), "user_nickname", infoBean.getData().getNickname());
        }
        if (!TextUtils.isEmpty(infoBean.getData().getMobile())) {
            CustomSharePreference.put(getActivity(), "user_mobile", infoBean.getData().getMobile());
        }

    }

    @Override
    public void onClick(View v) {
        // getActivity() returns null while the fragment is detached, and every branch needs it as
        // the Context.
        switch (v.getId()) {
            case R.id.rl_mine_user_info_holder:
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
                break;
            case R.id.ll_mine_about:
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), AboutActivity.class));
                }
                break;
            case R.id.tv_mine_logout:
                if (getActivity() != null) {
                    // Writes is_login as false first, then passes control to ActivityStackManger's
                    // AppExit.
                    CustomSharePreference.putCommit(getActivity(), "is_login", false);
                    ActivityStackManger.getAppManager().AppExit(getActivity());
                }
                break;
            case R.id.ll_mine_clear:
                if (getActivity() != null) {
                    CustomToast.showToast(getActivity(), "缓存已清空");
                }
                break;
            case R.id.ll_mine_statistical:
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), StatisticalActivity.class));
                }
                break;
            case R.id.ll_mine_dentity:
                if (getActivity() != null) {
                    IdentityActivity.startIdentityActivity(getActivity(), true);
                }
                break;
            case R.id.ll_mine_face:
                if (getActivity() != null) {
                    FaceActivity.startFaceActivity(getActivity(), true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取个人信息
     */
    private void getStudentInfo(boolean isUser) {
        // The call runs through CustomTransformer.commonScheduler() before the Observer below
        // subscribes. onSubscribe puts each request into mDisposables.
        RetrofitManager.getAuthApiServer().studentInfo()
                .compose(CustomTransformer.commonScheduler())
                .subscribe(new Observer<StudentInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(StudentInfoBean infoBean) {
                        // A response that is null, or that carries a code other than
                        // ServerCode.CODE_SUCCESS, is dropped with no change to the UI. The
                        // account is stored before the views are filled.
                        if (infoBean != null && infoBean.getCode() == ServerCode.CODE_SUCCESS) {
                            AccountManager.getInstance().setAccountInfo(getActivity(), infoBean);
                            initData(infoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a user-started refresh has a spinner to end. Passing false marks
                        // that refresh as failed.
                        if (isUser) {
                            mBinding.srlRefresh.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // A response with a non-success code still ends here with true, because
                        // onNext only filtered it out. Trace: the code is not success, onNext does
                        // nothing, onComplete runs, and finishRefresh(true) is called.
                        if (isUser) {
                            mBinding.srlRefresh.finishRefresh(true);
                        }
                    }
                });
    }
}
