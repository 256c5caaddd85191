/*
 * An OkHttp interceptor that passes each request on, then has LoggingFormater describe the
 * exchange and writes the result through Logger. If sending or formatting throws, the partial text
 * plus the failure message goes to Log.d and the same exception is rethrown.
 */
package com.sellebex.roombox.core.network.retrofit.interceptor;

import android.util.Log;

import com.sellebex.roombox.utils.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


public class LoggingInterceptor implements Interceptor {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    /**
     * Defaults to BODY; it is volatile so a level set from another thread is seen by later
     * intercept calls.
     */
    private volatile Level level = Level.BODY;

    public LoggingInterceptor setLevel(Level level) {
        if (level == null)
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
       Request request=chain.request();
       Response response;
        StringBuffer requestInfo=new StringBuffer();
       try {
         response=chain.proceed(request);
         LoggingFormater.formater(chain,request,response,requestInfo,level);
       }catch (Exception e){
           Log.d("----",requestInfo.append("<-- HTTP FAILED: \n"+e.getMessage()+"\n").toString());
           throw e;
       }
        Logger.d(requestInfo.toString());
        return response;
    }
}
