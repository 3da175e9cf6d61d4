package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.AppDriver.find;
import static com.evratix.thinksnsplus.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.stubserver.StubServer;
import com.evratix.thinksnsplus.base.AppModule;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;

/** The shop jobs S1-S5 from home's find page, against the stub server's sample goods plus 21 older pens. */
@Config(qualifiers = "w400dp-h2000dp")
public class ShopBrowseTest extends AppTestBase {
    private static String sData;

    /** The sample data with a third category, Stationery, of 21 older pens. */
    @BeforeClass
    public static void startServer() throws Exception {
        sData = AppDriver.sampleData(data -> {
            JsonObject shop = data.getAsJsonObject("shop");
            shop.getAsJsonArray("categories").add(JsonParser.parseString("{\"id\":3,\"name\":\"Stationery\",\"sort\":0}"));
            JsonArray goods = shop.getAsJsonArray("goods");
            for (int i = 1; i <= 21; i++) {
                goods.add(JsonParser.parseString(String.format("{\"id\":%d,\"user_id\":2,\"category_id\":3,\"title\":\"Pen %d\","
                        + "\"price\":300,\"market_price\":400,\"updated_at\":\"2026-10-%02d 08:00:00\"}", 100 + i, i, i)));
            }
        });
        sServer = AppDriver.startServer(sData);
    }

    /** S1: the shop home lists the goods, pinned first; a category of the grid lists only its goods. */
    @Test
    public void shopHomeListsGoodsAndFiltersByCategory() throws Exception {
        Activity shop = openFromFind(R.string.goods_mall, true);
        assertTrue(shop instanceof GoodsHomeActivity);
        AppDriver.waitText(shop, "Travel notebook");
        AppDriver.passTimeUntil(() -> texts(shop).contains("Books"));
        assertEquals(shop.findViewById(R.id.swipe_target).getWidth(), shop.findViewById(R.id.iv_goods_home_header_bg).getWidth());
        String texts = texts(shop);
        assertTrue(texts, texts.indexOf("Bluetooth speaker") < texts.indexOf("Phone case") && texts.contains("Books"));
        assertTrue(texts, texts.contains("￥19.90") && texts.contains("Was ￥29.90"));

        ((View) find(shop, "Books").getParent()).performClick();
        AppDriver.waitFor(() -> !texts(shop).contains("Bluetooth speaker"));
        assertTrue(texts(shop).contains("Travel notebook"));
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

            late = StubServer.start(port, sData);
            retry.performClick();
            AppDriver.waitFor(() -> texts(tabs).contains("Stationery") && texts(tabs).contains("Bluetooth speaker"));
            assertEquals(View.INVISIBLE, retry.getVisibility());
            ((ViewPager) tabs.findViewById(R.id.vp_fragment)).setCurrentItem(2, false);
            AppDriver.waitFor(() -> texts(tabs).contains("Travel notebook") && !texts(tabs).contains("Bluetooth speaker"));
        } finally {
            System.setProperty(AppModule.API_BASE_URL_PROPERTY, url);
            if (late != null) {
                late.stop();
            }
        }
    }

    /**
     * S4: a search lists the matching goods (searched twice at once, one tab a category) and keeps the word in the history;
     * a word with no goods shows the empty view.
     */
    @Test
    public void searchFindsGoodsKeepsHistoryAndShowsEmptyResult() throws Exception {
        Activity shop = openFromFind(R.string.goods_mall, true);
        find(shop, shop.getString(R.string.goods_search)).performClick();
        Activity search = AppDriver.next(shop);
        assertTrue(search instanceof SearchGoodsContainerActivity);
        search(search, "note");
        search(search, "note");
        AppDriver.waitText(search, "Travel notebook");
        assertFalse(texts(search).contains("Phone case"));
        assertEquals(4, ((ViewPager) search.findViewById(R.id.vp_fragment)).getAdapter().getCount());

        search(search, "zzz");
        AppDriver.waitText(search, search.getString(R.string.base_empty));
        assertFalse(texts(search).contains("Travel notebook"));

        find(shop, shop.getString(R.string.goods_search)).performClick();
        Activity again = AppDriver.next(shop);
        AppDriver.waitFor(() -> find(again, "zzz") != null);
        assertTrue(texts(again).indexOf("zzz") < texts(again).indexOf("note"));
        find(again, "note").performClick();
        AppDriver.waitText(again, "Travel notebook");
    }

    /**
     * S5 + S2: a goods item opens its detail with prices, description and the collected state that the server
     * gives; uncollected there, it is out of Me's favourites, collected again, in them.
     */
    @Test
    public void goodsDetailShowsGoodsAndCollects() throws Exception {
        Activity home = AppDriver.signIn("alice");
        Activity shop = AppDriver.open(home, R.id.ll_find, R.string.goods_mall);
        AppDriver.waitFor(() -> find(shop, "Bluetooth speaker") != null);
        // Collected after the list was loaded, so only the detail's own load shows it, and no tap races that load.
        AppDriver.api("POST", "api/v2/commodities/1/collections", null, "alice");
        ((View) find(shop, "Bluetooth speaker").getParent()).performClick();
        Activity detail = AppDriver.next(shop);
        assertTrue(detail instanceof GoodsDetailActivity);
        AppDriver.waitFor(() -> find(detail, detail.getString(R.string.goods_collected)) != null);
        AppDriver.waitText(detail, "A small speaker with a big sound.");
        assertTrue(texts(detail).contains("￥199.00") && texts(detail).contains("alice"));

        find(detail, detail.getString(R.string.goods_collected)).performClick();
        AppDriver.waitFor(() -> find(detail, detail.getString(R.string.goods_collect)) != null);
        Activity none = AppDriver.open(home, R.id.ll_mine, R.string.goods_collect_list);
        AppDriver.waitText(none, none.getString(R.string.base_empty));
        assertFalse(texts(none).contains("Bluetooth speaker"));
        find(detail, detail.getString(R.string.goods_collect)).performClick();
        AppDriver.waitFor(() -> find(detail, detail.getString(R.string.goods_collected)) != null);
        Activity favourites = AppDriver.open(home, R.id.ll_mine, R.string.goods_collect_list);
        AppDriver.waitText(favourites, "Bluetooth speaker");
        assertFalse(texts(favourites).contains("Phone case"));
    }

    /** S1: the banner's web link opens the page under the advert's title. */
    @Test
    public void bannerWebLinkOpensThePage() throws Exception {
        Activity web = tapBanner();
        assertTrue(web instanceof CustomWEBActivity);
        AppDriver.waitText(web, "Shop week");
        WebView page = (WebView) find(web.getWindow().getDecorView(), v -> v instanceof WebView);
        assertEquals("https://example.com/shop-week", shadowOf(page).getLastLoadedUrl());
    }

    /** S1: the banner's topic link opens the Q&A topic with its counts and description from the server. */
    @Test
    public void bannerTopicLinkOpensTheTopic() throws Exception {
        StubServer themed = AppDriver.startServer(AppDriver.sampleData(data -> data.getAsJsonArray("adverts_spaces").get(2)
                .getAsJsonObject().getAsJsonArray("adverts").remove(0)));
        try {
            Activity topic = tapBanner();
            AppDriver.waitText(topic, "12 follow · 3 questions\nWhere to go and how");
            assertTrue(texts(topic).contains("Travel"));
        } finally {
            themed.stop();
            System.setProperty(AppModule.API_BASE_URL_PROPERTY, sServer.baseUrl());
        }
    }

    /** The screen that the shop home's banner opens. */
    private static Activity tapBanner() throws Exception {
        Activity shop = openFromFind(R.string.goods_mall, true);
        shop.findViewById(R.id.iv_goods_home_header_bg).performClick();
        return AppDriver.next(shop);
    }

    private static void search(Activity search, String word) {
        EditText box = search.findViewById(R.id.fragment_goods_search_edittext);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Home's find page (signed in as alice, or as a guest) and the entry with this title tapped. */
    private static Activity openFromFind(int entry, boolean signIn) throws Exception {
        Activity home;
        if (signIn) {
            home = AppDriver.signIn("alice");
        } else {
            Activity login = AppDriver.afterGuide();
            login.findViewById(R.id.tv_look_around).performClick();
            home = AppDriver.next(login);
        }
        return AppDriver.open(home, R.id.ll_find, entry);
    }
}
