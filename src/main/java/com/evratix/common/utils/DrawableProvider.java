package com.evratix.common.utils;

import android.graphics.BitmapFactory;

public final class DrawableProvider {
    private DrawableProvider() {
    }

    /** Width and height of an image file (outWidth/outHeight), without decoding its pixels. */
    public static BitmapFactory.Options getPicsWHByFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Returns no bitmap with inJustDecodeBounds; outWidth and outHeight are -1 when the file
        // cannot be decoded.
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
