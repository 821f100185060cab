package com.cylavo.tobase.dialog.adapter;

import com.cylavo.tobase.bean.WorkTypeRespone;

/**
 * The skills of a work type (group 11).
 */
public class WorkTypeAdapter11_2 extends SingleSelectAdapter<WorkTypeRespone.WorkerTypeListDTO.SkillListDTO> {

    @Override
    String text(WorkTypeRespone.WorkerTypeListDTO.SkillListDTO item) {
        return item.getSkillName();
    }
}
