/*
 * Shows a list of filter types, each row with a thumbnail read from the app assets and the type's
 * display name. Thumbnails are kept per adapter position as weak references, so the garbage
 * collector may reclaim them. A row reloads its image from assets whenever its cached entry is
 * missing, cleared or recycled.
 */
package com.evratix.thinksnsplus.modules.shortvideo.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.evratix.thinksnsplus.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zycx.shortvideo.filter.helper.MagicFilterType;
import com.zycx.shortvideo.utils.BitmapUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 注释： beauty filter list
 */

public class EffectFilterAdapter extends CommonAdapter<MagicFilterType> {

    /**
     * Index i holds the thumbnail for adapter position i. Entries may be null, and a reference may
     * be cleared at any time.
     */
    private List<WeakReference<Bitmap>> bitmapCache = new ArrayList<>();

    public EffectFilterAdapter(Context context, int layoutId, List<MagicFilterType> datas) {
        super(context, layoutId, datas);

        // Pre-fills one null per initial item so that set(position, ...) in convert works for
        // every starting position.
        for (int i = 0; i < datas.size(); i++) {
            bitmapCache.add(i, null);
        }
    }

    @Override
    protected void convert(ViewHolder holder, MagicFilterType glFilterType, int position) {

        // The cached bitmap is used only if the index exists, the reference is non-null, it has
        // not been collected, and the bitmap is not recycled. Otherwise the image is reloaded.
        if (bitmapCache.size() > position && bitmapCache.get(position) != null && bitmapCache.get(position).get() != null &&
                !bitmapCache.get(position).get().isRecycled()) {
            holder.getImageViwe(R.id.effect_image).setImageBitmap(bitmapCache.get(position).get());
        } else {
            // The asset path is derived from the enum constant name in lower case; for example, a
            // constant named FOO_BAR maps to thumbs/foo_bar.jpg.
            String effectName2 = "thumbs/" + glFilterType.name().toLowerCase() + ".jpg";
            Bitmap bitmap = BitmapUtils.loadAssetBitmap(mContext, effectName2);
            // When loading returns null, nothing is cached and the image view is not updated for
            // this row in this call.
            if (bitmap != null) {
                if (position < bitmapCache.size()) {
                    bitmapCache.set(position, new WeakReference<Bitmap>(bitmap));
                } else {
                    // For a position beyond the list, nulls are padded up to that position so the
                    // new entry lands at its index. For example, with size 3 and position 5, nulls
                    // go at 3 and 4 and the bitmap goes at 5.
                    while (bitmapCache.size() < position) {
                        bitmapCache.add(null);
                    }
                    bitmapCache.add(new WeakReference<Bitmap>(bitmap));
                }
                holder.getImageViwe(R.id.effect_image).setImageBitmap(bitmap);
            }
        }
        // The name is set whether or not an image was found.
        holder.setText(R.id.effect_name, glFilterType.getDisplayName());
    }
}
