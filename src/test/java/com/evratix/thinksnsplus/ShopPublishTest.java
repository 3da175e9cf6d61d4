/*
 * Drives the app's goods publishing form against the stub server, whose goods rule sets 10 points
 * per yuan of price. Each test signs in as alice, fills the first step (photos, name, price,
 * points, category, optional limits and areas), then taps next and publish on the detail step, and
 * checks both the screens and the server's stored goods. The helpers share one order of calls: a
 * screen is opened with AppDriver.next, filled, confirmed, and its result is handed back by hand
 * through the Robolectric shadow, because the test does not let the platform deliver results.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.AppDriver.passTimeUntil;
import static com.evratix.thinksnsplus.AppDriver.pick;
import static com.evratix.thinksnsplus.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** The shop job S6 from the shop home (and from a user page, S2): publishing goods with its limits, then editing it; the checks of its fields. */
@Config(qualifiers = "w400dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopPublishTest extends AppTestBase {
    /** The sample data, with a goods rule: the points of goods reach 10 per yuan of its price. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Adds the mall permission to the config, so the form and server both apply
        // min_score_ratio 10.
        sServer = AppDriver.startServer(AppDriver.sampleData(data -> data.getAsJsonObject("config").getAsJsonObject("permission")
                .add("mall", JsonParser.parseString("{\"min_score_ratio\":10}"))));
    }

    /**
     * S6: two photos, name, price and points (the original price follows them), a category, a buy limit and a
     * remote area; published, the goods is listed at the shop home and shown; its seller edits the name.
     */
    @Test
    public void goodsIsPublishedWithLimitsListedAndEdited() throws Exception {
        Activity shop = openShop();
        shop.findViewById(R.id.btn_send_product).performClick();
        Activity send = AppDriver.next(shop);
        RecyclerView photos = send.findViewById(R.id.rv_photo_list);
        // Two picked photos give three cells in the photo list, which is what the next check
        // counts.
        pick(send, photos, picture("first.jpg", 600, 400), picture("second.jpg", 300, 500));
        assertEquals(3, photos.getChildCount());
        photos.getChildAt(1).findViewById(R.id.iv_dynamic_img).performClick();
        // Tapping a photo must start its viewer with an options bundle; the viewer then holds both
        // photos and opens on the tapped second one, index 1.
        assertNotNull(shadowOf(send).peekNextStartedActivityForResult().options);
        ViewPager viewer = AppDriver.next(send).findViewById(R.id.vp_photo_view);
        assertEquals(Arrays.asList(2, 1), Arrays.asList(viewer.getAdapter().getCount(), viewer.getCurrentItem()));
        fill(send, "Desk lamp", "8", "100");
        // The original price follows price and points: 8 yuan plus 100 points at 10 per yuan is 8
        // + 10 = 18.00.
        assertEquals("18.00", ((EditText) send.findViewById(R.id.et_goods_origin_price)).getText().toString());
        RecyclerView categories = send.findViewById(R.id.rv_goods_classify);
        // Categories load from the server, so time passes until both sample rows are shown before
        // tapping one.
        passTimeUntil(() -> categories.getChildCount() == 2);
        AppDriver.click(send, "Books");

        send.findViewById(R.id.bt_limit_nums_for_day).performClick();
        // Days 7, total 3 and per-order least 2 are confirmed and returned; the summary line on
        // the form must then read them back.
        Activity limit = answer(send, a -> {
            ((EditText) a.findViewById(R.id.tv_goods_limit_days)).setText("7");
            ((EditText) a.findViewById(R.id.tv_goods_limit_total_nums)).setText("3");
            ((EditText) a.findViewById(R.id.tv_goods_limit_once_min_num)).setText("2");
        });
        assertTrue(limit.isFinishing());
        assertTrue(texts(send).contains("At least 2 an order，At most 3 in 7 days"));
        send.findViewById(R.id.bt_limit_address).performClick();
        answer(send, a -> {
            RecyclerView all = a.findViewById(R.id.rv_all_address);
            // The area list loads asynchronously; it is tapped only once 34 rows show, and one tap
            // adds exactly one chosen area.
            passTimeUntil(() -> all.getChildCount() == 34);
            AppDriver.click(a, "西藏");
            assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_choosed_address)).getAdapter().getItemCount());
        });
        assertTrue(texts(send).contains("西藏"));

        assertTrue(send.findViewById(R.id.bt_next).isEnabled());
        // The detail text is given, so publish returns the goods detail screen opened after
        // success.
        Activity detail = publish(send, "Bright and small.", R.string.publish_success);
        assertTrue(detail instanceof GoodsDetailActivity);
        passTimeUntil(() -> texts(detail).contains("Bright and small."));
        ((SmartRefreshLayout) shop.findViewById(R.id.refreshlayout)).autoRefresh();
        passTimeUntil(() -> texts(shop).contains("Desk lamp"));

        // Reads the user's goods through the app's own shop client, one page of 20, blocking; the
        // first item is taken as the goods just published.
        GoodsBean goods = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getShopClient()
                .getGoodsList(AppApplication.getMyUserId(), null, null, null, null, null, 20, null, null, null, null, null, null)
                .toBlocking().first().get(0);
        assertEquals(Arrays.asList(7, 3, 2), Arrays.asList(goods.getBuy_limit_days(), goods.getBuy_limit_qty(), goods.getOrder_min_qty()));
        assertEquals(Arrays.asList("西藏"), goods.getRemote_areas());
        // Price and market price come back in fen (800 and 1800) while the points stay 100,
        // matching the 8, 100 and 18.00 typed in.
        assertEquals(Arrays.asList(800L, 100, 1800L), Arrays.asList(goods.getPrice(), goods.getScore(), goods.getMarket_price()));
        assertEquals(2, goods.getPhotos().size());
        // The second photo keeps its picked width of 300.
        assertEquals(300, goods.getPhotos().get(1).getImage().getWidth());

        detail.findViewById(R.id.tv_edit).performClick();
        Activity edit = AppDriver.next(detail);
        assertTrue(edit instanceof SendGoodsActivity);
        // The edit form reopens with the stored photos, so the list again has three cells.
        assertEquals(3, ((RecyclerView) edit.findViewById(R.id.rv_photo_list)).getChildCount());
        ((UserInfoInroduceInputView) edit.findViewById(R.id.et_goods_title)).setText("Desk lamp II");
        // No detail text is given, so publish returns null; only the edit success and the screen
        // closing are checked.
        publish(edit, null, R.string.edit_success);
        assertTrue(edit.isFinishing());
        passTimeUntil(() -> texts(detail).contains("Desk lamp II"));
    }

    /** S2: bob's page lists his goods; alice's own page puts its add cell first, which publishes goods that the page then lists. */
    @Test
    public void userPageListsGoodsAfterTheOwnersAddCell() throws Exception {
        Activity home = AppDriver.signIn("alice");
        Activity bob = userPage(home, "bob");
        AppDriver.waitText(bob, "Phone case");
        // Bob's page is seen by alice, not its owner, so the add cell must not show.
        assertFalse(texts(bob).contains(bob.getString(R.string.goods_add)));
        Activity page = userPage(home, "alice");
        AppDriver.waitText(page, "Bluetooth speaker");
        RecyclerView goods = page.findViewById(R.id.swipe_target);
        // The first row holds only the add label, so the owner's goods start from the second row.
        assertEquals(page.getString(R.string.goods_add) + "\n", texts(goods.getChildAt(0)));
        assertFalse(texts(page).contains("Phone case"));

        AppDriver.click(page, page.getString(R.string.goods_add));
        Activity send = AppDriver.next(page);
        pick(send, send.findViewById(R.id.rv_photo_list), picture("lamp.jpg", 200, 200));
        passTimeUntil(() -> ((RecyclerView) send.findViewById(R.id.rv_goods_classify)).getChildCount() == 2);
        AppDriver.click(send, "Books");
        fill(send, "Desk lamp", "8", "100");
        publish(send, "Bright and small.", R.string.publish_success);
        passTimeUntil(() -> texts(page).contains("Desk lamp"));
        // After the new goods loads into the page, the add cell still stays first.
        assertEquals(page.getString(R.string.goods_add) + "\n", texts(goods.getChildAt(0)));
    }

    /**
     * The form's checks: "next" stays off without a name or a price; the points must reach the goods rule's
     * least; a buy limit is at most 65535 and limit days need a quantity.
     */
    @Test
    public void fieldChecksRefuseIncompleteGoods() throws Exception {
        Activity shop = openShop();
        shop.findViewById(R.id.btn_send_product).performClick();
        Activity send = AppDriver.next(shop);
        pick(send, send.findViewById(R.id.rv_photo_list), picture("only.jpg", 200, 200));
        passTimeUntil(() -> ((RecyclerView) send.findViewById(R.id.rv_goods_classify)).getChildCount() == 2);
        AppDriver.click(send, "Digital");
        View next = send.findViewById(R.id.bt_next);
        // Each missing required field, name or price, must keep next disabled; all three filled
        // enables it.
        fill(send, "", "8", "50");
        assertFalse(next.isEnabled());
        fill(send, "Pen", "", "50");
        assertFalse(next.isEnabled());
        fill(send, "Pen", "8", "50");
        assertTrue(next.isEnabled());
        next.performClick();
        // With price 8 and the ratio 10 the message asks for 81, one above 8 × 10, and the 50
        // typed in is refused.
        passTimeUntil(() -> texts(send).contains("The 积分 must be at least 81"));
        // The next started activity is still a content request, so the refused next opened no
        // detail step.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(send).peekNextStartedActivity().getAction());

        send.findViewById(R.id.bt_limit_nums_for_day).performClick();
        Activity limit = AppDriver.next(send);
        EditText days = limit.findViewById(R.id.tv_goods_limit_days);
        // 70000 is above the 65535 limit, so confirming shows the maximum tip and the screen stays
        // open.
        days.setText("70000");
        AppDriver.click(limit, limit.getString(R.string.determine));
        passTimeUntil(() -> texts(limit).contains(limit.getString(R.string.goods_max_limit_max_num_tip)));
        // Valid days without a total quantity are refused with the quantity tip, so the limit
        // screen must not finish.
        days.setText("7");
        AppDriver.click(limit, limit.getString(R.string.determine));
        passTimeUntil(() -> texts(limit).contains(limit.getString(R.string.intput_goods_max_limit_max_num_tip)));
        assertFalse(limit.isFinishing());
    }

    /**
     * One fill step run on the opened screen; it may throw so assertions and waits can run inside
     * it.
     */
    private interface Form {
        void fill(Activity activity) throws Exception;
    }

    /** Opens the screen the activity started for a result, fills it, taps its OK and hands the answer back. */
    private static Activity answer(Activity from, Form form) throws Exception {
        // The request is read before the screen is opened so receiveResult gets the intent the
        // screen was started with.
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity screen = AppDriver.next(from);
        form.fill(screen);
        AppDriver.click(screen, screen.getString(R.string.determine));
        // The screen's own result code and data are handed back by hand, since the test delivers
        // no result itself.
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    /** Step 1's next, the detail text (if any) and publish; once the success shows and times out, the screen it opens. */
    private static Activity publish(Activity send, String topText, int success) throws Exception {
        // Next on the first step opens the detail step; it only opens when the form's checks pass,
        // as fieldChecksRefuseIncompleteGoods shows.
        send.findViewById(R.id.bt_next).performClick();
        Activity detail = AppDriver.next(send);
        if (topText != null) {
            ((EditText) detail.findViewById(R.id.et_goods_top_des)).setText(topText);
        }
        AppDriver.click(detail, detail.getString(R.string.publish));
        // Waits for the success text first, then for the detail step to close after it times out;
        // the first step must have closed too.
        passTimeUntil(() -> texts(detail).contains(detail.getString(success)));
        passTimeUntil(detail::isFinishing);
        assertTrue(send.isFinishing());
        // A new goods opens its detail screen after publishing, which is returned; an edit, called
        // with null, opens none.
        return topText == null ? null : AppDriver.next(detail);
    }

    /**
     * An empty string clears a field, which is how the tests switch next off.
     */
    private static void fill(Activity send, String title, String price, String points) {
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_goods_title)).setText(title);
        ((EditText) send.findViewById(R.id.et_goods_price)).setText(price);
        ((EditText) send.findViewById(R.id.et_goods_gold)).setText(points);
    }

    /** A JPEG of one colour and this size. */
    private static File picture(String name, int width, int height) throws IOException {
        // Written to the app's files directory under the given name, so a later call with the same
        // name replaces the file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 JPEG; the stream is closed by try-with-resources before the file is
            // handed to the picker.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The user's page, found by name through Me's friend search. */
    private static Activity userPage(Activity home, String name) throws Exception {
        // The friend search is opened from the Me tab and filtered by the name before its row is
        // opened.
        Activity search = AppDriver.open(home, R.id.ll_mine, R.string.search_friends);
        ((EditText) search.findViewById(R.id.fragment_info_search_edittext)).setText(name);
        // Opens the result row whose text is the user's name.
        return AppDriver.open(search, name);
    }

    /** Home's find page, signed in as alice, and its shop entry. */
    private static Activity openShop() throws Exception {
        // Every call signs in again, so each test starts from home as alice.
        return AppDriver.open(AppDriver.signIn("alice"), R.id.ll_find, R.string.goods_mall);
    }
}
