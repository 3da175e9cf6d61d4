/*
 * Connects a HeadPortraitViewFragment to its layout. The constructor finds the preview image and
 * the two buttons in the given root view and stores them in the fragment's fields, and unbind
 * clears those fields again so the fragment no longer holds the views.
 */
package com.evratix.thinksnsplus.modules.personal_center.portrait;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class HeadPortraitViewFragment_ViewBinding implements Unbinder {
    private HeadPortraitViewFragment target;

    @UiThread
    public HeadPortraitViewFragment_ViewBinding(HeadPortraitViewFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if source lacks the id or holds a view of another
        // type, so the layout must contain all three.
        target.mIvPortraitPreview = Utils.findRequiredViewAsType(source, R.id.iv_portrait_preview, "field 'mIvPortraitPreview'", ImageView.class);
        target.mBtnChangePortrait = Utils.findRequiredViewAsType(source, R.id.btn_change_portrait, "field 'mBtnChangePortrait'", Button.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadPortraitViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here is what makes any later unbind call fail at the check above.
        this.target = null;

        target.mIvPortraitPreview = null;
        target.mBtnChangePortrait = null;
        target.mBtnCancel = null;
    }
}
