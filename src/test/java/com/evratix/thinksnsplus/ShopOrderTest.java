package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.stubserver.StubServer;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Scanner;

/**
 * The shop order jobs S7-S17 from home, against the stub server with the sample data and these buy
 * rules: the phone case (bob's) goes 2 or more an order, 3 in stock, not to Xinjiang; the travel notebook
 * (bob's, of which alice's sample order holds one, shipped) goes at most 2 a week.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ShopOrderTest {
    private static File sData;
    private static StubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject data;
        try (Reader in = new FileReader("stubs/stub-data.json")) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonArray goods = data.getAsJsonObject("shop").getAsJsonArray("goods");
        JsonObject phoneCase = goods.get(1).getAsJsonObject(), notebook = goods.get(2).getAsJsonObject();
        phoneCase.add("options", JsonParser.parseString("[\"Black\",\"White\"]"));
        phoneCase.add("remote_areas", JsonParser.parseString("[\"Xinjiang\"]"));
        phoneCase.addProperty("order_min_qty", 2);
        phoneCase.addProperty("stock", 3);
        notebook.addProperty("buy_limit_days", 7);
        notebook.addProperty("buy_limit_qty", 2);
        sData = File.createTempFile("shop-orders", ".json");
        Files.write(sData.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        sServer = AppDriver.startServer(sData.getPath());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
        sData.delete();
    }

    /** Screens of a test stay registered on the event bus (a static stand-in): forget them. */
    @After
    public void forgetSubscribers() throws ReflectiveOperationException {
        Field subscribers = EventBus.class.getDeclaredField("mSubscribers");
        subscribers.setAccessible(true);
        ((List<?>) subscribers.get(EventBus.getDefault())).clear();
    }

    /** S7 + S11: alice buys two black phone cases of bob from her balance and points, and finds them in her bought orders. */
    @Test
    public void checkoutPaysFromBalanceAndPoints() throws Exception {
        long balance = money("alice", "wallet", "balance"), points = money("alice", "currency", "sum");
        long income = money("bob", "wallet", "balance");
        Activity home = signIn("alice");
        Activity order = checkout(home, "Phone case");
        waitText(order, "Alice Wang 13800000001");
        assertTrue(texts(order).contains("BeijingBeijing CityChaoyang1 Park Road"));
        click(order, "+");
        click(order, order.getString(R.string.goods_pay));
        AppDriver.waitFor(() -> popupTexts().contains(order.getString(R.string.goods_pay_success)));
        assertEquals(balance - 2 * 1990, money("alice", "wallet", "balance"));
        assertEquals(points - 2 * 10, money("alice", "currency", "sum"));
        assertEquals(income + 2 * 1990, money("bob", "wallet", "balance"));

        Activity orders = mine(home, R.string.mine_orders);
        waitText(orders, "Phone case");
        assertTrue(texts(orders).contains("x 2\n"));
        assertTrue(texts(orders).contains("Black"));
    }

    private static Activity checkout(Activity home, String goods) throws InterruptedException {
        home.findViewById(R.id.ll_find).performClick();
        Activity shop = open(home, home.getString(R.string.goods_mall));
        waitText(shop, goods);
        ((View) find(shop.getWindow().getDecorView(), goods).getParent()).performClick();
        Activity detail = AppDriver.next(shop);
        Activity order = open(detail, detail.getString(R.string.goods_buy));
        assertTrue(order instanceof GoodsOrderActivity);
        return order;
    }

    // ---- the app ----

    private static Activity signIn(String name) throws InterruptedException {
        Activity guide = AppDriver.launch();
        guide.findViewById(R.id.tv_skip).performClick();
        Activity login = AppDriver.next(guide);
        ((EditText) login.findViewById(R.id.et_complete_input)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.bt_login_login).performClick();
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return AppDriver.next(login);
    }

    private static Activity mine(Activity home, int entry) {
        home.findViewById(R.id.ll_mine).performClick();
        return open(home, home.getString(entry));
    }

    private static Activity open(Activity from, String text) {
        click(from, text);
        return AppDriver.next(from);
    }

    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
    }

    private static void waitText(Activity activity, String text) throws InterruptedException {
        AppDriver.waitFor(() -> texts(activity).contains(text));
    }

    /** The texts of the latest popup ("" without one). */
    private static String popupTexts() {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? "" : AppDriver.texts(popup.getContentView());
    }

    private static void popupClick(String text) {
        View view = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        assertNotNull(text, view);
        view.performClick();
    }

    // ---- the server, as a user ----

    /** The user's wallet balance (fen) or points: money(user, "wallet", "balance") or (user, "currency", "sum"). */
    private static long money(String user, String account, String field) throws Exception {
        return api("GET", "api/v2/user", null, user).getAsJsonObject().getAsJsonObject(account).get(field).getAsLong();
    }

    /** Calls the stub server as the user (signed in by name), with a JSON body or none; answers the JSON. */
    private static JsonElement api(String method, String path, String body, String user) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(sServer.baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Content-Type", "application/json");
        if (user != null) {
            String login = "{\"login\":\"" + user + "\",\"password\":\"123456\"}";
            http.setRequestProperty("Authorization", "Bearer " + api("POST", "api/v2/auth/login", login, null)
                    .getAsJsonObject().get("access_token").getAsString());
        }
        if (body != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
             Scanner all = new Scanner(in == null ? InputStream.nullInputStream() : in, "UTF-8").useDelimiter("\\A")) {
            return all.hasNext() ? JsonParser.parseString(all.next()) : null;
        }
    }
}
