package com.cylavo.stubserver;

import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Replacement backend server: accounts, SMS codes, tokens and the endpoints of the start, login
 * and registration. An account is one phone; its identities are the types it registered
 * ("11", "12" worker side, "13", "14" employer side).
 */
public class Accounts {
    static final long SMS_VALID_MS = 5 * 60_000L;
    static final long VERIFIED_MS = 10 * 60_000L;

    public static class Account {
        public final String userCode;
        public String phone;
        String password;
        String postType;
        String employerCode;
        String imToken;
        /** The code (userCode or employerCode) this account last asked an IM token for. */
        String imCode;
        final TreeSet<String> identities = new TreeSet<>();
        /** The worker and employer profiles, made by their save endpoints or the registration. */
        JsonObject cProfile;
        JsonObject bProfile;
        final String createTime = ApiServer.now();

        Account(String userCode, String phone) {
            this.userCode = userCode;
            this.phone = phone;
        }
    }

    private static final class Sms {
        final String code;
        final long sentAt;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /** Least time between two codes to one phone (B10034 when shorter). */
    public volatile long smsIntervalMs = 60_000L;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, Long> verified = new HashMap<>();
    /** Phones whose account was cancelled (user/logoff). */
    private final java.util.Set<String> cancelled = new java.util.HashSet<>();
    /** token -> account; a token replaced by a later login of its account maps to null. */
    private final Map<String, Account> tokens = new HashMap<>();
    /** token -> when it was issued; past settings.json's tokenValidDays it is G10006. */
    public final Map<String, Long> issuedAt = new HashMap<>();
    /** The one-click access tokens already exchanged: each signs in once. */
    private final java.util.Set<String> usedAccessTokens = new java.util.HashSet<>();
    private int next = 1;
    private final ApiServer server;

    Accounts(ApiServer s) {
        this.server = s;
        s.route("sms/send", false, this::smsSend);
        s.route("user/v2/login", false, this::login);
        s.route("user/get/one/click/login/mobile", false, this::oneClick);
        s.route("user/v2/register", false, this::register);
        s.route("user/ismore/identity", false, this::identity);
        s.route("user/find/login/password", false, this::findPassword);
        s.route("user/get/user/detail", true, c -> workerDetail(c.account));
        s.route("employer/get/employer/detail", true, c -> employerDetail(c.account));
        s.route("user/current/post/type", true, c -> c.account.postType);
        s.route("user/logout", true, this::logout);
        s.route("im/user/token", true, this::imToken);
    }

    /**
     * The account of a token; with login, an unknown token is G10002, a replaced one G10004 and
     * one older than its lifetime G10006.
     */
    synchronized Account session(String token, boolean login) throws ApiError {
        Account a = token == null ? null : tokens.get(token);
        long lifetime = server.settings.data.get("tokenValidDays").getAsLong() * 24 * 3600_000L;
        if (login && a != null && System.currentTimeMillis() - issuedAt.get(token) > lifetime) {
            throw new ApiError("G10006", "令牌已过期");
        }
        if (login && a == null) {
            if (token != null && tokens.containsKey(token)) {
                throw new ApiError("G10004", "其他设备登录，令牌失效");
            }
            throw new ApiError("G10002", "令牌已失效");
        }
        return a;
    }

    /** The last SMS code sent to the phone (what the phone's owner reads), or null. */
    public synchronized String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    synchronized Object smsSend(ApiServer.Call c) throws ApiError {
        String phone = phone(c.body);
        long now = System.currentTimeMillis();
        Sms last = sms.get(phone);
        if (last != null && now - last.sentAt < smsIntervalMs) {
            throw new ApiError("B10034", "验证码发送过于频繁，请一分钟后再试");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new Sms(code, now));
        System.out.println("[sms] " + phone + ": " + code);
        return null;
    }

    /** Checks and uses up the phone's SMS code; the phone then counts as verified for a while. */
    synchronized void useSms(String phone, String code) throws ApiError {
        Sms s = sms.get(phone);
        if (s == null || code == null || !s.code.equals(code) || System.currentTimeMillis() - s.sentAt > SMS_VALID_MS) {
            throw new ApiError("U10012", "验证码错误或已过期");
        }
        sms.remove(phone);
        verified.put(phone, System.currentTimeMillis());
    }

    private synchronized Object login(ApiServer.Call c) throws ApiError {
        String phone = phone(c.body);
        String password = Records.str(c.body, "password");
        Account a = byPhone.get(phone);
        if (a == null && cancelled.contains(phone) && !"11".equals(Records.str(c.body, "loginType"))) {
            throw new ApiError("U10015", "该账号已注销");
        }
        if ("11".equals(Records.str(c.body, "loginType"))) {
            useSms(phone, password);
        } else if (a != null && (a.password == null || !a.password.equals(password))) {
            throw new ApiError("U10011", "账号或密码错误");
        }
        if (a == null) {
            throw new ApiError("U10013", "该手机号未注册");
        }
        return signIn(a, Records.str(c.body, "type"));
    }

    /** A new session of the account; another device signed in to it is told it was replaced. */
    private JsonObject signIn(Account a, String type) {
        if (tokens.containsValue(a)) {
            for (String code : new String[]{a.userCode, a.employerCode}) {
                server.push.send(code, null, null, "02", "11");
            }
        }
        return token(a, registerType(a, type));
    }

    /**
     * One-click login: the carrier's access token, sent in chunks, names the SIM's number (the
     * number and ':' lead its Base64 bytes; the carrier can't be had). A registered number is
     * signed in as the SMS login signs it in; a new one counts as verified by SMS, so that its
     * registration follows (registerType "10").
     */
    private synchronized Object oneClick(ApiServer.Call c) throws ApiError {
        StringBuilder accessToken = new StringBuilder();
        if (c.body.has("accessToken") && c.body.get("accessToken").isJsonArray()) {
            c.body.getAsJsonArray("accessToken").forEach(part -> accessToken.append(part.getAsString()));
        }
        String phone;
        try {
            byte[] bytes = java.util.Base64.getDecoder().decode(accessToken.toString());
            phone = new String(bytes, 0, Math.min(12, bytes.length), java.nio.charset.StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            phone = "";
        }
        if (!phone.matches("1\\d{10}:") || !usedAccessTokens.add(accessToken.toString())) {
            throw new ApiError("U10021", "一键登录失败，请使用其他方式登录");
        }
        phone = phone.substring(0, 11);
        Account a = byPhone.get(phone);
        JsonObject out;
        if (a == null || a.identities.isEmpty()) {
            verified.put(phone, System.currentTimeMillis());
            out = new JsonObject();
            out.addProperty("registerType", "10");
        } else {
            out = signIn(a, null);
        }
        out.addProperty("phone", phone);
        return out;
    }

    /** "11": signed in as employer, "12": as worker, "10": the account lacks the identity asked. */
    static String registerType(Account a, String type) {
        if (type == null || type.isEmpty()) {
            type = a.identities.isEmpty() ? null : a.identities.first();
        }
        if (type == null || !a.identities.contains(type)) {
            return "10";
        }
        return "13".equals(type) || "14".equals(type) ? "11" : "12";
    }

    synchronized JsonObject token(Account a, String registerType) {
        tokens.replaceAll((t, owner) -> owner == a ? null : owner);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        issuedAt.put(token, System.currentTimeMillis());
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("registerType", registerType);
        return out;
    }

    private synchronized Object register(ApiServer.Call c) throws ApiError {
        String phone = phone(c.body);
        Long at = verified.get(phone);
        boolean self = c.account != null && c.account.phone.equals(phone);
        if (!self && (at == null || System.currentTimeMillis() - at > VERIFIED_MS)) {
            throw new ApiError("U10014", "请先完成短信验证");
        }
        Account a = byPhone.get(phone);
        if (a == null) {
            a = new Account(String.format("U%08d", next++), phone);
            byPhone.put(phone, a);
        }
        String type = Records.str(c.body, "type");
        if (type != null) {
            a.identities.add(type);
        }
        boolean employer = "11".equals(Records.str(c.body, "userType"));
        if (employer) {
            if (a.employerCode == null) {
                a.employerCode = String.format("E%08d", next++);
            }
            if (a.bProfile == null) {
                a.bProfile = new JsonObject();
            }
            for (String k : new String[]{"nickname", "avatar", "company", "introduction", "post"}) {
                if (c.body.has(k)) {
                    a.bProfile.add(k, c.body.get(k));
                }
            }
            // The company's code, as the profile save keeps it (the licence OCR reads it).
            String company = Records.str(c.body, "company");
            if (company != null && !company.trim().isEmpty()) {
                a.bProfile.add("enterpriseCode", server.profiles.enterpriseCode(c.body, a.employerCode));
            }
        } else if (c.body.has("postType") && !c.body.get("postType").isJsonNull()) {
            a.postType = c.body.get("postType").getAsString();
        }
        FriendEndpoints.tellIm(server, employer ? a.employerCode : a.userCode);
        return token(a, employer ? "11" : "12");
    }

    private synchronized Object identity(ApiServer.Call c) throws ApiError {
        String phone = phone(c.body);
        Account a = byPhone.get(phone);
        JsonArray types = new JsonArray();
        if (a != null) {
            a.identities.forEach(types::add);
        }
        JsonObject out = new JsonObject();
        out.addProperty("phone", phone);
        out.add("type", types);
        return out;
    }

    private synchronized Object findPassword(ApiServer.Call c) throws ApiError {
        String phone = phone(c.body);
        Account a = byPhone.get(phone);
        if (a == null) {
            throw new ApiError("U10013", "该手机号未注册");
        }
        String password = Records.str(c.body, "password");
        if (password == null || password.isEmpty()) {
            throw new ApiError("S10002", "请输入新密码");
        }
        useSms(phone, Records.str(c.body, "smsAuthCode"));
        a.password = password;
        return null;
    }

    private synchronized JsonObject workerDetail(Account a) {
        if (a.cProfile == null) {
            return null;
        }
        JsonObject out = a.cProfile.deepCopy();
        common(a, out);
        out.addProperty("postType", a.postType == null ? null : Integer.valueOf(a.postType));
        // "Normal": a worker with no work type chosen yet (the "me" tab asks to add one).
        out.addProperty("isNormal", !out.has("workerTypeCode") || out.get("workerTypeCode").isJsonNull());
        // Free to take work (10) until the worker switches (RecruitEndpoints); a team leader (班组长)
        // unless set; "menber": a paid member; "totalBalance": the wallet's.
        if (!out.has("workStatus")) {
            out.addProperty("workStatus", 10);
        }
        if (!out.has("leader")) {
            out.addProperty("leader", "班组长".equals(Records.str(out, "postName")));
        }
        out.addProperty("menber", server.wallet.member(a.userCode) != null);
        out.addProperty("totalBalance", server.wallet.balance(a.userCode).toPlainString());
        // An uploaded qualification certificate ("image") is under review (12), as workerTypeLicense answers it.
        if (out.has("image") && !out.has("licenseStatus")) {
            out.addProperty("licenseStatus", 12);
        }
        // "white": the project manager whose white list (DeviceEndpoints, business type 10) holds the worker.
        for (JsonObject w : server.records("white", "whiteCode").find(RecruitEndpoints.filter("principalCode", a.userCode, "bizType", "10"))) {
            out.addProperty("white", Records.str(w, "ownerName"));
        }
        return out;
    }

    private synchronized JsonObject employerDetail(Account a) {
        if (a.bProfile == null) {
            return null;
        }
        JsonObject out = a.bProfile.deepCopy();
        common(a, out);
        out.addProperty("employerCode", a.employerCode);
        return out;
    }

    private static void common(Account a, JsonObject out) {
        out.addProperty("userCode", a.userCode);
        out.addProperty("phone", a.phone);
        out.addProperty("passwordExist", a.password != null);
        out.addProperty("createTime", a.createTime);
        if (!out.has("authStatus")) {
            out.addProperty("authStatus", 10);
        }
    }

    private synchronized Object logout(ApiServer.Call c) {
        tokens.remove(c.token);
        return null;
    }

    private synchronized Object imToken(ApiServer.Call c) throws ApiError {
        String code = Records.str(c.body, "userCode");
        Account a = c.account;
        if (code != null && !code.isEmpty() && !code.equals(a.userCode) && !code.equals(a.employerCode)) {
            throw new ApiError("U10020", "用户不匹配");
        }
        if (a.imToken == null) {
            a.imToken = UUID.randomUUID().toString();
        }
        if (code != null && !code.isEmpty()) {
            a.imCode = code;
        }
        if (server.tellsIm && code != null && !code.isEmpty()) {
            // The IM replacement in this process accepts this token for the user from now on.
            ChatManager.Instance().setToken(code, a.imToken);
            JsonObject profile = code.equals(a.employerCode) ? a.bProfile : a.cProfile;
            String name = profile != null && profile.has("nickname") ? profile.get("nickname").getAsString() : a.phone;
            String avatar = profile != null && profile.has("avatar") ? profile.get("avatar").getAsString() : null;
            ChatManager.Instance().setUserInfo(new UserInfo(code, name, avatar));
        }
        return a.imToken;
    }

    synchronized java.util.List<Account> all() {
        return new java.util.ArrayList<>(byPhone.values());
    }

    private static String phone(JsonObject body) throws ApiError {
        String phone = Records.str(body, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError("U10001", "手机号格式不正确");
        }
        return phone;
    }

    /** The account of a user or employer code, or null. */
    synchronized Account byCode(String code) {
        for (Account a : byPhone.values()) {
            if (a.userCode.equals(code) || code.equals(a.employerCode)) {
                return a;
            }
        }
        return null;
    }

    /** A safety officer, as the app tells one (UserUtils.isSafer): a worker whose post name holds 安全管理. */
    boolean safer(String code) {
        Account a = byCode(code);
        String post = a == null || !a.userCode.equals(code) || a.cProfile == null ? null : Records.str(a.cProfile, "postName");
        return post != null && post.contains("安全管理");
    }

    public synchronized Account byPhone(String phone) {
        return byPhone.get(phone);
    }

    /** Whether the phone passed an SMS check a short while ago. */
    synchronized boolean verified(String phone) {
        Long at = verified.get(phone);
        return at != null && System.currentTimeMillis() - at <= VERIFIED_MS;
    }

    /** Binds the account to another phone; the old one is free again. */
    synchronized void changePhone(Account a, String phone) {
        byPhone.remove(a.phone);
        a.phone = phone;
        byPhone.put(phone, a);
    }

    /** Ends the account: its tokens end, and its phone logs in only as a new registration. */
    synchronized void cancel(Account a) {
        byPhone.remove(a.phone);
        cancelled.add(a.phone);
        tokens.values().removeIf(owner -> owner == a);
    }
}
