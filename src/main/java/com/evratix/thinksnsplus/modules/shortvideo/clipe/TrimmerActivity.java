/*
 * Opens a video trimming screen. startWithVideo passes a VideoInfo along with topic and
 * send-dynamic data in the extras. startWithPath passes a file path, a minimum duration, a class
 * name and a flag. Both return without starting anything when the video location is empty. The
 * activity hands the whole extras Bundle to TrimmerFragment.newInstance, so the keys written here
 * must match what that fragment reads. Intents delivered later to an existing instance are
 * forwarded to the fragment, and the screen runs full screen at both the window and view level.
 */
package com.evratix.thinksnsplus.modules.shortvideo.clipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.zycx.shortvideo.media.VideoInfo;

/**
 * @Describe 视频剪切
 */

public class TrimmerActivity extends TSActivity {

    public static void startWithVideo(Context context, VideoInfo videoInfo,SendDynamicDataBean sendDynamicDataBean, CircleListBean circleListBean) {
        // A null VideoInfo or an empty path makes the call a silent no-op.
        if (videoInfo == null || TextUtils.isEmpty(videoInfo.getPath())){// 视频地址
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("video",videoInfo);
        // The topic and send-dynamic beans are stored as given, so the fragment may receive null
        // for either.
        bundle.putParcelable("topic",circleListBean);
        bundle.putParcelable("send_dynamic_data", sendDynamicDataBean);
        Intent intent=new Intent(context, TrimmerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     *
     * @param context
     * @param path path
     * @param leastDuration least duration
     * @param isNotDynamic whether the trimmer is not used for sending a dynamic
     */
    public static void startWithPath(Context context, String path,Long leastDuration,boolean isNotDynamic,String className) {
        if (TextUtils.isEmpty(path)){// 视频地址
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("path",path);
        // leastDuration is a boxed Long that is unboxed by putLong, so callers must pass a
        // non-null value.
        bundle.putLong("trimer_time",leastDuration);
        bundle.putString("class_name",className);
        bundle.putBoolean("is_not_dynamic",isNotDynamic);
        Intent intent=new Intent(context, TrimmerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected TrimmerFragment getFragment() {
        // The extras are passed through unchanged. The key set differs depending on which start
        // method launched the activity.
        return TrimmerFragment.newInstance( getIntent().getExtras());
    }
    @Override
    protected void componentInject() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The instanceof check also skips forwarding when no container fragment exists yet.
        if (mContanierFragment instanceof TrimmerFragment){
            ((TrimmerFragment)mContanierFragment).handleNewIntent(intent);
        }
    }

    @Override
    public boolean useViewFullScreen() {
        return true;
    }

    @Override
    public boolean useWindowFullScreen() {
        return true;
    }
}
