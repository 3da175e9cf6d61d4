/*
 * Stands in for the app's server: the site's user tags and each user's own, and identity or company
 * certifications (a user the data file gives "verified": {"type"} is certified already); AccountRoutes
 * changes the profile itself. The tags come from the data file's
 * "profile": {"tag_categories": [{"id", "name", "tags": [{"id", "name"}]}]}.
 */
package com.evratix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void install(StubServer server, StubStore store) {
        JsonObject profile = store.data.has("profile") ? store.data.getAsJsonObject("profile") : new JsonObject();
        JsonArray categories = profile.has("tag_categories") ? profile.getAsJsonArray("tag_categories") : new JsonArray();
        Map<Long, JsonObject> tags = new LinkedHashMap<>();
        for (JsonElement c : categories) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("tags")) {
                t.getAsJsonObject().add("tag_category_id", c.getAsJsonObject().get("id"));
                tags.put(t.getAsJsonObject().get("id").getAsLong(), t.getAsJsonObject());
            }
        }
        Map<Integer, Set<Long>> userTags = new HashMap<>();
        Map<Integer, Map<String, Object>> certifications = new HashMap<>();
        for (StubStore.User user : store.users.values()) {
            if (user.verified != null) {
                Map<String, Object> passed = new LinkedHashMap<>();
                passed.put("type", StubServer.GSON.toJsonTree(user.verified).getAsJsonObject().get("type").getAsString());
                passed.put("status", 1);
                certifications.put(user.id, passed);
            }
        }

        server.route("GET", "api/v2/tags", r -> categories);
        server.route("GET", "api/v2/user/tags", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (Long id : userTags.getOrDefault(r.user().id, new LinkedHashSet<>())) mine.add(tags.get(id));
            return mine;
        });
        server.route("PUT", "api/v2/user/tags/{tag}", r -> {
            int userId = r.user().id;
            StubServer.found(tags.get((long) r.id("tag")), "No such tag.");
            userTags.computeIfAbsent(userId, id -> new LinkedHashSet<>()).add((long) r.id("tag"));
            return null;
        });
        server.route("DELETE", "api/v2/user/tags/{tag}", r -> {
            userTags.getOrDefault(r.user().id, new LinkedHashSet<>()).remove((long) r.id("tag"));
            return null;
        });
        server.route("GET", "api/v2/user/certification", r -> StubServer.found(certifications.get(r.user().id), "Not certified."));
        server.route("POST", "api/v2/user/certification", r -> {
            StubStore.User user = r.user();
            String type = r.str("type");
            List<String> required = new ArrayList<>(Arrays.asList("name", "number", "phone"));
            if ("org".equals(type)) {
                required.add("org_name");
                required.add("org_address");
            } else if (!"user".equals(type)) {
                throw new StubServer.ApiError(422, "The type must be user or org.");
            }
            Map<String, Object> certification = new LinkedHashMap<>();
            certification.put("type", type);
            certification.put("status", 0);
            for (String field : required) {
                if (r.str(field) == null) throw new StubServer.ApiError(422, "The " + field + " is required.");
                certification.put(field, r.str(field));
            }
            certification.put("desc", r.str("desc"));
            certifications.put(user.id, certification);
            return new StubServer.Reply(201, certification);
        });
    }
}
