/*
 * Pairs a chat code with a list of post type strings in a serializable BaseRequest subclass;
 * values pass through the accessors unchanged.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

public class FriendRequest extends BaseRequest implements Serializable {
    /**
     * Stored by reference, so later edits to the caller's list show up here.
     */
    private List<String> postTypes;
    private String chatCode;

    public List<String> getPostTypes() {
        return postTypes;
    }

    public void setPostTypes(List<String> postTypes) {
        this.postTypes = postTypes;
    }

    public String getChatCode() {
        return chatCode;
    }

    public void setChatCode(String chatCode) {
        this.chatCode = chatCode;
    }
}
