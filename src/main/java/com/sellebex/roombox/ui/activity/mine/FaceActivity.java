/*
 * Runs a front-camera capture screen in one of two modes chosen by the IS_UPLOAD extra. In upload
 * mode the user taps to take a photo, then sends it as a multipart file. In sign-in mode a capture
 * fires 1500 ms after creation, and the photo goes out as Base64 inside a JSON body for
 * verification, opening CourseDetailActivity on success. onCreate requests camera permission, and
 * only a grant runs initCamera, which creates imageCapture and binds it with the preview to the
 * activity lifecycle. obtainPicture saves a new file and records it in mHeadPath, which both send
 * paths read.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureConfig;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.glide.GlideManager;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.core.permissions.PermisionUtils;
import com.sellebex.roombox.core.storage.FileTool;
import com.sellebex.roombox.logic.bean.Base64Bean;
import com.sellebex.roombox.logic.bean.BaseBean;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.activity.course.CourseDetailActivity;
import com.sellebex.roombox.ui.activity.main.AccountManager;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.sellebex.roombox.utils.Base64Utils;
import com.sellebex.roombox.utils.BitmapUtils;
import com.sellebex.roombox.utils.CustomFileUtils;
import com.sellebex.roombox.utils.Logger;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "FaceActivity";

    /**
     * Intent extra key written by startFaceActivity and read in onCreate. True selects upload
     * mode; false or missing selects sign-in.
     */
    public static String IS_UPLOAD = "is_upload";
    /**
     * These two strings are passed unchanged as the course and lecture arguments when sign-in
     * succeeds.
     */
    public static String mCourseId = "mCourseId";
    public static String mLectureId = "lecture_id";


    private FaceActivityBinding binding;
    private boolean isUpload = false;// true = 上传照片 false = 签到


    /**
     * Set by initCamera, whose output listener feeds tvCameraFace.
     */
    private Preview preview;
    private TextureView textureView;

    /**
     * Path of the latest saved capture. It stays null until onImageSaved runs and is replaced by
     * each later capture.
     */
    private String mHeadPath;

    /**
     * Shared by the preview and capture use cases, so both request the front lens, rotation 0
     * (Surface.ROTATION_0), a 1920x1080 target and a 9:16 aspect.
     */
    private CameraX.LensFacing mLensFacing = CameraX.LensFacing.FRONT;
    private int rotation = 0;
    private Size resolution = new Size(1920, 1080);
    private Rational rational = new Rational(9, 16);

    /**
     * Null until camera permission is granted and initCamera runs; obtainPicture checks for this.
     */
    private ImageCapture imageCapture;
    private final Handler mHandler = new Handler();


    /**
     * Entry point for other screens: isUpload true opens upload mode, and false opens sign-in
     * mode.
     */
    public static void startFaceActivity(Context context, boolean isUpload) {
        Intent intent = new Intent(context, FaceActivity.class);
        intent.putExtra(FaceActivity.IS_UPLOAD, isUpload);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face);

        // onClick has no case for rlFaceHolder's id, so its taps fall to the default branch and do
        // nothing.
        binding.rlFaceHolder.setOnClickListener(this);
        binding.tvObtainPicture.setOnClickListener(this);
        binding.tvFaceNext.setOnClickListener(this);

        // A missing extra gives false, which means sign-in mode.
        isUpload = getIntent().getBooleanExtra(IS_UPLOAD, false);
        if (isUpload) {
            // Upload mode shows the manual capture button. Sign-in mode hides it, so captures
            // there come only from the delayed auto-capture.
            binding.tvObtainPicture.setText("拍照");
            binding.tvObtainPicture.setVisibility(View.VISIBLE);

            binding.tvFaceNext.setText("上传");
        } else {
            binding.tvObtainPicture.setText("签到");
            binding.tvObtainPicture.setVisibility(View.GONE);

            binding.tvFaceNext.setText("签到");
            // Auto-capture after 1500 ms. obtainPicture needs imageCapture, which initCamera sets
            // only after camera permission is granted; without it the capture fails with a toast.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                   obtainPicture();
                }
            }, 1500);
        }
        // The verified badge appears only in upload mode, and only when AccountManager reports an
        // earlier original-photo upload.
        if (AccountManager.getInstance().isOriginalPicUploaded(this) && isUpload) {
            // 已上传 显示已验证的图标
            binding.llIdCardVerified.setVisibility(View.VISIBLE);
        }

        // Runs last. The camera starts only from requestSuccess, so a denied permission leaves
        // imageCapture null.
        obtainPermisions();
    }


    /**
     * Builds preview and capture use cases from the same settings and binds them to this activity,
     * so CameraX starts and stops them with its lifecycle. Unbinding first releases use cases from
     * an earlier call, so a repeat call does not stack bindings.
     */
    private void initCamera() {
        CameraX.unbindAll();
        PreviewConfig previewConfig = new PreviewConfig.Builder().setLensFacing(mLensFacing)
                .setTargetRotation(rotation).setTargetResolution(resolution).setTargetAspectRatio(rational).build();
        //初始化Preview
        preview = new Preview(previewConfig);

        ImageCaptureConfig imageCaptureConfig = new ImageCaptureConfig.Builder()
                .setTargetAspectRatio(rational)
                .setTargetResolution(resolution).setLensFacing(mLensFacing).setTargetRotation(rotation).build();
        imageCapture = new ImageCapture(imageCaptureConfig);

        //预览监听
        preview.setOnPreviewOutputUpdateListener(new Preview.OnPreviewOutputUpdateListener() {
            @Override
            public void onUpdated(Preview.PreviewOutput previewOutput) {
                textureView = binding.tvCameraFace;
                ViewGroup parent = (ViewGroup) textureView.getParent();
                parent.removeView(textureView);
                parent.addView(textureView, 0);

                textureView.setSurfaceTexture(previewOutput.getSurfaceTexture());
            }
        });

        CameraX.unbindAll();
        CameraX.bindToLifecycle(this, preview, imageCapture);
    }

    /**
     * Each call saves to a new file named "temp_" plus the current milliseconds and ".png", so
     * earlier captures are kept. On save, the file is decoded, passed through
     * BitmapUtils.convertBmp and written back to the same path. Only then is mHeadPath set and the
     * image shown in ivFaceImage. A failure shows a toast and leaves mHeadPath as it was.
     */
    private void obtainPicture() {
        if (imageCapture == null) {
            CustomToast.showToast(FaceActivity.this, "拍摄失败");
            return;
        }
        String mFilePath = FileTool.getFilePath("temp_" + System.currentTimeMillis() + ".png");
        final File tempFile = new File(mFilePath);

        imageCapture.takePicture(tempFile, new ImageCapture.OnImageSavedListener() {
            @Override
            public void onImageSaved(@NonNull File file) {
                Bitmap bitmap = BitmapUtils.convertBmp(BitmapFactory.decodeFile(file.getAbsolutePath()));

                BitmapUtils.saveBitmap(file.getAbsolutePath(), bitmap);

                mHeadPath = tempFile.getPath();

                Logger.e("camera"," +++++++++++++  mFilePath = " + mFilePath);
                GlideManager.loadLocalImage(FaceActivity.this,mFilePath,binding.ivFaceImage,
                        R.drawable.bg_input_ebebeb, R.drawable.bg_input_ebebeb);
            }

            @Override
            public void onError(@NonNull ImageCapture.UseCaseError useCaseError, @NonNull String message, @Nullable Throwable cause) {
                CustomToast.showToast(FaceActivity.this, "拍摄失败");
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_obtain_picture:
                // The label drives the retake flow. On the first tap the label still holds its
                // start text, so nothing is cleared, and the label then becomes 重新拍照. Every later
                // tap clears the shown image before capturing again.
                if (TextUtils.equals(binding.tvObtainPicture.getText().toString().trim(), "重新拍照")) {
                    binding.ivFaceImage.setImageDrawable(null);
                }
                binding.tvObtainPicture.setText("重新拍照");
                obtainPicture();
                break;

            case R.id.tv_face_next:
                // The same button sends in either mode, using the isUpload value set once in
                // onCreate.
                if (isUpload) {
                    uploadFaceImage();
                } else {
                    verifyFaceInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks only for CAMERA. Success starts the camera; failure shows a toast and leaves
     * imageCapture null.
     */
    private void obtainPermisions() {
        PermisionUtils.requestPersion(this, new String[]{Manifest.permission.CAMERA},
                new PermisionUtils.PersionInterface() {
                    @Override
                    public void requestSuccess() {
                        initCamera();
                    }

                    @Override
                    public void requestFailure() {
                        CustomToast.showToast(FaceActivity.this, "相机授权失败");
                    }
                }
        );
    }

    /**
     * Sends the latest capture for face verification as a JSON object whose base64 field holds the
     * encoded file bytes. A success code shows a toast, opens CourseDetailActivity with true and
     * closes this screen. Any other code shows the server message and keeps the screen open, while
     * a request error closes it.
     */
    private void verifyFaceInfo() {
        try {
            Logger.e("uploadFaceImage"," ++++++++++++++++  verifyFaceInfo mHeadPath = " + mHeadPath);
            // Expects mHeadPath from a prior capture. Exceptions from reading or encoding are
            // caught below, and the user is told the sign-in failed.
            byte[] tempBytes = CustomFileUtils.getBytes(mHeadPath);

            String encodeStr = Base64Utils.encrypt(tempBytes);

            Base64Bean bean = new Base64Bean();
            bean.setBase64(encodeStr);

            // FormBody.create is RequestBody's static create, so the body is the JSON text with an
            // explicit JSON media type, not form fields.
            RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(bean));

            RetrofitManager.getAuthApiServer()
                    .verifyPhoto(requestBody)
                    .compose(CustomTransformer.commonScheduler())
                    .subscribe(new ProgressObserver<BaseBean>(FaceActivity.this) {
                        @Override
                        public void _onNext(BaseBean baseBean) {
                            Logger.e("uploadFaceImage", " ++++++++++++++++  verifyFaceInfo onNext --- baseBean  = " + baseBean.toString());
                            if (baseBean.getCode() == ServerCode.CODE_SUCCESS) {
                                CustomToast.showToast(FaceActivity.this, "签到成功");

                                CourseDetailActivity.actionStartCourseDetailActivity(FaceActivity.this,mCourseId,mLectureId,true);
                                finish();
                            } else {
                                CustomToast.showToast(FaceActivity.this, "签到失败 \n" + baseBean.getMsg());
                            }
                        }
                        @Override
                        public void _onError(Throwable e) {
                            super._onError(e);
                            CustomToast.showToast(FaceActivity.this, "签到失败" );

                            finish();
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
            CustomToast.showToast(FaceActivity.this, "签到失败");
        }


    }

    // 上传照片
    private void uploadFaceImage() {

        Logger.e("uploadFaceImage"," ++++++++++++++++  uploadFaceImage mHeadPath = " + mHeadPath);

        // mHeadPath is set by a capture; without one there is nothing to upload.
        if (mHeadPath == null) {
            CustomToast.showToast(FaceActivity.this, "请先拍照");
            return;
        }
        // Sends the file as a multipart part named "file", with its own file name and media type
        // image/jpeg. Any response reaching _onNext shows a success toast and closes the screen,
        // and the body is only logged. An error shows a toast and keeps the screen open for
        // another try.
        File file = new File(mHeadPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitManager.getAuthApiServer()
                .uploadOriginalPhoto(part)
                .compose(CustomTransformer.commonScheduler())
                .subscribe(new ProgressObserver<BaseBean>(this) {
                    @Override
                    public void _onNext(BaseBean baseBean) {
                        Logger.e("uploadFaceImage", " ++++++++++++++++  uploadFaceImage onNext --- baseBean = " + baseBean.toString());
                        CustomToast.showToast(FaceActivity.this, "上传成功");
                        finish();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        super._onError(e);
                        Logger.e("uploadFaceImage", " ++++++++++++++++  uploadFaceImage onError e = " + e.getMessage());
                        CustomToast.showToast(FaceActivity.this, "上传失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases the camera use cases before the activity is torn down, and drops a pending
        // auto-capture.
        mHandler.removeCallbacksAndMessages(null);
        CameraX.unbindAll();
        super.onDestroy();
    }
}
