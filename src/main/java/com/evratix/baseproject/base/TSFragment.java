/*
 * Builds the whole screen in code: a vertical column with an optional status-bar placeholder, a
 * toolbar and divider, then a body frame that takes the rest of the height. The body frame holds
 * the inflated body layout, then an optional shadow and comment input, then a loading overlay,
 * stacked in that order. Subclasses steer every part through the hook methods, which
 * getContentView reads once while building. A subject of lifecycle events ends bound streams when
 * the view is destroyed. At most one snack message and one tip popup are kept at a time, and a new
 * one replaces the old.
 */
package com.evratix.baseproject.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.evratix.baseproject.widget.InputLimitView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.RxLifecycle;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base screen fragment: a status-bar placeholder, a toolbar (left / centre / right), the body layout,
 * a centre loading view, a dim shadow with a comment input, snack messages and lifecycle binding.
 */
public abstract class TSFragment<P extends IBasePresenter> extends BaseFragment<P> {
    protected TextView mToolbarLeft, mToolbarCenter, mToolbarRight;
    protected RxPermissions mRxPermissions;
    protected SystemConfigBean mSystemConfigBean;
    /**
     * A BehaviorSubject replays its last event to new subscribers. ON_CREATE is pushed when the
     * view is created and ON_DESTROY when it is destroyed, so a rebuilt view replaces a stale
     * ON_DESTROY that would otherwise end new streams at once.
     */
    private final BehaviorSubject<Lifecycle.Event> mLifecycle = BehaviorSubject.create();
    /** The input bar shown over the shadow when setUseInputCommentView(). */
    protected InputLimitView mIlvComment;
    /**
     * The shadow exists only when the shadow or the comment input is used, and stays null
     * otherwise; the null checks below rely on this.
     */
    private View mStatusPlaceholder, mLoadingView, mShadowView;
    private FrameLayout mBodyContainer;
    private TSnackbar mSnackbar;
    private Unbinder mUnbinder;
    /**
     * Only the most recent tip or delete popup; each show method dismisses it before replacing it.
     */
    private PopupWindow mTipPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Left null when usePermisson returns false.
        if (usePermisson()) {
            mRxPermissions = new RxPermissions(requireActivity());
        }
        if (useEventBus()) {
            // Unregistered in onDestroy under the same hook, so useEventBus must return the same
            // value both times.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected View getContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(getColor(R.color.base_window_background));
        // Resolved once and shared by the toolbar and the status placeholder, so the two match.
        int toolbarColor = getColor(setToolBarBackgroud());
        if (setUseSatusbar()) {
            // A transparent bar plus LAYOUT_FULLSCREEN lets the content draw behind the status
            // bar; the LIGHT_STATUS_BAR flag makes its icons dark.
            requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | (setStatusbarGrey() ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
            // The placeholder is as tall as the status bar, so the toolbar starts below it;
            // without it the toolbar sits under the bar.
            if (setUseStatusView()) {
                mStatusPlaceholder = new View(getContext());
                mStatusPlaceholder.setBackgroundColor(toolbarColor);
                root.addView(mStatusPlaceholder, ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getStatuBarHeight(requireContext()));
            }
        }
        if (showToolbar()) {
            // Fixed at 48 dp, the same height getstatusbarAndToolbarHeight assumes.
            root.addView(createToolbar(toolbarColor), ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
            if (showToolBarDivider()) {
                View divider = new View(getContext());
                divider.setBackgroundColor(getColor(R.color.base_divider));
                root.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            }
        }
        mBodyContainer = new FrameLayout(requireContext());
        // Height 0 with weight 1 gives the body all the space left below the toolbar.
        root.addView(mBodyContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The body is added first, so the shadow, comment input and loading overlay added later
        // draw on top of it.
        View body = inflater.inflate(getBodyLayoutId(), mBodyContainer, false);
        mBodyContainer.addView(body);
        // Only views inside the body layout are bound; the toolbar views are built in code. The
        // binding is undone in onDestroyView.
        mUnbinder = ButterKnife.bind(this, body);
        // The comment input also needs the shadow, because showCommentView shows and hides both
        // together.
        if (setUseShadowView() || setUseInputCommentView()) {
            mShadowView = new View(getContext());
            mShadowView.setBackgroundColor(getColor(R.color.base_shadow));
            mShadowView.setVisibility(View.GONE);
            // By default a tap on the shadow hides the shadow and the comment input.
            mShadowView.setOnClickListener(v -> onShadowViewClick());
            mBodyContainer.addView(mShadowView);
        }
        if (setUseInputCommentView()) {
            // Bottom gravity keeps the input bar at the foot of the body, above the shadow.
            mBodyContainer.addView(createCommentView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        ProgressBar progress = new ProgressBar(getContext());
        FrameLayout loading = new FrameLayout(requireContext());
        // Being clickable, the overlay takes the touches, so the body beneath cannot be tapped
        // while loading.
        loading.setClickable(true);
        loading.setBackgroundColor(getColor(R.color.base_window_background));
        loading.addView(progress, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER));
        loading.setVisibility(setUseCenterLoading() ? View.VISIBLE : View.GONE);
        mLoadingView = loading;
        FrameLayout.LayoutParams loadingLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // With the toolbar shown, the overlay covers the body from its top. Without it, the margin
        // leaves the body's own top bar visible.
        loadingLp.topMargin = showToolbar() ? 0 : getstatusbarAndToolbarHeight();
        // Added last, so it draws over everything else in the body, including the comment input.
        mBodyContainer.addView(mLoadingView, loadingLp);
        return root;
    }

    private View createToolbar(int background) {
        RelativeLayout toolbar = new RelativeLayout(getContext());
        toolbar.setBackgroundColor(background);
        mToolbarLeft = toolbarText(setLeftTitle(), setLeftImg(), RelativeLayout.ALIGN_PARENT_START, v -> setLeftClick());
        // With neither a left title nor an image, the left slot shows the back text at 28 sp
        // instead.
        if (TextUtils.isEmpty(setLeftTitle()) && setLeftImg() == 0) {
            mToolbarLeft.setText(R.string.base_back);
            mToolbarLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        }
        // The centre title gets no click listener; setCenterText changes its text later.
        mToolbarCenter = toolbarText(setCenterTitle(), 0, RelativeLayout.CENTER_IN_PARENT, null);
        mToolbarCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mToolbarRight = toolbarText(setRightTitle(), setRightImg(), RelativeLayout.ALIGN_PARENT_END, v -> setRightClick());
        toolbar.addView(mToolbarLeft);
        toolbar.addView(mToolbarCenter);
        toolbar.addView(mToolbarRight);
        return toolbar;
    }

    private TextView toolbarText(String text, int imgRes, int rule, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(getColor(R.color.base_text_primary));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(15), 0, dp(15), 0);
        // The image goes on the start side of the text; 0 means no image.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(imgRes, 0, 0, 0);
        // A null listener leaves the view without a click handler, as for the centre title.
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        view.setLayoutParams(lp);
        return view;
    }

    private View createCommentView() {
        mIlvComment = new InputLimitView(getContext());
        mIlvComment.setVisibility(View.GONE);
        mIlvComment.setEtContentHint(getString(R.string.base_comment_hint));
        // The text is read when send is clicked, not when the view is built.
        mIlvComment.setOnSendClickListener(v -> onSendClick(v, mIlvComment.getInputContent()));
        return mIlvComment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Pushed before the base class runs, so the subject already holds ON_CREATE by then.
        mLifecycle.onNext(Lifecycle.Event.ON_CREATE);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setPresenter(P presenter) {
        super.setPresenter(presenter);
        if (presenter instanceof IBaseTouristPresenter) {
            // The config is read only once, when the presenter is injected; a non-tourist
            // presenter leaves it null.
            mSystemConfigBean = ((IBaseTouristPresenter) presenter).getSystemConfigBean();
        }
    }

    /** Ends a stream when this fragment's view is destroyed. */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        // The stream ends when ON_DESTROY is pushed in onDestroyView, not when the fragment itself
        // is destroyed.
        return RxLifecycle.bindUntilEvent(mLifecycle, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onDestroyView() {
        // Pushed first, so bound streams stop before the views are unbound.
        mLifecycle.onNext(Lifecycle.Event.ON_DESTROY);
        dismissSnackBar();
        // Only the popup in mTipPopup is dismissed.
        dismissPop(mTipPopup);
        if (mUnbinder != null) {
            // Null if the content view was never built.
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // ---- hooks ----

    protected boolean showToolbar() {
        return true;
    }

    protected boolean showToolBarDivider() {
        return true;
    }

    /** Whether the window draws under a transparent status bar. */
    protected boolean setUseSatusbar() {
        return false;
    }

    /** With setUseSatusbar, whether a status-bar-high placeholder keeps the content below it. */
    protected boolean setUseStatusView() {
        return true;
    }

    /** With setUseSatusbar, whether the status bar icons are dark (for a light bar). */
    protected boolean setStatusbarGrey() {
        return true;
    }

    /** Colour resource of the toolbar and the status placeholder. */
    protected int setToolBarBackgroud() {
        return R.color.base_toolbar_background;
    }

    /** Whether the centre loading view shows until closeLoadingView. */
    protected boolean setUseCenterLoading() {
        return false;
    }

    protected boolean setUseShadowView() {
        return false;
    }

    protected boolean setUseInputCommentView() {
        return false;
    }

    protected boolean usePermisson() {
        return true;
    }

    protected boolean useEventBus() {
        return false;
    }

    /**
     * Without the toolbar: height (px) of the top bar the body draws itself, which the centre loading
     * view leaves visible.
     */
    protected int getstatusbarAndToolbarHeight() {
        // Example: a 72 px status bar at density 3 gives 72 + 144 = 216 px. Without setUseSatusbar
        // it is 144 px.
        return (setUseSatusbar() ? DeviceUtils.getStatuBarHeight(requireContext()) : 0) + dp(48);
    }

    protected String setCenterTitle() {
        return "";
    }

    protected String setLeftTitle() {
        return "";
    }

    protected String setRightTitle() {
        return "";
    }

    protected int setLeftImg() {
        return 0;
    }

    protected int setRightImg() {
        return 0;
    }

    protected void setLeftClick() {
        // Default back goes through the activity's back handling.
        requireActivity().onBackPressed();
    }

    protected void setRightClick() {
    }

    protected void onShadowViewClick() {
        // By default a tap on the shadow closes the comment input.
        showCommentView(false);
    }

    /** The send button of the comment input was clicked with this text. */
    protected void onSendClick(View v, String text) {
    }

    /** A snack message with a timeout was dismissed. */
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
    }

    protected void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
        // Called from the snack dismiss callback. The default drops the message and forwards only
        // the prompt.
        snackViewDismissWhenTimeOut(prompt);
    }

    // ---- messages ----

    public void showSnackErrorMessage(String message) {
        // Errors and warnings show long, successes short, and loading stays until it is dismissed
        // or replaced.
        showSnack(Prompt.ERROR, message, TSnackbar.LENGTH_LONG);
    }

    public void showSnackSuccessMessage(String message) {
        showSnack(Prompt.SUCCESS, message, TSnackbar.LENGTH_SHORT);
    }

    public void showSnackWarningMessage(String message) {
        showSnack(Prompt.WARNING, message, TSnackbar.LENGTH_LONG);
    }

    public void showSnackLoadingMessage(String message) {
        showSnack(Prompt.LOADING, message, TSnackbar.LENGTH_INDEFINITE);
    }

    private void showSnack(Prompt prompt, String message, int duration) {
        // Before the content view is built the message is dropped.
        if (mBodyContainer == null) {
            return;
        }
        // Keeps a single snack on screen.
        dismissSnackBar();
        TSnackbar snackbar = TSnackbar.make(mBodyContainer, message, duration).setPromptThemBackground(prompt);
        snackbar.setOnDismiss(() -> {
            // dismissSnackBar clears mSnackbar before dismissing, so a snack that was replaced or
            // closed by code fails this check. Only a snack that went away on its own while still
            // current reaches the hook.
            if (mSnackbar == snackbar) {
                mSnackbar = null;
                snackViewDismissWhenTimeOut(prompt, message);
            }
        });
        mSnackbar = snackbar;
        snackbar.show();
    }

    public void dismissSnackBar() {
        // Cleared before dismiss so that the dismiss callback sees a mismatch and skips the hook.
        TSnackbar snackbar = mSnackbar;
        mSnackbar = null;
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public void showMessage(String message) {
        ToastUtils.showToast(requireContext(), message);
    }

    // ---- views ----

    public void showLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void closeLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    /** Shows or hides the comment input (with the shadow behind it). */
    public void showCommentView(boolean show) {
        // The shadow and the input share one visibility.
        int visibility = show ? View.VISIBLE : View.GONE;
        if (mShadowView != null) {
            mShadowView.setVisibility(visibility);
        }
        if (mIlvComment != null) {
            mIlvComment.setVisibility(visibility);
            if (show) {
                // Focus moves to the text field on show, and the soft keyboard is hidden on hide.
                mIlvComment.getEtContent().requestFocus();
            } else {
                DeviceUtils.hideSoftKeyboard(requireContext(), mIlvComment.getEtContent());
            }
        }
    }

    public void setCenterText(String text) {
        if (mToolbarCenter != null) {
            mToolbarCenter.setText(text);
        }
    }

    public void setLeftTextColor(int colorRes) {
        if (mToolbarLeft != null) {
            mToolbarLeft.setTextColor(getColor(colorRes));
        }
    }

    public void setStatusPlaceholderViewBackground(int colorRes) {
        if (mStatusPlaceholder != null) {
            mStatusPlaceholder.setBackgroundColor(getColor(colorRes));
        }
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    /** Tells an inactive user to activate the account. */
    public void showActivePop() {
        showTipPopup(getString(R.string.base_active_tip));
    }

    /** Shows a tip (e.g. "waiting for review") with an OK button. */
    public void showAuditTipPopupWindow(String tip) {
        showTipPopup(tip);
    }

    private void showTipPopup(String tip) {
        dismissPop(mTipPopup);
        // A one-slot array lets the click lambda reach the popup that is built in the same
        // expression.
        ActionPopupWindow[] popup = new ActionPopupWindow[1];
        popup[0] = ActionPopupWindow.builder().with(requireActivity()).desStr(tip).bottomStr(getString(R.string.base_ok))
                .bottomClickListener(() -> popup[0].hide()).backgroundAlpha(0.8f).build();
        mTipPopup = popup[0];
        popup[0].show();
    }

    /** Asks to confirm a deletion: the tip item runs onSure, the bottom item cancels. */
    public void showDeleteTipPopupWindow(String tip, ActionPopupWindow.ItemClickListener onSure, boolean isFocus) {
        dismissPop(mTipPopup);
        ActionPopupWindow[] holder = new ActionPopupWindow[1];
        holder[0] = ActionPopupWindow.builder().with(requireActivity()).item1Str(tip).isFocus(isFocus)
                .item1ClickListener(() -> {
                    holder[0].hide();
                    onSure.onItemClicked();
                })
                .bottomStr(getString(R.string.base_cancel)).bottomClickListener(() -> holder[0].hide())
                .backgroundAlpha(0.8f).build();
        mTipPopup = holder[0];
        holder[0].show();
    }

    public void dismissPop(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    protected int dp(float dp) {
        // Adding 0.5 rounds half up to whole pixels: 0.5 dp at density 3 gives 1.5 + 0.5 = 2 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
