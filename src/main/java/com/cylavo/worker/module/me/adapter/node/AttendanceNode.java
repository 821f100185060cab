/*
 * Wraps one attendance record as a leaf row of the expandable attendance list, handing the record
 * back unchanged through getData.
 */
package com.cylavo.worker.module.me.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cylavo.worker.bean.respone.attendance.AttendanceRocordResponse;

import java.util.List;

/**
 * 我的考勤的实体类
 */
public class AttendanceNode extends BaseExpandNode {


    private AttendanceRocordResponse.ListDTO.RecordListDTO listDTO;


    public AttendanceNode(AttendanceRocordResponse.ListDTO.RecordListDTO listDTO) {
        this.listDTO = listDTO;
    }

    public AttendanceRocordResponse.ListDTO.RecordListDTO getData() {
        return listDTO;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks the row as a leaf, so the adapter has nothing to expand beneath it.
        return null;
    }
}
