package com.cylavo.worker.utils;

import com.cylavo.worker.bean.SelectBean;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Filter options without repeats: addx keeps the first option of each code.
 */
public class SelectFilterList extends ArrayList<SelectBean> {

    public boolean addx(SelectBean bean) {
        for (SelectBean item : this) {
            if (Objects.equals(item.getNo(), bean.getNo())) {
                return false;
            }
        }
        return add(bean);
    }
}
