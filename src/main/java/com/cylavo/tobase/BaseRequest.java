/*
 * toString serializes a subclass's fields to JSON using fastjson.
 */
package com.cylavo.tobase;

import com.alibaba.fastjson.JSON;

public class BaseRequest {

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
