/*
 * Stands in for the knowledge part of the app's server (api/v2/knowledge...): knowledge items, their
 * categories and chapters, who collected and who bought (orders) what, kept in memory. Sample data: the
 * "knowledge" key of the data file, {"categories":[{"id":1,"name":"..."}],"items":[{"id":1,"author_id":1,
 * "category_id":1,"title":"...","price":1000,"score":0,"status":1,...}],"chapters":[{"id":1,"knowledge_id":1,
 * "title":"...","content":"...","published":true}],"orders":[{"id":1,"user_id":2,"knowledge_id":1,"status":2}]};
 * items keep every field they are given (an item given with deleted_at is deleted). Buying with points or
 * the balance moves them from the buyer to the author (StubStore.User currency.sum, wallet.balance) and the
 * order is paid (status 2); an order for Alipay or WeChat waits unpaid (status 1).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.StubServer.ApiError;
import com.evratix.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

final class KnowledgeRoutes {
    static final String ADMIN = "knowledge:admin";
    /** The fields of an item its author sets. */
    private static final String[] FORM = {"title", "subtitle", "intro", "price", "score", "status", "category_id", "chapters_enabled"};
    private static final Map<StubStore, KnowledgeRoutes> AREAS = Collections.synchronizedMap(new WeakHashMap<>());
    final StubStore store;
    final JsonArray categories = new JsonArray();
    final Map<Integer, JsonObject> items = new LinkedHashMap<>(), chapters = new LinkedHashMap<>(), orders = new LinkedHashMap<>();
    /** "userId:itemId" of each collected item. */
    final Set<String> collections = new HashSet<>();

    private KnowledgeRoutes(StubStore store) {
        this.store = store;
        JsonObject data = store.data.has("knowledge") ? store.data.getAsJsonObject("knowledge") : new JsonObject();
        if (data.has("categories")) categories.addAll(data.getAsJsonArray("categories"));
        load(data, "items", items);
        load(data, "chapters", chapters);
        load(data, "orders", orders);
    }

    private static void load(JsonObject data, String key, Map<Integer, JsonObject> into) {
        if (!data.has(key)) return;
        for (JsonElement e : data.getAsJsonArray(key)) into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    static void install(StubServer server, StubStore store) {
        KnowledgeRoutes k = new KnowledgeRoutes(store);
        AREAS.put(store, k);
        server.route("GET", "api/v2/knowledge/categories", r -> k.categories);
        server.route("POST", "api/v2/knowledge/categories", r -> {
            if (!isAdmin(r.user())) throw new ApiError(403, "Only knowledge admins add categories.");
            JsonObject category = new JsonObject();
            category.addProperty("id", k.categories.size() + 1);
            category.addProperty("name", r.str("name"));
            k.categories.add(category);
            return new StubServer.Reply(201, category);
        });
        server.route("GET", "api/v2/knowledge/orders", k::orderList);
        server.route("POST", "api/v2/knowledge/orders", k::buy);
        server.route("GET", "api/v2/knowledge/orders/{id}", r -> k.showOrder(k.order(r), r.user()));
        server.route("DELETE", "api/v2/knowledge/orders/{id}", k::deleteOrder);
        server.route("PATCH", "api/v2/knowledge/orders/{id}", k::readChapter);
        server.route("GET", "api/v2/knowledge/chapters/{id}", k::chapter);
        server.route("PATCH", "api/v2/knowledge/chapters/{id}", r -> {
            JsonObject chapter = k.ownChapter(r, false);
            if (r.body().has("published")) chapter.add("published", r.body().get("published"));
            return k.showChapter(chapter, true);
        });
        server.route("DELETE", "api/v2/knowledge/chapters/{id}", r -> {
            k.chapters.remove(k.ownChapter(r, true).get("id").getAsInt());
            return null;
        });
        server.route("GET", "api/v2/knowledge", k::list);
        server.route("POST", "api/v2/knowledge", k::create);
        server.route("GET", "api/v2/knowledge/{id}", r -> k.show(k.find(r, "1".equals(r.str("with_deleted"))), viewer(r)));
        server.route("PATCH", "api/v2/knowledge/{id}", k::edit);
        server.route("DELETE", "api/v2/knowledge/{id}", r -> {
            JsonObject item = k.find(r, false);
            k.mustOwn(r.user(), item, true);
            item.addProperty("deleted_at", now());
            return null;
        });
        server.route("POST", "api/v2/knowledge/{id}/collection", r -> {
            k.collections.add(r.user().id + ":" + k.find(r, false).get("id").getAsInt());
            return new StubServer.Reply(201, StubServer.messages("collected"));
        });
        server.route("DELETE", "api/v2/knowledge/{id}/collection", r -> {
            k.collections.remove(r.user().id + ":" + k.find(r, false).get("id").getAsInt());
            return null;
        });
        server.route("GET", "api/v2/knowledge/{id}/chapters", r -> {
            JsonObject item = k.find(r, false);
            StubStore.User viewer = viewer(r);
            boolean author = isAuthor(viewer, item);
            return k.page(r, k.chapters.values(), c -> c.get("knowledge_id").getAsInt() == item.get("id").getAsInt()
                    && (author || c.get("published").getAsBoolean()), true, c -> k.showChapter(c, false));
        });
    }

    /** The signed-in user, or null for a guest. */
    static StubStore.User viewer(Request r) {
        try {
            return r.user();
        } catch (ApiError e) {
            return null;
        }
    }

    static boolean isAuthor(StubStore.User user, JsonObject item) {
        return user != null && item.get("author_id").getAsInt() == user.id;
    }

    static boolean isAdmin(StubStore.User user) {
        return user != null && user.permissions != null && user.permissions.contains(ADMIN);
    }

    /** 403 unless the user wrote the item (or, when admins may, is a knowledge admin). */
    void mustOwn(StubStore.User user, JsonObject item, boolean adminMay) throws ApiError {
        if (!isAuthor(user, item) && !(adminMay && isAdmin(user))) throw new ApiError(403, "You may not change this knowledge.");
    }

    /** The item of the path's id: 404 when there is none, when it is deleted (unless asked for) or a draft of another. */
    JsonObject find(Request r, boolean withDeleted) throws ApiError {
        JsonObject item = items.get(r.id("id"));
        if (item == null || !withDeleted && has(item, "deleted_at") || item.get("status").getAsInt() == 0 && !isAuthor(viewer(r), item)) {
            throw new ApiError(404, "No such knowledge.");
        }
        return item;
    }

    static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    boolean paid(StubStore.User user, int itemId) {
        for (JsonObject o : orders.values()) {
            if (user != null && o.get("user_id").getAsInt() == user.id && o.get("knowledge_id").getAsInt() == itemId
                    && o.get("status").getAsInt() == 2) return true;
        }
        return false;
    }

    /** The item as the viewer sees it: author (and whether the viewer follows them), category, counts, collected, bought. */
    JsonObject show(JsonObject item, StubStore.User viewer) {
        JsonObject out = item.deepCopy();
        int id = item.get("id").getAsInt();
        StubStore.User author = store.users.get(item.get("author_id").getAsInt());
        if (author != null) {
            JsonObject user = StubServer.GSON.toJsonTree(author).getAsJsonObject();
            user.addProperty("following", viewer != null && store.follows.contains(viewer.id + ":" + author.id));
            out.add("author", user);
        }
        for (JsonElement c : categories) {
            if (c.getAsJsonObject().get("id").equals(item.get("category_id"))) out.add("category", c);
        }
        out.addProperty("chapters_count", chapters.values().stream().filter(c -> c.get("knowledge_id").getAsInt() == id).count());
        out.addProperty("orders_count", orders.values().stream().filter(o -> o.get("knowledge_id").getAsInt() == id).count());
        out.addProperty("liked", viewer != null && collections.contains(viewer.id + ":" + id));
        out.addProperty("paid", paid(viewer, id));
        return out;
    }

    /** Items anyone may see (and the viewer's own drafts), optionally of a category, matching a keyword or bought. */
    private Object list(Request r) throws ApiError {
        StubStore.User viewer = viewer(r);
        String category = r.str("category_id"), keyword = r.str("keyword");
        boolean paidOnly = "1".equals(r.str("paid"));
        String pin = category == null ? "topped_at" : "category_topped_at";
        Predicate<JsonObject> visible = i -> !has(i, "deleted_at") && (i.get("status").getAsInt() == 1 || isAuthor(viewer, i))
                && (category == null || category.equals(i.get("category_id").getAsString()))
                && (keyword == null || matches(i, keyword.toLowerCase(Locale.ROOT)))
                && (!paidOnly || paid(viewer, i.get("id").getAsInt()));
        List<JsonObject> pinned = new ArrayList<>();
        if (r.str("after") == null) {
            for (JsonObject i : items.values()) if (visible.test(i) && has(i, pin)) pinned.add(show(i, viewer));
        }
        List<Object> page = page(r, items.values(), visible.and(i -> !has(i, pin)), false, i -> show(i, viewer));
        pinned.addAll((List) page);
        return pinned;
    }

    private static boolean matches(JsonObject item, String keyword) {
        for (String key : new String[]{"title", "subtitle", "intro"}) {
            if (has(item, key) && item.get(key).getAsString().toLowerCase(Locale.ROOT).contains(keyword)) return true;
        }
        return false;
    }

    interface Shower { Object show(JsonObject o) throws ApiError; }

    /** One page of the rows that pass: ids after "after" (ascending) or before it (descending; 0: the first page), "limit" of them. */
    List<Object> page(Request r, Iterable<JsonObject> rows, Predicate<JsonObject> filter, boolean ascending, Shower shower) throws ApiError {
        String after = "0".equals(r.str("after")) ? null : r.str("after"), limit = r.str("limit");
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonObject o : rows) {
            int id = o.get("id").getAsInt();
            if (filter.test(o) && (after == null || (ascending ? id > Integer.parseInt(after) : id < Integer.parseInt(after)))) sorted.add(o);
        }
        sorted.sort((a, b) -> (ascending ? 1 : -1) * Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt()));
        List<Object> out = new ArrayList<>();
        for (JsonObject o : sorted.subList(0, Math.min(sorted.size(), limit == null ? 20 : Integer.parseInt(limit)))) out.add(shower.show(o));
        return out;
    }

    /** The author publishes a draft; a knowledge admin pins it on top of all or of its category, or unpins it. */
    private Object edit(Request r) throws ApiError {
        JsonObject item = find(r, false), body = r.body();
        StubStore.User user = r.user();
        if (body.has("cover") || Arrays.stream(FORM).anyMatch(body::has)) {
            mustOwn(user, item, false);
            fill(r, item);
        }
        for (String[] pin : new String[][]{{"topped", "topped_at"}, {"category_topped", "category_topped_at"}}) {
            if (!body.has(pin[0])) continue;
            if (!isAdmin(user)) throw new ApiError(403, "Only knowledge admins may pin.");
            if (body.get(pin[0]).getAsBoolean()) item.addProperty(pin[1], now());
            else item.remove(pin[1]);
        }
        return show(item, user);
    }

    /** A new item of the signed-in user, a draft (status 0) or published, when the site config lets them publish. */
    private Object create(Request r) throws ApiError {
        StubStore.User user = r.user();
        JsonObject config = store.config.getAsJsonObject(), permission = config.has("permission") ? config.getAsJsonObject("permission") : null;
        JsonObject rule = permission != null && permission.has("knowledge") ? permission.getAsJsonObject("knowledge") : new JsonObject();
        String publish = rule.has("publish") ? rule.get("publish").getAsString() : "all";
        if (!isAdmin(user) && !"all".equals(publish) && !("verified".equals(publish) && user.verified != null)) {
            throw new ApiError(403, "You may not publish knowledge.");
        }
        JsonObject item = new JsonObject();
        int id = items.isEmpty() ? 1 : Collections.max(items.keySet()) + 1;
        item.addProperty("id", id);
        item.addProperty("author_id", user.id);
        item.addProperty("price", 0);
        item.addProperty("score", 0);
        item.addProperty("status", 0);
        item.addProperty("created_at", now());
        fill(r, item);
        items.put(id, item);
        return new StubServer.Reply(201, show(item, user));
    }

    /** Sets the form's fields of the body on the item; the cover is a stored file's node. A title and a category are required. */
    private void fill(Request r, JsonObject item) throws ApiError {
        JsonObject body = r.body();
        for (String key : FORM) if (body.has(key)) item.add(key, body.get(key));
        if (body.has("cover")) {
            String node = body.get("cover").getAsString();
            JsonObject cover = new JsonObject();
            cover.addProperty("node", node);
            cover.addProperty("url", node.isEmpty() ? "" : FileRoutes.url(r, node));
            item.add("cover", cover);
        }
        if (!has(item, "title") || item.get("title").getAsString().trim().isEmpty()) throw new ApiError(422, "The title is required.");
        boolean known = false;
        for (JsonElement c : categories) known |= c.getAsJsonObject().get("id").equals(item.get("category_id"));
        if (!known) throw new ApiError(422, "Choose a category.");
    }

    /** The chapter of the path's id, of an item the viewer may see; a draft only for its author. */
    JsonObject findChapter(Request r) throws ApiError {
        JsonObject chapter = chapters.get(r.id("id"));
        JsonObject item = chapter == null ? null : items.get(chapter.get("knowledge_id").getAsInt());
        if (item == null || has(item, "deleted_at") || !chapter.get("published").getAsBoolean() && !isAuthor(viewer(r), item)) {
            throw new ApiError(404, "No such chapter.");
        }
        return chapter;
    }

    JsonObject ownChapter(Request r, boolean adminMay) throws ApiError {
        JsonObject chapter = findChapter(r);
        mustOwn(r.user(), items.get(chapter.get("knowledge_id").getAsInt()), adminMay);
        return chapter;
    }

    /** A chapter is read by the item's author, its buyers, and anyone when the item is free. */
    private Object chapter(Request r) throws ApiError {
        JsonObject chapter = findChapter(r), item = items.get(chapter.get("knowledge_id").getAsInt());
        StubStore.User viewer = viewer(r);
        boolean free = item.get("price").getAsInt() == 0 && item.get("score").getAsInt() == 0;
        if (!free && !isAuthor(viewer, item) && !paid(viewer, item.get("id").getAsInt())) {
            throw new ApiError(403, "Buy the knowledge to read its chapters.");
        }
        return showChapter(chapter, true);
    }

    JsonObject showChapter(JsonObject chapter, boolean withContent) {
        JsonObject out = chapter.deepCopy();
        if (!withContent) out.remove("content");
        out.add("knowledge", items.get(chapter.get("knowledge_id").getAsInt()));
        return out;
    }

    /**
     * The orders of one side, optionally of one item and in some states ("1,2"): type "user" (or none) the ones
     * the signed-in user bought, "author" the ones of their items, "admin" all (knowledge admins); each side's
     * deleted ones are left out.
     */
    private Object orderList(Request r) throws ApiError {
        StubStore.User user = r.user();
        String knowledgeId = r.str("knowledge_id"), status = r.str("status"), type = r.str("type");
        if ("admin".equals(type) && !isAdmin(user)) throw new ApiError(403, "Only knowledge admins see all orders.");
        Predicate<JsonObject> side = "admin".equals(type) ? o -> true : "author".equals(type)
                ? o -> authorOf(o) == user.id && !has(o, "author_deleted") : o -> o.get("user_id").getAsInt() == user.id && !has(o, "user_deleted");
        return page(r, orders.values(), o -> side.test(o)
                && (knowledgeId == null || knowledgeId.equals(o.get("knowledge_id").getAsString()))
                && (status == null || ("," + status + ",").contains("," + o.get("status").getAsInt() + ",")), false, o -> showOrder(o, user));
    }

    JsonObject showOrder(JsonObject order, StubStore.User viewer) {
        JsonObject out = order.deepCopy();
        out.add("knowledge", show(items.get(order.get("knowledge_id").getAsInt()), viewer));
        out.add("user", StubServer.GSON.toJsonTree(store.users.get(order.get("user_id").getAsInt())));
        out.add("author", StubServer.GSON.toJsonTree(store.users.get(authorOf(order))));
        if (has(order, "last_read_chapter_id")) out.add("last_read_chapter", chapters.get(order.get("last_read_chapter_id").getAsInt()));
        return out;
    }

    /** The buyer records the chapter of the order's item they read last. */
    private Object readChapter(Request r) throws ApiError {
        StubStore.User user = r.user();
        JsonObject order = orders.get(r.id("id"));
        if (order == null || order.get("user_id").getAsInt() != user.id) throw new ApiError(404, "No such order.");
        String chapterId = r.str("last_read_chapter_id");
        if (chapterId != null) {
            JsonObject chapter = chapters.get(Integer.parseInt(chapterId));
            if (chapter == null || !chapter.get("knowledge_id").equals(order.get("knowledge_id"))) {
                throw new ApiError(422, "The chapter is not one of the order's knowledge.");
            }
            order.addProperty("last_read_chapter_id", Integer.parseInt(chapterId));
        }
        return showOrder(order, user);
    }

    int authorOf(JsonObject order) {
        return items.get(order.get("knowledge_id").getAsInt()).get("author_id").getAsInt();
    }

    /** The order of the path's id, for its buyer, the item's author or a knowledge admin. */
    JsonObject order(Request r) throws ApiError {
        StubStore.User user = r.user();
        JsonObject order = orders.get(r.id("id"));
        if (order == null || order.get("user_id").getAsInt() != user.id && authorOf(order) != user.id && !isAdmin(user)) {
            throw new ApiError(404, "No such order.");
        }
        return order;
    }

    /**
     * Buys a published item of another author: with pay_score its points, else its price from the balance,
     * both paid at once; with a pay_method the order waits unpaid for that channel (pay_data: its order string).
     */
    private Object buy(Request r) throws ApiError {
        StubStore.User user = r.user();
        JsonObject body = r.body();
        JsonObject item = items.get(body.has("knowledge_id") ? body.get("knowledge_id").getAsInt() : 0);
        if (item == null || has(item, "deleted_at") || item.get("status").getAsInt() != 1) throw new ApiError(404, "No such knowledge.");
        int itemId = item.get("id").getAsInt();
        if (isAuthor(user, item)) throw new ApiError(422, "This knowledge is yours.");
        if (paid(user, itemId)) throw new ApiError(422, "You bought it already.");
        StubStore.User author = store.users.get(item.get("author_id").getAsInt());
        long price = item.get("price").getAsLong(), score = item.get("score").getAsLong();
        JsonObject order = new JsonObject();
        int id = orders.isEmpty() ? 1 : Collections.max(orders.keySet()) + 1;
        order.addProperty("id", id);
        order.addProperty("user_id", user.id);
        order.addProperty("knowledge_id", itemId);
        order.addProperty("created_at", now());
        if (body.has("user_remark")) order.add("user_remark", body.get("user_remark"));
        if (body.has("address_id")) order.add("address", ShopOrderRoutes.addressOf(store, user, body.get("address_id").getAsInt()));
        if (body.has("pay_method")) {
            JsonObject pay = new JsonObject();
            // The sign here is a bare query string of three fields, unlike an Alipay order string,
            // which also carries the app id and an RSA signature.
            pay.addProperty("sign", "out_trade_no=knowledge-" + id + "&total_amount=" + price / 100.0 + "&subject=" + item.get("title").getAsString());
            pay.addProperty("prepayid", "knowledge-" + id);
            order.add("pay_data", pay);
            order.addProperty("total_amount", price);
            order.addProperty("status", 1);
        } else if (body.has("pay_score") && body.get("pay_score").getAsInt() > 0) {
            if (score <= 0) throw new ApiError(422, "It has no points price.");
            if (user.currency.sum < score) throw new ApiError(422, "Not enough points.");
            user.currency.sum -= score;
            author.currency.sum += score;
            order.addProperty("total_score", score);
            order.addProperty("status", 2);
        } else {
            if (price <= 0) throw new ApiError(422, "It has no price.");
            if (user.wallet.balance < price) throw new ApiError(422, "Not enough balance.");
            user.wallet.balance -= price;
            author.wallet.balance += price;
            order.addProperty("total_amount", price);
            order.addProperty("status", 2);
        }
        orders.put(id, order);
        if (order.get("status").getAsInt() == 2) ShopOrderRoutes.notice(store, author.id, "selling_knowledge");
        return new StubServer.Reply(201, showOrder(order, user));
    }

    /** Takes the order off its buyer's (user_deleted) or author's (author_deleted) list; a knowledge admin deletes it. */
    private Object deleteOrder(Request r) throws ApiError {
        StubStore.User user = r.user();
        JsonObject order = order(r);
        if ("1".equals(r.str("user_deleted")) && order.get("user_id").getAsInt() == user.id) {
            order.addProperty("user_deleted", 1);
        } else if ("1".equals(r.str("author_deleted")) && authorOf(order) == user.id) {
            order.addProperty("author_deleted", 1);
        } else if (isAdmin(user)) {
            orders.remove(order.get("id").getAsInt());
        } else {
            throw new ApiError(403, "You may not delete this order.");
        }
        return showOrder(order, user);
    }

    /** A post of the buyer comments on their paid order, once (FeedRoutes calls it before it keeps the post). */
    static void commented(StubStore store, StubStore.User user, int orderId, int feedId) throws ApiError {
        KnowledgeRoutes k = AREAS.get(store);
        JsonObject order = k == null ? null : k.orders.get(orderId);
        if (order == null || order.get("user_id").getAsInt() != user.id || order.get("status").getAsInt() != 2) {
            throw new ApiError(422, "No such paid order of yours.");
        }
        if (has(order, "comment_id") && order.get("comment_id").getAsInt() > 0) throw new ApiError(422, "The order has its comment.");
        order.addProperty("comment_id", feedId);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
