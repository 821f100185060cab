package cn.brimetec.chat.kit.bean;

/**
 * An ad red packet as its notification message carries it (in the content's extra, as JSON): the
 * draw (periods and sequence), how long its ad runs, until when it can be opened, and the group
 * it was opened in, once it was.
 */
public class OpenMoney {
    private String periods;
    private int sequence;
    private Integer advertSeconds;
    /** Time (ms) after which the packet can no longer be opened; 0 when it never expires. */
    private long expireTime;
    private String groupCode;

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public Integer getAdvertSeconds() {
        return advertSeconds;
    }

    public void setAdvertSeconds(Integer advertSeconds) {
        this.advertSeconds = advertSeconds;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /** Whether the packet has expired at time now (ms). */
    public boolean isTimeOut(long now) {
        return expireTime > 0 && now > expireTime;
    }
}
