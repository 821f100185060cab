package com.cylavo.tobase.dialog.adapter;

import com.cylavo.tobase.bean.WorkTypeRespone;

/**
 * The work types of a worker post (group 11).
 */
public class WorkTypeAdapter11_1 extends SingleSelectAdapter<WorkTypeRespone.WorkerTypeListDTO> {

    @Override
    String text(WorkTypeRespone.WorkerTypeListDTO item) {
        return item.getWorkTypeName();
    }
}
