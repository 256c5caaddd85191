/*
 * Lets the user photograph the front and back of an ID card, then sends the front image for a
 * server check. Tapping either image sets isFront and asks for the camera permission. Once it is
 * granted, the camera starts with a new temp file name, and onActivityResult turns the result into
 * a saved image path for that side and shows it. The next button needs a front path; it
 * base64-encodes that file and posts it. On success both paths and an identity flag are stored in
 * preferences, which onCreate reads back to show earlier images, and isUpload decides whether
 * FaceActivity opens or the verified banner shows.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sellebex.roombox.R;
import com.sellebex.roombox.core.glide.GlideManager;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.core.permissions.PermisionUtils;
import com.sellebex.roombox.logic.bean.Base64Bean;
import com.sellebex.roombox.logic.bean.IdentityBean;
import com.sellebex.roombox.ui.activity.base.BaseActivity;
import com.sellebex.roombox.ui.activity.main.AccountManager;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.sellebex.roombox.utils.Base64Utils;
import com.sellebex.roombox.utils.CaptureUtils;
import com.sellebex.roombox.utils.CustomFileUtils;
import com.sellebex.roombox.utils.Logger;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IdentityActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key. When false, a passed check moves on to FaceActivity. When true, the user
     * stays here and the verified banner is shown.
     */
    public static String IS_UPLOAD = "is_upload";
    /**
     * Request code for the camera; onActivityResult handles only this code, and only when the
     * result is OK.
     */
    private static final int TAKE_PHOTO = 100;
    private IdentityActivityBinding binding;
    /**
     * File name of the capture in progress. It links the camera launch to onActivityResult and is
     * kept in the saved state across recreation.
     */
    private String pictureName;
    /**
     * MediaStore entry handed to the camera on API 24 and up. It stays null below 24 and is reset
     * to null after a cancelled capture.
     */
    private Uri pictureUri;
    /**
     * Source that onActivityResult passes on to CaptureUtils.saveBitmap.
     */
    private Uri tempUri;
    /**
     * isFront picks which side a capture fills; isUpload comes from the IS_UPLOAD extra.
     */
    private boolean isFront, isUpload;
    /**
     * Paths of the saved images; an empty string means that side has no image.
     */
    private String identityFrontPath, identityBackPath;


    /**
     * Opens this screen with the IS_UPLOAD extra set; for example, true keeps the user here after
     * a passed check.
     */
    public static void startIdentityActivity(Context context, boolean isUpload) {
        Intent intent = new Intent(context, IdentityActivity.class);
        intent.putExtra(IS_UPLOAD,isUpload);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dentity);

        // A missing extra reads as false, so the default flow goes on to FaceActivity.
        isUpload = getIntent().getBooleanExtra(IS_UPLOAD,false);
        // A capture under way when the system recreated this screen.
        if (savedInstanceState != null) {
            pictureName = savedInstanceState.getString("picture_name");
            pictureUri = savedInstanceState.getParcelable("picture_uri");
            isFront = savedInstanceState.getBoolean("is_front");
        }

        if (AccountManager.getInstance().isIdCardVerified(this)){
            binding.llIdCardVerified.setVisibility(View.VISIBLE);
        }

        // Both paths are read from preferences, which this class writes only after a passed check,
        // not from the saved instance state.
        identityFrontPath = CustomSharePreference.getString(this, "identity_path_front","");
        identityBackPath = CustomSharePreference.getString(this, "identity_path_back","");
        if (!TextUtils.isEmpty(identityFrontPath)){
            GlideManager.loadLocalImage(this,identityFrontPath,binding.ivIdentityFront,R.drawable.bg_input_ebebeb, R.drawable.bg_input_ebebeb);
        }
        if (!TextUtils.isEmpty(identityBackPath)){
            GlideManager.loadLocalImage(this,identityBackPath,binding.ivIdentityBack,R.drawable.bg_input_ebebeb, R.drawable.bg_input_ebebeb);
        }

        binding.ivIdentityFront.setOnClickListener(this);
        binding.ivIdentityBack.setOnClickListener(this);
        binding.tvIdentityNext.setOnClickListener(this);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("picture_name", pictureName);
        outState.putParcelable("picture_uri", pictureUri);
        outState.putBoolean("is_front", isFront);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_identity_front:
                // isFront is set before the permission request, because the capture result later
                // reads it to choose the side.
                isFront = true;
                obtainPermisions();
                break;
            case R.id.iv_identity_back:
                isFront = false;
                obtainPermisions();
                break;
            case R.id.tv_identity_next:
                // Only the front image is required and sent to the server; the back path may still
                // be empty.
                if (TextUtils.isEmpty(identityFrontPath)){
                    CustomToast.showToast(this,"请拍摄身份证信息");
                    return;
                }
                verifyIdcard();
                break;
        }
    }

    /**
     * Posts the front image and reacts to the reply. A passed check stores the paths and moves on,
     * while a failed code or an error shows a toast and leaves the stored state unchanged.
     */
    private void verifyIdcard() {
        try {
            Logger.e("verifyIdcard", " ++++++++++++++++  verifyIdcard identityFrontPath = " + identityFrontPath);
            // The whole front file is read and base64-encoded. An exception here fails the check
            // with a toast.
            String verifyBitmapBase64 = Base64Utils.encrypt(CustomFileUtils.getBytes(identityFrontPath));
            Base64Bean base64Bean = new Base64Bean();
            base64Bean.setBase64(verifyBitmapBase64);
            // The body is the Gson JSON of a Base64Bean holding the encoded image, sent with a
            // utf-8 JSON content type.
            RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(base64Bean));
            RetrofitManager.getAuthApiServer().verifyIdcard(body).compose(CustomTransformer.<IdentityBean>commonScheduler())
                    .subscribe(new ProgressObserver<IdentityBean>(this) {

                        @Override
                        public void _onNext(IdentityBean baseBean) {
                            Logger.e("verifyIdcard", " ++++++++++++++++  verifyIdcard onNext =  baseBean " + baseBean.toString());
                            // Any code other than CODE_SUCCESS shows the server message and
                            // returns before anything is stored.
                            if (baseBean.getCode() == ServerCode.CODE_SUCCESS) {
                                CustomToast.showToast(IdentityActivity.this, "认证成功");
                            } else {
                                CustomToast.showToast(IdentityActivity.this, "认证失败\n" + baseBean.getMsg());
                                return;
                            }

                            // Only a passed check (code 200) gets here.
                            CustomSharePreference.put(IdentityActivity.this,"is_identity",true);
                            // Both paths are stored so that the next onCreate shows these images;
                            // the back path may be empty here.
                            CustomSharePreference.put(IdentityActivity.this,"identity_path_front",identityFrontPath);
                            CustomSharePreference.put(IdentityActivity.this,"identity_path_back",identityBackPath);


                            // The two checks are exclusive. With false the user moves on to
                            // FaceActivity, which also gets false; with true the user stays here
                            // and sees the banner.
                            if (!isUpload) {
                                FaceActivity.startFaceActivity(IdentityActivity.this,isUpload);
                            }
                            if (isUpload){
                                binding.llIdCardVerified.setVisibility(View.VISIBLE);
                            }
                        }


                        @Override
                        public void _onError(Throwable e) {
                            // super runs first. The toast then shows the error message after an E
                            // marker, unlike the toast for a server failure.
                            super._onError(e);
                            Logger.e("verifyIdcard", " ++++++++++++++++  verifyIdcard onError =  e = " + e.getMessage());
                            CustomToast.showToast(IdentityActivity.this, "E认证失败\n" + e.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.showToast(IdentityActivity.this, "认证失败");
        }
    }


    private void obtainPermisions() {
        // Capture starts only from requestSuccess; a denial shows a toast and leaves both paths as
        // they were.
        PermisionUtils.requestPersion(this, new String[]{Manifest.permission.CAMERA}, new PermisionUtils.PersionInterface() {
            @Override
            public void requestSuccess() {
                obtainIdentityinfo();
            }

            @Override
            public void requestFailure() {
                CustomToast.showToast(IdentityActivity.this, "相机授权失败");
            }
        });
    }


    private void obtainIdentityinfo() {
        // A new name is taken from the clock for each capture, for example temp_123.jpg at 123 ms,
        // so each capture gets its own file.
        pictureName = "temp_" + System.currentTimeMillis() + ".jpg";
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file is used only below API 24; from 24 on, only pictureName reaches MediaStore, as
        // the display name.
        File file = new File(CaptureUtils.getPath(pictureName));
        // Below API 24 a file Uri can be passed to the camera. From 24 on, sharing a file Uri
        // throws FileUriExposedException. So a MediaStore entry named after the file is
        // inserted, and its content Uri is passed instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, pictureName);
            pictureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        }

        // The result comes back to onActivityResult under TAKE_PHOTO.
        startActivityForResult(takeIntent, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture deletes and drops the content Uri. The previous path for that side
        // stays unchanged.
        if (resultCode != RESULT_OK) {
            if (pictureUri != null) {
                // Removes the MediaStore entry that was inserted for this capture.
                getContentResolver().delete(pictureUri, null, null);
            }
            pictureUri = null;
        } else {
            if (requestCode == TAKE_PHOTO) {
                try {
                    // The default source is the file under pictureName; the branches below may
                    // replace it.
                    tempUri = Uri.fromFile(new File(CaptureUtils.getPath(pictureName)));
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        tempUri = Uri.fromFile(new File(CaptureUtils.getPath(pictureName)));
                    } else {
                        // On API 24 and up the source depends on the returned intent. A Bitmap
                        // under the extra data is saved to a file and used. Extras without that
                        // bitmap keep the file Uri. No intent, or no extras, means the MediaStore
                        // Uri is used.
                        if (data != null && null != data.getExtras()) {
                            // the camera returned the picture as a bitmap in the extras
                            Bitmap bm = (Bitmap) data.getExtras().get("data");
                            if (bm != null) {
                                String pathName = CaptureUtils.saveBitmapFile(bm, pictureName);
                                tempUri = Uri.fromFile(new File(pathName));
                                // Recycled only after saveBitmapFile returns, since the save reads
                                // its pixels.
                                bm.recycle();
                            }
                        } else {
                            tempUri = pictureUri;
                        }
                    }
                    // saveBitmap reads tempUri and returns the path of the saved image, which
                    // becomes the path for the side that isFront selects.
                    String compressBitmapPath = CaptureUtils.saveBitmap(this, tempUri, pictureName);
                    if (isFront) {
                        identityFrontPath = compressBitmapPath;
                        GlideManager.loadLocalImage(this,compressBitmapPath,binding.ivIdentityFront,R.drawable.bg_input_ebebeb,R.drawable.bg_input_ebebeb);
                    } else {
                        identityBackPath = compressBitmapPath;
                        GlideManager.loadLocalImage(this,compressBitmapPath,binding.ivIdentityBack,R.drawable.bg_input_ebebeb,R.drawable.bg_input_ebebeb);
                    }
                } catch (Exception e) {
                    // Any failure is only logged; the side keeps its previous path and image.
                    e.printStackTrace();
                }
            }
        }
    }
}
