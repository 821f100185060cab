package com.cylavo.stubserver;

import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replacement backend server: the IM side of people. Friends (both sides of a friendship),
 * friend requests (11 pending, 12 accepted, 13 refused; each handled once), a person's IM profile,
 * search by phone and the block list. A person is an IM code: an account's userCode (type 10) or
 * employerCode (type 11). In the app's process the people who become friends are told to the IM
 * replacement.
 */
public class FriendEndpoints {
    /** The post type that the 项目安全员 picker asks for: the safety officers (Accounts.safer). */
    static final String SAFETY = "16";
    private final ApiServer server;
    private final Map<String, Set<String>> friends = new HashMap<>();
    final Records requests;
    /** Set by GroupEndpoints: the members of a group code (friends already in it are left out). */
    GroupEndpoints groups;

    FriendEndpoints(ApiServer s) {
        server = s;
        requests = s.records("friendRequest", "requestCode");
        s.route("im/account/friends", true, this::friendList);
        s.route("friend/request/send/request", true, c -> request(me(c), Records.str(c.body, "friendCode"), Records.str(c.body, "reason")));
        s.route("friend/request/send/mobile/contact/request", true, c -> request(me(c), codeOfPhone(c.body), Records.str(c.body, "reason")));
        s.route("friend/request/query", true, this::requestList);
        s.route("friend/request/status", true, this::answer);
        s.route("friend/relation/del/friend", true, this::delete);
        s.route("im/account/query", true, this::search);
        s.route("im/account/detail/user", true, this::detail);
    }

    /** The caller's IM code: the code it last asked an IM token for, else its userCode. */
    static String me(ApiServer.Call c) {
        return c.account.imCode != null ? c.account.imCode : c.account.userCode;
    }

    /** principalCode, principalType, name, avatar and mobile of an IM code. */
    JsonObject person(String code) {
        return person(server.accounts, code);
    }

    static JsonObject person(Accounts accounts, String code) {
        JsonObject p = new JsonObject();
        p.addProperty("principalCode", code);
        Accounts.Account a = accounts.byCode(code);
        if (a == null) {
            return p;
        }
        boolean employer = code.equals(a.employerCode);
        JsonObject profile = employer ? a.bProfile : a.cProfile;
        String name = profile == null ? null : Records.str(profile, "nickname");
        p.addProperty("principalType", employer ? 11 : 10);
        p.addProperty("name", name == null || name.isEmpty() ? a.phone : name);
        p.addProperty("avatar", profile == null ? null : Records.str(profile, "avatar"));
        p.addProperty("mobile", a.phone);
        p.addProperty("postType", employer ? null : a.postType);
        return p;
    }

    String name(String code) {
        return Records.str(person(code), "name");
    }

    /** Tells the IM replacement who the person is (in the app's process). */
    void tellIm(String code) {
        tellIm(server, code);
    }

    /** As above: an account registered or its profile saved is told by its name and avatar. */
    static void tellIm(ApiServer server, String code) {
        if (server.tellsIm && code != null) {
            JsonObject p = person(server.accounts, code);
            ChatManager.Instance().setUserInfo(new UserInfo(code, Records.str(p, "name"), Records.str(p, "avatar")));
        }
    }

    synchronized boolean areFriends(String a, String b) {
        return friends.getOrDefault(a, Collections.emptySet()).contains(b);
    }

    synchronized List<String> friendsOf(String code) {
        return new ArrayList<>(friends.getOrDefault(code, Collections.emptySet()));
    }

    /**
     * The caller's friends (not in the group chatCode, if named) of the post types asked: an
     * account's post type (11 worker, 12 management), or SAFETY for the safety officers.
     */
    private Object friendList(ApiServer.Call c) {
        String chat = Records.str(c.body, "chatCode");
        Set<String> members = chat == null || groups == null ? Collections.emptySet() : groups.memberCodes(chat);
        List<String> postTypes = new ArrayList<>();
        if (c.body.has("postTypes") && c.body.get("postTypes").isJsonArray()) {
            c.body.getAsJsonArray("postTypes").forEach(e -> postTypes.add(e.getAsString()));
        }
        JsonArray list = new JsonArray();
        for (String code : friendsOf(me(c))) {
            JsonObject p = person(code);
            if (!members.contains(code) && (postTypes.isEmpty() || postTypes.contains(Records.str(p, "postType"))
                    || postTypes.contains(SAFETY) && server.accounts.safer(code))) {
                list.add(p);
            }
        }
        return list;
    }

    private String codeOfPhone(JsonObject body) throws ApiError {
        String phone = Records.str(body, "moblie");
        Accounts.Account a = server.accounts.byPhone(phone == null ? Records.str(body, "phone") : phone);
        if (a == null) {
            throw new ApiError("U10013", "该手机号未注册");
        }
        return a.imCode != null ? a.imCode : a.userCode;
    }

    /** A pending request from one to another; a second one before it is answered replaces its reason. */
    private synchronized Object request(String from, String to, String reason) throws ApiError {
        if (to == null || server.accounts.byCode(to) == null) {
            throw new ApiError("U10013", "用户不存在");
        }
        if (to.equals(from)) {
            throw new ApiError("I10001", "不能添加自己为好友");
        }
        if (areFriends(from, to)) {
            throw new ApiError("I10002", "对方已经是您的好友");
        }
        JsonObject filter = new JsonObject();
        filter.addProperty("fromCode", from);
        filter.addProperty("toCode", to);
        filter.addProperty("status", 11);
        List<JsonObject> pending = requests.find(filter);
        if (!pending.isEmpty()) {
            JsonObject edit = new JsonObject();
            edit.addProperty("requestCode", Records.str(pending.get(0), "requestCode"));
            edit.addProperty("reason", reason);
            requests.edit(edit);
            return null;
        }
        filter.addProperty("reason", reason);
        requests.save(filter, from);
        server.push.send(to, null, reason, "01", "09");
        return null;
    }

    private Object requestList(ApiServer.Call c) {
        JsonObject filter = new JsonObject();
        filter.addProperty("toCode", me(c));
        List<JsonObject> mine = requests.find(filter);
        Collections.reverse(mine);
        int num = Math.max(1, c.body.has("pageNum") ? c.body.get("pageNum").getAsInt() : 1);
        int size = Math.max(1, c.body.has("pageSize") ? c.body.get("pageSize").getAsInt() : 10);
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(mine.size(), num * size); i++) {
            JsonObject r = mine.get(i);
            JsonObject from = person(Records.str(r, "fromCode"));
            JsonObject row = new JsonObject();
            row.addProperty("requestCode", Records.str(r, "requestCode"));
            row.addProperty("name", Records.str(from, "name"));
            row.addProperty("avatar", Records.str(from, "avatar"));
            row.addProperty("message", Records.str(r, "reason"));
            row.add("status", r.get("status"));
            list.add(row);
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", num);
        page.add("list", list);
        return page;
    }

    /** Accepts (status true) or refuses a request made to the caller, once. */
    private synchronized Object answer(ApiServer.Call c) throws ApiError {
        JsonObject filter = new JsonObject();
        filter.addProperty("requestCode", Records.str(c.body, "requestCode"));
        filter.addProperty("toCode", me(c));
        List<JsonObject> found = requests.find(filter);
        if (found.isEmpty()) {
            throw new ApiError("S10004", "申请不存在");
        }
        if (found.get(0).get("status").getAsInt() != 11) {
            throw new ApiError("I10003", "该申请已处理");
        }
        boolean accept = !c.body.has("status") || c.body.get("status").getAsBoolean();
        filter.addProperty("status", accept ? 12 : 13);
        requests.edit(filter);
        if (accept) {
            String from = Records.str(found.get(0), "fromCode");
            String to = me(c);
            friends.computeIfAbsent(from, k -> new LinkedHashSet<>()).add(to);
            friends.computeIfAbsent(to, k -> new LinkedHashSet<>()).add(from);
            tellIm(from);
            tellIm(to);
        }
        return null;
    }

    private synchronized Object delete(ApiServer.Call c) {
        String me = me(c);
        String other = Records.str(c.body, "friendCode");
        friends.getOrDefault(me, new HashSet<>()).remove(other);
        friends.getOrDefault(other, new HashSet<>()).remove(me);
        return null;
    }

    private Object search(ApiServer.Call c) throws ApiError {
        JsonObject user = new JsonObject();
        user.addProperty("userId", codeOfPhone(c.body));
        JsonArray list = new JsonArray();
        list.add(user);
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private Object detail(ApiServer.Call c) throws ApiError {
        String code = Records.str(c.body, "principalCode");
        if (code == null || server.accounts.byCode(code) == null) {
            throw new ApiError("U10013", "用户不存在");
        }
        JsonObject p = person(code);
        String me = me(c);
        p.addProperty("isFriend", areFriends(me, code));
        p.addProperty("type", p.get("principalType").getAsInt());
        // The blacklist endpoints (RecruitEndpoints) keep one list for the chat and recruitment.
        p.addProperty("blacklist", !server.records("blacklist", "blacklistCode").find(RecruitEndpoints.filter("ownerCode", me, "blockedPrincipalCode", code)).isEmpty());
        p.add("workUnitNames", groups == null ? new JsonArray() : groups.workGroupNames(code));
        return p;
    }
}
