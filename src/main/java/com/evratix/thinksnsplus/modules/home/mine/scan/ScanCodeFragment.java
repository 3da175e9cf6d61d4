/*
 * Drives the camera scanner and hands each decoded text to the presenter, which answers through
 * scanUserSuccess or scanFailed. Spotting starts in onResume, the camera stops in onPause, and the
 * scanner is released in onDestroyView, so it runs only while the screen is resumed. After a
 * failure the scanner spots again so the user can retry; after a success the page closes.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Scan: the camera spots a QR code; a user's code opens the user's page. The light button switches
 * the flashlight, "my code" opens the user's own code.
 */
public class ScanCodeFragment extends TSFragment<ScanCodeContract.Presenter> implements ScanCodeContract.View, QRCodeView.Delegate {
    ZXingView mZxScan;
    AppCompatImageView mIvLight;
    TextView mTvToolbarLeftText;
    /**
     * Tracks the flashlight state for the light button. It starts off, and each tap flips it
     * before the matching open or close call.
     */
    private boolean mLightOn;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_scan_code;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mZxScan.setDelegate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mZxScan.startSpotAndShowRect();
    }

    @Override
    public void onPause() {
        mZxScan.stopCamera();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mZxScan.onDestroy();
        super.onDestroyView();
    }

    /**
     * Dispatches by view id: the light toggles the flashlight, my code opens MyCodeActivity, and
     * any other id finishes the screen.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_light) {
            mLightOn = !mLightOn;
            if (mLightOn) {
                mZxScan.openFlashlight();
            } else {
                mZxScan.closeFlashlight();
            }
        } else if (id == R.id.tv_my_code) {
            startActivity(new Intent(mActivity, MyCodeActivity.class));
        } else {
            mActivity.finish();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        mPresenter.handleScanResult(result);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void scanUserSuccess(UserInfoBean user) {
        // Opens the scanned user's page, then finishes this screen so it is not left on the back
        // stack.
        PersonalCenterFragment.startToPersonalCenter(mActivity, user);
        mActivity.finish();
    }

    @Override
    public void scanFailed(String message) {
        showSnackErrorMessage(message);
        // Restarts spotting so the next code in view can be decoded.
        mZxScan.startSpot();
    }
}
