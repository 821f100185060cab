/*
 * Models a page of attendance records grouped on two levels. The outer list holds one ListDTO per
 * date string, and each of those holds the RecordListDTO entries for that date: a picture, a name,
 * a post name, a work type name and a time. pageNum travels with the list to say which page this
 * is. Nothing here sorts, groups or checks the entries; they keep whatever order and grouping the
 * filler gave them.
 */
package com.cylavo.worker.bean.respone.attendance;

import java.io.Serializable;
import java.util.List;

public class AttendanceRocordResponse implements Serializable {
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

    /**
     * date is a plain String label for its group; two ListDTO objects with the same date are not
     * merged.
     */
    public static class ListDTO implements Serializable {
        private String date;
        private List<RecordListDTO> recordList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<RecordListDTO> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListDTO> recordList) {
            this.recordList = recordList;
        }

        /**
         * Static nested and Serializable, so a whole page down to each record can be serialized in
         * one pass. time is text, so ordering records by it has to parse it first; as a string it
         * compares character by character.
         */
        public static class RecordListDTO implements Serializable {
            private String attendPicture;
            private String name;
            private String postName;
            private String workTypeName;
            private String time;

            public String getAttendPicture() {
                return attendPicture;
            }

            public void setAttendPicture(String attendPicture) {
                this.attendPicture = attendPicture;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPostName() {
                return postName;
            }

            public void setPostName(String postName) {
                this.postName = postName;
            }

            public String getWorkTypeName() {
                return workTypeName;
            }

            public void setWorkTypeName(String workTypeName) {
                this.workTypeName = workTypeName;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
