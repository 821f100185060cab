/*
 * Wraps one worker record as a leaf row under a project header and has no children of its own.
 * ProjectProvider sets isLast to true on the final worker of each group it loads and to false on
 * every other worker.
 */
package com.cylavo.worker.module.me.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cylavo.worker.bean.respone.MyWorkerResponse;

import java.util.List;

/**
 * 我的工人的实体类
 */
public class WorkerNode extends BaseExpandNode {


    private MyWorkerResponse.ListDTO listDTO;

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    private boolean isLast;

    public WorkerNode(MyWorkerResponse.ListDTO listDTO) {
        this.listDTO = listDTO;
    }

    public MyWorkerResponse.ListDTO getData() {
        return listDTO;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
