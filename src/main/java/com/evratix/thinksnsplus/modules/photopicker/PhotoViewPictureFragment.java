/*
 * One page of the photo viewer. newInstance keeps the path in the fragment's arguments, and
 * initView loads it into ivAnimation with no toolbar. A tap finishes the whole hosting activity,
 * not just this page.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * One page of the photo viewer: the picture, full size; a tap closes the viewer.
 */
public class PhotoViewPictureFragment extends TSFragment<IBasePresenter> {
    private static final String PATH = "path";
    ImageView ivAnimation;

    /**
     * The path goes in the arguments bundle because the fragment system recreates fragments
     * through the no-argument constructor and restores only the arguments.
     */
    public static PhotoViewPictureFragment newInstance(String path) {
        PhotoViewPictureFragment fragment = new PhotoViewPictureFragment();
        Bundle args = new Bundle();
        args.putString(PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_photo_view_picture;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        ImageUtils.loadImageDefault(ivAnimation, getArguments().getString(PATH));
        ivAnimation.setOnClickListener(v -> mActivity.finish());
    }
}
