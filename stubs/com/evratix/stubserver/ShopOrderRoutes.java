/*
 * Stands in for the shop's orders on the app's server, kept in memory: the users' shipping addresses, the
 * area tree, goods orders and their rules (stock, per-order and per-period buy limits, areas a goods item
 * is not shipped to, paying from the balance and points, or leaving the order unpaid for Alipay or WeChat),
 * shipping (express companies, parcels and their tracking), reviews (a post naming the order, see
 * reviewed()) and the sellers' unread sale notices. Goods come from ShopRoutes, which installs this.
 * Sample data: the "shop_orders" key of the data file, {"areas":[{"id":1,"name":"...","parent":0}],
 * "companies":[{"id":1,"name":"..."}],"addresses":[{"user":1,"name":"...","phone":"...","province":"...",
 * "city":"...","county":"...","detail":"...","is_default":true}],"orders":[{"user":1,"commodity":3,
 * "quantity":1,"address":1,"expresses":[{"company":1,"number":"...","infos":[{"content":"...","time":"...","status":0}]}]}]};
 * a sample order counts as paid (nothing is charged for it).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.StubServer.ApiError;
import com.evratix.stubserver.StubServer.Reply;
import com.evratix.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

final class ShopOrderRoutes {
    static final int UNPAID = 0, PAID = 1, SHIPPED = 2;
    private static final String SALE_NOTICE = "mall_selling_commodity";
    private static final Map<StubStore, ShopOrderRoutes> ORDERS = Collections.synchronizedMap(new WeakHashMap<>());

    static final class Address {
        int id;
        String name, phone, province, city, county, detail;
        boolean is_default;
        transient int owner;
    }

    /** An order as the API sends it (with its goods and the other party added). */
    static final class Order {
        long id, user_id, shopkeeper_id, commodity_id, total_amount, total_score, comment_id, expresses_count;
        int quantity, status;
        String pay_method, trade_no, user_remark, commodity_option, created_at, updated_at, paid_at;
        Map<String, String> pay_data;
        Address address;
        transient long paidMillis;
        transient boolean origPrice, userDelete, shopkeeperDelete;
    }

    static final class Express {
        long id, order_id;
        JsonObject company;
        String number, created_at;
        JsonArray infos;
    }

    final ShopRoutes shop;
    final StubStore store;
    final JsonArray areas = new JsonArray(), companies = new JsonArray();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<Long, Express> expresses = new LinkedHashMap<>();
    /** "userId:type" of unread notices, with their counts. */
    final Map<String, Integer> notices = new HashMap<>();

    private ShopOrderRoutes(ShopRoutes shop) throws ApiError {
        this.shop = shop;
        store = shop.store;
        JsonObject data = store.data.has("shop_orders") ? store.data.getAsJsonObject("shop_orders") : new JsonObject();
        if (data.has("areas")) areas.addAll(data.getAsJsonArray("areas"));
        if (data.has("companies")) companies.addAll(data.getAsJsonArray("companies"));
        for (JsonElement e : array(data, "addresses")) {
            Address address = StubServer.GSON.fromJson(e, Address.class);
            address.owner = e.getAsJsonObject().get("user").getAsInt();
            address.id = addresses.size() + 1;
            addresses.put(address.id, address);
        }
        for (JsonElement e : array(data, "orders")) {
            JsonObject sample = e.getAsJsonObject();
            Order order = newOrder(store.users.get(sample.get("user").getAsInt()), shop.goods.get(sample.get("commodity").getAsInt()),
                    sample.get("quantity").getAsInt(), addresses.get(sample.get("address").getAsInt()), false);
            order.status = PAID;
            order.paid_at = order.created_at;
            order.paidMillis = System.currentTimeMillis();
            orders.add(order);
            for (JsonElement s : array(sample, "expresses")) {
                JsonObject parcel = s.getAsJsonObject();
                Express express = ship(order, company(parcel.get("company").getAsLong()), parcel.get("number").getAsString());
                express.infos = array(parcel, "infos");
            }
        }
    }

    static void install(StubServer server, ShopRoutes shop) {
        ShopOrderRoutes o;
        try {
            o = new ShopOrderRoutes(shop);
        } catch (ApiError e) {
            throw new IllegalArgumentException("Bad shop_orders sample data: " + e.getMessage());
        }
        ORDERS.put(shop.store, o);
        server.route("GET", "api/v2/areas", r -> o.areas(r.str("parent")));
        server.route("GET", "api/v2/user/addresses", r -> o.addressesOf(r.user()));
        server.route("POST", "api/v2/user/addresses", r -> new Reply(201, o.saveAddress(r, new Address())));
        server.route("PATCH", "api/v2/user/addresses/{id}", r -> o.saveAddress(r, o.address(r)));
        server.route("DELETE", "api/v2/user/addresses/{id}", r -> {
            o.addresses.remove(o.address(r).id);
            return null;
        });
        server.route("PATCH", "api/v2/user/counts", r -> {
            o.notices.remove(r.user().id + ":" + r.str("type"));
            return null;
        });
        server.route("POST", "api/v2/commodities/orders", o::create);
        server.route("GET", "api/v2/commodities/orders", o::list);
        server.route("GET", "api/v2/commodities/orders/{id}", r -> o.show(o.order(r, false), r.user()));
        server.route("PATCH", "api/v2/commodities/orders/{id}", o::update);
        server.route("GET", "api/v2/commodities/orders/{id}/expresses", r -> {
            Order order = o.order(r, false);
            List<Express> found = new ArrayList<>();
            for (Express express : o.expresses.values()) if (express.order_id == order.id) found.add(express);
            return found;
        });
        server.route("POST", "api/v2/commodities/orders/{id}/expresses", r -> {
            Order order = o.order(r, true);
            if (order.status == UNPAID) throw new ApiError(422, "The order is not paid.");
            return new Reply(201, o.ship(order, o.company(number(r, "company_id")), o.parcelNumber(r)));
        });
        server.route("GET", "api/v2/commodities/expresses/{id}", r -> o.express(r, false));
        server.route("PATCH", "api/v2/commodities/expresses/{id}", r -> {
            Express express = o.express(r, true);
            express.company = o.company(number(r, "company_id"));
            express.number = o.parcelNumber(r);
            return express;
        });
        server.route("DELETE", "api/v2/commodities/expresses/{id}", r -> {
            Express express = o.expresses.remove(o.express(r, true).id);
            Order order = o.orders.get((int) express.order_id - 1);
            if (--order.expresses_count == 0) order.status = PAID;
            return null;
        });
        server.route("GET", "api/v2/commodities/express-companies", o::companies);
    }

    /**
     * A post of the user reviews their order: the order counts as reviewed by it, and the post is one of its goods' reviews (the
     * goods id, answered); refused unless it is the user's paid, unreviewed order.
     */
    static long reviewed(StubStore store, StubStore.User user, long orderId, long feedId) throws ApiError {
        ShopOrderRoutes o = ORDERS.get(store);
        Order order = o == null || orderId < 1 || orderId > o.orders.size() ? null : o.orders.get((int) orderId - 1);
        if (order == null || order.user_id != user.id) throw new ApiError(404, "No such order.");
        if (order.status == UNPAID) throw new ApiError(422, "The order is not paid.");
        if (order.comment_id != 0) throw new ApiError(422, "The order is already reviewed.");
        order.comment_id = feedId;
        return order.commodity_id;
    }

    /** The user's address of the id as the API sends it, for another area's order (knowledge); 422 when the user has none such. */
    static JsonElement addressOf(StubStore store, StubStore.User user, int id) throws ApiError {
        Address address = ORDERS.get(store).addresses.get(id);
        if (address == null || address.owner != user.id) throw new ApiError(422, "No such address.");
        return StubServer.GSON.toJsonTree(address);
    }

    /** One more unread notice of the type (e.g. "selling_knowledge", another area's sale) for the user. */
    static void notice(StubStore store, int userId, String type) {
        ORDERS.get(store).notices.merge(userId + ":" + type, 1, Integer::sum);
    }

    private JsonArray areas(String parent) {
        JsonArray found = new JsonArray();
        for (JsonElement area : areas) {
            JsonElement of = area.getAsJsonObject().get("parent");
            if (String.valueOf(of == null ? 0 : of.getAsLong()).equals(parent == null ? "0" : parent)) found.add(area);
        }
        return found;
    }

    private List<Address> addressesOf(StubStore.User user) {
        List<Address> found = new ArrayList<>();
        for (Address address : addresses.values()) if (address.owner == user.id) found.add(address);
        return found;
    }

    private Address address(Request r) throws ApiError {
        Address address = addresses.get(r.id("id"));
        if (address == null || address.owner != r.user().id) throw new ApiError(404, "No such address.");
        return address;
    }

    /** Fills the address from the request (all of name, phone, province, city and detail needed); a default one takes the default from the others. */
    private Address saveAddress(Request r, Address address) throws ApiError {
        StubStore.User user = r.user();
        for (String field : new String[]{"name", "phone", "province", "city", "detail"}) {
            if (r.str(field) == null) throw new ApiError(422, "The " + field + " is required.");
        }
        if (!r.str("phone").matches(StubServer.PHONE)) throw new ApiError(422, "The phone must be 11 digits.");
        address.name = r.str("name");
        address.phone = r.str("phone");
        address.province = r.str("province");
        address.city = r.str("city");
        address.county = r.str("county");
        address.detail = r.str("detail");
        address.is_default = Boolean.parseBoolean(r.str("is_default")) || addressesOf(user).isEmpty();
        if (address.owner == 0) {
            address.owner = user.id;
            address.id = addresses.isEmpty() ? 1 : Collections.max(addresses.keySet()) + 1;
            addresses.put(address.id, address);
        }
        if (address.is_default) for (Address other : addressesOf(user)) other.is_default = other == address;
        return address;
    }

    /** Buys goods: checks the order rules, then pays from the balance and points, or leaves it unpaid for the channel. */
    private Object create(Request r) throws ApiError {
        StubStore.User user = r.user();
        JsonObject goods = StubServer.found(shop.goods.get((int) number(r, "commodity_id")), "No such goods.");
        Address address = StubServer.found(addresses.get((int) number(r, "address_id")), "No such address.");
        if (address.owner != user.id) throw new ApiError(404, "No such address.");
        int quantity = (int) number(r, "quantity");
        if (quantity < 1) throw new ApiError(422, "The quantity must be at least 1.");
        if (goods.get("user_id").getAsInt() == user.id) throw new ApiError(422, "You cannot buy your own goods.");
        boolean origPrice = Boolean.parseBoolean(r.str("is_orig_price"));
        if (!origPrice) {
            int min = field(goods, "order_min_qty"), max = field(goods, "order_max_qty");
            if (min > 0 && quantity < min) return refused("order_min_qty", "Buy at least " + min + " at a time.");
            if (max > 0 && quantity > max) return refused("order_max_qty", "Buy at most " + max + " at a time.");
            int days = field(goods, "buy_limit_days"), limit = field(goods, "buy_limit_qty");
            if (limit > 0 && bought(user, goods, days) + quantity > limit) {
                return refused("buy_limit_qty_and_days", days > 0 ? "At most " + limit + " in " + days + " days."
                        : "At most " + limit + " in all.");
            }
        }
        for (JsonElement area : array(goods, "remote_areas")) {
            if (address.province.contains(area.getAsString())) return refused("unsupported_area", "The goods are not shipped to " + area.getAsString() + ".");
        }
        if (goods.has("stock") && goods.get("stock").getAsInt() < quantity) return refused("stock_not_enough", "Not enough in stock.");
        Order order = newOrder(user, goods, quantity, address, origPrice);
        order.user_remark = r.str("user_remark");
        order.commodity_option = r.str("commodity_option");
        if (user.currency.sum < order.total_score) return refused("score_not_enough", "Not enough points.");
        String method = r.str("pay_method");
        if (method == null) {
            if (user.wallet.balance < order.total_amount) return refused("balance_not_enough", "Not enough balance.");
            user.wallet.balance -= order.total_amount;
            user.currency.sum -= order.total_score;
            order.pay_method = "balance";
            orders.add(order);
            paid(order);
        } else if (method.equals("Alipay_AopApp") || method.equals("WechatPay_App")) {
            order.pay_method = method;
            order.trade_no = UUID.randomUUID().toString().replace("-", "");
            order.pay_data = new LinkedHashMap<>();
            if (method.equals("Alipay_AopApp")) {
                // The "sign" entry holds a bare out_trade_no, total_amount and subject string with
                // no app id or RSA signature, unlike the signed order info the Alipay SDK takes.
                order.pay_data.put("sign", "out_trade_no=" + order.trade_no + "&total_amount="
                        + String.format(Locale.ROOT, "%d.%02d", order.total_amount / 100, order.total_amount % 100) + "&subject=goods");
            } else {
                order.pay_data.put("partnerid", "stub-partner");
                order.pay_data.put("prepayid", order.trade_no);
                order.pay_data.put("packagestr", "Sign=WXPay");
                order.pay_data.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                order.pay_data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is the hex of the map's Java hash code, not a WeChat Pay signature made
                // with the merchant's key.
                order.pay_data.put("sign", Integer.toHexString(order.pay_data.hashCode()));
            }
            orders.add(order);
        } else {
            throw new ApiError(422, "Unknown pay method.");
        }
        return new Reply(201, show(order, user));
    }

    /** An order of the goods at the sale price (money and points) or at the market price (money only). */
    private Order newOrder(StubStore.User user, JsonObject goods, int quantity, Address address, boolean origPrice) {
        Order order = new Order();
        order.id = orders.size() + 1;
        order.user_id = user.id;
        order.shopkeeper_id = goods.get("user_id").getAsLong();
        order.commodity_id = goods.get("id").getAsLong();
        order.quantity = quantity;
        order.origPrice = origPrice;
        order.total_amount = quantity * (origPrice ? goods.get("market_price").getAsLong() : goods.get("price").getAsLong());
        order.total_score = origPrice ? 0 : quantity * field(goods, "score");
        order.address = StubServer.GSON.fromJson(StubServer.GSON.toJson(address), Address.class);
        order.created_at = order.updated_at = StubStore.now();
        return order;
    }

    /** The order is paid: the seller is credited, the stock goes down and the seller gets a sale notice. */
    private void paid(Order order) {
        StubStore.User seller = store.users.get((int) order.shopkeeper_id);
        seller.wallet.balance += order.total_amount;
        seller.currency.sum += order.total_score;
        JsonObject goods = shop.goods.get((int) order.commodity_id);
        if (goods.has("stock")) goods.addProperty("stock", goods.get("stock").getAsInt() - order.quantity);
        order.status = PAID;
        order.paid_at = StubStore.now();
        order.paidMillis = System.currentTimeMillis();
        notices.merge(seller.id + ":" + SALE_NOTICE, 1, Integer::sum);
    }

    /** How many of the goods the user bought (paid, at the sale price) in the last days (0: ever). */
    private int bought(StubStore.User user, JsonObject goods, int days) {
        int count = 0;
        for (Order order : orders) {
            if (order.user_id == user.id && order.commodity_id == goods.get("id").getAsLong() && order.status != UNPAID && !order.origPrice
                    && (days == 0 || order.paidMillis > System.currentTimeMillis() - days * 86_400_000L)) {
                count += order.quantity;
            }
        }
        return count;
    }

    private static Reply refused(String type, String message) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("error_type", type);
        body.put("message", message);
        return new Reply(422, body);
    }

    /** The order of the path, seen by its buyer or seller (or the shop admin); only the seller when asked. */
    private Order order(Request r, boolean sellerOnly) throws ApiError {
        StubStore.User user = r.user();
        int id = r.id("id");
        Order order = id < 1 || id > orders.size() ? null : orders.get(id - 1);
        if (order == null || !(order.shopkeeper_id == user.id || !sellerOnly && (order.user_id == user.id || admin(user)))) {
            throw new ApiError(404, "No such order.");
        }
        return order;
    }

    private static boolean admin(StubStore.User user) {
        return user.permissions != null && user.permissions.contains("mall:admin");
    }

    /** The order with its goods and the other party: the buyer for the seller, else the seller. */
    private JsonObject show(Order order, StubStore.User viewer) {
        JsonObject out = StubServer.GSON.toJsonTree(order).getAsJsonObject();
        out.add("commodity", shop.show(shop.goods.get((int) order.commodity_id), viewer));
        boolean seller = order.shopkeeper_id == viewer.id;
        out.add(seller ? "user" : "shopkeeper", StubServer.GSON.toJsonTree(store.users.get((int) (seller ? order.user_id : order.shopkeeper_id))));
        return out;
    }

    /** A page of orders (type user / shopkeeper / admin) older than "after", filtered; paid ones unless a status is asked for. */
    private Object list(Request r) throws ApiError {
        StubStore.User user = r.user();
        String type = String.valueOf(r.str("type")), status = r.str("status"), keyword = r.str("keyword");
        if (type.equals("admin") && !admin(user)) throw new ApiError(403, "You may not see all orders.");
        if (!type.matches("user|shopkeeper|admin")) throw new ApiError(422, "The type must be user, shopkeeper or admin.");
        long after = r.str("after") == null ? 0 : number(r, "after");
        int limit = r.str("limit") == null ? 20 : (int) number(r, "limit");
        JsonArray page = new JsonArray();
        for (int i = orders.size() - 1; i >= 0 && page.size() < limit; i--) {
            Order order = orders.get(i);
            JsonObject goods = shop.goods.get((int) order.commodity_id);
            if ((type.equals("user") ? order.user_id == user.id && !order.userDelete
                    : !type.equals("shopkeeper") || order.shopkeeper_id == user.id && !order.shopkeeperDelete)
                    && (after == 0 || order.id < after)
                    && (status == null ? order.status != UNPAID : ("," + status + ",").contains("," + order.status + ","))
                    && is(r, "user", order.user_id) && is(r, "shopkeeper", order.shopkeeper_id) && is(r, "commodity", order.commodity_id)
                    && (keyword == null || goods.get("title").getAsString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)))
                    && (r.str("pay_method") == null || r.str("pay_method").equals(order.pay_method))
                    && (r.str("min_amount") == null || order.total_amount >= number(r, "min_amount"))
                    && (r.str("max_amount") == null || order.total_amount <= number(r, "max_amount"))
                    && (r.str("commented") == null || (order.comment_id != 0) == (number(r, "commented") == 1))) {
                page.add(show(order, user));
            }
        }
        return page;
    }

    /** The buyer changes the remark or option of an unshipped order; user_delete or shopkeeper_delete take it off that side's list. */
    private Object update(Request r) throws ApiError {
        StubStore.User user = r.user();
        Order order = order(r, false);
        boolean buyer = order.user_id == user.id;
        if ((r.str("user_remark") != null || r.str("commodity_option") != null || r.str("user_delete") != null) && !buyer
                || r.str("shopkeeper_delete") != null && order.shopkeeper_id != user.id) {
            throw new ApiError(403, "This is not your side of the order.");
        }
        if ((r.str("user_remark") != null || r.str("commodity_option") != null) && order.expresses_count > 0) {
            throw new ApiError(422, "The order is already shipped.");
        }
        if (r.str("user_remark") != null) order.user_remark = r.str("user_remark");
        if (r.str("commodity_option") != null) order.commodity_option = r.str("commodity_option");
        if ("1".equals(r.str("user_delete"))) order.userDelete = true;
        if ("1".equals(r.str("shopkeeper_delete"))) order.shopkeeperDelete = true;
        order.updated_at = StubStore.now();
        return show(order, user);
    }

    private Express ship(Order order, JsonObject company, String number) {
        Express express = new Express();
        express.id = expresses.isEmpty() ? 1 : Collections.max(expresses.keySet()) + 1;
        express.order_id = order.id;
        express.company = company;
        express.number = number;
        express.created_at = StubStore.now();
        expresses.put(express.id, express);
        order.expresses_count++;
        order.status = SHIPPED;
        company.addProperty("usages_count", field(company, "usages_count") + 1);
        return express;
    }

    private Express express(Request r, boolean sellerOnly) throws ApiError {
        Express express = expresses.get((long) r.id("id"));
        if (express == null) throw new ApiError(404, "No such parcel.");
        Order order = orders.get((int) express.order_id - 1);
        StubStore.User user = r.user();
        if (!(order.shopkeeper_id == user.id || !sellerOnly && (order.user_id == user.id || admin(user)))) {
            throw new ApiError(404, "No such parcel.");
        }
        return express;
    }

    private String parcelNumber(Request r) throws ApiError {
        String number = r.str("number");
        if (number == null || !number.matches("[A-Za-z0-9]{6,30}")) throw new ApiError(422, "The parcel number must be 6 to 30 letters or digits.");
        return number;
    }

    private JsonObject company(long id) throws ApiError {
        for (JsonElement company : companies) if (company.getAsJsonObject().get("id").getAsLong() == id) return company.getAsJsonObject();
        throw new ApiError(422, "No such express company.");
    }

    /** Companies whose name holds the keyword (or with the ids), most used first; a page (1-based) or an offset of "limit" each. */
    private Object companies(Request r) throws ApiError {
        String keyword = r.str("keyword"), ids = r.str("ids");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : companies) {
            JsonObject company = e.getAsJsonObject();
            if ((keyword == null || company.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)))
                    && (ids == null || ("," + ids + ",").contains("," + company.get("id").getAsLong() + ","))) {
                found.add(company);
            }
        }
        if ("usages_count desc".equals(r.str("order"))) found.sort((a, b) -> field(b, "usages_count") - field(a, "usages_count"));
        int limit = r.str("limit") == null ? 20 : (int) number(r, "limit");
        int from = r.str("page") != null ? ((int) number(r, "page") - 1) * limit : r.str("offset") == null ? 0 : (int) number(r, "offset");
        return found.subList(Math.max(0, Math.min(from, found.size())), Math.max(0, Math.min(from + limit, found.size())));
    }

    private static boolean is(Request r, String param, long value) throws ApiError {
        return r.str(param) == null || number(r, param) == value;
    }

    private static int field(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsInt() : 0;
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonArray() ? object.getAsJsonArray(name) : new JsonArray();
    }

    private static long number(Request r, String name) throws ApiError {
        try {
            return Long.parseLong(String.valueOf(r.str(name)));
        } catch (NumberFormatException e) {
            throw new ApiError(422, "The " + name + " must be a number.");
        }
    }
}
