package com.cylavo.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Replacement backend server: the main screen's side of a site check-in that costs a fee: the
 * product it sells (pd/query/by/customizeCode, from reference.json's "products") and the back
 * office's switch that makes a project charge for check-in.
 */
public class ShellEndpoints {
    private final ApiServer server;

    ShellEndpoints(ApiServer s) {
        server = s;
        s.route("pd/query/by/customizeCode", true, c -> {
            for (JsonElement e : ProfileEndpoints.REFERENCE.getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("customizeCode").getAsString().equals(Records.str(c.body, "customizeCode"))) {
                    return e;
                }
            }
            throw new ApiError("P10010", "商品不存在");
        });
    }

    /** The back office makes the project charge each worker a fee for a day's check-in. */
    public void chargeCheckIn(String programCode) throws ApiError {
        JsonObject edit = new JsonObject();
        edit.addProperty("programCode", programCode);
        edit.addProperty("checkInFee", "11");
        server.records("program", "programCode").edit(edit);
    }
}
