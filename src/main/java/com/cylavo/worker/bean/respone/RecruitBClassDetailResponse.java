/*
 * Gathers one detail view from two nested parts, a GroupsRespDTODTO with group data and a
 * UserDetailRespDTODTO with person data, plus the flags collect and comment and a commentCount.
 * The user part nests a further list of UerRespDTOsDTO items, each holding only an enterpriseName,
 * so the data forms a three-level tree. Every level implements Serializable and has only
 * accessors; no field has a default, so any branch may be null and callers walking the tree need a
 * null check at each step.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class RecruitBClassDetailResponse implements Serializable {
    /**
     * Null until setGroupsRespDTO runs; getGroupsRespDTO returns the same instance, so changes
     * made through it alter this object.
     */
    private GroupsRespDTODTO groupsRespDTO;
    private UserDetailRespDTODTO userDetailRespDTO;
    /**
     * Boxed Booleans: null is a third state besides true and false, and unboxing null inside an if
     * condition throws NullPointerException.
     */
    private Boolean collect;
    private Boolean comment;
    /**
     * Held as a String, not a number, so arithmetic needs a parse first, and Integer.parseInt
     * throws NumberFormatException on non-numeric text.
     */
    private String commentCount;

    public GroupsRespDTODTO getGroupsRespDTO() {
        return groupsRespDTO;
    }

    public void setGroupsRespDTO(GroupsRespDTODTO groupsRespDTO) {
        this.groupsRespDTO = groupsRespDTO;
    }

    public UserDetailRespDTODTO getUserDetailRespDTO() {
        return userDetailRespDTO;
    }

    public void setUserDetailRespDTO(UserDetailRespDTODTO userDetailRespDTO) {
        this.userDetailRespDTO = userDetailRespDTO;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    public Boolean getComment() {
        return comment;
    }

    public void setComment(Boolean comment) {
        this.comment = comment;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Person-side data of the detail: contact strings, a Float score, an Integer workStatus, a
     * userCode and a list of enterprise entries.
     */
    public static class UserDetailRespDTODTO implements Serializable {
        private String avatar;
        private String nickname;
        private String origin;
        private String phone;
        /**
         * Float, so values like 4.5 fit; null when unset, and unboxing null throws
         * NullPointerException.
         */
        private Float score;
        /**
         * Integer with no range check; any value, including null, is stored as given.
         */
        private Integer workStatus;
        private String userCode;
        /**
         * Getter and setter pass the list reference straight through; an empty list and a null
         * list are distinct states.
         */
        private List<UerRespDTOsDTO> uerRespDTOs;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Float getScore() {
            return score;
        }

        public void setScore(Float score) {
            this.score = score;
        }

        public Integer getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(Integer workStatus) {
            this.workStatus = workStatus;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public List<UerRespDTOsDTO> getUerRespDTOs() {
            return uerRespDTOs;
        }

        public void setUerRespDTOs(List<UerRespDTOsDTO> uerRespDTOs) {
            this.uerRespDTOs = uerRespDTOs;
        }

        /**
         * Innermost level of the tree, carrying one enterpriseName per entry.
         */
        public static class UerRespDTOsDTO implements Serializable {
            private String enterpriseName;

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }
        }
    }

    /**
     * Group-side data of the detail: location names, counts, a score, codes and text. Its score
     * and workStatus share names with fields in UserDetailRespDTODTO but are stored separately, so
     * the two can differ.
     */
    public static class GroupsRespDTODTO implements Serializable {
        private String cityName;
        /**
         * Plain String; no date parsing or format check is done.
         */
        private String createTime;
        private String groupsCode;
        /**
         * An Integer here, while RecruitQueryRespone.ListDTO keeps its groupsNum as a String, so
         * copying between them needs a conversion.
         */
        private Integer groupsNum;
        private String introduction;
        private String leaderCode;
        private String name;
        private String projectTypeCode;
        private String provinceName;
        private Float score;
        private Integer workStatus;
        private String workerTypeName;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGroupsCode() {
            return groupsCode;
        }

        public void setGroupsCode(String groupsCode) {
            this.groupsCode = groupsCode;
        }

        public Integer getGroupsNum() {
            return groupsNum;
        }

        public void setGroupsNum(Integer groupsNum) {
            this.groupsNum = groupsNum;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getLeaderCode() {
            return leaderCode;
        }

        public void setLeaderCode(String leaderCode) {
            this.leaderCode = leaderCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProjectTypeCode() {
            return projectTypeCode;
        }

        public void setProjectTypeCode(String projectTypeCode) {
            this.projectTypeCode = projectTypeCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public Float getScore() {
            return score;
        }

        public void setScore(Float score) {
            this.score = score;
        }

        public Integer getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(Integer workStatus) {
            this.workStatus = workStatus;
        }

        public String getWorkerTypeName() {
            return workerTypeName;
        }

        public void setWorkerTypeName(String workerTypeName) {
            this.workerTypeName = workerTypeName;
        }
    }
}
