/*
 * Models a page number plus a list of nested ListDTO entries, each with a package name, a
 * principal code and an avatar string; all values are reference types set through setters and left
 * null when absent.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;
import java.util.List;

public class CustomListResponse implements Serializable {
    /**
     * The getter returns the stored list itself, not a copy, and it is null rather than empty if
     * nothing was set.
     */
    private List<ListDTO> list;
    private Integer pageNum;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public static class ListDTO implements Serializable {
        private String packageName;
        private String principalCode;
        private String avatar;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
