package com.sellebex.roombox.core.network;

/**
 * 返回码
* */

public class ServerCode {

    /**
     * 表示请求接口成功,请求结果正确
     */
    public static final int CODE_SUCCESS = 200;
}
