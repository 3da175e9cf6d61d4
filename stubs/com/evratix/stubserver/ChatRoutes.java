/*
 * Stands in for the app's server: group chats (their name, picture, owner and members; the messages
 * go through the chat SDK), made by the users; each user's list of the groups they are in.
 */
package com.evratix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChatRoutes {
    private ChatRoutes() {
    }

    private static final class Group {
        String id, name, avatar;
        int owner;
        Set<Integer> members = new LinkedHashSet<>();
    }

    static void install(StubServer server, StubStore store) {
        Map<String, Group> groups = new LinkedHashMap<>();
        int[] made = {0};

        server.route("GET", "api/v2/im/groups", r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Group group : groups.values()) if (group.members.contains(r.user().id)) mine.add(answer(store, group));
            return mine;
        });
        server.route("GET", "api/v2/im/groups/{id}", r -> answer(store, member(r, groups)));
        server.route("POST", "api/v2/im/groups", r -> {
            Group group = new Group();
            group.owner = r.user().id;
            group.members.add(group.owner);
            group.members.addAll(users(r, store));
            if (group.members.size() < 2) throw new StubServer.ApiError(422, "A group needs another member.");
            group.id = "g" + ++made[0];
            group.name = r.str("name");
            groups.put(group.id, group);
            return new StubServer.Reply(201, answer(store, group));
        });
        server.route("PATCH", "api/v2/im/groups/{id}", r -> {
            Group group = owned(r, groups);
            String name = r.str("name"), avatar = r.str("avatar");
            if (name != null) group.name = name;
            if (avatar != null) group.avatar = FileRoutes.url(r, avatar);
            return answer(store, group);
        });
        server.route("POST", "api/v2/im/groups/{id}/members", r -> {
            Group group = member(r, groups);
            group.members.addAll(users(r, store));
            return answer(store, group);
        });
        server.route("DELETE", "api/v2/im/groups/{id}/members/{user}", r -> {
            Group group = owned(r, groups);
            if (r.id("user") == group.owner) throw new StubServer.ApiError(422, "The owner can't be removed.");
            if (!group.members.remove(r.id("user"))) throw new StubServer.ApiError(404, "No such member.");
            return answer(store, group);
        });
        server.route("DELETE", "api/v2/im/groups/{id}", r -> {
            Group group = member(r, groups);
            if (group.owner == r.user().id) groups.remove(group.id);
            else group.members.remove(r.user().id);
            return null;
        });
    }

    /** The group, when the signed-in user is in it. */
    private static Group member(StubServer.Request r, Map<String, Group> groups) throws StubServer.ApiError {
        Group group = groups.get(r.param("id"));
        if (group == null || !group.members.contains(r.user().id)) throw new StubServer.ApiError(404, "No such group.");
        return group;
    }

    private static Group owned(StubServer.Request r, Map<String, Group> groups) throws StubServer.ApiError {
        Group group = member(r, groups);
        if (group.owner != r.user().id) throw new StubServer.ApiError(403, "Only the group's owner may do this.");
        return group;
    }

    /** The users the body's "members" names. */
    private static List<Integer> users(StubServer.Request r, StubStore store) throws StubServer.ApiError {
        List<Integer> ids = new ArrayList<>();
        JsonElement members = r.body().get("members");
        for (JsonElement id : members != null && members.isJsonArray() ? members.getAsJsonArray() : new JsonArray()) {
            StubServer.found(store.users.get(id.getAsInt()), "No such user.");
            ids.add(id.getAsInt());
        }
        return ids;
    }

    private static Map<String, Object> answer(StubStore store, Group group) {
        Map<String, Object> answer = new LinkedHashMap<>();
        List<StubStore.User> members = new ArrayList<>();
        for (int id : group.members) members.add(store.users.get(id));
        answer.put("id", group.id);
        answer.put("name", group.name);
        answer.put("avatar", group.avatar);
        answer.put("owner", group.owner);
        answer.put("affiliations", members);
        return answer;
    }
}
