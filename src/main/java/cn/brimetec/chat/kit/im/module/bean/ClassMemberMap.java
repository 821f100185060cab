/*
 * Wraps a HashMap from a string code to a ClassMember so the whole collection can be passed as an
 * Android Parcelable. Writing emits the entry count and then each key with its member. The Parcel
 * constructor and readFromParcel both read back in exactly that order, so all three must change
 * together. Putting a code that is already present replaces its member.
 */
package cn.brimetec.chat.kit.im.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassMemberMap implements Parcelable {
    private Map<String, ClassMember> map;

    public ClassMemberMap() {
        map = new HashMap<>();
    }

    public ClassMember getValue(String code) {
        return map.get(code);
    }

    public void put(String code, ClassMember classMember) {
        map.put(code, classMember);
    }

    public void remove(String code) {
        map.remove(code);
    }

    /**
     * Returns a new list, so changing it leaves the map untouched. Its order follows HashMap
     * iteration and is not stable.
     */
    public List<ClassMember> toList() {
        return new ArrayList<>(map.values());
    }

    public void clear() {
        map.clear();
    }

    public int size() {
        return map.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes first so a reader knows how many key and member pairs follow.
        dest.writeInt(map.size());
        for (Map.Entry<String, ClassMember> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    /**
     * Replaces the whole map instead of merging into the current entries.
     */
    public void readFromParcel(Parcel source) {
        int size = source.readInt();
        map = new HashMap<String, ClassMember>(size);
        for (int i = 0; i < size; i++) {
            String key = source.readString();
            // The ClassMember class loader is passed so the nested Parcelable can be instantiated
            // when it is read.
            ClassMember value = source.readParcelable(ClassMember.class.getClassLoader());
            map.put(key, value);
        }
    }

    protected ClassMemberMap(Parcel in) {
        int size = in.readInt();
        map = new HashMap<String, ClassMember>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            ClassMember value = in.readParcelable(ClassMember.class.getClassLoader());
            map.put(key, value);
        }
    }

    public static final Creator<ClassMemberMap> CREATOR = new Creator<ClassMemberMap>() {
        @Override
        public ClassMemberMap createFromParcel(Parcel in) {
            return new ClassMemberMap(in);
        }

        @Override
        public ClassMemberMap[] newArray(int size) {
            return new ClassMemberMap[size];
        }
    };
}
