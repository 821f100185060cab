// Stand-in for the JPush SDK (cn.jpush.android), which is not served: only the members this project
// calls. There is no push server here; the alias and the stopped state are kept on the device.
package cn.jpush.android.api;

import java.util.Set;

/** The result of an alias, tag or mobile number operation. */
public class JPushMessage {
    private final int sequence;
    private final int errorCode;
    private final String alias;
    private final Set<String> tags;
    private final String mobileNumber;

    public JPushMessage(int sequence, int errorCode, String alias, Set<String> tags, String mobileNumber) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags;
        this.mobileNumber = mobileNumber;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getCheckTag() {
        return null;
    }

    public boolean getTagCheckStateResult() {
        return false;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias=" + alias
                + ", tags=" + tags + ", mobileNumber=" + mobileNumber + "}";
    }
}
