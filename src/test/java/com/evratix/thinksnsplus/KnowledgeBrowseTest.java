package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.AppDriver.click;
import static com.evratix.thinksnsplus.AppDriver.get;
import static com.evratix.thinksnsplus.AppDriver.open;
import static com.evratix.thinksnsplus.AppDriver.texts;
import static com.evratix.thinksnsplus.AppDriver.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity;
import com.evratix.thinksnsplus.modules.kownledge.search.SearchKownContainerActivity;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Knowledge browse (K1, K2, K4–K7, K13) from home's find page, against the stub server's sample data. */
@Config(qualifiers = "w360dp-h1280dp")
public class KnowledgeBrowseTest extends AppTestBase {
    /** K1: bob sees the categories and the items (his own draft too, no add tile); he may not publish. */
    @Test
    public void homeShowsCategoriesAndItemsButRefusesPublishToOthers() throws Exception {
        Activity home = knowledgeHome("bob");
        // Waits on bob's own draft before reading every text on the page at once.
        waitText(home, "Baking draft");
        // All texts are joined into one string, which each assertion prints when it fails.
        String shown = texts(home);
        assertTrue(shown, shown.contains("All") && shown.contains("Programming") && shown.contains("Cooking"));
        assertTrue(shown, shown.contains("Java basics") && shown.contains("Home cooking") && shown.contains("Not published"));
        assertFalse(shown, shown.contains("+ Add knowledge"));
        home.findViewById(R.id.iv_pub_kown).performClick();
        waitText(home, "You may not publish knowledge");
    }

    /** K13 + K1: alice (verified) gets the add tile; it and the publish button open the create screen. */
    @Test
    public void addTileAndPublishOpenCreateForPublishers() throws Exception {
        Activity home = knowledgeHome("alice");
        waitText(home, "+ Add knowledge");
        click(home, "+ Add knowledge");
        // getNextStartedActivity takes the intent off the queue, so the second check sees the
        // publish button's start, not the tile's.
        assertEquals(CreateKownledgeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_pub_kown).performClick();
        assertEquals(CreateKownledgeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** K2: a searched word lists the matching items only and goes into the search history; searched twice at once, one tab a category. */
    @Test
    public void searchFindsMatchingItems() throws Exception {
        Activity home = knowledgeHome("bob");
        home.findViewById(R.id.tv_goods_conainer_toolbar_right).performClick();
        Activity search = AppDriver.next(home);
        assertTrue(search instanceof SearchKownContainerActivity);
        EditText input = search.findViewById(R.id.fragment_goods_search_edittext);
        input.setText("java");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching twice in a row must not add tabs.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitText(search, "Java basics");
        assertFalse(texts(search).contains("Home cooking"));
        // One tab per category: All, Programming and Cooking.
        assertEquals(3, ((ViewPager) search.findViewById(R.id.vp_fragment)).getAdapter().getCount());
    }

    /** K4: alice collects bob's item and follows him; she pins her own item, deletes it, and it then shows as deleted. */
    @Test
    public void detailCollectsFollowsPinsAndDeletes() throws Exception {
        Activity home = knowledgeHome("alice");
        Activity cooking = open(home, "Home cooking");
        waitText(cooking, "bob");
        click(cooking, "Collect");
        waitText(cooking, "Collected");
        click(cooking, "Follow");
        waitText(cooking, "Following");

        Activity notes = open(home, "Java notes");
        waitText(notes, "Pin on top");
        click(notes, "Pin on top");
        waitText(notes, "Unpin");
        click(notes, "Delete");
        waitText(notes, "Deleted");
        // Opened again from home so the detail reloads from the server.
        Activity again = open(home, "Java notes");
        waitText(again, "This knowledge has been deleted");
    }

    /** K6 + K5: bob lists the chapters of what he bought, reads one (recorded in his order) and shares it (cancelled). */
    @Test
    public void chaptersListAndReadingRecordsPosition() throws Exception {
        Activity home = knowledgeHome("bob");
        Activity detail = open(home, "Java basics");
        waitText(detail, "Classes");
        assertTrue(texts(detail).contains("Hello Java"));
        Activity chapter = open(detail, "Classes");
        assertTrue(chapter instanceof ChapterDetailActivity);
        waitText(chapter, "A class has fields and methods.");
        // The order's read position is sent after the chapter opens, so the test polls. Chapter id
        // 2 is the Classes chapter read here.
        AppDriver.waitFor(() -> get("api/v2/knowledge/orders?knowledge_id=1").toString().contains("\"last_read_chapter_id\":2"));
        click(chapter, "Share");
        waitText(chapter, "Share cancelled");
    }

    /** K7: the purchased list holds what bob bought. */
    @Test
    public void purchasedListShowsBoughtItems() throws Exception {
        Activity home = knowledgeHome("bob");
        home.findViewById(R.id.tv_goods_conainer_toolbar_right_text).performClick();
        Activity bought = AppDriver.next(home);
        assertTrue(bought instanceof KownledgeBuyedActivity);
        waitText(bought, "Java basics");
        assertFalse(texts(bought).contains("Home cooking"));
    }

    /** P9: the permission keys a user holds and the site config's publish and price rules. */
    @Test
    public void permissionRulesFollowKeysAndConfig() {
        TSUerPerMissonUtil rules = TSUerPerMissonUtil.getInstance();
        // With no config saved and no one signed in, publishing is refused.
        assertFalse(rules.canPublishKnowledge());
        config("{\"knowledge\":{\"publish\":\"verified\",\"min_score_ratio\":10},\"mall\":{\"publish\":\"admin\",\"price_policy\":\"price\"}}");
        // User 5 with neither a verified field nor permissions meets none of the rules.
        signedIn("{\"id\":5}");
        assertFalse(rules.canPublishKnowledge() || rules.canSendGoods() || rules.hasShopAdmin());
        // A verified user meets the knowledge rule "verified". The mall:admin key allows goods and
        // shop admin under the mall rule "admin". The "[feed] Delete Feed" key allows deleting
        // feeds.
        signedIn("{\"id\":5,\"verified\":{\"type\":\"user\"},\"permissions\":[\"mall:admin\",\"[feed] Delete Feed\"]}");
        assertTrue(rules.canPublishKnowledge() && rules.canSendGoods() && rules.hasShopAdmin() && rules.canDeleteFeed());
        assertFalse(rules.canDeleteComment() || rules.canDeleteCircle());
        // The knowledge config names no price_policy, so "both" is the value used without one.
        assertEquals("both", rules.getKnowledgePricePolicy());
        assertEquals("price", rules.getGoodsPricePolicy());
        // With min_score_ratio 10: 1250 / 10 = 125.
        assertEquals(125f, rules.getPublishKonwledgeMinScore(1250), 0.001f);
        // This replaces the whole config. Knowledge now needs admin, so the verified user is
        // refused.
        config("{\"knowledge\":{\"publish\":\"admin\"}}");
        assertFalse(rules.canPublishKnowledge());
        signedIn("{\"id\":5,\"permissions\":[\"knowledge:admin\"]}");
        assertTrue(rules.canPublishKnowledge());
    }

    private static void config(String permission) {
        // Wrapped as {"permission": ...} and saved under the key SystemRepository reads the site
        // config from.
        SharePreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), SystemRepository.SHAREPREFERENCE_SYSTEM_CONFIG,
                new Gson().fromJson("{\"permission\":" + permission + "}", SystemConfigBean.class));
    }

    private static void signedIn(String user) {
        // user_id and user.id are both 5, so the auth and its user agree.
        AppApplication.setmCurrentLoginAuth(new Gson().fromJson("{\"user_id\":5,\"user\":" + user + "}", AuthBean.class));
    }

    /** Signs in from the launcher and opens the knowledge home from the find page. */
    static Activity knowledgeHome(String name) throws Exception {
        // The knowledge home is the find page entry labelled by R.string.shop_school.
        Activity knowledge = open(AppDriver.signIn(name), R.id.ll_find, R.string.shop_school);
        assertTrue(knowledge instanceof KownledgeContainerActivity);
        return knowledge;
    }
}
