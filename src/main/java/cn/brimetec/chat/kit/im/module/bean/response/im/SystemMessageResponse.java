/*
 * Models a list of nested ListDTO messages whose fields have getters but no setters.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's system messages.
 */
public class SystemMessageResponse implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One message; readStatus 0 is unread, 1 read.
     */
    public static class ListDTO implements Serializable {
        /**
         * With no setters for these private fields, only code inside this class or
         * reflection-based filling such as Gson's can set them.
         */
        private String title;
        private String content;
        private String createTime;
        /**
         * Primitive int, so it reads 0 when the source omits it, and 0 counts as unread.
         */
        private int readStatus;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadStatus() {
            return readStatus;
        }
    }
}
