/*
 * Opens the system picker for any video type on first creation, gets a file path for the picked
 * item from PhotoSelectorImpl.toFile, reads its width, height and duration, and starts
 * TrimmerActivity with it and a send bean. The object under REVIEWED decides the rest: a GoodsBean
 * or KownledgeBean goes onto the send bean, a CircleListBean goes to the trimmer apart.
 * Cancelling, an IOException from toFile and a successful pick all end in finish.
 */
package com.evratix.thinksnsplus.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.shortvideo.clipe.TrimmerActivity;
import com.zycx.shortvideo.media.VideoInfo;

import java.io.IOException;
import java.io.Serializable;

/**
 * Picks a video from the device's storage (the system's picker) for a post, which may review goods
 * or knowledge or go into a circle, and opens the trimmer with it.
 */
public class VideoSelectActivity extends AppCompatActivity {
    private static final String REVIEWED = "reviewed";
    private static final int REQUEST_CODE_VIDEO = 1003;

    /** isNotDynamic: false, the video is for a post. */
    public static void startVideoSelectActivity(Activity activity, boolean isNotDynamic, Serializable reviewed) {
        // Only the reviewed object goes into the intent; null is allowed and leaves the send bean
        // empty and the circle null.
        activity.startActivity(new Intent(activity, VideoSelectActivity.class).putExtra(REVIEWED, reviewed));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the earlier picker request is still pending and
        // its result arrives here, so asking again would open a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_CODE_VIDEO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path;
            try {
                path = PhotoSelectorImpl.toFile(this, data.getData(), ".mp4");
            } catch (IOException e) {
                finish();
                return;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            // Width, height and duration (in milliseconds) come from the file's metadata, each 0
            // when the key is missing.
            VideoInfo video = new VideoInfo(path, null, number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                    number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), number(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION));
            SendDynamicDataBean sendData = new SendDynamicDataBean();
            Serializable reviewed = getIntent().getSerializableExtra(REVIEWED);
            if (reviewed instanceof GoodsBean) {
                sendData.setGoodsBean((GoodsBean) reviewed);
            } else if (reviewed instanceof KownledgeBean) {
                sendData.setmKownledgeBean((KownledgeBean) reviewed);
            }
            TrimmerActivity.startWithVideo(this, video, sendData, reviewed instanceof CircleListBean ? (CircleListBean) reviewed : null);
        }
        finish();
    }

    private static int number(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        // For example, a width of "1920" gives 1920, and a file with no height entry gives 0.
        return value == null ? 0 : Integer.parseInt(value);
    }
}
