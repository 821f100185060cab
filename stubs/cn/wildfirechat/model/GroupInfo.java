// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group as the IM server knows it. type is the product's group type (11 to 15); privateChat is 1
 * when members may not open single chats from the group. memberCount follows the members kept.
 */
public class GroupInfo implements Parcelable {
    public String target;
    public String name;
    public String portrait;
    public String owner;
    public int type;
    public int memberCount;
    public int privateChat;

    public GroupInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(target);
        dest.writeString(name);
        dest.writeString(portrait);
        dest.writeString(owner);
        dest.writeInt(type);
        dest.writeInt(memberCount);
        dest.writeInt(privateChat);
    }

    protected GroupInfo(Parcel in) {
        target = in.readString();
        name = in.readString();
        portrait = in.readString();
        owner = in.readString();
        type = in.readInt();
        memberCount = in.readInt();
        privateChat = in.readInt();
    }

    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel source) {
            return new GroupInfo(source);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };
}
