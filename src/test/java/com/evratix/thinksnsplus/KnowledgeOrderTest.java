package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.KnowledgeBrowseTest.click;
import static com.evratix.thinksnsplus.KnowledgeBrowseTest.get;
import static com.evratix.thinksnsplus.KnowledgeBrowseTest.open;
import static com.evratix.thinksnsplus.KnowledgeBrowseTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.stubserver.StubServer;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Knowledge create, buy and orders (K3, K8–K12) from the program's start against the stub server. The a*
 * tests tell one story in order: alice publishes an item, bob buys it, lists and comments it, alice sees the sale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class KnowledgeOrderTest {
    private static StubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppDriver.startServer("stubs/stub-data.json");
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** Screens of a test stay registered on the event bus (a static stand-in): forget them. */
    @After
    public void forgetSubscribers() throws ReflectiveOperationException {
        Field subscribers = EventBus.class.getDeclaredField("mSubscribers");
        subscribers.setAccessible(true);
        ((List<?>) subscribers.get(EventBus.getDefault())).clear();
    }

    /** K3: alice picks a cover, fills the form, chooses a category and publishes; the item opens, kept with its uploaded cover. */
    @Test
    public void a1_createPublishesItemWithCover() throws Exception {
        Activity create = createScreen();
        pickCover(create);
        fill(create, "Pasta", "Italian", "Noodles and sauce", "5", "80");
        click(create, "Cooking");
        create.findViewById(R.id.tv_publish).performClick();
        AppDriver.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        assertTrue(AppDriver.next(create) instanceof KownledgeDetailActivity);
        JsonObject pasta = pasta();
        assertEquals(1, pasta.get("status").getAsInt());
        assertTrue(pasta.getAsJsonObject("cover").get("node").getAsString().startsWith("public:"));
    }

    /** K8: bob's Alipay payment stays unpaid (the stand-in answers cancelled); his points pay at once and move to alice. */
    @Test
    public void a2_buyPaysWithPointsNotByCancelledAlipay() throws Exception {
        Activity buy = open(open(KnowledgeBrowseTest.knowledgeHome("bob"), "Pasta"), "Buy");
        AppDriver.waitFor(() -> texts(buy).contains("Address: Bob 13800000002 ShanghaiShanghai CityPudong1 Century Avenue"));
        buy.findViewById(R.id.tv_pay_alipay).performClick();
        waitPopup("Not paid");
        WalletTest.popupClick("OK");
        long alicePoints = points(1);
        buy.findViewById(R.id.tv_pay_score).performClick();
        waitPopup("Paid");
        assertEquals(alicePoints + 80, points(1));
        assertEquals(20, points(2));
        assertTrue(pasta().get("paid").getAsBoolean());
    }

    /** K11 + K10: bob's purchases list it under Knowledge; its comment is a text post, after which the order shows commented. */
    @Test
    public void a3_purchasesListItAndTakeItsCommentPost() throws Exception {
        Activity purchases = mineEntry("bob", "My purchases");
        View pasta = knowledgeTab(purchases, "Pasta");
        pasta.findViewById(R.id.tv_comment).performClick();
        waitPopup("Text post");
        WalletTest.popupClick("Text post");
        Activity send = AppDriver.next(purchases);
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).setText("Tasty");
        click(send, "Publish");
        AppDriver.waitFor(() -> WalletTest.find(purchases.getWindow().getDecorView(), "Comment posted") != null);
        assertTrue(WalletTest.find(purchases.getWindow().getDecorView(), "Commented") != null);
        assertTrue(get("api/v2/knowledge/orders?knowledge_id=" + pasta().get("id")).matches(".*\"comment_id\":[1-9].*"));
    }

    /** K12 + K9: alice's sales list bob's orders (the unpaid one too) and the withdraw popup her income; a deleted one leaves her list alone. */
    @Test
    public void a4_authorSeesSaleWithdrawsAndDeletesIt() throws Exception {
        Activity sales = mineEntry("alice", "My sales");
        View pasta = knowledgeTab(sales, "Pasta");
        assertTrue(WalletTest.find(pasta, "bob") != null);
        click(sales, "Withdraw");
        waitPopup("Income to withdraw: ￥100.00");
        RecyclerView.Adapter<?> orders = ((RecyclerView) pasta.getParent()).getAdapter();
        int count = orders.getItemCount();
        pasta.findViewById(R.id.tv_right).performClick();
        AppDriver.waitFor(() -> orders.getItemCount() == count - 1);
        assertEquals(1, get("api/v2/knowledge/orders?type=author").split("\"title\":\"Pasta\"").length - 1);
        assertEquals(2, get("api/v2/knowledge/orders?type=admin").split("\"title\":\"Pasta\"").length - 1);
    }

    /** K3 rules: saving is refused with the code's messages without a cover, a category, a title, or enough points for the price. */
    @Test
    public void b_formRefusesMissingCoverCategoryTitleAndTooFewPoints() throws Exception {
        Activity create = createScreen();
        saveAndExpect(create, "Please add a cover");
        pickCover(create);
        saveAndExpect(create, "Please choose a category");
        click(create, "Programming");
        saveAndExpect(create, "Please enter a title");
        fill(create, "Costly", "Sub", "Intro", "10", "50");
        saveAndExpect(create, "The 积分 must be at least 100");
        assertEquals("[]", get("api/v2/knowledge?keyword=Costly"));
    }

    /** K9 admin: alice, a knowledge admin, lists every order, bob's too, and deletes one. */
    @Test
    public void c_adminListsAndDeletesAnyOrder() throws Exception {
        Activity orders = mineEntry("alice", "All knowledge orders");
        AppDriver.waitFor(() -> texts(orders).contains("Java basics"));
        assertTrue(AppDriver.texts(row(orders, "Java basics")).contains("bob\n"));
        row(orders, "Java basics").findViewById(R.id.tv_right).performClick();
        AppDriver.waitFor(() -> !texts(orders).contains("Java basics"));
        assertFalse(get("api/v2/knowledge/orders?type=admin").contains("Java basics"));
    }

    private static Activity createScreen() throws Exception {
        Activity home = KnowledgeBrowseTest.knowledgeHome("alice");
        home.findViewById(R.id.iv_pub_kown).performClick();
        Activity create = AppDriver.next(home);
        assertTrue(create instanceof CreateKownledgeActivity);
        AppDriver.waitFor(() -> texts(create).contains("Cooking"));
        return create;
    }

    /** Taps the cover, chooses the album and answers the system picker with a picture. */
    private static void pickCover(Activity create) throws Exception {
        create.findViewById(R.id.iv_kownledge_cover).performClick();
        WalletTest.popupClick("Choose from album");
        Intent picker = shadowOf(create).getNextStartedActivity();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        AppDriver.waitFor(() -> create.findViewById(R.id.tv_kownledge_cover).getTag() != null);
    }

    private static void fill(Activity create, String title, String subtitle, String intro, String price, String points) {
        int[] ids = {R.id.et_kownledge_title, R.id.et_simple_intro, R.id.et_kownledge_desc, R.id.et_take_price, R.id.et_take_gold};
        String[] values = {title, subtitle, intro, price, points};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) create.findViewById(ids[i])).setText(values[i]);
        }
    }

    private static void saveAndExpect(Activity create, String message) throws InterruptedException {
        click(create, "Save");
        AppDriver.waitFor(() -> texts(create).contains(message));
    }

    private static Activity mineEntry(String name, String entry) throws Exception {
        Activity home = KnowledgeBrowseTest.signIn(name);
        home.findViewById(R.id.ll_mine).performClick();
        click(home, entry);
        return AppDriver.next(home);
    }

    /** Taps the pager's Knowledge tab and waits for the order (the page's scroll is not drawn, so it is found off screen too). */
    private static View knowledgeTab(Activity pager, String order) throws InterruptedException {
        click(pager, "Knowledge");
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.vp_fragment)).getCurrentItem());
        AppDriver.waitFor(() -> WalletTest.find(pager.getWindow().getDecorView(), order) != null);
        return row(pager, order);
    }

    private static void waitPopup(String text) throws InterruptedException {
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && WalletTest.find(
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text) != null);
    }

    /** The order row showing the text. */
    private static View row(Activity activity, String text) {
        View view = WalletTest.find(activity.getWindow().getDecorView(), text);
        while (view.getId() != R.id.swipe) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static JsonObject pasta() {
        return JsonParser.parseString(get("api/v2/knowledge?keyword=Pasta")).getAsJsonArray().get(0).getAsJsonObject();
    }

    private static long points(int userId) {
        return JsonParser.parseString(get("api/v2/users/" + userId)).getAsJsonObject().getAsJsonObject("currency").get("sum").getAsLong();
    }
}
