package com.sellebex.roombox.core.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
* Glide管理类
* */

public class GlideManager {

    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";


    /**
     * Builds a Uri that addresses a packaged resource by its numeric id; loadResImage hands this
     * Uri to Glide instead of the raw int.
     */
    public static Uri resourceIdToUri(Activity activity, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE +
                activity.getPackageName() + FOREWARD_SLASH + resourceId);
    }

    /**
     * @param activity
     * @param url        图片的Url地址
     * @param imgView    ImageView
     * @param hintImgId  占位图片的id
     * @param errorImgId 加载失败后图片的id
     */
    public static void loadUrlImage(Activity activity, String url, ImageView imgView, int hintImgId, int errorImgId) {
        if (isDestroy(activity)) {
            return;
        }
        // The placeholder shows while the request runs and errorImgId replaces it if the load
        // fails; Glide's default disk and memory caching apply.
        Glide.with(activity).load(url).placeholder(hintImgId).error(errorImgId).into(imgView);
    }



    /**
     * @param activity
     * @param resId      图片的资源id
     * @param imgView    ImageView
     * @param hintImgId  占位图片的id
     * @param errorImgId 加载失败后图片的id
     */
    public static void loadResImage(Activity activity, int resId, ImageView imgView, int hintImgId, int errorImgId) {
        if (isDestroy(activity)) {
            return;
        }
        // The resource id goes in as an android.resource Uri, then follows the same placeholder
        // and error chain as the URL loader.
        Glide.with(activity).load(resourceIdToUri(activity, resId))
                .placeholder(hintImgId)
                .error(errorImgId)
                .into(imgView);
    }



    /**
     * @param activity
     * @param url        图片的本地路径
     * @param imgView    ImageView
     * @param hintImgId  占位图片的id
     * @param errorImgId 加载失败后图片的id
     */
    public static void loadLocalImage(Activity activity, String url, ImageView imgView, int hintImgId, int errorImgId) {
        if (isDestroy(activity)) {
            return;
        }
        Glide.with(activity).load("file://" + url)
                .placeholder(hintImgId)
                .error(errorImgId)
                .into(imgView);
    }



    /**
     * File overload: Glide takes the File itself, so no scheme prefix is added. With the disk
     * cache off and the memory cache skipped, every call reads the file again.
     * RoundedCornersTransformation gets radius roundedCorners and margin 0 on all four corners,
     * and the result cross-fades in.
     */
    public static void loadLocalUrlImageRoundedCorners(Activity activity, File url, ImageView imgView, int hintImgId, int errorImgId, int roundedCorners) {
        if (isDestroy(activity)) {
            return;
        }
        Glide.with(activity).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).
                //跳过内存缓存
                        skipMemoryCache(true).
                        placeholder(hintImgId).
                        error(errorImgId).
                        transform(new RoundedCornersTransformation(roundedCorners, 0, RoundedCornersTransformation.CornerType.ALL)).
                        transition(DrawableTransitionOptions.withCrossFade()).
                        into(imgView);
    }

    public static void loadLocalUrlImageRoundedCorners(Activity activity, String url, ImageView imgView, int hintImgId, int errorImgId, int roundedCorners) {
        if (isDestroy(activity)) {
            return;
        }
        Glide.with(activity).load("file://" + url).diskCacheStrategy(DiskCacheStrategy.NONE).
                //跳过内存缓存
                        skipMemoryCache(true).
                        placeholder(hintImgId).
                        error(errorImgId).
                        transform(new RoundedCornersTransformation(roundedCorners, 0, RoundedCornersTransformation.CornerType.ALL)).
                        transition(DrawableTransitionOptions.withCrossFade()).
                        into(imgView);
    }

    /**
     * @param activity
     * @param url        图片的本地路径
     * @param imgView    ImageView
     * @param hintImgId  占位图片的id
     * @param errorImgId 加载失败后图片的id
     */
    public static void loadLocalImageCircle(Activity activity, String url, ImageView imgView, int hintImgId, int errorImgId) {
        if (isDestroy(activity)) {
            return;
        }
        // Same uncached chain as the local rounded loader, but CropCircleTransformation crops the
        // image to a circle instead.
        Glide.with(activity).load("file://" + url).
                diskCacheStrategy(DiskCacheStrategy.NONE).
                //跳过内存缓存
                        skipMemoryCache(true).
                        placeholder(hintImgId).
                        error(errorImgId).
                        transform(new CropCircleTransformation()).
                        transition(DrawableTransitionOptions.withCrossFade()).
                        into(imgView);
    }



    /**
     * @param activity
     * @param url        图片的Url地址
     * @param imgView    ImageView
     * @param hintImgId  占位图片的id
     * @param errorImgId 加载失败后图片的id
     */
    public static void loadUrlImageCircle(Activity activity, String url, ImageView imgView, int hintImgId, int errorImgId) {
        if (isDestroy(activity)) {
            return;
        }
        // Network URL with default caching, cropped to a circle and cross-faded in; no caller is
        // told when it finishes.
        Glide.with(activity).load(url)
                .placeholder(hintImgId)
                .error(errorImgId)
                .transform(new CropCircleTransformation())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgView);
    }


    /**
     * @param activity
     * @param url        图片的Url地址
     * @param imgView    ImageView
     * @param hintImgId  占位图片的id
     * @param errorImgId 加载失败后图片的id
     */
    public static void loadUrlImageCircle(Activity activity, String url, ImageView imgView, int hintImgId, int errorImgId,ImageInterface imageInterface) {
        if (isDestroy(activity)) {
            return;
        }
        // asBitmap makes the request and its listener work on Bitmap instead of Drawable, so
        // imageComplete can receive a Bitmap.
        Glide.with(activity).asBitmap().load(url)
                .placeholder(hintImgId)
                .error(errorImgId)
                .transform(new CropCircleTransformation())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide still show errorImgId; imageInterface is not
                        // called on failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Receives the circle-cropped bitmap before Glide sets it on imgView;
                        // imageInterface must be non-null or a successful load throws here.
                        imageInterface.imageComplete(resource);
                        // False leaves the request unhandled, so Glide still places the bitmap
                        // into imgView.
                        return false;
                    }
                })
                .into(imgView);
    }

    /**
     * 图片转化bitmap
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size; a drawable without one, such as a
        // ColorDrawable reporting -1, makes createBitmap throw.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Non-opaque drawables get ARGB_8888 to keep alpha, and opaque ones get RGB_565 at two
        // bytes per pixel. A 100x100 opaque drawable thus takes 20,000 bytes instead of 40,000.
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap); //建立对应bitmap的画布
        drawable.setBounds(0, 0, w, h);//建立和bitmap相同的矩形边界，
        drawable.draw(canvas);  //把drawable内容画到画布中
        return bitmap;
    }




    /**
     * @param activity
     * @param url          加载图片的Url地址
     * @param imgView      ImageView
     * @param hintImgId    占位图片的id
     * @param errorImgId   加载失败后图片的id
     * @param roundedCorners 圆角半径
     */
    public static void loadUrlImageRoundedCorners(Activity activity, String url, ImageView imgView, int hintImgId, int errorImgId, int roundedCorners) {
        if (isDestroy(activity)) {
            return;
        }
        // Network URL rounded on all corners with Glide's default disk caching, unlike the
        // uncached local rounded loaders.
        Glide.with(activity).load(url)
                .placeholder(hintImgId).
                error(errorImgId).
                transform(new RoundedCornersTransformation(roundedCorners, 0, RoundedCornersTransformation.CornerType.ALL)).
                transition(DrawableTransitionOptions.withCrossFade()).
                into(imgView);
    }



    /**
     * @param activity
     * @param url          加载图片的Url地址
     * @param imgView      ImageView
     * @param hintImgId    占位图片的id
     * @param errorImgId   加载失败后图片的id
     * @param roundedCorners 圆角半径
     */
    public static void loadUrlImageRoundedCornersTop(Activity activity, String url, ImageView imgView, int hintImgId, int errorImgId, int roundedCorners) {
        if (isDestroy(activity)) {
            return;
        }
        // Only the two top corners are rounded, and DiskCacheStrategy.RESOURCE stores the decoded,
        // transformed result rather than the original download.
        Glide.with(activity).load(url).placeholder(hintImgId).error(errorImgId).transform(new RoundedCornersTransformation(roundedCorners, 0, RoundedCornersTransformation.CornerType.TOP)).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgView);
    }


    /**
     * @return true表示图片已经被下载到本地
     */
    public static boolean existLocalByUrl(Activity activity, String url) {
        // get() fetches the file into Glide's disk cache if it is not already there, so true means
        // a local copy exists once the call returns.
        try {
            // SIZE_ORIGINAL fetches the file unscaled. get() blocks until the download ends, so
            // this must not run on the main thread.
            File result = Glide.with(activity).load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            // Both a null result and a file that no longer exists on disk fall through to false.
            if (result != null && result.exists()) {
                return true;
            }
        } catch (InterruptedException e) {
            // An interrupted wait or a failed download is logged and reported as false rather than
            // thrown.
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void clearMemoryCache(Activity activity) {
        // Glide only allows clearMemory on the main thread.
        Glide.get(activity).clearMemory();
    }

    public static void clearDiskCache(Activity activity) {
        // clearDiskCache has to run off the main thread; Glide rejects a call made from the main
        // thread.
        Glide.get(activity).clearDiskCache();
    }

    /**
     * 判断Glide所进行的Activity是否正常
     *
     * @return true代表Activity已经被销毁了，此时不应该使用Glide加载图片，否则会引起Crash
     */
    public static boolean isDestroy(Activity mActivity) {
        // A null Activity also counts as destroyed. isDestroyed exists only from API 17
        // (JELLY_BEAN_MR1), so older devices rely on isFinishing alone.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Callback for the listener overload of loadUrlImageCircle; it receives the circle-cropped
     * Bitmap once the load succeeds.
     */
    public interface ImageInterface{
        void imageComplete(Bitmap bitmap);
    }
}
