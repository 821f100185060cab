/*
 * Leaf node of the same tree that wraps one conversation; returning null from getChildNode marks
 * it as a row with no children.
 */
package cn.brimetec.chat.kit.im.module.im.adapter.node.tree;

import androidx.annotation.Nullable;

import cn.wildfirechat.model.ConversationInfo;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SecondNode extends BaseNode {

    private ConversationInfo conversationInfo;

    public SecondNode(ConversationInfo conversationInfo) {
       this.conversationInfo=conversationInfo;
    }

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
