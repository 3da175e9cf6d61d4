/*
 * Collects an invite code and hands it, trimmed, to the presenter. The presenter answers through
 * error tips, the button state and the success call. Success and the Skip action share one exit,
 * goNext, so both leave the screen the same way whether the user is registering or came from the
 * mine page.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoFragment;

/**
 * An invite code field, sent with the button; Skip (toolbar right) goes on without one.
 */
public class FillInviteCodeFragment extends TSFragment<FillInviteCodeContract.Presenter> implements FillInviteCodeContract.View {
    private EditText mEtInviteCode;
    private TextView mTvErrorTip;
    private Button mBtSure;

    public static FillInviteCodeFragment newInstance(Bundle bundle) {
        FillInviteCodeFragment fragment = new FillInviteCodeFragment();
        // The bundle may be null, and goNext checks for that before reading the auth.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_fill_invite_code;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.invite_code_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.invite_code_skip);
    }

    @Override
    protected void initView(View rootView) {
        mEtInviteCode = rootView.findViewById(R.id.et_invite_code);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        mBtSure = rootView.findViewById(R.id.bt_sure);
        mBtSure.setOnClickListener(v -> mPresenter.fillInviteCode(mEtInviteCode.getText().toString().trim()));
    }

    @Override
    protected void setRightClick() {
        goNext();
    }

    @Override
    public void showErrorTips(String tip) {
        mTvErrorTip.setText(tip);
        // INVISIBLE rather than GONE keeps the tip's space, so clearing the tip does not shift the
        // layout.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(tip) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setSureBtEnabled(boolean enabled) {
        mBtSure.setEnabled(enabled);
    }

    @Override
    public void fillInviteCodeSuccess(String message) {
        showMessage(message);
        goNext();
    }

    /** Registering (the auth came along): complete the user's info next; else back. */
    private void goNext() {
        // Only a serializable auth in the arguments means registration. In that case the whole
        // bundle, third-party info included, goes on to the info screen; without it the screen
        // just closes.
        if (getArguments() != null && getArguments().getSerializable(CompleteUserInfoFragment.BUNDLE_AUTH) != null) {
            CompleteUserInfoActivity.launch(mActivity, getArguments());
        }
        // The screen is finished in both cases, so pressing back from the info screen does not
        // return here.
        mActivity.finish();
    }
}
