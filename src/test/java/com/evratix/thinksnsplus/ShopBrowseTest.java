package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.stubserver.StubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppModule;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The shop jobs S1-S5 from home's find page, against the stub server's sample goods plus 21 older pens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ShopBrowseTest {
    private static StubServer sServer;
    private static File sData;

    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject data;
        try (Reader in = new FileReader("stubs/stub-data.json")) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonObject shop = data.getAsJsonObject("shop");
        shop.getAsJsonArray("categories").add(JsonParser.parseString("{\"id\":3,\"name\":\"Stationery\",\"sort\":0}"));
        JsonArray goods = shop.getAsJsonArray("goods");
        for (int i = 1; i <= 21; i++) {
            goods.add(JsonParser.parseString(String.format("{\"id\":%d,\"user_id\":2,\"category_id\":3,\"title\":\"Pen %d\","
                    + "\"price\":300,\"market_price\":400,\"updated_at\":\"2026-10-%02d 08:00:00\"}", 100 + i, i, i)));
        }
        sData = File.createTempFile("shop-data", ".json");
        Files.write(sData.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        sServer = AppDriver.startServer(sData.getPath());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
        sData.delete();
    }

    /** S1: the shop home lists the goods, pinned first; a category of the grid lists only its goods. */
    @Test
    public void shopHomeListsGoodsAndFiltersByCategory() throws Exception {
        Activity shop = openFromFind(R.string.goods_mall, true);
        assertTrue(shop instanceof GoodsHomeActivity);
        AppDriver.waitFor(() -> screen(shop).contains("Travel notebook"));
        String texts = screen(shop);
        assertTrue(texts, texts.indexOf("Bluetooth speaker") < texts.indexOf("Phone case") && texts.contains("Books"));
        assertTrue(texts, texts.contains("￥19.90") && texts.contains("Was ￥29.90"));

        ((View) find(shop, "Books").getParent()).performClick();
        AppDriver.waitFor(() -> !screen(shop).contains("Bluetooth speaker"));
        assertTrue(screen(shop).contains("Travel notebook"));
    }

    /** S2: the list asks for the next page by offset when it reaches its end, until a page comes short. */
    @Test
    public void goodsListLoadsMoreByOffset() throws Exception {
        Activity shop = openFromFind(R.string.goods_mall, true);
        RecyclerView list = shop.findViewById(R.id.swipe_target);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1 + 20);
        SmartRefreshLayout refresh = shop.findViewById(R.id.refreshlayout);
        assertTrue(refresh.autoLoadMore());
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1 + 24);
        assertFalse(refresh.autoLoadMore());
    }

    /** S3: the category tabs fail to load without a server, the retry button loads them, each tab lists its goods. */
    @Test
    public void categoryTabsRetryAfterFailure() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String url = System.getProperty(AppModule.API_BASE_URL_PROPERTY);
        System.setProperty(AppModule.API_BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        StubServer late = null;
        try {
            Activity tabs = openFromFind(R.string.goods_categories, false);
            assertTrue(tabs instanceof GoodsContainerActivity);
            View retry = tabs.findViewById(R.id.iv_delete);
            AppDriver.waitFor(() -> retry.getVisibility() == View.VISIBLE);
            assertEquals(View.INVISIBLE, tabs.findViewById(R.id.vp_fragment).getVisibility());

            late = StubServer.start(port, sData.getPath());
            retry.performClick();
            AppDriver.waitFor(() -> screen(tabs).contains("Stationery") && screen(tabs).contains("Bluetooth speaker"));
            assertEquals(View.INVISIBLE, retry.getVisibility());
            ((ViewPager) tabs.findViewById(R.id.vp_fragment)).setCurrentItem(2, false);
            AppDriver.waitFor(() -> screen(tabs).contains("Travel notebook") && !screen(tabs).contains("Bluetooth speaker"));
        } finally {
            System.setProperty(AppModule.API_BASE_URL_PROPERTY, url);
            if (late != null) {
                late.stop();
            }
        }
    }

    /** S4: a search lists the matching goods and keeps the word in the history; a word with no goods shows the empty view. */
    @Test
    public void searchFindsGoodsKeepsHistoryAndShowsEmptyResult() throws Exception {
        Activity shop = openFromFind(R.string.goods_mall, true);
        find(shop, shop.getString(R.string.goods_search)).performClick();
        Activity search = AppDriver.next(shop);
        assertTrue(search instanceof SearchGoodsContainerActivity);
        search(search, "note");
        AppDriver.waitFor(() -> screen(search).contains("Travel notebook"));
        assertFalse(screen(search).contains("Phone case"));

        search(search, "zzz");
        AppDriver.waitFor(() -> screen(search).contains(search.getString(R.string.base_empty)));
        assertFalse(screen(search).contains("Travel notebook"));

        find(shop, shop.getString(R.string.goods_search)).performClick();
        Activity again = AppDriver.next(shop);
        AppDriver.waitFor(() -> find(again, "zzz") != null);
        assertTrue(screen(again).indexOf("zzz") < screen(again).indexOf("note"));
        find(again, "note").performClick();
        AppDriver.waitFor(() -> screen(again).contains("Travel notebook"));
    }

    /** S5: a goods item opens its detail with prices and description; collecting puts it in the favourites and back out. */
    @Test
    public void goodsDetailShowsGoodsAndCollects() throws Exception {
        Activity shop = openFromFind(R.string.goods_mall, true);
        AppDriver.waitFor(() -> find(shop, "Bluetooth speaker") != null);
        ((View) find(shop, "Bluetooth speaker").getParent()).performClick();
        Activity detail = AppDriver.next(shop);
        assertTrue(detail instanceof GoodsDetailActivity);
        AppDriver.waitFor(() -> screen(detail).contains("A small speaker with a big sound."));
        assertTrue(screen(detail).contains("￥199.00") && screen(detail).contains("alice"));

        find(detail, detail.getString(R.string.goods_collect)).performClick();
        AppDriver.waitFor(() -> find(detail, detail.getString(R.string.goods_collected)) != null);
        assertEquals(1, favourites().size());
        assertEquals(Long.valueOf(1), favourites().get(0).getId());
        find(detail, detail.getString(R.string.goods_collected)).performClick();
        AppDriver.waitFor(() -> find(detail, detail.getString(R.string.goods_collect)) != null);
        assertTrue(favourites().isEmpty());
    }

    private static List<GoodsBean> favourites() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient()
                .getGoodsList(null, null, null, null, "only", null, 20, null, null, null, null, null, null).toBlocking().first();
    }

    private static void search(Activity search, String word) {
        EditText box = search.findViewById(R.id.fragment_goods_search_edittext);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String screen(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
    }

    /** Home's find page (signed in as alice, or as a guest) and the entry with this title tapped. */
    private static Activity openFromFind(int entry, boolean signIn) throws Exception {
        Activity guide = AppDriver.launch();
        guide.findViewById(R.id.tv_skip).performClick();
        Activity login = AppDriver.next(guide);
        if (signIn) {
            ((EditText) login.findViewById(R.id.et_complete_input)).setText("alice");
            ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
            login.findViewById(R.id.bt_login_login).performClick();
            AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        } else {
            login.findViewById(R.id.tv_look_around).performClick();
        }
        Activity home = AppDriver.next(login);
        home.findViewById(R.id.ll_find).performClick();
        find(home, home.getString(entry)).performClick();
        return AppDriver.next(home);
    }

    /** The view on screen with this text, or null. */
    private static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()
                && view.getGlobalVisibleRect(new Rect())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
