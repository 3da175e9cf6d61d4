/*
 * Robolectric tests that drive the app's screens through `AppDriver` as alice. Each test publishes
 * posts with pictures or a video, in home or in a circle, then checks three things: the local post
 * cache, the server's API answers, and the screens that show the result. The helpers work
 * together: `picture` writes a deterministic noisy JPEG, and `pickVideo` writes a small clip and
 * answers the picker by hand. `waitForState` polls the cache until a post with the given text
 * reaches a send state. `openHiking`, `fillCirclePost` and `waitFirstInCircle` cover the circle
 * flow.
 */
package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.AppDriver.passTimeUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailFragment;
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity;
import com.evratix.thinksnsplus.modules.shortvideo.clipe.TrimmerActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Native graphics lets the `Bitmap` creation and JPEG compression in `picture` produce real
 * encoded data.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostsAndMediaTest extends AppTestBase {
    /**
     * C10 + C11 + C14 + C9 + C12: two pictures, the second paid to download, are compressed, uploaded and
     * published; the viewer shows them; home lists the cached post, whose detail shows the post with the
     * advert header and takes a like and a comment.
     */
    @Test
    public void postWithPaidPictureIsPublishedAndShown() throws Exception {
        Activity home = AppDriver.signIn("alice");
        Activity send = openSendScreen(home, "Two pictures");
        // Square sides of 1500 and 1400 pixels, with each side also used as the seed in `picture`.
        File first = picture("first.jpg", 1500), second = picture("second.jpg", 1400);
        RecyclerView photos = send.findViewById(R.id.rv_photo_list);
        AppDriver.pick(send, photos, first, second);
        // The two picked pictures give three children in the list.
        assertEquals(3, photos.getChildCount());

        // Tapping a picture opens the viewer over both picked pictures, hence a page count of 2.
        photos.getChildAt(1).performClick();
        Activity viewer = AppDriver.next(send);
        assertTrue(viewer instanceof PhotoViewActivity);
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.vp_photo_view)).getAdapter().getCount());

        // After the toll control is tapped, the same picture tap opens the toll screen instead of
        // the viewer.
        send.findViewById(R.id.tv_toll).performClick();
        photos.getChildAt(1).performClick();
        // The request intent is peeked before `next` takes the started activity. It is used below
        // to hand the toll screen's result back to the send screen by hand.
        Intent tollRequest = shadowOf(send).peekNextStartedActivityForResult().intent;
        Activity toll = AppDriver.next(send);
        toll.findViewById(R.id.rb_ways_two).performClick();
        toll.findViewById(R.id.rb_two).performClick();
        toll.findViewById(R.id.bt_top).performClick();
        shadowOf(send).receiveResult(tollRequest, Activity.RESULT_OK, shadowOf(toll).getResultIntent());
        // Waits until that picture's tag reads 5, the amount the server is later asked to confirm.
        passTimeUntil(() -> "5".contentEquals(((TextView) photos.getChildAt(1).findViewById(R.id.tv_toll_tag)).getText()));
        AppDriver.click(send, "Publish");
        assertTrue(send.isFinishing());

        // Waits until the cached post with this text reaches `SEND_SUCCESS`, and uses its id for
        // the server checks.
        DynamicDetailBean cached = waitForState("Two pictures", DynamicDetailBean.SEND_SUCCESS);
        JsonObject feed = AppDriver.get("api/v2/feeds/" + cached.getId()).getAsJsonObject();
        JsonObject paid = feed.getAsJsonArray("images").get(1).getAsJsonObject();
        assertEquals("download", paid.get("type").getAsString());
        assertEquals(5, paid.get("amount").getAsInt());
        // The stored file is smaller than the source JPEG, which shows the picture was compressed
        // before upload.
        assertTrue(AppDriver.call("GET", "api/v2/files/" + paid.get("file").getAsInt(), null, null).length < second.length());

        Activity homeAgain = AppDriver.signIn("alice");
        AppDriver.click(homeAgain, "Two pictures");
        Activity detail = AppDriver.next(homeAgain);
        assertTrue(detail instanceof DynamicDetailActivity);
        ViewGroup adverts = detail.findViewById(R.id.fl_advert_container);
        ViewGroup pictures = detail.findViewById(R.id.ll_dynamic_images);
        // Waits for two advert views, two picture views, and a loaded drawable in the first
        // picture.
        passTimeUntil(() -> adverts.getChildCount() == 2 && pictures.getChildCount() == 2
                && ((ImageView) pictures.getChildAt(0)).getDrawable() != null);
        // the post has no comments yet: it is shown, not the empty list's text over it
        AppDriver.waitText(detail, "Two pictures");
        assertTrue(pictures.getChildAt(0).getGlobalVisibleRect(new Rect()));
        assertFalse(AppDriver.texts(detail).contains(detail.getString(R.string.base_empty)));
        RecyclerView list = detail.findViewById(R.id.swipe_target);
        // 10,000 pixels is more than the list holds, so the scroll reaches its end.
        list.scrollBy(0, 10_000);
        AppDriver.waitText(detail, detail.getString(R.string.advert));
        assertTrue(adverts.getChildAt(1).getGlobalVisibleRect(new Rect()));
        ViewGroup tool = detail.findViewById(R.id.dd_dynamic_tool);
        // The first two tool entries are checked below by the server's like and comment counts,
        // both 1.
        tool.getChildAt(0).performClick();
        tool.getChildAt(1).performClick();
        // Takes the first `EditText` found anywhere in the window.
        EditText input = (EditText) AppDriver.find(detail.getWindow().getDecorView(), EditText.class::isInstance);
        input.setText("Nice");
        AppDriver.click(detail, detail.getString(R.string.base_send));
        passTimeUntil(() -> AppDriver.texts(detail).contains(detail.getString(R.string.comment_success)));
        passTimeUntil(() -> { // the comment rebuilds the header's pictures, so the list is scrolled down until its end shows
            list.scrollBy(0, 10_000);
            return AppDriver.texts(detail).contains("alice\nNice");
        });
        assertFalse(AppDriver.texts(detail).contains(detail.getString(R.string.base_empty)));
        JsonObject commented = AppDriver.get("api/v2/feeds/" + cached.getId()).getAsJsonObject();
        assertEquals(1, commented.get("feed_digg_count").getAsInt());
        assertEquals(1, commented.get("feed_comment_count").getAsInt());
    }

    /** C11 failure path: a refused upload leaves the post unsent (listed at home); sent again it is published. */
    @Test
    public void failedUploadLeavesPostUnsentUntilSentAgain() throws Exception {
        Activity home = AppDriver.signIn("alice");
        Activity send = openSendScreen(home, "Broken picture");
        // `createNewFile` returns true only if the file did not exist, so this asserts an empty,
        // fresh file.
        File empty = new File(RuntimeEnvironment.getApplication().getFilesDir(), "empty.jpg");
        assertTrue(empty.createNewFile());
        AppDriver.pick(send, send.findViewById(R.id.rv_photo_list), empty);
        AppDriver.click(send, "Publish");

        DynamicDetailBean unsent = waitForState("Broken picture", DynamicDetailBean.SEND_ERROR);
        // The server's refusal message is kept on the cached post.
        assertEquals("The file is empty.", unsent.getSendFailMessage());
        DynamicDetailBeanGreenDaoImpl cache = new DynamicDetailBeanGreenDaoImpl(RuntimeEnvironment.getApplication());
        // Exactly one unsent post of the current user is cached, counted from offset 0.
        assertEquals(1, cache.getMySendingUnSuccessDynamic(AppApplication.getMyUserId(), 0L).size());
        AppDriver.click(home, "[Unsent] Broken picture");
        Activity detail = AppDriver.next(home);
        AppDriver.waitText(detail, "Not sent: The file is empty.\nBroken picture");
        assertFalse(AppDriver.texts(detail).contains(detail.getString(R.string.base_empty)));

        // Rewrites the same file as a real picture, so sending the post again uploads non-empty
        // data.
        assertTrue(picture("empty.jpg", 400).length() > 0);
        AppDriver.click(detail, "Send again");
        waitForState("Broken picture", DynamicDetailBean.SEND_SUCCESS);
        assertTrue(cache.getMySendingUnSuccessDynamic(AppApplication.getMyUserId(), 0L).isEmpty());
        passTimeUntil(() -> AppDriver.texts(home).contains("Broken picture\n"));
    }

    /**
     * C13 + C11 video chain: a picked video opens the trimmer with its filters; next sends it as a video post,
     * which home lists from the cache with its video after a relaunch (C12).
     */
    @Test
    public void videoGoesThroughTrimmerAndIsPublished() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        Activity trimmer = pickVideo(AppDriver.signIn("alice"), clip);
        assertTrue(trimmer instanceof TrimmerActivity);
        RecyclerView filters = trimmer.findViewById(R.id.rv_filter);
        // The trimmer lists four filters, and the second of them is labelled Warm.
        passTimeUntil(() -> filters.getChildCount() == 4);
        filters.getChildAt(1).performClick();
        assertEquals("clip.mp4\nFilter: Warm", ((TextView) trimmer.findViewById(R.id.tv_video)).getText().toString());
        AppDriver.click(trimmer, "Next");

        Activity send = AppDriver.next(trimmer);
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).setText("My clip");
        AppDriver.click(send, "Publish");
        DynamicDetailBean cached = waitForState("My clip", DynamicDetailBean.SEND_SUCCESS);
        int video = AppDriver.get("api/v2/feeds/" + cached.getId()).getAsJsonObject().getAsJsonObject("video").get("video_id").getAsInt();
        // The server's file has the clip's length: the 4096 bytes written in `pickVideo`.
        assertEquals(clip.length(), AppDriver.call("GET", "api/v2/files/" + video, null, null).length);

        Activity homeAgain = AppDriver.signIn("alice");
        AppDriver.click(homeAgain, "My clip");
        // The started intent is peeked before `next` takes the activity, to check that the post it
        // carries has a video.
        Intent open = shadowOf(homeAgain).peekNextStartedActivity();
        assertNotNull(((DynamicDetailBean) open.getSerializableExtra(DynamicDetailFragment.DYNAMIC_DETAIL_DATA)).getVideo());
        Activity detail = AppDriver.next(homeAgain);
        // The detail shows the video as the single child of the images container.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.ll_dynamic_images)).getChildCount());
    }

    /** C15: a member sends a post with a title and two pictures into a circle from its detail, then a video; each shows first in its posts. */
    @Test
    public void circlePostAndVideoShowFirstInTheCircle() throws Exception {
        Activity circle = openHiking();
        Activity send = fillCirclePost(AppDriver.open(circle, circle.getString(R.string.send_dynamic)), "Ridge walk", "Up the ridge");
        AppDriver.pick(send, send.findViewById(R.id.rv_photo_list), picture("ridge1.jpg", 600), picture("ridge2.jpg", 500));
        AppDriver.click(send, "Publish");
        waitFirstInCircle(circle, "Up the ridge");
        // The first feed of circle 1 must be the post just sent, with its title and both pictures.
        JsonObject post = AppDriver.get("api/v2/circles/1/feeds").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Ridge walk", post.get("title").getAsString());
        assertEquals(2, post.getAsJsonArray("images").size());
        // A positive id shows the second picture was uploaded.
        assertTrue(post.getAsJsonArray("images").get(1).getAsJsonObject().get("id").getAsInt() > 0);

        Activity trimmer = pickVideo(circle, new File(RuntimeEnvironment.getApplication().getFilesDir(), "ridge.mp4"));
        AppDriver.click(trimmer, "Next");
        AppDriver.click(fillCirclePost(AppDriver.next(trimmer), "Ridge clip", "Along the ridge"), "Publish");
        waitFirstInCircle(circle, "Along the ridge");
        post = AppDriver.get("api/v2/circles/1/feeds").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Ridge clip", post.get("title").getAsString());
        assertTrue(post.getAsJsonObject("video").get("video_id").getAsInt() > 0);
    }

    /** C15 failure path: a refused upload leaves the circle post listed unsent in its circle; sent again from there it is published. */
    @Test
    public void failedCirclePostStaysUnsentInItsCircleUntilSentAgain() throws Exception {
        Activity circle = openHiking();
        Activity send = fillCirclePost(AppDriver.open(circle, circle.getString(R.string.send_dynamic)), "Lost picture", "Broken ridge picture");
        File empty = new File(RuntimeEnvironment.getApplication().getFilesDir(), "empty.jpg");
        assertTrue(empty.createNewFile());
        AppDriver.pick(send, send.findViewById(R.id.rv_photo_list), empty);
        AppDriver.click(send, "Publish");

        // The unsent post is opened from the circle's own list, under its unsent marker.
        Activity detail = AppDriver.open(circle, "[Unsent] Broken ridge picture");
        assertTrue(picture("empty.jpg", 400).length() > 0);
        AppDriver.click(detail, "Send again");
        waitFirstInCircle(circle, "Broken ridge picture");
        // The title set before the failed send survives the resend.
        assertEquals("Lost picture", AppDriver.get("api/v2/circles/1/feeds").getAsJsonArray().get(0).getAsJsonObject().get("title").getAsString());
    }

    /** The circle Hiking, which alice created, opened from the circle ranking. */
    private static Activity openHiking() throws InterruptedException {
        // Waiting for "Reading" ensures the ranking has loaded before the first-place entry is
        // tapped.
        Activity rank = AppDriver.open(AppDriver.signIn("alice"), "Circle ranking");
        AppDriver.waitText(rank, "Reading");
        rank.findViewById(R.id.iv_rank1_container).performClick();
        Activity circle = AppDriver.next(rank);
        AppDriver.waitText(circle, "Next walk: the west hills");
        return circle;
    }

    /** The send screen of a post into Hiking, which shows its title field and the circle, with the title and text filled in. */
    private static Activity fillCirclePost(Activity send, String title, String text) {
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_title)).setText(title);
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).setText(text);
        String texts = AppDriver.texts(send);
        // The title and text must sit on consecutive lines, alongside the circle line. The message
        // shows all texts on failure.
        assertTrue(texts, texts.contains("\n" + title + "\n" + text + "\n") && texts.contains("Into the circle Hiking\n"));
        return send;
    }

    /** Waits until the circle's first post, under its header, is alice's post with this text, published (it has its time). */
    private static void waitFirstInCircle(Activity circle, String text) throws InterruptedException {
        // Matches the send-video entry, then alice, then one non-empty line (the post's time),
        // then the text. This requires a published post directly under the header.
        Pattern first = Pattern.compile(Pattern.quote(circle.getString(R.string.send_video)) + "\nalice\n[^\n]+\n" + Pattern.quote(text) + "\n");
        passTimeUntil(() -> first.matcher(AppDriver.texts(circle)).find());
    }

    /** Taps the screen's send-a-video entry and answers the picker with a small clip written to the file: the trimmer. */
    private static Activity pickVideo(Activity from, File clip) throws IOException, InterruptedException {
        Activity select = AppDriver.open(from, from.getString(R.string.send_video));
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // 4096 zero bytes; the length check on the uploaded video compares against this.
            out.write(new byte[4096]);
        }
        // The picker is answered by hand with the file's URI, and the screen opened next is
        // returned as the trimmer.
        shadowOf(select).receiveResult(shadowOf(select).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(clip)));
        return AppDriver.next(select);
    }

    private static Activity openSendScreen(Activity home, String text) throws InterruptedException {
        home.findViewById(R.id.ll_pub).performClick();
        Activity send = AppDriver.next(home);
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_dynamic_content)).setText(text);
        return send;
    }

    /** A noisy square JPEG, well above the compressor's least size. */
    private static File picture(String name, int size) throws IOException {
        // One int per pixel; for example, 1500 gives 2,250,000 pixels.
        int[] pixels = new int[size * size];
        // Seeding by size makes each size produce the same image on every run.
        Random random = new Random(size);
        for (int i = 0; i < pixels.length; i++) {
            // Alpha is forced to opaque. The exclusive bound keeps the RGB part between 0 and
            // 0xFFFFFE.
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 95 keeps the noisy image large on disk.
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private static DynamicDetailBean waitForState(String content, int state) throws InterruptedException {
        DynamicDetailBeanGreenDaoImpl cache = new DynamicDetailBeanGreenDaoImpl(RuntimeEnvironment.getApplication());
        // A one-element array lets the polling lambda hand back its result.
        DynamicDetailBean[] found = new DynamicDetailBean[1];
        passTimeUntil(() -> {
            // The cache is read again on every poll; if several posts match, the last one read
            // wins.
            for (DynamicDetailBean dynamic : cache.getMultiDataFromCache()) {
                if (content.equals(dynamic.getFeed_content()) && dynamic.getState() == state) {
                    found[0] = dynamic;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
