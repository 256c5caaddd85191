package com.sellebex.roombox.logic.bean;

import java.util.List;

public class LectureInfoListBean {

    public int code;
    public List<Data> data;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data {

        public String id;
        public String name;
        public String description;
        public String cover;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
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
}
