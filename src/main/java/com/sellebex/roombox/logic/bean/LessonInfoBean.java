/*
 * Gson target for a single lesson's details: cover, description and an isJoin flag.
 */
package com.sellebex.roombox.logic.bean;

public class LessonInfoBean {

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

        public String cover;
        public String description;
        /**
         * An int, not a boolean, so it holds the JSON number as sent. It is 0 when the key is
         * absent.
         */
        public int isJoin;

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public int getIsJoin() {
            return isJoin;
        }
    }
}
