/*
 * Request body holding one base64 string, filled through its setter.
 */
package com.sellebex.roombox.logic.bean;

public class Base64Bean {

    public String base64;

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
