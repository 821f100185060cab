package com.cylavo.stubserver;

import cn.wildfirechat.message.AlarmSaferCancelMessageContent;
import cn.wildfirechat.message.AlarmSaferMessageContent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend server: the project manager's white list and the safety officer's members
 * (white-list entries of business type 11), the helmets bound to projects, and the hardware status
 * and the helmet alerts that the Bluetooth service reports ("deviceAlert" records, which
 * ImEndpoints' alarm monitor reads; a first sighting is pushed to the project's safety officers).
 */
public class DeviceEndpoints {
    private final ApiServer server;
    private final Records white;
    private final Records devices;
    private final Map<String, JsonObject> status = new HashMap<>();

    DeviceEndpoints(ApiServer s) {
        server = s;
        white = s.records("white", "whiteCode");
        devices = s.records("bluetoothDevice", "deviceRecordCode");
        s.route("white/synthesis", true, c -> {
            String key = Records.str(c.body, "key");
            String plain = ProfileEndpoints.aes(key);
            Accounts.Account a = find(plain != null ? plain : key);
            for (JsonObject w : entries(c.account.userCode, "10")) {
                if (a.userCode.equals(Records.str(w, "principalCode"))) {
                    throw new ApiError("U10063", "该用户已在白名单中");
                }
            }
            return detail(a);
        });
        s.route("white/detail", true, c -> detail(byCode(Records.str(c.body, "principalCode"))));
        s.route("white/add", true, this::add);
        s.route("white/query", true, c -> {
            String key = Records.str(c.body, "key");
            List<JsonObject> list = entries(c.account.userCode, "10");
            list.removeIf(w -> key != null && !key.isEmpty() && !(Records.str(w, "name") + Records.str(w, "phone")).contains(key));
            return Records.page(list, c.body);
        });
        s.route("white/query/bystatus", true, c -> Records.page(entries(c.account.userCode, Records.str(c.body, "bizType")), c.body));
        s.route("bluetooth/device/edit", true, this::edit);
        s.route("bluetooth/device/bind/by/program/list", true, c -> list("programCode", Records.str(c.body, "programCode")));
        s.route("bluetooth/device/list", true, c -> list("operatorCode", c.account.userCode));
        // The caller's projects in progress, to which its devices are bound.
        s.route("program/manager/group/bind/program/list", true, c -> Records.page(
                s.records("program", "programCode").find(RecruitEndpoints.filter("principalCode", RecruitEndpoints.me(c), "status", "10")), c.body));
        s.route("bluetooth/device/get/info/by/code", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : c.body.getAsJsonArray("deviceId")) {
                list("bluetoothDeviceCode", id.getAsString()).forEach(out::add);
            }
            return out;
        });
        s.route("bluetooth/device/alert/report", true, this::alert);
        s.route("workchats/update/hardware/status", true, c -> {
            JsonObject row = c.body.deepCopy();
            row.addProperty("updateTime", ApiServer.now());
            synchronized (status) {
                status.put(c.account.userCode, row);
            }
            return null;
        });
    }

    /**
     * A helmet's report of its wearer near a device (10 first seen, 11 still there, 12 gone),
     * stored for the alarm monitor; a first sighting is pushed (type 22, a notification that opens
     * the monitor) to the safety officers hired on the device's project, and a first sighting and
     * a departure are signalled to their IM (AlarmSafer, AlarmSaferCancel), so an open monitor
     * reloads.
     */
    private Object alert(ApiServer.Call c) {
        JsonObject row = server.records("deviceAlert", "alertCode").save(c.body, c.userCode());
        String device = Records.str(c.body, "deviceId");
        String type = Records.str(c.body, "reportType");
        String name = Records.str(FriendEndpoints.person(server.accounts, Records.str(c.body, "principalCode")), "name");
        List<JsonObject> bound = list("deviceId", device);
        String place = bound.isEmpty() ? device : Records.str(bound.get(0), "address");
        for (String officer : officers(device)) {
            if ("10".equals(type)) {
                server.push.send(officer, "安全警报", name + "进入危险区域：" + place, "01", "22");
                ImEndpoints.signal(server, officer, new AlarmSaferMessageContent());
            } else if ("12".equals(type)) {
                ImEndpoints.signal(server, officer, new AlarmSaferCancelMessageContent());
            }
        }
        return row.get("alertCode").getAsString();
    }

    /** The project that the device is bound to, or null. */
    private String program(String deviceId) {
        List<JsonObject> bound = list("deviceId", deviceId);
        return bound.isEmpty() ? null : Records.str(bound.get(0), "programCode");
    }

    /** The safety officers (a post of 安全管理, as the app tells them) hired on the device's project. */
    private List<String> officers(String deviceId) {
        List<String> out = new java.util.ArrayList<>();
        String program = program(deviceId);
        for (JsonObject h : server.records("hire", "hireCode").find(RecruitEndpoints.filter("programCode", program == null ? "" : program))) {
            String code = Records.str(h, "userCode");
            if (server.accounts.safer(code) && !out.contains(code)) {
                out.add(code);
            }
        }
        return out;
    }

    /** Whether the caller bound the device, or it is bound to one of the caller's projects (owned, or hired on). */
    boolean onProjectOf(ApiServer.Call c, String deviceId) {
        List<JsonObject> bound = list("deviceId", deviceId);
        String program = bound.isEmpty() ? null : Records.str(bound.get(0), "programCode");
        if (program == null) {
            return !bound.isEmpty() && c.account.userCode.equals(Records.str(bound.get(0), "operatorCode"));
        }
        for (JsonObject p : server.records("program", "programCode").find(RecruitEndpoints.filter("programCode", program))) {
            if (RecruitEndpoints.me(c).equals(Records.str(p, "principalCode"))) {
                return true;
            }
        }
        return !server.records("hire", "hireCode").find(RecruitEndpoints.filter("programCode", program, "userCode", c.account.userCode)).isEmpty();
    }

    /** The hardware state that the user's Bluetooth service last reported, or null. */
    public JsonObject hardwareStatus(String userCode) {
        synchronized (status) {
            return status.get(userCode);
        }
    }

    private List<JsonObject> list(String field, String value) {
        JsonObject filter = new JsonObject();
        filter.addProperty(field, value == null ? "" : value);
        return devices.find(filter);
    }

    /** The person of a phone, an ID number or the user code that a scanned card carries. */
    private Accounts.Account find(String phoneOrId) throws ApiError {
        Accounts.Account a = server.accounts.byPhone(phoneOrId);
        if (a == null && phoneOrId != null) {
            a = server.accounts.byCode(phoneOrId);
        }
        if (a == null) {
            JsonObject filter = new JsonObject();
            filter.addProperty("idCard", phoneOrId == null ? "" : phoneOrId);
            for (JsonObject auth : server.records("userAuth", "authCode").find(filter)) {
                a = server.accounts.byCode(auth.get("ownerCode").getAsString());
            }
        }
        if (a == null) {
            throw new ApiError("U10062", "未找到该用户");
        }
        return a;
    }

    private Accounts.Account byCode(String code) throws ApiError {
        Accounts.Account a = server.accounts.byCode(code);
        if (a == null) {
            throw new ApiError("U10062", "未找到该用户");
        }
        return a;
    }

    /** A worker as the white-list screens show one: name, phone and the projects of the entries. */
    private JsonObject detail(Accounts.Account a) {
        JsonObject out = new JsonObject();
        JsonObject p = a.cProfile;
        out.addProperty("principalCode", a.userCode);
        out.addProperty("phone", a.phone);
        out.addProperty("name", p != null && p.has("nickname") ? p.get("nickname").getAsString() : a.phone);
        JsonObject filter = new JsonObject();
        filter.addProperty("principalCode", a.userCode);
        JsonArray projects = new JsonArray();
        for (JsonObject w : white.find(filter)) {
            projects.add(Records.str(w, "ownerName"));
        }
        out.add("projectName", projects);
        // The days the worker was rated (AttendanceEndpoints): average, share of good (4-5) and bad (1-2) days.
        List<JsonObject> rated = server.records("attendance", "attendCode").find(RecruitEndpoints.filter("principalCode", a.userCode, "evaluate", "10"));
        int sum = 0;
        int good = 0;
        int bad = 0;
        for (JsonObject r : rated) {
            int score = r.get("score").getAsInt();
            sum += score;
            good += score >= 4 ? 1 : 0;
            bad += score <= 2 ? 1 : 0;
        }
        int n = Math.max(1, rated.size());
        out.addProperty("cumulAverageScore", (float) sum / n);
        out.addProperty("posFeedback", (float) good / n);
        out.addProperty("negaFeedback", (float) bad / n);
        out.addProperty("blackRecordCount", server.records("blacklist", "blacklistCode")
                .find(RecruitEndpoints.filter("blockedPrincipalCode", a.userCode)).size());
        return out;
    }

    private List<JsonObject> entries(String owner, String bizType) {
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", owner);
        filter.addProperty("bizType", bizType == null ? "10" : bizType);
        return white.find(filter);
    }

    /** Adds a worker to the caller's white list, once. */
    private Object add(ApiServer.Call c) throws ApiError {
        Accounts.Account a = byCode(Records.str(c.body, "principalCode"));
        String bizType = Records.str(c.body, "bizType") == null ? "10" : Records.str(c.body, "bizType");
        synchronized (white) {
            for (JsonObject w : entries(c.account.userCode, bizType)) {
                if (a.userCode.equals(Records.str(w, "principalCode"))) {
                    throw new ApiError("U10063", "该用户已在白名单中");
                }
            }
            JsonObject entry = detail(a);
            entry.remove("projectName");
            entry.addProperty("bizType", bizType);
            String name = Records.str(c.body, "name");
            if (name != null && !name.isEmpty()) {
                entry.addProperty("name", name);
            }
            if (a.cProfile != null && a.cProfile.has("avatar")) {
                entry.add("avatar", a.cProfile.get("avatar"));
            }
            JsonObject owner = c.account.cProfile != null ? c.account.cProfile : c.account.bProfile;
            entry.addProperty("ownerName", owner != null && owner.has("nickname") ? owner.get("nickname").getAsString() : c.account.phone);
            white.save(entry, c.account.userCode);
        }
        return null;
    }

    /**
     * Binds a device, named by its own code, to the caller, or edits the caller's device (place,
     * name, project, alert); a device bound by someone else is refused: it is bound once.
     */
    private Object edit(ApiServer.Call c) throws ApiError {
        String code = Records.str(c.body, "bluetoothDeviceCode");
        if (code == null || code.isEmpty()) {
            throw new ApiError("D10002", "设备信息不完整");
        }
        JsonObject row = new JsonObject();
        for (String k : new String[]{"address", "alert", "programCode", "deviceId", "bluetoothDeviceCode"}) {
            if (c.body.has(k) && !c.body.get(k).isJsonNull()) {
                row.add(k, c.body.get(k));
            }
        }
        row.add("name", row.get("deviceId"));
        synchronized (devices) {
            List<JsonObject> found = list("bluetoothDeviceCode", code);
            if (found.isEmpty()) {
                row.addProperty("operatorCode", c.account.userCode);
                devices.save(row, c.account.userCode);
            } else if (!c.account.userCode.equals(Records.str(found.get(0), "ownerCode"))) {
                throw new ApiError("D10001", "该设备已被绑定");
            } else {
                row.add("deviceRecordCode", found.get(0).get("deviceRecordCode"));
                devices.edit(row);
            }
        }
        return null;
    }
}
