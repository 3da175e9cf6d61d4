/*
 * Stands in for the maker's short-video library (com.zycx.shortvideo): the colour filters a video
 * can be shown with; each has a thumbnail in the app's assets, thumbs/<name in lower case>.jpg.
 */
package com.zycx.shortvideo.filter.helper;

public enum MagicFilterType {
    NONE("Original"), WARM("Warm"), COOL("Cool"), BLACKWHITE("Black and white");

    private final String mDisplayName;

    MagicFilterType(String displayName) {
        mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
