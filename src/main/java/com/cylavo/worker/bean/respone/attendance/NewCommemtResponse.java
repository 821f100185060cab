/*
 * Carries one page of comment rows with its page number. Each ListDTO holds the comment text, an
 * Integer score, an image string, a program code, a comment time, a name and an Integer roleType,
 * all stored and returned exactly as set.
 */
package com.cylavo.worker.bean.respone.attendance;

import java.io.Serializable;
import java.util.List;

public class NewCommemtResponse implements Serializable {
    /**
     * The list is kept by reference, so adding to the returned list changes this response.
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

    public static class ListDTO implements Serializable {
        private String comment;
        /**
         * score and roleType are boxed Integers, so a missing value is null; comparing or adding
         * them as int unboxes them and throws NullPointerException on null.
         */
        private Integer score;
        private String image;
        private String programCode;
        /**
         * commentTime is text; sorting rows by it compares characters unless it is parsed first.
         */
        private String commentTime;
        private String name;
        private Integer roleType;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getRoleType() {
            return roleType;
        }

        public void setRoleType(Integer roleType) {
            this.roleType = roleType;
        }
    }
}
