/*
 * Shows one exam question as a fragment with up to four option views, in one of two modes chosen
 * by the isDo argument. newInstance packs the question, the mode and a page label into arguments,
 * and createView unpacks them. It then builds a list of option keys for answer matching and a list
 * of display texts, and fills the views. In answering mode each option view is clickable, and
 * onClick stores the chosen option key in the result object that getmStudentQuestionResultVoList
 * returns. In review mode the host activity, which must be a CoursePracticeActivity, supplies the
 * standard answer and the learner's own answer, which are coloured green and red, and the
 * explanation is shown.
 */
package com.sellebex.roombox.ui.fragment.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.logic.bean.ExamDetailBean;
import com.sellebex.roombox.logic.bean.OptionInfos;
import com.sellebex.roombox.logic.bean.StudentQuestionResultVoList;
import com.sellebex.roombox.ui.activity.course.CoursePracticeActivity;
import com.sellebex.roombox.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CoursePracticeFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Set in createView and used by every other method, so none of them may run before the view
     * has been created.
     */
    private CoursePracticeFragmentBinding mBinding;

    /**
     * Argument keys shared by newInstance and createView; both sides must use the same key for
     * each value.
     */
    public static final String CURRENT_EXAM_PAPE = "current_exam_pape";
    private static final String IS_DO = "is_do";
    private static final String PAGE = "page";

    /**
     * The question shown here, read from the arguments; for type 2 its option list is replaced in
     * createView.
     */
    private ExamDetailBean.Data.ExamPaperQuestionInfoVos mCurrentExamPaperQuestionInfoVos;
    private boolean isDo;
    private String page;
    /**
     * Option keys (optionOrder values) in display order; answers are matched against these with
     * indexOf, so index 0-3 lines up with views A-D.
     */
    private List<String> mOptionList;
    /**
     * Option objects in the same order as mOptionList; onClick reads the key for the clicked
     * view's position from here.
     */
    private List<OptionInfos> mOptionInfoList;
    /**
     * Answer record for this question: createView sets its question id and onClick sets its
     * answer.
     */
    StudentQuestionResultVoList mStudentQuestionResultVoList;

    /**
     * createView reads every value back from these arguments without a check, so the fragment
     * should be created only through this method.
     */
    public static CoursePracticeFragment newInstance(ExamDetailBean.Data.ExamPaperQuestionInfoVos currentExamPaperQuestionInfoVos, boolean isdo, String page) {
        CoursePracticeFragment fragment = new CoursePracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CURRENT_EXAM_PAPE, currentExamPaperQuestionInfoVos);
        bundle.putBoolean(IS_DO, isdo);
        bundle.putString(PAGE, page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_practice, container, false);
        // A fresh record is made on each view creation, so a record passed in earlier through the
        // setter is replaced here.
        mStudentQuestionResultVoList = new StudentQuestionResultVoList();
        mCurrentExamPaperQuestionInfoVos = (ExamDetailBean.Data.ExamPaperQuestionInfoVos) getArguments().getSerializable(CURRENT_EXAM_PAPE);
        isDo = getArguments().getBoolean(IS_DO);
        page = getArguments().getString(PAGE);
        mBinding.tvCoursePracticeNumber.setText(page);
        // With no question, no title or options are filled in and the views keep the state the
        // layout gave them.
        if (mCurrentExamPaperQuestionInfoVos != null) {
            mStudentQuestionResultVoList.setExamPaperQuestionInfoId(mCurrentExamPaperQuestionInfoVos.getId());
            //题目标题
            String title = mCurrentExamPaperQuestionInfoVos.getName();
            if (!TextUtils.isEmpty(title)){
                mBinding.tvCoursePracticeTitle.setText(title);
            }
            // Display strings for views A-D, kept apart from mOptionList, which holds only the
            // keys used to match answers.
            List<String> optionTexts = new ArrayList<>();
            // Type 2 gets two built-in options whose name and key are the same label, so a stored
            // answer equal to either label matches by indexOf; they are also written back into the
            // question so onClick can read them from mOptionInfoList.
            if (mCurrentExamPaperQuestionInfoVos.getType() == 2){
                mOptionList = new ArrayList<>();
                mOptionList.add("正确");
                optionTexts.add("正确");
                mOptionList.add("错误");
                optionTexts.add("错误");

                OptionInfos correctOption = new OptionInfos();
                correctOption.setName("正确");
                correctOption.setOptionOrder("正确");

                OptionInfos wrongOption = new OptionInfos();
                wrongOption.setName("错误");
                wrongOption.setOptionOrder("错误");

                mOptionInfoList = new ArrayList<>();
                mOptionInfoList.add(correctOption);
                mOptionInfoList.add(wrongOption);
                mCurrentExamPaperQuestionInfoVos.setOptionInfos(mOptionInfoList);
            }else {
                //选项
                mOptionInfoList = mCurrentExamPaperQuestionInfoVos.getOptionInfos();
                mOptionList = new ArrayList<>();
                // A null or empty option list leaves both lists empty, so no option view is made
                // visible.
                if (mOptionInfoList != null && mOptionInfoList.size() > 0){
                    for (OptionInfos option : mOptionInfoList) {
                        String optionOrder = option.getOptionOrder();
                        String name = option.getName();
                        mOptionList.add(optionOrder);
                        optionTexts.add(optionOrder +":"+name);
                    }
                }

            }

            // Only the first four entries are shown, at A-D, and a fifth or later option gets no
            // view; an empty text leaves its view as the layout set it.
            for (int i = 0  ;i < optionTexts.size(); i++){
                if (i == 0 && !TextUtils.isEmpty(optionTexts.get(i))){
                    mBinding.tvCoursePracticeA.setVisibility(View.VISIBLE);
                    mBinding.tvCoursePracticeA.setText(optionTexts.get(i));
                }
                if (i == 1 && !TextUtils.isEmpty(optionTexts.get(i))){
                    mBinding.tvCoursePracticeB.setVisibility(View.VISIBLE);
                    mBinding.tvCoursePracticeB.setText(optionTexts.get(i));
                }
                if (i == 2 && !TextUtils.isEmpty(optionTexts.get(i))){
                    mBinding.tvCoursePracticeC.setVisibility(View.VISIBLE);
                    mBinding.tvCoursePracticeC.setText(optionTexts.get(i));
                }
                if (i == 3 && !TextUtils.isEmpty(optionTexts.get(i))){
                    mBinding.tvCoursePracticeD.setVisibility(View.VISIBLE);
                    mBinding.tvCoursePracticeD.setText(optionTexts.get(i));
                }
            }

        }

        // Review mode: both answers are fetched from the host activity by question id, so the host
        // must be a CoursePracticeActivity.
        if (!isDo){
            //填充答案
            ExamDetailBean.Data.SelfAnswer selfAnswer = ((CoursePracticeActivity) getActivity()).getSelfAnswer(mCurrentExamPaperQuestionInfoVos.getId());
            ExamDetailBean.Data.StandardAnswer standardAnswer = ((CoursePracticeActivity) getActivity()).getStandardAnswer(mCurrentExamPaperQuestionInfoVos.getId());

            // Each answer text stays null when its answer object or its text is missing, and a
            // null text turns off the matching highlight below.
            String standardAnswerText = null;
            if (standardAnswer != null){
                if (standardAnswer.getAnswer() != null){
                    standardAnswerText = standardAnswer.getAnswer();
                }
            }

            String selfAnswerText = null;
            if (selfAnswer != null){
                if (selfAnswer.getAnswer() != null){
                    selfAnswerText = selfAnswer.getAnswer();
                }
            }

            //设置标准答案
            if (standardAnswerText != null){
                // Exact match against the option keys, e.g. standard answer B with keys [A, B, C]
                // gives index 1 and view B turns green; a text that is not a key, or differs in
                // spacing or case, gives -1 and nothing is coloured.
                int i = mOptionList.indexOf(standardAnswerText);
                if (i >= 0){
                    setStandardAnswer(i);
                }
            }
            //设置自己的答案
            if (selfAnswerText !=null && !TextUtils.equals(selfAnswerText.trim(), standardAnswerText == null ? null : standardAnswerText.trim())){
                // This lookup uses the untrimmed text, so it must equal a key exactly.
                int i = mOptionList.indexOf(selfAnswerText);
                if (i >= 0){
                    setSelfAnswer(i);
                }
            }

            //显示详解
            if (standardAnswer != null){
                if (standardAnswer.getAnswer() != null){
                    String desc = "解析:\n正确答案:" + standardAnswer.getAnswer()+"\n分析:"+ standardAnswer.getExplain();
                    mBinding.tvCoursePracticeDesc.setVisibility(View.VISIBLE);
                    mBinding.tvCoursePracticeDesc.setText(desc);
                }
            }
        }


        // Only answering mode takes clicks; in review mode the option views show colours but no
        // listener.
        if (isDo){
            //点击事件处理
            mBinding.tvCoursePracticeA.setOnClickListener(this);
            mBinding.tvCoursePracticeB.setOnClickListener(this);
            mBinding.tvCoursePracticeC.setOnClickListener(this);
            mBinding.tvCoursePracticeD.setOnClickListener(this);
        }

        return mBinding.getRoot();
    }

    /**
     * Gives option i (0-3 for A-D) the red style with white text; createView uses it for an own
     * answer that differs from the standard one, and any other index does nothing.
     */
    public void setSelfAnswer(int i) {
        switch (i) {
            case 0:
                mBinding.tvCoursePracticeA.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvCoursePracticeA.setBackground(getResources().getDrawable(R.drawable.bg_input_e7183e_radius_25));
                break;
            case 1:
                mBinding.tvCoursePracticeB.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvCoursePracticeB.setBackground(getResources().getDrawable(R.drawable.bg_input_e7183e_radius_25));
                break;
            case 2:
                mBinding.tvCoursePracticeC.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvCoursePracticeC.setBackground(getResources().getDrawable(R.drawable.bg_input_e7183e_radius_25));
                break;
            case 3:
                mBinding.tvCoursePracticeD.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvCoursePracticeD.setBackground(getResources().getDrawable(R.drawable.bg_input_e7183e_radius_25));
                break;
        }
    }

    /**
     * Gives option i (0-3 for A-D) the green style with white text to mark the standard answer;
     * any other index does nothing.
     */
    public void setStandardAnswer(int i) {
        switch (i){
            case 0:
                mBinding.tvCoursePracticeA.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvCoursePracticeA.setBackground(getResources().getDrawable(R.drawable.bg_input_00cd66_radius_25));
                break;
            case 1:
                mBinding.tvCoursePracticeB.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvCoursePracticeB.setBackground(getResources().getDrawable(R.drawable.bg_input_00cd66_radius_25));
                break;
            case 2:
                mBinding.tvCoursePracticeC.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvCoursePracticeC.setBackground(getResources().getDrawable(R.drawable.bg_input_00cd66_radius_25));
                break;
            case 3:
                mBinding.tvCoursePracticeD.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvCoursePracticeD.setBackground(getResources().getDrawable(R.drawable.bg_input_00cd66_radius_25));
                break;
        }
    }

    /**
     * Clears the selected state of all four views and greys their text, then selects only the
     * given view with white text, so at most one option looks chosen.
     */
    public void setSelectedOption(TextView optionView) {
        mBinding.tvCoursePracticeA.setSelected(false);
        mBinding.tvCoursePracticeA.setTextColor(getResources().getColor(R.color.color_999999));
        mBinding.tvCoursePracticeB.setSelected(false);
        mBinding.tvCoursePracticeB.setTextColor(getResources().getColor(R.color.color_999999));
        mBinding.tvCoursePracticeC.setSelected(false);
        mBinding.tvCoursePracticeC.setTextColor(getResources().getColor(R.color.color_999999));
        mBinding.tvCoursePracticeD.setSelected(false);
        mBinding.tvCoursePracticeD.setTextColor(getResources().getColor(R.color.color_999999));

        optionView.setSelected(true);
        optionView.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {
        // Only the four option views get this listener, so the cast to TextView holds.
        TextView optionView = (TextView) v;
        setSelectedOption(optionView);
        String name = "";
        // Maps the view to its position and reads that option's key, e.g. tapping C reads
        // mOptionInfoList.get(2).getOptionOrder(); the list must have an entry at that position.
        switch (v.getId()){
            case R.id.tv_course_practice_a:
                name = mOptionInfoList.get(0).getOptionOrder();
                break;
            case R.id.tv_course_practice_b:
                name = mOptionInfoList.get(1).getOptionOrder();
                break;
            case R.id.tv_course_practice_c:
                name = mOptionInfoList.get(2).getOptionOrder();
                break;
            case R.id.tv_course_practice_d:
                name = mOptionInfoList.get(3).getOptionOrder();
                break;
        }
        // Overwrites any earlier pick, so the record holds the key of the last tapped option; name
        // stays empty only when no case matches.
        mStudentQuestionResultVoList.setAnswer(name);

    }

    /**
     * Returns the record built in createView and onClick, holding the question id and the latest
     * picked key.
     */
    public StudentQuestionResultVoList getmStudentQuestionResultVoList() {
        return mStudentQuestionResultVoList;
    }

    /**
     * A record set after createView receives later clicks, but the next createView replaces
     * whatever was set here.
     */
    public void setmStudentQuestionResultVoList(StudentQuestionResultVoList mStudentQuestionResultVoList) {
        this.mStudentQuestionResultVoList = mStudentQuestionResultVoList;
    }
}
