// Stand-in for EasyHttp's EasyConfig (not served by any registry here). The app configures EasyHttp at start
// but sends every request through its own OkHttp layer, so this only holds the configuration.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.RequestServer;

import okhttp3.OkHttpClient;

public final class EasyConfig {
    private static EasyConfig instance;

    private final OkHttpClient client;
    private boolean logEnabled;
    private RequestServer server;
    private IRequestHandler handler;
    private int retryCount;
    private IRequestInterceptor interceptor;

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public EasyConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public EasyConfig setServer(RequestServer server) {
        this.server = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    public EasyConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void into() {
        instance = this;
    }
}
