package cn.brimetec.chat.kit.conversation;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

/**
 * A conversation's unsent input, as the IM client keeps it (ConversationInfo.draft): JSON with
 * the typed text in "content".
 */
public class Draft {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The draft in json; null when there is none or it cannot be read. */
    public static Draft fromDraftJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, Draft.class);
        } catch (JSONException e) {
            return null;
        }
    }
}
