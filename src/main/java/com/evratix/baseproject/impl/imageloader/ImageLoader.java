package com.evratix.baseproject.impl.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;

/**
 * Loads images into views (with Glide), as the app component hands it out.
 */
public class ImageLoader {
    /**
     * Glide ties the request to the context's lifecycle; the config's url, placeholder, error
     * picture and view go to it unchanged.
     */
    public void loadImage(Context context, GlideImageConfig config) {
        Glide.with(context).load(config.getUrl()).placeholder(config.getPlaceholder()).error(config.getErrorPic())
                .into(config.getImageView());
    }
}
