/*
 * Models a tree three levels deep: a post with its code and name, its list of work types, and each
 * work type's list of skills. Every level is Serializable, so the whole tree serializes in one
 * piece; lists are kept as set, not copied.
 */
package com.cylavo.tobase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A post with its work types (and their skills); isSpecial marks a special work type.
 */
public class WorkTypeRespone implements Serializable {
    private String postCode;
    private String postName;
    private List<WorkerTypeListDTO> workerTypeList;

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public List<WorkerTypeListDTO> getWorkerTypeList() {
        return workerTypeList;
    }

    public void setWorkerTypeList(List<WorkerTypeListDTO> workerTypeList) {
        this.workerTypeList = workerTypeList;
    }

    public static class WorkerTypeListDTO implements Serializable {
        private String workTypeCode;
        private String workTypeName;
        /**
         * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int isSpecial;
        /**
         * May be null; nothing here replaces it with an empty list.
         */
        private List<SkillListDTO> skillList;

        public String getWorkTypeCode() {
            return workTypeCode;
        }

        public void setWorkTypeCode(String workTypeCode) {
            this.workTypeCode = workTypeCode;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public int getIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(int isSpecial) {
            this.isSpecial = isSpecial;
        }

        public List<SkillListDTO> getSkillList() {
            return skillList;
        }

        public void setSkillList(List<SkillListDTO> skillList) {
            this.skillList = skillList;
        }

        /**
         * A skill's code and name only, with no link back to its work type.
         */
        public static class SkillListDTO implements Serializable {
            private String skillCode;
            private String skillName;

            public String getSkillCode() {
                return skillCode;
            }

            public void setSkillCode(String skillCode) {
                this.skillCode = skillCode;
            }

            public String getSkillName() {
                return skillName;
            }

            public void setSkillName(String skillName) {
                this.skillName = skillName;
            }

        }
    }
}
