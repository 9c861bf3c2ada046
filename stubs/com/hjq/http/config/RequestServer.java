// Stand-in for EasyHttp's RequestServer (not served here): the host the app names in its EasyHttp setup.
package com.hjq.http.config;

public class RequestServer {
    private final String host;

    public RequestServer(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }
}
