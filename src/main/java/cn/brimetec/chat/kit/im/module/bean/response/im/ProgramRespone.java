/*
 * Carries one page of results: page counters plus a list of ListDTO entries, each with company,
 * owner, code and count fields. Both the outer class and ListDTO implement Parcelable, so a whole
 * page can be put into an Android Parcel and rebuilt on the other side. The outer writeToParcel
 * hands each list item to ListDTO.writeToParcel, and the outer constructor rebuilds items through
 * ListDTO.CREATOR. In both classes the write order, the Parcel constructor and readFromParcel must
 * list fields in exactly the same sequence, because a Parcel is read back positionally.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProgramRespone implements Parcelable {

    /**
     * The page counters are boxed Integers, so a counter that was never set stays null instead of
     * turning into 0, and writeValue below keeps that null across a parcel.
     */
    private Integer curPageSize;
    private Integer pageNum;
    private Integer pageSize;
    private Integer totalPages;
    private Integer totalRows;
    private List<ListDTO> list;

    public Integer getCurPageSize() {
        return curPageSize;
    }

    public void setCurPageSize(Integer curPageSize) {
        this.curPageSize = curPageSize;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * The given list is stored as is, not copied, so later changes the caller makes to it also
     * show up here.
     */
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
     * One entry of the page; its fields are parceled in a fixed order that both readFromParcel and
     * the Parcel constructor repeat.
     */
    public static class ListDTO implements Parcelable {

        /**
         * The int fields default to 0 when never set and are parceled as plain ints, so unlike the
         * outer counters they cannot carry null.
         */
        private int openFace;
        private String constructCompCode;
        private String constructCompName;
        private String principalCode;
        private String name;
        private String ownerUnit;
        private String programCode;
        private int recruitCount;
        private String servicesComp;
        private int status;
        private int hireCount;
        private String userCode;
        private String customCode;
        /**
         * isSelect is declared last but written first in writeToParcel, so the parcel layout
         * follows the write order, not the declaration order.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getOpenFace() {
            return openFace;
        }

        public void setOpenFace(int openFace) {
            this.openFace = openFace;
        }

        public String getConstructCompCode() {
            return constructCompCode;
        }

        public void setConstructCompCode(String constructCompCode) {
            this.constructCompCode = constructCompCode;
        }

        public String getConstructCompName() {
            return constructCompName;
        }

        public void setConstructCompName(String constructCompName) {
            this.constructCompName = constructCompName;
        }

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOwnerUnit() {
            return ownerUnit;
        }

        public void setOwnerUnit(String ownerUnit) {
            this.ownerUnit = ownerUnit;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }

        public int getRecruitCount() {
            return recruitCount;
        }

        public void setRecruitCount(int recruitCount) {
            this.recruitCount = recruitCount;
        }

        public String getServicesComp() {
            return servicesComp;
        }

        public void setServicesComp(String servicesComp) {
            this.servicesComp = servicesComp;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getHireCount() {
            return hireCount;
        }

        public void setHireCount(int hireCount) {
            this.hireCount = hireCount;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getCustomCode() {
            return customCode;
        }

        public void setCustomCode(String customCode) {
            this.customCode = customCode;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A boolean goes in as one byte, 1 for true and 0 for false; the readers treat any
            // nonzero byte as true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeInt(this.openFace);
            dest.writeString(this.constructCompCode);
            dest.writeString(this.constructCompName);
            dest.writeString(this.principalCode);
            dest.writeString(this.name);
            dest.writeString(this.ownerUnit);
            dest.writeString(this.programCode);
            dest.writeInt(this.recruitCount);
            dest.writeString(this.servicesComp);
            dest.writeInt(this.status);
            dest.writeInt(this.hireCount);
            dest.writeString(this.userCode);
            dest.writeString(this.customCode);
        }

        /**
         * Refills an existing instance from a parcel with the same read sequence as the Parcel
         * constructor; if a field is added or moved in writeToParcel, both readers must change the
         * same way or every later field shifts.
         */
        public void readFromParcel(Parcel source) {
            this.isSelect = source.readByte() != 0;
            this.openFace = source.readInt();
            this.constructCompCode = source.readString();
            this.constructCompName = source.readString();
            this.principalCode = source.readString();
            this.name = source.readString();
            this.ownerUnit = source.readString();
            this.programCode = source.readString();
            this.recruitCount = source.readInt();
            this.servicesComp = source.readString();
            this.status = source.readInt();
            this.hireCount = source.readInt();
            this.userCode = source.readString();
            this.customCode = source.readString();
        }

        public ListDTO() {
        }

        /**
         * Reads fields back in exactly the order writeToParcel wrote them; reading one int where a
         * string was written would misalign every field after it.
         */
        protected ListDTO(Parcel in) {
            this.isSelect = in.readByte() != 0;
            this.openFace = in.readInt();
            this.constructCompCode = in.readString();
            this.constructCompName = in.readString();
            this.principalCode = in.readString();
            this.name = in.readString();
            this.ownerUnit = in.readString();
            this.programCode = in.readString();
            this.recruitCount = in.readInt();
            this.servicesComp = in.readString();
            this.status = in.readInt();
            this.hireCount = in.readInt();
            this.userCode = in.readString();
            this.customCode = in.readString();
        }

        /**
         * The framework looks up this static CREATOR to rebuild entries, and the outer class
         * passes it to createTypedArrayList.
         */
        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel source) {
                return new ListDTO(source);
            }

            @Override
            public ListDTO[] newArray(int size) {
                // Allocates an array of the given size with every slot null; the framework fills
                // it.
                return new ListDTO[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing parceled here holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null Integer travels as a null
        // marker and an Integer travels as an int with its tag. For example, with curPageSize null
        // and a two-item list, the parcel holds a null marker, then the item count 2, then both
        // items, then the remaining four counters.
        dest.writeValue(this.curPageSize);
        // The list is written between curPageSize and pageNum, so both readers must call
        // createTypedArrayList at exactly that position.
        dest.writeTypedList(this.list);
        dest.writeValue(this.pageNum);
        dest.writeValue(this.pageSize);
        dest.writeValue(this.totalPages);
        dest.writeValue(this.totalRows);
    }

    /**
     * Refills this instance from a parcel with the same sequence as the Parcel constructor below,
     * so the two must be changed together.
     */
    public void readFromParcel(Parcel source) {
        // The cast is safe only because writeValue stored an Integer or null at this position;
        // readValue returns null for a null marker.
        this.curPageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        // Each element is rebuilt through ListDTO.CREATOR into a new ArrayList, and a list written
        // as null comes back as null.
        this.list = source.createTypedArrayList(ListDTO.CREATOR);
        this.pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalPages = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalRows = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public ProgramRespone() {
    }

    /**
     * Mirrors writeToParcel: curPageSize, the list, then pageNum, pageSize, totalPages and
     * totalRows.
     */
    protected ProgramRespone(Parcel in) {
        this.curPageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.list = in.createTypedArrayList(ListDTO.CREATOR);
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalPages = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalRows = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Static CREATOR that the Parcelable framework uses to rebuild a page or allocate an array of
     * pages.
     */
    public static final Creator<ProgramRespone> CREATOR = new Creator<ProgramRespone>() {
        @Override
        public ProgramRespone createFromParcel(Parcel source) {
            return new ProgramRespone(source);
        }

        @Override
        public ProgramRespone[] newArray(int size) {
            return new ProgramRespone[size];
        }
    };
}
