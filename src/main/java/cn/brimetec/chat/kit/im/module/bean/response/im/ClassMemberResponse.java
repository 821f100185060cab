/*
 * Models a page of members: a page number and a list of nested ListDTO entries. Each entry carries
 * a user code, name and avatar, a worker type name, a province and city name, a score held as a
 * String and two Boolean flags, select and isLeader. Every entry keeps its setters, so callers can
 * change an entry after it is read.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;
import java.util.List;

public class ClassMemberResponse implements Serializable {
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
        private String userCode;
        private String name;
        private String avatar;
        /**
         * Boxed Boolean: null, true and false are all possible, so a check that unboxes it needs a
         * null guard first.
         */
        private Boolean select;
        private String workerTypeName;
        private String provinceName;
        /**
         * Named isLeader, so the accessors are getIsLeader and setIsLeader; GroupMemberResponse
         * holds a field of the same name as an Integer instead.
         */
        private Boolean isLeader;
        private String cityName;
        /**
         * Held as a String, unlike the Float score in BCommentQueryResponse, so any arithmetic
         * needs parsing first.
         */
        private String score;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Boolean getSelect() {
            return select;
        }

        public void setSelect(Boolean select) {
            this.select = select;
        }

        public String getWorkerTypeName() {
            return workerTypeName;
        }

        public void setWorkerTypeName(String workerTypeName) {
            this.workerTypeName = workerTypeName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public Boolean getIsLeader() {
            return isLeader;
        }

        public void setIsLeader(Boolean isLeader) {
            this.isLeader = isLeader;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
