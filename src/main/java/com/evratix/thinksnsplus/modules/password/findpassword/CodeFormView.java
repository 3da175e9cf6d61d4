package com.evratix.thinksnsplus.modules.password.findpassword;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ImageView;

/**
 * A form that sends a verify code: its send button (counting down, or a spinner while it sends), an
 * error tip (empty hides it) and the submit button.
 */
public interface CodeFormView {
    void setVerifyCodeBtEnabled(boolean enabled);

    void setVerifyCodeBtText(String text);

    void setVerifyCodeLoading(boolean loading);

    /**
     * An empty message hides the tip.
     */
    void showMessage(String message);

    void setSureBtEnabled(boolean enabled);

    /** Shows the spinner (an Animatable drawable, turning) in place of the send button, or the button again. */
    static void showLoading(ImageView spinner, View sendButton, boolean loading) {
        // INVISIBLE rather than GONE keeps both views in the layout, so the row does not shift.
        spinner.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        sendButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        // The spinner's drawable must be an Animatable, or the cast fails.
        if (loading) {
            ((Animatable) spinner.getDrawable()).start();
        } else {
            ((Animatable) spinner.getDrawable()).stop();
        }
    }
}
