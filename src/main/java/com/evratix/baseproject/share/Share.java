package com.evratix.baseproject.share;

/** Where content is shared to. */
public enum Share {
    /**
     * Ordinals shift if entries are reordered, so new targets go at the end.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, WEIBO
}
