// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/**
 * An invitation to a conference: its title travels in searchableContent; content is the host's
 * user id, a line break, then the description.
 */
@ContentTag(type = 400, flag = PersistFlag.Persist_And_Count)
public class ConferenceInviteMessageContent extends MessageContent {
    private String host;
    private String title;
    private String desc;

    public ConferenceInviteMessageContent() {
    }

    public ConferenceInviteMessageContent(String host, String title, String desc) {
        this.host = host;
        this.title = title;
        this.desc = desc;
    }

    public String getHost() {
        return host;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.searchableContent = title;
        payload.content = host + "\n" + (desc == null ? "" : desc);
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        title = payload.searchableContent;
        String[] hostAndDesc = payload.content.split("\n", 2);
        host = hostAndDesc[0];
        desc = hostAndDesc.length > 1 ? hostAndDesc[1] : "";
    }

    @Override
    public String digest(Message message) {
        return "[会议邀请]" + title;
    }
}
