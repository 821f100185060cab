/*
 * Plain holder for two nullable Integer counts, openListen and closeListen, each stored and
 * returned through a getter and setter without checks.
 */
package cn.brimetec.chat.kit.im.module.bean;

public class AutoSum {
    private Integer openListen;
    private Integer closeListen;

    public Integer getOpenListen() {
        return openListen;
    }

    public void setOpenListen(Integer openListen) {
        this.openListen = openListen;
    }

    public Integer getCloseListen() {
        return closeListen;
    }

    public void setCloseListen(Integer closeListen) {
        this.closeListen = closeListen;
    }
}
