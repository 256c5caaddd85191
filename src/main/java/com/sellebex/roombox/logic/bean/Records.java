package com.sellebex.roombox.logic.bean;

import java.util.List;

/**
 * A course as the course square and the student's own course list return it.
 */
public class Records {

    public String id;
    public String name;
    public String cover;
    public long createTime;
    public List<LecturerList> lecturerList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<LecturerList> getLecturerList() {
        return lecturerList;
    }

    public void setLecturerList(List<LecturerList> lecturerList) {
        this.lecturerList = lecturerList;
    }

    public class LecturerList {

        public String avatar;
        public String realname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
