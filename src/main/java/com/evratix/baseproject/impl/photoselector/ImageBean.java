package com.evratix.baseproject.impl.photoselector;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A picture chosen for a post or a form: its local file (imgUrl) or, once on the server, its url;
 * the size and type of the image, and the paid setting of this one picture (toll).
 */
public class ImageBean implements Serializable {
    /**
     * Fixed version: adding or removing fields keeps stored beans readable; changing a field's
     * type does not.
     */
    private static final long serialVersionUID = 1L;

    private String imgUrl;
    private String url;
    private int width;
    private int height;
    private String imgMimeType;
    /**
     * Null unless set; the photo selector never sets it.
     */
    private Toll toll;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImgMimeType() {
        return imgMimeType;
    }

    public void setImgMimeType(String imgMimeType) {
        this.imgMimeType = imgMimeType;
    }

    public Toll getToll() {
        return toll;
    }

    public void setToll(Toll toll) {
        this.toll = toll;
    }

    /** The same picture: the same local file and the same url. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageBean)) {
            return false;
        }
        ImageBean other = (ImageBean) o;
        // Size, mime type and toll are left out, so a picture whose paid setting changed still
        // matches itself in a list.
        return TextUtils.equals(imgUrl, other.imgUrl) && TextUtils.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals: a null part counts as 0, as TextUtils.equals takes two
        // nulls as equal.
        return (imgUrl == null ? 0 : imgUrl.hashCode()) * 31 + (url == null ? 0 : url.hashCode());
    }
}
