/*
 * Builds paths under an app storage root and creates the base folder there. getInnerSd picks the
 * root, getBaseDir appends BASE_DIR, getFilePath joins a relative name onto that, and
 * createBaseDirs passes the base path to creatDir.
 */
package com.sellebex.roombox.core.storage;

import android.os.Environment;
import android.text.TextUtils;

import com.sellebex.roombox.app.ConstantApplication;

import java.io.File;

public class FileTool {

    /**
     * Public and not final, so reassigning it changes every base and file path computed
     * afterwards.
     */
    public static String BASE_DIR = "constant";

    /**
     * 创建基础的目录
     */
    public static void createBaseDirs() {
        creatDir(getBaseDir());
    }

    /**
     * 创建目录
     */
    public static boolean creatDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dirFile = new File(path);
        if (dirFile.exists()) {
            return true;
        } else {
            return dirFile.mkdirs();
        }
    }

    public static String getInnerSd() {
        File sysFile = ConstantApplication.getinstance().getExternalFilesDir(null);
        if (sysFile != null) {
            return sysFile.getPath();
        } else {
            // getExternalFilesDir returns null when shared storage is unavailable, so a fixed path
            // under the external storage root is built instead.
            return Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.sellebex.roombox/files";
        }
    }

    /**
     * 获得应用的根目录
     */
    public static String getBaseDir() {
        if (TextUtils.isEmpty(getInnerSd())) {
            return "";
        } else {
            // With a root of "/x/files" this gives "/x/files/constant".
            return getInnerSd() + File.separator + BASE_DIR;
        }
    }


    /**
     * 返回根目录下的文件路径
     */
    public static String getFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        } else {
            // For example, "a.txt" becomes "/x/files/constant/a.txt".
            return getBaseDir() + File.separator + path;
        }
    }
}
