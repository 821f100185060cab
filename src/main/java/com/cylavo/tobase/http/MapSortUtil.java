package com.cylavo.tobase.http;

import java.util.Map;
import java.util.TreeMap;

public class MapSortUtil {

    /**
     * Returns the entries ordered by the text of their keys (null for a null map).
     */
    public static Map<Object, Object> sortMapByKey(Map<Object, Object> map) {
        if (map == null) {
            return null;
        }
        Map<Object, Object> sorted = new TreeMap<>((a, b) -> String.valueOf(a).compareTo(String.valueOf(b)));
        sorted.putAll(map);
        return sorted;
    }
}
