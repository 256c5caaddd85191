/*
 * Holds the base server address as a public, reassignable static string.
 */
package com.sellebex.roombox.core.network;

public class BaseServer {
    public static String BASE_URL =  "https://api.service.example/";
}
