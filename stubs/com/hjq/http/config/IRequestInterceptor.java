// Stand-in for EasyHttp's IRequestInterceptor (not served here): the global header hook the app sets.
package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;

public interface IRequestInterceptor {
    void interceptArguments(Object api, Object params, HttpHeaders headers);
}
