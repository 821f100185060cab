/*
 * Wraps a single list of ListDTO rows, each a flat record of string codes, a user name and a
 * Boolean flag, reached only through getters and setters. The outer object and every row implement
 * Serializable, so the whole tree can go through Java serialization as long as the List stored is
 * itself serializable. No field has a default, so every value, including the list, stays null
 * until a setter fills it.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class MyWorkerResponse implements Serializable {
    /**
     * Null until setList runs; getList hands back this same reference, so callers editing the
     * returned list change this object's content.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        private String groupsCode;
        private String userCode;
        private String userName;
        /**
         * Boxed Boolean with three states, true, false or null when never set, so unboxing it into
         * a boolean throws NullPointerException on null.
         */
        private Boolean groupsDismiss;
        private String jobCode;
        private String hireCode;
        private String programCode;

        public String getGroupsCode() {
            return groupsCode;
        }

        public void setGroupsCode(String groupsCode) {
            this.groupsCode = groupsCode;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Boolean getGroupsDismiss() {
            return groupsDismiss;
        }

        public void setGroupsDismiss(Boolean groupsDismiss) {
            this.groupsDismiss = groupsDismiss;
        }

        public String getJobCode() {
            return jobCode;
        }

        public void setJobCode(String jobCode) {
            this.jobCode = jobCode;
        }

        public String getHireCode() {
            return hireCode;
        }

        public void setHireCode(String hireCode) {
            this.hireCode = hireCode;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }
    }
}
