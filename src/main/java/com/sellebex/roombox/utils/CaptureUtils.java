/*
 * Saves camera pictures into files named by the caller and returns their paths, either by
 * compressing a Bitmap to JPEG or by copying the bytes behind a content Uri. Both paths come from
 * FileTool.getFilePath, and both methods throw IOException to the caller instead of logging it.
 */
package com.sellebex.roombox.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.sellebex.roombox.core.storage.FileTool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files for pictures taken with the camera app, kept in the app folder (FileTool.getBaseDir()).
 */
public class CaptureUtils {

    public static String getPath(String fileName) {
        return FileTool.getFilePath(fileName);
    }

    /**
     * Writes the bitmap as JPEG under fileName and returns its path.
     */
    public static String saveBitmapFile(Bitmap bitmap, String fileName) throws IOException {
        // The file name is resolved to a full path before opening, so the returned path is the
        // file just written.
        String path = getPath(fileName);
        FileOutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        return path;
    }

    /**
     * Copies the picture at uri to the file for fileName and returns its path. The source is read
     * in full before the file is opened, as uri may point at that same file.
     */
    public static String saveBitmap(Context context, Uri uri, String fileName) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        byte[] bytes;
        try {
            // The whole picture is held in memory, so its size in bytes is also its memory cost.
            bytes = CustomFileUtils.readAll(in);
        } finally {
            in.close();
        }
        String path = getPath(fileName);
        FileOutputStream out = new FileOutputStream(path);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        return path;
    }
}
