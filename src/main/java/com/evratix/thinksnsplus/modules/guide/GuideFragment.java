/*
 * Boot advert screen with a countdown. initData asks the presenter for config and the advert, then
 * ticks once a second on mTvSkip. The last tick or a tap on skip asks the presenter to check
 * login. The presenter answers through startActivity, which leaves only once and stops further
 * ticks.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

/**
 * Counts down over the boot advert; skip or the end of the count leaves it.
 */
public class GuideFragment extends TSFragment<GuideContract.Presenter> implements GuideContract.View {
    private static final int ADVERT_SECONDS = 3;

    private ImageView mIvAdvert;
    private TextView mTvAdvertTitle;
    private TextView mTvSkip;
    private int mSecondsLeft = ADVERT_SECONDS;
    /**
     * Set on the first startActivity, so a second call (for example when skip and the last tick
     * both fire) does nothing.
     */
    private boolean mLeft;
    private final Runnable mCountDown = new Runnable() {
        @Override
        public void run() {
            // Starting from 3, the ticks at one and two seconds show 2 and 1; the third tick, at
            // three seconds, reaches 0 and checks login instead.
            if (--mSecondsLeft <= 0) {
                mPresenter.checkLogin();
            } else {
                showSecondsLeft();
                mTvSkip.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mIvAdvert = rootView.findViewById(R.id.iv_advert);
        mTvAdvertTitle = rootView.findViewById(R.id.tv_advert_title);
        mTvSkip = rootView.findViewById(R.id.tv_skip);
        mTvSkip.setOnClickListener(v -> mPresenter.checkLogin());
        showSecondsLeft();
    }

    @Override
    protected void initData() {
        mPresenter.initConfig();
        mTvSkip.postDelayed(mCountDown, 1000);
    }

    private void showSecondsLeft() {
        mTvSkip.setText(getString(R.string.skip_format, mSecondsLeft));
    }

    @Override
    public void showAdvert(RealAdvertListBean advert) {
        mTvAdvertTitle.setText(advert.getTitle());
        // A missing format or image leaves the picture unset while the title still shows.
        RealAdvertListBean.ImageAdvert image = advert.getAdvertFormat() == null ? null : advert.getAdvertFormat().getImage();
        if (image != null && !TextUtils.isEmpty(image.getImage())) {
            Glide.with(this).load(image.getImage()).into(mIvAdvert);
        }
    }

    @Override
    public void startActivity(Class<?> activity) {
        if (mLeft) {
            return;
        }
        mLeft = true;
        mTvSkip.removeCallbacks(mCountDown);
        startActivity(new Intent(getActivity(), activity));
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // mTvSkip is null if initView never ran; removing the pending tick stops it calling the
        // presenter after the view is gone.
        if (mTvSkip != null) {
            mTvSkip.removeCallbacks(mCountDown);
        }
        super.onDestroyView();
    }
}
