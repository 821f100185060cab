/*
 * Holds one page of wallet account log entries with its paging counters. Only the nested ListDTO
 * is Parcelable; the page itself is a plain object with getters and setters, so a whole page
 * cannot be written to a Parcel as it stands, while each entry can. Each entry writes its nine
 * fields in a fixed order in writeToParcel. It reads them back in the same order in its Parcel
 * constructor, which CREATOR calls, and in readFromParcel.
 */
package com.cylavo.worker.bean.respone.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WalletListResponse {

    /**
     * Paging values are boxed and stay null when not set; nothing here checks them against the
     * size of list.
     */
    private Integer curPageSize;
    /**
     * Entries on this page; null until setList is called, since no constructor creates it.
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
     * One wallet entry. The amount and time are kept as strings, and billType and tradeType as
     * nullable Integers; no parsing or range checks happen here.
     */
    public static class ListDTO implements Parcelable {

        private String amountStr;
        private Integer billType;
        private String createTime;
        private String principalCode;
        private String remark;
        private String serialCode;
        private Integer tradeType;
        private String walletAccountCode;
        private String walletAccountLogCode;

        public String getAmountStr() {
            return amountStr;
        }

        public void setAmountStr(String amountStr) {
            this.amountStr = amountStr;
        }

        public Integer getBillType() {
            return billType;
        }

        public void setBillType(Integer billType) {
            this.billType = billType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSerialCode() {
            return serialCode;
        }

        public void setSerialCode(String serialCode) {
            this.serialCode = serialCode;
        }

        public Integer getTradeType() {
            return tradeType;
        }

        public void setTradeType(Integer tradeType) {
            this.tradeType = tradeType;
        }

        public String getWalletAccountCode() {
            return walletAccountCode;
        }

        public void setWalletAccountCode(String walletAccountCode) {
            this.walletAccountCode = walletAccountCode;
        }

        public String getWalletAccountLogCode() {
            return walletAccountLogCode;
        }

        public void setWalletAccountLogCode(String walletAccountLogCode) {
            this.walletAccountLogCode = walletAccountLogCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Strings use writeString and the two Integer fields use writeValue so a null survives the
         * round trip. The order amountStr, billType, createTime, principalCode, remark,
         * serialCode, tradeType, walletAccountCode, walletAccountLogCode is the contract with the
         * Parcel constructor and readFromParcel; changing it in one place only puts later values
         * into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.amountStr);
            dest.writeValue(this.billType);
            dest.writeString(this.createTime);
            dest.writeString(this.principalCode);
            dest.writeString(this.remark);
            dest.writeString(this.serialCode);
            dest.writeValue(this.tradeType);
            dest.writeString(this.walletAccountCode);
            dest.writeString(this.walletAccountLogCode);
        }

        /**
         * Refills an existing entry from a parcel with the same reads as the Parcel constructor;
         * CREATOR does not call it, so the two must be changed together.
         */
        public void readFromParcel(Parcel source) {
            this.amountStr = source.readString();
            // The cast is needed because readValue returns Object; a null written by writeValue is
            // read back as null.
            this.billType = (Integer) source.readValue(Integer.class.getClassLoader());
            this.createTime = source.readString();
            this.principalCode = source.readString();
            this.remark = source.readString();
            this.serialCode = source.readString();
            this.tradeType = (Integer) source.readValue(Integer.class.getClassLoader());
            this.walletAccountCode = source.readString();
            this.walletAccountLogCode = source.readString();
        }

        public ListDTO() {
        }

        /**
         * Used by CREATOR to build a new entry; each read must line up with the matching write
         * above.
         */
        protected ListDTO(Parcel in) {
            this.amountStr = in.readString();
            this.billType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.createTime = in.readString();
            this.principalCode = in.readString();
            this.remark = in.readString();
            this.serialCode = in.readString();
            this.tradeType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.walletAccountCode = in.readString();
            this.walletAccountLogCode = in.readString();
        }

        /**
         * Static field Android finds by name to rebuild ListDTO entries, including those inside a
         * list read with readList.
         */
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
