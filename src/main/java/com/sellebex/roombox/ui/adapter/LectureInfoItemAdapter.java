/*
 * Renders lecture list rows from LectureInfoListBean.Data entries: a cover image, a name, a
 * description and a container holding one child view per lecturer. Each row's fixed views are
 * found once and cached in a ViewHolder tag. The lecturer children are rebuilt on every bind,
 * because their number varies from entry to entry. Cover and avatar images go through
 * GlideManager, avatars in circular form, and the lecturer container is hidden when an entry has
 * no lecturers.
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
import com.sellebex.roombox.logic.bean.LectureInfoListBean;

import java.util.List;

public class LectureInfoItemAdapter extends BaseAdapter {
    /**
     * Passed to GlideManager as the context for image loads.
     */
    private Activity mContext;
    private LayoutInflater layoutInflater;
    private List<LectureInfoListBean.Data> mCourseBeanList;

    public LectureInfoItemAdapter(Activity context, List<LectureInfoListBean.Data> courseBeanList){
        mContext = context;
        mCourseBeanList = courseBeanList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Requires a non-null list; an empty list shows no rows.
        return mCourseBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCourseBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // Only a fresh row needs inflating and the four child lookups; a recycled row brings its
        // holder in the tag.
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.view_lecture_info_item,null);
            viewHolder = new ViewHolder();
            viewHolder.mIvCover = convertView.findViewById(R.id.iv_lecture_cover);
            viewHolder.mTvTitle = convertView.findViewById(R.id.tv_lecture_title);
            viewHolder.mTvDesc = convertView.findViewById(R.id.tv_lecture_desc);
            viewHolder.mLLTeachers = convertView.findViewById(R.id.ll_lecture_teachers);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LectureInfoListBean.Data data = mCourseBeanList.get(position);

        if (data != null){
            viewHolder.mTvTitle.setText(data.getName());
            viewHolder.mTvDesc.setText(data.getDescription());
            String cover = data.getCover();
            // A null or empty cover skips the image load entirely.
            if (!TextUtils.isEmpty(cover)){
                GlideManager.loadUrlImage(mContext,cover,viewHolder.mIvCover,R.drawable.bg_input_ebebeb,R.drawable.bg_input_ebebeb);
            }

            // Both a null and an empty lecturer list take the else branch and hide the container.
            if (data.getLecturerList()!=null&&data.getLecturerList().size()>0){
                // A recycled row still holds the previous entry's lecturer views, so they are
                // cleared before adding. Without this, an entry with 2 lecturers bound to a row
                // that last held 3 would display 5.
                viewHolder.mLLTeachers.removeAllViews();
                viewHolder.mLLTeachers.setVisibility(View.VISIBLE);
                List<LectureInfoListBean.Data.LecturerList> lecturerLists = data.getLecturerList();

                for (LectureInfoListBean.Data.LecturerList lecturerList : lecturerLists){
                    // A new child row is inflated for each lecturer on each bind, so 3 lecturers
                    // mean 3 inflations every time the row is bound.
                    LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.view_home_course_teacher_item,null);
                    ImageView ivCover = linearLayout.findViewById(R.id.iv_home_course_teacher_cover);
                    TextView tvName = linearLayout.findViewById(R.id.tv_home_course_teacher_name);
                    if (!TextUtils.isEmpty(lecturerList.getAvatar())){
                        // Avatars use the circular loader, with a circular grey drawable as both
                        // placeholder and error image.
                        GlideManager.loadUrlImageCircle(mContext,lecturerList.getAvatar(),ivCover,R.drawable.bg_input_ebebeb_circle,R.drawable.bg_input_ebebeb_circle);
                    }
                    if (!TextUtils.isEmpty(lecturerList.getRealname())){
                        tvName.setText(lecturerList.getRealname());
                    }
                    viewHolder.mLLTeachers.addView(linearLayout);

                }


            }else {
                // GONE rather than INVISIBLE, so the hidden container takes no space in the row.
                viewHolder.mLLTeachers.setVisibility(View.GONE);
            }

        }

        return convertView;
    }


    class ViewHolder{
        ImageView mIvCover;
        TextView mTvTitle;
        TextView mTvDesc;
        LinearLayout mLLTeachers;
    }

    /**
     * Swaps the list reference that getCount, getItem and getView read.
     */
    public void setmCourseBeanList(List<LectureInfoListBean.Data> mCourseBeanList) {
        this.mCourseBeanList = mCourseBeanList;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public void setLayoutInflater(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

}
