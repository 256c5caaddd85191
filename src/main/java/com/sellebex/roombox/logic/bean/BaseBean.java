package com.sellebex.roombox.logic.bean;

public class BaseBean {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "{code=" + code + ", msg=" + msg + "}";
    }
}
