/*
 * Group header node for a collapsible tree list: it holds a title, an int type and its list of
 * child nodes, which the adapter library reads through getChildNode to show the rows under it.
 */
package cn.brimetec.chat.kit.im.module.im.adapter.node.tree;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class FirstNode extends BaseExpandNode {
    private String title;
    private int type;
    private List<BaseNode> childNode;

    public FirstNode(List<BaseNode> childNode, String title, int type) {
        this.childNode = childNode;
        this.title = title;
        this.type = type;
        // Every group starts collapsed, so its children stay hidden until it is expanded.
        setExpanded(false);
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }


    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
