/*
 * Seeds the system parameters from the reference data and keeps orders, wallet logs and payees in
 * record stores. Balances and memberships live only in in-memory maps, and the methods that change
 * them are synchronized. createOrder saves an unpaid order, then edits in serialCode and tradeCode
 * equal to its billCode, and returns a payment string shaped for channel "11" or a JSON object for
 * "10". withdraw checks the trade password, a bound payee on the same channel, the amount, the
 * WITHDRAW_LOWEST_AMOUNT parameter and the balance, in that order, before it subtracts and logs
 * the amount.
 */
package com.cylavo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Replacement backend server: membership plans and orders, the wallet (balance and its log),
 * paid bills, payee accounts and withdrawal (checked against AccountEndpoints' trade password). No payment service is here: an
 * order stays unpaid until {@link #paid} is told, as the payment service's notice would (a paid
 * membership order makes a member; a check-in fee order, whose bizParam names the check-in, lets
 * AttendanceEndpoints take that day's check-in); the wallet holds only what {@link #credit} (the back office) and withdrawals put in its log.
 */
public class WalletEndpoints {
    private final Records orders;
    private final Records logs;
    private final Records payees;
    private final Records params;
    private final Map<String, BigDecimal> balances = new HashMap<>();
    private final AccountEndpoints account;
    /** userCode -> the recharge type of the paid membership. */
    private final Map<String, Integer> members = new HashMap<>();

    WalletEndpoints(ApiServer s, AccountEndpoints account) {
        this.account = account;
        orders = s.records("tradeOrder", "billCode");
        logs = s.records("walletLog", "walletAccountLogCode");
        payees = s.records("payee", "payeeCode");
        params = s.records("systemParam", "paramCode");
        for (JsonElement p : ProfileEndpoints.REFERENCE.getAsJsonArray("params")) {
            params.save(p.getAsJsonObject(), null);
        }
        s.route("system/param/query/by/code", false, c -> {
            JsonObject filter = new JsonObject();
            filter.addProperty("paramKey", Records.str(c.body, "customCode"));
            List<JsonObject> found = params.find(filter);
            return found.isEmpty() ? null : found.get(0);
        });
        s.route("renew/menber/flag", true, c -> {
            Integer type = member(c.account.userCode);
            if (type == null) {
                return null;
            }
            JsonObject flag = new JsonObject();
            flag.addProperty("rechargeType", type);
            return flag;
        });
        s.route("channel/list", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : ProfileEndpoints.REFERENCE.getAsJsonArray("payChannels")) {
                JsonObject ch = e.getAsJsonObject().deepCopy();
                ch.addProperty("requestNo", UUID.randomUUID().toString().replace("-", ""));
                out.add(ch);
            }
            return out;
        });
        s.route("pd/renew/list", true, c -> ProfileEndpoints.REFERENCE.getAsJsonArray("memberPlans"));
        s.route("trade/order/create", true, this::createOrder);
        s.route("sign/agreement/create", true, c -> {
            JsonObject plan = plan(Records.str(c.body, "productCode"));
            return "https://openapi.alipay.com/gateway.do?method=alipay.user.agreement.page.sign&product_code=CYCLE_PAY_AUTH"
                    + "&external_agreement_no=" + Records.str(c.body, "requestNo") + "&plan=" + plan.get("productCode").getAsString();
        });
        s.route("bill/query", true, c -> Records.page(paidOrders(c.account.userCode, Records.str(c.body, "payTimeStr")), c.body));
        s.route("wallet/info", true, c -> {
            JsonObject info = new JsonObject();
            info.addProperty("totalBalance", balance(c.account.userCode).toPlainString());
            info.addProperty("freezeBalance", "0");
            return info;
        });
        s.route("wallet/log/list", true, c -> {
            JsonObject filter = new JsonObject();
            filter.addProperty("principalCode", c.account.userCode);
            List<JsonObject> list = logs.find(filter);
            String month = Records.str(c.body, "createTimeStr");
            list.removeIf(l -> month != null && !l.get("createTime").getAsString().startsWith(month));
            return Records.page(list, c.body);
        });
        s.route("account/payee/info/bind", true, this::bindPayee);
        s.route("account/check/payee/info/bind", true, c -> {
            JsonArray out = new JsonArray();
            payeesOf(c.account.userCode).forEach(out::add);
            return out;
        });
        s.route("auth/alipy/authorize", true, c -> "apiname=com.alipay.account.auth&app_id=stub&method=alipay.open.auth.sdk.code.get"
                + "&target_id=" + c.account.userCode + "&scope=kuaijie&sign_type=RSA2");
        s.route("wallet/withdraw", true, this::withdraw);
    }

    /** The payment service's notice that an order is paid: a membership order makes a member. */
    public synchronized void paid(String billCode) throws ApiError {
        JsonObject order = new JsonObject();
        order.addProperty("billCode", billCode);
        order.addProperty("payStatus", "paid");
        order.addProperty("payTime", ApiServer.now());
        JsonObject row = orders.edit(order);
        if (row.get("bizParam").isJsonNull()) {
            members.put(row.get("ownerCode").getAsString(), row.get("rechargeType").getAsInt());
        }
    }

    /** The back office pays money into a user's wallet (a transfer, in the wallet's log). */
    public synchronized void credit(String userCode, String amount, String remark) {
        BigDecimal a = new BigDecimal(amount);
        balances.put(userCode, balance(userCode).add(a));
        log(userCode, a, 1, 4, remark);
    }

    /** The orders of the user (the last one first), whatever their state. */
    public List<JsonObject> orders(String userCode) {
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", userCode);
        List<JsonObject> list = orders.find(filter);
        java.util.Collections.reverse(list);
        return list;
    }

    synchronized Integer member(String userCode) {
        return members.get(userCode);
    }

    synchronized BigDecimal balance(String userCode) {
        return balances.getOrDefault(userCode, BigDecimal.ZERO);
    }

    private JsonObject plan(String productCode) throws ApiError {
        JsonArray all = ProfileEndpoints.REFERENCE.getAsJsonArray("memberPlans").deepCopy();
        all.addAll(ProfileEndpoints.REFERENCE.getAsJsonArray("products"));
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("productCode").getAsString().equals(productCode)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("P10010", "商品不存在");
    }

    /** A membership order, unpaid; the answer is what the channel's SDK takes to pay it. */
    private Object createOrder(ApiServer.Call c) throws ApiError {
        JsonObject plan = plan(Records.str(c.body, "productCode"));
        String channel = Records.str(c.body, "payType");
        if (!"10".equals(channel) && !"11".equals(channel)) {
            throw new ApiError("P10011", "不支持的支付方式");
        }
        JsonObject order = new JsonObject();
        order.addProperty("productCode", plan.get("productCode").getAsString());
        order.addProperty("productName", plan.get("name").getAsString() + (plan.has("type") ? "" : "VIP会员"));
        order.addProperty("actAmountStr", plan.get("renewActAmount").getAsString());
        order.addProperty("tradeType", Integer.parseInt(channel));
        order.addProperty("billTradeType", Records.str(c.body, "orderType"));
        order.addProperty("rechargeType", c.body.has("rechargeType") ? c.body.get("rechargeType").getAsInt() : 12);
        order.addProperty("remark", Records.str(c.body, "remark"));
        order.addProperty("bizParam", Records.str(c.body, "bizParam"));
        order.addProperty("payStatus", "unpaid");
        JsonObject row = orders.save(order, c.account.userCode);
        String code = row.get("billCode").getAsString();
        order = new JsonObject();
        order.addProperty("billCode", code);
        order.addProperty("serialCode", code);
        order.addProperty("tradeCode", code);
        orders.edit(order);
        String amount = plan.get("renewActAmount").getAsString();
        if ("11".equals(channel)) {
            return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + code + "&total_amount=" + amount;
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "stub");
        wx.addProperty("partnerid", "stub");
        wx.addProperty("prepayid", code);
        wx.addProperty("packageStr", "Sign=WXPay");
        wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "");
        return wx.toString();
    }

    private List<JsonObject> paidOrders(String userCode, String month) {
        List<JsonObject> list = orders(userCode);
        list.removeIf(o -> !"paid".equals(Records.str(o, "payStatus")) || month != null && !o.get("payTime").getAsString().startsWith(month));
        return list;
    }

    private List<JsonObject> payeesOf(String userCode) {
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", userCode);
        return payees.find(filter);
    }

    /** The auth code of the payee's Alipay or WeChat account, read back with the app's AES key. */
    private Object bindPayee(ApiServer.Call c) throws ApiError {
        Integer channel = c.body.has("channelType") ? c.body.get("channelType").getAsInt() : null;
        String account = ProfileEndpoints.aes(Records.str(c.body, "code"));
        if (channel == null || (channel != 10 && channel != 11) || account == null || account.isEmpty()) {
            throw new ApiError("P10020", "收款账号授权失败");
        }
        for (JsonObject p : payeesOf(c.account.userCode)) {
            if (p.get("channelType").getAsInt() == channel) {
                payees.del(p.get("payeeCode").getAsString());
            }
        }
        JsonObject payee = new JsonObject();
        payee.addProperty("channelType", channel);
        payee.addProperty("extend", account);
        payees.save(payee, c.account.userCode);
        return null;
    }

    private synchronized Object withdraw(ApiServer.Call c) throws ApiError {
        String user = c.account.userCode;
        account.checkTrade(c, Records.str(c.body, "tradePwd"));
        String channel = Records.str(c.body, "withdrawalType");
        if (payeesOf(user).stream().noneMatch(p -> p.get("channelType").getAsString().equals(channel))) {
            throw new ApiError("P10021", "请先绑定收款账号");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(Records.str(c.body, "amountStr"));
        } catch (RuntimeException e) {
            throw new ApiError("P10022", "请输入正确的提现金额");
        }
        JsonObject filter = new JsonObject();
        filter.addProperty("paramKey", "WITHDRAW_LOWEST_AMOUNT");
        List<JsonObject> min = params.find(filter);
        if (amount.signum() <= 0 || !min.isEmpty() && amount.compareTo(new BigDecimal(min.get(0).get("paramValue").getAsString())) < 0) {
            throw new ApiError("P10023", "提现金额低于最低提现金额");
        }
        if (amount.compareTo(balance(user)) > 0) {
            throw new ApiError("P10024", "余额不足");
        }
        balances.put(user, balance(user).subtract(amount));
        log(user, amount, 2, 5, "10".equals(channel) ? "提现到微信" : "提现到支付宝");
        return null;
    }

    private void log(String userCode, BigDecimal amount, int billType, int tradeType, String remark) {
        JsonObject log = new JsonObject();
        log.addProperty("principalCode", userCode);
        log.addProperty("amountStr", amount.toPlainString());
        log.addProperty("billType", billType);
        log.addProperty("tradeType", tradeType);
        log.addProperty("remark", remark);
        log.addProperty("walletAccountCode", "WA" + userCode);
        JsonObject row = logs.save(log, userCode);
        log = new JsonObject();
        log.addProperty("walletAccountLogCode", row.get("walletAccountLogCode").getAsString());
        log.addProperty("serialCode", row.get("walletAccountLogCode").getAsString());
        try {
            logs.edit(log);
        } catch (ApiError e) {
            throw new IllegalStateException(e);
        }
    }
}
