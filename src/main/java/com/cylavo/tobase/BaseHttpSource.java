/*
 * Builds signed request headers: the request map is sorted by key, signed with MD5 using a fixed
 * key, and turned into headers by OkHttpUtils.
 */
package com.cylavo.tobase;

import com.alibaba.fastjson.JSON;
import com.cylavo.tobase.http.MapSortUtil;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.SignMD5;

import java.util.HashMap;
import java.util.Map;

public class BaseHttpSource {

    protected HashMap<String, String> md5Header(String data) {
        // Parses the JSON text into a map and then uses the map overload.
        Map<Object, Object> map = JSON.parseObject(data, Map.class);
        return md5Header(map);
    }

    protected HashMap<String, String> md5Header(Map<Object, Object> data) {
        return OkHttpUtils.getHeader(SignMD5.signMD5(MapSortUtil.sortMapByKey(data), "SIGN_KEY_PLACEHOLDER"));
    }
}
