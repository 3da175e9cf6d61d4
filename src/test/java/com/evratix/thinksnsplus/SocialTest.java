package com.evratix.thinksnsplus;

import static com.evratix.thinksnsplus.AppDriver.find;
import static com.evratix.thinksnsplus.AppDriver.open;
import static com.evratix.thinksnsplus.AppDriver.texts;
import static com.evratix.thinksnsplus.AppDriver.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.modules.circle.invite.CircleInviteUserListActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;

import org.junit.AfterClass;
import org.junit.Test;

import java.time.Duration;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/** The social jobs C1-C8 from home's find and mine pages, on stubs/stub-data.json's "social" data. */
public class SocialTest extends AppTestBase {
    @AfterClass
    public static void forgetCameraFrame() {
        QRCodeView.setCameraFrame(null);
    }

    /** C1: the find page shows my circles' week rank; the ranking ranks circles by coins of the period and city. */
    @Test
    public void circleRankingRanksByPeriodAndCity() throws Exception {
        Activity home = AppDriver.signIn("alice");
        home.findViewById(R.id.ll_find).performClick();
        waitText(home, "Hiking周榜排名1名");
        Activity rank = open(home, "Circle ranking");
        waitText(rank, "Reading");
        assertTrue(texts(rank), texts(rank).contains("Hiking\n24时获得积分\n120\n"));
        assertTrue(texts(rank).contains("Reading\n24时获得积分\n80\n"));
        rank.findViewById(R.id.tv_week).performClick();
        settle(rank);
        waitText(rank, "Hiking\n7天获得积分\n150\n");
        rank.findViewById(R.id.tv_city).performClick();
        settle(rank);
        waitText(rank, "Hiking\n24时获得积分\n120\n");
        assertFalse(texts(rank).contains("Reading"));
    }

    /** C2: a circle of the ranking opens with its posts; asking to join waits for the creator. */
    @Test
    public void circleDetailShowsPostsAndAsksToJoin() throws Exception {
        Activity rank = open(AppDriver.signIn("carol"), "Circle ranking");
        waitText(rank, "Reading");
        rank.findViewById(R.id.iv_rank1_container).performClick();
        Activity hiking = AppDriver.next(rank);
        waitText(hiking, "Next walk: the west hills");
        assertTrue(texts(hiking).contains("Hiking\nWeekend walks in the hills\n"));
        assertTrue(texts(hiking).contains("alice\n2024-05-06 18:00:00\nNext walk: the west hills\nbob\n"));

        rank.findViewById(R.id.iv_rank2_container).performClick();
        Activity reading = AppDriver.next(rank);
        waitText(reading, "Join");
        reading.findViewById(R.id.tv_circle_join).performClick();
        waitText(reading, "Your request to join was sent");
        waitText(reading, "Waiting for review");
        assertFalse(reading.findViewById(R.id.tv_circle_join).isEnabled());
    }

    /** C3: the creator lets one request in (a member now) and turns one down, each with its own message; invites a user. */
    @Test
    public void creatorReviewsJoinRequestsAndInvites() throws Exception {
        Activity rank = open(AppDriver.signIn("alice"), "Circle ranking");
        waitText(rank, "Reading");
        rank.findViewById(R.id.iv_rank1_container).performClick();
        Activity circle = AppDriver.next(rank);
        waitText(circle, "2 members");
        circle.findViewById(R.id.tv_circle_members).performClick();
        Activity members = AppDriver.next(circle);
        waitText(members, "dave"); // the join requests; the members come in a request of their own
        AppDriver.waitFor(() -> texts(members).contains("[Owner]alice\nbob\n"));

        review(members, "carol", "Let in");
        waitText(members, "Let in: now a member");
        waitText(members, "3 members");
        AppDriver.waitFor(() -> texts(members).contains("bob\ncarol\n"));
        review(members, "dave", "Turn down");
        waitText(members, "Request turned down");
        assertEquals(View.GONE, members.findViewById(R.id.tv_review_hint).getVisibility());

        row(members, "Invite").performClick();
        Activity invite = AppDriver.next(members);
        assertTrue(invite instanceof CircleInviteUserListActivity);
        waitText(invite, "dave");
        row(invite, "dave").performClick();
        waitText(invite, "dave joined the circle");
    }

    /** C4: users ranked by coins received, the user's own rank, and the city page with the city's users only. */
    @Test
    public void userRankingShowsMyRankAndCity() throws Exception {
        Activity rank = open(AppDriver.signIn("alice"), "User ranking");
        waitText(rank, "No. 1 in 24 hours");
        assertTrue(texts(rank), texts(rank).contains("bob\n24时获得积分\n80\nalice\n24时获得积分\n120\ncarol\n24时获得积分\n10\n"));
        ((ViewPager) rank.findViewById(R.id.vp_fragment)).setCurrentItem(3);
        settle(rank);
        waitText(rank, "No. 1 in the city");
        assertTrue(texts(rank).contains("carol\n24时获得积分\n10\n"));
        assertFalse(texts(rank).contains("bob"));
        rank.findViewById(R.id.iv_rank1_container).performClick();
        assertEquals(PersonalCenterActivity.class.getName(), shadowOf(rank).getNextStartedActivity().getComponent().getClassName());
    }

    /** C5: users are found by name, followed, and their page opens. */
    @Test
    public void searchFriendsFollowsAndOpensUser() throws Exception {
        Activity search = open(AppDriver.signIn("alice"), "Search friends");
        ((EditText) search.findViewById(R.id.fragment_info_search_edittext)).setText("bo");
        waitText(search, "bob\nFollow\n");
        search.findViewById(R.id.tv_follow).performClick();
        waitText(search, "bob\nFollowing\n");
        row(search, "bob").performClick();
        assertTrue(texts(AppDriver.next(search)).contains("bob\n上海"));
    }

    /** C6 + C7: my QR code (sharing answers cancelled); scanning it opens my page, scanning another code does not. */
    @Test
    public void myCodeScansToMyPage() throws Exception {
        Activity home = AppDriver.signIn("alice");
        Activity myCode = open(home, "My QR code");
        ImageView code = myCode.findViewById(R.id.iv_user_code);
        AppDriver.waitFor(() -> code.getDrawable() != null);
        assertTrue(texts(myCode).contains("alice"));
        AppDriver.click(myCode, "Share");
        waitText(myCode, "Share cancelled");

        QRCodeView.setCameraFrame(QRCodeEncoder.syncEncodeQRCode("https://example.com", 300));
        Activity scan = open(home, "Scan");
        AppDriver.advance(Duration.ofSeconds(1));
        assertTrue(texts(scan).contains("This is not a user's code"));
        QRCodeView.setCameraFrame(((BitmapDrawable) code.getDrawable()).getBitmap());
        AppDriver.advance(Duration.ofSeconds(1));
        Activity page = AppDriver.next(scan);
        assertTrue(page instanceof PersonalCenterActivity);
        assertTrue(texts(page).contains("alice\n北京"));
    }

    /** C8: the question-and-answer topics with their counts. */
    @Test
    public void qaTopicsAreListed() throws Exception {
        Activity topics = open(AppDriver.signIn("alice"), "Q&A topics");
        waitText(topics, "Travel\n12 follow · 3 questions\nWhere to go and how\n");
        assertTrue(texts(topics).contains("Books"));
    }

    /** Taps the review button of the user's request, then the popup's action. */
    private static void review(Activity members, String user, String action) {
        RecyclerView requests = members.findViewById(R.id.rv_member_review);
        for (int i = 0; i < requests.getChildCount(); i++) {
            View row = requests.getChildAt(i);
            if (find(row, user) != null) {
                row.findViewById(R.id.tv_handle).performClick();
            }
        }
        AppDriver.popupClick(action);
    }

    /** The list row (or grid cell) that shows the text. */
    private static View row(Activity activity, String text) {
        return (View) find(activity, text).getParent();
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
}
