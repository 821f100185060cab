// Stand-in for the JPush SDK (cn.jpush.android), which is not served: only the members this project
// calls. There is no push server here; the alias and the stopped state are kept on the device.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message
                + ", contentType=" + contentType + ", extra=" + extra + "}";
    }
}
