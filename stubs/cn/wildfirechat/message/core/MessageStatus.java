// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message.core;

/** Sending, Sent and Send_Failure are outgoing states; a received message is Unread until read. */
public enum MessageStatus {
    Sending,
    Sent,
    Send_Failure,
    Unread,
    Readed
}
