// Stand-in for the IM client SDK (cn.wildfirechat) and its IM server, which are not served: only
// the members this project calls, plus the ways to tell it users, groups and tokens.
package cn.wildfirechat.remote;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Client and server in one, in memory. The server half keeps users, groups with their members,
 * issued tokens and, per user, what that user's device holds: conversations and messages. The
 * client half is the connected user's view of it. A sent content is encoded to a MessagePayload
 * once; every stored copy keeps that payload and is decoded again, through the content class's own
 * decode, whenever a Message is handed out. Listeners are called on the main handler.
 */
public class ChatManager {
    public static final int CONNECTION_STATUS_TOKEN_INCORRECT = -6;
    public static final int CONNECTION_STATUS_UNCONNECTED = -1;
    public static final int CONNECTION_STATUS_CONNECTED = 1;
    /** Error code of a send while no user is connected. */
    public static final int ERROR_NOT_CONNECTED = -1;

    private static ChatManager instance;

    /** Kept for the ad red-packet screens: "periods + sequence" to the group that joined it. */
    public HashMap<String, String> messageHashMapAd = new HashMap<>();
    public String deviceToken;
    private int pushType;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Handler workHandler;
    private final String clientId = UUID.randomUUID().toString();
    private String userId;
    private int connectionStatus = CONNECTION_STATUS_UNCONNECTED;

    private final List<OnConnectionStatusChangeListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<OnSendMessageListener> sendListeners = new CopyOnWriteArrayList<>();
    private final List<OnMessageUpdateListener> updateListeners = new CopyOnWriteArrayList<>();

    // The server's store.
    private final Map<Integer, Class<? extends MessageContent>> contentTypes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, GroupInfo> groups = new HashMap<>();
    private final Map<String, Map<String, GroupMember>> groupMembers = new HashMap<>();
    private final Map<String, Map<Conversation, Chat>> devices = new HashMap<>();
    private final Map<String, Set<String>> chatRooms = new HashMap<>();
    private final Map<String, Map<String, String>> settings = new HashMap<>();
    /** Per user, the users whose messages the server no longer hands to that user. */
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    /** Per chat (see chatKey), user to the time that user last got a message of it. */
    private final Map<String, Map<String, Long>> deliveries = new HashMap<>();
    /** Per chat, user to the time that user last cleared its unread messages. */
    private final Map<String, Map<String, Long>> reads = new HashMap<>();
    private long nextMessageId = 1;
    private long nextMessageUid = 1;

    /** One stored copy of a message. */
    private static class Stored {
        long messageId;
        long messageUid;
        String sender;
        MessageDirection direction;
        MessageStatus status;
        long serverTime;
        MessagePayload payload;
        PersistFlag flag;
    }

    /** One conversation as one user's device holds it. */
    private static class Chat {
        final Conversation conversation;
        final List<Stored> messages = new ArrayList<>();
        long timestamp;
        boolean top;
        boolean silent;
        boolean shown;

        Chat(Conversation conversation) {
            this.conversation = conversation;
        }
    }

    private ChatManager() {
    }

    public static synchronized ChatManager Instance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public synchronized Handler getWorkHandler() {
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("im-work");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }

    public void setDeviceToken(String token, int pushType) {
        this.deviceToken = token;
        this.pushType = pushType;
    }

    // ---- what the server is told ----

    /** The token the backend issued for a user; connect then accepts only that token for them. */
    public synchronized void setToken(String userId, String token) {
        tokens.put(userId, token);
    }

    public synchronized void setUserInfo(UserInfo userInfo) {
        users.put(userInfo.uid, userInfo);
    }

    public synchronized void setGroupInfo(GroupInfo groupInfo) {
        groups.put(groupInfo.target, groupInfo);
    }

    /** Replaces the members of a group; the group's memberCount follows. */
    public synchronized void setGroupMembers(String groupId, List<GroupMember> members) {
        Map<String, GroupMember> map = new LinkedHashMap<>();
        for (GroupMember member : members) {
            member.groupId = groupId;
            map.put(member.memberId, member);
        }
        groupMembers.put(groupId, map);
        GroupInfo info = groups.get(groupId);
        if (info != null) {
            info.memberCount = map.size();
        }
    }

    public synchronized void registerMessageContent(Class<? extends MessageContent> contentClass) {
        try {
            contentTypes.put(contentClass.getDeclaredConstructor().newInstance().getMessageContentType(), contentClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(contentClass + " needs a public no-argument constructor", e);
        }
    }

    // ---- connection ----

    /**
     * Makes userId the connected user when the token is the one issued for them (any non-empty
     * token while none was issued). Otherwise nobody stays connected and the status is
     * token-incorrect; returns whether it was accepted.
     */
    public boolean connect(String userId, String token) {
        boolean accepted;
        synchronized (this) {
            String issued = tokens.get(userId);
            accepted = !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token) && (issued == null || issued.equals(token));
            this.userId = accepted ? userId : null;
            if (accepted) {
                device(userId);
            }
            connectionStatus = accepted ? CONNECTION_STATUS_CONNECTED : CONNECTION_STATUS_TOKEN_INCORRECT;
        }
        final int status = connectionStatus;
        mainHandler.post(() -> {
            for (OnConnectionStatusChangeListener listener : connectionListeners) {
                listener.onConnectionStatusChange(status);
            }
        });
        return accepted;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUserId() {
        return userId;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public void addConnectionChangeListener(OnConnectionStatusChangeListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionChangeListener(OnConnectionStatusChangeListener listener) {
        connectionListeners.remove(listener);
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public void addSendMessageListener(OnSendMessageListener listener) {
        sendListeners.add(listener);
    }

    public void addOnMessageUpdateListener(OnMessageUpdateListener listener) {
        updateListeners.add(listener);
    }

    // ---- users and groups ----

    /** What the server holds for uid, or a bare UserInfo with just the id when it holds nothing. */
    public synchronized UserInfo getUserInfo(String uid, boolean refresh) {
        UserInfo info = users.get(uid);
        return info != null ? info : new UserInfo(uid, null, null);
    }

    public String getUserDisplayName(UserInfo userInfo) {
        if (userInfo == null) {
            return "";
        }
        return TextUtils.isEmpty(userInfo.displayName) ? "<" + userInfo.uid + ">" : userInfo.displayName;
    }

    /** What the server holds for groupId, or a GroupInfo with just the id when it holds nothing. */
    public synchronized GroupInfo getGroupInfo(String groupId, boolean refresh) {
        GroupInfo info = groups.get(groupId);
        if (info == null) {
            info = new GroupInfo();
            info.target = groupId;
            info.name = "<" + groupId + ">";
        }
        return info;
    }

    public synchronized List<GroupMember> getGroupMembers(String groupId, boolean refresh) {
        Map<String, GroupMember> map = groupMembers.get(groupId);
        return map == null ? new ArrayList<>() : new ArrayList<>(map.values());
    }

    public synchronized GroupMember getGroupMember(String groupId, String memberId) {
        Map<String, GroupMember> map = groupMembers.get(groupId);
        return map == null ? null : map.get(memberId);
    }

    /** The member's alias in the group, else the user's display name. */
    public String getGroupMemberDisplayName(String groupId, String memberId) {
        GroupMember member = getGroupMember(groupId, memberId);
        if (member != null && !TextUtils.isEmpty(member.alias)) {
            return member.alias;
        }
        return getUserDisplayName(getUserInfo(memberId, false));
    }

    // ---- sending and receiving ----

    public Message sendMessage(Conversation conversation, MessageContent content, SendMessageCallback callback) {
        Message message = new Message();
        message.conversation = conversation;
        message.content = content;
        return sendMessage(message, callback);
    }

    /** Sends as the connected user; fails with ERROR_NOT_CONNECTED while nobody is connected. */
    public Message sendMessage(Message message, SendMessageCallback callback) {
        return send(userId, message, callback, true);
    }

    /**
     * The server's side of a message that another user (or the backend) sends: it is stored for
     * that sender and reaches every receiver, the connected user's listeners included.
     * conversation is the sender's: for a single chat its target is the receiver.
     */
    public Message deliverMessage(String sender, Conversation conversation, MessageContent content) {
        Message message = new Message();
        message.conversation = conversation;
        message.content = content;
        return send(sender, message, null, false);
    }

    private Message send(String sender, Message message, SendMessageCallback callback, boolean fromThisDevice) {
        List<Message> received = new ArrayList<>();
        Stored own;
        synchronized (this) {
            MessagePayload payload = encode(message.content);
            PersistFlag flag = message.content.getPersistFlag();
            message.sender = sender;
            message.direction = MessageDirection.Send;
            message.status = MessageStatus.Sending;
            message.serverTime = System.currentTimeMillis();
            own = newStored(sender, MessageDirection.Send, MessageStatus.Sending, message.serverTime, payload, flag);
            if (sender != null && flag != PersistFlag.No_Persist) {
                own.messageId = nextMessageId++;
                store(chat(sender, message.conversation), own);
            }
            message.messageId = own.messageId;
            if (sender == null) {
                own.status = message.status = MessageStatus.Send_Failure;
            } else {
                own.messageUid = message.messageUid = nextMessageUid++;
                own.status = message.status = MessageStatus.Sent;
                String chatKey = chatKey(sender, message.conversation);
                for (String receiver : receivers(sender, message.conversation)) {
                    Conversation theirs = message.conversation.type == Conversation.ConversationType.Single
                            ? new Conversation(Conversation.ConversationType.Single, sender, message.conversation.line)
                            : message.conversation;
                    Stored copy = newStored(sender, MessageDirection.Receive, MessageStatus.Unread, message.serverTime, payload, flag);
                    copy.messageUid = own.messageUid;
                    if (flag != PersistFlag.No_Persist) {
                        copy.messageId = nextMessageId++;
                        store(chat(receiver, theirs), copy);
                    }
                    map(deliveries, chatKey).put(receiver, message.serverTime);
                    if (receiver.equals(userId)) {
                        received.add(toMessage(theirs, copy));
                    }
                }
            }
        }
        boolean sent = message.status == MessageStatus.Sent;
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onPrepare(message.messageId, message.serverTime);
                if (sent) {
                    callback.onSuccess(message.messageUid, message.serverTime);
                } else {
                    callback.onFail(ERROR_NOT_CONNECTED);
                }
            }
            if (fromThisDevice) {
                for (OnSendMessageListener listener : sendListeners) {
                    listener.onSendPrepare(message);
                    if (sent) {
                        listener.onSendSuccess(message);
                    } else {
                        listener.onSendFail(message, ERROR_NOT_CONNECTED);
                    }
                }
            }
            if (!received.isEmpty()) {
                for (OnReceiveMessageListener listener : receiveListeners) {
                    listener.onReceiveMessage(received);
                }
            }
        });
        return message;
    }

    private List<String> receivers(String sender, Conversation conversation) {
        List<String> receivers = new ArrayList<>();
        if (conversation.type == Conversation.ConversationType.Single) {
            if (!conversation.target.equals(sender)) {
                receivers.add(conversation.target);
            }
        } else {
            Map<String, GroupMember> members = groupMembers.get(conversation.target);
            Set<String> room = chatRooms.get(conversation.target);
            Iterable<String> ids = conversation.type == Conversation.ConversationType.ChatRoom
                    ? (room != null ? room : new ArrayList<>())
                    : (members != null ? members.keySet() : new ArrayList<>());
            for (String member : ids) {
                if (!member.equals(sender)) {
                    receivers.add(member);
                }
            }
        }
        receivers.removeIf(receiver -> blacklists.containsKey(receiver) && blacklists.get(receiver).contains(sender));
        return receivers;
    }

    private MessagePayload encode(MessageContent content) {
        Class<? extends MessageContent> type = content.getClass();
        if (!contentTypes.containsKey(content.getMessageContentType())) {
            contentTypes.put(content.getMessageContentType(), type);
        }
        return content.encode();
    }

    /** A fresh content of the payload's type, filled by that class's own decode. */
    private MessageContent decode(MessagePayload payload) {
        Class<? extends MessageContent> type = contentTypes.get(payload.type);
        if (type == null) {
            return null;
        }
        try {
            MessageContent content = type.getDeclaredConstructor().newInstance();
            content.decode(payload);
            content.extra = payload.extra;
            content.mentionedType = payload.mentionedType;
            content.mentionedTargets = payload.mentionedTargets;
            return content;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + " needs a public no-argument constructor", e);
        }
    }

    private static Stored newStored(String sender, MessageDirection direction, MessageStatus status, long time, MessagePayload payload, PersistFlag flag) {
        Stored stored = new Stored();
        stored.sender = sender;
        stored.direction = direction;
        stored.status = status;
        stored.serverTime = time;
        stored.payload = payload;
        stored.flag = flag;
        return stored;
    }

    private static void store(Chat chat, Stored stored) {
        chat.messages.add(stored);
        chat.timestamp = stored.serverTime;
        chat.shown = true;
    }

    private Message toMessage(Conversation conversation, Stored stored) {
        Message message = new Message();
        message.messageId = stored.messageId;
        message.messageUid = stored.messageUid;
        message.conversation = conversation;
        message.sender = stored.sender;
        message.direction = stored.direction;
        message.status = stored.status;
        message.serverTime = stored.serverTime;
        message.content = decode(stored.payload);
        return message;
    }

    // ---- the connected user's messages ----

    /**
     * Up to count messages of the conversation, oldest first: those before (or after) the message
     * fromId; fromId 0 with before=true gives the latest.
     */
    public synchronized List<Message> getMessages(Conversation conversation, long fromId, boolean before, int count) {
        List<Message> result = new ArrayList<>();
        Chat chat = existingChat(conversation);
        if (chat == null) {
            return result;
        }
        List<Stored> list = chat.messages;
        if (before) {
            for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                if (fromId == 0 || list.get(i).messageId < fromId) {
                    result.add(0, toMessage(conversation, list.get(i)));
                }
            }
        } else {
            for (int i = 0; i < list.size() && result.size() < count; i++) {
                if (list.get(i).messageId > fromId) {
                    result.add(toMessage(conversation, list.get(i)));
                }
            }
        }
        return result;
    }

    public boolean updateMessage(long messageId, MessageContent content) {
        Message updated = updateContent(messageId, content);
        if (updated != null) {
            mainHandler.post(() -> {
                for (OnMessageUpdateListener listener : updateListeners) {
                    listener.onMessageUpdate(updated);
                }
            });
        }
        return updated != null;
    }

    public boolean updateMessageContentNoListener(long messageId, MessageContent content) {
        return updateContent(messageId, content) != null;
    }

    public synchronized boolean updateMessageNoLisener(long messageId, MessageStatus status) {
        Stored stored = find(messageId);
        if (stored != null) {
            stored.status = status;
        }
        return stored != null;
    }

    private synchronized Message updateContent(long messageId, MessageContent content) {
        for (Chat chat : device(userId).values()) {
            for (Stored stored : chat.messages) {
                if (stored.messageId == messageId) {
                    stored.payload = encode(content);
                    return toMessage(chat.conversation, stored);
                }
            }
        }
        return null;
    }

    private Stored find(long messageId) {
        for (Chat chat : device(userId).values()) {
            for (Stored stored : chat.messages) {
                if (stored.messageId == messageId) {
                    return stored;
                }
            }
        }
        return null;
    }

    // ---- the connected user's conversations ----

    /** Shown conversations of these types and lines, the top ones first, then the latest first. */
    public synchronized List<ConversationInfo> getConversationList(List<Conversation.ConversationType> types, List<Integer> lines) {
        List<Chat> chats = new ArrayList<>();
        for (Chat chat : device(userId).values()) {
            if (chat.shown && types.contains(chat.conversation.type) && lines.contains(chat.conversation.line)) {
                chats.add(chat);
            }
        }
        Collections.sort(chats, (a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.timestamp, a.timestamp));
        List<ConversationInfo> infos = new ArrayList<>();
        for (Chat chat : chats) {
            infos.add(info(chat));
        }
        return infos;
    }

    /** Never null: a conversation with nothing stored comes back empty. */
    public synchronized ConversationInfo getConversation(Conversation conversation) {
        Chat chat = existingChat(conversation);
        return info(chat != null ? chat : new Chat(conversation));
    }

    /** The sum over the shown conversations of these types and lines. */
    public synchronized UnreadCount getUnreadCount(List<Conversation.ConversationType> types, List<Integer> lines) {
        UnreadCount total = new UnreadCount();
        for (ConversationInfo info : getConversationList(types, lines)) {
            total.unread += info.unreadCount.unread;
            total.unreadMention += info.unreadCount.unreadMention;
            total.unreadMentionAll += info.unreadCount.unreadMentionAll;
        }
        return total;
    }

    private ConversationInfo info(Chat chat) {
        ConversationInfo info = new ConversationInfo();
        info.conversation = chat.conversation;
        info.timestamp = chat.timestamp;
        info.isTop = chat.top;
        info.isSilent = chat.silent;
        if (!chat.messages.isEmpty()) {
            info.lastMessage = toMessage(chat.conversation, chat.messages.get(chat.messages.size() - 1));
        }
        for (Stored stored : chat.messages) {
            if (isUnread(stored)) {
                MessagePayload payload = stored.payload;
                if (payload.mentionedType == 2) {
                    info.unreadCount.unreadMentionAll++;
                } else if (payload.mentionedType == 1 && payload.mentionedTargets != null && payload.mentionedTargets.contains(userId)) {
                    info.unreadCount.unreadMention++;
                } else {
                    info.unreadCount.unread++;
                }
            }
        }
        if (chat.conversation.type == Conversation.ConversationType.Group && groups.containsKey(chat.conversation.target)) {
            info.groupType = groups.get(chat.conversation.target).type;
        }
        return info;
    }

    private static boolean isUnread(Stored stored) {
        return stored.direction == MessageDirection.Receive && stored.status == MessageStatus.Unread
                && stored.flag == PersistFlag.Persist_And_Count;
    }

    /** The id of the oldest unread message, 0 when none is unread. */
    public synchronized long getFirstUnreadMessageId(Conversation conversation) {
        Chat chat = existingChat(conversation);
        if (chat != null) {
            for (Stored stored : chat.messages) {
                if (isUnread(stored)) {
                    return stored.messageId;
                }
            }
        }
        return 0;
    }

    /** Marks every received message read; the other side sees the time in getConversationRead. */
    public synchronized void clearUnreadStatus(Conversation conversation) {
        Chat chat = existingChat(conversation);
        if (chat == null || userId == null) {
            return;
        }
        for (Stored stored : chat.messages) {
            if (stored.direction == MessageDirection.Receive && stored.status == MessageStatus.Unread) {
                stored.status = MessageStatus.Readed;
            }
        }
        map(reads, chatKey(userId, conversation)).put(userId, System.currentTimeMillis());
    }

    /** Friend requests are kept by the backend here; the IM side holds no unread state for them. */
    public void clearUnreadFriendRequestStatus() {
    }

    /** The other members' last delivery time for this conversation. */
    public synchronized Map<String, Long> getMessageDelivery(Conversation conversation) {
        return others(deliveries, conversation);
    }

    /** The other members' last read time for this conversation. */
    public synchronized Map<String, Long> getConversationRead(Conversation conversation) {
        return others(reads, conversation);
    }

    private Map<String, Long> others(Map<String, Map<String, Long>> times, Conversation conversation) {
        Map<String, Long> result = new HashMap<>();
        if (userId != null) {
            result.putAll(map(times, chatKey(userId, conversation)));
            result.remove(userId);
        }
        return result;
    }

    /** Takes the conversation out of the list; its messages go too when clearMsg is set. */
    public synchronized void removeConversation(Conversation conversation, boolean clearMsg) {
        Chat chat = existingChat(conversation);
        if (chat != null) {
            chat.shown = false;
            if (clearMsg) {
                chat.messages.clear();
            }
        }
    }

    public synchronized void clearMessages(Conversation conversation) {
        Chat chat = existingChat(conversation);
        if (chat != null) {
            chat.messages.clear();
        }
    }

    public synchronized void setConversationTop(Conversation conversation, boolean top) {
        chat(userId, conversation).top = top;
    }

    public synchronized void setConversationSilent(Conversation conversation, boolean silent) {
        chat(userId, conversation).silent = silent;
    }

    /** The connected user enters the chat room and gets its messages from now on. */
    public synchronized void joinChatRoom(String chatRoomId) {
        Set<String> room = chatRooms.get(chatRoomId);
        if (room == null) {
            room = new LinkedHashSet<>();
            chatRooms.put(chatRoomId, room);
        }
        if (userId != null) {
            room.add(userId);
        }
    }

    public synchronized void quitChatRoom(String chatRoomId) {
        Set<String> room = chatRooms.get(chatRoomId);
        if (room != null) {
            room.remove(userId);
        }
    }

    /** The connected user's setting in a scope, "" when never set. */
    public synchronized String getUserSetting(int scope, String key) {
        Map<String, String> mine = settings.get(userId);
        String value = mine == null ? null : mine.get(scope + ":" + key);
        return value == null ? "" : value;
    }

    public synchronized void setUserSetting(int scope, String key, String value) {
        Map<String, String> mine = settings.get(userId);
        if (mine == null) {
            mine = new HashMap<>();
            settings.put(userId, mine);
        }
        mine.put(scope + ":" + key, value);
    }

    // ---- the connected user's blacklist ----

    /** The users the connected user blocked, in the order they were blocked. */
    public synchronized List<String> getBlacklist() {
        Set<String> mine = blacklists.get(userId);
        return mine == null ? new ArrayList<>() : new ArrayList<>(mine);
    }

    /** Blocks userId for the connected user (their messages stop arriving), or unblocks them. */
    public synchronized void setBlacklisted(String userId, boolean blacklisted) {
        Set<String> mine = blacklists.get(this.userId);
        if (mine == null) {
            mine = new LinkedHashSet<>();
            blacklists.put(this.userId, mine);
        }
        if (blacklisted) {
            mine.add(userId);
        } else {
            mine.remove(userId);
        }
    }

    // ---- the store ----

    private Map<Conversation, Chat> device(String user) {
        Map<Conversation, Chat> chats = devices.get(user);
        if (chats == null) {
            chats = new LinkedHashMap<>();
            devices.put(user, chats);
        }
        return chats;
    }

    private Chat chat(String user, Conversation conversation) {
        Map<Conversation, Chat> chats = device(user);
        Chat chat = chats.get(conversation);
        if (chat == null) {
            chat = new Chat(conversation);
            chats.put(conversation, chat);
        }
        return chat;
    }

    private Chat existingChat(Conversation conversation) {
        return device(userId).get(conversation);
    }

    /** The same key for every member of one chat: a single chat's two users, or the group id. */
    private static String chatKey(String user, Conversation conversation) {
        if (conversation.type == Conversation.ConversationType.Single) {
            return user.compareTo(conversation.target) < 0
                    ? user + "|" + conversation.target : conversation.target + "|" + user;
        }
        return conversation.type + ":" + conversation.target;
    }

    private static Map<String, Long> map(Map<String, Map<String, Long>> maps, String key) {
        Map<String, Long> map = maps.get(key);
        if (map == null) {
            map = new HashMap<>();
            maps.put(key, map);
        }
        return map;
    }
}
