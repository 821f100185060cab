/*
 * Holds a recruitment result: two code strings and a list of ListDTO entries, each pairing a
 * principal code and type with a safeStaff value. The bean has no logic, and the list is stored
 * and returned by reference, so it may be null and changes to it are shared.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.util.List;

public class LastRecruitResponse {
    private String interFlowCode;//-----------应聘人编号（投递人编号）
    private String leaderCode ;//---------群主编号
    private List<ListDTO> list ;

    public String getInterFlowCode() {
        return interFlowCode;
    }

    public void setInterFlowCode(String interFlowCode) {
        this.interFlowCode = interFlowCode;
    }

    public String getLeaderCode() {
        return leaderCode;
    }

    public void setLeaderCode(String leaderCode) {
        this.leaderCode = leaderCode;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static nested record with no link back to its outer object; each entry stands alone.
     */
    public static class ListDTO {

        private String principalCode;
        private Integer principalType;
        /**
         * Boxed Integer, so it may be null; check for null before unboxing, and compare values
         * with equals rather than ==.
         */
        private Integer safeStaff;

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public Integer getPrincipalType() {
            return principalType;
        }

        public void setPrincipalType(Integer principalType) {
            this.principalType = principalType;
        }

        public Integer getSafeStaff() {
            return safeStaff;
        }

        public void setSafeStaff(Integer safeStaff) {
            this.safeStaff = safeStaff;
        }
    }





}
