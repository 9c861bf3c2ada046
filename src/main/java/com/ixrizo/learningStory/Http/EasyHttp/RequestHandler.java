package com.ixrizo.learningStory.Http.EasyHttp;

import android.app.Application;

import com.hjq.http.config.IRequestHandler;

/**
 * The EasyHttp request handler that MainApplication configures. The app sends every request through
 * its own OkHttp layer (Http/Base), so EasyHttp never calls this handler.
 */
public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }
}
