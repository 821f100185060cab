/*
 * Holds a request that names one target chat code, an Integer type and a list of source
 * principals, each principal given as a code paired with an Integer type in the nested holder.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class InviteInterGroupRequest extends BaseRequest {

    private String toChatsCode;

    private Integer type;

    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * in this request; the field stays null until it is set.
     */
    private List<FromPrincipalBeansDTO> fromPrincipalBeans;

    public List<FromPrincipalBeansDTO> getFromPrincipalBeans() {
        return fromPrincipalBeans;
    }

    public void setFromPrincipalBeans(List<FromPrincipalBeansDTO> fromPrincipalBeans) {
        this.fromPrincipalBeans = fromPrincipalBeans;
    }

    /**
     * Static, so instances can be built and filled without an enclosing request object.
     */
    public static class FromPrincipalBeansDTO {
        private String fromPrincipalCode;
        private Integer fromPrincipalType;

        public String getFromPrincipalCode() {
            return fromPrincipalCode;
        }

        public void setFromPrincipalCode(String fromPrincipalCode) {
            this.fromPrincipalCode = fromPrincipalCode;
        }

        public Integer getFromPrincipalType() {
            return fromPrincipalType;
        }

        public void setFromPrincipalType(Integer fromPrincipalType) {
            this.fromPrincipalType = fromPrincipalType;
        }
    }

    public String getToChatsCode() {
        return toChatsCode;
    }

    public void setToChatsCode(String toChatsCode) {
        this.toChatsCode = toChatsCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
