package com.cylavo.worker.bean;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * A request body made of the given parameters; toString() is their JSON.
 */
public class RequestData {
    private final Map<?, ?> params;

    public RequestData(Map<?, ?> params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(params);
    }
}
