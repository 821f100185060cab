/*
 * Holds a set of status values: several nullable Boolean flags, a chatroom id, two guide tip
 * strings and an Integer ttl, each with a getter and setter. Most getters return the wrapper
 * exactly as stored, so callers can receive null and must handle it before unboxing; only isOwner
 * turns null into false. Some accessor names drop the is prefix of their field, as in getBanding,
 * getCut, getIsExist and setOwner.
 */
package cn.brimetec.chat.kit.bean;

public class SosStatus {
    private Boolean isBanding;//是否绑定安全员
    private String chatsroomId;
    private Boolean needTransfer;   //全部队员退出 是否进行群转让
    private Boolean isOwner;    //是否是群主
    private Boolean bindSafeStaff; // 是否是绑定安全员
    private Boolean isExist;    //作战群是否存在
    private String guideTipFrist;
    private String guideTipSecond;

    private Boolean isCut; //是否被切群
    /**
     * Stored as an Integer, so it may be null; nothing here counts it down or changes it apart
     * from setTtl.
     */
    private Integer ttl;    // 计时

    public String getGuideTipFrist() {
        return guideTipFrist;
    }

    public void setGuideTipFrist(String guideTipFrist) {
        this.guideTipFrist = guideTipFrist;
    }

    public String getGuideTipSecond() {
        return guideTipSecond;
    }

    public void setGuideTipSecond(String guideTipSecond) {
        this.guideTipSecond = guideTipSecond;
    }

    public Boolean getBindSafeStaff() {
        return bindSafeStaff;
    }

    public void setBindSafeStaff(Boolean bindSafeStaff) {
        this.bindSafeStaff = bindSafeStaff;
    }

    /**
     * Returns the raw Boolean, so using the result directly in a condition throws
     * NullPointerException if isCut was never set.
     */
    public Boolean getCut() {
        return isCut;
    }

    public void setCut(Boolean cut) {
        isCut = cut;
    }

    public Boolean getBanding() {
        return isBanding;
    }

    public void setBanding(Boolean banding) {
        isBanding = banding;
    }

    public Boolean getNeedTransfer() {
        return needTransfer;
    }

    public void setNeedTransfer(Boolean needTransfer) {
        this.needTransfer = needTransfer;
    }

    /**
     * Unboxes isOwner to a primitive; a null value, before setOwner or after setOwner(null),
     * reads as false.
     */
    public boolean isOwner() {
        return Boolean.TRUE.equals(isOwner);
    }

    public void setOwner(Boolean owner) {
        isOwner = owner;
    }

    public String getChatsroomId() {
        return chatsroomId;
    }

    public void setChatsroomId(String chatsroomId) {
        this.chatsroomId = chatsroomId;
    }

    public Boolean getIsExist() {
        return isExist;
    }

    public void setIsExist(Boolean exist) {
        isExist = exist;
    }

    public Integer getTtl() {
        return ttl;
    }

    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }
}
