package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.stubserver.StubServer;
import com.evratix.thinksnsplus.modules.circle.invite.CircleInviteUserListActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/** The social jobs C1-C8 from home's find and mine pages, on stubs/stub-data.json's "social" data. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    private static StubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AppDriver.startServer("stubs/stub-data.json");
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
        QRCodeView.setCameraFrame(null);
    }

    /** C1: the find page shows my circles' week rank; the ranking ranks circles by coins of the period and city. */
    @Test
    public void circleRankingRanksByPeriodAndCity() throws Exception {
        Activity home = signIn("alice");
        home.findViewById(R.id.ll_find).performClick();
        await(home, "Hiking周榜排名1名");
        Activity rank = open(home, "Circle ranking");
        await(rank, "Reading");
        assertTrue(texts(rank), texts(rank).contains("Hiking\n24时获得积分\n120\n"));
        assertTrue(texts(rank).contains("Reading\n24时获得积分\n80\n"));
        rank.findViewById(R.id.tv_week).performClick();
        settle(rank);
        await(rank, "Hiking\n7天获得积分\n150\n");
        rank.findViewById(R.id.tv_city).performClick();
        settle(rank);
        await(rank, "Hiking\n24时获得积分\n120\n");
        assertFalse(texts(rank).contains("Reading"));
    }

    /** C2: a circle of the ranking opens with its posts; asking to join waits for the creator. */
    @Test
    public void circleDetailShowsPostsAndAsksToJoin() throws Exception {
        Activity rank = open(signIn("carol"), "Circle ranking");
        await(rank, "Reading");
        rank.findViewById(R.id.iv_rank1_container).performClick();
        Activity hiking = AppDriver.next(rank);
        await(hiking, "Next walk: the west hills");
        assertTrue(texts(hiking).contains("Hiking\nWeekend walks in the hills\n"));
        assertTrue(texts(hiking).contains("alice\n2024-05-06 18:00:00\nNext walk: the west hills\nbob\n"));

        rank.findViewById(R.id.iv_rank2_container).performClick();
        Activity reading = AppDriver.next(rank);
        await(reading, "Join");
        reading.findViewById(R.id.tv_circle_join).performClick();
        await(reading, "Your request to join was sent");
        await(reading, "Waiting for review");
        assertFalse(reading.findViewById(R.id.tv_circle_join).isEnabled());
    }

    /** C3: the creator lets one request in (a member now) and turns one down, each with its own message; invites a user. */
    @Test
    public void creatorReviewsJoinRequestsAndInvites() throws Exception {
        Activity rank = open(signIn("alice"), "Circle ranking");
        await(rank, "Reading");
        rank.findViewById(R.id.iv_rank1_container).performClick();
        Activity circle = AppDriver.next(rank);
        await(circle, "2 members");
        circle.findViewById(R.id.tv_circle_members).performClick();
        Activity members = AppDriver.next(circle);
        await(members, "dave");
        assertTrue(texts(members).contains("[Owner]alice\nbob\n"));

        review(members, "carol", "Let in");
        await(members, "Let in: now a member");
        await(members, "3 members");
        assertTrue(texts(members).contains("bob\ncarol\n"));
        review(members, "dave", "Turn down");
        await(members, "Request turned down");
        assertEquals(View.GONE, members.findViewById(R.id.tv_review_hint).getVisibility());

        row(members, "Invite").performClick();
        Activity invite = AppDriver.next(members);
        assertTrue(invite instanceof CircleInviteUserListActivity);
        await(invite, "dave");
        row(invite, "dave").performClick();
        await(invite, "dave joined the circle");
    }

    /** C4: users ranked by coins received, the user's own rank, and the city page with the city's users only. */
    @Test
    public void userRankingShowsMyRankAndCity() throws Exception {
        Activity rank = open(signIn("alice"), "User ranking");
        await(rank, "No. 1 in 24 hours");
        assertTrue(texts(rank), texts(rank).contains("bob\n24时获得积分\n80\nalice\n24时获得积分\n120\ncarol\n24时获得积分\n10\n"));
        ((ViewPager) rank.findViewById(R.id.vp_fragment)).setCurrentItem(3);
        settle(rank);
        await(rank, "No. 1 in the city");
        assertTrue(texts(rank).contains("carol\n24时获得积分\n10\n"));
        assertFalse(texts(rank).contains("bob"));
        rank.findViewById(R.id.iv_rank1_container).performClick();
        assertEquals(PersonalCenterActivity.class.getName(), shadowOf(rank).getNextStartedActivity().getComponent().getClassName());
    }

    /** C5: users are found by name, followed, and their page opens. */
    @Test
    public void searchFriendsFollowsAndOpensUser() throws Exception {
        Activity search = open(signIn("alice"), "Search friends");
        ((EditText) search.findViewById(R.id.fragment_info_search_edittext)).setText("bo");
        await(search, "bob\nFollow\n");
        search.findViewById(R.id.tv_follow).performClick();
        await(search, "bob\nFollowing\n");
        row(search, "bob").performClick();
        assertTrue(texts(AppDriver.next(search)).contains("bob\n上海"));
    }

    /** C6 + C7: my QR code (sharing answers cancelled); scanning it opens my page, scanning another code does not. */
    @Test
    public void myCodeScansToMyPage() throws Exception {
        Activity home = signIn("alice");
        Activity myCode = open(home, "My QR code");
        ImageView code = myCode.findViewById(R.id.iv_user_code);
        AppDriver.waitFor(() -> code.getDrawable() != null);
        assertTrue(texts(myCode).contains("alice"));
        textView(myCode.getWindow().getDecorView(), "Share").performClick();
        await(myCode, "Share cancelled");

        QRCodeView.setCameraFrame(QRCodeEncoder.syncEncodeQRCode("https://example.com", 300));
        Activity scan = open(home, "Scan");
        AppDriver.advance(Duration.ofSeconds(1));
        assertTrue(texts(scan).contains("This is not a user's code"));
        QRCodeView.setCameraFrame(((BitmapDrawable) code.getDrawable()).getBitmap());
        AppDriver.advance(Duration.ofSeconds(1));
        AppDriver.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Activity page = AppDriver.next(scan);
        assertTrue(page instanceof PersonalCenterActivity);
        assertTrue(texts(page).contains("alice\n北京"));
    }

    /** C8: the question-and-answer topics with their counts. */
    @Test
    public void qaTopicsAreListed() throws Exception {
        Activity topics = open(signIn("alice"), "Q&A topics");
        await(topics, "Travel\n12 follow · 3 questions\nWhere to go and how\n");
        assertTrue(texts(topics).contains("Books"));
    }

    private static Activity signIn(String name) throws Exception {
        Activity guide = AppDriver.launch();
        guide.findViewById(R.id.tv_skip).performClick();
        Activity login = AppDriver.next(guide);
        ((EditText) login.findViewById(R.id.et_complete_input)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.bt_login_login).performClick();
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return AppDriver.next(login);
    }

    /** Taps the entry with this title on a home page and starts the screen it opens. */
    private static Activity open(Activity home, String entry) {
        textView(home.getWindow().getDecorView(), entry).performClick();
        return AppDriver.next(home);
    }

    /** Taps the review button of the user's request, then the popup's action. */
    private static void review(Activity members, String user, String action) {
        RecyclerView requests = members.findViewById(R.id.rv_member_review);
        for (int i = 0; i < requests.getChildCount(); i++) {
            View row = requests.getChildAt(i);
            if (textView(row, user) != null) {
                row.findViewById(R.id.tv_handle).performClick();
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        textView(popup.getContentView(), action).performClick();
    }

    /** The list row (or grid cell) that shows the text. */
    private static View row(Activity activity, String text) {
        return (View) textView(activity.getWindow().getDecorView(), text).getParent();
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets a page scroll of the pager end: draws frames while the clock moves on. */
    private static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            AppDriver.advance(Duration.ofMillis(100));
            decor.draw(canvas);
        }
    }

    /** Waits until the screen shows the text. */
    private static void await(Activity activity, String text) throws InterruptedException {
        try {
            AppDriver.waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + texts(activity));
        }
    }

    private static String texts(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
    }
}
