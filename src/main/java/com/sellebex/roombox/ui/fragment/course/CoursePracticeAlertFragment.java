/*
 * Shows the state of a lecture's exam and opens the practice screen. newInstance copies the static
 * mLectureId into the new fragment's arguments, so callers set that field before calling it.
 * createView wires up the button and requests the exam result for that lecture. When the result
 * arrives, initDate fills in the title, description and button text, and toPractice later reads
 * the same stored result to choose between reviewing and starting. The request's Disposable is
 * kept and disposed of in onDestroy.
 */
package com.sellebex.roombox.ui.fragment.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.ExamResultBean;
import com.sellebex.roombox.ui.activity.course.CourseDetailActivity;
import com.sellebex.roombox.ui.activity.course.CoursePracticeActivity;
import com.sellebex.roombox.ui.fragment.base.BaseFragment;
import com.sellebex.roombox.ui.widget.CustomToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 练习
 * 考试状态 2 表示已完成
 */

public class CoursePracticeAlertFragment extends BaseFragment {

    /**
     * Reads the static field at call time, so the arguments keep the id that was set before this
     * call even if mLectureId changes afterwards.
     */
    public static CoursePracticeAlertFragment newInstance() {
        CoursePracticeAlertFragment fragment = new CoursePracticeAlertFragment();
        Bundle args = new Bundle();
        args.putString(CourseDetailActivity.LECTURE_ID, mLectureId);
        fragment.setArguments(args);
        return fragment;
    }

    private CoursePracticeAlertFragmentBinding mBinding;

    private ExamResultBean mExamResultBean;

    /**
     * Set in onSubscribe; it stays null if createView never ran and no request was made.
     */
    private Disposable mDisposable;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_alert_practice, container, false);
        mBinding.tvCoursePracticeAlertDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the click once the fragment is detached, since toPractice needs the
                // activity to start the next screen.
                if (getActivity() == null) {
                    return;
                }
                toPractice();
            }
        });
        // The status request is sent when the view is created, for this instance's lecture.
        getExamStatus(getArguments().getString(CourseDetailActivity.LECTURE_ID));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a late response from reaching the observer after the fragment is
        // destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * The lecture id that newInstance keeps in the new instance's arguments.
     */
    public static String mLectureId;

    /**
     * 开始考试，已完成时回看答案
     */
    public void toPractice() {
        String lectureId = getArguments().getString(CourseDetailActivity.LECTURE_ID);
        // Passes false only when a result has loaded and its status is 2 (finished). While the
        // request is still pending, mExamResultBean is null, so a tap passes true.
        if (mExamResultBean != null && mExamResultBean.getData() != null && mExamResultBean.getData().getExamStatus() == 2) {
            CoursePracticeActivity.actionStartCoursePracticeActivity(getActivity(), lectureId, false);
        } else {
            CoursePracticeActivity.actionStartCoursePracticeActivity(getActivity(), lectureId, true);
        }
    }

    private void getExamStatus(String lectureId) {
        // The lecture id string alone is the whole request body, sent with a JSON content type and
        // not wrapped in an object.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = FormBody.create(JSON, lectureId);
        RetrofitManager.getAuthApiServer()
                .getExamSelfResult(body)
                .compose(CustomTransformer.commonScheduler())
                .subscribe(new Observer<ExamResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(ExamResultBean bean) {
                        // Stored before the code check, so toPractice sees the bean even when the
                        // server reports failure; only a success code goes on to initDate.
                        mExamResultBean = bean;
                        if (mExamResultBean == null || mExamResultBean.getCode() != ServerCode.CODE_SUCCESS) {
                            CustomToast.showToast(getActivity(), "加载失败");
                            return;
                        }
                        initDate(mExamResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves mExamResultBean unchanged, which is null on the first
                        // request.
                        CustomToast.showToast(getActivity(), "加载失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initDate(ExamResultBean bean) {
        // Without data, the layout's own text stays in place.
        if (bean == null || bean.getData() == null) {
            return;
        }
        int examStatus = bean.getData().getExamStatus();
        String name = bean.getData().getName();
        int sumScore = bean.getData().getSumScore();
        int passScore = bean.getData().getPassScore();
        int selfScore = bean.getData().getSelfScore();
        // An empty name falls back to a fixed placeholder title.
        if (!TextUtils.isEmpty(name)) {
            mBinding.tvCoursePracticeAlertTitle.setText(name);
        } else {
            mBinding.tvCoursePracticeAlertTitle.setText("考试名称");
        }
        if (examStatus == 2) {
            // For example, sum 100, pass 60 and own score 75 give "试卷总分100分; 通过得分60分; 您的分数是75分。".
            String result = "试卷总分" + sumScore + "分; 通过得分" + passScore + "分;" + " 您的分数是" + selfScore + "分。";
            mBinding.tvCoursePracticeAlertDesc.setText(result);
            mBinding.tvCoursePracticeAlertDo.setText("回看答案");
        } else {
            // Before the exam is finished, the description shows the raw name, which can be empty
            // here even when the title shows the placeholder.
            mBinding.tvCoursePracticeAlertDesc.setText(name);
            mBinding.tvCoursePracticeAlertDo.setText("开始考试");
        }
    }
}
