/*
 * Checks and sends an invite code, keeping the send button disabled while a request runs.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.text.TextUtils;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

public class FillInviteCodePresenter extends AppBasePresenter<FillInviteCodeContract.View> implements FillInviteCodeContract.Presenter {

    @Inject
    public FillInviteCodePresenter(FillInviteCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void fillInviteCode(String inviteCode) {
        // An empty code shows a tip and sends nothing. The fragment trims first, so a code of only
        // spaces counts as empty.
        if (TextUtils.isEmpty(inviteCode)) {
            mRootView.showErrorTips(mContext.getString(R.string.invite_code_empty));
            return;
        }
        mRootView.showErrorTips("");
        // The button is disabled before sending so a second tap cannot send the code twice. Only a
        // failure enables it again.
        mRootView.setSureBtEnabled(false);
        addSubscrebe(getUserInfoRepository().fillInviteCode(inviteCode).subscribe(new BaseSubscribeForV2<BaseJsonV2<Object>>() {
            @Override
            protected void onSuccess(BaseJsonV2<Object> data) {
                // The view is told with the first line of the server's message.
                mRootView.fillInviteCodeSuccess(data.getMessage().get(0));
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.setSureBtEnabled(true);
                mRootView.showErrorTips(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                // A network exception is treated as a failure with code 0, so the button is
                // enabled again in that case too.
                onFailure(mContext.getString(R.string.err_net_not_work), 0);
            }
        }));
    }
}
