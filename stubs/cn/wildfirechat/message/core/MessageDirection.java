// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message.core;

public enum MessageDirection {
    Send,
    Receive
}
