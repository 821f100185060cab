package com.cylavo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/**
 * Replacement backend server: the system messages that the backend holds for each user (the
 * notices of certification, applications, hiring and the like) on a Records store. Each message
 * belongs to one user and starts unread (readStatus 0); the query answers a page of the caller's
 * own messages, newest first, and "edit read" marks all of them read (readStatus 1).
 */
public class MessageEndpoints {
    private final Records messages;
    private final ApiServer server;

    MessageEndpoints(ApiServer server) {
        this.server = server;
        messages = server.records("sysMessage", "msgCode");
        server.route("sys/msg/query", true, this::query);
        server.route("sys/msg/edit/read", true, this::editRead);
    }

    /** The backend's side: a new system message for the user, also pushed to the user's devices. */
    public JsonObject send(String userCode, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("readStatus", 0);
        m = messages.save(m, userCode);
        server.push.send(userCode, title, content, "01", "10");
        return m;
    }

    private List<JsonObject> own(ApiServer.Call c) {
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", c.account.userCode);
        return messages.find(filter);
    }

    private Object query(ApiServer.Call c) {
        List<JsonObject> all = own(c);
        Collections.reverse(all);
        int num = Math.max(1, c.body.has("pageNum") ? c.body.get("pageNum").getAsInt() : 1);
        int size = Math.max(1, c.body.has("pageSize") ? c.body.get("pageSize").getAsInt() : 10);
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageNum", num);
        page.addProperty("pageSize", size);
        page.addProperty("total", all.size());
        return page;
    }

    private Object editRead(ApiServer.Call c) throws ApiError {
        for (JsonObject m : own(c)) {
            JsonObject read = new JsonObject();
            read.addProperty("msgCode", m.get("msgCode").getAsString());
            read.addProperty("readStatus", 1);
            messages.edit(read);
        }
        return null;
    }
}
