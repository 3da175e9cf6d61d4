package com.evratix.thinksnsplus.data.beans;

import android.graphics.Rect;
import android.widget.ImageView;

/**
 * Where a picture shows in its window, for the photo viewer to open from; empty for a picture off screen.
 */
public class AnimationRectBean {
    /**
     * Starts empty, which is also what a null view yields.
     */
    public final Rect rect = new Rect();

    /** The part of the image view shown in its window (empty without the view). */
    public static AnimationRectBean buildFromImageView(ImageView imageView) {
        AnimationRectBean bean = new AnimationRectBean();
        // For a view off screen, getGlobalVisibleRect gives false, and the rect is cleared so
        // callers see it as empty.
        if (imageView != null && !imageView.getGlobalVisibleRect(bean.rect)) {
            bean.rect.setEmpty();
        }
        return bean;
    }
}
