package com.evratix.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.common.mvp.i.IBasePresenter;

/** Base fragment: inflates the body, then initView and (when automatic) initData. */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment {
    protected P mPresenter;
    protected Activity mActivity;
    protected View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // After super.onAttach the host is attached, so getActivity returns it; before attach
        // mActivity is null.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so initView gets the view built by getContentView, which a subclass may override to
        // wrap the body.
        mRootView = getContentView(inflater, container);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(mRootView);
        if (autoLoadInitData()) {
            initData();
        }
    }

    /** The whole fragment view; by default the body layout. */
    protected View getContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getBodyLayoutId(), container, false);
    }

    /**
     * Called by BasePresenter.setupListeners when the subclass also implements IBaseView.
     */
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    /** Whether initData runs right after initView; otherwise the subclass calls it. */
    protected boolean autoLoadInitData() {
        return true;
    }

    protected abstract int getBodyLayoutId();

    protected void initView(View rootView) {
    }

    protected void initData() {
    }

    /** Called by the host activity on back; by default finishes it. */
    public void onBackPressed() {
        // Not a framework callback: the host activity must forward back presses here.
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
