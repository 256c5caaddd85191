package com.sellebex.roombox.logic.bean;

import java.util.List;

public class MyLessonsBean {

    public int code;
    public List<Records> data;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Records> getData() {
        return data;
    }

    public void setData(List<Records> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
