package com.evratix.thinksnsplus;

import android.app.Activity;
import android.widget.EditText;

import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * README's start command: the program in its host, Robolectric, against the stub server. Launches
 * the launcher, prints each screen's texts and saves target/start-N.png. -Dstart.data names the
 * server's data file (default stubs/stub-data.json); -Dstart.login=account:password signs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static {
        try {
            AppDriver.startServer(System.getProperty("start.data", "stubs/stub-data.json"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private int screens;

    @Test
    public void start() throws Exception {
        Activity activity = AppDriver.launch();
        show(activity);
        AppDriver.advance(Duration.ofSeconds(4));
        activity = AppDriver.next(activity);
        show(activity);
        String login = System.getProperty("start.login");
        if (login != null && activity instanceof LoginActivity) {
            String[] account = login.split(":", 2);
            ((EditText) activity.findViewById(R.id.et_complete_input)).setText(account[0]);
            ((EditText) activity.findViewById(R.id.et_login_password)).setText(account[1]);
            activity.findViewById(R.id.bt_login_login).performClick();
            Activity from = activity;
            AppDriver.waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
            show(AppDriver.next(activity));
        }
    }

    private void show(Activity activity) throws Exception {
        String png = "target/start-" + ++screens + ".png";
        AppDriver.savePng(activity, png);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")\n"
                + AppDriver.texts(activity.getWindow().getDecorView()));
    }
}
