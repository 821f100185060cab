// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

/** A notice about a group; groupId names it. */
public abstract class GroupNotificationMessageContent extends NotificationMessageContent {
    public String groupId;

    public GroupNotificationMessageContent() {
    }

    protected GroupNotificationMessageContent(Parcel in) {
        super(in);
        groupId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
    }
}
