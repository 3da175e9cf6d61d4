/*
 * Runs one voice or video call through the chat SDK's call manager. initView reads the other
 * user's id and the call direction from the arguments, shows the id and then the user's name once
 * it loads, attaches the two surfaces and registers this fragment as the call state listener
 * before an outgoing call is dialed. showControls switches the button rows between ringing,
 * dialing and connected; the SDK's ACCEPTED state starts the timer and shows the in-call controls,
 * DISCONNECTED stops it and finishes the activity. The voice subclass overrides isVideoCall to
 * hide the pictures and the camera switch and to dial a voice call instead.
 */
package com.evratix.thinksnsplus.modules.chat.call.video;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.call.BaseCallActivity;
import com.evratix.thinksnsplus.widget.chat.MyChronometer;
import com.hyphenate.chat.EMCallManager;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.media.EMCallSurfaceView;

/**
 * A call with another user through the chat SDK: an incoming one is answered or refused, an
 * outgoing one is made on opening; either is hung up. Mute, hands-free and the camera switch
 * while it runs; a tap on the pictures shows or hides the controls.
 */
public class VideoCallFragment extends TSFragment<IBasePresenter> implements EMCallStateChangeListener {
    View mIvBg;
    ImageView mIvExitFullScreen;
    EMCallSurfaceView mOppositeSurface;
    EMCallSurfaceView mLocalSurface;
    RelativeLayout mLayoutSurfaceContainer;
    TextView mTvNick;
    TextView mTvCallState;
    MyChronometer mChronometer;
    LinearLayout mLlTopContainer;
    ImageView mIvMute;
    LinearLayout mLlMute;
    ImageView mBtnRefuseCall;
    LinearLayout mLlRefuseCall;
    ImageView mBtnHangupCall;
    LinearLayout mLlHangupCall;
    ImageView mBtnAnswerCall;
    LinearLayout mLlAnswerCall;
    ImageView mIvHandsfree;
    LinearLayout mLlHandsfree;
    ImageView mIvSwitchCamera;
    LinearLayout mLlSwitchCamera;
    LinearLayout mLlBottomContainer;
    TextView mTvNetworkStatus;
    RelativeLayout mRlBtnContainer;

    /**
     * The client's call manager, taken when the fragment is constructed; every call action, the
     * surfaces and the listener registration go through this one reference.
     */
    private final EMCallManager mCallManager = EMClient.getInstance().callManager();

    public static VideoCallFragment newInstance(Bundle bundle) {
        VideoCallFragment fragment = new VideoCallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The voice subclass returns false here; the value picks the visible surfaces, the camera
     * switch and which SDK dial method initView uses.
     */
    protected boolean isVideoCall() {
        return true;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_call;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The user id arrives as a string and must parse as a long, or Long.parseLong below throws
        // NumberFormatException before any call is placed.
        String username = getArguments().getString(BaseCallActivity.BUNDLE_USERNAME);
        boolean incoming = getArguments().getBoolean(BaseCallActivity.BUNDLE_IS_COMING_CALL);
        mTvNick.setText(username);
        // Only a successful load replaces the shown text with the user's name; on failure the raw
        // id stays on screen.
        AppApplication.AppComponentHolder.getAppComponent().userInfoRepository().getSpecifiedUserInfo(Long.parseLong(username))
                .compose(bindToLifecycle()).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                mTvNick.setText(data.getName());
            }
        });
        mLayoutSurfaceContainer.setVisibility(isVideoCall() ? View.VISIBLE : View.GONE);
        mLlSwitchCamera.setVisibility(isVideoCall() ? View.VISIBLE : View.GONE);
        // Surfaces are attached for voice calls too, where their container is simply hidden.
        mCallManager.setSurfaceView(mLocalSurface, mOppositeSurface);
        // Registering before makeVideoCall or makeVoiceCall means the state changes of an outgoing
        // call are received from its start.
        mCallManager.addCallStateChangeListener(this);
        if (incoming) {
            mTvCallState.setText(R.string.call_incoming);
        } else {
            mTvCallState.setText(R.string.call_calling);
            if (isVideoCall()) {
                mCallManager.makeVideoCall(username);
            } else {
                mCallManager.makeVoiceCall(username);
            }
        }
        // Incoming: answer and refuse only; outgoing: hang up only; in both, mute, hands-free and
        // the timer stay hidden until ACCEPTED calls showControls(false, true).
        showControls(incoming, false);
    }

    /** Answer and refuse while ringing, the in-call controls once connected, hang up otherwise. */
    private void showControls(boolean ringing, boolean connected) {
        mLlAnswerCall.setVisibility(ringing ? View.VISIBLE : View.GONE);
        mLlRefuseCall.setVisibility(ringing ? View.VISIBLE : View.GONE);
        mLlHangupCall.setVisibility(ringing ? View.GONE : View.VISIBLE);
        mLlMute.setVisibility(connected ? View.VISIBLE : View.GONE);
        mLlHandsfree.setVisibility(connected ? View.VISIBLE : View.GONE);
        mChronometer.setVisibility(connected ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_answer_call:
                mCallManager.answerCall();
                break;
            case R.id.btn_refuse_call:
                mCallManager.rejectCall();
                break;
            case R.id.btn_hangup_call:
                mCallManager.endCall();
                break;
            case R.id.iv_mute:
                // The icon's selected state is the mute flag: selected means voice transfer is
                // paused, so a tap resumes it, and the flag is flipped afterwards.
                if (mIvMute.isSelected()) {
                    mCallManager.resumeVoiceTransfer();
                } else {
                    mCallManager.pauseVoiceTransfer();
                }
                mIvMute.setSelected(!mIvMute.isSelected());
                break;
            case R.id.iv_handsfree:
                // The flag flips first and the speakerphone is then set to the new value, so icon
                // and audio route stay in step.
                mIvHandsfree.setSelected(!mIvHandsfree.isSelected());
                ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(mIvHandsfree.isSelected());
                break;
            case R.id.iv_switch_camera:
                mCallManager.switchCamera();
                // The selected state only toggles the icon; it does not track which camera is
                // active beyond the count of taps.
                mIvSwitchCamera.setSelected(!mIvSwitchCamera.isSelected());
                break;
            default:
                // Any other clicked view, such as the picture area, shows or hides both bars
                // together, keyed on the bottom bar's current visibility.
                boolean shown = mLlBottomContainer.getVisibility() == View.VISIBLE;
                mLlBottomContainer.setVisibility(shown ? View.GONE : View.VISIBLE);
                mLlTopContainer.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onCallStateChanged(CallState callState) {
        if (callState == CallState.ACCEPTED) {
            mTvCallState.setText(R.string.call_in_progress);
            showControls(false, true);
            // The timer counts from acceptance, not from the screen's opening: its base is set to
            // now just before it starts.
            mChronometer.setBase(SystemClock.elapsedRealtime());
            mChronometer.start();
        } else if (callState == CallState.DISCONNECTED) {
            // Whichever side ends the call, the timer stops and the hosting activity finishes,
            // closing the call screen.
            mChronometer.stop();
            mTvCallState.setText(R.string.call_ended);
            getActivity().finish();
        }
    }

    @Override
    public void onBackPressed() {
        // the call screen stays until the call is refused or hung up
    }

    @Override
    public void onDestroy() {
        // The manager belongs to the client singleton, so without removal it would keep calling
        // this fragment after it is destroyed.
        mCallManager.removeCallStateChangeListener(this);
        super.onDestroy();
    }
}
