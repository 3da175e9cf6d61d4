package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import androidx.fragment.app.Fragment;

/** placeholder: the Q&A topic module (modules/home/qatopic) writes the screen. */
public class QATopicDetailContainerFragment extends Fragment {
    public interface RefreshListener {
        void onRefresh();
    }
}
