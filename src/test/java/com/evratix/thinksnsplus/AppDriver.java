package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.stubserver.StubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppModule;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs the app as Android would in Robolectric, against the stub server. */
public final class AppDriver {
    /** The stub server's sample data. */
    public static final String SAMPLE_DATA = "stubs/stub-data.json";

    private AppDriver() {
    }

    /** Starts the stub server and points the app's API setting at it; call before the app is created. */
    public static StubServer startServer(String dataFile) throws IOException {
        StubServer server = StubServer.start(0, dataFile);
        System.setProperty(AppModule.API_BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** A temporary file (gone when the run ends) holding the sample data with these changes: its path. */
    public static String sampleData(Consumer<JsonObject> changes) throws IOException {
        JsonObject data;
        // The path is relative to the working directory of the test run.
        try (Reader in = new FileReader(SAMPLE_DATA)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        changes.accept(data);
        File file = File.createTempFile("stub-data", ".json");
        // The file is deleted only when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /** Launches the manifest's launcher activity. */
    public static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launcher);
    }

    /** Starts the activity that {@code from} asks Android to start next, once the server calls that start it have ended. */
    public static Activity next(Activity from) throws InterruptedException {
        try {
            // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity below
            // takes it off the queue.
            waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static Activity start(Intent intent) {
        try {
            // Builds the activity with the intent itself, so the activity gets its extras. setup()
            // takes it through create, start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the app and skips the guide: the screen it opens, login, or home when signed in. */
    public static Activity afterGuide() throws InterruptedException {
        Activity guide = launch();
        guide.findViewById(R.id.tv_skip).performClick();
        return next(guide);
    }

    /** Signs in on the login screen with the account (name, phone or email) and password: the screen it opens. */
    public static Activity signIn(Activity login, String account, String password) throws InterruptedException {
        ((TextView) login.findViewById(R.id.et_complete_input)).setText(account);
        ((TextView) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.bt_login_login).performClick();
        return next(login);
    }

    /** Launches the app and signs in with the sample password, unless signed in already: home. */
    public static Activity signIn(String account) throws InterruptedException {
        Activity login = afterGuide();
        // When the app is already signed in, afterGuide() opens home, which is returned without
        // signing in again.
        return login instanceof LoginActivity ? signIn(login, account, "123456") : login;
    }

    /** Taps the button that sends a verify code to the account and reads the code from the server's log. */
    public static String verifyCode(Activity activity, int button, String account) throws InterruptedException {
        // The stub server prints the code to System.out, so output is captured only while the
        // button is tapped. The finally block restores System.out even when the wait times out.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            activity.findViewById(button).performClick();
            advance(Duration.ofMillis(100));
            waitFor(() -> log.toString().contains("verify code for " + account + ": "));
        } finally {
            System.setOut(out);
        }
        // Pattern.quote makes the dots in an email address match only themselves. The earlier
        // contains() check has already made sure a match exists.
        Matcher code = Pattern.compile("verify code for " + Pattern.quote(account) + ": (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        return code.group(1);
    }

    /** Runs the main looper, letting server calls on other threads finish, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    /** Moves the main looper's clock on 100 ms a step (views lay out again, snack messages time out) until the condition holds. */
    public static void passTimeUntil(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, () -> advance(Duration.ofMillis(100)));
    }

    /**
     * Gives up after 10 seconds of wall-clock time. The condition is checked before each step, so
     * one that already holds returns without running the step. The 20 ms sleep leaves time for
     * server calls on other threads to answer before the looper runs again.
     */
    private static void waitFor(BooleanSupplier condition, Runnable step) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            step.run();
        }
    }

    /** Moves the main looper's clock on in steps, running what is posted for each step's time. */
    public static void advance(Duration duration) {
        // Steps of 100 ms, rounded up: 250 ms runs three steps (300 ms), and a zero duration runs
        // none.
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The texts of the views on screen, one a line (hints in brackets). */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A hidden view, or one with no part on screen, is skipped along with everything under it.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A hint is listed only when the field is empty, since a field with text shows its
            // text instead.
            if (text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null) {
                out.append('[').append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The texts on the activity's screen, one a line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the activity's screen shows the text; else fails with what it shows. */
    public static void waitText(Activity activity, String text) throws InterruptedException {
        try {
            waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + texts(activity));
        }
    }

    /** The first shown view under root that passes the test, or null. */
    public static View find(View root, Predicate<View> test) {
        // isShown also requires every ancestor to be visible. The search goes depth-first, a
        // parent before its children.
        return first(root, v -> v.isShown() && test.test(v));
    }

    /** The shown TextView under root, not a text field, with this text, or null. */
    public static TextView find(View root, String text) {
        return (TextView) find(root, withText(text));
    }

    /** The shown TextView of the activity's window, not a text field, with this text, or null. */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View first(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = first(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Predicate<View> withText(String text) {
        // EditText is excluded, so a field's typed text never counts as a label. contentEquals
        // compares the characters whatever the CharSequence type is.
        return v -> v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText());
    }

    /** Taps the shown view under root with this text, or its nearest clickable parent; fails without one. */
    public static void click(View root, String text) {
        tap(find(root, text), text);
    }

    /** Taps the shown view of the activity's window with this text, or its nearest clickable parent. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View view, String text) {
        // Climbs to the nearest clickable ancestor and stops at the top view, whose parent is not
        // a View.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to click with " + text);
        }
        view.performClick();
    }

    /** Taps the view with this text once it shows and starts the screen it opens. */
    public static Activity open(Activity from, String text) throws InterruptedException {
        // Waits first because tab entries can appear only after the server answers.
        waitFor(() -> find(from, text) != null);
        click(from, text);
        return next(from);
    }

    /** Taps a tab of home (R.id.ll_find, ll_mine...), then its entry with this text, and starts the screen it opens. */
    public static Activity open(Activity home, int tab, String entry) throws InterruptedException {
        home.findViewById(tab).performClick();
        return open(home, entry);
    }

    /** Taps a tab of home, then its entry with this title (a string resource), and starts the screen it opens. */
    public static Activity open(Activity home, int tab, int entry) throws InterruptedException {
        return open(home, tab, home.getString(entry));
    }

    /** The latest popup window, or null. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The texts of the latest popup's shown views but its close button, one a line ("" without a popup showing). */
    public static String popupTexts() {
        StringBuilder out = new StringBuilder();
        // popup() is read again each time. It always returns the latest popup window.
        if (popup() != null && popup().isShowing()) {
            popupTexts(popup().getContentView(), out);
        }
        return out.toString();
    }

    private static void popupTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts that are empty or belong to the close button are left out.
        if (view instanceof TextView && ((TextView) view).length() > 0 && view.getId() != R.id.tv_close) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            popupTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the view of the latest popup with this text (or its nearest clickable parent), whether the popup still shows or not. */
    public static void popupClick(String text) {
        // Uses first() rather than find(), so the view is found even after the popup has closed.
        // Throws if no popup has ever shown.
        tap(first(popup().getContentView(), withText(text)), text);
    }

    /** Taps the photo list's add tile (its picture where that takes the tap) and answers the system picker with these files. */
    public static void pick(Activity activity, RecyclerView photos, File... files) throws InterruptedException {
        // The last child of the list is the add tile. Its picture gets the tap only when it has
        // its own click listener.
        View tile = photos.getChildAt(photos.getChildCount() - 1), picture = tile.findViewById(R.id.iv_dynamic_img);
        (picture != null && picture.hasOnClickListeners() ? picture : tile).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // files must hold at least one file. The first becomes the clip's item with an empty
        // label, and the rest are added after it.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The list holds the picked files plus the add tile: two files give three children.
        passTimeUntil(() -> photos.getChildCount() == files.length + 1);
    }

    /** Plays the WeChat app answering the payment asked of it (0 paid, -2 cancelled): its answer reaches the app's pay entry as the SDK sends it. */
    public static void wechatPayAnswer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The pay entry activity the SDK starts has to finish itself once it has handed the answer
        // on. The idle after it lets that answer reach the screen.
        assertTrue(start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GET on the stub server as the app's signed-in user (if any): its JSON. */
    public static JsonElement get(String path) {
        return api("GET", path, null, null);
    }

    /** A call to the stub server with a JSON body or none, as the user signed in by name (null: the app's): its JSON, null if empty. */
    public static JsonElement api(String method, String path, String body, String user) {
        byte[] answer = call(method, path, body, user);
        return answer.length == 0 ? null : JsonParser.parseString(new String(answer, StandardCharsets.UTF_8));
    }

    /** The stub server's answer, an error's too, to a call with a JSON body or none, as the user signed in by name (null: the app's). */
    public static byte[] call(String method, String path, String body, String user) {
        String token;
        if (user != null) {
            // Signs the named user in again on every call, with the sample password. The name goes
            // into the JSON unescaped, so it must not hold quotes or backslashes.
            String login = "{\"login\":\"" + user + "\",\"password\":\"123456\"}";
            token = JsonParser.parseString(new String(request("POST", "api/v2/auth/login", login, null), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("access_token").getAsString();
        } else {
            AuthBean auth = AppApplication.getCurrentLoginAuth();
            // With no one signed in, the request goes out without an Authorization header.
            token = auth == null ? null : auth.getToken();
        }
        return request(method, path, body, token);
    }

    private static byte[] request(String method, String path, String body, String token) {
        // Plain concatenation with no slash added, so the base URL has to end in "/" for paths
        // like "api/v2/auth/login".
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(AppModule.API_BASE_URL_PROPERTY) + path).openConnection();
            http.setRequestMethod(method);
            http.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                http.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                http.setDoOutput(true);
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Status 400 and above is read from the error stream. A missing stream gives an empty
            // array, which api() turns into null.
            try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                return in == null ? new byte[0] : in.readAllBytes();
            }
        } catch (IOException e) {
            // An I/O failure fails the calling test.
            throw new AssertionError(e);
        }
    }

    /** Draws the activity's window to a PNG (needs native graphics). */
    public static void savePng(Activity activity, String path) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The window must already be laid out, since Bitmap.createBitmap refuses a width or height
        // of 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
