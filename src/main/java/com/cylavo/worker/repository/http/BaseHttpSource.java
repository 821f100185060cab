/*
 * Turns request parameters into signed headers. The JSON body or parameter map is sorted by key
 * with MapSortUtil and signed by SignMD5 with a fixed key. OkHttpUtils then builds the header map
 * that subclasses send with each call.
 */
package com.cylavo.worker.repository.http;

import com.alibaba.fastjson.JSON;
import com.cylavo.tobase.http.MapSortUtil;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.SignMD5;

import java.util.HashMap;
import java.util.Map;

public class BaseHttpSource {


    // Signs the key-sorted request parameters and builds the request headers from the signature
    protected HashMap<String,String> md5Header(String raw){
        Map<Object, Object> objectObjectMap = JSON.parseObject(raw, Map.class);
        Map<Object, Object> map = MapSortUtil.sortMapByKey(objectObjectMap);
        String md5=SignMD5.signMD5(map,"YOUR_SIGN_KEY");
        return OkHttpUtils.getHeader(md5);
    }

    /**
     * For callers that already hold a map: it skips the JSON parse but still sorts before signing,
     * as the String overload does.
     */
    protected HashMap<String,String> md5Header(Map<Object, Object> map){
        Map<Object, Object> sortedMap = MapSortUtil.sortMapByKey(map);
        String md5=SignMD5.signMD5(sortedMap,"YOUR_SIGN_KEY");
        return OkHttpUtils.getHeader(md5);
    }

}
