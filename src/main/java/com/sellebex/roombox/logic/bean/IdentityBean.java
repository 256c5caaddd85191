/*
 * Response to an identity request with only a status code and message. toString shows both inside
 * braces.
 */
package com.sellebex.roombox.logic.bean;

public class IdentityBean {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "{code=" + code + ", msg=" + msg + "}";
    }
}
