/*
 * Shows a lecture's documents in a grid and opens one when it is tapped. setData must run after
 * createView, because it uses mBinding, which only createView sets; it installs an adapter and a
 * click listener over the same list. A tap goes to loadPreviewFile, which builds a local path from
 * the document's title and suffix. If a file already sits there, openFile shows it; otherwise the
 * URL is downloaded, the bytes are written to that path and a toast reports the result. openFile
 * chooses a content or file URI by API level and a MIME type by suffix, then starts a viewer.
 */
package com.sellebex.roombox.ui.fragment.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.core.storage.FileTool;
import com.sellebex.roombox.logic.bean.LectureInfoBean;
import com.sellebex.roombox.ui.adapter.DocumentAdapter;
import com.sellebex.roombox.ui.fragment.base.BaseFragment;
import com.sellebex.roombox.ui.fragment.main.CourseDataFragmentBinding;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.sellebex.roombox.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 课程资料
 */
public class CourseDataFragment extends BaseFragment {
    public static CourseDataFragment newInstance() {
        return new CourseDataFragment();
    }

    private CourseDataFragmentBinding mBinding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_data, container, false);
        return mBinding.getRoot();
    }

    /**
     * Holds the same list object the adapter was built with, so a grid position is also an index
     * into this list.
     */
    private List<LectureInfoBean.Data.DocumentInfoVoListList> mDocumentList;
    private DocumentAdapter mDocumentAdapter;


    /**
     * Each call replaces the list, the adapter and the listener, and needs the view to exist,
     * since mBinding is only set in createView.
     */
    public void setData(List<LectureInfoBean.Data.DocumentInfoVoListList> data) {
        mDocumentList = data;
        mDocumentAdapter = new DocumentAdapter(getActivity(), mDocumentList);
        mBinding.gvCourseDataCourse.setAdapter(mDocumentAdapter);
        mBinding.gvCourseDataCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mDocumentList, which is the same list given to the adapter,
                // so the two stay in step.
                loadPreviewFile(mDocumentList.get(position));
            }
        });
    }

    /**
     * 下载预览文件
     */
    private void loadPreviewFile(LectureInfoBean.Data.DocumentInfoVoListList document) {
        String title = document.getTitle();
        String suffix = document.getSuffix();
        // Wrapping the name in File and taking getName keeps only its last path segment; for
        // example, title "notes/ch1" with suffix "pdf" gives "ch1.pdf", so the name has no
        // directory part.
        String fileName = new File(title + "." + suffix).getName();
        String path = FileTool.getFilePath(fileName);
        String url = document.getUrl();
        File file = new File(path);
        Logger.e(" ++++++++++++++++  loadPreviewFile url = " + document.getUrl());
        Logger.e(" ++++++++++++++++  loadPreviewFile path= " + path);
        // A file already at this path counts as an earlier download and is opened without any
        // request to the server.
        if (file.exists()) {
            openFile(new File(path), suffix);
        } else {
            // A successful download only stores the file and shows a toast. The next tap on the
            // same item finds the file and opens it.
            RetrofitManager.getDownloadApiServer()
                    .downloadFile(url)
                    .compose(CustomTransformer.commonScheduler())
                    .subscribe(new ProgressObserver<ResponseBody>(getActivity()) {
                        @Override
                        public void _onNext(ResponseBody responseBody) {
                            responseBody.contentLength();
                            File file = new File(path);
                            // Both streams are closed when the copy ends or fails.
                            try (InputStream is = responseBody.byteStream();
                                 FileOutputStream fos = new FileOutputStream(file)) {
                                // Copies in 1024-byte chunks until read returns -1 at the end of
                                // the stream, writing only the len bytes each read filled; a
                                // 2500-byte body is written as 1024, 1024 and 452.
                                byte[] buffer = new byte[1024];
                                int len;
                                while ((len = is.read(buffer)) != -1) {
                                    fos.write(buffer, 0, len);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A part-written file would later be opened as if complete.
                                file.delete();
                                CustomToast.showToast(CourseDataFragment.this.getActivity(), "下载失败");
                                return;
                            }
                            // Reached only when the whole body was copied without an exception.
                            CustomToast.showToast(CourseDataFragment.this.getActivity(), "下载完成");
                        }

                        @Override
                        public void _onError(Throwable error) {
                            // The base observer's error handling runs first, then the failure
                            // toast is shown.
                            super._onError(error);
                            CustomToast.showToast(CourseDataFragment.this.getActivity(), "下载失败");
                        }
                    });
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the file and starts it from the hosting activity. The
     * fragment must be attached, because getActivity() is used for both the URI and the start
     * call.
     */
    public void openFile(File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From API 24 on, passing a file URI to another app throws FileUriExposedException, so a
        // content URI is taken from the FileProvider whose authority is the package name plus
        // ".fileprovider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file);
            // 给目标文件临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Older versions accept a plain file URI, which needs no read grant.
            uri = Uri.fromFile(file);
        }
        // The suffix match ignores case, so "pdf" and "PDF" map to the same type. Any other
        // suffix is offered to every viewer as */*.
        if (!TextUtils.isEmpty(type) && TextUtils.equals(type.toUpperCase(), "XLS")) {//Excel
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type.toUpperCase(), "XLSX")) {//Excel
            intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type.toUpperCase(), "DOC")) {//Word
            intent.setDataAndType(uri, "application/msword");
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type.toUpperCase(), "DOCX")) {//Word
            intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type.toUpperCase(), "PDF")) {//PDF
            intent.setDataAndType(uri, "application/pdf");
        } else {
            intent.setDataAndType(uri, "*/*");
        }
        // startActivity throws ActivityNotFoundException when no installed app matches the URI and
        // type.
        getActivity().startActivity(intent);
    }
}
