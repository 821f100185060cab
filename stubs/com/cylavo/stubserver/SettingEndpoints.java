/*
 * Loads settings.json once in the constructor and seeds the help types, help texts, guides and
 * activities into record stores. Each item's HTML goes into the pages map, and its row is edited
 * afterwards to carry a URL under page/{code}, which serve() answers. serve() also builds the
 * version file and sets "update" by comparing new_version with the query's version through
 * newer(). Push and mute switches are kept per user in memory, starting at 11 and 10. Feedback and
 * warehouse rows are tagged with the owner from principal(), which accepts a named code only when
 * it is one of the caller's own codes.
 */
package com.cylavo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend server: the "me" tab's settings: push and mute switches, feedback, the black
 * warehouse, and what the app only reads (help articles, keep-alive guides, the main screen's
 * activity, the service phone, the version file), loaded from settings.json beside this class.
 * Articles, guides and the activity's pages are served under {server}/page/{code}.
 */
public class SettingEndpoints {
    private final ApiServer server;
    final JsonObject data;
    /** userCode -> {isPush, isMute}; 11 on, 10 off. */
    private final Map<String, JsonObject> switches = new HashMap<>();
    private final Records helpTypes;
    private final Records helpTexts;
    private final Records guides;
    private final Records feedback;
    private final Records warehouse;
    /** page code -> its HTML body. */
    private final Map<String, String> pages = new HashMap<>();

    SettingEndpoints(ApiServer s) {
        server = s;
        try (Reader in = new InputStreamReader(SettingEndpoints.class.getResourceAsStream("settings.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        helpTypes = s.records("helpType", "assistTypeCode").serveQuery(s, "customerAssistText/query/text/type", false, false);
        helpTexts = s.records("helpText", "textCode").serveQuery(s, "customerAssistText/query/text", false, false);
        guides = s.records("guide", "guideCode");
        for (JsonElement t : data.getAsJsonArray("helpTypes")) {
            JsonObject type = t.getAsJsonObject().deepCopy();
            JsonArray texts = type.remove("texts").getAsJsonArray();
            String code = helpTypes.save(type, null).get("assistTypeCode").getAsString();
            for (JsonElement text : texts) {
                JsonObject row = text.getAsJsonObject().deepCopy();
                row.addProperty("assistTypeCode", code);
                paged(helpTexts, row);
            }
        }
        for (JsonElement g : data.getAsJsonArray("guides")) {
            paged(guides, g.getAsJsonObject());
        }
        Records activities = s.records("activity", "activityCode");
        for (JsonElement e : data.getAsJsonArray("activities")) {
            JsonObject row = new JsonObject();
            row.add("title", e.getAsJsonObject().get("title"));
            String code = activities.save(row, null).get("activityCode").getAsString();
            for (String part : new String[]{"main", "detail"}) {
                pages.put(code + "-" + part, e.getAsJsonObject().get(part).getAsString());
                row.addProperty("url" + Character.toUpperCase(part.charAt(0)) + part.substring(1), s.url() + "page/" + code + "-" + part);
            }
            row.addProperty("activityCode", code);
            try {
                activities.edit(row);
            } catch (ApiError err) {
                throw new IllegalStateException(err);
            }
        }
        s.route("activity/query/latest", true, c -> {
            List<JsonObject> all = activities.find(new JsonObject());
            return all.isEmpty() ? null : all.get(all.size() - 1);
        });
        s.route("android/guide/list", false, this::guides);
        s.route("feedback/getServicePhone", false, c -> data.get("servicePhone").getAsString());
        s.route("appSystemConfig/get/status", true, c -> switches(c).deepCopy());
        s.route("appSystemConfig/edit", true, this::editSwitches);

        feedback = s.records("feedback", "feedbackCode");
        s.route("feedback/save", true, this::saveFeedback);
        s.route("feedback/query", true, c -> feedback.page(owned(c)));

        warehouse = s.records("warehouse", "warehouseCode");
        s.route("black/warehouse/add", true, this::addWarehouse);
        s.route("black/warehouse/query", true, this::queryWarehouse);
        s.route("black/warehouse/remove", true, this::removeWarehouse);
    }

    /** Stores the row (content left aside) with the URL of its page. */
    private void paged(Records kind, JsonObject in) {
        JsonObject row = in.deepCopy();
        row.remove("content");
        row = kind.save(row, null);
        String code = row.get(kind.codeField).getAsString();
        pages.put(code, in.get("content").getAsString());
        JsonObject edit = new JsonObject();
        edit.addProperty(kind.codeField, code);
        edit.addProperty("url", server.url() + "page/" + code);
        try {
            kind.edit(edit);
        } catch (ApiError e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serves the pages and the version file; false for any other path. */
    boolean serve(HttpExchange ex, String path) throws IOException {
        String[] seg = path.replaceFirst("^/", "").split("/");
        if (seg.length == 2 && "page".equals(seg[0]) && pages.containsKey(seg[1])) {
            String html = "<html><head><meta charset=\"utf-8\"></head><body>" + pages.get(seg[1]) + "</body></html>";
            ApiServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (seg.length == 3 && "AndroidApk".equals(seg[0]) && "json.txt".equals(seg[2])) {
            String query = ex.getRequestURI().getQuery();
            String have = query == null ? "" : query.replaceFirst("^(.*&)?version=([^&]*).*$", "$2");
            JsonObject file = data.getAsJsonObject("version").deepCopy();
            String latest = file.get("new_version").getAsString();
            file.addProperty("update", newer(latest, have) ? "Yes" : "No");
            file.addProperty("apk_file_url", server.url() + "file/" + seg[1] + "-" + latest + ".apk");
            ApiServer.send(ex, 200, "application/json; charset=utf-8", file.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    /** Whether dotted version a is above b (a missing or unreadable b counts as none). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The guides of the phone's brand and system version, in their order; 500004 when none. */
    private Object guides(ApiServer.Call c) throws ApiError {
        String brand = Records.str(c.body, "abbreviation");
        String version = Records.str(c.body, "version");
        List<JsonObject> all = guides.find(new JsonObject());
        JsonArray out = new JsonArray();
        all.stream().filter(g -> g.get("abbreviation").getAsString().equalsIgnoreCase(brand)
                        && (version == null || g.get("version").getAsString().equals(version)))
                .sorted((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt())
                .forEach(out::add);
        if (out.size() == 0) {
            throw new ApiError("500004", "暂无引导");
        }
        return out;
    }

    private synchronized JsonObject switches(ApiServer.Call c) {
        return switches.computeIfAbsent(c.account.userCode, k -> {
            JsonObject s = new JsonObject();
            s.addProperty("isPush", 11);
            s.addProperty("isMute", 10);
            return s;
        });
    }

    private synchronized Object editSwitches(ApiServer.Call c) throws ApiError {
        JsonObject held = switches(c);
        for (String k : new String[]{"isPush", "isMute"}) {
            String v = Records.str(c.body, k);
            if (v != null) {
                if (!v.equals("10") && !v.equals("11")) {
                    throw new ApiError("S10002", "参数错误");
                }
                held.addProperty(k, Integer.valueOf(v));
            }
        }
        return null;
    }

    /** The caller's code named in the request (its user or employer code), else its user code. */
    private static String principal(ApiServer.Call c, String field) {
        String code = Records.str(c.body, field);
        Accounts.Account a = c.account;
        return code != null && (code.equals(a.userCode) || code.equals(a.employerCode)) ? code : a.userCode;
    }

    /** The request's paging with the caller as the only filter. */
    private static JsonObject owned(ApiServer.Call c) {
        JsonObject filter = new JsonObject();
        for (String k : new String[]{"pageNum", "pageSize"}) {
            if (c.body.has(k)) {
                filter.add(k, c.body.get(k));
            }
        }
        filter.addProperty("ownerCode", principal(c, "principalCode"));
        return filter;
    }

    private Object saveFeedback(ApiServer.Call c) throws ApiError {
        String content = Records.str(c.body, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError("S10002", "请输入反馈内容");
        }
        JsonObject row = new JsonObject();
        row.addProperty("content", content);
        row.addProperty("images", c.body.has("images") && c.body.get("images").isJsonArray() ? c.body.get("images").toString() : null);
        row.addProperty("replyContent", (String) null);
        row.addProperty("updateTime", ApiServer.now());
        row.addProperty("ownerCode", principal(c, "principalCode"));
        return feedback.save(row, null).get("feedbackCode").getAsString();
    }

    /** The display name of a user, employer or group code, as far as the store knows it. */
    private String nameOf(String code) {
        Accounts.Account a = code == null ? null : server.accounts.byCode(code);
        if (a == null) {
            return code;
        }
        JsonObject profile = code.equals(a.employerCode) ? a.bProfile : a.cProfile;
        return profile != null && profile.has("nickname") ? profile.get("nickname").getAsString() : a.phone;
    }

    private synchronized Object addWarehouse(ApiServer.Call c) throws ApiError {
        String owner = principal(c, "currentUserCode");
        String code = Records.str(c.body, "principalCode");
        Accounts.Account a = code == null ? null : server.accounts.byCode(code);
        if (a == null) {
            throw new ApiError("S10004", "用户不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("ownerCode", owner);
        row.addProperty("principalCode", code);
        if (warehouse.find(row).isEmpty()) {
            row.addProperty("nickname", nameOf(code));
            row.addProperty("phone", a.phone);
            JsonObject profile = a.cProfile;
            row.addProperty("avatar", profile != null && profile.has("avatar") ? profile.get("avatar").getAsString() : null);
            row.addProperty("idCard", profile != null && profile.has("idCard") ? profile.get("idCard").getAsString() : null);
            warehouse.save(row, null);
        }
        return null;
    }

    /** Paged; the key, when given, must be part of the nickname or the phone. */
    private Object queryWarehouse(ApiServer.Call c) {
        String key = Records.str(c.body, "key");
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", principal(c, "currentUserCode"));
        JsonArray list = new JsonArray();
        for (JsonObject row : warehouse.find(filter)) {
            if (key == null || key.isEmpty() || row.get("phone").getAsString().contains(key)
                    || (row.get("nickname").isJsonPrimitive() && row.get("nickname").getAsString().contains(key))) {
                list.add(row);
            }
        }
        int num = Math.max(1, c.body.has("pageNum") ? c.body.get("pageNum").getAsInt() : 1);
        int size = Math.max(1, c.body.has("pageSize") ? c.body.get("pageSize").getAsInt() : 10);
        JsonArray page = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(list.size(), num * size); i++) {
            page.add(list.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("list", page);
        out.addProperty("pageNum", num);
        return out;
    }

    private synchronized Object removeWarehouse(ApiServer.Call c) throws ApiError {
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", principal(c, "currentUserCode"));
        filter.addProperty("principalCode", Records.str(c.body, "principalCode"));
        List<JsonObject> found = warehouse.find(filter);
        if (found.isEmpty()) {
            throw new ApiError("S10004", "记录不存在");
        }
        warehouse.del(found.get(0).get("warehouseCode").getAsString());
        return null;
    }
}
