/*
 * Models a page number and a list of nested ListDTO entries, each with an avatar, a name, a
 * message, a request code and an Integer status. The outer object and every entry are mutable
 * beans, so a caller can update an entry's status in place after reading it.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;
import java.util.List;

public class NewFriendsResponse implements Serializable {
    private Integer pageNum;
    private List<ListDTO> list;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        private String avatar;
        private String name;
        private String message;
        private String requestCode;
        /**
         * Boxed Integer that is null when absent, so a switch or == on the unboxed value throws
         * NullPointerException in that case.
         */
        private Integer status;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getRequestCode() {
            return requestCode;
        }

        public void setRequestCode(String requestCode) {
            this.requestCode = requestCode;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
