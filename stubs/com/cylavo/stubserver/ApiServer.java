package com.cylavo.stubserver;

import com.alibaba.fastjson.JSON;
import com.cylavo.tobase.http.MapSortUtil;
import com.cylavo.tobase.http.SignMD5;
import com.cylavo.tobase.http.base.imp.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement backend server (stand-in for the app's API, which can't be had here): a small HTTP
 * server on 127.0.0.1 with an in-memory store, answering in the app's BaseResponse shape
 * ({"code":"0","msg":...,"data":...}; another code for a refused call, G10002/G10004/G10006 for a
 * token that is unknown, replaced by a later login or past its lifetime, G10008 for a non-member
 * on a route that settings.json's membersOnly names).
 *
 * A path is routed by what follows its first two segments (the service prefix, such as
 * "cili-user-client/cili-user-client/"), so the app's different prefixes for one endpoint meet.
 * Start it with {@link #startForApp()} (ephemeral port; points the app's server setting at it) or
 * from the command line: {@code ApiServer [port]}.
 */
public class ApiServer {
    /** Signing keys of the app's two BaseHttpSource classes. */
    private static final String[] SIGN_KEYS = {"YOUR_SIGN_KEY", "SIGN_KEY_PLACEHOLDER"};
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One call to an endpoint: the JSON body, the path's tail, and the caller's session. */
    public static class Call {
        public final JsonObject body;
        public final String tail;
        public final Accounts.Account account;
        final String token;

        Call(JsonObject body, String tail, Accounts.Account account, String token) {
            this.body = body;
            this.tail = tail;
            this.account = account;
            this.token = token;
        }

        String userCode() {
            return account == null ? null : account.userCode;
        }
    }

    /** What an endpoint does: the data of a "0" answer, or an ApiError. */
    public interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    private static final class Route {
        final boolean login;
        final Endpoint endpoint;

        Route(boolean login, Endpoint endpoint) {
            this.login = login;
            this.endpoint = endpoint;
        }
    }

    final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Records> kinds = new HashMap<>();
    public final Accounts accounts;
    /** In the app's process: tells the IM replacement (ChatManager) the IM tokens it issues. */
    volatile boolean tellsIm;
    public final Files files;
    private final FaceEndpoints faces;
    public final MessageEndpoints messages;
    public final SettingEndpoints settings;
    public final ProfileEndpoints profiles;
    public final WalletEndpoints wallet;
    public final DeviceEndpoints devices;
    public final Push push = new Push(this);
    public final ShellEndpoints shell;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        accounts = new Accounts(this);
        files = new Files(this);
        faces = new FaceEndpoints(this);
        messages = new MessageEndpoints(this);
        AccountEndpoints account = new AccountEndpoints(this);
        settings = new SettingEndpoints(this);
        profiles = new ProfileEndpoints(this);
        wallet = new WalletEndpoints(this, account);
        devices = new DeviceEndpoints(this);
        RecruitEndpoints recruit = new RecruitEndpoints(this);
        new HireEndpoints(this, recruit);
        ProjectEndpoints projects = new ProjectEndpoints(recruit);
        new AttendanceEndpoints(projects);
        recruit.groups = new GroupEndpoints(this, new FriendEndpoints(this), recruit);
        new ImEndpoints(this);
        new IntercomEndpoints(this);
        shell = new ShellEndpoints(this);
        seed();
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    /**
     * Starts on a free port in the app's process and points the app's server setting at it; the
     * IM tokens it issues are told to the IM replacement.
     */
    public static ApiServer startForApp() throws IOException {
        ApiServer server = start(0);
        server.tellsIm = true;
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8102;
        System.out.println("API server on " + start(port).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Registers an endpoint under its path tail ("/{}" ends one whose last segment is a code); login: it needs a valid token. */
    public void route(String tail, boolean login, Endpoint endpoint) {
        routes.put(tail, new Route(login, endpoint));
    }

    /** The store of one record kind, made on first use. */
    public synchronized Records records(String kind, String codeField) {
        return kinds.computeIfAbsent(kind, k -> new Records(k, codeField));
    }

    private void seed() {
        Records agreements = records("agreement", "agreementCode")
                .serveDetail(this, "textAgreement/get/text/agreement", false);
        agreement(agreements, "10", "用户协议", "使用本应用即表示您同意遵守平台规则，如实填写个人与招聘信息，不发布违法或虚假内容。");
        agreement(agreements, "12", "账号注销协议", "注销后账号信息、实名认证与钱包记录将被清除且无法恢复，该手机号不能再用原密码登录。");
        agreement(agreements, "11", "隐私政策", "我们仅为提供招聘、考勤与通讯服务收集必要信息，未经您同意不向第三方提供。");
        Records params = records("systemParam", "paramCode")
                .serveQuery(this, "system/param/query/by/biztype", false, false);
        JsonObject p = new JsonObject();
        p.addProperty("bizType", "1047888447832027136");
        p.addProperty("paramKey", "SHOW_ANDROID_R_SWITCH");
        p.addProperty("paramValue", "1");
        params.save(p, null);
    }

    private void agreement(Records agreements, String type, String title, String text) {
        JsonObject a = new JsonObject();
        a.addProperty("agreementType", type);
        a.addProperty("title", title);
        a.addProperty("content", text);
        a.addProperty("url", url() + "agreement/" + type);
        agreements.save(a, null);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = readAll(ex.getRequestBody());
            if ("/".equals(path) && "POST".equals(ex.getRequestMethod())) {
                files.upload(ex, raw);
                return;
            }
            if (faces.serve(ex, path, raw) || settings.serve(ex, path) || profiles.serve(ex, path, raw)) {
                return;
            }
            String[] seg = path.replaceFirst("^/", "").split("/");
            if (seg.length >= 2 && ("file".equals(seg[0]) || "agreement".equals(seg[0]))) {
                page(ex, seg[0], seg[1]);
                return;
            }
            String tail = tailOf(seg);
            Route route = tail == null ? null : routes.getOrDefault(tail, routes.get(tail.replaceFirst("/[^/]*$", "/{}")));
            if (route == null || route.endpoint == null) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = new String(raw, StandardCharsets.UTF_8);
            send(ex, 200, "application/json; charset=utf-8", answer(ex, route, tail, text).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The path after the two segments of the service prefix (or a known one-segment prefix). */
    private String tailOf(String[] seg) {
        for (int skip = 2; skip >= 0; skip--) {
            if (seg.length > skip) {
                String tail = String.join("/", java.util.Arrays.copyOfRange(seg, skip, seg.length));
                if (routes.containsKey(tail) || routes.containsKey(tail.replaceFirst("/[^/]*$", "/{}"))) {
                    return tail;
                }
            }
        }
        return null;
    }

    private String answer(HttpExchange ex, Route route, String tail, String text) {
        JsonObject out = new JsonObject();
        try {
            JsonElement parsed = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            checkSign(ex.getRequestHeaders().getFirst("sign"), text);
            String token = ex.getRequestHeaders().getFirst("token");
            Accounts.Account account = accounts.session(token, route.login);
            if (account != null && settings.data.getAsJsonArray("membersOnly").contains(new JsonPrimitive(tail))
                    && wallet.member(account.userCode) == null) {
                throw new ApiError("G10008", "非会员用户，请开通会员");
            }
            Object data = route.endpoint.handle(new Call(body, tail, account, token));
            out.addProperty("code", "0");
            out.addProperty("msg", "成功");
            out.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (ApiError e) {
            out.addProperty("code", e.code);
            out.addProperty("msg", e.getMessage());
            out.add("data", null);
        } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException e) {
            out.addProperty("code", "S10002");
            out.addProperty("msg", "参数错误");
            out.add("data", null);
        }
        return GSON.toJson(out);
    }

    /** A signature, when sent, must be the app's MD5 of the body's key-sorted parameters. */
    private void checkSign(String sign, String text) throws ApiError {
        if (sign == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        Map<Object, Object> map = text.trim().isEmpty() ? null : JSON.parseObject(text, Map.class);
        for (String key : SIGN_KEYS) {
            if (sign.equals(SignMD5.signMD5(MapSortUtil.sortMapByKey(map), key))) {
                return;
            }
        }
        throw new ApiError("G10001", "签名错误");
    }

    private void page(HttpExchange ex, String kind, String name) throws IOException {
        if ("file".equals(kind)) {
            byte[] data = files.get(name);
            if (data == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 200, "application/octet-stream", data);
            }
            return;
        }
        JsonObject filter = new JsonObject();
        filter.addProperty("agreementType", name);
        java.util.List<JsonObject> found = records("agreement", "agreementCode").find(filter);
        if (found.isEmpty()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        JsonObject a = found.get(0);
        String html = "<html><head><meta charset=\"utf-8\"><title>" + a.get("title").getAsString() + "</title></head><body><h3>"
                + a.get("title").getAsString() + "</h3><p>" + a.get("content").getAsString() + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
