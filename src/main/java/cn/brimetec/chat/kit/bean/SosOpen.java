/*
 * Wraps one list of work chat code Strings; the setter stores the given list reference and the
 * getter returns that same reference.
 */
package cn.brimetec.chat.kit.bean;

import java.util.List;

public class SosOpen {
    private List<String> workChatsCodes;

    public List<String> getWorkChatsCodes() {
        return workChatsCodes;
    }

    public void setWorkChatsCodes(List<String> workChatsCodes) {
        this.workChatsCodes = workChatsCodes;
    }
}
