/*
 * Stands in for the shop part of the app's server (api/v2/commodities...): goods, their categories and
 * each user's collection, kept in memory. Sample data: the "shop" key of the data file,
 * {"categories":[{"id":1,"name":"...","sort":0}],"goods":[{"id":1,"user_id":1,"category_id":1,"title":"...",
 * "price":1250,"score":0,"market_price":1500,...}]}; goods keep every field they are given.
 * A seller publishes and edits goods (photos and content images named by the nodes of uploaded files).
 */
package com.evratix.stubserver;

import com.evratix.stubserver.StubServer.ApiError;
import com.evratix.stubserver.StubServer.Reply;
import com.evratix.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

final class ShopRoutes {
    /** The fields a seller sets as given; photos and content_images are given by file nodes. */
    private static final String[] GOODS_FIELDS = {"category_id", "title", "price", "score", "market_price", "top_text",
            "bottom_text", "options", "buying_read", "remote_areas", "buy_limit_days", "buy_limit_qty", "order_min_qty", "order_max_qty"};
    final StubStore store;
    final JsonArray categories = new JsonArray();
    final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    /** "userId:goodsId" of each collected goods. */
    final Set<String> collections = new HashSet<>();

    private ShopRoutes(StubStore store) {
        this.store = store;
        JsonObject shop = store.data.has("shop") ? store.data.getAsJsonObject("shop") : new JsonObject();
        if (shop.has("categories")) categories.addAll(shop.getAsJsonArray("categories"));
        if (shop.has("goods")) {
            for (JsonElement e : shop.getAsJsonArray("goods")) {
                JsonObject item = e.getAsJsonObject();
                goods.put(item.get("id").getAsInt(), item);
            }
        }
    }

    static void install(StubServer server, StubStore store) {
        ShopRoutes shop = new ShopRoutes(store);
        server.route("GET", "api/v2/commodities/categories", r -> shop.categories);
        server.route("GET", "api/v2/commodities", shop::list);
        server.route("GET", "api/v2/commodities/{id}", r -> shop.show(shop.find(r), viewer(r)));
        server.route("POST", "api/v2/commodities", r -> {
            JsonObject item = new JsonObject();
            item.addProperty("user_id", r.user().id);
            return new Reply(201, shop.show(shop.save(r, item), r.user()));
        });
        server.route("PATCH", "api/v2/commodities/{id}", r -> {
            JsonObject item = shop.find(r);
            if (item.get("user_id").getAsInt() != r.user().id) throw new ApiError(403, "Only the seller may edit the goods.");
            return shop.show(shop.save(r, item.deepCopy()), r.user());
        });
        server.route("POST", "api/v2/commodities/{id}/collections", r -> {
            shop.collections.add(r.user().id + ":" + shop.find(r).get("id").getAsInt());
            return new Reply(201, StubServer.messages("collected"));
        });
        server.route("DELETE", "api/v2/commodities/{id}/collections", r -> {
            shop.collections.remove(r.user().id + ":" + shop.find(r).get("id").getAsInt());
            return null;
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

    JsonObject find(Request r) throws ApiError {
        return StubServer.found(goods.get(r.id("id")), "No such goods.");
    }

    /** Sets what the request gives on the goods and keeps it, once it has a title, a price, a photo and a category. */
    synchronized JsonObject save(Request r, JsonObject item) throws ApiError {
        JsonObject body = r.body();
        for (String field : GOODS_FIELDS) {
            if (body.has(field)) item.add(field, body.get(field));
        }
        if (body.has("photos")) {
            JsonArray photos = new JsonArray();
            for (JsonElement photo : body.getAsJsonArray("photos")) {
                JsonObject media = new JsonObject();
                media.add("image", image(r, text(photo.getAsJsonObject(), "image")));
                photos.add(media);
            }
            item.add("photos", photos);
        }
        if (body.has("content_images")) {
            JsonArray images = new JsonArray();
            for (JsonElement node : body.getAsJsonArray("content_images")) images.add(image(r, node.getAsString()));
            item.add("content_images", images);
        }
        if (text(item, "title").trim().isEmpty()) throw new ApiError(422, "The title is required.");
        if (!item.has("price") && !item.has("score")) throw new ApiError(422, "A price or a score is required.");
        if (!item.has("photos") || item.getAsJsonArray("photos").size() == 0) throw new ApiError(422, "At least one photo is required.");
        boolean known = false;
        for (JsonElement c : categories) known |= text(c.getAsJsonObject(), "id").equals(text(item, "category_id"));
        if (!known) throw new ApiError(422, "No such category.");
        for (String limit : new String[]{"buy_limit_days", "buy_limit_qty", "order_min_qty", "order_max_qty"}) {
            if (item.has(limit) && item.get(limit).getAsInt() > 65535) throw new ApiError(422, "A limit is at most 65535.");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (!item.has("id")) {
            item.addProperty("id", goods.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1);
            item.addProperty("created_at", now);
        }
        item.addProperty("updated_at", now);
        goods.put(item.get("id").getAsInt(), item);
        return item;
    }

    /** The uploaded picture of a node as the app shows it: node, url, mime type and size. */
    JsonObject image(Request r, String node) throws ApiError {
        JsonObject image = new JsonObject();
        image.addProperty("node", node);
        image.addProperty("url", FileRoutes.url(r, node));
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(FileRoutes.bytes(store, node)))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) throw new ApiError(422, "The file " + node + " is not a picture.");
            ImageReader reader = readers.next();
            reader.setInput(in);
            image.addProperty("mime", reader.getOriginatingProvider().getMIMETypes()[0]);
            image.addProperty("width", reader.getWidth(0));
            image.addProperty("height", reader.getHeight(0));
        } catch (IOException e) {
            throw new ApiError(422, "The file " + node + " is not a picture.");
        }
        return image;
    }

    /** A copy of the goods with its seller, its category and whether the viewer collected it. */
    JsonObject show(JsonObject item, StubStore.User viewer) {
        JsonObject out = item.deepCopy();
        StubStore.User seller = item.has("user_id") ? store.users.get(item.get("user_id").getAsInt()) : null;
        out.add("user", seller == null ? JsonNull.INSTANCE : StubServer.GSON.toJsonTree(seller));
        for (JsonElement c : categories) {
            if (c.getAsJsonObject().get("id").equals(item.get("category_id"))) out.add("category", c);
        }
        out.addProperty("liked", viewer != null && collections.contains(viewer.id + ":" + item.get("id").getAsInt()));
        return out;
    }

    /** Filters (user, category, ids, keyword, collect=only, price and score ranges), order, offset and limit. */
    Object list(Request r) throws ApiError {
        StubStore.User viewer = viewer(r);
        String keyword = r.str("keyword"), ids = r.str("ids"), order = r.str("order");
        if ("only".equals(r.str("collect")) && viewer == null) throw new ApiError(401, "Unauthenticated.");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : goods.values()) {
            if (is(r, "user", item, "user_id") && is(r, "category", item, "category_id")
                    && (ids == null || ("," + ids + ",").contains("," + item.get("id").getAsInt() + ","))
                    && (keyword == null || text(item, "title").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)))
                    && (!"only".equals(r.str("collect")) || collections.contains(viewer.id + ":" + item.get("id").getAsInt()))
                    && within(r, "min_price", "max_price", item, "price") && within(r, "min_score", "max_score", item, "score")
                    && within(r, "score", "score", item, "score")) {
                found.add(item);
            }
        }
        Comparator<JsonObject> sort = Comparator.comparing(item -> -item.get("id").getAsInt());
        if (order != null) {
            String[] fields = order.split(",");
            for (int i = fields.length - 1; i >= 0; i--) {
                String[] field = fields[i].trim().split("\\s+");
                Comparator<JsonObject> by = Comparator.comparing(item -> text(item, field[0]));
                sort = (field.length > 1 && field[1].equalsIgnoreCase("desc") ? by.reversed() : by).thenComparing(sort);
            }
        }
        found.sort(sort);
        int offset = r.str("offset") == null ? 0 : Integer.parseInt(r.str("offset"));
        int limit = r.str("limit") == null ? 20 : Integer.parseInt(r.str("limit"));
        JsonArray page = new JsonArray();
        for (JsonObject item : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) {
            page.add(show(item, viewer));
        }
        return page;
    }

    private static String text(JsonObject item, String field) {
        JsonElement e = item.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Whether the item's field equals the query parameter, or the parameter is absent. */
    private static boolean is(Request r, String param, JsonObject item, String field) {
        return r.str(param) == null || r.str(param).equals(text(item, field));
    }

    private static boolean within(Request r, String minParam, String maxParam, JsonObject item, String field) {
        long value = item.has(field) ? item.get(field).getAsLong() : 0;
        return (r.str(minParam) == null || value >= Long.parseLong(r.str(minParam)))
                && (r.str(maxParam) == null || value <= Long.parseLong(r.str(maxParam)));
    }
}
