package cn.brimetec.chat.kit;

import cn.wildfirechat.remote.ChatManager;

/**
 * Holds the IM client that the app and the chat kit share.
 */
public class ChatManagerHolder {
    public static ChatManager gChatManager = ChatManager.Instance();
}
