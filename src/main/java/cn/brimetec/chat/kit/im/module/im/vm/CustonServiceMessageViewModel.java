package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.repository.HttpRepository;
import cn.wildfirechat.model.Conversation;

/**
 * The custom-service chats: group conversations on line 8 (as ConversationActivity tells them).
 * Its screen starts no load of its own, so the list is read when the view model is made.
 */
public class CustonServiceMessageViewModel extends PersonMessageViewModel {

    public CustonServiceMessageViewModel(Application application, HttpRepository model) {
        super(application, model, Conversation.ConversationType.Group, 8);
        getConversationInfo();
    }
}
