/*
 * Carries a page of evaluation rows, its page number and a Boolean flag for the page as a whole.
 * Each ListDTO holds a person's display fields, an image, codes for the principal, attendance and
 * program, three Integer values (evaluate, score and index), a comment with its time, and a select
 * state. Rows are stored and returned in the order given, and nothing here ties index to a row's
 * position in the list.
 */
package com.cylavo.worker.bean.respone.attendance;

import java.io.Serializable;
import java.util.List;

public class QueryEvaluationResponse implements Serializable {
    private List<ListDTO> list;
    private Integer pageNum;
    /**
     * flag belongs to the page, not to any one row; it reads null until set, and unboxing a null
     * flag throws NullPointerException.
     */
    private Boolean flag;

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

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public static class ListDTO implements Serializable {
        private String avatar;
        /**
         * select is primitive, so it starts false and never holds null; its getter follows the
         * boolean naming convention, isSelect.
         */
        private boolean select;
        private String name;
        private String workTypeName;
        private String postName;
        private String image;
        private String principalCode;
        /**
         * evaluate, score and index are boxed Integers. A missing value is null, and unboxing it
         * for int arithmetic throws NullPointerException.
         */
        private Integer evaluate;
        private Integer score;
        /**
         * index is only a stored number: setting it does not move the row, and moving the row in
         * the list does not update it.
         */
        private Integer index;
        private String attendCode;
        private String programCode;
        private String comment;
        /**
         * commentTime is kept as text, so date comparisons need parsing first.
         */
        private String commentTime;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public Integer getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(Integer evaluate) {
            this.evaluate = evaluate;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public String getAttendCode() {
            return attendCode;
        }

        public void setAttendCode(String attendCode) {
            this.attendCode = attendCode;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }
    }
}
