package com.cylavo.tobase.dialog.adapter;

import com.cylavo.tobase.bean.WorkTypeRespone;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The first column of the work type picker: the worker posts (group "11", 工人) and the
 * engineering management posts (group "12", 工程管理人员).
 */
public class WorkTypeAdapter extends SingleSelectAdapter<String> {

    public WorkTypeAdapter(Map<String, List<WorkTypeRespone>> data) {
        setData(Arrays.asList("工人", "工程管理人员"));
    }

    @Override
    String text(String item) {
        return item;
    }
}
