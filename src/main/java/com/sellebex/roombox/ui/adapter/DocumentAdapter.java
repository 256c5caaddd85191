/*
 * Shows the titles of a lecture's documents as list rows, one row per DocumentInfoVoListList
 * entry. getView inflates a row only when no recycled view is given, caching its title view in a
 * ViewHolder tag, and otherwise takes the cached holder from the tag. The backing list is read on
 * every call, so replacing it through setmCourseBeanList changes what later calls return.
 */
package com.sellebex.roombox.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellebex.roombox.R;
import com.sellebex.roombox.logic.bean.LectureInfoBean;

import java.util.List;

/**
 * 课程文档适配器
 */
public class DocumentAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<LectureInfoBean.Data.DocumentInfoVoListList> mDocumentList;

    public DocumentAdapter(Context context, List<LectureInfoBean.Data.DocumentInfoVoListList> documentList){
        mDocumentList = documentList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // size() is called directly, so the list must not be null.
        return mDocumentList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDocumentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are 0 for every position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;


        // Inflation and the title lookup happen once per row; later binds reuse the holder stored
        // in the tag.
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.view_course_documnet_item,null);
            viewHolder = new ViewHolder();
            viewHolder.mTvTitle = convertView.findViewById(R.id.tv_course_document_title);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // There is no null check here, so every entry in the list must be non-null.
        LectureInfoBean.Data.DocumentInfoVoListList documentBean = mDocumentList.get(position);
        viewHolder.mTvTitle.setText(documentBean.getTitle());
        return convertView;
    }

    public List<LectureInfoBean.Data.DocumentInfoVoListList> getmCourseBeanList() {
        return mDocumentList;
    }

    /**
     * Replaces the document list reference that getCount, getItem and getView read.
     */
    public void setmCourseBeanList(List<LectureInfoBean.Data.DocumentInfoVoListList> documentList) {
        this.mDocumentList = documentList;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public void setLayoutInflater(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    class ViewHolder{
        TextView mTvTitle;
    }
}
