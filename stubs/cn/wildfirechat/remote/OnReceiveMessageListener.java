// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

import java.util.List;

/** Told the messages that reach the connected user. */
public interface OnReceiveMessageListener {
    void onReceiveMessage(List<Message> messages);
}
