/*
 * Shows each management post by its post name; highlighting and taps work as in
 * SingleSelectAdapter.
 */
package com.cylavo.tobase.dialog.adapter;

import com.cylavo.tobase.bean.WorkTypeRespone;

/**
 * The management posts (group 12).
 */
public class WorkTypeAdapter12 extends SingleSelectAdapter<WorkTypeRespone> {

    @Override
    String text(WorkTypeRespone item) {
        return item.getPostName();
    }
}
