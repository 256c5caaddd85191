/*
 * Shows the signed-in user's course list in a grid and opens a course page on tap. createView
 * inflates the layout and wires one list object to both the adapter and the click handler. Each
 * onResume then calls the authenticated myLessons endpoint, and on a success code it refills that
 * list in place and notifies the adapter. Failures leave the current list on screen.
 */
package com.sellebex.roombox.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.MyLessonsBean;
import com.sellebex.roombox.logic.bean.Records;
import com.sellebex.roombox.ui.activity.course.CourseListActivity;
import com.sellebex.roombox.ui.adapter.SquareLessonsAdapter;
import com.sellebex.roombox.ui.fragment.base.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Courses tab: every course the student has joined. A tap opens the course page.
 */
public class CourseFragment extends BaseFragment {

    private CourseBinding mBinding;
    private SquareLessonsAdapter mCourseAdapter;
    /**
     * Created once in createView and never replaced, so the adapter, the click handler and onNext
     * all work on the same list.
     */
    private List<Records> mCourseBeanList;

    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course, container, false);
        mCourseBeanList = new ArrayList<>();
        mCourseAdapter = new SquareLessonsAdapter(getActivity(), mCourseBeanList);
        mBinding.gvCourseMine.setAdapter(mCourseAdapter);
        mBinding.gvCourseMine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips the tap when the fragment is no longer attached, since the course page
                // needs an Activity to start from.
                if (getActivity() != null) {
                    // The course id is passed as text; for an id of 42 the argument becomes "42".
                    CourseListActivity.actionStartCourseListActivity(getActivity(), mCourseBeanList.get(position).getName(), mCourseBeanList.get(position).getId() + "");
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so a course joined on the course page shows up here.
        getMyLessons();
    }

    private void getMyLessons() {
        RetrofitManager.getAuthApiServer().myLessons().compose(CustomTransformer.commonScheduler())
                .subscribe(new Observer<MyLessonsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyLessonsBean myLessonsBean) {
                        // A null response, or any code other than ServerCode.CODE_SUCCESS, leaves
                        // the old list untouched.
                        if (myLessonsBean != null && myLessonsBean.getCode() == ServerCode.CODE_SUCCESS) {
                            mCourseBeanList.clear();
                            // A success with null data still empties the grid, because the list
                            // was cleared above.
                            if (myLessonsBean.getData() != null) {
                                mCourseBeanList.addAll(myLessonsBean.getData());
                            }
                            mCourseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
