/*
 * Stands in for the wallet part of the app's server: each user's orders of money (the wallet, in fen)
 * and of points (the currency), points withdrawals, rewards in money or in gifts paid in points, paid
 * pins, the coin tasks and the invitations. The balances live in StubStore.User (wallet.balance,
 * currency.sum) and every move changes them; a move past a balance is refused. Recharges are pay orders
 * of PayRoutes (types 2: wallet, 3: points): made unpaid, and credited once their payment is verified.
 * Sample data: the "wallet" key of the data file, {"accounts":[{"user":1,"balance":10000,"sum":500}],
 * "currency":{"ratio":10,"recharge_options":[1,10,50],"recharge_min":1,"recharge_max":500,"cash_min":10,
 * "cash_max":1000,"rule":"..."},"tasks":[{"type":"task:login","how_increment":5,"hit_increment":1,"max":1}],
 * "task_progress":[{"user":1,"type":"task:login","current":1}],"invites":[{"inviter":1,"invitee":2}]}; an invite
 * sets the invitee's StubStore.User.inviter_id, as filling in the inviter's code does.
 */
package com.evratix.stubserver;

import com.evratix.stubserver.StubServer.ApiError;
import com.evratix.stubserver.StubServer.Reply;
import com.evratix.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class WalletRoutes {
    static final int TYPE_WALLET_RECHARGE = 2, TYPE_CURRENCY_RECHARGE = 3;
    private static final int PAGE_SIZE = 20;
    private static final String DEFAULT_CURRENCY = "{\"ratio\":10,\"recharge_options\":[1,10,50],\"recharge_min\":1,"
            + "\"recharge_max\":500,\"cash_min\":10,\"cash_max\":1000,\"rule\":\"\"}";
    private static final Map<StubStore, WalletRoutes> WALLETS = Collections.synchronizedMap(new WeakHashMap<>());

    /** An order as the API sends it: type 1 income, -1 expense; state 0 waiting, 1 done. */
    static final class Order {
        long id, amount;
        int type, state;
        String title, body, channel, created_at;
        transient int owner;
        transient boolean currency;
        transient String no;
    }

    final StubStore store;
    final JsonObject currency;
    final JsonArray tasks, progress;
    final List<Order> orders = new ArrayList<>();
    /** The paid pins: type, id, owner, days, points a day. */
    final List<Map<String, Object>> pins = new ArrayList<>();

    private WalletRoutes(StubStore store) {
        this.store = store;
        JsonObject wallet = store.data.has("wallet") ? store.data.getAsJsonObject("wallet") : new JsonObject();
        currency = (wallet.has("currency") ? wallet.get("currency") : JsonParser.parseString(DEFAULT_CURRENCY)).getAsJsonObject();
        if (store.config.isJsonObject()) store.config.getAsJsonObject().add("currency", currency); // the site config shows it too
        tasks = array(wallet, "tasks");
        progress = array(wallet, "task_progress");
        for (JsonElement e : array(wallet, "invites")) {
            StubStore.User invitee = store.users.get(e.getAsJsonObject().get("invitee").getAsInt());
            if (invitee != null) invitee.inviter_id = e.getAsJsonObject().get("inviter").getAsInt();
        }
        for (JsonElement e : array(wallet, "accounts")) {
            JsonObject account = e.getAsJsonObject();
            StubStore.User user = store.users.get(account.get("user").getAsInt());
            if (user == null) continue;
            if (account.has("balance")) user.wallet.balance = account.get("balance").getAsLong();
            if (account.has("sum")) user.currency.sum = account.get("sum").getAsLong();
        }
    }

    static void install(StubServer server, StubStore store) {
        WalletRoutes w = new WalletRoutes(store);
        WALLETS.put(store, w);
        server.route("GET", "api/v2/plus-pay/orders", r -> w.page(r, false));
        server.route("GET", "api/v2/currency/orders", r -> w.page(r, true));
        server.route("GET", "api/v2/currency", r -> w.currency);
        server.route("POST", "api/v2/currency/cash", w::cash);
        server.route("POST", "api/v2/users/{user_id}/rewards", r -> w.reward(r, false));
        server.route("POST", "api/v2/users/{user_id}/gifts", r -> w.reward(r, true));
        server.route("POST", "api/v2/currency-pinneds", w::pin);
        server.route("GET", "api/v2/currency/tasks", w::tasks);
        server.route("GET", "api/v2/user/invites", w::invites);
    }

    static boolean isRecharge(int type) {
        return type == TYPE_WALLET_RECHARGE || type == TYPE_CURRENCY_RECHARGE;
    }

    /** A recharge pay order (amount in fen) was made: it shows, waiting, in the user's orders. */
    static void rechargeOrdered(StubStore store, StubStore.User user, String no, int type, long amount, String channel) throws ApiError {
        if (amount <= 0) throw new ApiError(422, "The amount must be positive.");
        WalletRoutes w = WALLETS.get(store);
        boolean points = type == TYPE_CURRENCY_RECHARGE;
        Order order = w.add(user, points, 1, points ? amount * w.currency.get("ratio").getAsLong() / 100 : amount, 0,
                "Recharge", null);
        order.channel = channel;
        order.no = no;
    }

    /** The recharge's payment was verified: the order is done and the money or points are credited. */
    static void rechargePaid(StubStore store, StubStore.User user, String no) {
        for (Order order : WALLETS.get(store).orders) {
            if (no.equals(order.no) && order.state == 0) {
                order.state = 1;
                if (order.currency) user.currency.sum += order.amount;
                else user.wallet.balance += order.amount;
            }
        }
    }

    private Order add(StubStore.User owner, boolean points, int type, long amount, int state, String title, String body) {
        Order order = new Order();
        order.id = orders.size() + 1;
        order.owner = owner.id;
        order.currency = points;
        order.type = type;
        order.amount = amount;
        order.state = state;
        order.title = title;
        order.body = body;
        order.created_at = StubStore.now();
        orders.add(order);
        return order;
    }

    /** A page of the user's orders, newest first, older than "after" (0: the newest); "action" income or expenses. */
    private Object page(Request r, boolean points) throws ApiError {
        StubStore.User user = r.user();
        long after = r.str("after") == null ? 0 : number(r, "after");
        String action = r.str("action");
        List<Order> page = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0 && page.size() < PAGE_SIZE; i--) {
            Order o = orders.get(i);
            if (o.owner == user.id && o.currency == points && (after == 0 || o.id < after)
                    && (action == null || (o.type > 0) == "income".equals(action))) page.add(o);
        }
        return page;
    }

    private Object cash(Request r) throws ApiError {
        StubStore.User user = r.user();
        long amount = positive(r, "amount");
        if (amount < currency.get("cash_min").getAsLong() || amount > currency.get("cash_max").getAsLong()) {
            throw new ApiError(422, "The amount is out of the withdrawal limits.");
        }
        if (amount > user.currency.sum) throw new ApiError(422, "Not enough points.");
        user.currency.sum -= amount;
        add(user, true, -1, amount, 0, "Withdrawal", "Waiting for review");
        return new Reply(201, StubServer.messages("The withdrawal is sent for review."));
    }

    /** Moves money (or, for gifts, points) from the signed-in user to the user of the path. */
    private Object reward(Request r, boolean gifts) throws ApiError {
        StubStore.User payer = r.user();
        StubStore.User payee = StubServer.found(store.users.get(r.id("user_id")), "No such user.");
        if (payee == payer) throw new ApiError(422, "You cannot reward yourself.");
        long amount = positive(r, "amount");
        if (amount > (gifts ? payer.currency.sum : payer.wallet.balance)) {
            throw new ApiError(422, gifts ? "Not enough points." : "Not enough balance.");
        }
        if (gifts) {
            payer.currency.sum -= amount;
            payee.currency.sum += amount;
        } else {
            payer.wallet.balance -= amount;
            payee.wallet.balance += amount;
        }
        String item = r.str("source_id") == null ? "" : " (" + r.str("type") + " " + r.str("source_id") + ")";
        add(payer, gifts, -1, amount, 1, (gifts ? "Gifts to " : "Reward to ") + payee.name, item.trim());
        add(payee, gifts, 1, amount, 1, (gifts ? "Gifts from " : "Reward from ") + payer.name, item.trim());
        return new Reply(201, StubServer.messages("Rewarded."));
    }

    private Object pin(Request r) throws ApiError {
        StubStore.User user = r.user();
        String type = r.str("type");
        if (type == null) throw new ApiError(422, "The type is required.");
        long id = number(r, "id"), amount = positive(r, "amount"), days = positive(r, "day");
        if (amount * days > user.currency.sum) throw new ApiError(422, "Not enough points.");
        user.currency.sum -= amount * days;
        Map<String, Object> pin = new LinkedHashMap<>();
        pin.put("type", type);
        pin.put("id", id);
        pin.put("user_id", user.id);
        pin.put("day", days);
        pin.put("amount", amount);
        pins.add(pin);
        add(user, true, -1, amount * days, 1, "Pin to top", type + " " + id + " for " + days + " days");
        return new Reply(201, StubServer.messages("Pinned for " + days + " days."));
    }

    /** The coin tasks, each with the signed-in user's hits today ("current"). */
    private Object tasks(Request r) throws ApiError {
        StubStore.User user = r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : tasks) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            task.addProperty("current", 0);
            for (JsonElement p : progress) {
                JsonObject done = p.getAsJsonObject();
                if (done.get("user").getAsInt() == user.id && done.get("type").equals(task.get("type"))) task.add("current", done.get("current"));
            }
            out.add(task);
        }
        return out;
    }

    /** The users the signed-in user invited (at most "limit"), and the coins earned: the config's inviter_score each. */
    private Object invites(Request r) throws ApiError {
        StubStore.User user = r.user();
        long limit = r.str("limit") == null ? Long.MAX_VALUE : number(r, "limit");
        List<StubStore.User> invited = new ArrayList<>();
        for (StubStore.User u : store.users.values()) {
            if (u.inviter_id == user.id && invited.size() < limit) invited.add(u);
        }
        JsonElement invite = store.config.getAsJsonObject().get("invite");
        long score = invite == null ? 0 : invite.getAsJsonObject().get("inviter_score").getAsLong();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("users", invited);
        out.put("users_count", invited.size());
        out.put("scores_count", invited.size() * score);
        return out;
    }

    private static long number(Request r, String name) throws ApiError {
        try {
            return Long.parseLong(String.valueOf(r.str(name)));
        } catch (NumberFormatException e) {
            throw new ApiError(422, "The " + name + " must be a whole number.");
        }
    }

    private static long positive(Request r, String name) throws ApiError {
        long value = number(r, name);
        if (value <= 0) throw new ApiError(422, "The " + name + " must be positive.");
        return value;
    }

    private static JsonArray array(JsonObject object, String key) {
        return object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
    }
}
