/*
 * Shows the video's file name beside a filter chosen from a horizontal list of every
 * MagicFilterType, then on the right title button returns the path or starts the post screen. The
 * video is read from the arguments on each use, so handleNewIntent just merges new extras and
 * redraws; mFilter is the only other state.
 */
package com.evratix.thinksnsplus.modules.shortvideo.clipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.shortvideo.adapter.EffectFilterAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zycx.shortvideo.filter.helper.MagicFilterType;
import com.zycx.shortvideo.media.VideoInfo;

import java.io.File;
import java.util.Arrays;

/**
 * The video before it is posted: its file, and the filters to show it with. Next goes on to the
 * send-post screen, with the circle it goes into (or, for another screen's video, answers its path).
 */
public class TrimmerFragment extends TSFragment<IBasePresenter> {
    private TextView mTvVideo;
    private MagicFilterType mFilter = MagicFilterType.NONE;

    public static TrimmerFragment newInstance(Bundle bundle) {
        TrimmerFragment fragment = new TrimmerFragment();
        // A null bundle becomes an empty one because getPath, handleNewIntent and setRightClick
        // all call getArguments() with no null check.
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_trimmer;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.trimmer);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.trimmer_next);
    }

    @Override
    protected void initView(View rootView) {
        mTvVideo = rootView.findViewById(R.id.tv_video);
        RecyclerView filters = rootView.findViewById(R.id.rv_filter);
        filters.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        EffectFilterAdapter adapter = new EffectFilterAdapter(getContext(), R.layout.item_effect_filter, Arrays.asList(MagicFilterType.values()));
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter holds values() in order, so position equals enum index: a tap on the
                // third row, position 2, picks values()[2].
                mFilter = MagicFilterType.values()[position];
                showVideo();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        filters.setAdapter(adapter);
        showVideo();
    }

    private String getPath() {
        VideoInfo video = getArguments().getParcelable("video");
        // A VideoInfo under "video" wins; the "path" string is read only when that parcel is
        // absent.
        return video == null ? getArguments().getString("path") : video.getPath();
    }

    private void showVideo() {
        // Only the file's own name is shown, e.g. /videos/clip.mp4 appears as clip.mp4, next to
        // the filter's display name.
        mTvVideo.setText(getString(R.string.trimmer_video_format, new File(getPath()).getName(), mFilter.getDisplayName()));
    }

    /** A video sent to the running trimmer replaces the one shown. */
    public void handleNewIntent(Intent intent) {
        // putAll replaces only the keys the new extras carry; other earlier keys, such as "topic",
        // stay in effect for setRightClick.
        getArguments().putAll(intent.getExtras());
        showVideo();
    }

    @Override
    protected void setRightClick() {
        // A missing "is_not_dynamic" key reads as false, so by default the post screen opens.
        if (getArguments().getBoolean("is_not_dynamic")) {
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", getPath()));
        } else {
            SendDynamicDataBean data = getArguments().getParcelable("send_dynamic_data");
            data = data == null ? new SendDynamicDataBean() : data;
            data.setDynamicType(SendDynamicDataBean.VIDEO_TEXT_DYNAMIC);
            data.setVideoInfo(getArguments().getParcelable("video"));
            data.setCircleListBean(getArguments().getParcelable("topic"));
            SendDynamicActivity.startToSendDynamicActivity(getContext(), data);
        }
        // Runs in both branches; in the first, setResult comes before finish so the caller
        // receives the path.
        mActivity.finish();
    }
}
