/*
 * Binds Records items to rows of the home course layout, showing each course's cover, name,
 * creation date and lecturers. View lookups happen once per inflated row and are cached in a
 * ViewHolder tag, so later binds of a recycled row reuse them. The date line and the lecturer
 * container are shown or hidden per entry. The lecturer container is cleared and refilled on each
 * bind, since entries carry different numbers of lecturers. Images load through GlideManager,
 * lecturer avatars in circular form.
 */
package com.sellebex.roombox.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.glide.GlideManager;
import com.sellebex.roombox.logic.bean.Records;
import com.sellebex.roombox.utils.DateTools;

import java.util.List;

/**
 * 广场课程适配器
 */
public class SquareLessonsAdapter extends BaseAdapter {

    /**
     * Used as the context for GlideManager image loads.
     */
    private Activity mContext;
    private LayoutInflater layoutInflater;
    private List<Records> mCourseBeanList;

    public SquareLessonsAdapter(Activity context, List<Records> courseBeanList){
        mContext = context;
        mCourseBeanList = courseBeanList;
        layoutInflater = LayoutInflater.from(context);
    }



    @Override
    public int getCount() {
        // The list must be non-null; its size sets the number of rows.
        return mCourseBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCourseBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (convertView == null){
            // Same row layout as CourseAdapter, here also binding the time view and the teacher
            // container.
            convertView = layoutInflater.inflate(R.layout.view_home_course_item,null);
            viewHolder = new ViewHolder();
            viewHolder.mIvImage = convertView.findViewById(R.id.iv_home_course_img);
            viewHolder.mTvTitle = convertView.findViewById(R.id.tv_home_course_title);
            viewHolder.mTvTime = convertView.findViewById(R.id.tv_home_course_time);
            // The view with this id must be a LinearLayout, since the result is assigned to a
            // LinearLayout field.
            viewHolder.mLLTeacherHolder = convertView.findViewById(R.id.tv_home_teachers);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Records courseBean = mCourseBeanList.get(position);
        if (courseBean != null){

            // The grey drawable is shown while loading and also when the load fails.
            GlideManager.loadUrlImage(mContext,courseBean.getCover(),viewHolder.mIvImage,R.drawable.bg_input_ebebeb,R.drawable.bg_input_ebebeb);

            viewHolder.mTvTitle.setText(courseBean.getName());

            // Only a positive creation time shows the date; 0 or below hides the line, and GONE
            // frees its space.
            if (courseBean.getCreateTime()>0){
                viewHolder.mTvTime.setVisibility(View.VISIBLE);
                // DateTools formats the value with a year-month-day pattern, and a label is
                // prefixed to the result.
                viewHolder.mTvTime.setText("创建时间："+DateTools.dateFormatterOfDateTime("yyyy年MM月dd日",courseBean.getCreateTime()));
            }else{
                viewHolder.mTvTime.setVisibility(View.GONE);
            }



            // Null and empty lecturer lists both fall to the else branch, which hides the
            // container.
            if (courseBean.getLecturerList()!=null&&courseBean.getLecturerList().size()>0){

                // Clearing first keeps a recycled row from adding to the previous entry's
                // lecturers: with 2 old and 3 new, the row would otherwise show 5.
                viewHolder.mLLTeacherHolder.removeAllViews();
                viewHolder.mLLTeacherHolder.setVisibility(View.VISIBLE);
                List<Records.LecturerList> lecturerLists = courseBean.getLecturerList();

                for (Records.LecturerList lecturerList : lecturerLists){
                    // Each lecturer gets a freshly inflated child row on every bind, so the cost
                    // grows with the lecturer count.
                    LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.view_home_course_teacher_item,null);
                    ImageView ivCover = linearLayout.findViewById(R.id.iv_home_course_teacher_cover);
                    TextView tvName = linearLayout.findViewById(R.id.tv_home_course_teacher_name);
                    if (!TextUtils.isEmpty(lecturerList.getAvatar())){
                        // Avatar loads are skipped when the URL is empty, and a lecturer with an
                        // empty name keeps the layout's default text.
                        GlideManager.loadUrlImageCircle(mContext,lecturerList.getAvatar(),ivCover,R.drawable.bg_input_ebebeb_circle,R.drawable.bg_input_ebebeb_circle);
                    }
                    if (!TextUtils.isEmpty(lecturerList.getRealname())){
                        tvName.setText(lecturerList.getRealname());
                    }
                    viewHolder.mLLTeacherHolder.addView(linearLayout);

                }


            }else {
                viewHolder.mLLTeacherHolder.setVisibility(View.GONE);
            }

        }

        return convertView;
    }


    class ViewHolder{
        ImageView mIvImage;
        TextView mTvTitle;
        TextView mTvTime;
        LinearLayout mLLTeacherHolder;
    }


    public List<Records> getmCourseBeanList() {
        return mCourseBeanList;
    }

    /**
     * Only replaces the reference; getCount and getView read the new list afterwards.
     */
    public void setmCourseBeanList(List<Records> mCourseBeanList) {
        this.mCourseBeanList = mCourseBeanList;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public void setLayoutInflater(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }
}
