package cn.brimetec.chat.kit.conversation.forward;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.brimetec.chat.kit.common.OperateResult;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.SendMessageCallback;

/**
 * Forwards messages to a conversation, one after the other in their order. The result is told
 * once: success with the number sent, or the error code of the first send that failed (the rest
 * are then not sent).
 */
public class ForwardViewModel extends ViewModel {

    public MutableLiveData<OperateResult<Integer>> forward(Conversation targetConversation, Message... messages) {
        MutableLiveData<OperateResult<Integer>> result = new MutableLiveData<>();
        send(targetConversation, messages, 0, result);
        return result;
    }

    private void send(Conversation target, Message[] messages, int index, MutableLiveData<OperateResult<Integer>> result) {
        if (index == messages.length) {
            result.setValue(new OperateResult<>(messages.length, 0));
            return;
        }
        ChatManager.Instance().sendMessage(target, messages[index].content, new SendMessageCallback() {
            @Override
            public void onSuccess(long messageUid, long timestamp) {
                send(target, messages, index + 1, result);
            }

            @Override
            public void onFail(int errorCode) {
                result.setValue(new OperateResult<>(index, errorCode));
            }

            @Override
            public void onPrepare(long messageId, long savedTime) {
            }
        });
    }
}
