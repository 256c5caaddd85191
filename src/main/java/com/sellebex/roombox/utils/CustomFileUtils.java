/*
 * Reads a file or stream fully into a byte array; getBytes opens and closes the file, while
 * readAll leaves closing to its caller.
 */
package com.sellebex.roombox.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CustomFileUtils {

    /**
     * Reads the whole file at path into memory.
     */
    public static byte[] getBytes(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        // Each read returns at most 8192 bytes, and -1 at the end; a 20000-byte stream needs at
        // least three reads.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
