// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

/** Told each message the connected user sends: once stored, then when it is sent or has failed. */
public interface OnSendMessageListener {
    void onSendPrepare(Message message);

    void onSendSuccess(Message message);

    void onSendFail(Message message, int errorCode);
}
