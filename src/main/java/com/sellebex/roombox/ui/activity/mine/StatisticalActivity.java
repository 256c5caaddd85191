/*
 * Shows how many courses the signed-in student has joined. onCreate inflates the layout and
 * requests the lesson list through the auth server. On success the reply's list size is written
 * into the count label, and otherwise a toast reports the failure. The request runs every time the
 * screen is created, and nothing is cached.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.MyLessonsBean;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.widget.CustomToast;

/**
 * Learning statistics: the number of courses the student has joined.
 */
public class StatisticalActivity extends BaseActivity {

    private StatisticalActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistical);

        // Called after the binding is set, so the callback can write into binding safely.
        getMyLessons();
    }

    private void getMyLessons() {
        RetrofitManager.getAuthApiServer().myLessons().compose(CustomTransformer.<MyLessonsBean>commonScheduler())
                .subscribe(new ProgressObserver<MyLessonsBean>(this) {
                    @Override
                    public void _onNext(MyLessonsBean myLessonsBean) {
                        if (myLessonsBean != null && myLessonsBean.getCode() == ServerCode.CODE_SUCCESS) {
                            // A null list counts as 0; with three lessons the label ends in 3.
                            int count = myLessonsBean.getData() == null ? 0 : myLessonsBean.getData().size();
                            binding.tvStatisticalCourseCount.setText("已加入课程：" + count);
                        } else {
                            // A null bean and any non-success code both leave the label unchanged
                            // and show this toast.
                            CustomToast.showToast(StatisticalActivity.this, "获取统计失败");
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // The parent handler runs first; the label keeps whatever the layout
                        // shows.
                        super._onError(e);
                        CustomToast.showToast(StatisticalActivity.this, "获取统计失败");
                    }
                });
    }
}
