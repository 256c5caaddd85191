/*
 * Response to a photo upload. Its data holds the url string the server returns.
 */
package com.sellebex.roombox.logic.bean;

public class UploadPhotoBean {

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

        public String url;

        public String getUrl() {
            return url;
        }
    }
}
