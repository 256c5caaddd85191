/*
 * Binds a list of CourseBean items to list rows that each show a course title and a remote image
 * loaded through GlideManager. A row is inflated only when the list has none to recycle, and its
 * child views are then cached in a ViewHolder stored as the row's tag. When a recycled row is
 * handed in, getView reads that holder back. Count, items and bound data all come from whatever
 * list is current, which setmCourseBeanList can replace.
 */
package com.sellebex.roombox.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.glide.GlideManager;
import com.sellebex.roombox.logic.bean.CourseBean;

import java.util.List;

/*
 *@description课程适配器
 **/
public class CourseAdapter extends BaseAdapter {

    /**
     * Kept as an Activity because GlideManager.loadUrlImage takes it as the context for image
     * loads.
     */
    private Activity mContext;
    private LayoutInflater layoutInflater;
    private List<CourseBean> mCourseBeanList;

    public CourseAdapter(Activity context, List<CourseBean> courseBeanList){
        mContext = context;
        mCourseBeanList = courseBeanList;
        layoutInflater = LayoutInflater.from(context);
    }



    @Override
    public int getCount() {
        // The list must not be null, since size() is called on it directly; an empty list yields
        // no rows.
        return mCourseBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCourseBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // A null convertView means there is no row to recycle, so one is inflated and its two
        // child views are looked up once.
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.view_home_course_item,null);
            viewHolder = new ViewHolder();
            viewHolder.mIvImage = convertView.findViewById(R.id.iv_home_course_img);
            viewHolder.mTvTitle = convertView.findViewById(R.id.tv_home_course_title);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CourseBean courseBean = mCourseBeanList.get(position);
        // A null entry leaves the row's views untouched.
        if (courseBean != null){

            viewHolder.mTvTitle.setText(courseBean.getmTitle());

            // The same grey drawable serves as the placeholder while loading and as the image on
            // failure.
            GlideManager.loadUrlImage(mContext,courseBean.getmImageUrl(),viewHolder.mIvImage,R.drawable.bg_input_ebebeb,R.drawable.bg_input_ebebeb);

        }

        return convertView;
    }


    class ViewHolder{
        ImageView mIvImage;
        TextView mTvTitle;
    }


    public List<CourseBean> getmCourseBeanList() {
        return mCourseBeanList;
    }

    /**
     * Only replaces the reference; getCount and getView read the new list from then on.
     */
    public void setmCourseBeanList(List<CourseBean> mCourseBeanList) {
        this.mCourseBeanList = mCourseBeanList;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public void setLayoutInflater(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }
}
