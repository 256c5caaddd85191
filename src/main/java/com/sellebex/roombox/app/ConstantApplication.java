/*
 * Application subclass whose onCreate stores itself in a static field read by getinstance(), then
 * asks FileTool to create base directories; getinstance() returns null until onCreate has run.
 */
package com.sellebex.roombox.app;

import android.app.Application;

import com.sellebex.roombox.core.storage.FileTool;

/**
 *application
* */

public class ConstantApplication extends Application {

    private static ConstantApplication mConstantApplication = null;

    @Override
    public void onCreate() {
        super.onCreate();

        mConstantApplication = this;

        FileTool.createBaseDirs();


    }

    public static ConstantApplication getinstance(){

        return mConstantApplication;

    }

}
