/*
 * Shows a lecture's name and description. setData copies each value into its text view only when
 * the bean, its data and that string are all present and non-empty; a missing value leaves
 * whatever text the layout or an earlier call set. It needs createView to have run first.
 */
package com.sellebex.roombox.ui.fragment.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.logic.bean.LectureInfoBean;
import com.sellebex.roombox.ui.fragment.base.BaseFragment;
import com.sellebex.roombox.ui.fragment.main.CourseIntroduceFragmentBinding;

/**
 * 课程简介
 */

public class CourseIntroduceFragment extends BaseFragment {
    public static CourseIntroduceFragment newInstance() {
        return new CourseIntroduceFragment();
    }

    private CourseIntroduceFragmentBinding mBinding;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_introduce, container, false);
        return mBinding.getRoot();
    }

    public void setData(LectureInfoBean bean) {
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getName())) {
            mBinding.tvCourseIntroduceTitle.setText(bean.getData().getName());
        }
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getDescription())) {
            mBinding.tvCourseIntroduceDesc.setText(bean.getData().getDescription());
        }
    }
}
