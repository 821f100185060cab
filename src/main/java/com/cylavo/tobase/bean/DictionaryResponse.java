/*
 * Holds one page of dictionary entries with its paging counters and can travel both through Java
 * serialization and as an Android Parcel. The parcel carries curPageSize, then the entry list,
 * then pageNum, pageSize, totalPages and totalRows. This order differs from the field
 * declarations, and the Parcel constructor and readFromParcel repeat it. Each entry is a ListDTO
 * that is written and rebuilt through its own writeToParcel and CREATOR, so the list's layout
 * depends on ListDTO keeping its writer and readers aligned. The Integer counters pass through
 * writeValue and readValue, so a null counter stays null.
 */
package com.cylavo.tobase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 字典值
 */
public class DictionaryResponse implements Serializable, Parcelable {

    /**
     * curPageSize : Integer
     * list : List
     * pageNum : Integer
     * pageSize : Integer
     * totalPages : Integer
     * totalRows : Integer
     */
    private Integer curPageSize;
    private Integer pageNum;
    private Integer pageSize;
    private Integer totalPages;
    private Integer totalRows;
    /**
     * Entries of the page; the field may be null, and a null list comes back as null after
     * parceling.
     */
    private List<DictionaryResponse.ListDTO> list;

    public Integer getCurPageSize() {
        return curPageSize;
    }

    public void setCurPageSize(Integer curPageSize) {
        this.curPageSize = curPageSize;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until set or when the parcel carried
     * null.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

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

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * Puts the list second, between curPageSize and pageNum; both readers below depend on that
     * position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.curPageSize);
        // writeTypedList writes the element count and then each entry through
        // ListDTO.writeToParcel; for a null list it writes a negative count, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.list);
        dest.writeValue(this.pageNum);
        dest.writeValue(this.pageSize);
        dest.writeValue(this.totalPages);
        dest.writeValue(this.totalRows);
    }

    /**
     * Overwrites every field of an existing instance from data laid out by writeToParcel, and
     * builds a new list object for the entries.
     */
    public void readFromParcel(Parcel source) {
        this.curPageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        // ListDTO.CREATOR rebuilds each entry, so the entries come back as new objects carrying
        // the isSelect flags that were written.
        this.list = source.createTypedArrayList(ListDTO.CREATOR);
        this.pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalPages = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalRows = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves all counters and the list null.
     */
    public DictionaryResponse() {
    }

    /**
     * Uses the same read sequence as readFromParcel and is called by CREATOR, so any change must
     * be made here, in readFromParcel and in writeToParcel together.
     */
    protected DictionaryResponse(Parcel in) {
        this.curPageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.list = in.createTypedArrayList(ListDTO.CREATOR);
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalPages = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalRows = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Lets Android rebuild a DictionaryResponse from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<DictionaryResponse> CREATOR = new Parcelable.Creator<DictionaryResponse>() {
        @Override
        public DictionaryResponse createFromParcel(Parcel source) {
            return new DictionaryResponse(source);
        }

        @Override
        public DictionaryResponse[] newArray(int size) {
            return new DictionaryResponse[size];
        }
    };

    /**
     * One dictionary entry. Besides its data fields it carries an isSelect flag, which is the
     * first thing written to the parcel.
     */
    public static class ListDTO implements Serializable, Parcelable {
        /**
         * content : String
         * createTime : String
         * delState : String
         * dictionaryCode : String
         * dictionaryTypeCode : String
         * id : Integer
         * name : String
         * sortIndex : Integer
         * updateTime : String
         */
        private String content;
        private String createTime;
        private String delState;
        private String dictionaryCode;
        private String dictionaryTypeCode;
        private Integer id;
        /**
         * Primitive, so it starts false and can never be null, unlike the boxed id and sortIndex.
         */
        private boolean isSelect;
        private String name;
        private Integer sortIndex;
        private String updateTime;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelState() {
            return delState;
        }

        public void setDelState(String delState) {
            this.delState = delState;
        }

        public String getDictionaryCode() {
            return dictionaryCode;
        }

        public void setDictionaryCode(String dictionaryCode) {
            this.dictionaryCode = dictionaryCode;
        }

        public String getDictionaryTypeCode() {
            return dictionaryTypeCode;
        }

        public void setDictionaryTypeCode(String dictionaryTypeCode) {
            this.dictionaryTypeCode = dictionaryTypeCode;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getSortIndex() {
            return sortIndex;
        }

        public void setSortIndex(Integer sortIndex) {
            this.sortIndex = sortIndex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Writes isSelect first as one byte, then the strings and boxed numbers in declaration
         * order; both readers follow the same sequence.
         */
        public void writeToParcel(Parcel dest, int flags) {
            // The flag is stored as a byte: 1 for true and 0 for false.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeString(this.content);
            dest.writeString(this.createTime);
            dest.writeString(this.delState);
            dest.writeString(this.dictionaryCode);
            dest.writeString(this.dictionaryTypeCode);
            // writeValue keeps a null id as null on the other side; the same holds for sortIndex.
            dest.writeValue(this.id);
            dest.writeString(this.name);
            dest.writeValue(this.sortIndex);
            dest.writeString(this.updateTime);
        }

        /**
         * Refills this entry from the sequence written by writeToParcel, overwriting every field.
         */
        public void readFromParcel(Parcel source) {
            // Any nonzero byte reads back as true, so only 0 gives false.
            this.isSelect = source.readByte() != 0;
            this.content = source.readString();
            this.createTime = source.readString();
            this.delState = source.readString();
            this.dictionaryCode = source.readString();
            this.dictionaryTypeCode = source.readString();
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.name = source.readString();
            this.sortIndex = (Integer) source.readValue(Integer.class.getClassLoader());
            this.updateTime = source.readString();
        }

        public ListDTO() {
        }

        /**
         * Reads the same sequence as readFromParcel; both must stay aligned with writeToParcel.
         */
        protected ListDTO(Parcel in) {
            this.isSelect = in.readByte() != 0;
            this.content = in.readString();
            this.createTime = in.readString();
            this.delState = in.readString();
            this.dictionaryCode = in.readString();
            this.dictionaryTypeCode = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.name = in.readString();
            this.sortIndex = (Integer) in.readValue(Integer.class.getClassLoader());
            this.updateTime = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild each entry of the list.
         */
        public static final Parcelable.Creator<ListDTO> CREATOR = new Parcelable.Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel source) {
                return new ListDTO(source);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };
    }

}
