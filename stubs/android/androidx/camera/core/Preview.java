/*
 * Ignores its config; on binding it gives the listener an output over a new SurfaceTexture.
 */
package androidx.camera.core;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for camera-core's Preview (old alpha API): once bound it hands its listener a new,
 * empty SurfaceTexture.
 */
public class Preview extends UseCase {
    private OnPreviewOutputUpdateListener mListener;

    public Preview(PreviewConfig config) {
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        mListener = listener;
    }

    @Override
    void onBound() {
        if (mListener != null) {
            mListener.onUpdated(new PreviewOutput(new SurfaceTexture(0)));
        }
    }

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture mSurfaceTexture;

        PreviewOutput(SurfaceTexture surfaceTexture) {
            mSurfaceTexture = surfaceTexture;
        }

        public SurfaceTexture getSurfaceTexture() {
            return mSurfaceTexture;
        }
    }
}
