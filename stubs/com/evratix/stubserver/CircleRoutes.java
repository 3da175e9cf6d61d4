/*
 * Stands in for the social part of the app's server, kept in memory: circles with their members, posts (a
 * member's: title, text, pictures or a video) and join requests, circles and users ranked by the coins
 * they received, finding users (with whether the
 * signed-in user follows each: StubStore.follows) and question-and-answer topics. Sample data: the "social" key of the data file, {"circles":[{"id":1,
 * "name":"...","summary":"...","creator_user_id":1,"members":[2],"applies":[3],"feeds":[{"id":1,"user_id":2,
 * "feed_content":"...","created_at":"..."}]}],"rewards":[{"user_id":1,"circle_id":1,"amount":50,"hours_ago":2}],
 * "qa_topics":[{"id":1,"name":"...","description":"..."}]}; a reward is coins a user received
 * (in a circle when circle_id is given) hours_ago before the server started.
 */
package com.evratix.stubserver;

import com.evratix.stubserver.StubServer.ApiError;
import com.evratix.stubserver.StubServer.Reply;
import com.evratix.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CircleRoutes {
    private static final long HOUR = 3600_000L;

    private static final class Circle {
        int id, creator;
        String name, summary;
        final Set<Integer> members = new LinkedHashSet<>();
        /** Join requests waiting for review: request id -> user id. */
        final Map<Integer, Integer> applies = new LinkedHashMap<>();
        final JsonArray feeds = new JsonArray();
    }

    private final StubStore store;
    private final Map<Integer, Circle> circles = new LinkedHashMap<>();
    private final List<JsonObject> rewards = new ArrayList<>();
    private final JsonArray qaTopics;
    private int nextApplyId = 1;

    private CircleRoutes(StubStore store) {
        this.store = store;
        JsonObject social = store.data.has("social") ? store.data.getAsJsonObject("social") : new JsonObject();
        for (JsonElement e : array(social, "circles")) {
            JsonObject json = e.getAsJsonObject();
            Circle circle = new Circle();
            circle.id = json.get("id").getAsInt();
            circle.creator = json.get("creator_user_id").getAsInt();
            circle.name = json.get("name").getAsString();
            circle.summary = json.has("summary") ? json.get("summary").getAsString() : "";
            circle.members.add(circle.creator);
            for (JsonElement m : array(json, "members")) circle.members.add(m.getAsInt());
            for (JsonElement a : array(json, "applies")) circle.applies.put(nextApplyId++, a.getAsInt());
            circle.feeds.addAll(array(json, "feeds"));
            circles.put(circle.id, circle);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : array(social, "rewards")) {
            JsonObject reward = e.getAsJsonObject();
            reward.addProperty("at", now - (reward.has("hours_ago") ? reward.get("hours_ago").getAsLong() : 0) * HOUR);
            rewards.add(reward);
        }
        qaTopics = array(social, "qa_topics");
    }

    static void install(StubServer server, StubStore store) {
        CircleRoutes social = new CircleRoutes(store);
        server.route("GET", "api/v2/circles/{id}", r -> social.circle(social.find(r), viewer(r)));
        server.route("GET", "api/v2/circles/{id}/feeds", social::feeds);
        server.route("POST", "api/v2/circles/{id}/feeds", social::post);
        server.route("GET", "api/v2/circles/{id}/members", social::members);
        server.route("POST", "api/v2/circles/{id}/members", social::invite);
        server.route("GET", "api/v2/circles/{id}/applies", social::applies);
        server.route("POST", "api/v2/circles/{id}/applies", social::apply);
        server.route("PUT", "api/v2/circles/{id}/applies/{log}", r -> social.review(r, true));
        server.route("DELETE", "api/v2/circles/{id}/applies/{log}", r -> social.review(r, false));
        server.route("GET", "api/v2/ranks/circles", social::circleRanks);
        server.route("GET", "api/v2/ranks/users", social::userRanks);
        server.route("GET", "api/v2/users", social::searchUsers);
        server.route("GET", "api/v2/question-topics", r -> page(social.qaTopics, r, false));
        server.route("GET", "api/v2/question-topics/{id}", r -> {
            for (JsonElement topic : social.qaTopics) if (topic.getAsJsonObject().get("id").getAsInt() == r.id("id")) return topic;
            throw new ApiError(404, "No such topic.");
        });
    }

    private static JsonArray array(JsonObject json, String key) {
        return json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
    }

    /** The signed-in user, or null for a guest. */
    private static StubStore.User viewer(Request r) {
        try {
            return r.user();
        } catch (ApiError e) {
            return null;
        }
    }

    private Circle find(Request r) throws ApiError {
        return StubServer.found(circles.get(r.id("id")), "No such circle.");
    }

    private JsonElement user(int id) throws ApiError {
        return StubServer.GSON.toJsonTree(StubServer.found(store.users.get(id), "No such user."));
    }

    private Circle creatorsCircle(Request r) throws ApiError {
        Circle circle = find(r);
        if (circle.creator != r.user().id) throw new ApiError(403, "Only the creator reviews requests.");
        return circle;
    }

    private JsonObject circle(Circle circle, StubStore.User viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("id", circle.id);
        json.addProperty("name", circle.name);
        json.addProperty("summary", circle.summary);
        json.addProperty("creator_user_id", circle.creator);
        json.addProperty("users_count", circle.members.size());
        json.addProperty("joined", viewer != null && circle.members.contains(viewer.id));
        json.addProperty("applied", viewer != null && circle.applies.containsValue(viewer.id));
        return json;
    }

    /** The items by id (highest first when descending) after the id "after" (0: from the first), at most "limit". */
    private static JsonArray page(JsonArray items, Request r, boolean descending) {
        int after = r.str("after") == null ? 0 : Integer.parseInt(r.str("after"));
        int limit = r.str("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(r.str("limit"));
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : items) sorted.add(e.getAsJsonObject());
        Comparator<JsonObject> byId = Comparator.comparingInt(o -> o.get("id").getAsInt());
        sorted.sort(descending ? byId.reversed() : byId);
        JsonArray out = new JsonArray();
        for (JsonObject item : sorted) {
            int id = item.get("id").getAsInt();
            if (out.size() < limit && (after == 0 || (descending ? id < after : id > after))) out.add(item);
        }
        return out;
    }

    private Object feeds(Request r) throws ApiError {
        JsonArray feeds = new JsonArray();
        for (JsonElement feed : find(r).feeds) {
            JsonObject json = feed.getAsJsonObject().deepCopy();
            json.add("user", user(json.get("user_id").getAsInt()));
            feeds.add(json);
        }
        return page(feeds, r, true);
    }

    /** A member posts into the circle: its title, text, pictures or video (uploaded files), by the member. */
    private Object post(Request r) throws ApiError {
        Circle circle = find(r);
        int me = r.user().id;
        if (!circle.members.contains(me)) throw new ApiError(403, "Only members post in the circle.");
        JsonObject feed = new JsonObject();
        int id = 1;
        for (JsonElement old : circle.feeds) id = Math.max(id, old.getAsJsonObject().get("id").getAsInt() + 1);
        feed.addProperty("id", id);
        feed.addProperty("user_id", me);
        feed.addProperty("created_at", StubStore.now());
        for (String key : new String[]{"title", "feed_content", "images", "video"}) if (r.body().has(key)) feed.add(key, r.body().get(key));
        circle.feeds.add(feed);
        Map<String, Object> answer = new LinkedHashMap<>(StubServer.messages("Published."));
        answer.put("data", id);
        return new Reply(201, answer);
    }

    private Object members(Request r) throws ApiError {
        JsonArray users = new JsonArray();
        for (int id : find(r).members) users.add(user(id));
        return page(users, r, false);
    }

    /** A member brings a user in. */
    private Object invite(Request r) throws ApiError {
        Circle circle = find(r);
        if (!circle.members.contains(r.user().id)) throw new ApiError(403, "Only members can invite.");
        JsonObject user = user(Integer.parseInt(StubServer.found(r.str("user_id"), "No such user."))).getAsJsonObject();
        int id = user.get("id").getAsInt();
        if (!circle.members.add(id)) throw new ApiError(422, user.get("name").getAsString() + " is already a member.");
        circle.applies.values().remove(id);
        return new Reply(201, StubServer.messages("joined"));
    }

    private Object applies(Request r) throws ApiError {
        Circle circle = creatorsCircle(r);
        JsonArray logs = new JsonArray();
        for (Map.Entry<Integer, Integer> apply : circle.applies.entrySet()) {
            JsonObject log = new JsonObject();
            log.addProperty("id", apply.getKey());
            log.addProperty("circle_id", circle.id);
            log.add("user", user(apply.getValue()));
            logs.add(log);
        }
        return logs;
    }

    private Object apply(Request r) throws ApiError {
        Circle circle = find(r);
        int me = r.user().id;
        if (circle.members.contains(me)) throw new ApiError(422, "You are already a member.");
        if (circle.applies.containsValue(me)) throw new ApiError(422, "You have already asked to join.");
        circle.applies.put(nextApplyId++, me);
        return new Reply(201, StubServer.messages("applied"));
    }

    /** The creator lets the request's user in (a member now) or turns the request down. */
    private Object review(Request r, boolean pass) throws ApiError {
        Circle circle = creatorsCircle(r);
        Integer userId = StubServer.found(circle.applies.remove(r.id("log")), "No such request.");
        if (pass) circle.members.add(userId);
        return StubServer.messages(pass ? "passed" : "rejected");
    }

    /**
     * The ids ranked by the coins received (under key: user_id or circle_id) in the period of the type
     * (24hours and city: a day, week, month), highest first, ties by id; each entry {rank, id, total}.
     */
    private List<JsonObject> rank(Request r, Set<Integer> ids, String key) throws ApiError {
        String type = String.valueOf(r.str("type"));
        long hours = type.equals("week") ? 7 * 24 : type.equals("month") ? 30 * 24 : 24;
        if (!type.matches("24hours|week|month|city")) throw new ApiError(422, "The type must be 24hours, week, month or city.");
        long from = System.currentTimeMillis() - hours * HOUR;
        Map<Integer, Long> totals = new LinkedHashMap<>();
        for (int id : ids) totals.put(id, 0L);
        for (JsonObject reward : rewards) {
            int id = reward.has(key) ? reward.get(key).getAsInt() : 0;
            if (totals.containsKey(id) && reward.get("at").getAsLong() >= from) totals.merge(id, reward.get("amount").getAsLong(), Long::sum);
        }
        List<Map.Entry<Integer, Long>> entries = new ArrayList<>(totals.entrySet());
        entries.sort(Map.Entry.<Integer, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        List<JsonObject> ranks = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : entries) {
            JsonObject item = new JsonObject();
            item.addProperty("rank", ranks.size() + 1);
            item.addProperty("id", entry.getKey());
            item.addProperty("total", entry.getValue());
            ranks.add(item);
        }
        return ranks;
    }

    /** Whether the user lives in the city the "city" ranking asks for (every user for the other rankings). */
    private boolean inCity(Request r, int userId) {
        StubStore.User user = store.users.get(userId);
        return !"city".equals(r.str("type")) || user != null && user.location != null && user.location.equals(r.str("city"));
    }

    /** Circles (of the city's creators, for "city") by the coins received in them, and the viewer's circles. */
    private Object circleRanks(Request r) throws ApiError {
        StubStore.User viewer = viewer(r);
        Set<Integer> ids = new LinkedHashSet<>();
        for (Circle circle : circles.values()) if (inCity(r, circle.creator)) ids.add(circle.id);
        JsonArray topics = new JsonArray(), mine = new JsonArray();
        for (JsonObject item : rank(r, ids, "circle_id")) {
            Circle circle = circles.get(item.remove("id").getAsInt());
            item.addProperty("total", item.get("total").getAsString());
            item.add("topic", circle(circle, viewer));
            topics.add(item);
            if (viewer != null && circle.members.contains(viewer.id)) mine.add(item);
        }
        JsonObject json = new JsonObject();
        json.add("topics", topics);
        json.add("my_topics", mine);
        return json;
    }

    /** Users (of the city, for "city") by the coins they received. */
    private Object userRanks(Request r) throws ApiError {
        Set<Integer> ids = new LinkedHashSet<>();
        for (int id : store.users.keySet()) if (inCity(r, id)) ids.add(id);
        JsonArray ranks = new JsonArray();
        for (JsonObject item : rank(r, ids, "user_id")) {
            item.add("amount_count", item.remove("total"));
            item.add("user", user(item.remove("id").getAsInt()));
            ranks.add(item);
        }
        return ranks;
    }

    /** Users whose name holds the keyword (every user for none), with whether the viewer follows each. */
    private Object searchUsers(Request r) {
        String keyword = r.str("keyword") == null ? "" : r.str("keyword").toLowerCase();
        StubStore.User viewer = viewer(r);
        JsonArray users = new JsonArray();
        for (StubStore.User user : store.users.values()) {
            if (!user.name.toLowerCase().contains(keyword)) continue;
            JsonObject json = StubServer.GSON.toJsonTree(user).getAsJsonObject();
            json.addProperty("following", viewer != null && store.follows.contains(viewer.id + ":" + user.id));
            users.add(json);
        }
        return page(users, r, false);
    }
}
