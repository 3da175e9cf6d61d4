package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.stubserver.StubServer;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppModule;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity;
import com.evratix.thinksnsplus.modules.kownledge.search.SearchKownContainerActivity;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Knowledge browse (K1, K2, K4–K7, K13) from home's find page, against the stub server's sample data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class KnowledgeBrowseTest {
    private static StubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppDriver.startServer("stubs/stub-data.json");
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** K1: bob sees the categories and the items (his own draft too, no add tile); he may not publish. */
    @Test
    public void homeShowsCategoriesAndItemsButRefusesPublishToOthers() throws Exception {
        Activity home = knowledgeHome("bob");
        AppDriver.waitFor(() -> texts(home).contains("Baking draft"));
        String shown = texts(home);
        assertTrue(shown, shown.contains("All") && shown.contains("Programming") && shown.contains("Cooking"));
        assertTrue(shown, shown.contains("Java basics") && shown.contains("Home cooking") && shown.contains("Not published"));
        assertFalse(shown, shown.contains("+ Add knowledge"));
        home.findViewById(R.id.iv_pub_kown).performClick();
        AppDriver.waitFor(() -> texts(home).contains("You may not publish knowledge"));
    }

    /** K13 + K1: alice (verified) gets the add tile; it and the publish button open the create screen. */
    @Test
    public void addTileAndPublishOpenCreateForPublishers() throws Exception {
        Activity home = knowledgeHome("alice");
        AppDriver.waitFor(() -> texts(home).contains("+ Add knowledge"));
        click(home, "+ Add knowledge");
        assertEquals(CreateKownledgeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_pub_kown).performClick();
        assertEquals(CreateKownledgeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** K2: a searched word lists the matching items only and goes into the search history. */
    @Test
    public void searchFindsMatchingItems() throws Exception {
        Activity home = knowledgeHome("bob");
        home.findViewById(R.id.tv_goods_conainer_toolbar_right).performClick();
        Activity search = AppDriver.next(home);
        assertTrue(search instanceof SearchKownContainerActivity);
        EditText input = search.findViewById(R.id.fragment_goods_search_edittext);
        input.setText("java");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitFor(() -> texts(search).contains("Java basics"));
        assertFalse(texts(search).contains("Home cooking"));
    }

    /** K4: alice collects bob's item and follows him; she pins her own item, deletes it, and it then shows as deleted. */
    @Test
    public void detailCollectsFollowsPinsAndDeletes() throws Exception {
        Activity home = knowledgeHome("alice");
        Activity cooking = open(home, "Home cooking");
        AppDriver.waitFor(() -> texts(cooking).contains("bob"));
        click(cooking, "Collect");
        AppDriver.waitFor(() -> texts(cooking).contains("Collected"));
        click(cooking, "Follow");
        AppDriver.waitFor(() -> texts(cooking).contains("Following"));

        Activity notes = open(home, "Java notes");
        AppDriver.waitFor(() -> texts(notes).contains("Pin on top"));
        click(notes, "Pin on top");
        AppDriver.waitFor(() -> texts(notes).contains("Unpin"));
        click(notes, "Delete");
        AppDriver.waitFor(() -> texts(notes).contains("Deleted"));
        Activity again = open(home, "Java notes");
        AppDriver.waitFor(() -> texts(again).contains("This knowledge has been deleted"));
    }

    /** K6 + K5: bob lists the chapters of what he bought, reads one (recorded in his order) and shares it (cancelled). */
    @Test
    public void chaptersListAndReadingRecordsPosition() throws Exception {
        Activity home = knowledgeHome("bob");
        Activity detail = open(home, "Java basics");
        AppDriver.waitFor(() -> texts(detail).contains("Classes"));
        assertTrue(texts(detail).contains("Hello Java"));
        Activity chapter = open(detail, "Classes");
        assertTrue(chapter instanceof ChapterDetailActivity);
        AppDriver.waitFor(() -> texts(chapter).contains("A class has fields and methods."));
        AppDriver.waitFor(() -> get("api/v2/knowledge/orders?knowledge_id=1").contains("\"last_read_chapter_id\":2"));
        click(chapter, "Share");
        AppDriver.waitFor(() -> texts(chapter).contains("Share cancelled"));
    }

    /** K7: the purchased list holds what bob bought. */
    @Test
    public void purchasedListShowsBoughtItems() throws Exception {
        Activity home = knowledgeHome("bob");
        home.findViewById(R.id.tv_goods_conainer_toolbar_right_text).performClick();
        Activity bought = AppDriver.next(home);
        assertTrue(bought instanceof KownledgeBuyedActivity);
        AppDriver.waitFor(() -> texts(bought).contains("Java basics"));
        assertFalse(texts(bought).contains("Home cooking"));
    }

    /** P9: the permission keys a user holds and the site config's publish and price rules. */
    @Test
    public void permissionRulesFollowKeysAndConfig() {
        TSUerPerMissonUtil rules = TSUerPerMissonUtil.getInstance();
        assertFalse(rules.canPublishKnowledge());
        config("{\"knowledge\":{\"publish\":\"verified\",\"min_score_ratio\":10},\"mall\":{\"publish\":\"admin\",\"price_policy\":\"price\"}}");
        signedIn("{\"id\":5}");
        assertFalse(rules.canPublishKnowledge() || rules.canSendGoods() || rules.hasShopAdmin());
        signedIn("{\"id\":5,\"verified\":{\"type\":\"user\"},\"permissions\":[\"mall:admin\",\"[feed] Delete Feed\"]}");
        assertTrue(rules.canPublishKnowledge() && rules.canSendGoods() && rules.hasShopAdmin() && rules.canDeleteFeed());
        assertFalse(rules.canDeleteComment() || rules.canDeleteCircle());
        assertEquals("both", rules.getKnowledgePricePolicy());
        assertEquals("price", rules.getGoodsPricePolicy());
        assertEquals(125f, rules.getPublishKonwledgeMinScore(1250), 0.001f);
        config("{\"knowledge\":{\"publish\":\"admin\"}}");
        assertFalse(rules.canPublishKnowledge());
        signedIn("{\"id\":5,\"permissions\":[\"knowledge:admin\"]}");
        assertTrue(rules.canPublishKnowledge());
    }

    private static void config(String permission) {
        SharePreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), SystemRepository.SHAREPREFERENCE_SYSTEM_CONFIG,
                new Gson().fromJson("{\"permission\":" + permission + "}", SystemConfigBean.class));
    }

    private static void signedIn(String user) {
        AppApplication.setmCurrentLoginAuth(new Gson().fromJson("{\"user_id\":5,\"user\":" + user + "}", AuthBean.class));
    }

    /** Signs in from the launcher and opens the knowledge home from the find page. */
    static Activity knowledgeHome(String name) throws Exception {
        Activity home = signIn(name);
        home.findViewById(R.id.ll_find).performClick();
        click(home, home.getString(R.string.shop_school));
        Activity knowledge = AppDriver.next(home);
        assertTrue(knowledge instanceof KownledgeContainerActivity);
        return knowledge;
    }

    /** Signs in from the launcher; answers home. */
    static Activity signIn(String name) throws Exception {
        Activity guide = AppDriver.launch();
        guide.findViewById(R.id.tv_skip).performClick();
        Activity login = AppDriver.next(guide);
        ((EditText) login.findViewById(R.id.et_complete_input)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.bt_login_login).performClick();
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return AppDriver.next(login);
    }

    /** Taps the item with the text once it shows and returns the screen it opens. */
    static Activity open(Activity from, String text) throws Exception {
        AppDriver.waitFor(() -> texts(from).contains(text));
        click(from, text);
        return AppDriver.next(from);
    }

    static String texts(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
    }

    /** Clicks the shown view with the text, or its nearest clickable parent. */
    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("nothing to click with " + text);
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** A GET on the stub server as the signed-in user. */
    static String get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(AppModule.API_BASE_URL_PROPERTY) + path).openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + AppApplication.getCurrentLoginAuth().getToken());
            try (InputStream in = connection.getInputStream()) {
                return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
