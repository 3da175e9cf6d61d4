/*
 * Binds a video call fragment's layout to its fields and sends clicks on eleven of those views to
 * the fragment's single onViewClicked handler. The constructor looks up each view in source, casts
 * it to the field's type where needed, and attaches a debounced click listener to the clickable
 * ones. Those eleven clickable views are also kept in this object's private fields. unbind must be
 * called at most once after construction: it nulls the fragment's fields and then detaches the
 * listeners through the kept references. A second call throws.
 */
package com.evratix.thinksnsplus.modules.chat.call.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.media.EMCallSurfaceView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.chat.MyChronometer;

public class VideoCallFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. It is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private VideoCallFragment target;

  /**
   * This and the following view fields hold only the views that got a click listener, so unbind
   * can remove the listeners without going back through the fragment.
   */
  private View viewIvBg;

  private View viewIvExitFullScreen;

  private View viewOppositeSurface;

  private View viewLocalSurface;

  private View viewIvMute;

  private View viewBtnRefuseCall;

  private View viewBtnHangupCall;

  private View viewBtnAnswerCall;

  private View viewIvHandsfree;

  private View viewIvSwitchCamera;

  private View viewRlBtnContainer;

  /**
   * Must run on the UI thread with source already holding the inflated layout. Each required
   * lookup throws if its id is absent, and the quoted description names the field in the error.
   */
  @UiThread
  public VideoCallFragment_ViewBinding(final VideoCallFragment target, View source) {
    this.target = target;

    // Reused for every clickable view so one reference feeds both the fragment field and the
    // private field.
    View view;
    // Stored as a plain View with no cast, so whatever widget carries this id is accepted.
    view = Utils.findRequiredView(source, R.id.iv_video_bg, "field 'mIvBg' and method 'onViewClicked'");
    target.mIvBg = view;
    viewIvBg = view;
    // The debouncing listener swallows further clicks until its reset runs on the main thread, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same handler, which must tell the
        // buttons apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit_full_screen, "field 'mIvExitFullScreen' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView, catching a layout and
    // field type mismatch at bind time instead of later.
    target.mIvExitFullScreen = Utils.castView(view, R.id.iv_exit_full_screen, "field 'mIvExitFullScreen'", ImageView.class);
    viewIvExitFullScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opposite_surface, "field 'mOppositeSurface' and method 'onViewClicked'");
    // Both surfaces are EMCallSurfaceView instances and are clickable, so taps on the video area
    // also reach onViewClicked.
    target.mOppositeSurface = Utils.castView(view, R.id.opposite_surface, "field 'mOppositeSurface'", EMCallSurfaceView.class);
    viewOppositeSurface = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.local_surface, "field 'mLocalSurface' and method 'onViewClicked'");
    target.mLocalSurface = Utils.castView(view, R.id.local_surface, "field 'mLocalSurface'", EMCallSurfaceView.class);
    viewLocalSurface = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast happen in one call here. These views get no listener, so no private
    // reference is kept for them.
    target.mLayoutSurfaceContainer = Utils.findRequiredViewAsType(source, R.id.layout_surface_container, "field 'mLayoutSurfaceContainer'", RelativeLayout.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvCallState = Utils.findRequiredViewAsType(source, R.id.tv_call_state, "field 'mTvCallState'", TextView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", MyChronometer.class);
    target.mLlTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'mLlTopContainer'", LinearLayout.class);
    // The mute, refuse, hang-up, answer, hands-free and switch-camera controls each bind an
    // ImageView that takes clicks plus a LinearLayout wrapper that takes none.
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'mIvMute' and method 'onViewClicked'");
    target.mIvMute = Utils.castView(view, R.id.iv_mute, "field 'mIvMute'", ImageView.class);
    viewIvMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlMute = Utils.findRequiredViewAsType(source, R.id.ll_mute, "field 'mLlMute'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refuse_call, "field 'mBtnRefuseCall' and method 'onViewClicked'");
    target.mBtnRefuseCall = Utils.castView(view, R.id.btn_refuse_call, "field 'mBtnRefuseCall'", ImageView.class);
    viewBtnRefuseCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRefuseCall = Utils.findRequiredViewAsType(source, R.id.ll_refuse_call, "field 'mLlRefuseCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_hangup_call, "field 'mBtnHangupCall' and method 'onViewClicked'");
    target.mBtnHangupCall = Utils.castView(view, R.id.btn_hangup_call, "field 'mBtnHangupCall'", ImageView.class);
    viewBtnHangupCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlHangupCall = Utils.findRequiredViewAsType(source, R.id.ll_hangup_call, "field 'mLlHangupCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_answer_call, "field 'mBtnAnswerCall' and method 'onViewClicked'");
    target.mBtnAnswerCall = Utils.castView(view, R.id.btn_answer_call, "field 'mBtnAnswerCall'", ImageView.class);
    viewBtnAnswerCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlAnswerCall = Utils.findRequiredViewAsType(source, R.id.ll_answer_call, "field 'mLlAnswerCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_handsfree, "field 'mIvHandsfree' and method 'onViewClicked'");
    target.mIvHandsfree = Utils.castView(view, R.id.iv_handsfree, "field 'mIvHandsfree'", ImageView.class);
    viewIvHandsfree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlHandsfree = Utils.findRequiredViewAsType(source, R.id.ll_handsfree, "field 'mLlHandsfree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_camera, "field 'mIvSwitchCamera' and method 'onViewClicked'");
    target.mIvSwitchCamera = Utils.castView(view, R.id.iv_switch_camera, "field 'mIvSwitchCamera'", ImageView.class);
    viewIvSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSwitchCamera = Utils.findRequiredViewAsType(source, R.id.ll_switch_camera, "field 'mLlSwitchCamera'", LinearLayout.class);
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    target.mTvNetworkStatus = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'mTvNetworkStatus'", TextView.class);
    // The button container itself is also clickable, so a tap on its empty area reaches
    // onViewClicked with this container as the view.
    view = Utils.findRequiredView(source, R.id.rl_btn_container, "field 'mRlBtnContainer' and method 'onViewClicked'");
    target.mRlBtnContainer = Utils.castView(view, R.id.rl_btn_container, "field 'mRlBtnContainer'", RelativeLayout.class);
    viewRlBtnContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    VideoCallFragment target = this.target;
    // Calling unbind twice fails here instead of hitting the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views after its layout is gone.
    // Any later access to them sees null.
    target.mIvBg = null;
    target.mIvExitFullScreen = null;
    target.mOppositeSurface = null;
    target.mLocalSurface = null;
    target.mLayoutSurfaceContainer = null;
    target.mTvNick = null;
    target.mTvCallState = null;
    target.mChronometer = null;
    target.mLlTopContainer = null;
    target.mIvMute = null;
    target.mLlMute = null;
    target.mBtnRefuseCall = null;
    target.mLlRefuseCall = null;
    target.mBtnHangupCall = null;
    target.mLlHangupCall = null;
    target.mBtnAnswerCall = null;
    target.mLlAnswerCall = null;
    target.mIvHandsfree = null;
    target.mLlHandsfree = null;
    target.mIvSwitchCamera = null;
    target.mLlSwitchCamera = null;
    target.mLlBottomContainer = null;
    target.mTvNetworkStatus = null;
    target.mRlBtnContainer = null;

    // Each anonymous listener captures the fragment, so detaching it stops the view from keeping
    // the fragment reachable. The listeners are reached through the private fields because the
    // fragment's fields were already cleared above.
    viewIvBg.setOnClickListener(null);
    viewIvBg = null;
    viewIvExitFullScreen.setOnClickListener(null);
    viewIvExitFullScreen = null;
    viewOppositeSurface.setOnClickListener(null);
    viewOppositeSurface = null;
    viewLocalSurface.setOnClickListener(null);
    viewLocalSurface = null;
    viewIvMute.setOnClickListener(null);
    viewIvMute = null;
    viewBtnRefuseCall.setOnClickListener(null);
    viewBtnRefuseCall = null;
    viewBtnHangupCall.setOnClickListener(null);
    viewBtnHangupCall = null;
    viewBtnAnswerCall.setOnClickListener(null);
    viewBtnAnswerCall = null;
    viewIvHandsfree.setOnClickListener(null);
    viewIvHandsfree = null;
    viewIvSwitchCamera.setOnClickListener(null);
    viewIvSwitchCamera = null;
    viewRlBtnContainer.setOnClickListener(null);
    viewRlBtnContainer = null;
  }
}
