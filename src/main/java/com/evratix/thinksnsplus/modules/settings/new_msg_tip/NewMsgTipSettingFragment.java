package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.view.View;
import android.widget.CompoundButton;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * Whether a new message rings and vibrates.
 */
public class NewMsgTipSettingFragment extends TSFragment<NewMsgTipSettingContract.Presenter> implements NewMsgTipSettingContract.View {
    public static final String TIP_SOUND = "new_msg_tip_sound";
    public static final String TIP_VIBRATE = "new_msg_tip_vibrate";

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_new_msg_tip_setting;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.new_msg_tip_title);
    }

    @Override
    protected void initView(View rootView) {
        bindSwitch(rootView.findViewById(R.id.sw_sound), TIP_SOUND);
        bindSwitch(rootView.findViewById(R.id.sw_vibrate), TIP_VIBRATE);
    }

    private void bindSwitch(CompoundButton button, String tip) {
        button.setChecked(mPresenter.isTipOn(tip));
        button.setOnCheckedChangeListener((v, checked) -> mPresenter.setTipOn(tip, checked));
    }
}
