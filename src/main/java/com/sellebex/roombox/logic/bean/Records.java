/*
 * Gson fills one object per course from either response, with id, name, cover, creation time and
 * lecturers.
 */
package com.sellebex.roombox.logic.bean;

import java.util.List;

/**
 * A course as the course square and the student's own course list return it.
 */
public class Records {

    public String id;
    public String name;
    public String cover;
    /**
     * A long, so values past the int range still fit. It is 0 when the key is absent.
     */
    public long createTime;
    public List<LecturerList> lecturerList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<LecturerList> getLecturerList() {
        return lecturerList;
    }

    /**
     * Same shape as LectureInfoListBean's lecturer entries, but a distinct class, so lists of the
     * two are not interchangeable.
     */
    public class LecturerList {

        public String avatar;
        public String realname;

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
        }
    }
}
