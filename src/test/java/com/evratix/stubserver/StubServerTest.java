package com.evratix.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;

public class StubServerTest {
    private StubServer server;

    @After public void stop() {
        if (server != null) server.stop();
    }

    /** The code printed for the phone registers the user; the password then signs in and the token names the user. */
    @Test public void registersWithCodeAndLogsInWithPassword() throws IOException {
        server = StubServer.start(0, null);
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            assertEquals(202, call("POST", "api/v2/verifycodes/register", "{\"phone\":\"13900000009\"}", null).status);
        } finally {
            System.setOut(stdout);
        }
        Matcher code = Pattern.compile("verify code for 13900000009: (\\d{4})").matcher(printed.toString("UTF-8"));
        assertTrue(code.find());

        Response registered = call("POST", "api/v2/users", "{\"name\":\"carol\",\"phone\":\"13900000009\",\"verifiable_code\":\""
                + code.group(1) + "\",\"password\":\"secret1\"}", null);
        assertEquals(201, registered.status);

        Response login = call("POST", "api/v2/auth/login", "{\"login\":\"13900000009\",\"password\":\"secret1\"}", null);
        assertEquals(200, login.status);
        Response me = call("GET", "api/v2/user", null, login.body.get("access_token").getAsString());
        assertEquals("carol", me.body.get("name").getAsString());
    }

    @Test public void wrongPasswordGets422() throws IOException {
        server = StubServer.start(0, "stubs/stub-data.json");
        Response login = call("POST", "api/v2/auth/login", "{\"login\":\"13800000001\",\"password\":\"wrong\"}", null);
        assertEquals(422, login.status);
        assertTrue(login.body.getAsJsonArray("message").size() > 0);
    }

    private static final class Response {
        final int status;
        final JsonObject body;
        Response(int status, JsonObject body) { this.status = status; this.body = body; }
    }

    private Response call(String method, String path, String json, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new Response(status, JsonParser.parseString(s.next()).getAsJsonObject());
        }
    }
}
