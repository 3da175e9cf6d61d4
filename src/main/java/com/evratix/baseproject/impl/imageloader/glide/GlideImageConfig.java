/*
 * Holds an immutable description of one image load. The builder collects the url, the placeholder
 * and error drawable ids, and the target view, and build copies them into final fields for the
 * loader's getters. Fields never set keep their defaults: null for the url and the view, and 0 for
 * both resource ids.
 */
package com.evratix.baseproject.impl.imageloader.glide;

import android.widget.ImageView;

/**
 * What the image loader loads: the url, into which view, with the pictures shown while loading and on error.
 */
public class GlideImageConfig {
    private final String mUrl;
    private final int mPlaceholder;
    private final int mErrorPic;
    private final ImageView mImageView;

    /**
     * Copies the builder's values at build time, so later calls on the same builder leave an
     * already built config unchanged.
     */
    private GlideImageConfig(Builder builder) {
        mUrl = builder.mUrl;
        mPlaceholder = builder.mPlaceholder;
        mErrorPic = builder.mErrorPic;
        mImageView = builder.mImageView;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return mUrl;
    }

    public int getPlaceholder() {
        return mPlaceholder;
    }

    public int getErrorPic() {
        return mErrorPic;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public static final class Builder {
        private String mUrl;
        private int mPlaceholder;
        private int mErrorPic;
        private ImageView mImageView;

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            mPlaceholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            mErrorPic = errorPic;
            return this;
        }

        public Builder imagerView(ImageView imageView) {
            mImageView = imageView;
            return this;
        }

        /**
         * Checks nothing, so a config with a null url or view is built as it stands.
         */
        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
