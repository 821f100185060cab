/*
 * Serializable holder for one award message string, null until setAwardMsg is called.
 */
package cn.brimetec.chat.kit.im.module.bean;

import java.io.Serializable;

public class RedWinnerRecord implements Serializable {
    private String awardMsg;

    public String getAwardMsg() {
        return awardMsg;
    }

    public void setAwardMsg(String awardMsg) {
        this.awardMsg = awardMsg;
    }
}
