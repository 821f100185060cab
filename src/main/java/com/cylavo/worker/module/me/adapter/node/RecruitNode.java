/*
 * Wraps one job posting as a leaf row under a project header and has no children of its own.
 * isLast marks the final row of its group: ProjectRecruitProvider sets it when it builds the
 * group, and RecruitProvider reads it to choose the row background.
 */
package com.cylavo.worker.module.me.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;

import java.util.List;

/**
 * 我的招聘的实体类
 */
public class RecruitNode extends BaseExpandNode {


    private RecruitJobQueryRespone.ListDTO listDTO;

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    private boolean isLast;


    public RecruitNode(RecruitJobQueryRespone.ListDTO listDTO) {
        this.listDTO = listDTO;
    }

    public RecruitJobQueryRespone.ListDTO getData() {
        return listDTO;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
