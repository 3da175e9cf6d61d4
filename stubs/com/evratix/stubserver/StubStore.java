/*
 * Stands in for the app's server: the in-memory data of StubServer (site config, advert spaces, users,
 * passwords, tokens, verify codes), loaded empty or from a data file like stubs/stub-data.json.
 */
package com.evratix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class StubStore {
    /** Token lifetimes in seconds (auth object "expires_in" and "refresh_ttl"). */
    static final long EXPIRES_IN = 24 * 3600, REFRESH_TTL = 14 * 24 * 3600;
    static final String DEFAULT_CONFIG = "{\"wallet\":{\"recharge\":{\"types\":[\"alipay\",\"wechat\"]}},"
            + "\"active_config\":{\"active_money\":10.0},\"app_activate\":{\"image\":\"\"},"
            + "\"invite\":{\"inviter_score\":10,\"invitee_score\":5},\"site\":{\"gold_name\":{\"name\":\"积分\",\"unit\":\"个\"}}}";
    static final String DEFAULT_SPACES = "[{\"id\":1,\"channel\":\"boot\",\"space\":\"boot\",\"alias\":\"boot\",\"adverts\":[]}]";

    /** What the API sends for a user; the password is kept apart and never sent. */
    public static final class User {
        public int id;
        public String name, phone, email, avatar, bio;
        public int sex;
        /** 1 when the account is activated; a new one is not while the config asks an activation fee. */
        public int is_active = 1;
        /** The user whose invite code this user filled in (0: none). */
        public int inviter_id;
        public String location, created_at, updated_at;
        public Extra extra = new Extra();
        public Wallet wallet = new Wallet();
        public Currency currency = new Currency();
        /** Permission keys (IUserPermissons), e.g. "knowledge:admin". */
        public List<String> permissions;
        /** The certification; null when the user is not verified. */
        public Object verified;
    }

    public static final class Extra { public int followers_count, followings_count, likes_count; }

    public static final class Wallet { public long balance; }

    public static final class Currency { public long sum; }

    private static final class Token {
        final int userId;
        final long expiresAt;
        Token(int userId, long expiresAt) { this.userId = userId; this.expiresAt = expiresAt; }
    }

    /** The whole data file (empty without one): each area of the API reads its own key. */
    final JsonObject data;
    final JsonElement config;
    final JsonArray advertSpaces;
    final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** "followerId:followedId" of each follow. */
    final Set<String> follows = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;

    /** data: the data file, or null to start empty. */
    StubStore(Reader data) {
        JsonObject root = data == null ? new JsonObject() : JsonParser.parseReader(data).getAsJsonObject();
        this.data = root;
        config = root.has("config") ? root.get("config") : JsonParser.parseString(DEFAULT_CONFIG);
        advertSpaces = (root.has("adverts_spaces") ? root.get("adverts_spaces") : JsonParser.parseString(DEFAULT_SPACES)).getAsJsonArray();
        for (JsonElement s : advertSpaces) {
            JsonObject space = s.getAsJsonObject();
            if (!space.has("adverts")) space.add("adverts", new JsonArray());
            int sort = 0;
            for (JsonElement a : space.getAsJsonArray("adverts")) {
                JsonObject advert = a.getAsJsonObject();
                if (!advert.has("type")) advert.addProperty("type", "image");
                if (!advert.has("space_id")) advert.add("space_id", space.get("id"));
                if (!advert.has("sort")) advert.addProperty("sort", sort);
                sort++;
            }
        }
        if (root.has("users")) {
            for (JsonElement e : root.getAsJsonArray("users")) {
                JsonElement password = e.getAsJsonObject().get("password");
                add(StubServer.GSON.fromJson(e, User.class), password == null || password.isJsonNull() ? null : password.getAsString());
            }
        }
    }

    User addUser(String name, String phone, String password) {
        User user = new User();
        user.name = name;
        user.phone = phone;
        JsonElement fee = config.isJsonObject() && config.getAsJsonObject().has("active_config")
                ? config.getAsJsonObject().getAsJsonObject("active_config").get("active_money") : null;
        user.is_active = fee != null && fee.getAsDouble() > 0 ? 0 : 1;
        return add(user, password);
    }

    private User add(User user, String password) {
        if (user.id == 0) user.id = nextUserId;
        nextUserId = Math.max(nextUserId, user.id + 1);
        String now = now();
        if (user.created_at == null) user.created_at = now;
        if (user.updated_at == null) user.updated_at = user.created_at;
        if (user.extra == null) user.extra = new Extra();
        if (user.wallet == null) user.wallet = new Wallet();
        if (user.currency == null) user.currency = new Currency();
        users.put(user.id, user);
        if (password != null) passwords.put(user.id, password);
        return user;
    }

    /** The user with this phone or email. */
    User byAccount(String account) {
        for (User u : users.values()) if (account.equals(u.phone) || account.equals(u.email)) return u;
        return null;
    }

    /** The user with this phone, email or name. */
    User byLogin(String login) {
        User user = byAccount(login);
        if (user != null) return user;
        for (User u : users.values()) if (login.equals(u.name)) return u;
        return null;
    }

    boolean checkPassword(User user, String password) {
        return password.equals(passwords.get(user.id));
    }

    void setPassword(User user, String password) {
        passwords.put(user.id, password);
    }

    /** A new 4-digit code for the phone or email, replacing any earlier one. */
    String newCode(String account) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(account, code);
        return code;
    }

    /** Whether the code is the one sent to the account; a right code is used up. */
    boolean takeCode(String account, String code) {
        if (account == null || !code.equals(codes.get(account))) return false;
        codes.remove(account);
        return true;
    }

    /** Signs the user in: a new token and the auth object. */
    Map<String, Object> auth(User user) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), new Token(user.id, System.currentTimeMillis() + EXPIRES_IN * 1000));
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("access_token", token.toString());
        auth.put("token_type", "Bearer");
        auth.put("expires_in", EXPIRES_IN);
        auth.put("refresh_ttl", REFRESH_TTL);
        auth.put("user_id", user.id);
        auth.put("user", user);
        return auth;
    }

    /** The user the token belongs to; null when the token is missing, unknown or expired. */
    User userForToken(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if (t.expiresAt < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return users.get(t.userId);
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
