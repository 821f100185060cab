/*
 * Groups the worker rows of one project under a collapsible header that carries the project
 * record. The node starts collapsed. A null child list means the workers are not loaded yet: on a
 * tap, ProjectProvider tests for null, fetches the workers and stores them through setChildNode
 * before it expands the header.
 */
package com.cylavo.worker.module.me.adapter.node;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ProjectNode extends BaseExpandNode {

    private List<BaseNode> childNode;

    private ProgramRespone.ListDTO program;

    public ProgramRespone.ListDTO getProgram() {
        return program;
    }

    public ProjectNode(List<BaseNode> childNode, ProgramRespone.ListDTO program) {
        this.childNode = childNode;
        this.program = program;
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
