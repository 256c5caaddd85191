/*
 * Holds a course title and image URL, read through getters named after the m-prefixed fields.
 */
package com.sellebex.roombox.logic.bean;

public class CourseBean {

    public String mTitle;
    public String mImageUrl;

    public String getmTitle() {
        return mTitle;
    }

    public String getmImageUrl() {
        return mImageUrl;
    }
}
