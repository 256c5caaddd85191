/*
 * Gson target for a banner list response: code, message and a list of entries, each with an image,
 * a link url and a title.
 */
package com.sellebex.roombox.logic.bean;

import java.util.List;

public class BannerListBean {

    public int code;
    /**
     * Null, not empty, when the data key is absent.
     */
    public List<Data> data;
    public String msg;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public class Data {

        public String image;
        public String url;
        public String title;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
