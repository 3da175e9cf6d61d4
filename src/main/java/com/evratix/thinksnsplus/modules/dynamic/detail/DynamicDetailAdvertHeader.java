/*
 * Builds the advert strip shown on the dynamic detail page by wrapping an inflated layout and
 * looking up its title, tag, container and advert views once in the constructor. setAdverts fills
 * the container with at most three equally wide image views, loads each advert image through the
 * app-wide image loader, and gives each view a click handler. Clicks go through dispatchItemClick
 * to the optional OnItemClickListener with the advert's index and link. show and hide toggle the
 * whole root view, and setContainerHeight resizes the container and keeps a fixed margin.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

public class DynamicDetailAdvertHeader {
    private Context context;
    private View rootView;
    private TextView titleView;
    private LinearLayout advertContainer;
    private View tagView;
    private List<RealAdvertListBean> adverts;

    /**
     * 点击跳转
     */
    private OnItemClickListener itemClickListener;
    private LinearLayout advertLayout;

    public DynamicDetailAdvertHeader(Context context) {
         // Inflates with a null parent, so the root's own layout_* attributes are not applied
         // until the caller adds rootView to a parent.
         this(context, LayoutInflater.from(context).inflate(R.layout.advert_details, null));
    }

    public DynamicDetailAdvertHeader(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        titleView = (TextView) rootView.findViewById(R.id.tv_advert_title);
        advertContainer = (LinearLayout) rootView.findViewById(R.id.fl_advert_container);
        tagView = rootView.findViewById(R.id.ll_advert_tag);
        advertLayout= (LinearLayout) rootView.findViewById(R.id.ll_advert);
        // Has to run after context and advertContainer are assigned, because setContainerHeight
        // reads both; the container starts at wrap-content height.
        setContainerHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTagVisibility(int visibility) {
        tagView.setVisibility(visibility);
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public void setAdverts(List<RealAdvertListBean> adverts) {
        this.adverts = adverts;
        // One params object is shared by every image view. A width of 0 with weight 1 splits the
        // row evenly, so two adverts each take half of it.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, context.getResources().getDimensionPixelSize(R.dimen.channel_advert_height));
        params.weight = 1;
        // at most three adverts are shown
        List<RealAdvertListBean> advertBeanList = adverts.subList(0, adverts.size() < 3 ? adverts.size() : 3);
        for (int i = 0; i < advertBeanList.size(); i++) {
            FilterImageView adverImageView = new FilterImageView(context);
            adverImageView.setImageResource(R.drawable.shape_default_image);
            adverImageView.setLayoutParams(params);
            advertContainer.addView(adverImageView);
            final String imageUrl = advertBeanList.get(i).getAdvertFormat().getImage().getImage();
            final String link = advertBeanList.get(i).getAdvertFormat().getImage().getLink();

            // The same default drawable is used while loading and on failure, matching the
            // resource set on the line above.
            AppApplication.AppComponentHolder.getAppComponent().imageLoader().loadImage(context, GlideImageConfig.builder()
                    .url(imageUrl)
                    .placeholder(R.drawable.shape_default_image)
                    .errorPic(R.drawable.shape_default_image)
                    .imagerView(adverImageView)
                    .build());
            // The lambda needs an effectively final copy of the loop index. The position reported
            // is the index within the first three adverts.
            final int finalI = i;
            adverImageView.setOnClickListener(v -> {
                dispatchItemClick(finalI, link, v);
            });
        }
    }

    /**
     * The listener is read when the click happens, so one set after setAdverts still receives
     * clicks. With no listener, a click does nothing.
     */
    private void dispatchItemClick(int finalI, String link, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClik(v, finalI, link);
        }
    }

    /**
     * Returns the full list as passed in, not the three-item slice that is displayed.
     */
    public List<RealAdvertListBean> getAdverts() {
        return adverts;
    }

    /**
     * 设置容器高度
     *
     * @param height
     */
    public void setContainerHeight(int height) {
        // Replaces the container's layout params: full width, the given height, and spacing_normal
        // on all four sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        int spacing = context.getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        params.setMargins(spacing, spacing, spacing, spacing);
        advertContainer.setLayoutParams(params);
    }

    public LinearLayout getAdvertContainer() {
        return advertContainer;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Callback for taps on an advert image, with the clicked view, its position and the advert's
     * link.
     */
    public interface OnItemClickListener {
        void onItemClik(View v, int position, String link);
    }
}
