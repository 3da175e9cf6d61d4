package com.evratix.thinksnsplus.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * The call screens' timer of the call's length.
 */
public class MyChronometer extends Chronometer {
    /**
     * Inflated from layouts; it behaves exactly like Chronometer.
     */
    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
