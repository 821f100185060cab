package com.cylavo.stubserver;

import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Replacement backend server: the chat kit's other services. Reports of a person, an employer or
 * a chat (stored as reports); the helmet alarm monitor (from the alerts that the helmets'
 * service reports, "deviceAlert" records, at the devices of the caller's projects); and the red-envelope lottery
 * (GET /ILottery/cashLottery?userId&period&sequence, answered in the lottery service's own
 * {isSucceed, data:{isWon, cashBonus}} shape): the first "sequence" people who open a period win
 * a random amount, later ones lose, and each person opens a period once.
 */
public class ImEndpoints {
    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    /** period to the people who opened it and whether each won. */
    private final Map<String, Map<String, String>> draws = new HashMap<>();

    ImEndpoints(ApiServer s) {
        server = s;
        Records reports = s.records("report", "reportCode");
        reports.serveSave(s, "toEmployerReport/report", true);
        reports.serveSave(s, "toUserReport/report", true);
        reports.serveSave(s, "chatsreport/report", true);
        s.route("bluetooth/device/alert/list", true, this::alarmList);
        s.http.createContext("/ILottery/cashLottery", this::lottery);
    }

    /** A signal from the server (IM's "admin") to one person's IM, in the app's process. */
    static void signal(ApiServer server, String to, MessageContent content) {
        if (server.tellsIm && to != null) {
            ChatManager.Instance().deliverMessage(GroupEndpoints.SYSTEM, new Conversation(Conversation.ConversationType.Single, to), content);
        }
    }

    /** A signal that carries a changed value (extra), when there is one. */
    static void signal(ApiServer server, String to, MessageContent content, String extra) {
        content.extra = extra;
        signal(server, extra == null ? null : to, content);
    }

    /**
     * The devices of the caller's projects that people are near now, from the helmets' reports in
     * order (10 first seen, 11 still there, 12 gone), each with the bound device's place (address)
     * and the people.
     */
    private Object alarmList(ApiServer.Call c) {
        Map<String, Set<String>> near = new LinkedHashMap<>();
        for (JsonObject r : server.records("deviceAlert", "alertCode").find(new JsonObject())) {
            if (!server.devices.onProjectOf(c, Records.str(r, "deviceId"))) {
                continue;
            }
            Set<String> people = near.computeIfAbsent(Records.str(r, "deviceId"), k -> new LinkedHashSet<>());
            if ("12".equals(Records.str(r, "reportType"))) {
                people.remove(Records.str(r, "principalCode"));
            } else {
                people.add(Records.str(r, "principalCode"));
            }
        }
        JsonArray list = new JsonArray();
        near.forEach((device, people) -> {
            if (people.isEmpty()) {
                return;
            }
            JsonObject filter = new JsonObject();
            filter.addProperty("deviceId", device);
            List<JsonObject> bound = server.records("bluetoothDevice", "deviceRecordCode").find(filter);
            JsonObject alarm = new JsonObject();
            alarm.addProperty("deviceId", device);
            alarm.addProperty("address", bound.isEmpty() ? null : Records.str(bound.get(0), "address"));
            JsonArray users = new JsonArray();
            for (String code : people) {
                JsonObject p = FriendEndpoints.person(server.accounts, code);
                p.addProperty("nickname", Records.str(p, "name"));
                p.addProperty("new", true);
                users.add(p);
            }
            alarm.add("alertUsers", users);
            list.add(alarm);
        });
        return list;
    }

    private void lottery(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JsonObject out = new JsonObject();
        String user = q.get("userId");
        String period = q.get("period");
        int count;
        try {
            count = Integer.parseInt(q.getOrDefault("sequence", ""));
        } catch (NumberFormatException e) {
            count = -1;
        }
        if (user == null || user.isEmpty() || period == null || period.isEmpty() || count < 0) {
            out.addProperty("isSucceed", false);
        } else {
            String bonus;
            synchronized (this) {
                Map<String, String> opened = draws.computeIfAbsent(period, k -> new LinkedHashMap<>());
                bonus = opened.get(user);
                if (bonus == null) {
                    long winners = opened.values().stream().filter(b -> !b.isEmpty()).count();
                    bonus = winners < count ? String.format("%.2f", (1 + random.nextInt(200)) / 100.0) : "";
                    opened.put(user, bonus);
                } else {
                    bonus = null;
                }
            }
            out.addProperty("isSucceed", bonus != null);
            if (bonus != null) {
                JsonObject data = new JsonObject();
                data.addProperty("isWon", !bonus.isEmpty());
                data.addProperty("cashBonus", bonus.isEmpty() ? null : bonus);
                out.add("data", data);
            }
        }
        ApiServer.send(ex, 200, "application/json; charset=utf-8", ApiServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }
}
