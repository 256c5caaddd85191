/*
 * Plays a URL with android.media.MediaPlayer on the surface of a TextureView. play releases any
 * earlier player, then builds a new one that starts once it is prepared. The texture listener
 * attaches the surface when it appears and detaches it when it goes. A seek asked for before
 * preparation is kept and applied when the player is prepared. The control, gesture, speed and
 * scale setters do nothing.
 */
package com.android.platform.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Stand-in for the SuperPlayer video view (an ijkplayer-based player): it hands playback to
 * android.media.MediaPlayer, shows the video on a TextureView and has no controls.
 */
public class SuperPlayer extends FrameLayout {
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private boolean mPrepared;
    private int mPendingSeek = -1;
    private OnPreparedListener mOnPreparedListener;
    private OnCompleteListener mOnCompleteListener;
    private OnErrorListener mOnErrorListener;
    private OnPlayInterceptListener mOnPlayInterceptListener;

    public SuperPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mSurface = new Surface(surfaceTexture);
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(null);
                }
                mSurface.release();
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Prepares url and starts it once prepared, applying a seek asked for meanwhile.
     */
    public void play(String url) {
        if (isIntercepted()) {
            return;
        }
        release();
        mMediaPlayer = new MediaPlayer();
        if (mSurface != null) {
            mMediaPlayer.setSurface(mSurface);
        }
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                if (mPendingSeek >= 0) {
                    mp.seekTo(mPendingSeek);
                    mPendingSeek = -1;
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
                mp.start();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mOnCompleteListener != null) {
                    mOnCompleteListener.onComplete();
                }
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(what, extra);
                }
                return true;
            }
        });
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public void start() {
        if (isIntercepted()) {
            return;
        }
        if (mPrepared) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void seekTo(int msec, boolean showControl) {
        if (mPrepared) {
            mMediaPlayer.seekTo(msec);
        } else {
            mPendingSeek = msec;
        }
    }

    public int getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    public void onPrepared(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void onComplete(OnCompleteListener listener) {
        mOnCompleteListener = listener;
    }

    public void onError(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnPlayInterceptListener(OnPlayInterceptListener listener) {
        mOnPlayInterceptListener = listener;
    }

    private boolean isIntercepted() {
        return mOnPlayInterceptListener != null && mOnPlayInterceptListener.isIntercept();
    }

    public void onPause() {
        pause();
    }

    public void onDestroy() {
        release();
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        mPendingSeek = -1;
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void resetSpeed() {
    }

    public void resetVideoRender() {
    }

    public void setNetChangeListener(boolean enable) {
    }

    public void setSupportGesture(boolean support) {
    }

    public void setRightButton2Show(boolean show) {
    }

    public void setShowTopControl(boolean show) {
    }

    public void setScaleType(String scaleType) {
    }

    public void setAutoBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
    }

    public void setmOnControlerShowListener(OnControlerShowListener listener) {
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface OnControlerShowListener {
        void OnControlerShow(boolean status);
    }

    public interface OnPlayInterceptListener {
        boolean isIntercept();
    }

    public interface PlayStatusListener {
        void continuePlay(String url, int currentPosition);

        void savePlayPosition(int currentPosition);

        void play(String url);
    }
}
