package com.cylavo.stubserver;

import cn.wildfirechat.message.SaferMessageContent;
import cn.wildfirechat.message.SosEndMessageContent;
import cn.wildfirechat.message.SosStartMessageContent;
import cn.wildfirechat.message.notification.CustomServiceTransaferNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replacement backend server: the IM groups. Work groups ("workchats", type 11/12, chat type
 * type+2) and classes/teams ("groups", type 11/12, 13 = team, chat type 15). The creator owns a group; only the owner removes
 * members, transfers, names safety officers or disbands; a member quits (the owner transfers or
 * disbands instead). Each change is told to the IM replacement in the app's process, so a member
 * who left no longer gets the group's messages. A work group's SOS intercom is opened and closed
 * here and signalled to its members through IM.
 */
public class GroupEndpoints {
    static final long SOS_SECONDS = 120;
    /** The IM sender of the server's own signals, so every member gets them. */
    static final String SYSTEM = "admin";
    /** Keys that name the group itself (its code, owner, leader, binding, creation), which an edit leaves alone. */
    private static final Set<String> OWN_KEYS = Set.of("workChatsCode", "groupsCode", "imGroupId", "ownerCode", "leaderCode",
            "boundChatsCode", "boundChatsName", "createTime", "type");

    static final class Member {
        boolean disturb;
        boolean safeStaff;
    }

    static final class Group {
        final String code;
        final boolean work;
        int type;
        String owner;
        final JsonObject info = new JsonObject();
        final Map<String, Member> members = new LinkedHashMap<>();
        String sosRoom;
        long sosStart;

        Group(String code, boolean work) {
            this.code = code;
            this.work = work;
        }

        int chatType() {
            return work ? type + 2 : type == 13 ? 15 : type;
        }
    }

    private final ApiServer server;
    private final FriendEndpoints people;
    /** The marketplace, whose people (score, work status, companies, collections, blacklist) a team's page shows. */
    private final RecruitEndpoints recruit;
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private int next = 1;

    GroupEndpoints(ApiServer s, FriendEndpoints people, RecruitEndpoints recruit) {
        server = s;
        this.people = people;
        this.recruit = recruit;
        people.groups = this;
        s.route("workchats/save", true, c -> create(c, true, c.body.getAsJsonArray("workChatsUserReqDTOS")));
        s.route("groups/save", true, c -> create(c, false, c.body.getAsJsonArray("groupsUserReqDTOS")));
        s.route("workchats/chat/all", true, c -> mine(c, true, null, false));
        s.route("groups/chat/all", true, c -> mine(c, false, null, false));
        s.route("workchats/chat/type", true, c -> mine(c, true, Records.str(c.body, "type"), c.body.has("queryOnlyLeader") && c.body.get("queryOnlyLeader").getAsBoolean()));
        s.route("workchats/chat/detail/{}", true, c -> detail(c, group(c, last(c), true)));
        s.route("groups/chat/detail/{}", true, c -> detail(c, group(c, last(c), false)));
        s.route("groups/detail/{}", true, this::teamPage);
        s.route("workchatsuser/query", true, c -> memberPage(c, group(c, Records.str(c.body, "workChatsCode"), true)));
        s.route("groups/member/query", true, c -> memberPage(c, team(c, Records.str(c.body, "groupsCode"))));
        s.route("workchatsuser/save/{}", true, c -> add(c, invited(c, true)));
        s.route("groups/member/save/{}", true, c -> add(c, invited(c, false)));
        s.route("friend/request/send/group/enter", true, this::invite);
        s.route("workchatsuser/del", true, c -> remove(c, group(c, Records.str(c.body, "workChatsCode"), true)));
        s.route("groups/member/del", true, c -> remove(c, group(c, Records.str(c.body, "groupsCode"), false)));
        s.route("workchatsuser/quit", true, c -> quit(c, group(c, Records.str(c.body, "workChatsCode"), true)));
        s.route("groups/member/quit", true, c -> quit(c, group(c, Records.str(c.body, "groupsCode"), false)));
        s.route("workchats/del/{}", true, c -> disband(c, group(c, last(c), true)));
        s.route("groups/del/{}", true, c -> disband(c, group(c, last(c), false)));
        s.route("workchats/transfer", true, this::transfer);
        s.route("custom/transfer", true, this::customTransfer);
        s.route("workchatsuser/edit/msg/disturb", true, c -> disturb(c, group(c, Records.str(c.body, "workChatsCode"), true)));
        s.route("groups/member/edit/msg/disturb", true, c -> disturb(c, group(c, Records.str(c.body, "groupsCode"), false)));
        s.route("workchats/edit/name", true, c -> edit(c, group(c, Records.str(c.body, "workChatsCode"), true)));
        s.route("workchats/edit/introduction", true, c -> edit(c, group(c, Records.str(c.body, "workChatsCode"), true)));
        s.route("workchats/edit/portrait", true, c -> edit(c, group(c, Records.str(c.body, "workChatsCode"), true)));
        s.route("groups/edit/name", true, c -> edit(c, group(c, Records.str(c.body, "groupsCode"), false)));
        s.route("groups/edit/introduction", true, c -> edit(c, group(c, Records.str(c.body, "groupsCode"), false)));
        s.route("groups/edit/workplace", true, c -> edit(c, group(c, Records.str(c.body, "groupsCode"), false)));
        s.route("workchatsuser/banding", true, this::bind);
        s.route("workchatsuser/add/safe/staff", true, this::safeStaff);
        s.route("workchats/open/sos/{}", true, c -> sos(c, group(c, last(c), true), true));
        s.route("workchats/close/sos/{}", true, c -> sos(c, group(c, last(c), true), false));
        s.route("workchats/check/in/sos/{}", true, this::sosStatus);
        s.route("groups/member/synthesis", true, this::classMembers);
        s.route("groups/member/query/is/in/group", true, this::inClass);
        s.route("im/group/im/search", true, this::search);
        s.route("custom/list", true, this::agents);
    }

    private static String last(ApiServer.Call c) {
        return c.tail.substring(c.tail.lastIndexOf('/') + 1);
    }

    /** The group, which the caller must belong to. */
    private synchronized Group group(ApiServer.Call c, String code, boolean work) throws ApiError {
        Group g = code == null ? null : groups.get(code);
        if (g == null || g.work != work) {
            throw new ApiError("I20001", "群不存在");
        }
        if (!g.members.containsKey(FriendEndpoints.me(c))) {
            throw new ApiError("I20002", "您不在该群中");
        }
        return g;
    }

    /**
     * A class the team lists show (type 11), whose members its page (工人列表) lists to anyone who
     * may see that page (as groups/detail); any other group only to its members.
     */
    private Group team(ApiServer.Call c, String code) throws ApiError {
        synchronized (recruit) {
            synchronized (this) {
                Group g = code == null ? null : groups.get(code);
                if (g == null || g.work || g.type != 11 || g.members.containsKey(FriendEndpoints.me(c))) {
                    return group(c, code, false);
                }
                if (!recruit.blackState(RecruitEndpoints.me(c), g.owner).equals("13")) {
                    throw new ApiError("S20005", "黑名单关系，无法查看");
                }
                return g;
            }
        }
    }

    /** A member adds people; anyone joins by the group's scanned invite (the caller adds only itself). */
    private Group invited(ApiServer.Call c, boolean work) throws ApiError {
        JsonArray dtos = c.body.getAsJsonArray("dtos");
        boolean self = dtos != null && dtos.size() == 1 && FriendEndpoints.me(c).equals(Records.str(dtos.get(0).getAsJsonObject(), "principalCode"));
        synchronized (this) {
            Group g = groups.get(last(c));
            if (self && g != null && g.work == work) {
                return g;
            }
        }
        return group(c, last(c), work);
    }

    private static void owner(ApiServer.Call c, Group g) throws ApiError {
        if (!FriendEndpoints.me(c).equals(g.owner)) {
            throw new ApiError("I20003", "只有群主可以操作");
        }
    }

    synchronized Set<String> memberCodes(String code) {
        Group g = groups.get(code);
        return g == null ? Collections.emptySet() : new java.util.HashSet<>(g.members.keySet());
    }

    /** The classes (班组, type 11) as their summaries (leader, members' count), which the recruiters' team lists show. */
    synchronized List<JsonObject> classes() {
        List<JsonObject> out = new ArrayList<>();
        groups.values().stream().filter(g -> !g.work && g.type == 11).forEach(g -> out.add(summary(g)));
        return out;
    }

    /** The names of the work groups the person is in. */
    synchronized JsonArray workGroupNames(String code) {
        JsonArray names = new JsonArray();
        for (Group g : groups.values()) {
            if (g.work && g.members.containsKey(code)) {
                names.add(Records.str(g.info, "name"));
            }
        }
        return names;
    }

    private synchronized Group newGroup(ApiServer.Call c, boolean work, JsonObject body) {
        Group g = new Group((work ? "W" : "G") + String.format("%06d", next++), work);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                g.info.add(e.getKey(), e.getValue());
            }
        }
        g.type = body.has("type") && !body.get("type").isJsonNull() ? body.get("type").getAsInt() : 11;
        g.owner = FriendEndpoints.me(c);
        g.info.addProperty("createTime", ApiServer.now());
        g.members.put(g.owner, new Member());
        groups.put(g.code, g);
        return g;
    }

    private Object create(ApiServer.Call c, boolean work, JsonArray users) throws ApiError {
        if (Records.str(c.body, "name") == null || Records.str(c.body, "name").isEmpty()) {
            throw new ApiError("S10002", "请输入群名称");
        }
        Group g = newGroup(c, work, c.body);
        synchronized (this) {
            for (JsonElement u : users == null ? new JsonArray() : users) {
                String code = Records.str(u.getAsJsonObject(), "principalCode");
                if (code != null) {
                    g.members.putIfAbsent(code, new Member());
                }
            }
        }
        tellIm(g);
        return g.code;
    }

    private synchronized JsonArray mine(ApiServer.Call c, boolean work, String type, boolean onlyOwner) {
        String me = FriendEndpoints.me(c);
        JsonArray list = new JsonArray();
        for (Group g : groups.values()) {
            if (g.work == work && g.members.containsKey(me) && (type == null || type.equals(String.valueOf(g.type)))
                    && (!onlyOwner || me.equals(g.owner))) {
                list.add(summary(g));
            }
        }
        return list;
    }

    private JsonObject summary(Group g) {
        JsonObject o = g.info.deepCopy();
        o.addProperty("type", g.type);
        o.addProperty(g.work ? "workChatsCode" : "groupsCode", g.code);
        if (g.work) {
            o.addProperty("imGroupId", g.code);
            o.addProperty("ownerCode", g.owner);
            o.addProperty("chatNum", g.members.size());
        } else {
            o.addProperty("leaderCode", g.owner);
            o.addProperty("leaderName", people.name(g.owner));
            o.addProperty("groupsNum", g.members.size());
        }
        return o;
    }

    private JsonObject member(Group g, String code) {
        JsonObject p = people.person(code);
        Member m = g.members.get(code);
        p.addProperty("principalName", Records.str(p, "name"));
        p.addProperty("userCode", code);
        p.addProperty(g.work ? "workChatsCode" : "groupsCode", g.code);
        p.addProperty("isLeader", code.equals(g.owner) ? 11 : 10);
        p.addProperty("msgDisturb", m.disturb ? 11 : 10);
        p.addProperty("safeStaff", m.safeStaff ? 11 : 10);
        JsonObject listening = new JsonObject();
        listening.addProperty("ownerCode", code);
        listening.addProperty("targetCode", g.code);
        listening.addProperty("status", 10);
        p.addProperty("isAutoListen", server.records("autoListen", "autoListenCode").find(listening).isEmpty() ? 11 : 10);
        p.addProperty("select", false);
        return p;
    }

    private synchronized Object detail(ApiServer.Call c, Group g) {
        JsonObject out = new JsonObject();
        JsonArray members = new JsonArray();
        g.members.keySet().forEach(code -> members.add(member(g, code)));
        out.add("members", members);
        out.addProperty("msgDisturb", g.members.get(FriendEndpoints.me(c)).disturb);
        out.add(g.work ? "workChatsRespDTO" : "groupsRespDTO", summary(g));
        return out;
    }

    /**
     * A class's page as a team list opens it (no member needed): the team (its work type's name,
     * its leader's score and work status), its leader as their worker page shows them to the
     * caller, with the companies that hired them, whether the caller collected the team. Not for
     * one with a blacklist between them and its leader, whom the team lists leave out too.
     */
    private Object teamPage(ApiServer.Call c) throws ApiError {
        String me = RecruitEndpoints.me(c);
        synchronized (recruit) {
            JsonObject team;
            synchronized (this) {
                Group g = groups.get(last(c));
                if (g == null || g.work) {
                    throw new ApiError("I20001", "群不存在");
                }
                team = recruit.team(summary(g));
            }
            String leader = Records.str(team, "leaderCode");
            if (!leader.equals(me) && !recruit.blackState(me, leader).equals("13")) {
                throw new ApiError("S20005", "黑名单关系，无法查看");
            }
            JsonObject person = recruit.person(leader, me);
            team.add("score", person.get("score"));
            team.add("workStatus", person.get("workStatus"));
            JsonArray companies = new JsonArray();
            for (JsonElement e : recruit.enterprises(leader)) {
                companies.add(RecruitEndpoints.filter("enterpriseName", Records.str(e.getAsJsonObject(), "name")));
            }
            person.add("uerRespDTOs", companies);
            JsonObject out = new JsonObject();
            out.add("groupsRespDTO", team);
            out.add("userDetailRespDTO", person);
            out.addProperty("collect", recruit.collects(me, "B", Records.str(team, "groupsCode")));
            out.add("comment", person.get("comment"));
            out.add("commentCount", person.get("commentCount"));
            return out;
        }
    }

    private synchronized Object memberPage(ApiServer.Call c, Group g) {
        boolean safeOnly = "11".equals(Records.str(c.body, "safeStaff"));
        List<String> codes = new ArrayList<>();
        g.members.forEach((code, m) -> {
            if (!safeOnly || m.safeStaff) {
                codes.add(code);
            }
        });
        int num = Math.max(1, c.body.has("pageNum") ? c.body.get("pageNum").getAsInt() : 1);
        int size = Math.max(1, c.body.has("pageSize") ? c.body.get("pageSize").getAsInt() : 10);
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(codes.size(), num * size); i++) {
            JsonObject m = member(g, codes.get(i));
            if (!g.work) {
                m.addProperty("isLeader", codes.get(i).equals(g.owner));
                m.addProperty("score", recruit.score(codes.get(i)));
            }
            list.add(m);
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", num);
        page.add("list", list);
        return page;
    }

    /**
     * Adds the people named; a safety officer (Accounts.safer) whom a work group's owner adds
     * becomes its safety officer (as the owner's 添加安全员 adds one, by this same save).
     */
    private Object add(ApiServer.Call c, Group g) {
        Map<String, Boolean> officers = new LinkedHashMap<>();
        synchronized (this) {
            for (JsonElement e : c.body.getAsJsonArray("dtos")) {
                String code = Records.str(e.getAsJsonObject(), "principalCode");
                if (code != null && g.members.putIfAbsent(code, new Member()) == null
                        && g.work && FriendEndpoints.me(c).equals(g.owner) && server.accounts.safer(code)) {
                    officers.put(code, true);
                }
            }
        }
        tellIm(g);
        safeStaff(g, officers);
        return null;
    }

    /** A member brings the friends picked into the group (work group or class, by its code). */
    private Object invite(ApiServer.Call c) throws ApiError {
        String code = Records.str(c.body, "toChatsCode");
        Group g;
        synchronized (this) {
            g = code == null ? null : groups.get(code);
        }
        g = group(c, code, g != null && g.work);
        synchronized (this) {
            for (JsonElement e : c.body.getAsJsonArray("fromPrincipalBeans")) {
                String friend = Records.str(e.getAsJsonObject(), "fromPrincipalCode");
                if (friend != null && people.areFriends(FriendEndpoints.me(c), friend)) {
                    g.members.putIfAbsent(friend, new Member());
                }
            }
        }
        tellIm(g);
        return null;
    }

    private Object remove(ApiServer.Call c, Group g) throws ApiError {
        owner(c, g);
        synchronized (this) {
            for (JsonElement e : c.body.getAsJsonArray("principalCodes")) {
                if (!e.getAsString().equals(g.owner)) {
                    g.members.remove(e.getAsString());
                }
            }
        }
        tellIm(g);
        return null;
    }

    private Object quit(ApiServer.Call c, Group g) throws ApiError {
        String me = FriendEndpoints.me(c);
        if (me.equals(g.owner)) {
            throw new ApiError("I20005", "群主请先转让群或解散群");
        }
        synchronized (this) {
            g.members.remove(me);
        }
        tellIm(g);
        return null;
    }

    private Object disband(ApiServer.Call c, Group g) throws ApiError {
        owner(c, g);
        synchronized (this) {
            groups.remove(g.code);
            g.members.clear();
        }
        tellIm(g);
        return null;
    }

    private Object transfer(ApiServer.Call c) throws ApiError {
        Group g = group(c, Records.str(c.body, "workChatsCode"), true);
        owner(c, g);
        String to = Records.str(c.body, "newOwner");
        if (to == null || !g.members.containsKey(to)) {
            throw new ApiError("I20006", "新群主须是群成员");
        }
        g.owner = to;
        tellIm(g);
        return null;
    }

    /** The agent who owns a customer-service chat hands it to another agent, and leaves it. */
    private Object customTransfer(ApiServer.Call c) throws ApiError {
        Group g = group(c, Records.str(c.body, "customGroupCode"), true);
        owner(c, g);
        String to = Records.str(c.body, "transferCustomerCode");
        boolean agent = false;
        for (JsonElement a : agentList(g.owner)) {
            agent |= Records.str(a.getAsJsonObject(), "principalCode").equals(to);
        }
        if (!agent || to.equals(g.owner)) {
            throw new ApiError("I20007", "请选择其他客服");
        }
        synchronized (this) {
            g.members.remove(g.owner);
            g.members.put(to, new Member());
            g.owner = to;
        }
        tellIm(g);
        if (server.tellsIm) {
            CustomServiceTransaferNotificationContent notice = new CustomServiceTransaferNotificationContent();
            notice.groupId = g.code;
            notice.operator = FriendEndpoints.me(c);
            notice.extra = "会话已转交给" + Records.str(people.person(to), "name");
            ChatManager.Instance().deliverMessage(SYSTEM, new Conversation(Conversation.ConversationType.Group, g.code, 8), notice);
        }
        return null;
    }

    private synchronized Object disturb(ApiServer.Call c, Group g) {
        g.members.get(FriendEndpoints.me(c)).disturb = "11".equals(Records.str(c.body, "msgDisturb"));
        return null;
    }

    /** Name, introduction, portrait, workplace or project (programCode); the name and portrait reach IM. */
    private Object edit(ApiServer.Call c, Group g) throws ApiError {
        synchronized (this) {
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !OWN_KEYS.contains(e.getKey())) {
                    g.info.add(e.getKey(), e.getValue());
                }
            }
        }
        tellIm(g);
        return null;
    }

    /** Binds a work group to another (its project's) work group of the caller. */
    private Object bind(ApiServer.Call c) throws ApiError {
        Group g = group(c, Records.str(c.body, "workChatsCode"), true);
        owner(c, g);
        Group target = group(c, Records.str(c.body, "targetWorkChatsCode"), true);
        synchronized (this) {
            g.info.addProperty("boundChatsCode", target.code);
            g.info.addProperty("boundChatsName", Records.str(target.info, "name"));
        }
        return null;
    }

    /** The owner makes members safety officers (11) or no longer (10). */
    private Object safeStaff(ApiServer.Call c) throws ApiError {
        Group g = group(c, Records.str(c.body, "workChatsCode"), true);
        owner(c, g);
        Map<String, Boolean> named = new LinkedHashMap<>();
        for (JsonElement e : c.body.getAsJsonArray("safeStaffList")) {
            named.put(Records.str(e.getAsJsonObject(), "principalCode"), "11".equals(Records.str(e.getAsJsonObject(), "safeStaff")));
        }
        safeStaff(g, named);
        return null;
    }

    /**
     * Makes the members named safety officers (true) or no longer (false); each is told by the IM
     * signal SaferMessageContent, 11 / 10.
     */
    private void safeStaff(Group g, Map<String, Boolean> named) {
        Map<String, String> told = new LinkedHashMap<>();
        synchronized (this) {
            named.forEach((code, safe) -> {
                Member m = g.members.get(code);
                if (m != null) {
                    m.safeStaff = safe;
                    told.put(code, safe ? "11" : "10");
                }
            });
        }
        told.forEach((code, flag) -> ImEndpoints.signal(server, code, new SaferMessageContent(), flag));
    }

    private boolean sosOn(Group g) {
        return g.sosRoom != null && System.currentTimeMillis() < g.sosStart + SOS_SECONDS * 1000;
    }

    /**
     * Opens (a new chat room for the talk, SosStart to the members) or closes (SosEnd with the
     * room) the group's SOS intercom; opening one that runs, or closing none, is refused. Any
     * member may do either.
     */
    private Object sos(ApiServer.Call c, Group g, boolean open) throws ApiError {
        JsonObject signal = new JsonObject();
        String room;
        synchronized (this) {
            if (open == sosOn(g)) {
                throw new ApiError("I20008", open ? "正在处于紧急对讲中" : "没有进行中的紧急对讲");
            }
            room = open ? "sos-" + g.code + "-" + System.currentTimeMillis() : g.sosRoom;
            g.sosRoom = open ? room : null;
            g.sosStart = System.currentTimeMillis();
            signal.addProperty("workchatsCode", g.code);
            signal.addProperty("chatType", String.valueOf(g.type));
            signal.addProperty("startTime", String.valueOf(g.sosStart));
            signal.addProperty("expireTime", String.valueOf(SOS_SECONDS));
        }
        if (server.tellsIm) {
            Conversation conversation = new Conversation(Conversation.ConversationType.Group, g.code);
            ChatManager.Instance().deliverMessage(SYSTEM, conversation,
                    open ? new SosStartMessageContent(signal.toString()) : new SosEndMessageContent(room));
        }
        JsonObject out = new JsonObject();
        JsonArray codes = new JsonArray();
        codes.add(g.code);
        out.add("workChatsCodes", codes);
        return out;
    }

    private Object sosStatus(ApiServer.Call c) throws ApiError {
        Group g = group(c, last(c), true);
        JsonObject out = new JsonObject();
        synchronized (this) {
            boolean on = sosOn(g);
            out.addProperty("isExist", on);
            out.addProperty("chatsroomId", on ? g.sosRoom : null);
            out.addProperty("ttl", on ? (int) ((g.sosStart + SOS_SECONDS * 1000 - System.currentTimeMillis()) / 1000) : 0);
            out.addProperty("isOwner", FriendEndpoints.me(c).equals(g.owner));
            out.addProperty("bindSafeStaff", g.members.get(FriendEndpoints.me(c)).safeStaff);
        }
        return out;
    }

    /** Whether the caller is in a class or team that another leads (its leader then keeps the caller's work status). */
    private synchronized Object inClass(ApiServer.Call c) {
        String me = FriendEndpoints.me(c);
        for (Group g : groups.values()) {
            if (!g.work && g.members.containsKey(me) && !me.equals(g.owner)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The members of the classes that leaderCode leads (groupCode: only that one) for a hiring in
     * chat; operateType 11: only the principalCodes named.
     */
    private synchronized Object classMembers(ApiServer.Call c) {
        String leader = Records.str(c.body, "leaderCode");
        String only = Records.str(c.body, "groupCode");
        List<String> named = new ArrayList<>();
        if ("11".equals(Records.str(c.body, "operateType")) && c.body.has("principalCodes")) {
            c.body.getAsJsonArray("principalCodes").forEach(e -> named.add(e.getAsString()));
        }
        JsonArray list = new JsonArray();
        for (Group g : groups.values()) {
            if (!g.work && g.owner.equals(leader) && (only == null || only.equals(g.code))) {
                for (String code : g.members.keySet()) {
                    if (named.isEmpty() && !"11".equals(Records.str(c.body, "operateType")) || named.contains(code)) {
                        JsonObject p = people.person(code);
                        p.addProperty("groupsCode", g.code);
                        p.addProperty("workName", Records.str(g.info, "workerTypeName"));
                        Accounts.Account a = server.accounts.byCode(code);
                        JsonObject profile = a == null ? null : code.equals(a.employerCode) ? a.bProfile : a.cProfile;
                        p.addProperty("postName", profile == null ? null : Records.str(profile, "postName"));
                        p.addProperty("score", profile != null && profile.has("score") ? profile.get("score").getAsFloat() : 0f);
                        list.add(p);
                    }
                }
            }
        }
        return list;
    }

    /** The caller's friends and groups whose name holds the key (a kind with none is left out). */
    private Object search(ApiServer.Call c) {
        String key = Records.str(c.body, "searchKey");
        String me = FriendEndpoints.me(c);
        JsonArray classes = new JsonArray();
        JsonArray work = new JsonArray();
        JsonArray friends = new JsonArray();
        synchronized (this) {
            for (Group g : groups.values()) {
                String name = Records.str(g.info, "name");
                if (g.members.containsKey(me) && name != null && (key == null || name.contains(key))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", name);
                    o.addProperty(g.work ? "workChatsCode" : "groupsCode", g.code);
                    o.addProperty(g.work ? "workGroupType" : "groupType", g.work ? g.type : g.chatType());
                    (g.work ? work : classes).add(o);
                }
            }
        }
        for (String code : people.friendsOf(me)) {
            JsonObject p = people.person(code);
            if (key == null || Records.str(p, "name").contains(key)) {
                JsonObject o = new JsonObject();
                o.addProperty("friendCode", code);
                o.addProperty("name", Records.str(p, "name"));
                o.addProperty("avatar", Records.str(p, "avatar"));
                friends.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("groups", classes.size() == 0 ? null : classes);
        out.add("workChatsUser", work.size() == 0 ? null : work);
        out.add("imSearchFriendInfo", friends.size() == 0 ? null : friends);
        return out;
    }

    /** The agents of the caller's company (the employers registered under it), the caller among them. */
    private JsonArray agentList(String me) {
        JsonArray list = new JsonArray();
        Accounts.Account self = server.accounts.byCode(me);
        String company = self == null || self.bProfile == null ? null : Records.str(self.bProfile, "company");
        for (Accounts.Account a : server.accounts.all()) {
            if (company != null && a.employerCode != null && a.bProfile != null && !a.employerCode.equals(me)
                    && company.equals(Records.str(a.bProfile, "company"))) {
                JsonObject p = people.person(a.employerCode);
                p.addProperty("packageName", Records.str(p, "name"));
                list.add(p);
            }
        }
        return list;
    }

    private Object agents(ApiServer.Call c) {
        JsonObject out = new JsonObject();
        out.add("list", agentList(FriendEndpoints.me(c)));
        out.addProperty("pageNum", 1);
        return out;
    }

    /** The group and its members as they now are, told to the IM replacement. */
    private void tellIm(Group g) {
        if (!server.tellsIm) {
            return;
        }
        List<GroupMember> members = new ArrayList<>();
        GroupInfo info = new GroupInfo();
        synchronized (this) {
            info.target = g.code;
            info.name = Records.str(g.info, "name");
            info.portrait = Records.str(g.info, "portrait");
            info.owner = g.owner;
            info.type = g.chatType();
            for (String code : g.members.keySet()) {
                members.add(new GroupMember(g.code, code, code.equals(g.owner)
                        ? GroupMember.GroupMemberType.Owner : GroupMember.GroupMemberType.Normal));
            }
        }
        members.forEach(m -> people.tellIm(m.memberId));
        ChatManager.Instance().setGroupInfo(info);
        ChatManager.Instance().setGroupMembers(g.code, members);
    }
}
