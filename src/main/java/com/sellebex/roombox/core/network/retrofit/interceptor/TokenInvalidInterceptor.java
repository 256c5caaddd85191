package com.sellebex.roombox.core.network.retrofit.interceptor;

import android.text.TextUtils;

import com.sellebex.roombox.app.ConstantApplication;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


public class TokenInvalidInterceptor implements Interceptor {
    private static String TOKEN_INVALID = "\"code\": 200";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            // string() consumes this first response. The request is sent again below to get a
            // response that can be returned.
            String bodyString = chain.proceed(request).body().string();

            // This is a literal substring match on the raw body, so the spacing around the colon
            // must match exactly.
            if (!TextUtils.isEmpty(bodyString)  && bodyString.contains(TOKEN_INVALID)) {
               return getNewTokenResponse(chain, request);
            }
            return chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(request);
    }

    private synchronized Response getNewTokenResponse(Chain chain, Request request)throws IOException{
        String newToken = RetrofitManager.getAuthApiServer().tokenRefresh().blockingFirst().getData().getToken();
        CustomSharePreference.put(ConstantApplication.getinstance(), "login_token", newToken);
        RetrofitManager.mAuthApiServer = null;
        return chain.proceed(request.newBuilder().header("token", newToken).build());
    }
}
