/*
 * Paging request body. Both values are Strings, so Gson writes them as JSON strings, for example
 * "1" and "100" from AllCourseActivity.
 */
package com.sellebex.roombox.logic.bean;

public class PageBean {

    public String pageNo;
    public String pageSize;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
