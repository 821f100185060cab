/*
 * Models one page of collected entries. An outer object holds the entry list and the page number.
 * Each entry carries a nickname, avatar, city, worker type name, score, count, a type code, a
 * collection code and a creation timestamp.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class CollectB implements Serializable {
    /**
     * The list is kept and returned by reference, and it may be null or empty.
     */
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
     * One collected entry, keyed by collectionCode. Unlike CollectC's entries, no field here links
     * it to a user code.
     */
    public static class ListDTO implements Serializable {
        private String workerTypeName;
        /**
         * The only numeric field. It is an Integer, so null means unset.
         */
        private Integer type;
        private String nickname;
        /**
         * Score and count are Strings, so numeric use means parsing them and handling null or
         * non-numeric text.
         */
        private String score;
        private String collectionCode;
        /**
         * The timestamp is a String, whereas ApplicationRecordResponse uses a Long; no conversion
         * happens here.
         */
        private String createTimestamp;
        private String cityName;
        private String count;
        private String avatar;

        public String getWorkerTypeName() {
            return workerTypeName;
        }

        public void setWorkerTypeName(String workerTypeName) {
            this.workerTypeName = workerTypeName;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCollectionCode() {
            return collectionCode;
        }

        public void setCollectionCode(String collectionCode) {
            this.collectionCode = collectionCode;
        }

        public String getCreateTimestamp() {
            return createTimestamp;
        }

        public void setCreateTimestamp(String createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
