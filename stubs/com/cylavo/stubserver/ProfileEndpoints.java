package com.cylavo.stubserver;

import cn.wildfirechat.message.AvatarMessageContent;
import cn.wildfirechat.message.NameMessageContent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement backend server: the worker's and the recruiter's profiles, real-person
 * certification, companies, business licences and skill certificates, project-manager
 * certificates, and the reference lists (work types, project types) of reference.json beside it.
 * The real-identity check and the OCR of ID cards and licences are services that can't be had.
 * The identity check's outcome and material (the identity and pictures it took) are the app's
 * real-identity stand-in's, handed in under the check's token (realidentity/material). The ID-card
 * OCR reads, from a picture that decodes, the identity that the settings idcard.name and
 * idcard.number name (the card the user shows); the OCR answers otherwise read what the server
 * already holds of the caller (the certification's name and number, the company's name), so a
 * picture is "recognised" as the caller's own.
 */
public class ProfileEndpoints {
    static final JsonObject REFERENCE = load();
    /** The app's AES key for the values it encrypts (AESUtil). */
    private static final byte[] AES_KEY = "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8);

    private final ApiServer server;
    private final Records auth;
    private final Records enterprises;
    private final Records licenses;
    private final Records certificates;
    /** bizId of a real-identity check -> the user it was issued to. */
    private final Map<String, String> checks = new HashMap<>();
    /** verify token of a check -> its bizId; bizId -> the material the check handed in. */
    private final Map<String, String> verifyTokens = new HashMap<>();
    private final Map<String, JsonObject> materials = new HashMap<>();

    ProfileEndpoints(ApiServer s) {
        server = s;
        auth = s.records("userAuth", "authCode");
        enterprises = s.records("enterprise", "enterpriseCode");
        licenses = s.records("bizLicense", "licenseCode");
        certificates = s.records("certificate", "certificateCode");
        s.route("userPost/query/all", false, c -> REFERENCE.get("workTypes"));
        s.route("userPost/project/type/list", false, c -> {
            JsonObject out = new JsonObject();
            out.add("list", REFERENCE.get("projectTypes"));
            return out;
        });
        s.route("user/save/user/info", true, c -> saveWorker(c.account, c.body));
        s.route("user/save/job/intention", true, c -> saveWorker(c.account, c.body));
        s.route("user/edit/basic/info", true, c -> {
            JsonObject edit = new JsonObject();
            edit.add("avatar", c.body.get("image"));
            edit.add("nickname", c.body.get("nickname"));
            return saveWorker(c.account, edit);
        });
        s.route("user/get/auth/token", true, this::authToken);
        s.route("user/get/auth/info", true, this::authInfo);
        s.route("realidentity/material", false, this::material);
        s.route("userAuth/save", true, this::saveAuth);
        s.route("userAuth/valite/idcard/info", true, c -> {
            JsonObject a = lastAuth(c.account.userCode);
            return a != null && eq(a, "name", c.body, "name") && eq(a, "idCard", c.body, "idCardNum");
        });
        s.route("employer/edit", true, this::saveEmployer);
        // A recruiter signing up searches before the registration gives a token.
        s.route("enterprise/search", false, c -> {
            String key = Records.str(c.body, "key");
            JsonArray out = new JsonArray();
            for (JsonObject e : enterprises.find(new JsonObject())) {
                if (key != null && e.get("name").getAsString().contains(key)) {
                    out.add(e);
                }
            }
            return out;
        });
        s.route("bizLicense/save", true, this::saveLicense);
        s.route("bizLicense/get/biz/license", true, c -> last(licenses, c.account.employerCode));
        s.route("workerTypeLicense/get/worker/type/license", true, c -> {
            JsonObject p = c.account.cProfile;
            if (p == null || !p.has("image")) {
                return null;
            }
            JsonObject out = new JsonObject();
            out.add("image", p.get("image"));
            out.addProperty("status", p.has("licenseStatus") ? p.get("licenseStatus").getAsInt() : 12);
            return out;
        });
        s.route("certificate/auth/save", true, this::saveCertificate);
        s.route("certificate/auth/query", true, this::certification);
    }

    private static JsonObject load() {
        try (InputStreamReader in = new InputStreamReader(ProfileEndpoints.class.getResourceAsStream("reference.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value the app encrypted with AESUtil, in plain text (null when it does not decrypt). */
    static String aes(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean eq(JsonObject a, String ka, JsonObject b, String kb) {
        String va = Records.str(a, ka);
        return va != null && va.equals(Records.str(b, kb));
    }

    private static JsonObject last(Records records, String owner) {
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", owner);
        List<JsonObject> found = records.find(filter);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    JsonObject lastAuth(String userCode) {
        return last(auth, userCode);
    }

    /** The reference entry of a work type: its name, its post and whether it is special. */
    static JsonObject workType(String code) {
        for (Map.Entry<String, JsonElement> post : REFERENCE.getAsJsonObject("workTypes").entrySet()) {
            for (JsonElement p : post.getValue().getAsJsonArray()) {
                for (JsonElement w : p.getAsJsonObject().getAsJsonArray("workerTypeList")) {
                    if (w.getAsJsonObject().get("workTypeCode").getAsString().equals(code)) {
                        JsonObject out = w.getAsJsonObject().deepCopy();
                        out.add("postName", p.getAsJsonObject().get("postName"));
                        return out;
                    }
                }
            }
        }
        return null;
    }

    /** Writes the given fields into the worker profile, naming the work type from the reference. */
    private Object saveWorker(Accounts.Account a, JsonObject body) throws ApiError {
        synchronized (server.accounts) {
            if (a.cProfile == null) {
                a.cProfile = new JsonObject();
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    a.cProfile.add(e.getKey(), e.getValue());
                }
            }
            String code = Records.str(body, "workerTypeCode");
            if (code != null && !code.isEmpty()) {
                JsonObject type = workType(code);
                if (type == null) {
                    throw new ApiError("U10040", "工种不存在");
                }
                a.cProfile.add("workerTypeName", type.get("workTypeName"));
                a.cProfile.add("postName", type.get("postName"));
                a.cProfile.add("isSpecial", type.get("isSpecial"));
            }
            if (body.has("postType") && !body.get("postType").isJsonNull()) {
                a.postType = body.get("postType").getAsString();
            }
        }
        FriendEndpoints.tellIm(server, a.userCode);
        ImEndpoints.signal(server, a.userCode, new AvatarMessageContent(), Records.str(body, "avatar"));
        return null;
    }

    private Object authToken(ApiServer.Call c) {
        JsonObject out = new JsonObject();
        String bizId = UUID.randomUUID().toString().replace("-", "");
        synchronized (checks) {
            checks.put(bizId, c.account.userCode);
        }
        out.addProperty("bizId", bizId);
        String token = UUID.randomUUID().toString();
        synchronized (checks) {
            verifyTokens.put(token, bizId);
        }
        out.addProperty("userAuthToken", token);
        return out;
    }

    /** The identity service's side: a check hands in what it read and took, under its token. */
    private Object material(ApiServer.Call c) throws ApiError {
        synchronized (checks) {
            String bizId = verifyTokens.get(Records.str(c.body, "verifyToken"));
            if (bizId == null) {
                throw new ApiError("U10051", "认证令牌无效");
            }
            materials.put(bizId, c.body);
        }
        return null;
    }

    /**
     * The identity of a check: the one its material names (birth and sex read from the ID
     * number), else what the last certification of the user holds (empty the first time); with
     * the pictures that the check took.
     */
    private Object authInfo(ApiServer.Call c) throws ApiError {
        JsonObject material;
        synchronized (checks) {
            String bizId = Records.str(c.body, "bizId");
            if (!c.account.userCode.equals(checks.get(bizId))) {
                throw new ApiError("U10050", "认证记录不存在");
            }
            material = materials.getOrDefault(bizId, new JsonObject());
        }
        JsonObject a = lastAuth(c.account.userCode);
        JsonObject out = new JsonObject();
        String number = Records.str(material, "number");
        if (number != null) {
            out.add("name", material.get("name"));
            out.addProperty("number", number);
            out.addProperty("birth", birth(number));
            out.addProperty("sex", sex(number));
        } else if (a != null) {
            String[][] names = {{"name", "name"}, {"number", "idCard"}, {"birth", "birthday"}, {"address", "address"},
                    {"nationality", "nationality"}, {"idCardExpiredAtStr", "idCardExpiredAtStr"}, {"face", "face"}};
            for (String[] n : names) {
                out.add(n[0], a.get(n[1]));
            }
            out.addProperty("sex", Records.str(a, "sex"));
        }
        out.add("frontImageUrl", material.get("frontImageUrl"));
        out.add("backImageUrl", material.get("backImageUrl"));
        String face = Records.str(material, "face");
        if (face != null) {
            out.add("faceData", ApiServer.GSON.toJsonTree(Base64.getDecoder().decode(face)));
        }
        return out;
    }

    /** The birth date (yyyyMMdd) an 18-digit ID number holds, or null. */
    static String birth(String number) {
        return number != null && number.length() == 18 ? number.substring(6, 14) : null;
    }

    /** The app's sex code an 18-digit ID number holds (its 17th digit odd: "11" male, else "12"), or null. */
    static String sex(String number) {
        return number != null && number.length() == 18 ? (number.charAt(16) - '0') % 2 == 1 ? "11" : "12" : null;
    }

    /** A certification: stored, and its state, name and origin go to the worker's profile. */
    private Object saveAuth(ApiServer.Call c) {
        JsonObject row = auth.save(c.body, c.account.userCode);
        synchronized (server.accounts) {
            Accounts.Account a = c.account;
            if (a.cProfile == null) {
                a.cProfile = new JsonObject();
            }
            a.cProfile.addProperty("authStatus", c.body.has("authStatus") ? c.body.get("authStatus").getAsInt() : 11);
            for (String k : new String[]{"nationality", "origin"}) {
                if (c.body.has(k)) {
                    a.cProfile.add(k, c.body.get(k));
                }
            }
            if (Records.str(c.body, "name") != null) {
                a.cProfile.addProperty("nickname", Records.str(c.body, "name"));
            }
        }
        // The certified name is the user's name now, told to the app.
        FriendEndpoints.tellIm(server, c.account.userCode);
        ImEndpoints.signal(server, c.account.userCode, new NameMessageContent(), Records.str(c.body, "name"));
        return row.get("authCode").getAsString();
    }

    /**
     * The code of the company that a recruiter's profile names (company, enterpriseCode): one the
     * server holds, found by code or name, or a new one.
     */
    JsonElement enterpriseCode(JsonObject body, String owner) {
        String code = Records.str(body, "enterpriseCode");
        JsonObject filter = new JsonObject();
        filter.addProperty("name", Records.str(body, "company"));
        List<JsonObject> found = enterprises.find(filter);
        for (JsonObject e : found) {
            if (e.get("enterpriseCode").getAsString().equals(code)) {
                return e.get("enterpriseCode");
            }
        }
        return (found.isEmpty() ? enterprises.save(filter, owner) : found.get(0)).get("enterpriseCode");
    }

    /** The recruiter's profile, with its company's code (enterpriseCode). */
    private Object saveEmployer(ApiServer.Call c) throws ApiError {
        String company = Records.str(c.body, "company");
        if (company == null || company.trim().isEmpty()) {
            throw new ApiError("U10060", "请填写公司名称");
        }
        c.body.add("enterpriseCode", enterpriseCode(c.body, c.account.employerCode));
        synchronized (server.accounts) {
            if (c.account.bProfile == null) {
                c.account.bProfile = new JsonObject();
            }
            // Another company: its licence is still to be uploaded ("10").
            if (!company.equals(Records.str(c.account.bProfile, "company"))) {
                c.account.bProfile.addProperty("bizLicenseStatus", "10");
            }
            for (String k : new String[]{"avatar", "nickname", "company", "enterpriseCode", "introduction", "post"}) {
                if (c.body.has(k) && !c.body.get(k).isJsonNull()) {
                    c.account.bProfile.add(k, c.body.get(k));
                }
            }
        }
        FriendEndpoints.tellIm(server, c.account.employerCode);
        ImEndpoints.signal(server, c.account.employerCode, new AvatarMessageContent(), Records.str(c.body, "avatar"));
        return null;
    }

    /** A business licence, under review ("12"); the recruiter's profile shows its state. */
    private Object saveLicense(ApiServer.Call c) throws ApiError {
        if (c.account.employerCode == null) {
            throw new ApiError("U10061", "请先注册招聘者身份");
        }
        JsonObject license = new JsonObject();
        license.add("image", c.body.get("image"));
        license.add("thirdPartyRespJson", c.body.get("thirdPartyRespJson"));
        license.addProperty("status", "12");
        licenses.save(license, c.account.employerCode);
        synchronized (server.accounts) {
            if (c.account.bProfile == null) {
                c.account.bProfile = new JsonObject();
            }
            c.account.bProfile.addProperty("bizLicenseStatus", "12");
        }
        return null;
    }

    /**
     * The back office's review of the employer's last business licence: approved, it is certified
     * ("11"); refused, it is to be uploaded again ("10"). The profile keeps the state, and the
     * employer is told by the licence-result push ({"01":"01"} approved, {"01":"02"} refused).
     */
    public void reviewLicense(String employerCode, boolean approved) throws ApiError {
        JsonObject license = last(licenses, employerCode);
        if (license == null) {
            throw new ApiError("S10004", "记录不存在");
        }
        String status = approved ? "11" : "10";
        JsonObject edit = new JsonObject();
        edit.add("licenseCode", license.get("licenseCode"));
        edit.addProperty("status", status);
        licenses.edit(edit);
        synchronized (server.accounts) {
            server.accounts.byCode(employerCode).bProfile.addProperty("bizLicenseStatus", status);
        }
        server.push.send(employerCode, approved ? "营业执照审核通过" : "营业执照审核未通过",
                approved ? "您的企业已通过认证，可以发布招聘" : "请重新上传营业执照", "01", approved ? "01" : "02");
    }

    /**
     * The back office's review of the user's last project-manager certificate: approved ("11"),
     * the user is a project manager; refused, it is to be uploaded again ("10"). The user is told
     * by a system message.
     */
    public void reviewCertificate(String userCode, boolean approved) throws ApiError {
        JsonObject cert = last(certificates, userCode);
        if (cert == null) {
            throw new ApiError("S10004", "记录不存在");
        }
        JsonObject edit = new JsonObject();
        edit.add("certificateCode", cert.get("certificateCode"));
        edit.addProperty("status", approved ? "11" : "10");
        certificates.edit(edit);
        synchronized (server.accounts) {
            JsonObject p = server.accounts.byCode(userCode).cProfile;
            if (approved && p != null) {
                p.addProperty("projectManager", 11);
                p.addProperty("managerAuthType", 11);
            }
        }
        server.messages.send(userCode, approved ? "项目经理认证通过" : "项目经理认证未通过",
                approved ? "您已通过项目经理认证" : "请重新上传项目中标通知书");
    }

    /** A project-manager certificate: the two pictures' addresses, sent AES-encrypted; to be reviewed. */
    private Object saveCertificate(ApiServer.Call c) throws ApiError {
        String front = aes(Records.str(c.body, "imageFront"));
        String back = aes(Records.str(c.body, "imageBack"));
        if (front == null || back == null) {
            throw new ApiError("U10070", "请上传证书照片");
        }
        JsonObject cert = new JsonObject();
        cert.addProperty("bizType", Records.str(c.body, "bizType"));
        cert.addProperty("imageFront", front);
        cert.addProperty("imageBack", back);
        cert.addProperty("status", "12");
        certificates.save(cert, c.account.userCode);
        return null;
    }

    /**
     * The project-manager certification: a reviewed certificate (status "11", type 11) or 30
     * workers on the white list (type 12) make a project manager (11); the profile keeps it.
     */
    private Object certification(ApiServer.Call c) {
        JsonObject cert = last(certificates, c.account.userCode);
        JsonObject out = cert == null ? new JsonObject() : cert;
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", c.account.userCode);
        filter.addProperty("bizType", "10");
        boolean reach = server.records("white", "whiteCode").find(filter).size() >= 30;
        boolean reviewed = "11".equals(Records.str(out, "status"));
        out.addProperty("managerAuthWhiteReach", reach);
        out.addProperty("projectManager", reviewed || reach ? 11 : 10);
        out.addProperty("managerAuthType", reviewed ? 11 : 12);
        synchronized (server.accounts) {
            if (c.account.cProfile != null) {
                c.account.cProfile.add("projectManager", out.get("projectManager"));
                c.account.cProfile.add("managerAuthType", out.get("managerAuthType"));
            }
        }
        return out;
    }

    /** The OCR paths (their own JSON, not the BaseResponse shape); false for any other path. */
    boolean serve(HttpExchange ex, String path, byte[] raw) throws IOException {
        if (!path.endsWith("/ocr/idcard") && !path.endsWith("/ocr/business/license")) {
            return false;
        }
        Accounts.Account a;
        try {
            a = server.accounts.session(ex.getRequestHeaders().getFirst("token"), true);
        } catch (ApiError e) {
            ApiServer.send(ex, 401, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return true;
        }
        JsonObject body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("request_id", UUID.randomUUID().toString());
        boolean read;
        if (path.endsWith("/ocr/idcard")) {
            boolean face = "face".equals(Records.str(body, "side"));
            JsonObject id = lastAuth(a.userCode);
            String number = System.getProperty("idcard.number");
            read = FaceEndpoints.decode(Records.str(body, "image")) != null && (number != null || id != null);
            if (read && number != null && (id == null || !number.equals(Records.str(id, "idCard")))) {
                // The card the user shows, as the settings name it: another than the one certified.
                if (face) {
                    out.addProperty("name", System.getProperty("idcard.name"));
                    out.addProperty("num", number);
                    out.addProperty("birth", birth(number));
                    out.addProperty("sex", "11".equals(sex(number)) ? "男" : "12".equals(sex(number)) ? "女" : null);
                }
            } else if (read && face) {
                String[][] names = {{"name", "name"}, {"num", "idCard"}, {"birth", "birthday"}, {"address", "address"},
                        {"nationality", "nationality"}};
                for (String[] n : names) {
                    out.add(n[0], id.get(n[1]));
                }
                // The card reads the sex as a word; the certification keeps the app's code.
                String sex = Records.str(id, "sex");
                out.addProperty("sex", "11".equals(sex) ? "男" : "12".equals(sex) ? "女" : null);
            } else if (read) {
                out.add("end_date", id.get("idCardExpiredAtStr"));
            }
        } else {
            read = a.bProfile != null && a.bProfile.has("enterpriseCode");
            if (read) {
                out.add("ENTERPRISE_ID", a.bProfile.get("enterpriseCode"));
                out.add("ENTERPRISE_NAME_CH", a.bProfile.get("company"));
            }
        }
        // Not a card's picture, or nothing known of it: the picture is not recognised.
        ApiServer.send(ex, read ? 200 : 400, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }
}
