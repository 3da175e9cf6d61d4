package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/** placeholder: the Q&A topic module (modules/home/qatopic) writes the screen. */
public class QATopicDetailActivity extends AppCompatActivity {
    public static void start(Activity activity, String topicId) {
    }
}
