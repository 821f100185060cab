/*
 * Holds one timed tip with its sequence number, duration, audio and text, and decides whether the
 * current moment lies inside the tip's active window, which opens at startTime and lasts the given
 * number of minutes.
 */
package com.cylavo.tobase.bean;

import com.cylavo.tobase.utils.KLog;

public class RedTip {

    /**
     * Window start in epoch milliseconds, compared directly with System.currentTimeMillis(); a
     * value of 0 or below makes isInTime return false.
     */
    private long startTime;
    private Integer sequence;
    private Integer minutes;                    // 时间 分钟
    private String audio;                        // 音频
    private String words;                        // 文字

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public boolean isInTime() {
        KLog.e("343434343434343434343434", "opeateMessage::RedPackTipMessageContent::isInTime" + System.currentTimeMillis() + "," + startTime + ",," + minutes + "---" + (System.currentTimeMillis() > startTime && minutes != null && System.currentTimeMillis() < (startTime + minutes * 60 * 1000)));
        // Both bounds are exclusive and minutes must be positive; for example startTime 1,000,000
        // with minutes 5 gives an end of 1,000,000 + 300,000 = 1,300,000, so only times from
        // 1,000,001 to 1,299,999 return true.
        return (startTime > 0 && minutes!=null && minutes>0 && System.currentTimeMillis() > startTime && System.currentTimeMillis() < (startTime + minutes * 60 * 1000));
    }
}
