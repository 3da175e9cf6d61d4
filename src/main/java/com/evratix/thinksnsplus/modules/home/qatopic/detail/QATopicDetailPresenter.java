/*
 * Fetches the topic named by the view's current id and passes it to setTopic. Errors show as a
 * snackbar: the server's message on a refusal, and a generic network message otherwise.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * Loads the topic of the view from the server.
 */
public class QATopicDetailPresenter extends AppBasePresenter<QATopicDetailContract.View> implements QATopicDetailContract.Presenter {
    public QATopicDetailPresenter(QATopicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestTopic() {
        // The id is read from the view when this is called, so it comes from the fragment's
        // arguments; a missing id reaches the repository as null.
        addSubscrebe(mBaseDynamicRepository.getQATopicDetail(mRootView.getTopicId()).subscribe(new BaseSubscribeForV2<QATopicListBean>() {
            @Override
            protected void onSuccess(QATopicListBean data) {
                mRootView.setTopic(data);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }
}
