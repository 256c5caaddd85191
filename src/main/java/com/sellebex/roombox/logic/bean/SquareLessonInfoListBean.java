/*
 * Course square response. Its data wraps a records list of Records, which AllCourseActivity
 * appends to its grid when the code is success.
 */
package com.sellebex.roombox.logic.bean;

import java.util.List;

public class SquareLessonInfoListBean {

    public int code;
    public Data data;
    public String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        public List<Records> records;

        public List<Records> getRecords() {
            return records;
        }
    }
}
