package com.cylavo.tobase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The project types; seclect marks the chosen ones.
 */
public class ProjectType implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String projectTypeCode;
        private String name;
        private boolean seclect;

        public String getProjectTypeCode() {
            return projectTypeCode;
        }

        public void setProjectTypeCode(String projectTypeCode) {
            this.projectTypeCode = projectTypeCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSeclect() {
            return seclect;
        }

        public void setSeclect(boolean seclect) {
            this.seclect = seclect;
        }

    }
}
