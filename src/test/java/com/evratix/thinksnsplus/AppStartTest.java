/*
 * Drives the app's start path through AppDriver against the class's stub server: the launcher's
 * guide, then login, then home. Each test starts from a fresh launch and reads results from the
 * screen's texts or from the activity the screen asks Android to start. Waits idle the main looper
 * while server calls finish. Clock steps come from AppDriver.advance, which lets timed steps such
 * as the guide's count run without real delay.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class AppStartTest extends AppTestBase {
    /** H1 + A1 + H2: the launcher shows the boot advert, goes to login, signs in and reaches home; the next start goes home. */
    @Test
    public void launcherSignsInAndReachesHome() throws Exception {
        Activity guide = AppDriver.launch();
        assertTrue(guide instanceof GuideActivity);
        TextView title = guide.findViewById(R.id.tv_advert_title);
        // The title may be set only after a server call returns, so this idles the looper until it
        // reads "Welcome" before the clock moves on.
        AppDriver.waitFor(() -> "Welcome".contentEquals(title.getText()));
        // Three seconds lets the guide's count end on its own with no skip tap; next() fails if
        // that count started nothing.
        AppDriver.advance(Duration.ofSeconds(3));
        Activity login = AppDriver.next(guide);
        assertTrue(login instanceof LoginActivity);

        Activity home = AppDriver.signIn(login, "alice", "123456");
        assertTrue(home instanceof HomeActivity);
        assertTrue(AppDriver.texts(home).contains("Hello, alice"));

        // Sign-in lasts across launches, so skipping the guide now targets home; only the intent's
        // class is checked and the screen is not started.
        Activity again = AppDriver.launch();
        again.findViewById(R.id.tv_skip).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Leaving the guide before its count ends opens nothing afterwards. */
    @Test
    public void leavingTheGuideEndsItsCount() {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        // Two seconds before leaving plus two after makes four, past the three seconds that opened
        // login above, so a count still running would have started something.
        AppDriver.advance(Duration.ofSeconds(2));
        guide.get().finish();
        guide.pause().stop().destroy();
        AppDriver.advance(Duration.ofSeconds(2));
        assertNull(shadowOf(guide.get()).getNextStartedActivity());
    }

    /** An empty field or a wrong password shows the error tip and stays on login; looking around goes home unsigned. */
    @Test
    public void wrongPasswordShowsErrorTipAndGuestLooksAround() throws Exception {
        Activity login = AppDriver.afterGuide();
        TextView tip = login.findViewById(R.id.tv_error_tip);
        login.findViewById(R.id.bt_login_login).performClick();
        // The empty-field check runs before any server call, so the tip is set at once and needs
        // no wait.
        assertEquals(login.getString(R.string.account_empty), tip.getText().toString());
        ((EditText) login.findViewById(R.id.et_complete_input)).setText("alice");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("wrong-password");
        login.findViewById(R.id.bt_login_login).performClick();
        // A wrong password is only known once the server answers, so this waits instead of
        // asserting at once.
        AppDriver.waitFor(() -> "The password is wrong.".contentEquals(tip.getText()));
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.tv_look_around).performClick();
        Activity home = AppDriver.next(login);
        assertTrue(AppDriver.texts(home).contains("Hello, visitor"));
    }

    /** Verify-code login: the code the server sends (to its log) signs the phone's user in. */
    @Test
    public void verifyCodeSignsIn() throws Exception {
        Activity login = AppDriver.afterGuide();
        login.findViewById(R.id.tv_verify_login).performClick();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000002");
        // The stub server prints the code to standard output, which verifyCode captures while it
        // waits.
        String code = AppDriver.verifyCode(login, R.id.bt_login_send_vertify_code, "13800000002");
        ((EditText) login.findViewById(R.id.et_login_vertify_code)).setText(code);
        login.findViewById(R.id.bt_login_login).performClick();
        assertTrue(AppDriver.texts(AppDriver.next(login)).contains("Hello, bob"));
    }
}
