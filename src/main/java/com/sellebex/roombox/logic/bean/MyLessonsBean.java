/*
 * Response listing the student's own courses, reusing the Records type from the course square.
 */
package com.sellebex.roombox.logic.bean;

import java.util.List;

public class MyLessonsBean {

    public int code;
    public List<Records> data;
    public String msg;

    public int getCode() {
        return code;
    }

    public List<Records> getData() {
        return data;
    }
}
