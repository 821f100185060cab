// Stand-in for the IM client SDK (cn.wildfirechat), which is not served: only the members this project calls.
package cn.wildfirechat.message.core;

import java.util.List;

/** The wire form of a message content; what the server stores and hands to each receiver. */
public class MessagePayload {
    public int type;
    public String searchableContent;
    public String content;
    public byte[] binaryContent;
    public int mentionedType;
    public List<String> mentionedTargets;
    public String remoteMediaUrl;
    public String localMediaPath;
    public String extra;
}
