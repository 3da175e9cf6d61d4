package com.evratix.baseproject.impl.photoselector;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the photo selector its listener, the fragment that asks and the crop shape
 * ({@link PhotoSelectorImpl#NO_CRAFT}, {@link PhotoSelectorImpl#SHAPE_SQUARE}, {@link PhotoSelectorImpl#SHAPE_RCTANGLE}).
 */
@Module
public class PhotoSeletorImplModule {
    /**
     * Fixed per module, so one module serves one listener, one fragment and one crop shape.
     */
    private final PhotoSelectorImpl.IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;
    private final int mCropShape;

    public PhotoSeletorImplModule(PhotoSelectorImpl.IPhotoBackListener photoBackListener, Fragment fragment, int cropShape) {
        mPhotoBackListener = photoBackListener;
        mFragment = fragment;
        mCropShape = cropShape;
    }

    @Provides
    public PhotoSelectorImpl providePhotoSelectorImpl() {
        return new PhotoSelectorImpl(mPhotoBackListener, mFragment, mCropShape);
    }
}
