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
        // The request is sent once, and again only with a new token. peekBody reads a copy, so
        // this response can still be returned; a failure reaches the caller as its error.
        Response response = chain.proceed(request);
        String bodyString = response.peekBody(Long.MAX_VALUE).string();

        // This is a literal substring match on the raw body, so the spacing around the colon
        // must match exactly.
        if (!TextUtils.isEmpty(bodyString)  && bodyString.contains(TOKEN_INVALID)) {
           response.close();
           return getNewTokenResponse(chain, request);
        }
        return response;
    }

    private synchronized Response getNewTokenResponse(Chain chain, Request request)throws IOException{
        String newToken = RetrofitManager.getAuthApiServer().tokenRefresh().blockingFirst().getData().getToken();
        CustomSharePreference.put(ConstantApplication.getinstance(), "login_token", newToken);
        RetrofitManager.mAuthApiServer = null;
        return chain.proceed(request.newBuilder().header("token", newToken).build());
    }
}
