/*
 * Gson target for a response listing links: status code, message, and entries that pair a title
 * with a links string.
 */
package com.sellebex.roombox.logic.bean;

import java.util.List;

public class FriendUrlBean {

    /**
     * Gson fills these from the JSON keys of the same names.
     */
    public int code;
    public List<Data> data;
    public String msg;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public class Data {

        public String title;
        public String links;

        public String getTitle() {
            return title;
        }

        public String getLinks() {
            return links;
        }
    }
}
