/*
 * Pairs a search key with a type string on a BaseRequest subclass; both pass through the accessors
 * unchanged, so an empty key stays empty and an unset one stays null.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class SearchImRequest extends BaseRequest implements Serializable {
    private String searchKey;
    private String type;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
