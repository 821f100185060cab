// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

/** Told when a stored message's content changes through ChatManager.updateMessage. */
public interface OnMessageUpdateListener {
    void onMessageUpdate(Message message);
}
