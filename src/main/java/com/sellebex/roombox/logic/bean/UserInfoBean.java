/*
 * Request body for profile fields: nickname, real name and description. Fields never set stay
 * null, and Gson omits null fields by default.
 */
package com.sellebex.roombox.logic.bean;

public class UserInfoBean {

    public String nickname;
    public String realname;
    public String description;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
