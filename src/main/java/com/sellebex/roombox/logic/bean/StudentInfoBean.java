package com.sellebex.roombox.logic.bean;

public class StudentInfoBean {

    public int code;
    public Data data;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data {

        public String avatar;
        public String nickname;
        public String mobile;
        public boolean idCardVerified;
        public String originalPhoto;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public boolean isIdCardVerified() {
            return idCardVerified;
        }

        public void setIdCardVerified(boolean idCardVerified) {
            this.idCardVerified = idCardVerified;
        }

        public String getOriginalPhoto() {
            return originalPhoto;
        }

        public void setOriginalPhoto(String originalPhoto) {
            this.originalPhoto = originalPhoto;
        }
    }
}
