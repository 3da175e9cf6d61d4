/*
 * Stands in for the app's server: its pay orders. An order is made for a channel (AlipayOrder or
 * WechatOrder), an amount in fen and a type (1: the account's activation fee; 2 and 3: a wallet or points
 * recharge, kept by WalletRoutes). Alipay orders answer
 * the order string for the Alipay SDK, WeChat orders the prepay fields; an Alipay result the app
 * posts back is checked against the order (owner, amount) before the order counts as paid and takes
 * effect. Nothing pays a WeChat order here: the WeChat app is absent.
 */
package com.evratix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class PayRoutes {
    static final int TYPE_ACTIVATION = 1;

    private static final class Order {
        String no, channel;
        int userId, type;
        long amount;
        boolean paid;
    }

    private PayRoutes() {
    }

    static void install(StubServer server, StubStore store) {
        Map<String, Order> orders = new HashMap<>();
        server.route("POST", "api/v2/pay/orders", r -> {
            StubStore.User user = r.user();
            Order order = new Order();
            order.no = UUID.randomUUID().toString().replace("-", "");
            order.userId = user.id;
            order.channel = r.str("channel");
            order.type = number(r.str("type"), "The type");
            order.amount = number(r.str("amount"), "The amount");
            if (!"AlipayOrder".equals(order.channel) && !"WechatOrder".equals(order.channel)) {
                throw new StubServer.ApiError(422, "The channel must be AlipayOrder or WechatOrder.");
            }
            if (order.type == TYPE_ACTIVATION) {
                if (user.is_active == 1) throw new StubServer.ApiError(422, "The account is already active.");
                if (order.amount != Math.round(activeMoney(store) * 100)) throw new StubServer.ApiError(422, "The amount is not the activation fee.");
            } else if (!WalletRoutes.isRecharge(order.type)) {
                throw new StubServer.ApiError(422, "Unknown order type.");
            } else {
                WalletRoutes.rechargeOrdered(store, user, order.no, order.type, order.amount, order.channel);
            }
            orders.put(order.no, order);
            Map<String, Object> answer = new LinkedHashMap<>(StubServer.messages("The order is made."));
            if ("AlipayOrder".equals(order.channel)) {
                // The order string carries only out_trade_no, total_amount and subject, with no
                // app id, method or RSA signature, unlike the signed order info the Alipay SDK
                // takes, so the SDK cannot start a real payment with it.
                answer.put("data", "out_trade_no=" + order.no + "&total_amount=" + yuan(order.amount) + "&subject=activation");
            } else {
                Map<String, String> prepay = new LinkedHashMap<>();
                prepay.put("partnerid", "stub-partner");
                prepay.put("prepayid", order.no);
                prepay.put("packagestr", "Sign=WXPay");
                prepay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                prepay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is the hex of the map's Java hash code, not a WeChat Pay signature made
                // with the merchant's key, so the WeChat SDK would not accept it.
                prepay.put("sign", Integer.toHexString(prepay.hashCode()));
                answer.put("data", prepay);
            }
            return answer;
        });
        server.route("POST", "api/v2/pay/alipay/verify", r -> {
            StubStore.User user = r.user();
            if (!"9000".equals(r.str("resultStatus"))) throw new StubServer.ApiError(422, "The payment did not succeed.");
            JsonObject response;
            try {
                JsonElement result = JsonParser.parseString(String.valueOf(r.str("result")));
                response = result.getAsJsonObject().getAsJsonObject("alipay_trade_app_pay_response");
            } catch (RuntimeException e) {
                throw new StubServer.ApiError(422, "The payment result is not valid.");
            }
            Order order = response == null || !response.has("out_trade_no") ? null : orders.get(response.get("out_trade_no").getAsString());
            if (order == null || order.userId != user.id || !"AlipayOrder".equals(order.channel)) throw new StubServer.ApiError(404, "No such order.");
            if (!yuan(order.amount).equals(response.has("total_amount") ? response.get("total_amount").getAsString() : null)) {
                throw new StubServer.ApiError(422, "The amount paid is not the order's.");
            }
            if (order.paid) throw new StubServer.ApiError(422, "The order is already paid.");
            order.paid = true;
            if (order.type == TYPE_ACTIVATION) user.is_active = 1;
            else WalletRoutes.rechargePaid(store, user, order.no);
            return StubServer.messages("Paid.");
        });
    }

    static double activeMoney(StubStore store) {
        JsonElement fee = store.config.isJsonObject() && store.config.getAsJsonObject().has("active_config")
                ? store.config.getAsJsonObject().getAsJsonObject("active_config").get("active_money") : null;
        return fee == null ? 0 : fee.getAsDouble();
    }

    private static int number(String value, String what) throws StubServer.ApiError {
        try {
            return (int) Math.round(Double.parseDouble(value));
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(422, what + " must be a number.");
        }
    }

    private static String yuan(long fen) {
        return String.format(Locale.ROOT, "%d.%02d", fen / 100, fen % 100);
    }
}
