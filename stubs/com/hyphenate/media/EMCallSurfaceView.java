/* Stand-in for the Hyphenate call SDK's video view (see com.hyphenate.chat.EMClient): it shows nothing. */
package com.hyphenate.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EMCallSurfaceView extends View {
    public EMCallSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
