/*
 * Writes a grey JPEG at the configured size when bound; otherwise it reports UNKNOWN_ERROR.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for camera-core's ImageCapture (old alpha API). While bound, a picture is a JPEG of
 * one colour at the target resolution, written to the file before onImageSaved is called.
 */
public class ImageCapture extends UseCase {
    private final Size mResolution;

    public ImageCapture(ImageCaptureConfig config) {
        mResolution = config.targetResolution;
    }

    public void takePicture(File saveLocation, OnImageSavedListener listener) {
        if (!CameraX.isBound(this)) {
            listener.onError(UseCaseError.UNKNOWN_ERROR, "Not bound to a camera", null);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(mResolution.getWidth(), mResolution.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(saveLocation)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            listener.onError(UseCaseError.FILE_IO_ERROR, "Failed to write " + saveLocation, e);
            return;
        }
        listener.onImageSaved(saveLocation);
    }

    public enum UseCaseError {
        UNKNOWN_ERROR, FILE_IO_ERROR
    }

    public interface OnImageSavedListener {
        void onImageSaved(@NonNull File file);

        void onError(@NonNull UseCaseError useCaseError, @NonNull String message, @Nullable Throwable cause);
    }
}
