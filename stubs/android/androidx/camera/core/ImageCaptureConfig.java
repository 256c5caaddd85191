/*
 * Keeps only the target resolution; the lens, rotation and aspect-ratio setters ignore their
 * arguments.
 */
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

/**
 * Stand-in for camera-core's ImageCaptureConfig (old alpha API). Only the target resolution is
 * kept: it sets the size of the stand-in photo.
 */
public final class ImageCaptureConfig {
    final Size targetResolution;

    private ImageCaptureConfig(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    public static final class Builder {
        private Size mTargetResolution;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            mTargetResolution = resolution;
            return this;
        }

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            return this;
        }

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig(mTargetResolution);
        }
    }
}
