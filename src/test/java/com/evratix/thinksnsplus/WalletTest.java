/*
 * Covers the wallet jobs end to end through the signed-in mine page: each test opens a page by its
 * label, taps views by id, then asserts on the page's joined texts, its popups, the latest toast
 * or the server's user record. Amounts are read off the screen before an action and checked after
 * it, so the tests hold whatever balance the data starts with. The Alipay payment answers
 * cancelled unless PayTask.payForTests(true) is in force, which the points recharge test sets and
 * resets in a finally block. The private helpers each parse one number out of page text with a
 * regex and fail the test when it is missing.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.AppDriver.click;
import static com.evratix.thinksnsplus.AppDriver.open;
import static com.evratix.thinksnsplus.AppDriver.popupClick;
import static com.evratix.thinksnsplus.AppDriver.popupTexts;
import static com.evratix.thinksnsplus.AppDriver.texts;
import static com.evratix.thinksnsplus.AppDriver.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The wallet jobs from the mine page of home (or the user page), against the stub server. */
public class WalletTest extends AppTestBase {
    /** W2 + W4 + W13: my coins shows the points; its rules open the coin tasks, whose rows show what they earned and warn. */
    @Test
    public void coinsOpenTheTasksAndTheirPopups() throws Exception {
        Activity coins = open(signIn(), "My coins");
        TextView money = coins.findViewById(R.id.tv_mine_money);
        // The balance arrives after the page opens; the later assertion builds its expected text
        // from this value, so it must be filled first.
        AppDriver.waitFor(() -> money.length() > 0);
        assertTrue(texts(coins).contains("My 积分"));

        click(coins, "Rules");
        Activity rules = AppDriver.next(coins);
        assertTrue(rules instanceof CoinsObtainRuleActivity);
        waitText(rules, "Invite friends to earn more");
        assertTrue(texts(rules).contains("alice has " + money.getText() + " 积分"));
        assertTrue(texts(rules).contains("每日登录获得积分 +5/，每日上限+5"));

        RecyclerView tasks = rules.findViewById(R.id.rv_coins_tasks);
        // Adapter position 1 is the liking task: tapping its row opens a popup listing what it
        // earned today.
        tasks.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("今日点赞3次\n获得3积分\n", popupTexts());
        // Only the warn icon of position 2 is tapped, not the row, so the popup is its warning
        // about deleted comments.
        tasks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.task_tv_warn).performClick();
        assertTrue(popupTexts().contains("评论被删除后，它所得的积分会被扣回"));
    }

    /**
     * W3 + W10 + W12 + W1: the invited users sheet opens a user's page, whose reward lowers the balance by the
     * amount (and shows in the bill); gifts stack and are paid in points.
     */
    @Test
    public void invitedUserIsRewardedFromTheBalanceAndWithGifts() throws Exception {
        Activity home = signIn();
        Activity coins = open(home, "My coins");
        click(coins, "Rules");
        Activity rules = AppDriver.next(coins);
        waitText(rules, "Invite friends to earn more");
        // The label on the rules page is also the link that opens the invited users list.
        Activity invited = open(rules, "Invite friends to earn more");
        assertTrue(invited instanceof InvitedUsersActivity);
        waitText(invited, "1 friends invited");
        assertTrue(texts(invited).contains("10\n积分\n"));
        RecyclerView users = invited.findViewById(R.id.swipe_target);
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity bob = AppDriver.next(invited);
        assertTrue(bob instanceof PersonalCenterActivity);

        Activity reward = open(bob, "Reward");
        assertTrue(reward instanceof RewardActivity);
        double before = balance(reward);
        // The second preset amount is 5: the balance check below expects exactly 5 less.
        reward.findViewById(R.id.rb_two).performClick();
        reward.findViewById(R.id.bt_top).performClick();
        AppDriver.waitFor(reward::isFinishing);
        assertEquals("Rewarded.", ShadowToast.getTextOfLatestToast());
        // Opening the reward page again reads the balance afresh; the 0.001 delta absorbs double
        // rounding of values like 12.30.
        assertEquals(before - 5, balance(open(bob, "Reward")), 0.001);

        Activity gifts = open(bob, "Reward");
        PopupWindow popup = giftPopup(gifts);
        long points = giftPoints(popup);
        RecyclerView grid = popup.getContentView().findViewById(R.id.rv_gifts);
        // The popup's grid is never laid out by a window, so without measure and layout no view
        // holder exists and the lookup below returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Tapping the first gift twice stacks it: the button then reads 20 points, so one of that
        // gift costs 10.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView sure = popup.getContentView().findViewById(R.id.tv_reward);
        assertEquals("Reward 20积分", sure.getText().toString());
        sure.performClick();
        AppDriver.waitFor(gifts::isFinishing);
        assertEquals(points - 20, giftPoints(giftPopup(open(bob, "Reward"))));

        Activity bill = open(home, "Bill");
        waitText(bill, "Reward to bob");
        // With (?s) the dots span lines; the row is the title, a timestamp of digits, dashes,
        // colons and spaces, the amount -5.00 and the status Done.
        assertTrue(texts(bill).matches("(?s).*Reward to bob\n[-\\d: ]+\n-5\\.00\nDone\n.*"));
    }

    /** W9: a wallet recharge by Alipay stays unpaid (the stand-in answers cancelled) and waits in the bill. */
    @Test
    public void walletRechargeStaysUnpaid() throws Exception {
        Activity home = signIn();
        Activity recharge = open(home, "Recharge");
        recharge.findViewById(R.id.rb_two).performClick();
        // The pay button stays off until a payment method is picked.
        assertFalse(recharge.findViewById(R.id.bt_top).isEnabled());
        recharge.findViewById(R.id.bt_recharge_style).performClick();
        popupClick("Alipay");
        recharge.findViewById(R.id.bt_top).performClick();
        waitText(recharge, "Payment cancelled by the user");

        Activity bill = open(home, "Bill");
        waitText(bill, "Recharge");
        // The cancelled recharge of 50 is still listed, marked Waiting rather than Done.
        assertTrue(texts(bill).contains("Recharge\n") && texts(bill).contains("+50.00\nWaiting\n"));
    }

    /**
     * W6 + W7 + W8 + W5: points recharge within its limits (unpaid when cancelled, credited once paid), a
     * withdrawal within its limits and the balance, and both in the points detail; an amount that is no
     * number, or too long for one, counts as 0.
     */
    @Test
    public void pointsRechargeAndWithdrawalKeepTheirLimits() throws Exception {
        Activity points = open(signIn(), "My points");
        TextView money = points.findViewById(R.id.tv_mine_money);
        AppDriver.waitFor(() -> money.length() > 0);
        // The starting points; every later check is relative to it, e.g. 100 becomes 110 after the
        // paid recharge.
        long sum = Long.parseLong(money.getText().toString());

        click(points, "Recharge");
        Activity recharge = AppDriver.next(points);
        ((EditText) recharge.findViewById(R.id.et_input)).setText("1000");
        recharge.findViewById(R.id.ll_alipay).performClick();
        recharge.findViewById(R.id.bt_sure).performClick();
        // 1000 yuan is above the 500 limit, so the order is refused before paying.
        waitText(recharge, "The amount must be from 1 to 500 yuan");
        ((EditText) recharge.findViewById(R.id.et_input)).setText(".");
        recharge.findViewById(R.id.bt_sure).performClick();
        // The preset of 1 yuan replaces the unparsable ".", which counted as 0.
        click(recharge, "1 yuan");
        recharge.findViewById(R.id.bt_sure).performClick();
        waitText(recharge, "Payment cancelled by the user");
        // Only the tap inside the try pays; the finally restores cancelling even when the wait
        // fails.
        PayTask.payForTests(true);
        try {
            recharge.findViewById(R.id.bt_sure).performClick();
            waitText(recharge, "Paid.");
        } finally {
            PayTask.payForTests(false);
        }
        points.findViewById(R.id.iv_refresh).performClick();
        // 1 yuan buys 10 points, so the refreshed balance is sum + 10.
        AppDriver.waitFor(() -> money.getText().toString().equals(String.valueOf(sum + 10)));

        click(points, "Withdraw");
        Activity withdraw = AppDriver.next(points);
        EditText input = withdraw.findViewById(R.id.et_input);
        input.setText("5");
        withdraw.findViewById(R.id.bt_sure).performClick();
        // Splitting with limit -1 gives 3 parts only when the limits text shows twice: as the hint
        // and again as the error for 5, below the minimum of 10.
        AppDriver.waitFor(() -> texts(withdraw).split("From 10 to 1000 积分 at a time\n", -1).length == 3);
        assertFalse(texts(withdraw).contains(withdraw.getString(R.string.integration_withdrawals_ing)));
        // The server's record still holds sum + 10, so the refused withdrawal took nothing.
        assertEquals(sum + 10, AppDriver.get("api/v2/user").getAsJsonObject().getAsJsonObject("currency").get("sum").getAsLong());
        // One point more than the balance is within the limit but not covered.
        input.setText(String.valueOf(sum + 11));
        withdraw.findViewById(R.id.bt_sure).performClick();
        waitText(withdraw, "Not enough points.");
        // Twenty digits overflow a long, so the amount counts as 0 and is worth 0.00 yuan.
        input.setText("99999999999999999999");
        assertTrue(texts(withdraw).contains("Worth 0.00 yuan"));
        input.setText("20");
        // 20 points are worth 2.00 yuan, ten points a yuan.
        assertTrue(texts(withdraw).contains("Worth 2.00 yuan"));
        withdraw.findViewById(R.id.bt_sure).performClick();
        waitText(withdraw, "The withdrawal is sent for review.");
        // From sum + 10, withdrawing 20 leaves sum - 10.
        assertTrue(texts(withdraw).contains("You have " + (sum - 10) + " 积分"));

        Activity detail = open(withdraw, "Detail");
        waitText(detail, "Withdrawal");
        // Newest first: the withdrawal awaiting review, the paid recharge, then the cancelled one
        // still waiting.
        assertTrue(texts(detail).matches("(?s).*Withdrawal\n[-\\d: ]+\n-20\nWaiting\nRecharge\n[-\\d: ]+\n\\+10\nDone\n"
                + "Recharge\n[-\\d: ]+\n\\+10\nWaiting\n.*"));
    }

    /** W11: a paid pin takes days × points a day from the points; an amount too long for a number is none. */
    @Test
    public void pinToTopPaysFromThePoints() throws Exception {
        Activity home = signIn();
        Activity pin = open(home, "Pin to top");
        long before = points(pin);
        pin.findViewById(R.id.rb_two).performClick();
        ((EditText) pin.findViewById(R.id.et_top_input)).setText("99999999999999999999");
        assertFalse(pin.findViewById(R.id.bt_top).isEnabled());
        ((EditText) pin.findViewById(R.id.et_top_input)).setText("10");
        // The second preset is 5 days; at 10 points a day the total field reads 50.
        assertEquals("50", ((EditText) pin.findViewById(R.id.et_top_total)).getText().toString());
        pin.findViewById(R.id.bt_top).performClick();
        AppDriver.waitFor(pin::isFinishing);
        assertEquals("Pinned for 5 days.", ShadowToast.getTextOfLatestToast());
        // The reopened page shows the balance after the server took the 50 points.
        assertEquals(before - 50, points(open(home, "Pin to top")));
    }

    /** Home's mine page, signed in as alice. */
    private static Activity signIn() throws InterruptedException {
        Activity home = AppDriver.signIn("alice");
        // Every test starts on the mine tab, where the wallet labels it opens are found.
        home.findViewById(R.id.ll_mine).performClick();
        return home;
    }

    private static double balance(Activity reward) {
        // The reward page shows the balance as text like "balance ¥12.30"; the digits and dot
        // after the yuan sign are taken.
        Matcher m = Pattern.compile("balance ¥([\\d.]+)").matcher(texts(reward));
        assertTrue(m.find());
        return Double.parseDouble(m.group(1));
    }

    private static PopupWindow giftPopup(Activity reward) {
        // The gift popup opens from the reward page's Gifts label and is the one AppDriver.popup
        // returns.
        click(reward, "Gifts");
        return AppDriver.popup();
    }

    private static long giftPoints(PopupWindow popup) {
        TextView current = popup.getContentView().findViewById(R.id.tv_recharge);
        // The popup's recharge line states the points left, e.g. "Your 积分: 300" gives 300.
        Matcher m = Pattern.compile("Your 积分: (\\d+)").matcher(current.getText());
        assertTrue(m.find());
        return Long.parseLong(m.group(1));
    }

    private static long points(Activity pin) {
        // The first "You have N 积分" on the page is taken as the current points.
        Matcher m = Pattern.compile("You have (\\d+) 积分").matcher(texts(pin));
        assertTrue(m.find());
        return Long.parseLong(m.group(1));
    }
}
