/*
 * Acts as a collapsible date header in the attendance list and holds the rows shown beneath it;
 * setChildNode can replace those rows after construction.
 */
package com.cylavo.worker.module.me.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ProgramNode extends BaseExpandNode {

    private List<BaseNode> childNode;

    private String date;

    public String getDate() {
        return date;
    }

    public ProgramNode(List<BaseNode> childNode, String date) {
        this.childNode = childNode;

        this.date = date;
        // Each header starts collapsed, so ProgramProvider first draws its arrow in the collapsed
        // position.
        setExpanded(false);
    }

    public void setChildNode(List<BaseNode> bean) {
        this.childNode = bean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
