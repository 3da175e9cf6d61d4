/*
 * Binds the fragment's ivAnimation field to the iv_animation ImageView inside a given root view.
 * unbind clears that field again, so the fragment no longer holds the view.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PhotoViewPictureFragment_ViewBinding implements Unbinder {
    private PhotoViewPictureFragment target;

    @UiThread
    public PhotoViewPictureFragment_ViewBinding(PhotoViewPictureFragment target, View source) {
        this.target = target;

        // Throws if the source has no view with this id, or if that view is not an ImageView.
        target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'ivAnimation'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoViewPictureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAnimation = null;
    }
}
