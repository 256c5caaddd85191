/*
 * Converts raw bytes to a single-line Base64 string through android.util.Base64.
 */
package com.sellebex.roombox.utils;

import android.util.Base64;

public class Base64Utils {

    /**
     * Encodes to Base64 on one line (NO_WRAP), as the JSON request bodies carry it.
     */
    public static String encrypt(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
