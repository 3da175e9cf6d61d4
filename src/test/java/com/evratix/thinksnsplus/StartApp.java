package com.evratix.thinksnsplus;

import android.app.Activity;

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
        // A static block can't throw checked exceptions, so a failed start is wrapped and stops
        // the class from loading.
        try {
            AppDriver.startServer(System.getProperty("start.data", AppDriver.SAMPLE_DATA));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private int screens;

    @Test
    public void start() throws Exception {
        Activity activity = AppDriver.launch();
        show(activity);
        // Four seconds of clock for the launch screen to move on to the next page.
        AppDriver.advance(Duration.ofSeconds(4));
        activity = AppDriver.next(activity);
        show(activity);
        String login = System.getProperty("start.login");
        if (login != null && activity instanceof LoginActivity) {
            // The limit 2 keeps any ':' inside the password; a login without ':' throws here.
            String[] account = login.split(":", 2);
            show(AppDriver.signIn(activity, account[0], account[1]));
        }
    }

    private void show(Activity activity) throws Exception {
        // Pre-increment numbers the pictures from 1: start-1.png, start-2.png, and so on.
        String png = "target/start-" + ++screens + ".png";
        AppDriver.savePng(activity, png);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")\n"
                + AppDriver.texts(activity));
    }
}
