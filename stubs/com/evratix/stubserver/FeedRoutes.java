/*
 * Stands in for the app's server: posts (feeds), their likes and comments, kept in memory. A post
 * has text, pictures or a video (files stored through FileRoutes) and may be paid: a price for its
 * text, or a price and a way (read / download) for each picture. Others than the author see a paid
 * text cut short and a picture paid to view without its url. A post reviewing a bought goods order
 * counts for its goods (listed with type=goods_comment and commodity_id). Sample posts come from the
 * data file's key "feeds": [{"user_id", "feed_content"}].
 */
package com.evratix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FeedRoutes {
    private static final int PAID_TEXT_PREVIEW = 20;

    private static final class Feed {
        int id, user_id, feed_comment_count, feed_view_count;
        long commodity;
        Long feed_mark, amount;
        String feed_content, created_at;
        JsonArray images;
        JsonObject video;
        final Set<Integer> likes = new HashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
    }

    private FeedRoutes() {
    }

    static void install(StubServer server, StubStore store) {
        Map<Integer, Feed> feeds = new LinkedHashMap<>();
        int[] commentIds = {0};
        if (store.data.has("feeds")) {
            for (JsonElement sample : store.data.getAsJsonArray("feeds")) {
                Feed feed = new Feed();
                feed.id = feeds.size() + 1;
                feed.user_id = sample.getAsJsonObject().get("user_id").getAsInt();
                feed.feed_content = sample.getAsJsonObject().get("feed_content").getAsString();
                feed.created_at = StubStore.now();
                feeds.put(feed.id, feed);
            }
        }
        server.route("POST", "api/v2/feeds", r -> {
            StubStore.User user = r.user();
            JsonObject body = r.body();
            JsonArray images = body.has("images") ? body.getAsJsonArray("images") : new JsonArray();
            String content = r.str("feed_content");
            if (content == null && images.size() == 0 && !body.has("video")) throw new StubServer.ApiError(422, "The post is empty.");
            if (images.size() > 9) throw new StubServer.ApiError(422, "A post has at most 9 pictures.");
            for (JsonElement image : images) {
                JsonObject picture = image.getAsJsonObject();
                if (!picture.has("id") || picture.get("id").getAsInt() <= 0) throw new StubServer.ApiError(422, "A picture is not uploaded.");
                if (picture.has("amount") && (!picture.has("type") || !picture.get("type").getAsString().matches("read|download")))
                    throw new StubServer.ApiError(422, "A paid picture is paid to read or to download.");
            }
            Feed feed = new Feed();
            feed.id = feeds.size() + 1;
            feed.user_id = user.id;
            feed.feed_content = content;
            feed.feed_mark = body.has("feed_mark") ? body.get("feed_mark").getAsLong() : null;
            feed.amount = body.has("amount") ? body.get("amount").getAsLong() : null;
            if (feed.amount != null && (feed.amount <= 0 || content == null)) throw new StubServer.ApiError(422, "A paid text needs a text and a price.");
            feed.images = images;
            feed.video = body.has("video") ? body.getAsJsonObject("video") : null;
            feed.created_at = StubStore.now();
            if (body.has("mall_order_id")) feed.commodity = ShopOrderRoutes.reviewed(store, user, body.get("mall_order_id").getAsLong(), feed.id);
            if (body.has("kown_order_id")) KnowledgeRoutes.commented(store, user, body.get("kown_order_id").getAsInt(), feed.id);
            feeds.put(feed.id, feed);
            Map<String, Object> answer = new LinkedHashMap<>(StubServer.messages("Published."));
            answer.put("data", feed.id);
            return new StubServer.Reply(201, answer);
        });
        server.route("GET", "api/v2/feeds", r -> {
            boolean reviews = "goods_comment".equals(r.str("type"));
            if (r.str("type") != null && !reviews || reviews && r.str("commodity_id") == null) throw new StubServer.ApiError(422, "No such list of posts.");
            long goods = reviews ? Long.parseLong(r.str("commodity_id")) : 0;
            long after = r.str("after") == null ? 0 : Long.parseLong(r.str("after"));
            int limit = r.str("limit") == null ? 20 : Integer.parseInt(r.str("limit"));
            List<Feed> all = new ArrayList<>(feeds.values());
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) {
                Feed feed = all.get(i);
                if ((after <= 0 || feed.id < after) && (!reviews || feed.commodity == goods))
                    page.add(show(r, store, feed, viewer(r)));
            }
            return page;
        });
        server.route("GET", "api/v2/feeds/{id}", r -> {
            Feed feed = StubServer.found(feeds.get(r.id("id")), "No such post.");
            feed.feed_view_count++;
            return show(r, store, feed, viewer(r));
        });
        server.route("POST", "api/v2/feeds/{id}/like", r -> {
            StubServer.found(feeds.get(r.id("id")), "No such post.").likes.add(r.user().id);
            return new StubServer.Reply(201, StubServer.messages("Liked."));
        });
        server.route("DELETE", "api/v2/feeds/{id}/like", r -> {
            StubServer.found(feeds.get(r.id("id")), "No such post.").likes.remove(r.user().id);
            return null;
        });
        server.route("GET", "api/v2/feeds/{id}/comments", r -> {
            Feed feed = StubServer.found(feeds.get(r.id("id")), "No such post.");
            long after = r.str("after") == null ? 0 : Long.parseLong(r.str("after"));
            int limit = r.str("limit") == null ? 20 : Integer.parseInt(r.str("limit"));
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = feed.comments.size() - 1; i >= 0 && page.size() < limit; i--) {
                if (after <= 0 || (int) feed.comments.get(i).get("id") < after) page.add(feed.comments.get(i));
            }
            return page;
        });
        server.route("POST", "api/v2/feeds/{id}/comments", r -> {
            StubStore.User user = r.user();
            Feed feed = StubServer.found(feeds.get(r.id("id")), "No such post.");
            if (r.str("body") == null) throw new StubServer.ApiError(422, "The comment is empty.");
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", ++commentIds[0]);
            comment.put("body", r.str("body"));
            comment.put("created_at", StubStore.now());
            comment.put("user", user);
            feed.comments.add(comment);
            feed.feed_comment_count++;
            return new StubServer.Reply(201, comment);
        });
    }

    /** The signed-in user asking, or 0 for a visitor. */
    private static int viewer(StubServer.Request r) {
        try {
            return r.user().id;
        } catch (StubServer.ApiError e) {
            return 0;
        }
    }

    private static Map<String, Object> show(StubServer.Request r, StubStore store, Feed feed, int viewer) {
        boolean author = feed.user_id == viewer;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", feed.id);
        out.put("created_at", feed.created_at);
        out.put("user_id", feed.user_id);
        out.put("user", store.users.get(feed.user_id));
        out.put("feed_mark", feed.feed_mark);
        String content = feed.feed_content;
        if (feed.amount != null) {
            Map<String, Object> paidNode = new LinkedHashMap<>();
            paidNode.put("amount", feed.amount);
            paidNode.put("paid", author);
            out.put("paid_node", paidNode);
            if (!author && content.length() > PAID_TEXT_PREVIEW) content = content.substring(0, PAID_TEXT_PREVIEW) + "…";
        }
        out.put("feed_content", content);
        out.put("feed_view_count", feed.feed_view_count);
        out.put("feed_comment_count", feed.feed_comment_count);
        out.put("feed_digg_count", feed.likes.size());
        out.put("has_digg", feed.likes.contains(viewer));
        JsonArray images = new JsonArray();
        for (JsonElement image : feed.images == null ? new JsonArray() : feed.images) {
            JsonObject picture = image.getAsJsonObject(), shown = new JsonObject();
            int file = picture.get("id").getAsInt();
            boolean paid = author || !picture.has("amount");
            shown.addProperty("file", file);
            shown.addProperty("paid", paid);
            if (paid || !"read".equals(picture.get("type").getAsString())) shown.addProperty("url", FileRoutes.url(r, file));
            if (picture.has("size")) {
                String[] size = picture.get("size").getAsString().split("x");
                shown.addProperty("width", Integer.parseInt(size[0]));
                shown.addProperty("height", Integer.parseInt(size[1]));
            }
            if (picture.has("amount")) {
                shown.add("amount", picture.get("amount"));
                shown.add("type", picture.get("type"));
            }
            images.add(shown);
        }
        out.put("images", images);
        if (feed.video != null) {
            JsonObject video = feed.video.deepCopy();
            video.addProperty("url", FileRoutes.url(r, video.get("video_id").getAsInt()));
            if (video.has("cover_id") && video.get("cover_id").getAsInt() > 0) video.addProperty("cover", FileRoutes.url(r, video.get("cover_id").getAsInt()));
            out.put("video", video);
        }
        return out;
    }
}
