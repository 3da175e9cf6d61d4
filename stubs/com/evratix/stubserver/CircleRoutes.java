/*
 * Stands in for the social part of the app's server: circles with their members, posts and join requests
 * (api/v2/circles...), rankings of circles and users by the coins they received (api/v2/ranks/...), finding
 * and following users (api/v2/users, api/v2/user/followings) and question-and-answer topics, kept in memory.
 * Sample data: the "social" key of the data file, {"circles":[{"id":1,"name":"...","summary":"...",
 * "creator_user_id":1,"members":[1,2],"applies":[3],"feeds":[{"id":1,"user_id":2,"feed_content":"...",
 * "created_at":"..."}]}],"rewards":[{"user_id":1,"circle_id":1,"amount":50,"hours_ago":2}],
 * "follows":[[2,1]],"qa_topics":[{"id":1,"name":"...","description":"..."}]}; a reward is coins a user
 * received (in a circle when circle_id is given), hours_ago before the server started.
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class CircleRoutes {
    private static final long HOUR = 3600_000L;

    private static final class Circle {
        int id, creator;
        String name, summary;
        final Set<Integer> members = new LinkedHashSet<>();
        /** Join requests waiting for review: request id -> user id. */
        final Map<Integer, Integer> applies = new LinkedHashMap<>();
        final List<JsonObject> feeds = new ArrayList<>();
    }

    private static final class Reward {
        final int userId, circleId;
        final long amount, at;

        Reward(JsonObject json, long now) {
            userId = json.get("user_id").getAsInt();
            circleId = json.has("circle_id") ? json.get("circle_id").getAsInt() : 0;
            amount = json.get("amount").getAsLong();
            at = now - (json.has("hours_ago") ? json.get("hours_ago").getAsLong() : 0) * HOUR;
        }
    }

    private final StubStore store;
    private final Map<Integer, Circle> circles = new LinkedHashMap<>();
    private final List<Reward> rewards = new ArrayList<>();
    /** "follower:followed" pairs. */
    private final Set<String> follows = new HashSet<>();
    private final JsonArray qaTopics = new JsonArray();
    private int nextApplyId = 1;

    private CircleRoutes(StubStore store) {
        this.store = store;
        JsonObject social = store.data.has("social") ? store.data.getAsJsonObject("social") : new JsonObject();
        long now = System.currentTimeMillis();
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
            for (JsonElement f : array(json, "feeds")) circle.feeds.add(f.getAsJsonObject());
            circles.put(circle.id, circle);
        }
        for (JsonElement e : array(social, "rewards")) rewards.add(new Reward(e.getAsJsonObject(), now));
        for (JsonElement e : array(social, "follows")) follows.add(e.getAsJsonArray().get(0).getAsInt() + ":" + e.getAsJsonArray().get(1).getAsInt());
        qaTopics.addAll(array(social, "qa_topics"));
    }

    static void install(StubServer server, StubStore store) {
        CircleRoutes social = new CircleRoutes(store);
        server.route("GET", "api/v2/circles/{id}", r -> social.circle(social.find(r), viewer(r)));
        server.route("GET", "api/v2/circles/{id}/feeds", social::feeds);
        server.route("GET", "api/v2/circles/{id}/members", social::members);
        server.route("POST", "api/v2/circles/{id}/members", social::invite);
        server.route("GET", "api/v2/circles/{id}/applies", social::applies);
        server.route("POST", "api/v2/circles/{id}/applies", social::apply);
        server.route("PUT", "api/v2/circles/{id}/applies/{log}", r -> social.review(r, true));
        server.route("DELETE", "api/v2/circles/{id}/applies/{log}", r -> social.review(r, false));
        server.route("GET", "api/v2/ranks/circles", social::circleRanks);
        server.route("GET", "api/v2/ranks/users", social::userRanks);
        server.route("GET", "api/v2/users", social::searchUsers);
        server.route("PUT", "api/v2/user/followings/{id}", r -> social.follow(r, true));
        server.route("DELETE", "api/v2/user/followings/{id}", r -> social.follow(r, false));
        server.route("GET", "api/v2/question-topics", r -> page(social.qaTopics, r, false));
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

    private StubStore.User user(int id) throws ApiError {
        return StubServer.found(store.users.get(id), "No such user.");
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

    /** The items with an id after (above, or below when descending) the query's "after", at most "limit" of them. */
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
            if (after > 0 && (descending ? id >= after : id <= after)) continue;
            if (out.size() == limit) break;
            out.add(item);
        }
        return out;
    }

    private Object feeds(Request r) throws ApiError {
        JsonArray feeds = new JsonArray();
        for (JsonObject feed : find(r).feeds) {
            JsonObject json = feed.deepCopy();
            json.add("user", StubServer.GSON.toJsonTree(store.users.get(feed.get("user_id").getAsInt())));
            feeds.add(json);
        }
        return page(feeds, r, true);
    }

    private Object members(Request r) throws ApiError {
        JsonArray users = new JsonArray();
        for (int id : find(r).members) users.add(StubServer.GSON.toJsonTree(user(id)));
        return page(users, r, false);
    }

    private Object invite(Request r) throws ApiError {
        Circle circle = find(r);
        if (!circle.members.contains(r.user().id)) throw new ApiError(403, "Only members can invite.");
        StubStore.User user = user(Integer.parseInt(StubServer.found(r.str("user_id"), "No such user.")));
        if (!circle.members.add(user.id)) throw new ApiError(422, user.name + " is already a member.");
        circle.applies.values().remove(user.id);
        return new Reply(201, StubServer.messages("joined"));
    }

    /** The creator's view of the requests to join. */
    private Object applies(Request r) throws ApiError {
        Circle circle = find(r);
        if (circle.creator != r.user().id) throw new ApiError(403, "Only the creator reviews requests.");
        JsonArray logs = new JsonArray();
        for (Map.Entry<Integer, Integer> apply : circle.applies.entrySet()) {
            JsonObject log = new JsonObject();
            log.addProperty("id", apply.getKey());
            log.addProperty("circle_id", circle.id);
            log.add("user", StubServer.GSON.toJsonTree(user(apply.getValue())));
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

    /** The creator approves (the user becomes a member) or rejects a request. */
    private Object review(Request r, boolean pass) throws ApiError {
        Circle circle = find(r);
        if (circle.creator != r.user().id) throw new ApiError(403, "Only the creator reviews requests.");
        Integer userId = StubServer.found(circle.applies.remove(r.id("log")), "No such request.");
        if (pass) circle.members.add(userId);
        return StubServer.messages(pass ? "passed" : "rejected");
    }

    /** Whether a reward falls in the period: 24hours and city the last day, week 7 days, month 30 days. */
    private static Predicate<Reward> period(String type) throws ApiError {
        long hours;
        switch (type == null ? "" : type) {
            case "24hours": case "city": hours = 24; break;
            case "week": hours = 7 * 24; break;
            case "month": hours = 30 * 24; break;
            default: throw new ApiError(422, "The type must be 24hours, week, month or city.");
        }
        long from = System.currentTimeMillis() - hours * HOUR;
        return reward -> reward.at >= from;
    }

    /** Whether the user lives in the city asked for by the "city" ranking (every user for the others). */
    private boolean inCity(Request r, int userId) {
        String city = r.str("city");
        StubStore.User user = store.users.get(userId);
        return !"city".equals(r.str("type")) || user != null && city != null && city.equals(user.location);
    }

    /** Ranks the ids by their totals, highest first (ties by id); each entry gets "rank" and the total under totalKey. */
    private static List<JsonObject> rank(Map<Integer, Long> totals, String totalKey, boolean totalAsText) {
        List<Map.Entry<Integer, Long>> entries = new ArrayList<>(totals.entrySet());
        entries.sort(Map.Entry.<Integer, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        List<JsonObject> ranks = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : entries) {
            JsonObject item = new JsonObject();
            item.addProperty("rank", ranks.size() + 1);
            if (totalAsText) item.addProperty(totalKey, String.valueOf(entry.getValue()));
            else item.addProperty(totalKey, entry.getValue());
            item.addProperty("id", entry.getKey());
            ranks.add(item);
        }
        return ranks;
    }

    /** Circles (of the city's creators, for "city") by the coins their members received in them. */
    private Object circleRanks(Request r) throws ApiError {
        Predicate<Reward> inPeriod = period(r.str("type"));
        StubStore.User viewer = viewer(r);
        Map<Integer, Long> totals = new LinkedHashMap<>();
        for (Circle circle : circles.values()) if (inCity(r, circle.creator)) totals.put(circle.id, 0L);
        for (Reward reward : rewards) if (totals.containsKey(reward.circleId) && inPeriod.test(reward)) totals.merge(reward.circleId, reward.amount, Long::sum);
        JsonArray topics = new JsonArray(), mine = new JsonArray();
        int limit = r.str("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(r.str("limit"));
        for (JsonObject item : rank(totals, "total", true)) {
            Circle circle = circles.get(item.remove("id").getAsInt());
            item.add("topic", circle(circle, viewer));
            if (topics.size() < limit) topics.add(item);
            if (viewer != null && circle.members.contains(viewer.id)) mine.add(item);
        }
        JsonObject json = new JsonObject();
        json.add("topics", topics);
        json.add("my_topics", mine);
        return json;
    }

    /** Users (of the city, for "city") by the coins they received. */
    private Object userRanks(Request r) throws ApiError {
        Predicate<Reward> inPeriod = period(r.str("type"));
        Map<Integer, Long> totals = new LinkedHashMap<>();
        for (StubStore.User user : store.users.values()) if (inCity(r, user.id)) totals.put(user.id, 0L);
        for (Reward reward : rewards) if (totals.containsKey(reward.userId) && inPeriod.test(reward)) totals.merge(reward.userId, reward.amount, Long::sum);
        JsonArray ranks = new JsonArray();
        for (JsonObject item : rank(totals, "amount_count", false)) {
            item.add("user", StubServer.GSON.toJsonTree(store.users.get(item.remove("id").getAsInt())));
            ranks.add(item);
        }
        return ranks;
    }

    /** Users whose name holds the keyword (every user for none), with whether the signed-in user follows each. */
    private Object searchUsers(Request r) {
        String keyword = r.str("keyword") == null ? "" : r.str("keyword").toLowerCase();
        StubStore.User viewer = viewer(r);
        JsonArray users = new JsonArray();
        for (StubStore.User user : store.users.values()) {
            if (!user.name.toLowerCase().contains(keyword)) continue;
            JsonObject json = StubServer.GSON.toJsonTree(user).getAsJsonObject();
            json.addProperty("following", viewer != null && follows.contains(viewer.id + ":" + user.id));
            users.add(json);
        }
        return page(users, r, false);
    }

    private Object follow(Request r, boolean follow) throws ApiError {
        StubStore.User me = r.user(), user = user(r.id("id"));
        if (me.id == user.id) throw new ApiError(422, "You can't follow yourself.");
        boolean changed = follow ? follows.add(me.id + ":" + user.id) : follows.remove(me.id + ":" + user.id);
        if (changed) {
            int step = follow ? 1 : -1;
            me.extra.followings_count += step;
            user.extra.followers_count += step;
        }
        return follow ? new Reply(201, StubServer.messages("followed")) : null;
    }
}
