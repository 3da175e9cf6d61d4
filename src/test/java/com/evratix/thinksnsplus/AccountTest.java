package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.evratix.stubserver.StubServer;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.modules.register.active.ActiveActivity;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The account jobs A2–A9, each from the login screen or home's mine page, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static StubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppDriver.startServer("stubs/stub-data.json");
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @After
    public void unpaid() {
        PayTask.payForTests(false);
    }

    /** A7: a WeChat sign-in without an account binds to alice's account (both fields are needed) and goes home. */
    @Test
    public void thirdPartySignInBindsAnExistingAccount() throws Exception {
        Activity account = thirdParty(R.id.tv_wx_login);
        click(account, R.id.bt_bind);
        assertEquals(account.getString(R.string.account_empty), text(account, R.id.tv_error_tip));
        type(account, R.id.et_account, "alice");
        click(account, R.id.bt_bind);
        assertEquals(account.getString(R.string.password_empty), text(account, R.id.tv_error_tip));
        type(account, R.id.et_password, "123456");
        click(account, R.id.bt_bind);
        assertTrue(screen(next(account)).contains("Hello, alice"));
    }

    /** A2 + A3: a QQ sign-in registers with a new phone (11 digits, its code from the server's log); the invite code needs an existing user. */
    @Test
    public void thirdPartyRegistersByPhoneAndEntersAnInviteCode() throws Exception {
        Activity bind = nextAfterClick(thirdParty(R.id.tv_login_by_qq), R.id.tv_register_by_phone);
        type(bind, R.id.et_phone_input, "1390000000");
        assertFalse(bind.findViewById(R.id.bt_send_vertify_code).isEnabled());
        type(bind, R.id.et_phone_input, "13900000001");
        assertFalse(bind.findViewById(R.id.bt_bind_phone).isEnabled());
        type(bind, R.id.et_vertify_code, code(bind, R.id.bt_send_vertify_code, "13900000001"));
        click(bind, R.id.bt_bind_phone);
        Activity invite = next(bind);
        assertTrue(invite instanceof FillInviteCodeActivity);

        click(invite, R.id.bt_sure);
        assertEquals(invite.getString(R.string.invite_code_empty), text(invite, R.id.tv_error_tip));
        type(invite, R.id.et_invite_code, "999");
        click(invite, R.id.bt_sure);
        AppDriver.waitFor(() -> "No such invite code.".equals(text(invite, R.id.tv_error_tip)));
        type(invite, R.id.et_invite_code, "2");
        click(invite, R.id.bt_sure);
        assertTrue(next(invite) instanceof CompleteUserInfoActivity);
        assertEquals("Invited by bob.", ShadowToast.getTextOfLatestToast());
    }

    /** A5 + A2: a Weibo sign-in registers under a checked name, binds a phone, skips the invite, completes its location and reaches the activation. */
    @Test
    public void thirdPartyRegistersByNameThenCompletesTheAccount() throws Exception {
        Activity complete = nextAfterClick(thirdParty(R.id.tv_login_by_weibo), R.id.tv_register_by_name);
        type(complete, R.id.et_name, "");
        click(complete, R.id.bt_sure);
        assertEquals(complete.getString(R.string.complete_name_empty), text(complete, R.id.tv_error_tip));
        type(complete, R.id.et_name, "9lives");
        click(complete, R.id.bt_sure);
        assertEquals(complete.getString(R.string.complete_name_digit_first), text(complete, R.id.tv_error_tip));
        type(complete, R.id.et_name, "alice");
        click(complete, R.id.bt_sure);
        AppDriver.waitFor(() -> "The name has already been taken.".equals(text(complete, R.id.tv_error_tip)));
        type(complete, R.id.et_name, "frank");
        click(complete, R.id.bt_sure);

        Activity bind = next(complete);
        assertTrue(bind instanceof BindPhoneActivity);
        type(bind, R.id.et_phone_input, "13900000002");
        type(bind, R.id.et_vertify_code, "0000");
        click(bind, R.id.bt_bind_phone);
        AppDriver.waitFor(() -> "The verification code is wrong.".equals(text(bind, R.id.tv_error_tip)));
        type(bind, R.id.et_vertify_code, code(bind, R.id.bt_send_vertify_code, "13900000002"));
        Thread.sleep(1000); // the button takes one tap a second
        click(bind, R.id.bt_bind_phone);
        Activity invite = next(bind);
        findText(invite, invite.getString(R.string.invite_code_skip)).performClick();
        Activity info = AppDriver.next(invite);
        assertEquals("frank", text(info, R.id.et_name));
        type(info, R.id.et_location, "Hangzhou");
        click(info, R.id.bt_sure);
        Activity active = next(info);
        assertTrue(active instanceof ActiveActivity);
        assertTrue(screen(active).contains("Pay 10 yuan to activate"));
    }

    /** A4: erin is not activated; Alipay answers cancelled and WeChat is absent, so she stays so, until a test makes Alipay pay. */
    @Test
    public void activationPaymentStaysUnpaidUntilPaid() throws Exception {
        Activity active = mineEntry(home("erin"), R.string.active_title);
        pay(active, R.string.wxpay);
        AppDriver.waitFor(() -> screen(active).contains(active.getString(R.string.recharge_credentials_ing)));
        pay(active, R.string.alipay);
        AppDriver.waitFor(() -> screen(active).contains("Payment cancelled by the user"));
        assertFalse(active.isFinishing());

        PayTask.payForTests(true);
        pay(active, R.string.alipay);
        AppDriver.waitFor(() -> screen(active).contains("Paid."));
        AppDriver.advance(Duration.ofSeconds(2));
        assertTrue(active.isFinishing());
        Activity again = afterGuide();
        assertNull(findText(again, again.getString(R.string.active_title)));
    }

    /** A6: bob's password is found by phone (a bad phone or a short password is refused) and signs in afterwards. */
    @Test
    public void findPasswordByPhoneThenSignIn() throws Exception {
        Activity find = nextAfterClick(afterGuide(), R.id.tv_forget_password);
        type(find, R.id.et_phone, "1380000000");
        click(find, R.id.bt_send_vertify_code);
        assertEquals(find.getString(R.string.phone_number_toast_hint), text(find, R.id.tv_error_tip));
        type(find, R.id.et_phone, "13800000002");
        type(find, R.id.et_vertify_code, code(find, R.id.bt_send_vertify_code, "13800000002"));
        type(find, R.id.et_password, "12345");
        click(find, R.id.bt_sure);
        assertEquals(find.getString(R.string.password_too_short), text(find, R.id.tv_error_tip));
        type(find, R.id.et_password, "654321");
        click(find, R.id.bt_sure);
        AppDriver.waitFor(find::isFinishing);
        assertTrue(screen(signIn(afterGuide(), "bob", "654321")).contains("Hello, bob"));
    }

    /** A8: alice binds an email with a code sent to it (two different new passwords are refused) and signs in with it. */
    @Test
    public void settingsBindEmail() throws Exception {
        Activity bind = mineEntry(home("alice"), R.string.bind_email_title);
        type(bind, R.id.et_email, "alice.new@example.com");
        type(bind, R.id.et_verify_code, code(bind, R.id.bt_send_verify_code, "alice.new@example.com"));
        type(bind, R.id.et_password, "abcdef");
        type(bind, R.id.et_sure_password, "abcdeg");
        click(bind, R.id.bt_sure);
        assertEquals(bind.getString(R.string.password_differ), text(bind, R.id.tv_error_tip));
        type(bind, R.id.et_password, "");
        type(bind, R.id.et_sure_password, "");
        click(bind, R.id.bt_sure);
        AppDriver.waitFor(bind::isFinishing);
        Activity login = mineEntry(afterGuide(), R.string.logout);
        assertTrue(screen(signIn(login, "alice.new@example.com", "123456")).contains("Hello, alice"));
    }

    /** A9: a message tip switched off stays off when the screen opens again. */
    @Test
    public void newMessageTipSwitchesAreKept() throws Exception {
        Activity home = home("alice");
        Activity tips = mineEntry(home, R.string.new_msg_tip_title);
        CompoundButton sound = tips.findViewById(R.id.sw_sound);
        assertTrue(sound.isChecked());
        sound.performClick();
        Activity again = mineEntry(home, R.string.new_msg_tip_title);
        assertFalse(((CompoundButton) again.findViewById(R.id.sw_sound)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.sw_vibrate)).isChecked());
    }

    /** The screen after the guide: login, or home when signed in. */
    private static Activity afterGuide() {
        Activity guide = AppDriver.launch();
        guide.findViewById(R.id.tv_skip).performClick();
        return AppDriver.next(guide);
    }

    private static Activity home(String account) throws InterruptedException {
        return signIn(afterGuide(), account, "123456");
    }

    private static Activity signIn(Activity login, String account, String password) throws InterruptedException {
        type(login, R.id.et_complete_input, account);
        type(login, R.id.et_login_password, password);
        click(login, R.id.bt_login_login);
        return next(login);
    }

    private static Activity thirdParty(int button) {
        return nextAfterClick(afterGuide(), button);
    }

    private static Activity mineEntry(Activity home, int title) {
        click(home, R.id.ll_mine);
        findText(home, home.getString(title)).performClick();
        return AppDriver.next(home);
    }

    private static void pay(Activity active, int channel) {
        click(active, R.id.tv_sure);
        findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                active.getString(R.string.choose_pay_style_formart, active.getString(channel))).performClick();
    }

    /** Taps the button that sends a verify code to account and reads the code from the server's log. */
    private static String code(Activity activity, int button, String account) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            click(activity, button);
            AppDriver.waitFor(() -> log.toString().contains("verify code for " + account + ": "));
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("verify code for " + Pattern.quote(account) + ": (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        return code.group(1);
    }

    private static Activity nextAfterClick(Activity activity, int id) {
        click(activity, id);
        return AppDriver.next(activity);
    }

    /** The activity started next, once the server calls that start it have ended. */
    private static Activity next(Activity from) throws InterruptedException {
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppDriver.next(from);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppDriver.advance(Duration.ofMillis(100));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String screen(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
    }

    private static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
