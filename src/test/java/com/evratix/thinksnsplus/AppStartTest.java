package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.stubserver.StubServer;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static StubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppDriver.startServer("stubs/stub-data.json");
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** H1 + A1 + H2: the launcher shows the boot advert, goes to login, signs in and reaches home; the next start goes home. */
    @Test
    public void launcherSignsInAndReachesHome() throws Exception {
        Activity guide = AppDriver.launch();
        assertTrue(guide instanceof GuideActivity);
        TextView title = guide.findViewById(R.id.tv_advert_title);
        AppDriver.waitFor(() -> "Welcome".contentEquals(title.getText()));
        AppDriver.advance(Duration.ofSeconds(3));
        Activity login = AppDriver.next(guide);
        assertTrue(login instanceof LoginActivity);

        ((EditText) login.findViewById(R.id.et_complete_input)).setText("alice");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.bt_login_login).performClick();
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity home = AppDriver.next(login);
        assertTrue(home instanceof HomeActivity);
        assertTrue(AppDriver.texts(home.getWindow().getDecorView()).contains("Hello, alice"));

        Activity again = AppDriver.launch();
        again.findViewById(R.id.tv_skip).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** An empty field or a wrong password shows the error tip and stays on login; looking around goes home unsigned. */
    @Test
    public void wrongPasswordShowsErrorTipAndGuestLooksAround() throws Exception {
        Activity login = AppDriver.next(skipGuide());
        TextView tip = login.findViewById(R.id.tv_error_tip);
        login.findViewById(R.id.bt_login_login).performClick();
        assertEquals(login.getString(R.string.account_empty), tip.getText().toString());
        ((EditText) login.findViewById(R.id.et_complete_input)).setText("alice");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("wrong-password");
        login.findViewById(R.id.bt_login_login).performClick();
        AppDriver.waitFor(() -> "The password is wrong.".contentEquals(tip.getText()));
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.tv_look_around).performClick();
        Activity home = AppDriver.next(login);
        assertTrue(AppDriver.texts(home.getWindow().getDecorView()).contains("Hello, visitor"));
    }

    /** Verify-code login: the code the server sends (to its log) signs the phone's user in. */
    @Test
    public void verifyCodeSignsIn() throws Exception {
        Activity login = AppDriver.next(skipGuide());
        login.findViewById(R.id.tv_verify_login).performClick();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000002");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            login.findViewById(R.id.bt_login_send_vertify_code).performClick();
            AppDriver.waitFor(() -> log.toString().contains("verify code for 13800000002: "));
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("verify code for 13800000002: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        ((EditText) login.findViewById(R.id.et_login_vertify_code)).setText(code.group(1));
        login.findViewById(R.id.bt_login_login).performClick();
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppDriver.texts(AppDriver.next(login).getWindow().getDecorView()).contains("Hello, bob"));
    }

    private static Activity skipGuide() {
        Activity guide = AppDriver.launch();
        guide.findViewById(R.id.tv_skip).performClick();
        return guide;
    }
}
