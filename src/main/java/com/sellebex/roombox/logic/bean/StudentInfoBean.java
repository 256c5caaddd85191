/*
 * Student profile response: avatar, nickname, mobile, ID card verification and the original photo.
 * AccountManager.setAccountInfo copies the last two into shared preferences.
 */
package com.sellebex.roombox.logic.bean;

public class StudentInfoBean {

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

        public String avatar;
        public String nickname;
        public String mobile;
        public boolean idCardVerified;
        /**
         * AccountManager stores a null or empty value here as an empty string, which it then reads
         * as not uploaded.
         */
        public String originalPhoto;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isIdCardVerified() {
            return idCardVerified;
        }

        public String getOriginalPhoto() {
            return originalPhoto;
        }
    }
}
