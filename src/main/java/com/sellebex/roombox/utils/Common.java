/*
 * Reads the current screen width in pixels from the display metrics.
 */
package com.sellebex.roombox.utils;

import android.content.Context;

public class Common {

    /**
     * Screen width in pixels.
     */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
