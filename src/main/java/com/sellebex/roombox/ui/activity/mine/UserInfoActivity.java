/*
 * Shows the signed-in user's avatar, nickname and mobile from shared preferences each time the
 * screen resumes, and opens the name or password screens or replaces the avatar with a new camera
 * photo. A tap on the avatar row asks for camera permission. obtainAvatar then names a temporary
 * jpg and starts the capture intent. onActivityResult turns the captured image into a Uri and
 * saves it through CaptureUtils into mAvatarPath, and uploadAvatar posts that file as multipart
 * form data. On a success code the returned url is stored under "user_avatar" and loaded into the
 * avatar view. pictureName and pictureUri must survive the camera round trip, so they go through
 * the saved instance state.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.glide.GlideManager;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.core.permissions.PermisionUtils;
import com.sellebex.roombox.logic.bean.UploadPhotoBean;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.sellebex.roombox.utils.CaptureUtils;
import com.sellebex.roombox.utils.Logger;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * FileName: UserInfoActivity.java
 *
 * @describe :个人信息
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 拍照
     */
    private static final int TAKE_PHOTO = 101;

    /**
     * 拍照的uri
     */
    private Uri pictureUri;
    /**
     * 待处理图片的uri
     */
    private Uri tempUri;

    /**
     * 拍照之后的图片文件名字
     */
    private String pictureName;

    /**
     * 头像路径
     */
    private String mAvatarPath;

    /**
     * Set in onCreate before initUI runs; every view access in this class goes through it.
     */
    private UserInfoActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_user_info and makes it the content view, so the binding's views exist
        // before initUI registers listeners on them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        // A capture under way when the system recreated this screen.
        if (savedInstanceState != null) {
            // Keys must match those written in onSaveInstanceState; either value may be null if no
            // capture had been started.
            pictureName = savedInstanceState.getString("picture_name");
            pictureUri = savedInstanceState.getParcelable("picture_uri");
        }

        initUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the name and uri are kept, because onActivityResult rebuilds tempUri and
        // mAvatarPath from these two.
        outState.putString("picture_name", pictureName);
        outState.putParcelable("picture_uri", pictureUri);
    }

    private void initUI() {
        // All three rows share this activity's onClick, which tells them apart by view id.
        binding.llUserInfoAvatarHolder.setOnClickListener(this);
        binding.llUserInfoNameHolder.setOnClickListener(this);
        binding.llUserInfoPasswordHolder.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once in onCreate, so preference values changed while
        // this screen was in the background show on return.
        String user_avatar = CustomSharePreference.getString("user_avatar", "");
        if (!TextUtils.isEmpty(user_avatar)) {
            // An empty avatar preference loads nothing, leaving the view's current image in place.
            GlideManager.loadUrlImageCircle(this, user_avatar, binding.ivUserInfoAvatar, R.drawable.bg_input_ebebeb_circle, R.drawable.bg_input_ebebeb_circle);
        }

        String user_nickname = CustomSharePreference.getString("user_nickname", "");
        if (!TextUtils.isEmpty(user_nickname)) {
            binding.tvUserInfoName.setText(user_nickname);
        } else {
            // Set explicitly so a removed nickname does not leave the previous text on screen.
            binding.tvUserInfoName.setText("");
        }

        String user_mobile = CustomSharePreference.getString("user_mobile", "");
        if (!TextUtils.isEmpty(user_mobile)) {
            binding.tvUserInfoMobile.setText(user_mobile);
        } else {
            binding.tvUserInfoMobile.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.ll_user_info_avatar_holder:
                obtainPermisions();
                break;
            case R.id.ll_user_info_name_holder:
                startActivity(new Intent(this, ModifyNameActivity.class));
                break;
            case R.id.ll_user_info_password_holder:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
        }
    }

    /**
     * 获取拍照的权限
     */
    private void obtainPermisions() {
        // obtainAvatar runs only from the success callback, so the camera is never launched
        // without the CAMERA permission.
        PermisionUtils.requestPersion(this, new String[]{Manifest.permission.CAMERA}, new PermisionUtils.PersionInterface() {
            @Override
            public void requestSuccess() {
                obtainAvatar();
            }

            @Override
            public void requestFailure() {
                CustomToast.showToast(UserInfoActivity.this, "相机授权失败");
            }
        });
    }

    /**
     * 获取拍照/相机中的照片
     */
    private void obtainAvatar() {
        // A timestamped name, "temp_<millis>.jpg", gives each capture its own file and MediaStore
        // display name.
        pictureName = "temp_" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File tempFile = new File(CaptureUtils.getPath(pictureName));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        } else {
            //如果在Android7.0以上,通过ContentResolver插入记录获取Uri
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, pictureName);
            pictureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        }
        // The result arrives in onActivityResult with request code TAKE_PHOTO.
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode为0的时候，请示取消操作
        if (resultCode != RESULT_OK) {
            // The MediaStore entry made for the photo stays empty, so it is deleted.
            if (pictureUri != null) {
                getContentResolver().delete(pictureUri, null, null);
            }
            // Cleared for any non-OK result, whatever the request code, so a later result cannot
            // reuse it.
            pictureUri = null;
            return;
        }

        if (requestCode == TAKE_PHOTO) {
            try {
                // Default file Uri under CaptureUtils.getPath. On API 24 and above it is kept only
                // when extras exist but hold no "data" bitmap.
                tempUri = Uri.fromFile(new File(CaptureUtils.getPath(pictureName)));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    tempUri = Uri.fromFile(new File(CaptureUtils.getPath(pictureName)));
                } else {
                    if (data != null && data.getExtras() != null) {
                        // When the camera app returns a bitmap in the "data" extra, that bitmap is
                        // written to a file under pictureName and recycled once saved.
                        Bitmap captureBmp = (Bitmap) data.getExtras().get("data");
                        if (captureBmp != null) {
                            String pathName = CaptureUtils.saveBitmapFile(captureBmp, pictureName);
                            tempUri = Uri.fromFile(new File(pathName));
                            captureBmp.recycle();
                        }
                    } else {
                        // With no extras, the photo is taken to be in the MediaStore entry created
                        // in obtainAvatar.
                        tempUri = pictureUri;
                    }
                }
                // Whichever Uri was chosen is saved to a file path, and uploadAvatar reads that
                // path.
                mAvatarPath = CaptureUtils.saveBitmap(this, tempUri, pictureName);

                uploadAvatar();
            } catch (Exception e) {
                e.printStackTrace();
                CustomToast.showToast(UserInfoActivity.this, "修改失败");
            }
        }
    }

    /**
     * 上传头像
     */
    public void uploadAvatar() {
        // Depends on mAvatarPath having been set by onActivityResult just before this call.
        File file = new File(mAvatarPath);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // Sent as form field "file" with content type image/jpeg, keeping the saved file's own
        // name.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RetrofitManager.getAuthApiServer().uploadPhoto(photo)
                .compose(CustomTransformer.commonScheduler())
                .subscribe(new ProgressObserver<UploadPhotoBean>(this) {
                    @Override
                    public void _onNext(UploadPhotoBean uploadPhotoBean) {
                        // A response that arrives with a non-success code is reported the same way
                        // as a network error.
                        if (uploadPhotoBean.getCode() == ServerCode.CODE_SUCCESS) {
                            CustomToast.showToast(UserInfoActivity.this, "修改成功");

                            String url = uploadPhotoBean.getData().getUrl();
                            // The new avatar is shown straight from the response url, and saved
                            // for onResume.
                            CustomSharePreference.put(UserInfoActivity.this, "user_avatar", url);
                            GlideManager.loadUrlImageCircle(UserInfoActivity.this, url, binding.ivUserInfoAvatar, R.drawable.bg_input_ebebeb_circle, R.drawable.bg_input_ebebeb_circle);
                            Logger.e(" +++++++++++++++=  url = " + url);
                        } else {
                            CustomToast.showToast(UserInfoActivity.this, "修改失败");
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // The base observer's error handling runs first, then the failure toast is
                        // shown.
                        super._onError(e);
                        CustomToast.showToast(UserInfoActivity.this, "修改失败");
                    }
                });
    }
}
