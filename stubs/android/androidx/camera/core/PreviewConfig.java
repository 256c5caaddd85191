/*
 * Every builder setter ignores its argument, and build returns an empty config.
 */
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

/**
 * Stand-in for camera-core's PreviewConfig (old alpha API). The stand-in preview shows no frames,
 * so the settings are taken and not kept.
 */
public final class PreviewConfig {
    private PreviewConfig() {
    }

    public static final class Builder {
        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig();
        }
    }
}
