// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

/** A file: its name travels in searchableContent, its size in bytes in content. */
@ContentTag(type = 5, flag = PersistFlag.Persist_And_Count)
public class FileMessageContent extends MediaMessageContent {
    private String name;
    private long size;

    public FileMessageContent() {
    }

    public FileMessageContent(String localPath, String name, long size) {
        this.localPath = localPath;
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.searchableContent = name;
        payload.content = String.valueOf(size);
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
        name = payload.searchableContent;
        size = payload.content == null ? 0 : Long.parseLong(payload.content);
    }

    @Override
    public String digest(Message message) {
        return "[文件]" + name;
    }
}
