/*
 * Stands in for the app's server (its API under api/v2/), which cannot be had: a small
 * working HTTP server on 127.0.0.1 that keeps its data in memory (StubStore). It starts empty or from
 * a JSON data file shaped {"config":{...},"adverts_spaces":[...],"users":[...]}; stubs/stub-data.json
 * is a sample (users 13800000001 to 13800000005, the last not activated, password 123456, and one boot advert).
 *
 * Alone:  java -cp <classpath> com.evratix.stubserver.StubServer [port] [data.json]   (prints its URL)
 * In code: StubServer s = StubServer.start(0, null); s.baseUrl(); s.stop();
 * A new endpoint is one line in routes():  route("GET", "api/v2/things/{id}", r -> ...);
 * the handler returns an object Gson serialises (200), a Reply (other status), or throws ApiError; a byte[] body goes out as it is.
 * An area of the API (shop, knowledge, ...) lives in its own file with a static install(StubServer, StubStore)
 * that routes() calls; it keeps its own data and reads its sample data from its own key of store.data.
 */
package com.evratix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Answers one request: an object to serialise with status 200, a {@link Reply}, or null (204). */
    public interface Handler { Object handle(Request request) throws ApiError; }

    /** A response with a status other than 200. */
    public static final class Reply {
        final int status;
        final Object body;
        public Reply(int status, Object body) { this.status = status; this.body = body; }
    }

    /** An error answer: status with body {"message":["..."]}. */
    public static final class ApiError extends Exception {
        final int status;
        public ApiError(int status, String message) { super(message); this.status = status; }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String PHONE = "\\d{11}", EMAIL = "[^@\\s]+@[^@\\s]+";

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final StubStore store;
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port, StubStore store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        routes();
    }

    /** Starts on 127.0.0.1:port (0 = a free port); data is null (empty), a data file path (String, File, Path) or a Reader. */
    public static StubServer start(int port, Object data) throws IOException {
        StubStore store;
        if (data == null || data instanceof Reader) {
            store = new StubStore((Reader) data);
        } else {
            try (Reader in = new InputStreamReader(new FileInputStream(data.toString()), StandardCharsets.UTF_8)) {
                store = new StubStore(in);
            }
        }
        StubServer server = new StubServer(port, store);
        server.http.start();
        return server;
    }

    /** E.g. "http://127.0.0.1:PORT/". */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Adds an endpoint; the pattern is relative to the base URL, {name} segments go to {@link Request#param}. First match wins. */
    public StubServer route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, segments(pattern), handler));
        return this;
    }

    private void routes() {
        route("GET", "api/v2/bootstrappers", r -> store.config);
        route("GET", "api/v2/advertisingspace", r -> store.advertSpaces);
        route("POST", "api/v2/verifycodes/register", r -> sendCode(r, false));
        route("POST", "api/v2/verifycodes", r -> sendCode(r, true));
        route("POST", "api/v2/users", this::register);
        route("POST", "api/v2/auth/login", this::login);
        route("GET", "api/v2/user", Request::user);
        route("GET", "api/v2/user/active", r -> Collections.singletonMap("is_active", r.user().is_active));
        route("GET", "api/v2/users/{id}", r -> found(store.users.get(r.id("id")), "No such user."));
        route("PUT", "api/v2/user/followings/{id}", r -> follow(r, true));
        route("DELETE", "api/v2/user/followings/{id}", r -> follow(r, false));
        KnowledgeRoutes.install(this, store);
        AccountRoutes.install(this, store);
        PayRoutes.install(this, store);
        WalletRoutes.install(this, store);
        FileRoutes.install(this, store);
        FeedRoutes.install(this, store);
        CircleRoutes.install(this, store);
        ShopRoutes.install(this, store);
        ProfileRoutes.install(this, store);
        ChatRoutes.install(this, store);
    }

    private Object sendCode(Request r, boolean userMustExist) throws ApiError {
        String phone = r.str("phone"), email = r.str("email");
        String account = phone != null ? phone : email;
        if (account == null) throw new ApiError(422, "A phone or an email is required.");
        if (phone != null && !phone.matches(PHONE)) throw new ApiError(422, "The phone must be 11 digits.");
        if (phone == null && !email.matches(EMAIL)) throw new ApiError(422, "The email is not valid.");
        if (userMustExist && store.byAccount(account) == null) throw new ApiError(404, "No user with this " + (phone != null ? "phone." : "email."));
        System.out.println("verify code for " + account + ": " + store.newCode(account));
        return new Reply(202, messages("sent"));
    }

    private Object register(Request r) throws ApiError {
        String name = r.str("name"), phone = r.str("phone"), code = r.str("verifiable_code"), password = r.str("password");
        if (name == null) throw new ApiError(422, "The name is required.");
        if (phone == null || !phone.matches(PHONE)) throw new ApiError(422, "The phone must be 11 digits.");
        if (password != null && password.length() < 6) throw new ApiError(422, "The password must be at least 6 characters.");
        if (store.byLogin(name) != null) throw new ApiError(422, "The name has already been taken.");
        if (store.byAccount(phone) != null) throw new ApiError(422, "The phone has already been taken.");
        if (code == null || !store.takeCode(phone, code)) throw new ApiError(422, "The verification code is wrong.");
        return new Reply(201, store.auth(store.addUser(name, phone, password)));
    }

    private Object login(Request r) throws ApiError {
        String login = r.str("login"), password = r.str("password"), code = r.str("verifiable_code");
        StubStore.User user = login == null ? null : store.byLogin(login);
        if (user == null) throw new ApiError(404, "No such user.");
        if (password != null) {
            if (!store.checkPassword(user, password)) throw new ApiError(422, "The password is wrong.");
        } else if (code != null) {
            if (!store.takeCode(user.phone, code) && !store.takeCode(user.email, code)) throw new ApiError(422, "The verification code is wrong.");
        } else {
            throw new ApiError(422, "A password or a verifiable_code is required.");
        }
        return store.auth(user);
    }

    private Object follow(Request r, boolean follow) throws ApiError {
        String pair = r.user().id + ":" + found(store.users.get(r.id("id")), "No such user.").id;
        if (follow) store.follows.add(pair);
        else store.follows.remove(pair);
        return null;
    }

    /** The value, or a 404 with the message. */
    static <T> T found(T value, String message) throws ApiError {
        if (value == null) throw new ApiError(404, message);
        return value;
    }

    static Map<String, List<String>> messages(String... messages) {
        return Collections.singletonMap("message", Arrays.asList(messages));
    }

    /** One request: path parameters, query, and the body (JSON or form-encoded) as a JsonObject. */
    public static final class Request {
        private final StubServer server;
        private final HttpExchange exchange;
        private final Map<String, String> params, query;
        private final JsonObject body;
        private final byte[] raw;

        Request(StubServer server, HttpExchange exchange, Map<String, String> params) throws ApiError, IOException {
            this.server = server;
            this.exchange = exchange;
            this.params = params;
            this.query = form(exchange.getRequestURI().getRawQuery());
            raw = readAll(exchange.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("application/x-www-form-urlencoded")) {
                body = new JsonObject();
                for (Map.Entry<String, String> e : form(text).entrySet()) body.addProperty(e.getKey(), e.getValue());
            } else if (text.trim().isEmpty() || !type.contains("json") && !type.equals("null")) {
                body = new JsonObject();
            } else {
                try {
                    JsonElement json = JsonParser.parseString(text);
                    if (!json.isJsonObject()) throw new ApiError(400, "The body must be a JSON object.");
                    body = json.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw new ApiError(400, "The body is not valid JSON.");
                }
            }
        }

        public String param(String name) { return params.get(name); }

        /** The path parameter as an id; 404 when it is not a number. */
        public int id(String name) throws ApiError {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found.");
            }
        }

        /** A body field (or else a query parameter) as trimmed text; null when absent or empty. */
        public String str(String name) {
            JsonElement e = body.get(name);
            String value = e != null && e.isJsonPrimitive() ? e.getAsString() : query.get(name);
            return value == null || value.trim().isEmpty() ? null : value.trim();
        }

        public JsonObject body() { return body; }

        /** The body's bytes as sent (a file upload). */
        public byte[] raw() { return raw; }

        public String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        /** The user of the bearer token; 401 {"message":["Unauthenticated."]} without a valid one. */
        public StubStore.User user() throws ApiError {
            String auth = header("Authorization");
            String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
            StubStore.User user = server.store.userForToken(token);
            if (user == null) throw new ApiError(401, "Unauthenticated.");
            return user;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        try {
            Reply reply = dispatch(exchange);
            status = reply.status;
            body = reply.body;
        } catch (ApiError e) {
            status = e.status;
            body = GSON.toJsonTree(messages(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJsonTree(messages("Server error: " + e));
        }
        try {
            byte[] bytes = body == null ? new byte[0] : body instanceof byte[] ? (byte[]) body : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        } finally {
            exchange.close();
        }
    }

    /** Finds the route and runs it; handlers run one at a time, so the store needs no locks. The body becomes a JsonElement. */
    private Reply dispatch(HttpExchange exchange) throws ApiError, IOException {
        String[] path = segments(exchange.getRequestURI().getPath());
        boolean otherMethod = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            if (!route.method.equalsIgnoreCase(exchange.getRequestMethod())) {
                otherMethod = true;
                continue;
            }
            Request request = new Request(this, exchange, params);
            synchronized (this) {
                Object result = route.handler.handle(request);
                Reply reply = result instanceof Reply ? (Reply) result : new Reply(result == null ? 204 : 200, result);
                return new Reply(reply.status, reply.body == null || reply.body instanceof byte[] ? reply.body : GSON.toJsonTree(reply.body));
            }
        }
        throw otherMethod ? new ApiError(405, "Method not allowed.") : new ApiError(404, "Not found.");
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String[] parts, Handler handler) { this.method = method; this.parts = parts; this.handler = handler; }

        /** The {name} values when the path fits, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    private static String[] segments(String path) {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }

    private static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) return values;
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty()) continue;
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null);
        System.out.println(server.baseUrl());
    }
}
