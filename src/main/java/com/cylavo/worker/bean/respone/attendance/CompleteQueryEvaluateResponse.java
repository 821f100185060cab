/*
 * Carries one page of ListDTO rows plus the page number. Each row pairs a person's display fields
 * (avatar, name, work type and post names) with codes for the principal, program and topic, an
 * Integer evaluate value, a punchDays string and a select flag. select is the only primitive
 * field, so a fresh row starts unselected rather than null, while every other field starts null.
 */
package com.cylavo.worker.bean.respone.attendance;

import java.io.Serializable;
import java.util.List;

public class CompleteQueryEvaluateResponse implements Serializable {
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
         * A primitive boolean defaults to false and can never be null, so code can test it
         * directly; its getter is getSelect rather than isSelect.
         */
        private boolean select;
        private String avatar;
        private String name;
        private String workTypeName;
        private String postName;
        private String principalCode;
        private String programCode;
        /**
         * evaluate is a boxed Integer; a row with no value reads as null, and unboxing it to int
         * throws NullPointerException.
         */
        private Integer evaluate;
        /**
         * punchDays is held as text, so a count such as 5 arrives as "5" and must be parsed before
         * any arithmetic.
         */
        private String punchDays;
        private String topicCode;

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }

        public Integer getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(Integer evaluate) {
            this.evaluate = evaluate;
        }

        public String getPunchDays() {
            return punchDays;
        }

        public void setPunchDays(String punchDays) {
            this.punchDays = punchDays;
        }

        public String getTopicCode() {
            return topicCode;
        }

        public void setTopicCode(String topicCode) {
            this.topicCode = topicCode;
        }
    }
}
