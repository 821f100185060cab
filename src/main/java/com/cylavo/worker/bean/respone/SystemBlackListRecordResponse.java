/*
 * Holds one page of records, a list of ListDTO with an Integer pageNum, where each record keeps
 * only an updateTime string and a remark string.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class SystemBlackListRecordResponse implements Serializable {
    private List<ListDTO> list;
    private Integer pageNum;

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

    public static class ListDTO implements Serializable {
        /**
         * Text kept as received; no parsing into a date happens, so any ordering by this field
         * compares text, not times.
         */
        private String updateTime;
        private String remark;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
