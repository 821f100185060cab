package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class RecruitBClassDetailResponse implements Serializable {
    private String groupsRespDTO;
    private UserDetailRespDTODTO userDetailRespDTO;
    private Boolean collect;
    private Boolean comment;
    private String commentCount;

    public String getGroupsRespDTO() {
        return groupsRespDTO;
    }

    public void setGroupsRespDTO(String groupsRespDTO) {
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

    public static class UserDetailRespDTODTO implements Serializable {
        private List<UerRespDTOsDTO> uerRespDTOs;

        public List<UerRespDTOsDTO> getUerRespDTOs() {
            return uerRespDTOs;
        }

        public void setUerRespDTOs(List<UerRespDTOsDTO> uerRespDTOs) {
            this.uerRespDTOs = uerRespDTOs;
        }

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
}
