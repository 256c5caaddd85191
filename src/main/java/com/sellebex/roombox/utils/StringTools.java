/*
 * Checks a string against a mobile-number pattern that is compiled once.
 */
package com.sellebex.roombox.utils;

import java.util.regex.Pattern;

public class StringTools {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobile(String mobile) {
        // A null argument throws NullPointerException from matcher.
        return MOBILE.matcher(mobile).matches();
    }
}
