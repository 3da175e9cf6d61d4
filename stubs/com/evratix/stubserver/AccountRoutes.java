/*
 * Stands in for the app's server: the account endpoints beyond sign-in. Resetting a password with a
 * verify code, binding a phone or email (and setting a password) to the signed-in account, changing
 * the profile (name, location, bio, sex, avatar), entering an invite code (both users get the
 * config's invite points), and third-party identities: registering an account for one by name (or
 * only checking the name) and binding one to the signed-in account. An identity binds to one
 * account only.
 */
package com.evratix.stubserver;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void install(StubServer server, StubStore store) {
        Map<String, Integer> identities = new HashMap<>();
        server.route("PUT", "api/v2/user/retrieve-password", r -> {
            String account = r.str("phone") != null ? r.str("phone") : r.str("email");
            if (account == null) throw new StubServer.ApiError(422, "A phone or an email is required.");
            StubStore.User user = StubServer.found(store.byAccount(account), "No user with this phone or email.");
            String password = password(r.str("password"));
            if (password == null) throw new StubServer.ApiError(422, "The password is required.");
            code(store, account, r.str("verifiable_code"));
            store.setPassword(user, password);
            return StubServer.messages("The password is reset.");
        });
        server.route("PUT", "api/v2/user/account", r -> {
            StubStore.User user = r.user();
            String phone = r.str("phone"), email = r.str("email"), account = phone != null ? phone : email;
            if (account == null) throw new StubServer.ApiError(422, "A phone or an email is required.");
            if (phone != null && !phone.matches(StubServer.PHONE)) throw new StubServer.ApiError(422, "The phone must be 11 digits.");
            if (phone == null && !email.matches(StubServer.EMAIL)) throw new StubServer.ApiError(422, "The email is not valid.");
            StubStore.User owner = store.byAccount(account);
            if (owner != null && owner != user) throw new StubServer.ApiError(422, "The " + (phone != null ? "phone" : "email") + " has already been taken.");
            String password = password(r.str("password"));
            code(store, account, r.str("verifiable_code"));
            if (phone != null) user.phone = phone;
            else user.email = email;
            if (password != null) store.setPassword(user, password);
            return user;
        });
        server.route("PATCH", "api/v2/user", r -> {
            StubStore.User user = r.user();
            String name = r.str("name"), location = r.str("location"), sex = r.str("sex"), avatar = r.str("avatar");
            if (name != null) {
                StubStore.User owner = store.byLogin(name);
                if (owner != null && owner != user) throw new StubServer.ApiError(422, "The name has already been taken.");
                user.name = name;
            }
            if (location != null) user.location = location;
            if (sex != null) {
                if (!sex.matches("[012]")) throw new StubServer.ApiError(422, "The sex must be 0, 1 or 2.");
                user.sex = Integer.parseInt(sex);
            }
            if (r.body().has("bio")) user.bio = r.str("bio");
            if (avatar != null) user.avatar = FileRoutes.url(r, avatar);
            return user;
        });
        server.route("POST", "api/v2/user/invitation", r -> {
            StubStore.User user = r.user();
            String code = r.str("invite_code");
            StubStore.User inviter = code == null || !code.matches("\\d+") ? null : store.users.get(Integer.parseInt(code));
            if (inviter == null) throw new StubServer.ApiError(404, "No such invite code.");
            if (inviter == user) throw new StubServer.ApiError(422, "That is your own invite code.");
            if (user.inviter_id != 0) throw new StubServer.ApiError(422, "An invite code has already been entered.");
            user.inviter_id = inviter.id;
            JsonObject invite = store.config.isJsonObject() && store.config.getAsJsonObject().has("invite")
                    ? store.config.getAsJsonObject().getAsJsonObject("invite") : new JsonObject();
            inviter.currency.sum += invite.has("inviter_score") ? invite.get("inviter_score").getAsLong() : 0;
            user.currency.sum += invite.has("invitee_score") ? invite.get("invitee_score").getAsLong() : 0;
            return StubServer.messages("Invited by " + inviter.name + ".");
        });
        server.route("PUT", "api/v2/socialite/{provider}", r -> {
            String identity = identity(r), name = r.str("name");
            if (name == null) throw new StubServer.ApiError(422, "The name is required.");
            if (store.byLogin(name) != null) throw new StubServer.ApiError(422, "The name has already been taken.");
            if (identities.containsKey(identity)) throw new StubServer.ApiError(422, "This account is already bound.");
            if (r.str("check") != null) return StubServer.messages("The name is free.");
            StubStore.User user = store.addUser(name, null, null);
            identities.put(identity, user.id);
            return new StubServer.Reply(201, store.auth(user));
        });
        server.route("PATCH", "api/v2/user/socialite/{provider}", r -> {
            StubStore.User user = r.user();
            String identity = identity(r);
            if (identities.containsKey(identity)) throw new StubServer.ApiError(422, "This account is already bound.");
            identities.put(identity, user.id);
            return StubServer.messages("Bound.");
        });
    }

    /** provider:access_token; 422 without a token. */
    private static String identity(StubServer.Request r) throws StubServer.ApiError {
        String token = r.str("access_token");
        if (token == null) throw new StubServer.ApiError(422, "The access_token is required.");
        return r.param("provider") + ":" + token;
    }

    /** The password when given; 422 when it is shorter than 6. */
    private static String password(String password) throws StubServer.ApiError {
        if (password != null && password.length() < 6) throw new StubServer.ApiError(422, "The password must be at least 6 characters.");
        return password;
    }

    private static void code(StubStore store, String account, String code) throws StubServer.ApiError {
        if (code == null || !store.takeCode(account, code)) throw new StubServer.ApiError(422, "The verification code is wrong.");
    }
}
