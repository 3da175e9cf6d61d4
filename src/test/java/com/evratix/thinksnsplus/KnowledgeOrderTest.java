package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.AppDriver.click;
import static com.evratix.thinksnsplus.AppDriver.find;
import static com.evratix.thinksnsplus.AppDriver.get;
import static com.evratix.thinksnsplus.AppDriver.open;
import static com.evratix.thinksnsplus.AppDriver.popupClick;
import static com.evratix.thinksnsplus.AppDriver.texts;
import static com.evratix.thinksnsplus.AppDriver.waitText;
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

import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonObject;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Knowledge create, buy and orders (K3, K8–K12) from the program's start against the stub server. The a*
 * tests tell one story in order: alice publishes an item, bob buys it, lists and comments it, alice sees the sale.
 */
@Config(qualifiers = "w360dp-h1280dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class KnowledgeOrderTest extends AppTestBase {
    /** K3: alice picks a cover, fills the form, chooses a category and publishes; the item opens, kept with its uploaded cover. */
    @Test
    public void a1_createPublishesItemWithCover() throws Exception {
        // Tests run by name, so a1 to a4 run in this order, then b and c. a2 to a4 look up the
        // Pasta item this test publishes.
        Activity create = createScreen();
        pickCover(create);
        // The last two values are the price and the points. The 80 points reappear in a2 as
        // alice's gain.
        fill(create, "Pasta", "Italian", "Noodles and sauce", "5", "80");
        click(create, "Cooking");
        create.findViewById(R.id.tv_publish).performClick();
        assertTrue(AppDriver.next(create) instanceof KownledgeDetailActivity);
        JsonObject pasta = pasta();
        // A status of 1 marks the item published, and a node starting with "public:" shows the
        // cover was uploaded.
        assertEquals(1, pasta.get("status").getAsInt());
        assertTrue(pasta.getAsJsonObject("cover").get("node").getAsString().startsWith("public:"));
    }

    /**
     * K8: bob's Alipay payment stays unpaid (the stand-in answers cancelled), his WeChat ones wait for the WeChat app's
     * answer (cancelled, then paid); his points pay at once and move to alice.
     */
    @Test
    public void a2_buyPaysWithPointsNotByCancelledAlipay() throws Exception {
        Activity buy = open(open(KnowledgeBrowseTest.knowledgeHome("bob"), "Pasta"), "Buy");
        // The address parts are joined with no separators.
        waitText(buy, "Address: Bob 13800000002 ShanghaiShanghai CityPudong1 Century Avenue");
        buy.findViewById(R.id.tv_pay_alipay).performClick();
        waitPopup("Not paid");
        popupClick("OK");
        buy.findViewById(R.id.tv_pay_wxpay).performClick();
        // While a WeChat payment waits for its answer, paying with points is disabled.
        assertFalse(buy.findViewById(R.id.tv_pay_score).isEnabled());
        // -2 is WeChat's user-cancelled answer; the 0 below is success.
        AppDriver.wechatPayAnswer(-2);
        waitPopup("Not paid");
        popupClick("OK");
        buy.findViewById(R.id.tv_pay_wxpay).performClick();
        AppDriver.wechatPayAnswer(0);
        waitPopup("Paid");
        // Read before paying with points so the change can be measured.
        long alicePoints = points(1);
        buy.findViewById(R.id.tv_pay_score).performClick();
        AppDriver.waitFor(() -> points(1) != alicePoints);
        // alice gains the 80 points of the price, and bob is left with 20.
        assertEquals(alicePoints + 80, points(1));
        assertEquals(20, points(2));
        assertTrue(pasta().get("paid").getAsBoolean());
    }

    /** K11 + K10: bob's purchases list it under Knowledge; its comment is a text post, after which the order shows commented. */
    @Test
    public void a3_purchasesListItAndTakeItsCommentPost() throws Exception {
        Activity purchases = open(AppDriver.signIn("bob"), R.id.ll_mine, "My purchases");
        View pasta = knowledgeTab(purchases, "Pasta");
        pasta.findViewById(R.id.tv_comment).performClick();
        waitPopup("Text post");
        popupClick("Text post");
        Activity send = AppDriver.next(purchases);
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).setText("Tasty");
        click(send, "Publish");
        // The notice appears on the purchases screen, which is still under the send screen.
        AppDriver.waitFor(() -> find(purchases, "Comment posted") != null);
        assertTrue(find(purchases, "Commented") != null);
        // A comment_id other than 0 means the order is linked to the posted comment.
        assertTrue(get("api/v2/knowledge/orders?knowledge_id=" + pasta().get("id")).toString().matches(".*\"comment_id\":[1-9].*"));
    }

    /** K12 + K9: alice's sales list bob's orders (the unpaid one too) and the withdraw popup her income; a deleted one leaves her list alone. */
    @Test
    public void a4_authorSeesSaleWithdrawsAndDeletesIt() throws Exception {
        Activity sales = open(AppDriver.signIn("alice"), R.id.ll_mine, "My sales");
        View pasta = knowledgeTab(sales, "Pasta");
        assertTrue(find(pasta, "bob") != null);
        click(sales, "Withdraw");
        waitPopup("Income to withdraw: ￥100.00");
        RecyclerView.Adapter<?> orders = ((RecyclerView) pasta.getParent()).getAdapter();
        // Taken before the delete so the row count can be compared after it.
        int count = orders.getItemCount();
        pasta.findViewById(R.id.tv_right).performClick();
        AppDriver.waitFor(() -> orders.getItemCount() == count - 1);
        // Deleting from the sales list only removes the row on screen; the server's author list
        // still holds 3 Pasta orders. split(...).length - 1 counts the title's occurrences, which
        // works because more JSON always follows each match.
        assertEquals(3, get("api/v2/knowledge/orders?type=author").toString().split("\"title\":\"Pasta\"").length - 1);
        assertEquals(4, get("api/v2/knowledge/orders?type=admin").toString().split("\"title\":\"Pasta\"").length - 1);
    }

    /** K3 rules: saving is refused with the code's messages without a cover, a category, a title, or enough points for the price. */
    @Test
    public void b_formRefusesMissingCoverCategoryTitleAndTooFewPoints() throws Exception {
        Activity create = createScreen();
        // Each save adds one missing part, so the messages come in the order cover, category,
        // title, points.
        saveAndExpect(create, "Please add a cover");
        pickCover(create);
        saveAndExpect(create, "Please choose a category");
        click(create, "Programming");
        saveAndExpect(create, "Please enter a title");
        fill(create, "Costly", "Sub", "Intro", "10", "50");
        // 50 points is below the minimum the message names.
        saveAndExpect(create, "The 积分 must be at least 100");
        // The refused saves created nothing.
        assertEquals("[]", get("api/v2/knowledge?keyword=Costly").toString());
    }

    /** K9 admin: alice, a knowledge admin, lists every order, bob's too, and deletes one. */
    @Test
    public void c_adminListsAndDeletesAnyOrder() throws Exception {
        Activity orders = open(AppDriver.signIn("alice"), R.id.ll_mine, "All knowledge orders");
        waitText(orders, "Java basics");
        // The trailing newline makes the match a whole line of text, not part of a longer name.
        assertTrue(AppDriver.texts(row(orders, "Java basics")).contains("bob\n"));
        row(orders, "Java basics").findViewById(R.id.tv_right).performClick();
        AppDriver.waitFor(() -> !texts(orders).contains("Java basics"));
        assertFalse(get("api/v2/knowledge/orders?type=admin").toString().contains("Java basics"));
    }

    private static Activity createScreen() throws Exception {
        Activity home = KnowledgeBrowseTest.knowledgeHome("alice");
        home.findViewById(R.id.iv_pub_kown).performClick();
        Activity create = AppDriver.next(home);
        assertTrue(create instanceof CreateKownledgeActivity);
        // The category buttons load after the screen opens; the form is used only once Cooking
        // shows.
        waitText(create, "Cooking");
        return create;
    }

    /** Taps the cover, chooses the album and answers the system picker with a picture. */
    private static void pickCover(Activity create) throws Exception {
        create.findViewById(R.id.iv_kownledge_cover).performClick();
        popupClick("Choose from album");
        // Taken off the queue before the result is handed back to it.
        Intent picker = shadowOf(create).getNextStartedActivity();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // The cover view's tag is set once the picked picture has been taken in.
        AppDriver.waitFor(() -> create.findViewById(R.id.tv_kownledge_cover).getTag() != null);
    }

    private static void fill(Activity create, String title, String subtitle, String intro, String price, String points) {
        // ids and values are paired by index, so both arrays must keep the same length and order.
        int[] ids = {R.id.et_kownledge_title, R.id.et_simple_intro, R.id.et_kownledge_desc, R.id.et_take_price, R.id.et_take_gold};
        String[] values = {title, subtitle, intro, price, points};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) create.findViewById(ids[i])).setText(values[i]);
        }
    }

    private static void saveAndExpect(Activity create, String message) throws InterruptedException {
        click(create, "Save");
        waitText(create, message);
    }

    /** Taps the pager's Knowledge tab and waits for the order (the page's scroll is not drawn, so it is found off screen too). */
    private static View knowledgeTab(Activity pager, String order) throws InterruptedException {
        click(pager, "Knowledge");
        // Knowledge is the pager's second page, index 1.
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.vp_fragment)).getCurrentItem());
        AppDriver.waitFor(() -> find(pager, order) != null);
        return row(pager, order);
    }

    private static void waitPopup(String text) throws InterruptedException {
        // popup() is checked for null on every poll because the popup may not have opened yet.
        AppDriver.waitFor(() -> AppDriver.popup() != null && find(AppDriver.popup().getContentView(), text) != null);
    }

    /** The order row showing the text. */
    private static View row(Activity activity, String text) {
        View view = find(activity, text);
        // Every order row's root has the id swipe. A text outside any row climbs past the root and
        // fails.
        while (view.getId() != R.id.swipe) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static JsonObject pasta() {
        // Takes the first search result, so the search for Pasta must list the created item first.
        return get("api/v2/knowledge?keyword=Pasta").getAsJsonArray().get(0).getAsJsonObject();
    }

    private static long points(int userId) {
        // The user's point balance is currency.sum.
        return get("api/v2/users/" + userId).getAsJsonObject().getAsJsonObject("currency").get("sum").getAsLong();
    }
}
