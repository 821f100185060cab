/*
 * Holds one page of bill records together with its paging counters, and makes both the page and
 * each record Parcelable so they can be passed between Android components. Each class writes its
 * fields in one fixed order in writeToParcel. It reads them back in that same order in its Parcel
 * constructor, which its CREATOR calls, or in readFromParcel when an existing object is refilled.
 * The page writes its records with writeList, so each ListDTO goes through its own writeToParcel
 * and is rebuilt through ListDTO.CREATOR when the page is read.
 */
package com.cylavo.worker.bean.respone.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Bill implements Parcelable {

    /**
     * Paging values are boxed Integers so a missing value stays null; writeValue and readValue
     * carry that null across the parcel, which writeInt could not.
     */
    private Integer curPageSize;
    /**
     * Records on this page; may be null until set, but after unparceling it is always a non-null
     * ArrayList.
     */
    private List<ListDTO> list;
    private Integer pageNum;
    private Integer pageSize;
    private Integer totalPages;
    private Integer totalRows;

    public Integer getCurPageSize() {
        return curPageSize;
    }

    public void setCurPageSize(Integer curPageSize) {
        this.curPageSize = curPageSize;
    }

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
     * Returns 0 because neither this page nor its records hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor and readFromParcel:
     * curPageSize, list, pageNum, pageSize, totalPages, totalRows. Adding or moving a field in one
     * place but not the others makes every later field read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.curPageSize);
        // A null list is written as a length of -1, and readList adds nothing for a negative
        // length, so it comes back as an empty list rather than null.
        dest.writeList(this.list);
        dest.writeValue(this.pageNum);
        dest.writeValue(this.pageSize);
        dest.writeValue(this.totalPages);
        dest.writeValue(this.totalRows);
    }

    /**
     * Refills this existing object from a parcel with the same reads as the Parcel constructor;
     * CREATOR does not use it, so both must be kept in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.curPageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        // readList appends into the list it is given, so a new empty list is needed first; reusing
        // the old one would keep its records ahead of the parcelled ones, and a null one would
        // throw.
        this.list = new ArrayList<ListDTO>();
        // The ListDTO class loader lets the parcel find ListDTO.CREATOR for each element it reads.
        source.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalPages = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalRows = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public Bill() {
    }

    /**
     * Used by CREATOR; reads fields in exactly the order writeToParcel wrote them.
     */
    protected Bill(Parcel in) {
        this.curPageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.list = new ArrayList<ListDTO>();
        in.readList(this.list, ListDTO.class.getClassLoader());
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalPages = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalRows = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild a Bill from a parcel, and uses
     * newArray when a parcel holds an array of them.
     */
    public static final Creator<Bill> CREATOR = new Creator<Bill>() {
        @Override
        public Bill createFromParcel(Parcel source) {
            return new Bill(source);
        }

        @Override
        public Bill[] newArray(int size) {
            return new Bill[size];
        }
    };

    /**
     * One bill record. Amounts and times are held as strings and the type codes as nullable
     * Integers; nothing here parses or checks them.
     */
    public static class ListDTO implements Parcelable {

        private String actAmountStr;
        private String billCode;
        private Integer billTradeType;
        private String createTime;
        private Integer id;
        private String payTime;
        private String principalCode;
        private String productCode;
        private String productName;
        private String serialCode;
        private String tradeCode;
        private Integer tradeType;
        private String updateTime;

        public String getActAmountStr() {
            return actAmountStr;
        }

        public void setActAmountStr(String actAmountStr) {
            this.actAmountStr = actAmountStr;
        }

        public String getBillCode() {
            return billCode;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public Integer getBillTradeType() {
            return billTradeType;
        }

        public void setBillTradeType(Integer billTradeType) {
            this.billTradeType = billTradeType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSerialCode() {
            return serialCode;
        }

        public void setSerialCode(String serialCode) {
            this.serialCode = serialCode;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public Integer getTradeType() {
            return tradeType;
        }

        public void setTradeType(Integer tradeType) {
            this.tradeType = tradeType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Strings go through writeString and the three Integer fields through writeValue so null
         * survives; the order must match both the ListDTO Parcel constructor and readFromParcel,
         * field for field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.actAmountStr);
            dest.writeString(this.billCode);
            dest.writeValue(this.billTradeType);
            dest.writeString(this.createTime);
            dest.writeValue(this.id);
            dest.writeString(this.payTime);
            dest.writeString(this.principalCode);
            dest.writeString(this.productCode);
            dest.writeString(this.productName);
            dest.writeString(this.serialCode);
            dest.writeString(this.tradeCode);
            dest.writeValue(this.tradeType);
            dest.writeString(this.updateTime);
        }

        /**
         * Refills an existing record with the same reads, in the same order, as the Parcel
         * constructor below.
         */
        public void readFromParcel(Parcel source) {
            this.actAmountStr = source.readString();
            this.billCode = source.readString();
            // readValue returns Object, hence the cast; a null written by writeValue comes back as
            // null.
            this.billTradeType = (Integer) source.readValue(Integer.class.getClassLoader());
            this.createTime = source.readString();
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.payTime = source.readString();
            this.principalCode = source.readString();
            this.productCode = source.readString();
            this.productName = source.readString();
            this.serialCode = source.readString();
            this.tradeCode = source.readString();
            this.tradeType = (Integer) source.readValue(Integer.class.getClassLoader());
            this.updateTime = source.readString();
        }

        public ListDTO() {
        }

        /**
         * Used by CREATOR; reading one field out of order would shift every field after it, for
         * example putting the billCode value into actAmountStr.
         */
        protected ListDTO(Parcel in) {
            this.actAmountStr = in.readString();
            this.billCode = in.readString();
            this.billTradeType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.createTime = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.payTime = in.readString();
            this.principalCode = in.readString();
            this.productCode = in.readString();
            this.productName = in.readString();
            this.serialCode = in.readString();
            this.tradeCode = in.readString();
            this.tradeType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.updateTime = in.readString();
        }

        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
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
