package com.cylavo.tobase.dialog.adapter;

import com.cylavo.tobase.bean.WorkTypeRespone;

/**
 * The work types of a management post (group 12).
 */
public class WorkTypeAdapter12_1 extends SingleSelectAdapter<WorkTypeRespone.WorkerTypeListDTO> {

    @Override
    String text(WorkTypeRespone.WorkerTypeListDTO item) {
        return item.getWorkTypeName();
    }
}
