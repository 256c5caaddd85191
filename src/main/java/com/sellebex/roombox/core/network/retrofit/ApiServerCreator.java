/*
 * Each call builds a new OkHttp client and Retrofit instance with Gson conversion and RxJava2 call
 * adapters, and returns a proxy for the given service interface. Plain services only log.
 * Authenticated ones first add the token header, then run TokenInvalidInterceptor, then logging.
 * OkHttp runs application interceptors in the order they are added, so the logger sees the request
 * with its header. Every builder funnels into create, so converter and adapter choices stay the
 * same for all services.
 */
package com.sellebex.roombox.core.network.retrofit;

import com.sellebex.roombox.core.network.BaseServer;
import com.sellebex.roombox.core.network.retrofit.interceptor.LoggingInterceptor;
import com.sellebex.roombox.core.network.retrofit.interceptor.TokenInvalidInterceptor;
import com.sellebex.roombox.utils.sharepreference.CustomSharePreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services that RetrofitManager caches.
 */
public class ApiServerCreator {

    public static <T> T getApiServer(Class<T> clazz, String baseUrl) {
        return create(clazz, baseUrl, new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .build());
    }

    /**
     * The saved "login_token" is read here, once: a new token takes effect when the service is
     * built again (RetrofitManager.mAuthApiServer = null).
     */
    public static <T> T getAuthApiServer(Class<T> clazz, String baseUrl) {
        // Captured in a final local, so the interceptor below reuses this value for every request
        // of this service.
        final String token = CustomSharePreference.getString("login_token", "");
        return create(clazz, baseUrl, new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // header replaces any existing token header rather than adding a second
                        // one.
                        return chain.proceed(chain.request().newBuilder().header("token", token).build());
                    }
                })
                .addInterceptor(new TokenInvalidInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .build());
    }

    /**
     * downloadFile takes a full @Url; BASE_URL only satisfies Retrofit.
     */
    public static <T> T getDownloadApiServer(Class<T> clazz) {
        return getApiServer(clazz, BaseServer.BASE_URL);
    }

    /**
     * Service methods can return Observables because of the RxJava2 adapter, and their bodies are
     * parsed into beans by Gson.
     */
    private static <T> T create(Class<T> clazz, String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz);
    }
}
