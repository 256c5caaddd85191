/*
 * Shows the finished-practice screen, whose submit text asks the hosting activity to submit the
 * exam. The fragment is itself the click listener for that view.
 */
package com.sellebex.roombox.ui.fragment.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.ui.activity.course.CoursePracticeActivity;
import com.sellebex.roombox.ui.fragment.base.BaseFragment;

/**
 * 考试完成
 */

public class CoursePracticeDoneFragment extends BaseFragment implements View.OnClickListener {

    public static final String CURRENT_EXAM_PAPE = "current_exam_pape";

    public static CoursePracticeDoneFragment newInstance() {
        return new CoursePracticeDoneFragment();
    }

    private CoursePracticeDoneFragmentBinding mBinding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_practice_done, container, false);
        mBinding.tvSubmit.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // instanceof is false for null, so a click on a detached fragment, or one hosted by any
        // other activity, does nothing.
        if (getActivity() instanceof CoursePracticeActivity) {
            ((CoursePracticeActivity) getActivity()).submitExam();
        }
    }
}
