package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class NewMsgTipSettingPresenter extends AppBasePresenter<NewMsgTipSettingContract.View> implements NewMsgTipSettingContract.Presenter {

    @Inject
    public NewMsgTipSettingPresenter(NewMsgTipSettingContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean isTipOn(String tip) {
        return !Boolean.FALSE.equals(SharePreferenceUtils.getObject(mContext, tip));
    }

    @Override
    public void setTipOn(String tip, boolean on) {
        SharePreferenceUtils.saveObject(mContext, tip, on);
    }
}
