/*
 * Plays one lecture's video while checking at intervals, through the front camera and a server
 * face match, that the student is still present. onCreate reads the lecture and course ids, builds
 * three tab fragments and fetches lecture info, which starts the first video and fills the tabs. A
 * ten-minute countdown, started on each resume, ends by pausing playback, capturing a photo and
 * sending it for verification. Success resumes play and restarts the countdown; failure sets
 * isNeedverify, so the player's intercept listener blocks the next play and captures again.
 * Playback position is saved on pause, and study time is reported on destroy and on completion.
 */
package com.sellebex.roombox.ui.activity.course;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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

import com.android.platform.player.SuperPlayer;
import com.sellebex.roombox.R;
import com.sellebex.roombox.core.glide.GlideManager;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.core.storage.FileTool;
import com.sellebex.roombox.logic.bean.Base64Bean;
import com.sellebex.roombox.logic.bean.BaseBean;
import com.sellebex.roombox.logic.bean.LectureInfoBean;
import com.sellebex.roombox.logic.bean.UserStudyRecordVo;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.activity.main.AccountManager;
import com.sellebex.roombox.ui.activity.mine.FaceActivity;
import com.sellebex.roombox.ui.activity.mine.IdentityActivity;
import com.sellebex.roombox.ui.adapter.CourseDetailAdapter;
import com.sellebex.roombox.ui.fragment.base.BaseFragment;
import com.sellebex.roombox.ui.fragment.course.CourseDataFragment;
import com.sellebex.roombox.ui.fragment.course.CourseIntroduceFragment;
import com.sellebex.roombox.ui.fragment.course.CoursePracticeAlertFragment;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.sellebex.roombox.utils.Base64Utils;
import com.sellebex.roombox.utils.BitmapUtils;
import com.sellebex.roombox.utils.Common;
import com.sellebex.roombox.utils.CustomFileUtils;
import com.sellebex.roombox.utils.Logger;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class CourseDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated binding for activity_course_detail; the player, tabs, face overlay and camera
     * texture are reached only through this field.
     */
    private CourseDetailActivityBinding binding;

    /**
     * Same view as binding.spVideoPlay; it is set to null in onDestroy once the final position has
     * been reported.
     */
    private SuperPlayer mSuperPlayer;

    /**
     * Order is fixed: index 0 is the introduction, 1 the documents and 2 the practice. initData
     * and the completion listener cast entries by these indices, so reordering means changing
     * those casts too.
     */
    private List<BaseFragment> baseFragments;

    /**
     * Intent extra keys written by actionStartCourseDetailActivity and read in onCreate.
     */
    public static final String LECTURE_ID = "lecture_id";
    public static final String COURSE_ID = "course_id";
    private String mLectureId;
    private String mCourseId;

    /**
     * Camera settings shared by the preview and capture use cases built in initCamera; both target
     * 1920x1080 at a 9:16 ratio with rotation 0.
     */
    private CameraX.LensFacing mLensFacing = CameraX.LensFacing.FRONT;
    private int rotation = 0;
    private Size resolution = new Size(1920, 1080);
    private Rational rational = new Rational(9, 16);

    private Preview preview;
    private ImageCapture imageCapture;
    private TextureView textureView;
    /**
     * Path of the last captured face photo, set in obtainPicture before verifyFaceInfo reads it.
     */
    private String mHeadPath;

    /**
     * Countdown length between presence checks, 10 * 60 * 1000 = 600000 ms, with a one-second tick
     * interval whose ticks do nothing.
     */
    private long allTime = 10 * 60 * 1000;
    private long gapTime = 1000;

    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_detail);
        mSuperPlayer = binding.spVideoPlay;
        initVideoPlayer();

        mLectureId = getIntent().getStringExtra(LECTURE_ID);

        mCourseId = getIntent().getStringExtra(COURSE_ID);

        // Read by CoursePracticeAlertFragment.newInstance below, which keeps it in the fragment.
        CoursePracticeAlertFragment.mLectureId = mLectureId;

        baseFragments = new ArrayList<>();

        baseFragments.add(CourseIntroduceFragment.newInstance());
        baseFragments.add(CourseDataFragment.newInstance());
        baseFragments.add(CoursePracticeAlertFragment.newInstance());

        CourseDetailAdapter courseDetailAdapter = new CourseDetailAdapter(getSupportFragmentManager(), getResources(), baseFragments);
        // With three pages and a limit of 3, ViewPager keeps every page attached, so the data that
        // initData pushes into tabs 0 and 1 is kept when the user switches tabs.
        binding.tabViewPager.setOffscreenPageLimit(3);
        binding.tabViewPager.setAdapter(courseDetailAdapter);

        // Titles must stay in step with baseFragments: one per page, in the same order.
        String[] titles = {"课程详情", "资料下载", "课后练习"};

        binding.vptTitle.initData(titles, binding.tabViewPager, 0);

        // The result arrives asynchronously; video playback starts only once it succeeds.
        getLectureInfo(mLectureId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a fresh ten-minute countdown; since onPause cancels it, time spent away from the
        // screen does not count toward the next check.
        startCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSuperPlayer != null) {
            mSuperPlayer.onPause();
            int currentPosition = mSuperPlayer.getCurrentPosition();
            // Saved under a key per lecture so that playVideo can resume from it; a saved 0 is
            // stored but never seeked to.
            CustomSharePreference.put(this, "play_position_" + mLectureId, currentPosition);
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mSuperPlayer != null) {
            mSuperPlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        if (mSuperPlayer != null && mSuperPlayer.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the camera use cases bound in initCamera before the activity goes away.
        CameraX.unbindAll();
        super.onDestroy();

        if (mSuperPlayer != null) {
            int currentPosition = mSuperPlayer.getCurrentPosition();
            // Reports the watched position as status 0; the completion listener reports the full
            // duration with status 1 instead.
            uploadDurationTime(currentPosition, 0);
            mSuperPlayer.resetSpeed();
            mSuperPlayer.onDestroy();
            mSuperPlayer = null;
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void uploadDurationTime(int currentPosition, int status) {
        // Converts milliseconds to whole seconds by integer division, e.g. 125400 ms becomes 125.
        int time = currentPosition / 1000;

        UserStudyRecordVo userStudyRecordVo = new UserStudyRecordVo();

        userStudyRecordVo.setLectureId(mLectureId);

        userStudyRecordVo.setLessonId(mCourseId);

        userStudyRecordVo.setStudyLength(time + "");

        userStudyRecordVo.setStatus(status + "");

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        // The record is sent as a JSON body that Gson builds from the value object.
        RequestBody body = FormBody.create(JSON, new Gson().toJson(userStudyRecordVo));

        Observable<BaseBean> observable = RetrofitManager.getAuthApiServer().addUserStudyRecord(body);

        // Fire-and-forget: the response and any error are ignored, so the upload is not retried.
        observable.compose(CustomTransformer.<BaseBean>commonScheduler()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getLectureInfo(String lectureId) {

        // Requests lecture details through the authenticated API for the id taken from the intent.
        Observable<LectureInfoBean> lectureInfoBeanObservable = RetrofitManager.getAuthApiServer().lectureInfo(lectureId);

        lectureInfoBeanObservable.compose(CustomTransformer.<LectureInfoBean>commonScheduler())
                .subscribe(new ProgressObserver<LectureInfoBean>(CourseDetailActivity.this) {
                    @Override
                    public void _onNext(LectureInfoBean lectureInfoBean) {

                        // Only a response carrying the server success code reaches initData; any
                        // other code, and any transport error, shows the same failure toast.
                        if (lectureInfoBean != null && lectureInfoBean.getCode() == ServerCode.CODE_SUCCESS) {
                            initData(lectureInfoBean);
                        } else {
                            CustomToast.showToast(CourseDetailActivity.this, "获取课程详情失败");
                        }

                    }

                    @Override
                    public void _onError(Throwable e) {
                        super._onError(e);
                        CustomToast.showToast(CourseDetailActivity.this, "获取课程详情失败");
                    }

                    @Override
                    public void _onComplete() {
                        super._onComplete();
                    }
                });

    }

    private void initData(LectureInfoBean lectureInfoBean) {

        // Only the first entry of the video list is played; an empty or missing list leaves the
        // player idle.
        if (lectureInfoBean.getData().getVideoList() != null && lectureInfoBean.getData().getVideoList().size() > 0) {
            playVideo(lectureInfoBean.getData().getVideoList().get(0).getUrl());
        }

        if (lectureInfoBean != null) {
            CourseIntroduceFragment courseIntroduceFragment = (CourseIntroduceFragment) baseFragments.get(0);
            courseIntroduceFragment.setData(lectureInfoBean);
        }

        // The documents tab is filled only when the list is non-empty; otherwise it is left
        // untouched.
        if (lectureInfoBean.getData().getDocumentInfoVoListList() != null && lectureInfoBean.getData().getDocumentInfoVoListList().size() > 0) {
            CourseDataFragment courseDataFragment = (CourseDataFragment) baseFragments.get(1);
            courseDataFragment.setData(lectureInfoBean.getData().getDocumentInfoVoListList());
        }

    }

    // 播放网络视频
    public void playVideo(String url) {
        // Resets the render surface and registers the prepared, complete and error listeners again
        // before each play call.
        mSuperPlayer.resetVideoRender();
        mSuperPlayer.setNetChangeListener(true);
        mSuperPlayer.setSupportGesture(true);
        mSuperPlayer.onPrepared(mOnPreparedListener);
        mSuperPlayer.onComplete(mOnCompleteListener);
        mSuperPlayer.onError(mOnErrorListener);
        mSuperPlayer.play(url);
        mSuperPlayer.setScaleType("fitXY");

        // Resumes from the position saved in onPause; the default -1, or a saved 0, skips the
        // seek, so playback starts from the beginning.
        int play_position = CustomSharePreference.getInteger("play_position_" + mLectureId, -1);
        if (play_position > 0) {
            mSuperPlayer.seekTo(play_position, false);
        }

    }


    /**
     * Registered in playVideo with an empty body, so player errors produce no UI here.
     */
    private SuperPlayer.OnErrorListener mOnErrorListener = new SuperPlayer.OnErrorListener() {
        @Override
        public void onError(int what, int extra) {
        }
    };

    private SuperPlayer.OnCompleteListener mOnCompleteListener = new SuperPlayer.OnCompleteListener() {
        @Override
        public void onComplete() {
            // On completion the full duration is reported with status 1, and the practice tab's
            // fragment at index 2 opens the practice. The player keeps one completion listener.
            int duration = mSuperPlayer.getDuration();
            uploadDurationTime(duration, 1);
            ((CoursePracticeAlertFragment) baseFragments.get(2)).toPractice();
        }
    };


    private SuperPlayer.OnPreparedListener mOnPreparedListener = new SuperPlayer.OnPreparedListener() {
        @Override
        public void onPrepared() {
        }
    };


    private SuperPlayer.OnControlerShowListener mOnControlerShowListener = new SuperPlayer.OnControlerShowListener() {
        @Override
        public void OnControlerShow(boolean status) {
        }
    };

    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        }
    };


    private SuperPlayer.PlayStatusListener mPlayStatusListener = new SuperPlayer.PlayStatusListener() {
        @Override
        public void continuePlay(String url, int currentPosition) {

        }

        @Override
        public void savePlayPosition(int currentPosition) {

        }

        @Override
        public void play(String url) {

        }
    };

    private void initVideoPlayer() {
        int screenWidth = Common.screenWidth(this);

        // Computes a 16:9 frame height from the screen width in integer arithmetic before widening
        // to float, e.g. 1080 * 9 / 16 gives 607 rather than 607.5.
        float newHeight = screenWidth * 9 / 16;

        ViewGroup.LayoutParams params = mSuperPlayer.getLayoutParams();

        params.height = (int) newHeight;

        params.width = screenWidth;

        mSuperPlayer.setLayoutParams(params);

        mSuperPlayer.setRightButton2Show(false);

        mSuperPlayer.setShowTopControl(false);

        mSuperPlayer.setAutoBufferingUpdateListener(mOnBufferingUpdateListener);

        mSuperPlayer.setmOnControlerShowListener(mOnControlerShowListener);

        // The player calls this before playing, and returning true blocks play. While isNeedverify
        // is set, every play attempt shows the overlay and takes a new photo two seconds later,
        // reusing the imageCapture from initCamera. That use case exists because isNeedverify
        // becomes true only after a capture.
        mSuperPlayer.setOnPlayInterceptListener(new SuperPlayer.OnPlayInterceptListener() {
            @Override
            public boolean isIntercept() {

                if (isNeedverify) {
                    binding.rlFaceVerify.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            obtainPicture();
                        }
                    }, 2000);
                }

                return isNeedverify;
            }
        });
    }

    @Override
    public void onClick(View v) {

        v.getId();

    }

    private void startCount() {
        // Cancels any running timer first, so repeated resumes or successful checks never leave
        // two countdowns running.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(allTime, gapTime) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The camera binds first, so the preview has the 2000 ms delay below to start
                // before the picture is taken.
                initCamera();

                CustomToast.showToast(CourseDetailActivity.this, "确认学员是否在场,\n 请人脸验证!");

                // Pausing and showing the overlay are posted to the current looper 10 ms later,
                // after the toast has been shown.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mSuperPlayer.pause();
                        binding.rlFaceVerify.setVisibility(View.VISIBLE);
                    }
                }, 10);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        obtainPicture();
                    }
                }, 2000);

            }
        }.start();

    }


    private void initCamera() {
        // Clears use cases bound by an earlier check, so each call starts from a single preview
        // and capture pair.
        CameraX.unbindAll();

        // Camera config with direction and rotation
        PreviewConfig config = new PreviewConfig.Builder().setLensFacing(mLensFacing).setTargetRotation(rotation).setTargetResolution(resolution).setTargetAspectRatio(rational).build();

        preview = new Preview(config);

        ImageCaptureConfig captureConfig = new ImageCaptureConfig.Builder().setTargetAspectRatio(rational)
                .setTargetResolution(resolution).setLensFacing(mLensFacing).setTargetRotation(rotation).build();
        imageCapture = new ImageCapture(captureConfig);

        preview.setOnPreviewOutputUpdateListener(new Preview.OnPreviewOutputUpdateListener() {
            @Override
            public void onUpdated(Preview.PreviewOutput output) {
                // Each new preview output moves the texture view to index 0 of its parent, under
                // the overlay's other children, then hands it the new surface texture.
                textureView = binding.tvCameraFace;
                ViewGroup parent = (ViewGroup) textureView.getParent();
                parent.removeView(textureView);
                parent.addView(textureView, 0);
                textureView.setSurfaceTexture(output.getSurfaceTexture());
            }
        });

        // Binds both use cases to this activity's lifecycle; onDestroy also unbinds them.
        CameraX.unbindAll();
        CameraX.bindToLifecycle(this, preview, imageCapture);
    }


    private void obtainPicture() {
        // The timestamp in the name gives each capture its own temporary png path.
        String mFilePath = FileTool.getFilePath("temp_" + System.currentTimeMillis() + ".png");
        final File tempFile = new File(mFilePath);
        imageCapture.takePicture(tempFile, new ImageCapture.OnImageSavedListener() {
            @Override
            public void onImageSaved(@NonNull File file) {

                // Decodes the saved file, transforms it with convertBmp and writes the result back
                // over the same path, so the uploaded file is the transformed image.
                Bitmap bitmap = BitmapUtils.convertBmp(BitmapFactory.decodeFile(file.getAbsolutePath()));

                BitmapUtils.saveBitmap(file.getAbsolutePath(), bitmap);

                // Equals mFilePath, since tempFile was built from it.
                mHeadPath = tempFile.getPath();

                Logger.e("camera", " +++++++++++++  mFilePath = " + mFilePath);

                binding.ivFaceImage.setVisibility(View.VISIBLE);

                GlideManager.loadLocalImage(CourseDetailActivity.this, mFilePath, binding.ivFaceImage, R.drawable.bg_input_ebebeb, R.drawable.bg_input_ebebeb);

                // Verification starts only after the file has been rewritten, because it reads the
                // bytes from mHeadPath.
                verifyFaceInfo();

            }

            @Override
            public void onError(@NonNull ImageCapture.UseCaseError useCaseError, @NonNull String message, @Nullable Throwable cause) {

                // A failed capture only shows a toast; isNeedverify and the overlay are left as
                // they were.
                CustomToast.showToast(CourseDetailActivity.this, "拍摄失败");

            }
        });
    }


    /**
     * Cleared at the start of each verification response and set again unless the server returns
     * success; it is also set on request errors. The play intercept listener reads it to block
     * playback until a check passes.
     */
    public boolean isNeedverify = false;

    private void verifyFaceInfo() {
        try {
            Logger.e("uploadFaceImage", " ++++++++++++++++  verifyFaceInfo mHeadPath = " + mHeadPath);

            // The photo bytes are read and encoded by Base64Utils.encrypt, wrapped in a
            // Base64Bean, and serialized by Gson as the JSON request body.
            String base64String = Base64Utils.encrypt(CustomFileUtils.getBytes(mHeadPath));

            Base64Bean base64Bean = new Base64Bean();
            base64Bean.setBase64(base64String);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            RequestBody body = FormBody.create(JSON, new Gson().toJson(base64Bean));

            Observable<BaseBean> verifyPhoto = RetrofitManager.getAuthApiServer().verifyPhoto(body);

            verifyPhoto.compose(CustomTransformer.<BaseBean>commonScheduler()).subscribe(new ProgressObserver<BaseBean>(CourseDetailActivity.this) {
                @Override
                public void _onNext(BaseBean baseBean) {
                    Logger.e("uploadFaceImage", " ++++++++++++++++  verifyFaceInfo onNext --- baseBean  = " + baseBean.toString());
                    isNeedverify = false;
                    CustomToast.showToast(CourseDetailActivity.this, "验证成功" + baseBean.getMsg());
                    // Success hides the overlay and preview image, resumes playback and restarts
                    // the ten-minute countdown; the toast above is shown for every response,
                    // whatever its code.
                    if (baseBean.getCode() == ServerCode.CODE_SUCCESS) {
                        binding.rlFaceVerify.setVisibility(View.GONE);
                        binding.ivFaceImage.setVisibility(View.GONE);
                        mSuperPlayer.start();
                        startCount();
                    } else {
                        // On a non-success code the overlay is hidden but playback stays paused,
                        // so the next play attempt is intercepted to check again.
                        isNeedverify = true;
                        binding.rlFaceVerify.setVisibility(View.GONE);
                        binding.ivFaceImage.setVisibility(View.GONE);
                        CustomToast.showToast(CourseDetailActivity.this, "人已离开,重新验证" + baseBean.getMsg());
                    }

                }

                @Override
                public void _onError(Throwable e) {
                    super._onError(e);
                    // Transport errors are handled like a rejected face: another check is required
                    // before playing.
                    isNeedverify = true;
                    binding.rlFaceVerify.setVisibility(View.GONE);
                    binding.ivFaceImage.setVisibility(View.GONE);
                    CustomToast.showToast(CourseDetailActivity.this, "人已离开,重新验证");
                }
            });

        } catch (Exception e) {
            // Exceptions while reading or encoding the photo are only printed, and no request is
            // sent.
            e.printStackTrace();
        }

    }
    /**
     * Routes the caller by verification state. Without a verified id card it opens
     * IdentityActivity; with one but authStatus false it opens FaceActivity. Only with both does
     * it start this activity, with the two ids as extras.
     */
    public static void actionStartCourseDetailActivity(Activity activity, String course_id, String lecture_id, boolean authStatus) {

        boolean idCardVerified = AccountManager.getInstance().isIdCardVerified(activity);
        // The ids are stored in FaceActivity's static fields before branching, so they are set
        // whichever screen is opened.
        FaceActivity.mLectureId = lecture_id;
        FaceActivity.mCourseId = course_id;

        if (idCardVerified) {
            if (authStatus) {
                Intent intent = new Intent(activity, CourseDetailActivity.class);
                intent.putExtra(LECTURE_ID, lecture_id);
                intent.putExtra(COURSE_ID, course_id);
                activity.startActivity(intent);
            } else {
                FaceActivity.startFaceActivity(activity, false);
            }
        } else {
            IdentityActivity.startIdentityActivity(activity, false);
        }

    }



}
