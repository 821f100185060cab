package com.cylavo.stubserver;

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
import java.util.Map;
import java.util.Set;

/**
 * Replacement backend server: the chat kit's other services. Reports of a person, an employer or
 * a chat (stored as reports); the helmet alarm monitor (each device's alert, with the people who
 * reported being near it until they report leaving); and the red-envelope lottery
 * (GET /ILottery/cashLottery?userId&period&sequence, answered in the lottery service's own
 * {isSucceed, data:{isWon, cashBonus}} shape): the first "sequence" people who open a period win
 * a random amount, later ones lose, and each person opens a period once.
 */
public class ImEndpoints {
    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    /** deviceId to the codes of the people near it. */
    private final Map<String, Set<String>> alerts = new LinkedHashMap<>();
    /** period to the people who opened it and whether each won. */
    private final Map<String, Map<String, String>> draws = new HashMap<>();

    ImEndpoints(ApiServer s) {
        server = s;
        Records reports = s.records("report", "reportCode");
        reports.serveSave(s, "toEmployerReport/report", true);
        reports.serveSave(s, "toUserReport/report", true);
        reports.serveSave(s, "chatsreport/report", true);
        s.route("bluetooth/device/alert/report", true, this::alarmReport);
        s.route("bluetooth/device/alert/list", true, c -> alarmList());
        s.http.createContext("/ILottery/cashLottery", this::lottery);
    }

    /** 10: first seen near the device, 11: still there, 12: gone. */
    private synchronized Object alarmReport(ApiServer.Call c) throws ApiError {
        String device = Records.str(c.body, "deviceId");
        String type = Records.str(c.body, "reportType");
        if (device == null || type == null) {
            throw new ApiError("S10002", "参数错误");
        }
        String who = Records.str(c.body, "principalCode");
        Set<String> near = alerts.computeIfAbsent(device, k -> new LinkedHashSet<>());
        if ("12".equals(type)) {
            near.remove(who);
            if (near.isEmpty()) {
                alerts.remove(device);
            }
        } else {
            near.add(who);
        }
        return null;
    }

    private synchronized Object alarmList() {
        JsonArray list = new JsonArray();
        alerts.forEach((device, near) -> {
            JsonObject alarm = new JsonObject();
            alarm.addProperty("deviceId", device);
            JsonArray users = new JsonArray();
            for (String code : near) {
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
