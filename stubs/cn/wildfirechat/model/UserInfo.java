// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A user as the IM server knows them. deleted is 1 for a closed account, else 0. */
public class UserInfo implements Parcelable {
    public String uid;
    public String displayName;
    public String portrait;
    public int deleted;

    public UserInfo() {
    }

    public UserInfo(String uid, String displayName, String portrait) {
        this.uid = uid;
        this.displayName = displayName;
        this.portrait = portrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(displayName);
        dest.writeString(portrait);
        dest.writeInt(deleted);
    }

    protected UserInfo(Parcel in) {
        uid = in.readString();
        displayName = in.readString();
        portrait = in.readString();
        deleted = in.readInt();
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
