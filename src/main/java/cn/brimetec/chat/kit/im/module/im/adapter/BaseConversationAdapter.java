package cn.brimetec.chat.kit.im.module.im.adapter;

/**
 * 基础会话界面适配器
 */
public abstract class BaseConversationAdapter {
}
