package com.evratix.baseproject.share;

import android.graphics.Bitmap;

/** What is shared: a title, a text, a link and a picture. */
public class ShareContent {
    /**
     * All fields start null or false, and nothing here checks them.
     */
    private String title;
    private String content;
    private String url;
    /**
     * Held by reference, not copied: recycling the bitmap elsewhere affects this content.
     */
    private Bitmap bitmap;
    /**
     * False by default: a plain share.
     */
    private boolean useMiniprogram;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Whether WeChat opens the content as a mini program. */
    public boolean isUseMiniprogram() {
        return useMiniprogram;
    }

    public void setUseMiniprogram(boolean useMiniprogram) {
        this.useMiniprogram = useMiniprogram;
    }
}
