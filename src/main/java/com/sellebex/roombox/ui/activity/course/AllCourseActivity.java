/*
 * onCreate binds the grid to an adapter over mAllCourseBeanList and then fetches the square. The
 * adapter holds that same list object, so the response is appended in place and
 * notifyDataSetChanged redraws. The request sends a PageBean as JSON through the authenticated
 * service, runs on io with results on the main thread, and ProgressObserver wraps it. A
 * non-success code, a null bean or an error each end in the same toast.
 */
package com.sellebex.roombox.ui.activity.course;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.PageBean;
import com.sellebex.roombox.logic.bean.Records;
import com.sellebex.roombox.logic.bean.SquareLessonInfoListBean;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.activity.main.AllCourseActivityBinding;
import com.sellebex.roombox.ui.adapter.SquareLessonsAdapter;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The course square: every course on offer. A tap opens the course page.
 */
public class AllCourseActivity extends BaseActivity {

    private AllCourseActivityBinding binding;
    private SquareLessonsAdapter mAllCourseAdapter;
    private List<Records> mAllCourseBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_course);

        // The list must exist before the adapter is built and must never be replaced, because the
        // adapter keeps this reference.
        mAllCourseBeanList = new ArrayList<>();
        mAllCourseAdapter = new SquareLessonsAdapter(this, mAllCourseBeanList);
        binding.gvAllCourse.setAdapter(mAllCourseAdapter);
        binding.gvAllCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mAllCourseBeanList directly, which matches the grid because the
                // adapter shows this list. Appending "" turns the id into a String.
                CourseListActivity.actionStartCourseListActivity(AllCourseActivity.this, mAllCourseBeanList.get(position).getName(), mAllCourseBeanList.get(position).getId() + "");
            }
        });
        // Runs once per creation of the screen, after the grid and listener are in place.
        getSquareLessonInfoList();
    }

    private void getSquareLessonInfoList() {
        PageBean pageBean = new PageBean();
        // The first 100 courses of the square, in one page.
        pageBean.setPageNo("1");
        pageBean.setPageSize("100");
        // FormBody.create is RequestBody.create inherited, so the body is raw JSON with a JSON
        // media type, not form-encoded. For example, {"pageNo":"1","pageSize":"100"}.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(pageBean));
        // The authenticated server adds the saved token header. compose applies the schedulers
        // before subscribe.
        RetrofitManager.getAuthApiServer().squareLessonInfoList(body).compose(CustomTransformer.<SquareLessonInfoListBean>commonScheduler())
                .subscribe(new ProgressObserver<SquareLessonInfoListBean>(this) {
                    @Override
                    public void _onNext(SquareLessonInfoListBean allCourseListBean) {
                        // A null bean and any code other than success both fall through to the
                        // toast.
                        if (allCourseListBean != null && allCourseListBean.getCode() == ServerCode.CODE_SUCCESS) {
                            // addAll appends, so a second fetch would show every course twice.
                            // Only onCreate calls this method.
                            mAllCourseBeanList.addAll(allCourseListBean.getData().getRecords());
                            mAllCourseAdapter.notifyDataSetChanged();
                        } else {
                            CustomToast.showToast(AllCourseActivity.this, "获取课程失败");
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // ProgressObserver's own _onError runs first, then the toast.
                        super._onError(e);
                        CustomToast.showToast(AllCourseActivity.this, "获取课程失败");
                    }
                });
    }
}
