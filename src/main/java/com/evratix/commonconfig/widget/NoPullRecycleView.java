package com.evratix.commonconfig.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that does not scroll itself (nested in a scrolling parent, it shows all its items). */
public class NoPullRecycleView extends RecyclerView {
    public NoPullRecycleView(Context context) {
        this(context, null);
    }

    public NoPullRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, a scrolling parent takes the drags and flings instead.
        setNestedScrollingEnabled(false);
    }
}
