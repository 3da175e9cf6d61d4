package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.AppDriver.api;
import static com.evratix.thinksnsplus.AppDriver.click;
import static com.evratix.thinksnsplus.AppDriver.find;
import static com.evratix.thinksnsplus.AppDriver.open;
import static com.evratix.thinksnsplus.AppDriver.popupClick;
import static com.evratix.thinksnsplus.AppDriver.popupTexts;
import static com.evratix.thinksnsplus.AppDriver.texts;
import static com.evratix.thinksnsplus.AppDriver.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shop order jobs S7-S17 (and S5's reviews tab) from home, against the stub server with the sample data and these buy rules:
 * the phone case (bob's) goes 2 or more an order, 100 in stock, not to Xinjiang; the travel notebook (bob's, of
 * which alice's sample order holds one, shipped and tracked) goes at most 2 a week; alice has 10000 yuan. The
 * server is shared by the tests: each makes the orders it needs, the newest of a list.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class ShopOrderTest extends AppTestBase {
    /** The sample data with the buy rules above. */
    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppDriver.startServer(AppDriver.sampleData(data -> {
            JsonArray goods = data.getAsJsonObject("shop").getAsJsonArray("goods");
            JsonObject phoneCase = goods.get(1).getAsJsonObject(), notebook = goods.get(2).getAsJsonObject();
            phoneCase.add("options", JsonParser.parseString("[\"Black\",\"White\"]"));
            phoneCase.add("remote_areas", JsonParser.parseString("[\"Xinjiang\"]"));
            phoneCase.addProperty("order_min_qty", 2);
            phoneCase.addProperty("stock", 100);
            notebook.addProperty("buy_limit_days", 7);
            notebook.addProperty("buy_limit_qty", 2);
            data.getAsJsonObject("wallet").getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("balance", 1000000);
        }));
    }

    /** S7 + S11: alice buys two black phone cases of bob from her balance and points, and finds them in her bought orders. */
    @Test
    public void checkoutPaysFromBalanceAndPoints() throws Exception {
        long balance = money("alice", "wallet", "balance"), points = money("alice", "currency", "sum");
        long income = money("bob", "wallet", "balance");
        Activity home = AppDriver.signIn("alice");
        Activity order = checkout(home, "Phone case");
        waitText(order, "Alice Wang 13800000001");
        assertTrue(texts(order).contains("BeijingBeijing CityChaoyang1 Park Road"));
        click(order, "+");
        click(order, order.getString(R.string.goods_pay));
        AppDriver.waitFor(() -> popupTexts().contains(order.getString(R.string.goods_pay_success)));
        assertEquals(balance - 2 * 1990, money("alice", "wallet", "balance"));
        assertEquals(points - 2 * 10, money("alice", "currency", "sum"));
        assertEquals(income + 2 * 1990, money("bob", "wallet", "balance"));

        Activity orders = open(home, R.id.ll_mine, R.string.mine_orders);
        waitText(orders, "Phone case");
        assertTrue(texts(orders).contains("x 2\n"));
        assertTrue(texts(orders).contains("Black"));
    }

    /**
     * S7: an Alipay payment (the stand-in answers cancelled) leaves the order unpaid, out of the bought orders; a WeChat
     * one waits with Pay off for the WeChat app's answer: cancelled, then paid.
     */
    @Test
    public void alipayPaymentStaysUnpaid() throws Exception {
        long balance = money("alice", "wallet", "balance");
        Activity order = checkout(AppDriver.signIn("alice"), "Travel notebook");
        waitText(order, "Alice Wang");
        click(order, order.getString(R.string.alipay));
        click(order, order.getString(R.string.goods_pay));
        AppDriver.waitFor(() -> popupTexts().contains("6001Payment cancelled by the user"));
        JsonArray unpaid = api("GET", "api/v2/commodities/orders?type=user&status=0", null, "alice").getAsJsonArray();
        assertEquals("Alipay_AopApp", unpaid.get(0).getAsJsonObject().get("pay_method").getAsString());
        assertTrue(unpaid.get(0).getAsJsonObject().getAsJsonObject("pay_data").get("sign").getAsString().contains("total_amount=9.90"));
        assertFalse(api("GET", "api/v2/commodities/orders?type=user", null, "alice").toString()
                .contains(unpaid.get(0).getAsJsonObject().get("trade_no").getAsString()));
        assertEquals(balance, money("alice", "wallet", "balance"));

        click(order, order.getString(R.string.wxpay));
        click(order, order.getString(R.string.goods_pay));
        AppDriver.waitFor(() -> api("GET", "api/v2/commodities/orders?type=user&status=0", null, "alice").toString().contains("WechatPay_App"));
        assertFalse(order.findViewById(R.id.bt_pay).isEnabled());
        AppDriver.wechatPayAnswer(-2);
        assertTrue(popupTexts().contains(order.getString(R.string.recharge_cancle)));
        assertTrue(order.findViewById(R.id.bt_pay).isEnabled());
        AppDriver.wechatPayAnswer(0);
        assertTrue(popupTexts().contains(order.getString(R.string.goods_pay_success)));
    }

    /** S7 checks on the screen: fewer than the per-order least is refused before any order; past the week's limit the server refuses. */
    @Test
    public void checkoutRefusesTooFewAndPastTheBuyLimit() throws Exception {
        Activity home = AppDriver.signIn("alice");
        Activity order = checkout(home, "Phone case");
        waitText(order, "Alice Wang");
        List<Long> orders = orders("alice", "user");
        click(order, order.getString(R.string.goods_pay));
        AppDriver.waitFor(() -> popupTexts().contains("Buy at least 2 at a time"));
        assertTrue(order.findViewById(R.id.bt_pay).isEnabled());

        order.finish();
        Activity notebook = checkout(home, "Travel notebook");
        waitText(notebook, "Alice Wang");
        click(notebook, "+");
        click(notebook, notebook.getString(R.string.goods_pay));
        AppDriver.waitFor(() -> popupTexts().contains("At most 2 in 7 days."));
        assertTrue(notebook.findViewById(R.id.bt_pay).isEnabled());
        assertEquals(orders, orders("alice", "user"));
    }

    /** The server's order rules: areas not shipped to, stock, balance, points, one's own goods; the original price skips the limits. */
    @Test
    public void serverRefusesOrdersAgainstTheRules() throws Exception {
        int far = address("alice", "Xinjiang", "Urumqi"), home = address("dave", "Beijing", "Beijing City");
        assertEquals("unsupported_area", refusal("alice", 2, far, 2, false));
        int alice = address("alice", "Beijing", "Beijing City");
        assertEquals("stock_not_enough", refusal("alice", 2, alice, 101, false));
        assertEquals("score_not_enough", refusal("dave", 2, home, 2, false));
        assertEquals("balance_not_enough", refusal("dave", 3, home, 1, true));
        assertEquals("You cannot buy your own goods.", api("POST", "api/v2/commodities/orders", order(2, address("bob", "Beijing", "Beijing City"), 2, false), "bob")
                .getAsJsonObject().getAsJsonArray("message").get(0).getAsString());
        assertEquals("buy_limit_qty_and_days", refusal("alice", 3, alice, 2, false));
        JsonObject original = api("POST", "api/v2/commodities/orders", order(3, alice, 2, true), "alice").getAsJsonObject();
        assertEquals(2 * 1290, original.get("total_amount").getAsLong());
        assertEquals(0, original.get("total_score").getAsLong());
    }

    /** S8: the mine page lists the addresses; the checkout's address opens them to pick another. */
    @Test
    public void addressListShowsAndPicksAddresses() throws Exception {
        api("POST", "api/v2/user/addresses", "{\"name\":\"Alice Office\",\"phone\":\"13800000001\",\"province\":\"Guangdong\","
                + "\"city\":\"Guangzhou\",\"county\":\"Tianhe\",\"detail\":\"9 Tower Street\"}", "alice");
        Activity home = AppDriver.signIn("alice");
        Activity list = open(home, R.id.ll_mine, R.string.address_user_receive_des);
        waitText(list, "Alice Office");
        assertTrue(texts(list), texts(list).contains("Alice Wang\n13800000001\nDefault\nBeijingBeijing CityChaoyang1 Park Road"));

        Activity order = checkout(home, "Travel notebook");
        waitText(order, "Alice Wang");
        order.findViewById(R.id.rl_address).performClick();
        Activity picker = AppDriver.next(order);
        waitText(picker, "Alice Office");
        clickRow(picker, "Alice Office");
        result(order, picker);
        waitText(order, "Alice Office 13800000001\nGuangdongGuangzhouTianhe9 Tower Street");
    }

    /** S9 + S10: a new address takes its area from the picker (province, city, county; a tap while a level loads is replaced); edited, it is deleted. */
    @Test
    public void addressIsAddedWithThePickedAreaAndDeleted() throws Exception {
        Activity list = open(AppDriver.signIn("alice"), R.id.ll_mine, R.string.address_user_receive_des);
        waitText(list, "Alice Wang");
        click(list, list.getString(R.string.address_add_button));
        Activity add = AppDriver.next(list);
        ((EditText) add.findViewById(R.id.et_name)).setText("Alice Home");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000009");
        ((EditText) add.findViewById(R.id.et_detail)).setText("8 River Street");
        add.findViewById(R.id.tv_area).performClick();
        Activity areas = AppDriver.next(add);
        waitText(areas, "Beijing");
        click(areas, "Beijing");
        for (String area : new String[]{"Guangdong", "Shenzhen", "Nanshan"}) {
            waitText(areas, area);
            click(areas, area);
        }
        AppDriver.waitFor(areas::isFinishing);
        result(add, areas);
        assertEquals("Guangdong Shenzhen Nanshan", ((TextView) add.findViewById(R.id.tv_area)).getText().toString());
        click(add, add.getString(R.string.address_save));
        AppDriver.waitFor(add::isFinishing);
        result(list, add);
        waitText(list, "Alice Home");

        clickRow(list, "Alice Home");
        Activity edit = AppDriver.next(list);
        click(edit, edit.getString(R.string.delete));
        popupClick(edit.getString(R.string.delete));
        AppDriver.waitFor(edit::isFinishing);
        result(list, edit);
        AppDriver.waitFor(() -> !texts(list).contains("Alice Home"));
        assertFalse(api("GET", "api/v2/user/addresses", null, "alice").toString().contains("Alice Home"));
    }

    /** S11: my orders has the bought and sold tabs; withdraw shows the income to withdraw, the balance. */
    @Test
    public void myOrdersShowTabsAndWithdraw() throws Exception {
        long balance = money("alice", "wallet", "balance");
        Activity orders = open(AppDriver.signIn("alice"), R.id.ll_mine, R.string.mine_orders);
        assertTrue(texts(orders), texts(orders).contains("Bought\nSold\n"));
        click(orders, orders.getString(R.string.withdraw));
        AppDriver.waitFor(() -> popupTexts().contains(String.format("Income to withdraw: ￥%d.%02d", balance / 100, balance % 100)));
    }

    /** S12: bob's sold orders list alice's new order; deleted by a swipe, it leaves his list only. */
    @Test
    public void soldOrderIsDeletedBySwipe() throws Exception {
        long id = buy(2, 2);
        Activity orders = open(AppDriver.signIn("bob"), R.id.ll_mine, R.string.mine_orders);
        RecyclerView sold = list(orders, 1);
        AppDriver.waitFor(() -> sold.getChildCount() > 0 && texts(sold.getChildAt(0)).contains("Ship"));
        int rows = sold.getAdapter().getItemCount();
        sold.getChildAt(0).findViewById(R.id.tv_right).performClick();
        AppDriver.waitFor(() -> sold.getAdapter().getItemCount() == rows - 1);
        assertFalse(orders("bob", "shopkeeper").contains(id));
        assertTrue(orders("alice", "user").contains(id));
    }

    /** S13: alice reviews her newest order with a text post; the order counts as reviewed. */
    @Test
    public void boughtOrderIsReviewedWithATextPost() throws Exception {
        long id = buy(2, 2);
        review(AppDriver.signIn("alice"), "Fits well");
        assertTrue(api("GET", "api/v2/commodities/orders/" + id, null, "alice").getAsJsonObject().get("comment_id").getAsLong() > 0);
    }

    /**
     * S5: alice's review, sent while the goods' detail is open, tops its reviews tab there; opened again, the tab lists it
     * from the server and it opens its post. Goods without reviews show the empty view there, under the detail's one toolbar.
     */
    @Test
    public void reviewShowsInTheGoodsReviewsTab() throws Exception {
        buy(2, 2);
        Activity home = AppDriver.signIn("alice");
        Activity open = goodsDetail(home, "Phone case");
        review(home, "Sturdy and light");
        assertEquals(1, ((ViewPager) open.findViewById(R.id.vp_fragment)).getCurrentItem());
        AppDriver.waitFor(() -> find(open, "Sturdy and light") != null);

        Activity detail = reviews(home, "Phone case");
        waitText(detail, "Sturdy and light");
        click(detail, "Sturdy and light");
        waitText(AppDriver.next(detail), "Sturdy and light");
        Activity none = reviews(home, "Travel notebook");
        waitText(none, none.getString(R.string.base_empty));
        String back = none.getString(R.string.base_back);
        assertEquals(texts(none).indexOf(back), texts(none).lastIndexOf(back));
    }

    /** S14: a bought order opens its detail: address, seller, goods, count, number and its parcel. */
    @Test
    public void orderDetailShowsTheOrderAndItsParcel() throws Exception {
        long id = buy(2, 3);
        api("POST", "api/v2/commodities/orders/" + id + "/expresses", "{\"company_id\":2,\"number\":\"ZT0000000001\"}", "bob");
        Activity orders = open(AppDriver.signIn("alice"), R.id.ll_mine, R.string.mine_orders);
        RecyclerView bought = list(orders, 0);
        AppDriver.waitFor(() -> bought.getChildCount() > 0);
        bought.getChildAt(0).findViewById(R.id.rl_left).performClick();
        Activity detail = AppDriver.next(orders);
        waitText(detail, "ZTO Express ZT0000000001");
        String texts = texts(detail);
        assertTrue(texts, texts.contains("Alice Wang 13800000001") && texts.contains("bob") && texts.contains("Phone case\nWhite\nx 3"));
        assertTrue(texts, texts.contains("Order No.") && texts.contains(detail.getString(R.string.goods_point_comment)));
    }

    /** S15 + S16: bob ships alice's order: the company comes from the search (most used first), then the number. */
    @Test
    public void sellerShipsWithAPickedCompany() throws Exception {
        long id = buy(2, 2);
        Activity orders = open(AppDriver.signIn("bob"), R.id.ll_mine, R.string.mine_orders);
        RecyclerView sold = list(orders, 1);
        AppDriver.waitFor(() -> sold.getChildCount() > 0 && texts(sold.getChildAt(0)).contains("Ship"));
        sold.getChildAt(0).findViewById(R.id.tv_send_state).performClick();
        Activity input = AppDriver.next(orders);
        input.findViewById(R.id.tv_company).performClick();
        Activity companies = AppDriver.next(input);
        waitText(companies, "JD Logistics");
        assertTrue(texts(companies).indexOf("SF Express") < texts(companies).indexOf("ZTO Express"));
        ((EditText) companies.findViewById(R.id.fragment_info_search_edittext)).setText("zto");
        AppDriver.waitFor(() -> !texts(companies).contains("SF Express"));
        click(companies, "ZTO Express");
        assertTrue(companies.isFinishing());
        assertEquals("ZTO Express", ((TextView) input.findViewById(R.id.tv_company)).getText().toString());
        ((EditText) input.findViewById(R.id.et_number)).setText("ZT0000000002");
        click(input, input.getString(R.string.address_save));
        AppDriver.waitFor(input::isFinishing);
        AppDriver.waitFor(() -> texts(sold.getChildAt(0)).contains("Shipped"));
        JsonObject parcel = api("GET", "api/v2/commodities/orders/" + id + "/expresses", null, "alice").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("ZTO Express", parcel.getAsJsonObject("company").get("name").getAsString());
    }

    /** S17: the buyer follows the sample parcel's tracking, newest step first. */
    @Test
    public void logisticsShowTheTracking() throws Exception {
        Activity orders = open(AppDriver.signIn("alice"), R.id.ll_mine, R.string.mine_orders);
        RecyclerView bought = list(orders, 0);
        AppDriver.waitFor(() -> row(bought, "Travel notebook", "x 1\n") != null);
        row(bought, "Travel notebook", "x 1\n").findViewById(R.id.rl_left).performClick();
        Activity detail = AppDriver.next(orders);
        waitText(detail, "SF Express SF1234567890");
        clickRow(detail, "SF Express SF1234567890");
        Activity logistics = AppDriver.next(detail);
        waitText(logistics, "Picked up in Shanghai");
        String texts = texts(logistics);
        assertTrue(texts, texts.contains("SF Express   SF1234567890") && texts.indexOf("Delivered") < texts.indexOf("Arrived in Beijing"));
    }

    /** S17 for the shopkeeper: a parcel is deleted from its tracking screen; the order shows one parcel less. */
    @Test
    public void shopkeeperDeletesAParcel() throws Exception {
        long id = buy(2, 2);
        api("POST", "api/v2/commodities/orders/" + id + "/expresses", "{\"company_id\":4,\"number\":\"EMS000000001\"}", "bob");
        Activity orders = open(AppDriver.signIn("bob"), R.id.ll_mine, R.string.mine_orders);
        RecyclerView sold = list(orders, 1);
        AppDriver.waitFor(() -> sold.getChildCount() > 0 && texts(sold.getChildAt(0)).contains("Shipped"));
        sold.getChildAt(0).findViewById(R.id.tv_send_state).performClick();
        Activity detail = AppDriver.next(orders);
        waitText(detail, "EMS EMS000000001");
        clickRow(detail, "EMS EMS000000001");
        Activity logistics = AppDriver.next(detail);
        waitText(logistics, logistics.getString(R.string.express_logist_default_content));
        ((ViewGroup) find(logistics, logistics.getString(R.string.express_detail_title)).getParent())
                .getChildAt(2).performClick();
        popupClick(logistics.getString(R.string.delete));
        popupClick(logistics.getString(R.string.delete));
        AppDriver.passTimeUntil(logistics::isFinishing);
        AppDriver.waitFor(() -> !texts(detail).contains("EMS000000001"));
        assertEquals(0, api("GET", "api/v2/commodities/orders/" + id + "/expresses", null, "bob").getAsJsonArray().size());
    }

    private static Activity checkout(Activity home, String goods) throws InterruptedException {
        Activity detail = goodsDetail(home, goods);
        Activity order = open(detail, detail.getString(R.string.goods_buy));
        assertTrue(order instanceof GoodsOrderActivity);
        return order;
    }

    /** The goods item's detail, opened from the shop home. */
    private static Activity goodsDetail(Activity home, String goods) throws InterruptedException {
        Activity shop = open(home, R.id.ll_find, R.string.goods_mall);
        waitText(shop, goods);
        ((View) find(shop, goods).getParent()).performClick();
        return AppDriver.next(shop);
    }

    /** The goods item's detail on its reviews tab. */
    private static Activity reviews(Activity home, String goods) throws InterruptedException {
        Activity detail = goodsDetail(home, goods);
        ((ViewPager) detail.findViewById(R.id.vp_fragment)).setCurrentItem(1, false);
        return detail;
    }

    /** From my orders, alice reviews her newest bought order with a text post, until the order shows reviewed. */
    private static void review(Activity home, String text) throws InterruptedException {
        Activity orders = open(home, R.id.ll_mine, R.string.mine_orders);
        RecyclerView bought = list(orders, 0);
        AppDriver.waitFor(() -> bought.getChildCount() > 0);
        bought.getChildAt(0).findViewById(R.id.tv_comment).performClick();
        AppDriver.waitFor(() -> popupTexts().contains("Text post"));
        popupClick("Text post");
        Activity send = AppDriver.next(orders);
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).setText(text);
        click(send, send.getString(R.string.publish));
        AppDriver.waitFor(() -> texts(bought.getChildAt(0)).contains("Commented"));
    }

    // ---- the app ----

    /** Hands the finished activity's result back to the screen that started it for a result. */
    private static void result(Activity to, Activity finished) {
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The order list of my orders' page (shown): 0 bought, 1 sold. */
    private static RecyclerView list(Activity orders, int page) throws InterruptedException {
        ((ViewPager) orders.findViewById(R.id.vp_fragment)).setCurrentItem(page, false);
        Fragment pager = ((FragmentActivity) orders).getSupportFragmentManager().getFragments().get(0);
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.waitFor(() -> {
            for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
                if ((page == 0) == (fragment instanceof PurchaseHistoryListFragment) && fragment.getView() != null) {
                    list[0] = fragment.getView().findViewById(R.id.swipe_target);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The shown row holding all the texts, or null. */
    private static View row(RecyclerView list, String... parts) {
        for (int i = 0; i < list.getChildCount(); i++) {
            String texts = AppDriver.texts(list.getChildAt(i));
            if (Arrays.stream(parts).allMatch(texts::contains)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the list row that shows the text. */
    private static void clickRow(Activity activity, String text) {
        View view = find(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    // ---- the server, as a user ----

    /** alice buys the goods (count, option "White") at the sale price from her balance: the paid order's id. */
    private static long buy(int goods, int count) throws Exception {
        int address = api("GET", "api/v2/user/addresses", null, "alice").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        String order = order(goods, address, count, false).replace("}", ",\"commodity_option\":\"White\"}");
        return api("POST", "api/v2/commodities/orders", order, "alice").getAsJsonObject().get("id").getAsLong();
    }

    /** The ids of the user's paid orders as buyer ("user") or seller ("shopkeeper"). */
    private static List<Long> orders(String user, String type) throws Exception {
        List<Long> ids = new ArrayList<>();
        for (JsonElement order : api("GET", "api/v2/commodities/orders?type=" + type, null, user).getAsJsonArray()) {
            ids.add(order.getAsJsonObject().get("id").getAsLong());
        }
        return ids;
    }

    /** A new address of the user in the province and city: its id. */
    private static int address(String user, String province, String city) throws Exception {
        return api("POST", "api/v2/user/addresses", "{\"name\":\"" + user + "\",\"phone\":\"13800000009\",\"province\":\"" + province
                + "\",\"city\":\"" + city + "\",\"detail\":\"1 Main Street\"}", user).getAsJsonObject().get("id").getAsInt();
    }

    private static String order(int goods, int address, int count, boolean originalPrice) {
        return "{\"commodity_id\":" + goods + ",\"address_id\":" + address + ",\"quantity\":" + count + ",\"is_orig_price\":" + originalPrice + "}";
    }

    /** The error_type of the server's refusal of the user's order. */
    private static String refusal(String user, int goods, int address, int count, boolean originalPrice) throws Exception {
        return api("POST", "api/v2/commodities/orders", order(goods, address, count, originalPrice), user).getAsJsonObject().get("error_type").getAsString();
    }

    /** The user's wallet balance (fen) or points: money(user, "wallet", "balance") or (user, "currency", "sum"). */
    private static long money(String user, String account, String field) throws Exception {
        return api("GET", "api/v2/user", null, user).getAsJsonObject().getAsJsonObject(account).get(field).getAsLong();
    }
}
