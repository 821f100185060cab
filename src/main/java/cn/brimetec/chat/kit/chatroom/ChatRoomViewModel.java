package cn.brimetec.chat.kit.chatroom;

import androidx.lifecycle.ViewModel;

import cn.wildfirechat.remote.ChatManager;

/**
 * Chat rooms (the intercom rooms) the user is in.
 */
public class ChatRoomViewModel extends ViewModel {

    public void quitChatRoom(String chatRoomId) {
        ChatManager.Instance().quitChatRoom(chatRoomId);
    }
}
