/*
 * Wraps a list of project types; each ListBean holds a code, a name and the seclect flag. Only
 * ListBean is Parcelable, so a list of them can go into a Bundle with its flags kept, while
 * ProjectType itself is only Serializable.
 */
package com.cylavo.tobase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The project types; seclect marks the chosen ones.
 */
public class ProjectType implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable, Parcelable {
        private String projectTypeCode;
        private String name;
        /**
         * Starts false on a new instance.
         */
        private boolean seclect;

        public ListBean() {
        }

        /**
         * Reads projectTypeCode, name, then one byte for seclect, the order writeToParcel uses;
         * any byte other than 0 reads as true.
         */
        protected ListBean(Parcel in) {
            projectTypeCode = in.readString();
            name = in.readString();
            seclect = in.readByte() != 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(projectTypeCode);
            dest.writeString(name);
            // A boolean is written as one byte: 1 for true, 0 for false.
            dest.writeByte((byte) (seclect ? 1 : 0));
        }

        public String getProjectTypeCode() {
            return projectTypeCode;
        }

        public void setProjectTypeCode(String projectTypeCode) {
            this.projectTypeCode = projectTypeCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSeclect() {
            return seclect;
        }

        public void setSeclect(boolean seclect) {
            this.seclect = seclect;
        }
    }
}
