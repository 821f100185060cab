/*
 * Holds one page of results, an Integer pageNum beside a list of ListDTO rows. Each row mixes
 * display strings, Integer and Boolean markers, a Float score and a nested list of
 * EnterpriseListDTO name and code pairs, forming a two-level tree. All levels implement
 * Serializable and contain accessors only; no field has a default, so readers must handle null at
 * every level.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class RecruitQueryRespone implements Serializable {
    private Integer pageNum;
    /**
     * Returned and replaced by reference; an empty list and a null list are different states that
     * callers must handle separately.
     */
    private List<ListDTO> list;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        /**
         * Declared with the qualified name ListDTO.EnterpriseListDTO, which resolves to the static
         * class nested below; getter and setter share the same list reference.
         */
        private List<ListDTO.EnterpriseListDTO> enterpriseList;
        /**
         * Integer with no range or enum check here; null when unset.
         */
        private Integer objectType;
        private String workerTypeName;
        private String provinceName;
        private String cityName;
        /**
         * Integer rather than Boolean, so any whole number may be stored; callers choose how to
         * read it.
         */
        private Integer isHireRead;
        private Integer postType;
        /**
         * Float and nullable; unboxing a null score throws NullPointerException.
         */
        private Float score;
        private String userCode;
        private String avatar;
        private String name;
        /**
         * A String here while GroupsRespDTODTO in RecruitBClassDetailResponse keeps groupsNum as
         * an Integer, so converting needs Integer.parseInt, which throws NumberFormatException on
         * non-numeric text.
         */
        private String groupsNum;
        private String postName;
        /**
         * Boxed Boolean with three states, true, false and null, so Boolean.TRUE.equals avoids an
         * unboxing NullPointerException.
         */
        private Boolean specialWorkerType;
        private String groupsCode;
        /**
         * Plain String stored as given; nothing here generates or checks it.
         */
        private String deleteKey;

        public List<ListDTO.EnterpriseListDTO> getEnterpriseList() {
            return enterpriseList;
        }

        public void setEnterpriseList(List<ListDTO.EnterpriseListDTO> enterpriseList) {
            this.enterpriseList = enterpriseList;
        }

        public Integer getObjectType() {
            return objectType;
        }

        public void setObjectType(Integer objectType) {
            this.objectType = objectType;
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

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public Integer getIsHireRead() {
            return isHireRead;
        }

        public void setIsHireRead(Integer isHireRead) {
            this.isHireRead = isHireRead;
        }

        public Integer getPostType() {
            return postType;
        }

        public void setPostType(Integer postType) {
            this.postType = postType;
        }

        public Float getScore() {
            return score;
        }

        public void setScore(Float score) {
            this.score = score;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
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

        public String getGroupsNum() {
            return groupsNum;
        }

        public void setGroupsNum(String groupsNum) {
            this.groupsNum = groupsNum;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public Boolean getSpecialWorkerType() {
            return specialWorkerType;
        }

        public void setSpecialWorkerType(Boolean specialWorkerType) {
            this.specialWorkerType = specialWorkerType;
        }

        public String getGroupsCode() {
            return groupsCode;
        }

        public void setGroupsCode(String groupsCode) {
            this.groupsCode = groupsCode;
        }

        public String getDeleteKey() {
            return deleteKey;
        }

        public void setDeleteKey(String deleteKey) {
            this.deleteKey = deleteKey;
        }

        /**
         * Innermost level, pairing an enterprise name with a code string; entries are independent
         * and duplicates are not filtered.
         */
        public static class EnterpriseListDTO implements Serializable {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
