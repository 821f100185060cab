/*
 * Holds a groups code, a numeric category and a user code, and converts them to and from JSON and
 * an Android Parcel. The Parcel constructor, reached through CREATOR, reads the fields in the
 * order writeToParcel writes them: groupsCode, category, userCode.
 */
package cn.wildfirechat.model.link.page;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserHomeInfo implements Parcelable {
    private String groupsCode;
    /**
     * Boxed so it can be null; writeValue and readValue carry that null through a Parcel
     * unchanged.
     */
    private Integer category;
    private String userCode;

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * A null category or code makes put drop that key from the payload.
     */
    public JSONObject encode() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("category", category);
            payload.put("groupsCode", groupsCode);
            payload.put("userCode", userCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    /**
     * optInt yields 0 for an absent category, so a null category that went through encode then
     * decode comes back as 0, and absent codes come back as empty strings.
     */
    public void decode(JSONObject jsonObject) {
        groupsCode = jsonObject.optString("groupsCode");
        category = jsonObject.optInt("category");
        userCode = jsonObject.optString("userCode");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public UserHomeInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupsCode);
        dest.writeValue(this.category);
        dest.writeString(this.userCode);
    }

    protected UserHomeInfo(Parcel in) {
        this.groupsCode = in.readString();
        this.category = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userCode = in.readString();
    }

    public static final Creator<UserHomeInfo> CREATOR = new Creator<UserHomeInfo>() {
        @Override
        public UserHomeInfo createFromParcel(Parcel source) {
            return new UserHomeInfo(source);
        }

        @Override
        public UserHomeInfo[] newArray(int size) {
            return new UserHomeInfo[size];
        }
    };
}
