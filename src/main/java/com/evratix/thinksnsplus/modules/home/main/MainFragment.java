/*
 * Fills the home tab. initData sets the greeting, adds the send-video entry for a signed-in user,
 * and lists the user's posts. showMyDynamics runs once there and again on each
 * EVENT_SEND_DYNAMIC_TO_LIST event. Each run rereads the whole post cache and rebuilds only the
 * post entries, which mDynamicEntries tracks, so the greeting and the video entry stay in place.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: greets the signed-in user or the visitor; for a user, sending a video post, and the
 * user's posts from the feed cache (sending, not sent or published; a circle's are listed in their
 * circle): a post opens its detail.
 */
public class MainFragment extends HomePageFragment {
    /**
     * Holds only the post rows added by the last rebuild, so they can be removed without touching
     * other entries.
     */
    private final List<View> mDynamicEntries = new ArrayList<>();

    @Override
    protected String setCenterTitle() {
        return getString(R.string.home);
    }

    @Override
    protected boolean useEventBus() {
        // Must be true for the @Subscriber method below to receive the send event.
        return true;
    }

    @Override
    protected void initData() {
        AuthBean auth = AppApplication.getCurrentLoginAuth();
        // A visitor, or a login whose user is null, gets the tourist text; otherwise the user's
        // name is filled into the welcome format.
        mTvPageContent.setText(auth == null || auth.getUser() == null ? getString(R.string.home_welcome_tourist)
                : getString(R.string.home_welcome_format, auth.getUser().getName()));
        if (auth != null) {
            addEntry(R.string.send_video, v -> VideoSelectActivity.startVideoSelectActivity(mActivity, false, null));
        }
        // The argument is ignored, so null is passed here; every run rebuilds from the cache
        // rather than from one changed post.
        showMyDynamics(null);
    }

    @Subscriber(tag = BackgroundTaskHandler.EVENT_SEND_DYNAMIC_TO_LIST)
    public void showMyDynamics(DynamicDetailBean changed) {
        // Each old row is removed through its parent before new ones are added, so posts are not
        // listed twice after an event.
        for (View entry : mDynamicEntries) {
            ((ViewGroup) entry.getParent()).removeView(entry);
        }
        mDynamicEntries.clear();
        for (DynamicDetailBean dynamic : new DynamicDetailBeanGreenDaoImpl(mActivity.getApplication()).getMultiDataFromCache()) {
            // Skips posts with no author id, posts by another user, and posts whose topics are
            // set.
            if (dynamic.getUser_id() == null || dynamic.getUser_id() != AppApplication.getMyUserId() || dynamic.getTopics() != null) {
                continue;
            }
            // The title is a placeholder that the next step replaces. The click opens the detail
            // for the post captured in this rebuild.
            TextView entry = addEntry(R.string.dynamic_detail, v -> DynamicDetailActivity.startDynamicDetailActivity(getContext(), dynamic));
            int state = dynamic.getState();
            // SEND_SUCCESS shows the content as it is, and SEND_ING wraps it in the sending
            // format. Any other state uses the unsent format, so a post in state SEND_ING reads as
            // the sending text around its content.
            entry.setText(state == DynamicDetailBean.SEND_SUCCESS ? dynamic.getFeed_content() : getString(
                    state == DynamicDetailBean.SEND_ING ? R.string.dynamic_sending_format : R.string.dynamic_unsent_format, dynamic.getFeed_content()));
            mDynamicEntries.add(entry);
        }
    }
}
