/*
 * Response whose data carries a token string. It has the same shape as LoginBean, but is a
 * separate type.
 */
package com.sellebex.roombox.logic.bean;

public class TokenBean {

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

        public String token;

        public String getToken() {
            return token;
        }
    }
}
