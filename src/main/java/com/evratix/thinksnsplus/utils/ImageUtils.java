package com.evratix.thinksnsplus.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Loads images into views with Glide, with a plain grey placeholder while loading or when there is none.
 */
public final class ImageUtils {
    private static final int PLACEHOLDER_COLOR = Color.rgb(0xE5, 0xE5, 0xE5);

    private ImageUtils() {
    }

    /** model: a url (String) or a {@link GlideUrl}; an empty one shows the placeholder. */
    public static void loadImageDefault(ImageView imageView, Object model) {
        load(imageView, model, new RequestOptions());
    }

    /** Rounded corners of radius px, resized to width x height px. */
    public static void loadRoundImageDefault(ImageView imageView, String url, int radius, int width, int height) {
        // The radius is raised to at least 1 px, so a radius of 0 or less still builds a rounding
        // transformation.
        load(imageView, url, RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radius, 1))).override(width, height));
    }

    /** The user's avatar, cut to a circle; withBorder leaves a white ring around it. */
    public static void loadUserHead(UserInfoBean user, UserAvatarView view, boolean withBorder) {
        ImageView avatar = view.getIvAvatar();
        // The ring is about 1 dp in px: densityDpi 480 gives 3 px, and 240 gives 1. It is never
        // under 1 px, even below 160 dpi.
        int ring = withBorder ? Math.max(1, view.getResources().getDisplayMetrics().densityDpi / 160) : 0;
        // The padding lets the background show as the ring. Without a border, padding and
        // background are both reset, so a reused view keeps no old ring.
        avatar.setPadding(ring, ring, ring, ring);
        avatar.setBackgroundColor(withBorder ? Color.WHITE : Color.TRANSPARENT);
        // A null user loads a null model, which shows the grey placeholder through fallback.
        load(avatar, user == null ? null : user.getAvatar(), RequestOptions.circleCropTransform());
    }

    public static void loadCircleUserHeadPic(UserInfoBean user, UserAvatarView view) {
        loadUserHead(user, view, false);
    }

    public static void loadCircleUserHeadPicWithBorder(UserInfoBean user, UserAvatarView view) {
        loadUserHead(user, view, true);
    }

    /**
     * The address of the image scaled to width x height px at the given quality (1-100); the storage reads
     * w, h and q from the query. An empty url stays empty.
     */
    public static String getImageResizeUrl(String vendor, String url, int width, int height, int quality) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Joins an existing query with '&': "a.jpg" with 100, 80, 90 gives
        // "a.jpg?w=100&h=80&q=90", and "a.jpg?x=1" gives "a.jpg?x=1&w=100&h=80&q=90".
        return url + (url.contains("?") ? "&" : "?") + "w=" + width + "&h=" + height + "&q=" + quality;
    }

    /** As {@link #getImageResizeUrl}, for Glide; null for an empty url. */
    public static GlideUrl getImageResizeGlideUrl(String vendor, String url, int width, int height, int quality) {
        String resized = getImageResizeUrl(vendor, url, width, height, quality);
        return resized.isEmpty() ? null : new GlideUrl(resized);
    }

    public static boolean imageIsGif(String mimeType) {
        return "image/gif".equalsIgnoreCase(mimeType);
    }

    private static void load(ImageView imageView, Object model, RequestOptions options) {
        // An empty url is treated as no image, so it takes the fallback path like null.
        if (model instanceof String && ((String) model).isEmpty()) {
            model = null;
        }
        // One drawable serves as placeholder, error and fallback, so every unloaded state looks
        // the same.
        ColorDrawable placeholder = new ColorDrawable(PLACEHOLDER_COLOR);
        Glide.with(imageView.getContext()).load(model)
                .apply(options.placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }
}
