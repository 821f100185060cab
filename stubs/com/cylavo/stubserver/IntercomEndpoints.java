package com.cylavo.stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Replacement backend server: the intercom's auto-listen setting. Each user listens to at most one
 * group (or person) at a time: opening it for a target replaces the former one (status 10, on);
 * closing it clears the target (status 11, off). The query answers the caller's setting, or
 * nothing before the first opening.
 */
public class IntercomEndpoints {
    private final Records settings;

    IntercomEndpoints(ApiServer server) {
        settings = server.records("autoListen", "autoListenCode");
        server.route("user/autolisten/his/open/obj", true, c -> set(c, Records.str(c.body, "targetCode"), 10));
        server.route("user/autolisten/his/close/obj", true, c -> set(c, null, 11));
        server.route("user/autolisten/his/autolisten/obj", true, this::current);
    }

    private JsonObject current(ApiServer.Call c) {
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", c.account.userCode);
        List<JsonObject> found = settings.find(filter);
        return found.isEmpty() ? null : found.get(0);
    }

    private Object set(ApiServer.Call c, String target, int status) throws ApiError {
        if (status == 10 && (target == null || target.isEmpty())) {
            throw new ApiError("S10002", "请选择对讲对象");
        }
        JsonObject setting = new JsonObject();
        setting.addProperty("targetCode", target);
        setting.add("targetType", c.body.get("targetType"));
        setting.addProperty("status", status);
        JsonObject old = current(c);
        if (old == null) {
            settings.save(setting, c.account.userCode);
        } else {
            setting.addProperty("autoListenCode", old.get("autoListenCode").getAsString());
            settings.edit(setting);
        }
        return true;
    }
}
