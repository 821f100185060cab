/*
 * Carries one page of bindable projects: the paging numbers and a list of ListDTO entries, each
 * holding a name and a project code. The outer class is only Serializable, while ListDTO is also
 * Parcelable and keeps its parcel read and write in step by hand.
 */
package com.cylavo.tobase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the projects a device can be bound to.
 */
public class BindProgramResponse implements Serializable {
    /**
     * Boxed, so a value missing from the response stays null; unboxing it to int then throws
     * NullPointerException.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer total;
    private List<ListDTO> list;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /** Parcelable too: the device screens hand the list on in a Bundle. */
    public static class ListDTO implements Serializable, Parcelable {
        private String name;
        private String programCode;

        public ListDTO() {
        }

        /**
         * Reads name, then programCode, the order writeToParcel writes; changing one side alone
         * swaps or shifts the fields.
         */
        protected ListDTO(Parcel in) {
            name = in.readString();
            programCode = in.readString();
        }

        /**
         * Android finds this through the public static field named CREATOR, so it must keep that
         * name.
         */
        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel in) {
                return new ListDTO(in);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };

        @Override
        public int describeContents() {
            // 0: the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(programCode);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }

    }
}
