/*
 * Keeps three lazily built ApiServer instances: a plain and an authenticated one for the base URL,
 * and a download one built without it. Each getter creates its instance through ApiServerCreator
 * on the first call and returns that same instance afterwards.
 */
package com.sellebex.roombox.core.network.retrofit;

import com.sellebex.roombox.core.network.ApiServer;
import com.sellebex.roombox.core.network.BaseServer;

public class RetrofitManager {
    private static ApiServer mApiServer;
    /**
     * Public so TokenInvalidInterceptor can set it to null after a token refresh, which makes the
     * next getAuthApiServer call build a new instance.
     */
    public static ApiServer mAuthApiServer;
    private static ApiServer mDownloadApiServer;

    public static ApiServer getApiService() {
        if (mApiServer == null) {
            mApiServer = ApiServerCreator.getApiServer(ApiServer.class, BaseServer.BASE_URL);
        }
        return mApiServer;
    }

    public static ApiServer getAuthApiServer() {
        if (mAuthApiServer == null) {
            mAuthApiServer = ApiServerCreator.getAuthApiServer(ApiServer.class, BaseServer.BASE_URL);
        }
        return mAuthApiServer;
    }

    public static ApiServer getDownloadApiServer() {
        if (mDownloadApiServer == null) {
            mDownloadApiServer = ApiServerCreator.getDownloadApiServer(ApiServer.class);
        }
        return mDownloadApiServer;
    }
}
