package com.cylavo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement backend server: one kind of record (agreements, system parameters, feedback,
 * postings...) kept in memory, and the query/save/edit/del/detail endpoints that serve it. Each
 * record has a code under {@code codeField}, set when it is saved.
 */
public class Records {
    private static final String[] PAGING = {"pageNum", "pageSize"};
    final String kind;
    final String codeField;
    private final Map<String, JsonObject> rows = new LinkedHashMap<>();
    private int next = 1;

    Records(String kind, String codeField) {
        this.kind = kind;
        this.codeField = codeField;
    }

    /** Stores a copy of the record under a new code (stamped with the owner when one is known). */
    public synchronized JsonObject save(JsonObject in, String owner) {
        JsonObject row = in.deepCopy();
        String code = kind + (next++);
        row.addProperty(codeField, code);
        if (owner != null && !row.has("ownerCode")) {
            row.addProperty("ownerCode", owner);
        }
        row.addProperty("createTime", ApiServer.now());
        rows.put(code, row);
        return row;
    }

    /** Overwrites the given fields of the record named by its code. */
    public synchronized JsonObject edit(JsonObject in) throws ApiError {
        JsonObject row = rows.get(str(in, codeField));
        if (row == null) {
            throw new ApiError("S10004", "记录不存在");
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            row.add(e.getKey(), e.getValue().deepCopy());
        }
        row.addProperty("updateTime", ApiServer.now());
        return row;
    }

    public synchronized void del(String code) throws ApiError {
        if (rows.remove(code) == null) {
            throw new ApiError("S10004", "记录不存在");
        }
    }

    /** The records whose fields equal every non-empty field of the filter (paging left aside). */
    public synchronized List<JsonObject> find(JsonObject filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows.values()) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
                String k = e.getKey();
                if (k.equals(PAGING[0]) || k.equals(PAGING[1]) || e.getValue().isJsonNull() || !e.getValue().isJsonPrimitive()) {
                    continue;
                }
                if (!row.has(k) || !row.get(k).getAsString().equals(e.getValue().getAsString())) {
                    match = false;
                    break;
                }
            }
            if (match) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    /** A page of the matching records. */
    public JsonObject page(JsonObject filter) {
        return page(find(filter), filter);
    }

    /** A page of rows in the app's shape: list, pageNum, pageSize, total/totalRows, pages/totalPages, curPageSize. */
    static JsonObject page(List<JsonObject> rows, JsonObject request) {
        int num = Math.max(1, request.has("pageNum") && !request.get("pageNum").isJsonNull() ? request.get("pageNum").getAsInt() : 1);
        int size = Math.max(1, request.has("pageSize") && !request.get("pageSize").isJsonNull() ? request.get("pageSize").getAsInt() : 10);
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageNum", num);
        page.addProperty("pageSize", size);
        page.addProperty("total", rows.size());
        page.addProperty("totalRows", rows.size());
        page.addProperty("pages", (rows.size() + size - 1) / size);
        page.addProperty("totalPages", (rows.size() + size - 1) / size);
        page.addProperty("curPageSize", list.size());
        return page;
    }

    // The endpoints of this kind, registered on the server.

    public Records serveSave(ApiServer server, String path, boolean login) {
        server.route(path, login, c -> save(c.body, c.userCode()).get(codeField).getAsString());
        return this;
    }

    public Records serveEdit(ApiServer server, String path, boolean login) {
        server.route(path, login, c -> {
            edit(c.body);
            return null;
        });
        return this;
    }

    public Records serveDel(ApiServer server, String path, boolean login) {
        server.route(path, login, c -> {
            del(str(c.body, codeField));
            return null;
        });
        return this;
    }

    /** A query answering a page (paged) or the plain list of matches. */
    public Records serveQuery(ApiServer server, String path, boolean login, boolean paged) {
        server.route(path, login, c -> {
            if (paged) {
                return page(c.body);
            }
            JsonArray list = new JsonArray();
            find(c.body).forEach(list::add);
            return list;
        });
        return this;
    }

    /** The first record matching the request's fields. */
    public Records serveDetail(ApiServer server, String path, boolean login) {
        server.route(path, login, c -> {
            List<JsonObject> found = find(c.body);
            if (found.isEmpty()) {
                throw new ApiError("S10004", "记录不存在");
            }
            return found.get(0);
        });
        return this;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }
}
