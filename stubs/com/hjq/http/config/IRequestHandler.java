// Stand-in for EasyHttp's IRequestHandler (not served here): the type of the app's RequestHandler. Nothing in
// the app sends a request through EasyHttp, so no handler method is called.
package com.hjq.http.config;

public interface IRequestHandler {
}
