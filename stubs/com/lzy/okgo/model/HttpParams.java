// Stand-in for OkGo (not served): request parameters.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams {
    /**
     * Keys hold one value; OkGo, lists.
     */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void putAll(HttpParams params) {
        urlParamsMap.putAll(params.urlParamsMap);
    }
}
