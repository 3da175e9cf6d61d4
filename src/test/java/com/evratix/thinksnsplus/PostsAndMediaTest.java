package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.stubserver.StubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity;
import com.evratix.thinksnsplus.modules.shortvideo.clipe.TrimmerActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.simple.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostsAndMediaTest {
    private static StubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppDriver.startServer("stubs/stub-data.json");
    }

    /** Screens of a test stay registered on the event bus (a static stand-in): forget them. */
    @After
    public void forgetSubscribers() throws ReflectiveOperationException {
        Field subscribers = EventBus.class.getDeclaredField("mSubscribers");
        subscribers.setAccessible(true);
        ((List<?>) subscribers.get(EventBus.getDefault())).clear();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /**
     * C10 + C11 + C14 + C9 + C12: two pictures, the second paid to download, are compressed, uploaded and
     * published; the viewer shows them; home lists the cached post, whose detail shows the post with the
     * advert header and takes a like and a comment.
     */
    @Test
    public void postWithPaidPictureIsPublishedAndShown() throws Exception {
        Activity home = signIn();
        Activity send = openSendScreen(home, "Two pictures");
        File first = picture("first.jpg", 1500), second = picture("second.jpg", 1400);
        RecyclerView photos = send.findViewById(R.id.rv_photo_list);
        pick(send, photos, first, second);
        assertEquals(3, photos.getChildCount());

        photos.getChildAt(1).performClick();
        Activity viewer = AppDriver.next(send);
        assertTrue(viewer instanceof PhotoViewActivity);
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.vp_photo_view)).getAdapter().getCount());

        send.findViewById(R.id.tv_toll).performClick();
        photos.getChildAt(1).performClick();
        Intent tollRequest = shadowOf(send).peekNextStartedActivityForResult().intent;
        Activity toll = AppDriver.next(send);
        toll.findViewById(R.id.rb_ways_two).performClick();
        toll.findViewById(R.id.rb_two).performClick();
        toll.findViewById(R.id.bt_top).performClick();
        shadowOf(send).receiveResult(tollRequest, Activity.RESULT_OK, shadowOf(toll).getResultIntent());
        waitFor(() -> "5".contentEquals(((TextView) photos.getChildAt(1).findViewById(R.id.tv_toll_tag)).getText()));
        byText(send, "Publish").performClick();
        assertTrue(send.isFinishing());

        DynamicDetailBean cached = waitForState("Two pictures", DynamicDetailBean.SEND_SUCCESS);
        JsonObject feed = get("api/v2/feeds/" + cached.getId(), null);
        JsonObject paid = feed.getAsJsonArray("images").get(1).getAsJsonObject();
        assertEquals("download", paid.get("type").getAsString());
        assertEquals(5, paid.get("amount").getAsInt());
        assertTrue(bytes("api/v2/files/" + paid.get("file").getAsInt()) < second.length());

        Activity homeAgain = signIn();
        byText(homeAgain, "Two pictures").performClick();
        Activity detail = AppDriver.next(homeAgain);
        assertTrue(detail instanceof DynamicDetailActivity);
        ViewGroup adverts = detail.findViewById(R.id.fl_advert_container);
        waitFor(() -> adverts.getChildCount() == 2 && ((ViewGroup) detail.findViewById(R.id.ll_dynamic_images)).getChildCount() == 2);
        ViewGroup tool = detail.findViewById(R.id.dd_dynamic_tool);
        tool.getChildAt(0).performClick();
        tool.getChildAt(1).performClick();
        EditText input = (EditText) byClass(detail.getWindow().getDecorView(), EditText.class);
        input.setText("Nice");
        byText(detail, detail.getString(R.string.base_send)).performClick();
        waitFor(() -> AppDriver.texts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.comment_success)));
        JsonObject commented = get("api/v2/feeds/" + cached.getId(), null);
        assertEquals(1, commented.get("feed_digg_count").getAsInt());
        assertEquals(1, commented.get("feed_comment_count").getAsInt());
    }

    /** C11 failure path: a refused upload leaves the post unsent (listed at home); sent again it is published. */
    @Test
    public void failedUploadLeavesPostUnsentUntilSentAgain() throws Exception {
        Activity home = signIn();
        Activity send = openSendScreen(home, "Broken picture");
        File empty = new File(RuntimeEnvironment.getApplication().getFilesDir(), "empty.jpg");
        assertTrue(empty.createNewFile());
        pick(send, send.findViewById(R.id.rv_photo_list), empty);
        byText(send, "Publish").performClick();

        DynamicDetailBean unsent = waitForState("Broken picture", DynamicDetailBean.SEND_ERROR);
        assertEquals("The file is empty.", unsent.getSendFailMessage());
        DynamicDetailBeanGreenDaoImpl cache = new DynamicDetailBeanGreenDaoImpl(RuntimeEnvironment.getApplication());
        assertEquals(1, cache.getMySendingUnSuccessDynamic(AppApplication.getMyUserId(), 0L).size());
        byText(home, "[Unsent] Broken picture").performClick();
        Activity detail = AppDriver.next(home);

        assertTrue(picture("empty.jpg", 400).length() > 0);
        byText(detail, "Send again").performClick();
        waitForState("Broken picture", DynamicDetailBean.SEND_SUCCESS);
        assertTrue(cache.getMySendingUnSuccessDynamic(AppApplication.getMyUserId(), 0L).isEmpty());
        waitFor(() -> AppDriver.texts(home.getWindow().getDecorView()).contains("Broken picture\n"));
    }

    /** C13 + C11 video chain: a picked video opens the trimmer with its filters; next sends it as a video post. */
    @Test
    public void videoGoesThroughTrimmerAndIsPublished() throws Exception {
        Activity home = signIn();
        byText(home, home.getString(R.string.send_video)).performClick();
        Activity select = AppDriver.next(home);
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[4096]);
        }
        shadowOf(select).receiveResult(shadowOf(select).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(clip)));
        Activity trimmer = AppDriver.next(select);
        assertTrue(trimmer instanceof TrimmerActivity);
        RecyclerView filters = trimmer.findViewById(R.id.rv_filter);
        waitFor(() -> filters.getChildCount() == 4);
        filters.getChildAt(1).performClick();
        assertEquals("clip.mp4\nFilter: Warm", ((TextView) trimmer.findViewById(R.id.tv_video)).getText().toString());
        byText(trimmer, "Next").performClick();

        Activity send = AppDriver.next(trimmer);
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).setText("My clip");
        byText(send, "Publish").performClick();
        DynamicDetailBean cached = waitForState("My clip", DynamicDetailBean.SEND_SUCCESS);
        int video = get("api/v2/feeds/" + cached.getId(), null).getAsJsonObject("video").get("video_id").getAsInt();
        assertEquals(clip.length(), bytes("api/v2/files/" + video));
    }

    /** Runs the main looper with its clock moving (so that views lay out again) until the condition holds. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            AppDriver.advance(java.time.Duration.ofMillis(100));
        }
    }

    private static Activity signIn() throws InterruptedException {
        Activity guide = AppDriver.launch();
        guide.findViewById(R.id.tv_skip).performClick();
        Activity login = AppDriver.next(guide);
        if (!(login instanceof com.evratix.thinksnsplus.modules.login.LoginActivity)) {
            return login;
        }
        ((EditText) login.findViewById(R.id.et_complete_input)).setText("alice");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.bt_login_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return AppDriver.next(login);
    }

    private static Activity openSendScreen(Activity home, String text) {
        home.findViewById(R.id.ll_pub).performClick();
        Activity send = AppDriver.next(home);
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).setText(text);
        return send;
    }

    /** Taps the add tile and answers the system picker with these files. */
    private static void pick(Activity send, RecyclerView photos, File... files) throws InterruptedException {
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult request = shadowOf(send).peekNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(send).receiveResult(request.intent, Activity.RESULT_OK, result);
        waitFor(() -> photos.getChildCount() == files.length + 1);
    }

    /** A noisy square JPEG, well above the compressor's least size. */
    private static File picture(String name, int size) throws IOException {
        int[] pixels = new int[size * size];
        Random random = new Random(size);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private static DynamicDetailBean waitForState(String content, int state) throws InterruptedException {
        DynamicDetailBeanGreenDaoImpl cache = new DynamicDetailBeanGreenDaoImpl(RuntimeEnvironment.getApplication());
        DynamicDetailBean[] found = new DynamicDetailBean[1];
        waitFor(() -> {
            for (DynamicDetailBean dynamic : cache.getMultiDataFromCache()) {
                if (content.equals(dynamic.getFeed_content()) && dynamic.getState() == state) {
                    found[0] = dynamic;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static JsonObject get(String path, String token) throws IOException {
        try (InputStream in = new URL(sServer.baseUrl() + path).openStream()) {
            return JsonParser.parseString(new String(read(in), "UTF-8")).getAsJsonObject();
        }
    }

    private static long bytes(String path) throws IOException {
        try (InputStream in = new URL(sServer.baseUrl() + path).openStream()) {
            return read(in).length;
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static View byText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        return found;
    }

    private static View byClass(View root, Class<?> type) {
        return find(root, type::isInstance);
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        if (view.isShown() && test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
