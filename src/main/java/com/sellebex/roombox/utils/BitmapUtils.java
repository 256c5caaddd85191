/*
 * Bitmap helpers: a horizontal mirror that returns a new bitmap of the same size, and a JPEG
 * writer that logs on failure rather than throwing.
 */
package com.sellebex.roombox.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Mirrors the bitmap horizontally, undoing the mirror of a front-camera picture.
     */
    public static Bitmap convertBmp(Bitmap bmp) {
        Matrix matrix = new Matrix();
        // An x scale of -1 flips left and right; createBitmap applies it with filtering on.
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap to path as JPEG. A write failure is only logged.
     */
    public static void saveBitmap(String path, Bitmap bitmap) {
        try {
            FileOutputStream out = new FileOutputStream(path);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                // Closing in finally releases the file even if compress throws.
                out.close();
            }
        } catch (IOException e) {
            Logger.e("saveBitmap " + path + ": " + e.getMessage());
        }
    }
}
