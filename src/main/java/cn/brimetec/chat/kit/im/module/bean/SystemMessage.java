/*
 * Plain holder for a message string, an int unread count and a long date, all read and written
 * through getters and setters with no validation. The two primitive fields default to zero until
 * they are set.
 */
package cn.brimetec.chat.kit.im.module.bean;

public class SystemMessage {
    private String message;

    private int systemUnReadCount;
    private long date;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSystemUnReadCount() {
        return systemUnReadCount;
    }

    public void setSystemUnReadCount(int systemUnReadCount) {
        this.systemUnReadCount = systemUnReadCount;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
