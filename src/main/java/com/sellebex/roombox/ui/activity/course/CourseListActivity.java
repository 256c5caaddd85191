/*
 * Course page: it reads a title and course id from the launching intent, shows the cover,
 * description and buy button for that lesson, and lists its lectures in a grid. The lesson info
 * request runs first, and only its _onComplete starts the lecture list request, so the two calls
 * never run at the same time. A grid tap opens the detail page for the tapped lecture. The buy
 * button sends a join request for the same course id and hides itself when the server reports
 * success. Every response counts as success only when its code equals ServerCode.CODE_SUCCESS; any
 * other outcome shows a toast.
 */
package com.sellebex.roombox.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.glide.GlideManager;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.BaseBean;
import com.sellebex.roombox.logic.bean.JoinBean;
import com.sellebex.roombox.logic.bean.LectureInfoListBean;
import com.sellebex.roombox.logic.bean.LectureInfoListByLessonIdBean;
import com.sellebex.roombox.logic.bean.LessonInfoBean;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.adapter.LectureInfoItemAdapter;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CourseListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys; the launcher and onCreate must use the same two constants.
     */
    public static final String TITLE = "title";
    public static final String COURSE_ID = "course_id";

    private CourseListActivityBinding binding;
    private String courseID;
    private String title;

    /**
     * The one course id passed here serves three calls: lesson info, the lecture list, and the
     * join request.
     */
    public static void actionStartCourseListActivity(Context context, String title, String courseID) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(COURSE_ID, courseID);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_list);
        title = getIntent().getStringExtra(TITLE);
        courseID = getIntent().getStringExtra(COURSE_ID);
        // A null or empty title leaves whatever title the layout sets by default.
        if (!TextUtils.isEmpty(title))
            binding.ctvCourseListTitle.setTitle(title);

        binding.tvCourseBuy.setOnClickListener(this);
        // The course id doubles as the lesson info id; if the extra is missing, null is sent.
        getLessonInfo(courseID);
    }

    private void getLessonInfo(String lessonInfoId) {
        RetrofitManager.getAuthApiServer().lessonInfo(lessonInfoId)
                .compose(CustomTransformer.<LessonInfoBean>commonScheduler())
                .subscribe(new ProgressObserver<LessonInfoBean>(this) {
                    @Override
                    public void _onNext(LessonInfoBean lessonInfoBean) {
                        // A success response is assumed to carry non-null data, since getData() is
                        // read without a check.
                        if (lessonInfoBean != null && lessonInfoBean.getCode() == ServerCode.CODE_SUCCESS) {
                            GlideManager.loadUrlImage(CourseListActivity.this,
                                    lessonInfoBean.getData().getCover(), binding.ivCourseCover,
                                    R.drawable.bg_input_ebebeb, R.drawable.bg_input_ebebeb);
                            binding.tvHomeCourseTitle.setText(lessonInfoBean.getData().getDescription());
                            // The flag is compared as text, so the check works whatever type
                            // getIsJoin returns: 1 gives "1" and hides the button, while 0 or null
                            // give "0" or "null" and show it.
                            if (TextUtils.equals("1", "" + lessonInfoBean.getData().getIsJoin())) {
                                binding.tvCourseBuy.setVisibility(View.GONE);
                            } else {
                                binding.tvCourseBuy.setVisibility(View.VISIBLE);
                            }
                        } else {
                            CustomToast.showToast(CourseListActivity.this, "获取课程详情失败");
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        super._onError(e);
                        CustomToast.showToast(CourseListActivity.this, "获取课程详情失败");
                    }

                    @Override
                    public void _onComplete() {
                        super._onComplete();
                        // Starting the second request here keeps the calls in order, so its
                        // progress display follows the first request's.
                        getLectureInfoListByLessonId(lessonInfoId);
                    }
                });
    }

    private void getLectureInfoListByLessonId(String lessonInfoId) {
        LectureInfoListByLessonIdBean lectureInfoBean = new LectureInfoListByLessonIdBean();
        lectureInfoBean.setLessonInfoId(lessonInfoId);
        // FormBody.create is the static RequestBody.create, so the body is the JSON text itself
        // with a JSON media type, not form fields.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(lectureInfoBean));
        RetrofitManager.getAuthApiServer().lectureInfoListByLessonId(requestBody)
                .compose(CustomTransformer.<LectureInfoListBean>commonScheduler())
                .subscribe(new ProgressObserver<LectureInfoListBean>(this) {
                    @Override
                    public void _onNext(final LectureInfoListBean mLectureInfoListBean) {
                        if (mLectureInfoListBean != null && mLectureInfoListBean.getCode() == ServerCode.CODE_SUCCESS) {
                            // A fresh adapter is built for each response, over the same list the
                            // click handler reads.
                            LectureInfoItemAdapter mLectureInfoItemAdapter = new LectureInfoItemAdapter(
                                    CourseListActivity.this, mLectureInfoListBean.getData());
                            binding.gvCourseList.setAdapter(mLectureInfoItemAdapter);
                            binding.gvCourseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The grid position indexes the list given to the adapter, so
                                    // position 2 opens the third lecture; its numeric id is sent
                                    // as a string.
                                    CourseDetailActivity.actionStartCourseDetailActivity(CourseListActivity.this, courseID,
                                            mLectureInfoListBean.getData().get(position).getId() + "", false);
                                }
                            });
                        } else {
                            CustomToast.showToast(CourseListActivity.this, "获取课次列表失败");
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        super._onError(e);
                        CustomToast.showToast(CourseListActivity.this, "获取课次列表失败");
                    }
                });
    }

    /**
     * The id is the course id from the intent, sent as lessonId in a JSON body.
     */
    private void buyLesson(String id) {
        JoinBean joinBean = new JoinBean();
        joinBean.setLessonId(id);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(joinBean));
        RetrofitManager.getAuthApiServer().joinLesson(requestBody)
                .compose(CustomTransformer.<BaseBean>commonScheduler())
                .subscribe(new ProgressObserver<BaseBean>(this) {
                    @Override
                    public void _onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.getCode() == ServerCode.CODE_SUCCESS) {
                            CustomToast.showToast(CourseListActivity.this, "报名成功");
                            // Hiding the button after a successful join stops a second join
                            // request from this screen.
                            binding.tvCourseBuy.setVisibility(View.GONE);
                        } else {
                            CustomToast.showToast(CourseListActivity.this, "报名失败");
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the buy button is registered with this listener, so other ids fall through and
            // do nothing.
            case R.id.tv_course_buy:
                //报名
                buyLesson(courseID);
                break;
        }
    }
}
