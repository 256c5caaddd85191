/*
 * After-class practice screen for one lecture, in two modes: doing the questions or reviewing
 * them. It posts the lecture id to fetch the exam detail, then builds one question page per
 * question, in order, plus a final done page in doing mode, and shows them in a ViewPager. The
 * answer lists kept on the activity serve getSelfAnswer and getStandardAnswer. submitExam gathers
 * the current result of each question page, adds the seconds elapsed since onCreate, posts them,
 * and closes the screen on success. The shared request bean and the lists are only complete after
 * initData has run, so lookups and submission depend on the detail response having arrived.
 */
package com.sellebex.roombox.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.BaseBean;
import com.sellebex.roombox.logic.bean.ExamDetailBean;
import com.sellebex.roombox.logic.bean.RSaveExamSelfResultBean;
import com.sellebex.roombox.logic.bean.StudentQuestionResultVoList;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.adapter.CourseDetailAdapter;
import com.sellebex.roombox.ui.fragment.base.BaseFragment;
import com.sellebex.roombox.ui.fragment.course.CoursePracticeDoneFragment;
import com.sellebex.roombox.ui.fragment.course.CoursePracticeFragment;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CoursePracticeActivity extends BaseActivity {

    /**
     * Extra keys used by the launcher and by onCreate.
     */
    private static final String LECTURE_ID = "lecture_id";
    private static final String IS_DO = "is_do";

    private CoursePracticeActivityBinding binding;
    private String mLectureId;
    private boolean isDo;
    private List<BaseFragment> baseFragments;
    /**
     * Public answer and question lists filled by initData; they stay null until the detail
     * response succeeds, so lookups return null before then.
     */
    public List<ExamDetailBean.Data.SelfAnswer> mSelfAnswerList;
    public List<ExamDetailBean.Data.StandardAnswer> mStandardAnswerList;
    public List<ExamDetailBean.Data.ExamPaperQuestionInfoVos> mExamPaperQuestionInfoVosList;
    public ExamDetailBean mExamDetailBean;
    /**
     * One request bean per activity: onCreate sets the lecture id and save type, and submitExam
     * fills in the duration and results.
     */
    public RSaveExamSelfResultBean mRSaveExamSelfResultBean = new RSaveExamSelfResultBean();
    /**
     * Set in onCreate and read by submitExam to compute the duration.
     */
    private long startTimeMillis;

    public static void actionStartCoursePracticeActivity(Context context,
                                                         String lectureId,
                                                         boolean isDo) {
        Intent intent = new Intent(context, CoursePracticeActivity.class);
        intent.putExtra(LECTURE_ID, lectureId);
        intent.putExtra(IS_DO, isDo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_practice);
        mLectureId = getIntent().getStringExtra(LECTURE_ID);
        // A missing extra defaults to doing mode.
        isDo = getIntent().getBooleanExtra(IS_DO, true);
        if (isDo) {
            binding.ctvTitle.setTitle("课后练习");
        } else {
            binding.ctvTitle.setTitle("回看练习");
        }
        // The lecture id must be a decimal integer string; a null or non-numeric extra makes
        // parseInt throw here.
        mRSaveExamSelfResultBean.setLectureId(Integer.parseInt(mLectureId));
        mRSaveExamSelfResultBean.setSaveType(2);
        getExamDetail(mLectureId);
        // Recorded after the request is issued, so the duration includes the time spent loading
        // the questions.
        startTimeMillis = System.currentTimeMillis();
    }

    private void getExamDetail(String mLectureId) {
        // The body is the bare lecture id string, not a JSON object, even though it is labelled as
        // JSON.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                mLectureId);
        RetrofitManager.getAuthApiServer().getExamDetail(requestBody)
                .compose(CustomTransformer.<ExamDetailBean>commonScheduler())
                .subscribe(new ProgressObserver<ExamDetailBean>(this) {
                    @Override
                    public void _onNext(ExamDetailBean examDetailBean) {
                        if (examDetailBean != null && examDetailBean.getCode() == ServerCode.CODE_SUCCESS) {
                            initData(examDetailBean);
                        } else {
                            CustomToast.showToast(CoursePracticeActivity.this, "加载失败");
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        super._onError(e);
                        CustomToast.showToast(CoursePracticeActivity.this, "加载失败");
                    }
                });
    }

    private void initData(ExamDetailBean examDetailBean) {
        // Question numbers shown to the user start at 1.
        int index = 1;
        baseFragments = new ArrayList<>();
        mExamDetailBean = examDetailBean;
        mSelfAnswerList = examDetailBean.getData().getSelfAnswer();
        mStandardAnswerList = examDetailBean.getData().getStandardAnswer();
        mExamPaperQuestionInfoVosList = examDetailBean.getData().getExamPaperQuestionInfoVos();
        // A success response is assumed to carry a non-null question list.
        int size = mExamPaperQuestionInfoVosList.size();
        for (ExamDetailBean.Data.ExamPaperQuestionInfoVos examPaperQuestionInfoVos : mExamPaperQuestionInfoVosList) {
            String progress;
            // Only the last question drops the swipe hint; with 3 questions the labels are
            // "当前1/3\n 右滑到下一题", "当前2/3\n 右滑到下一题" and "当前3/3\n ".
            if (index == size) {
                progress = "当前" + index + "/" + size + "\n ";
            } else {
                progress = "当前" + index + "/" + size + "\n 右滑到下一题";
            }
            CoursePracticeFragment mCoursePracticeFragment = CoursePracticeFragment.newInstance(examPaperQuestionInfoVos,
                    isDo, progress);
            baseFragments.add(mCoursePracticeFragment);
            index++;
        }
        // Review mode gets no done page, so its pager holds only the question pages.
        if (isDo) {
            CoursePracticeDoneFragment mCoursePracticeDoneFragment = CoursePracticeDoneFragment.newInstance();
            baseFragments.add(mCoursePracticeDoneFragment);
        }
        // Pages appear in list order: questions first, then the done page if present.
        CourseDetailAdapter mCourseDetailAdapter = new CourseDetailAdapter(getSupportFragmentManager(),
                getResources(), baseFragments);
        binding.vpPractice.setAdapter(mCourseDetailAdapter);
    }

    public void submitExam() {
        // Whole seconds, truncated; 95400 ms elapsed gives 95.
        int timme = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000);
        mRSaveExamSelfResultBean.setDuration(timme);
        // Results from an earlier failed submit are dropped before this pass collects again.
        mRSaveExamSelfResultBean.setStudentQuestionResultVoList(null);
        // Needs initData to have run, since baseFragments is null before that; only question pages
        // add a result, in page order.
        for (BaseFragment baseFragment : baseFragments) {
            if (baseFragment instanceof CoursePracticeFragment) {
                CoursePracticeFragment mCoursePracticeFragment = (CoursePracticeFragment) baseFragment;
                StudentQuestionResultVoList result = mCoursePracticeFragment.getmStudentQuestionResultVoList();
                mRSaveExamSelfResultBean.addStudentQuestionResultVo(result);
            }
        }
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mRSaveExamSelfResultBean));
        RetrofitManager.getAuthApiServer().saveExamSelfResult(requestBody)
                .compose(CustomTransformer.<BaseBean>commonScheduler())
                .subscribe(new ProgressObserver<BaseBean>(this) {
                    @Override
                    public void _onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getCode() == ServerCode.CODE_SUCCESS) {
                            CustomToast.showToast(CoursePracticeActivity.this, "提交成功");
                            // The screen closes only on success; after a failure it stays open, so
                            // submitExam can be called again.
                            finish();
                        } else {
                            CustomToast.showToast(CoursePracticeActivity.this, "提交失败");
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        super._onError(e);
                        CustomToast.showToast(CoursePracticeActivity.this, "提交失败");
                    }
                });
    }

    /**
     * Linear search that returns the first answer whose question info id matches; null when the
     * list is null, empty or has no match.
     */
    public ExamDetailBean.Data.SelfAnswer getSelfAnswer(int ExamPaperQuestionInfoId) {
        if (mSelfAnswerList != null && mSelfAnswerList.size() > 0) {
            for (ExamDetailBean.Data.SelfAnswer selfAnswer : mSelfAnswerList) {
                if (selfAnswer.getExamPaperQuestionInfoId() == ExamPaperQuestionInfoId) {
                    return selfAnswer;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Same search over the standard answers: first match, or null when the list is null, empty or
     * has no match.
     */
    public ExamDetailBean.Data.StandardAnswer getStandardAnswer(int ExamPaperQuestionInfoId) {
        if (mStandardAnswerList != null && mStandardAnswerList.size() > 0) {
            for (ExamDetailBean.Data.StandardAnswer standardAnswer : mStandardAnswerList) {
                if (standardAnswer.getExamPaperQuestionInfoId() == ExamPaperQuestionInfoId) {
                    return standardAnswer;
                }
            }
            return null;
        } else {
            return null;
        }
    }

}
