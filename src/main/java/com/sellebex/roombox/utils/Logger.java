/*
 * Thin wrappers over android.util.Log; d and the one-argument e use the fixed tag RoomBox.
 */
package com.sellebex.roombox.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "RoomBox";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
