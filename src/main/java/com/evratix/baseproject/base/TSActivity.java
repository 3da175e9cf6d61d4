package com.evratix.baseproject.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

/** An activity that hosts one fragment (the screen) and injects its presenter. */
public abstract class TSActivity<P extends IBasePresenter, F extends Fragment> extends BaseActivity<P> {
    protected F mContanierFragment;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the window already has the flag before any content is set.
        if (useWindowFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fixed id lets the fragment manager put a restored fragment back into this container.
        container.setId(R.id.base_fragment_container);
        if (useViewFullScreen()) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(container);
        // After recreation, the fragment manager has already restored the fragment here. It is
        // reused so that no second copy is added.
        mContanierFragment = (F) getSupportFragmentManager().findFragmentById(R.id.base_fragment_container);
        if (mContanierFragment == null) {
            mContanierFragment = getFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.base_fragment_container, mContanierFragment).commit();
        }
        // Runs after the fragment exists, because the component is built with the fragment as the
        // view.
        componentInject();
    }

    /** The screen's fragment, created once. */
    protected abstract F getFragment();

    /** Injects the presenter (a Dagger component built with the fragment as the view). */
    protected abstract void componentInject();

    /** Whether the content is laid out under the status bar. */
    public boolean useViewFullScreen() {
        return false;
    }

    /** Whether the window hides the status bar. */
    public boolean useWindowFullScreen() {
        return false;
    }

    /** Override point for subclasses; the base does nothing and never calls it. */
    protected void noOp() {
    }

    /** Override point for subclasses; the base does nothing and never calls it. */
    protected void onDataReset() {
    }

    @Override
    public void onBackPressed() {
        // The fragment decides what back does. The activity's own handling runs only for other
        // fragments.
        if (mContanierFragment instanceof BaseFragment) {
            ((BaseFragment<?>) mContanierFragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
