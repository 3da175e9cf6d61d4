package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMCallManager;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The chat and profile jobs from the message and mine pages of home, signed in as alice (bob for the certification and the message page). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatProfileTest extends AppTestBase {
    /** P5 + P7: a new name and an added tag show when the profile is opened again; a tapped tag of mine is removed. */
    @Test
    public void profileNameAndTagsShowAfterReopening() throws Exception {
        // Signs in by phone number; this one is alice's.
        Activity home = AppDriver.signIn("13800000001");
        Activity profile = AppDriver.open(home, R.id.ll_mine, R.string.user_info_edit);
        ((EditText) profile.findViewById(R.id.et_user_name)).setText("alicia");
        profile.findViewById(R.id.ll_tag_container).performClick();
        Activity tags = AppDriver.next(profile);
        // The tags load from the server, so the test waits before the first tap.
        AppDriver.waitFor(() -> AppDriver.find(tags, "Music") != null);
        AppDriver.find(tags, "Music").performClick();
        AppDriver.find(tags, "Travel").performClick();
        View myTags = tags.findViewById(R.id.fl_my_tags);
        AppDriver.waitFor(() -> AppDriver.find(myTags, "Travel") != null);
        AppDriver.find(myTags, "Travel").performClick();
        // Both conditions sit in one wait: Travel gone from my tags and Music kept. A removal that
        // took the wrong tag fails here.
        AppDriver.waitFor(() -> AppDriver.find(myTags, "Travel") == null && AppDriver.find(myTags, "Music") != null);
        // The tag screen is closed without a save of its own, so the tags reach the server only
        // through the profile's Save below.
        tags.finish();
        AppDriver.click(profile, "Save");
        // Save counts as done once the profile screen finishes.
        AppDriver.waitFor(profile::isFinishing);

        // Opened again from home, so the name and tags come back from what was saved, not from the
        // old screen.
        Activity again = AppDriver.open(home, R.id.ll_mine, R.string.user_info_edit);
        assertEquals("alicia", ((EditText) again.findViewById(R.id.et_user_name)).getText().toString());
        AppDriver.waitFor(() -> AppDriver.find(again.findViewById(R.id.fl_tags), "Music") != null);
    }

    /** P4: a picked picture is uploaded and becomes the avatar, which the preview shows when opened again. */
    @Test
    public void avatarChangeShowsAfterReopening() throws Exception {
        Activity home = AppDriver.signIn("13800000001");
        Activity preview = AppDriver.open(home, R.id.ll_mine, R.string.user_info_avatar);
        ImageView image = preview.findViewById(R.id.iv_portrait_preview);
        AppDriver.waitFor(() -> image.getDrawable() != null);
        // Before the change the preview's drawable is not a BitmapDrawable. This makes the later
        // instanceof check show that the new avatar arrived.
        assertFalse(image.getDrawable() instanceof BitmapDrawable);
        preview.findViewById(R.id.btn_change_portrait).performClick();
        File picture = new File(preview.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The picture is 40 by 30, not square, so the square check at the end shows the app
            // cut it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric starts no picker, so the picked file is handed back by hand to the intent
        // the change button started.
        shadowOf(preview).receiveResult(shadowOf(preview).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        AppDriver.waitFor(() -> AppDriver.find(preview, preview.getString(R.string.avatar_changed)) != null);
        preview.finish();

        Activity again = AppDriver.open(home, R.id.ll_mine, R.string.user_info_avatar);
        ImageView shown = again.findViewById(R.id.iv_portrait_preview);
        AppDriver.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
        Bitmap avatar = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals("the picture cut square", avatar.getWidth(), avatar.getHeight());
    }

    /** P8 (bob, not certified yet): an empty field is refused with the tip naming it; a filled form is sent and waits for review. */
    @Test
    public void certificationRefusesEmptyFieldThenWaitsForReview() throws Exception {
        Activity home = AppDriver.signIn("13800000002");
        Activity profile = AppDriver.open(home, R.id.ll_mine, R.string.user_info_edit);
        TextView status = profile.findViewById(R.id.tv_go_certification);
        // Waits until the status reads not certified before tapping, so the popup is the one
        // offered in that state.
        AppDriver.waitFor(() -> profile.getString(R.string.certification_none).contentEquals(status.getText()));
        status.performClick();
        AppDriver.popupClick(profile.getString(R.string.certification_personage));
        Activity form = AppDriver.next(profile);
        ((EditText) form.findViewById(R.id.tv_name)).setText("Alice Li");
        // Sent with the id card and the phone both empty. The tip names the id card, so that field
        // is checked before the phone.
        form.findViewById(R.id.bt_to_send).performClick();
        TextView tip = form.findViewById(R.id.tv_error_tip);
        assertEquals(form.getString(R.string.certification_field_empty_format, form.getString(R.string.certification_id_card)), tip.getText().toString());
        ((EditText) form.findViewById(R.id.tv_id_card)).setText("110101199001011234");
        ((EditText) form.findViewById(R.id.tv_phone)).setText("13800000002");
        form.findViewById(R.id.bt_to_send).performClick();
        TextView hint = form.findViewById(R.id.tv_status_hint);
        AppDriver.waitFor(() -> form.getString(R.string.certification_waiting).contentEquals(hint.getText()));
        // Closes the old profile so the reopened one loads the certification status again.
        profile.finish();
        Activity again = AppDriver.open(home, R.id.ll_mine, R.string.user_info_edit);
        TextView shown = again.findViewById(R.id.tv_go_certification);
        AppDriver.waitFor(() -> again.getString(R.string.certification_waiting).contentEquals(shown.getText()));
    }

    /** P6 + P1: the picker finds users by name; the picked one's chat opens from the message page and sends a message. */
    @Test
    public void pickedUserChatSendsMessage() throws Exception {
        Activity home = AppDriver.signIn("13800000001");
        // The keyword "bo" must narrow the list to exactly one user; pickUser waits for a count of
        // 1.
        Activity chat = pickUser(home, AppDriver.open(home, R.id.ll_message, R.string.chat_new), "bo");
        AppDriver.waitFor(() -> AppDriver.find(chat, "bob") != null);
        ((EditText) chat.findViewById(R.id.et_chat_input)).setText("hi bob");
        chat.findViewById(R.id.bt_chat_send).performClick();
        AppDriver.waitFor(() -> AppDriver.find(chat.findViewById(R.id.rv_chat_messages), "hi bob") != null);
    }

    /** P3: from a chat's info, adding a user makes a group of three, which its owner renames. */
    @Test
    public void chatInfoMakesGroupAndRenamesIt() throws Exception {
        Activity home = AppDriver.signIn("13800000001");
        Activity chat = pickUser(home, AppDriver.open(home, R.id.ll_message, R.string.chat_new), "bob");
        AppDriver.click(chat, chat.getString(R.string.chat_info));
        Activity info = AppDriver.next(chat);
        AppDriver.waitFor(() -> AppDriver.find(info, "bob") != null);
        // tap, not performClick, so the work the click posts has run before next().
        tap(info.findViewById(R.id.iv_add_user));
        Activity group = pickUser(info, AppDriver.next(info), "carol");
        AppDriver.click(group, group.getString(R.string.chat_info));
        Activity groupInfo = AppDriver.next(group);
        // 3 members: alice, bob and carol.
        String members = groupInfo.getString(R.string.chat_group_members_format, 3);
        AppDriver.waitFor(() -> AppDriver.find(groupInfo, members) != null);
        tap(groupInfo.findViewById(R.id.ll_group_name));
        // The rename dialog's only edit box is the first child of its custom panel.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Trip");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> AppDriver.find(groupInfo, "Trip") != null);
    }

    /** P10 + P3: bob, added to carol's group, finds it and an earlier chat with dave on the message page; he opens the group's chat and info and leaves it. */
    @Test
    public void messagePageListsChatsAndMemberLeavesGroup() throws Exception {
        // The group is made through the API as carol, with member 2 (bob), before bob signs in.
        // This way his message page lists it on its first load.
        String group = AppDriver.api("POST", "api/v2/im/groups", "{\"name\":\"Hike\",\"members\":[2]}", "carol")
                .getAsJsonObject().get("id").getAsString();
        // Sent before the sign-in so the message page has a chat with dave to list.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("hi dave", "4"));
        Activity home = AppDriver.signIn("13800000002");
        Activity chat = AppDriver.open(home, R.id.ll_message, "Hike");
        // The list holding the Hike row is kept here so dave can be looked up on it after the
        // group is left.
        View page = (View) AppDriver.find(home, "Hike").getParent();
        AppDriver.click(chat, chat.getString(R.string.chat_info));
        Activity info = AppDriver.next(chat);
        TextView leave = info.findViewById(R.id.tv_delete_group);
        // The button's label is set only after membership loads; leave is the label a member who
        // is not the owner sees.
        AppDriver.waitFor(() -> info.getString(R.string.chat_group_leave).contentEquals(leave.getText()));
        tap(leave);
        AppDriver.waitFor(info::isFinishing);
        // Only carol is left after bob leaves.
        assertEquals(1, AppDriver.api("GET", "api/v2/im/groups/" + group, null, "carol").getAsJsonObject().get("affiliations").getAsJsonArray().size());

        AppDriver.waitFor(() -> AppDriver.find(page, "dave") != null);
        AppDriver.click(page, "dave");
        Activity earlier = AppDriver.next(home);
        AppDriver.waitFor(() -> AppDriver.find(earlier.findViewById(R.id.rv_chat_messages), "hi dave") != null);
    }

    /** Searches the picker, picks the user with this name, hands the result back and starts the screen it opens. */
    static Activity pickUser(Activity from, Activity picker, String keyword) throws Exception {
        RecyclerView list = picker.findViewById(R.id.swipe_target);
        // Waiting for more than one row first means the later count of 1 comes from the search,
        // not from a half-loaded list.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 1);
        ((EditText) picker.findViewById(R.id.fragment_info_search_edittext)).setText(keyword);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Without a draw pass the RecyclerView has no child views. Measuring and laying it out on
        // a 1000 by 1000 area creates the single row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // The picker's result is passed back by hand to the screen that started it, which then
        // opens the next screen.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return AppDriver.next(from);
    }

    /** P2: an incoming video call rings, is answered (mute works while in call) and hung up, which ends it and closes the screen. */
    @Test
    public void incomingCallIsAnsweredAndHungUp() throws Exception {
        Activity home = AppDriver.signIn("13800000001");
        EMCallManager calls = EMClient.getInstance().callManager();
        // A video call from user 2, whom the call screen names bob.
        calls.receiveCall(home, "2", EMCallManager.TYPE_VIDEO);
        Activity call = AppDriver.next(home);
        TextView state = call.findViewById(R.id.tv_call_state);
        assertEquals(call.getString(R.string.call_incoming), state.getText().toString());
        // The caller's name loads after the screen opens.
        AppDriver.waitFor(() -> AppDriver.find(call, "bob") != null);
        tap(call.findViewById(R.id.btn_answer_call));
        // Checked with no wait: tap has already run what the answer posted.
        assertEquals(call.getString(R.string.call_in_progress), state.getText().toString());
        tap(call.findViewById(R.id.iv_mute));
        assertTrue(calls.isVoicePaused());
        tap(call.findViewById(R.id.btn_hangup_call));
        assertTrue(call.isFinishing());
        assertEquals(EMCallStateChangeListener.CallState.IDLE, calls.getCallState());
    }

    /** A tap, then what it posted runs (the bindings take one tap at a time). */
    static void tap(View view) {
        view.performClick();
        // Runs everything posted to the main looper, so checks right after a tap see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
