package com.ixrizo.learningStory.Http.Base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form parameters of one request, kept in insertion order.
 */
public class RequestParams {

    public final Map<String, String> urlParams = new LinkedHashMap<>();

    /**
     * A null value is dropped, so the key is not sent at all (FormBody cannot take a null).
     */
    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }
}
