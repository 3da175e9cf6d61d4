/*
 * Drives account flows through the app's screens: a test reaches a screen through AppDriver, fills
 * fields with setText, taps views with performClick followed by 100 ms of time, and then reads the
 * error line, a toast or the next screen. Codes and payment outcomes come through AppDriver,
 * PayTask.payForTests and AppDriver.wechatPayAnswer. Most tests try refused input first (empty,
 * too short, malformed or mismatched) and then the input that goes through, so each check is seen
 * to fire before the flow moves on.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.modules.register.active.ActiveActivity;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The account jobs A2–A9, each from the login screen or home's mine page, against the stub server. */
public class AccountTest extends AppTestBase {
    /**
     * Payment state set by one test must not leak into the next, so Alipay is put back to not
     * paying after each test.
     */
    @After
    public void unpaid() {
        PayTask.payForTests(false);
    }

    /** A7: a WeChat sign-in without an account binds to alice's account (both fields are needed) and goes home. */
    @Test
    public void thirdPartySignInBindsAnExistingAccount() throws Exception {
        // The WeChat button leads to a screen that binds to an existing account by name and
        // password.
        Activity account = thirdParty(R.id.tv_wx_login);
        // With both fields empty the account error shows; with only the account filled the
        // password error shows, so the account is checked first.
        click(account, R.id.bt_bind);
        assertEquals(account.getString(R.string.account_empty), text(account, R.id.tv_error_tip));
        type(account, R.id.et_account, "alice");
        click(account, R.id.bt_bind);
        assertEquals(account.getString(R.string.password_empty), text(account, R.id.tv_error_tip));
        type(account, R.id.et_password, "123456");
        click(account, R.id.bt_bind);
        // Success is judged by the greeting on the screen that opens after binding.
        assertTrue(AppDriver.texts(AppDriver.next(account)).contains("Hello, alice"));
    }

    /** A2 + A3: a QQ sign-in registers with a new phone (11 digits, its code from the server's log); the invite code needs an existing user. */
    @Test
    public void thirdPartyRegistersByPhoneAndEntersAnInviteCode() throws Exception {
        Activity bind = nextAfterClick(thirdParty(R.id.tv_login_by_qq), R.id.tv_register_by_phone);
        // A ten-digit number leaves the send-code button disabled; with eleven digits but no code
        // typed, the bind button is still disabled.
        type(bind, R.id.et_phone_input, "1390000000");
        assertFalse(bind.findViewById(R.id.bt_send_vertify_code).isEnabled());
        type(bind, R.id.et_phone_input, "13900000001");
        assertFalse(bind.findViewById(R.id.bt_bind_phone).isEnabled());
        // AppDriver.verifyCode is given the send button and the number and returns the code to
        // type.
        type(bind, R.id.et_vertify_code, AppDriver.verifyCode(bind, R.id.bt_send_vertify_code, "13900000001"));
        click(bind, R.id.bt_bind_phone);
        Activity invite = AppDriver.next(bind);
        assertTrue(invite instanceof FillInviteCodeActivity);

        // An empty code is refused on the screen; an unknown one is refused by the server, whose
        // answer comes later, hence waitFor instead of a direct assert.
        click(invite, R.id.bt_sure);
        assertEquals(invite.getString(R.string.invite_code_empty), text(invite, R.id.tv_error_tip));
        type(invite, R.id.et_invite_code, "999");
        click(invite, R.id.bt_sure);
        AppDriver.waitFor(() -> "No such invite code.".equals(text(invite, R.id.tv_error_tip)));
        // Code 2 belongs to an existing user: the toast names the inviter and the flow moves on to
        // completing the profile.
        type(invite, R.id.et_invite_code, "2");
        click(invite, R.id.bt_sure);
        assertTrue(AppDriver.next(invite) instanceof CompleteUserInfoActivity);
        assertEquals("Invited by bob.", ShadowToast.getTextOfLatestToast());
    }

    /** A5 + A2: a Weibo sign-in registers under a checked name, binds a phone, skips the invite, completes its location and reaches the activation. */
    @Test
    public void thirdPartyRegistersByNameThenCompletesTheAccount() throws Exception {
        Activity complete = nextAfterClick(thirdParty(R.id.tv_login_by_weibo), R.id.tv_register_by_name);
        // The name is checked in order: empty, then a leading digit, both on the screen, then
        // names already taken, which the server refuses later.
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

        // Once a free name is accepted, the next screen asks for a phone.
        Activity bind = AppDriver.next(complete);
        assertTrue(bind instanceof BindPhoneActivity);
        type(bind, R.id.et_phone_input, "13900000002");
        // A made-up code is refused by the server before the real one is fetched.
        type(bind, R.id.et_vertify_code, "0000");
        click(bind, R.id.bt_bind_phone);
        AppDriver.waitFor(() -> "The verification code is wrong.".equals(text(bind, R.id.tv_error_tip)));
        type(bind, R.id.et_vertify_code, AppDriver.verifyCode(bind, R.id.bt_send_vertify_code, "13900000002"));
        Thread.sleep(1000); // the button takes one tap a second
        click(bind, R.id.bt_bind_phone);
        Activity invite = AppDriver.next(bind);
        // The invite step is left through its skip text, found by that text rather than by a view
        // id.
        AppDriver.click(invite, invite.getString(R.string.invite_code_skip));
        Activity info = AppDriver.next(invite);
        // The profile screen comes filled with the name chosen earlier.
        assertEquals("frank", text(info, R.id.et_name));
        type(info, R.id.et_location, "Hangzhou");
        click(info, R.id.bt_sure);
        Activity active = AppDriver.next(info);
        assertTrue(active instanceof ActiveActivity);
        // The activation screen names its price.
        assertTrue(AppDriver.texts(active).contains("Pay 10 yuan to activate"));
    }

    /** A4: erin is not activated; the WeChat app's answers (cancelled, paid) reach the screen, Alipay answers cancelled, so she stays so, until a test makes Alipay pay. */
    @Test
    public void activationPaymentStaysUnpaidUntilPaid() throws Exception {
        // The activation screen is reached from the mine tab by its title, with an account that is
        // not yet activated.
        Activity active = AppDriver.open(AppDriver.signIn("erin"), R.id.ll_mine, R.string.active_title);
        pay(active, R.string.wxpay);
        AppDriver.waitText(active, active.getString(R.string.recharge_credentials_ing));
        // -2 is the SDK's user-cancel code and 0 its success code; the screen shows the text
        // matching each answer.
        AppDriver.wechatPayAnswer(-2);
        AppDriver.waitText(active, active.getString(R.string.recharge_cancle));
        pay(active, R.string.wxpay);
        AppDriver.wechatPayAnswer(0);
        AppDriver.waitText(active, active.getString(R.string.recharge_success));
        // Without payForTests(true), Alipay answers cancelled and the screen stays open.
        pay(active, R.string.alipay);
        AppDriver.waitText(active, "Payment cancelled by the user");
        assertFalse(active.isFinishing());

        // Once Alipay pays, the screen shows the paid text and is finishing two seconds later.
        PayTask.payForTests(true);
        pay(active, R.string.alipay);
        AppDriver.waitText(active, "Paid.");
        AppDriver.advance(Duration.ofSeconds(2));
        assertTrue(active.isFinishing());
        // On the next start, the mine tab no longer offers the activation entry, so the paid state
        // was kept.
        Activity again = AppDriver.afterGuide();
        assertNull(AppDriver.find(again, again.getString(R.string.active_title)));
    }

    /** A6: bob's password is found by phone (a bad phone or a short password is refused) and signs in afterwards. */
    @Test
    public void findPasswordByPhoneThenSignIn() throws Exception {
        Activity find = nextAfterClick(AppDriver.afterGuide(), R.id.tv_forget_password);
        // A ten-digit phone is refused before any code is sent.
        type(find, R.id.et_phone, "1380000000");
        click(find, R.id.bt_send_vertify_code);
        assertEquals(find.getString(R.string.phone_number_toast_hint), text(find, R.id.tv_error_tip));
        type(find, R.id.et_phone, "13800000002");
        type(find, R.id.et_vertify_code, AppDriver.verifyCode(find, R.id.bt_send_vertify_code, "13800000002"));
        // Five characters are refused as too short; six are accepted.
        type(find, R.id.et_password, "12345");
        click(find, R.id.bt_sure);
        assertEquals(find.getString(R.string.password_too_short), text(find, R.id.tv_error_tip));
        type(find, R.id.et_password, "654321");
        click(find, R.id.bt_sure);
        // The screen closes on success, and a sign-in with the new password shows that it took
        // effect.
        AppDriver.waitFor(find::isFinishing);
        assertTrue(AppDriver.texts(AppDriver.signIn(AppDriver.afterGuide(), "bob", "654321")).contains("Hello, bob"));
    }

    /** A8: alice binds an email with a code sent to it (two different new passwords are refused) and signs in with it. */
    @Test
    public void settingsBindEmail() throws Exception {
        Activity bind = AppDriver.open(AppDriver.signIn("alice"), R.id.ll_mine, R.string.bind_email_title);
        // Differing password fields are refused on the screen.
        type(bind, R.id.et_email, "alice.new@example.com");
        type(bind, R.id.et_verify_code, AppDriver.verifyCode(bind, R.id.bt_send_verify_code, "alice.new@example.com"));
        type(bind, R.id.et_password, "abcdef");
        type(bind, R.id.et_sure_password, "abcdeg");
        click(bind, R.id.bt_sure);
        assertEquals(bind.getString(R.string.password_differ), text(bind, R.id.tv_error_tip));
        // With both password fields emptied, the bind goes through and the screen closes.
        type(bind, R.id.et_password, "");
        type(bind, R.id.et_sure_password, "");
        click(bind, R.id.bt_sure);
        AppDriver.waitFor(bind::isFinishing);
        // The sign-in screen is reached through the logout entry, and the new email is then used
        // as the account with 123456.
        Activity login = AppDriver.open(AppDriver.afterGuide(), R.id.ll_mine, R.string.logout);
        assertTrue(AppDriver.texts(AppDriver.signIn(login, "alice.new@example.com", "123456")).contains("Hello, alice"));
    }

    /** A9: a message tip switched off stays off when the screen opens again. */
    @Test
    public void newMessageTipSwitchesAreKept() throws Exception {
        Activity home = AppDriver.signIn("alice");
        Activity tips = AppDriver.open(home, R.id.ll_mine, R.string.new_msg_tip_title);
        // Sound starts on; after it is switched off, a fresh open reads it as off while the
        // untouched vibrate switch stays on, so each switch is stored on its own.
        CompoundButton sound = tips.findViewById(R.id.sw_sound);
        assertTrue(sound.isChecked());
        sound.performClick();
        Activity again = AppDriver.open(home, R.id.ll_mine, R.string.new_msg_tip_title);
        assertFalse(((CompoundButton) again.findViewById(R.id.sw_sound)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.sw_vibrate)).isChecked());
    }

    /**
     * Taps a third-party sign-in button on the screen past the guide and returns the screen it
     * opens.
     */
    private static Activity thirdParty(int button) throws InterruptedException {
        return nextAfterClick(AppDriver.afterGuide(), button);
    }

    /**
     * Taps the confirm button, then picks the channel in the popup by its formatted label.
     */
    private static void pay(Activity active, int channel) {
        click(active, R.id.tv_sure);
        AppDriver.popupClick(active.getString(R.string.choose_pay_style_formart, active.getString(channel)));
    }

    /**
     * Taps the view and returns the screen AppDriver reports as opened from this one.
     */
    private static Activity nextAfterClick(Activity activity, int id) throws InterruptedException {
        click(activity, id);
        return AppDriver.next(activity);
    }

    /**
     * Each tap is followed by 100 ms of time, so work it posts has run before the test reads the
     * screen.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppDriver.advance(Duration.ofMillis(100));
    }

    /**
     * setText fires the field's text watchers as typing would, so checks that react to changes
     * run.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the view's current text as a String for comparison.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
