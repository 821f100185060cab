package com.cylavo.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement backend server: the account's own settings: switching identity, the bound phone,
 * the login password, the trade password (kept in the form PasswordUtils sends), and cancelling
 * the account.
 */
public class AccountEndpoints {
    /** The key of the app's AESUtil, with which the name and ID number arrive. */
    private static final byte[] AES_KEY = "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8);
    private final ApiServer server;
    private final Accounts accounts;
    /** userCode -> trade password; reset token -> userCode. */
    private final Map<String, String> tradePwd = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();

    AccountEndpoints(ApiServer s) {
        server = s;
        accounts = s.accounts;
        s.route("user/change/identity", true, this::changeIdentity);
        s.route("user/edit/login/password", true, this::editPassword);
        s.route("user/login/password/setup", true, this::setupPassword);
        s.route("sms/edit/phone/sms/send", true, this::phoneSms);
        s.route("sms/v2/phone/validate", true, this::validatePhone);
        s.route("user/v2/edit/phone", true, this::editPhone);
        s.route("user/logoff", true, c -> {
            accounts.cancel(c.account);
            return null;
        });
        s.route("pwd/selectIsSetTradePwd", true, c -> trade(c) != null);
        s.route("pwd/savePwd", true, this::saveTrade);
        s.route("pwd/validTradePwd", true, c -> {
            checkTrade(c, Records.str(c.body, "tradePwd"));
            return null;
        });
        s.route("pwd/updateTradePwd", true, this::updateTrade);
        s.route("pwd/validateIdCardInfo", true, this::validateIdCard);
        s.route("pwd/reSetTradePwd", true, this::resetTrade);
    }

    private Object changeIdentity(ApiServer.Call c) throws ApiError {
        Accounts.Account a = c.account;
        String type = Records.str(c.body, "type");
        String registerType = Accounts.registerType(a, type);
        if ("10".equals(registerType)) {
            throw new ApiError("U10016", "该身份未注册");
        }
        if ("12".equals(registerType)) {
            synchronized (accounts) {
                a.postType = type;
            }
        }
        JsonObject out = accounts.token(a, registerType);
        out.addProperty("phone", a.phone);
        return out;
    }

    private Object editPassword(ApiServer.Call c) throws ApiError {
        synchronized (accounts) {
            Accounts.Account a = c.account;
            if (a.password == null || !a.password.equals(Records.str(c.body, "password"))) {
                throw new ApiError("U10011", "原密码错误");
            }
            a.password = required(c.body, "newPassword");
        }
        return null;
    }

    private Object setupPassword(ApiServer.Call c) throws ApiError {
        String password = required(c.body, "password");
        accounts.useSms(c.account.phone, Records.str(c.body, "smsAuthCode"));
        synchronized (accounts) {
            c.account.password = password;
        }
        return null;
    }

    /** A code to the bound phone, or to a new phone that no other account holds. */
    private Object phoneSms(ApiServer.Call c) throws ApiError {
        Accounts.Account holder = accounts.byPhone(Records.str(c.body, "phone"));
        if (holder != null && holder != c.account) {
            throw new ApiError("U10017", "该手机号已被其他账号绑定");
        }
        return accounts.smsSend(c);
    }

    private Object validatePhone(ApiServer.Call c) throws ApiError {
        if (!c.account.phone.equals(Records.str(c.body, "phone"))) {
            throw new ApiError("U10018", "不是当前绑定的手机号");
        }
        accounts.useSms(c.account.phone, Records.str(c.body, "code"));
        return null;
    }

    /** The bound phone checked first (sms/v2/phone/validate), then the new one's code. */
    private Object editPhone(ApiServer.Call c) throws ApiError {
        String phone = Records.str(c.body, "phone");
        if (!accounts.verified(c.account.phone)) {
            throw new ApiError("U10014", "请先验证当前绑定的手机号");
        }
        if (accounts.byPhone(phone) != null) {
            throw new ApiError("U10017", "该手机号已被其他账号绑定");
        }
        accounts.useSms(phone, Records.str(c.body, "smsAuthCode"));
        accounts.changePhone(c.account, phone);
        return null;
    }

    private synchronized String trade(ApiServer.Call c) {
        return tradePwd.get(c.account.userCode);
    }

    synchronized void checkTrade(ApiServer.Call c, String pwd) throws ApiError {
        String held = trade(c);
        if (held == null) {
            throw new ApiError("P10002", "未设置交易密码");
        }
        if (!held.equals(pwd)) {
            throw new ApiError("P10001", "交易密码错误");
        }
    }

    private synchronized Object saveTrade(ApiServer.Call c) throws ApiError {
        if (trade(c) != null) {
            throw new ApiError("P10003", "交易密码已设置");
        }
        tradePwd.put(c.account.userCode, required(c.body, "tradePwd"));
        return true;
    }

    private synchronized Object updateTrade(ApiServer.Call c) throws ApiError {
        checkTrade(c, Records.str(c.body, "oldPwd"));
        tradePwd.put(c.account.userCode, required(c.body, "newPwd"));
        return true;
    }

    /** SMS code of the bound phone, name and ID number as certified; answers a reset token. */
    private Object validateIdCard(ApiServer.Call c) throws ApiError {
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", c.account.userCode);
        List<JsonObject> auth = server.records("userAuth", "authCode").find(filter);
        if (auth.isEmpty()) {
            throw new ApiError("U10019", "请先完成实名认证");
        }
        JsonObject held = auth.get(auth.size() - 1);
        String name = decrypt(Records.str(c.body, "name"));
        String number = decrypt(Records.str(c.body, "idCard"));
        if (!name.equals(Records.str(held, "name")) || !number.equalsIgnoreCase(Records.str(held, "idCard"))) {
            throw new ApiError("U10020", "姓名或身份证号与认证信息不符");
        }
        accounts.useSms(c.account.phone, Records.str(c.body, "smsCode"));
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            resetTokens.put(token, c.account.userCode);
        }
        return token;
    }

    private synchronized Object resetTrade(ApiServer.Call c) throws ApiError {
        String token = Records.str(c.body, "accessToken");
        if (token == null || !c.account.userCode.equals(resetTokens.get(token))) {
            throw new ApiError("P10004", "身份验证已失效，请重新验证");
        }
        tradePwd.put(c.account.userCode, required(c.body, "pwd"));
        resetTokens.remove(token);
        return true;
    }

    private static String required(JsonObject body, String key) throws ApiError {
        String v = Records.str(body, key);
        if (v == null || v.isEmpty()) {
            throw new ApiError("S10002", "参数错误");
        }
        return v;
    }

    private static String decrypt(String text) throws ApiError {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError("S10002", "参数错误");
        }
    }
}
