/*
 * Shows one post as a list header above its comments and keeps that header in step with
 * mDynamicDetailBean. initView builds the header once, and updateDynamic redraws it whenever the
 * presenter or a background send event supplies a new copy. Whether the post has a server id
 * decides whether refresh, load-more, the network request and the bottom menu are available. When
 * a background event reports that the post now has an id, the fragment turns refresh and load-more
 * on and starts a refresh.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.DynamicDetailMenuViewV2;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.simple.eventbus.Subscriber;

import java.util.Collections;
import java.util.List;

/**
 * A post over its comments: author, text, pictures (a paid one shows its price until it is bought),
 * counts and the detail page's adverts; like and comment below. A post of this user that is not
 * published shows its state, and a failed one can be sent again.
 */
public class DynamicDetailFragment extends TSListFragment<DynamicDetailContract.Presenter, DynamicCommentBean>
        implements DynamicDetailContract.View {
    /**
     * Bundle key shared with DynamicDetailActivity for the post passed in.
     */
    public static final String DYNAMIC_DETAIL_DATA = "dynamic_detail_data";

    CoordinatorLayout mCoordinatorLayout;
    DynamicDetailMenuViewV2 mDdDynamicTool;
    TextView mTvToolbarCenter;
    UserAvatarView mIvUserPortrait;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    ViewGroup mLLBottomMenuContainer;

    /**
     * The post on screen. Every updateDynamic replaces it, and it is returned to the presenter,
     * which changes it in place when liking or commenting.
     */
    private DynamicDetailBean mDynamicDetailBean;
    private TextView mTvContent;
    private TextView mTvState;
    private TextView mTvCounts;
    private LinearLayout mLlImages;

    public static DynamicDetailFragment newInstance(Bundle bundle) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_detail;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseInputCommentView() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * While the post has no id there are no comments to page, so load-more, refresh and the
     * initial network request are all off; onSendDynamicStateChanged enables the first two once it
     * gets an id.
     */
    @Override
    protected boolean isLoadingMoreEnable() {
        return isPublished();
    }

    @Override
    protected boolean isRefreshEnable() {
        return isPublished();
    }

    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return isPublished();
    }

    /**
     * A null id marks a post that is not published; the same test hides the bottom menu in
     * updateDynamic.
     */
    private boolean isPublished() {
        return mDynamicDetailBean.getId() != null;
    }

    @Override
    protected void initView(View rootView) {
        // Read before super.initView, so the overrides that call isPublished have a post if the
        // base setup asks them.
        mDynamicDetailBean = (DynamicDetailBean) getArguments().getSerializable(DYNAMIC_DETAIL_DATA);
        super.initView(rootView);
        // Inflated against the list without attaching, then given RecyclerView params so it spans
        // the list's width as a header row.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.view_dynamic_detail_header, mRvList, false);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTvContent = header.findViewById(R.id.tv_dynamic_content);
        mTvState = header.findViewById(R.id.tv_dynamic_state);
        mTvCounts = header.findViewById(R.id.tv_dynamic_counts);
        mLlImages = header.findViewById(R.id.ll_dynamic_images);
        DynamicDetailAdvertHeader advertHeader = new DynamicDetailAdvertHeader(getContext(), header.findViewById(R.id.ll_advert));
        List<RealAdvertListBean> adverts = mPresenter.getDetailAdverts();
        // getDetailAdverts returns an empty list rather than null when no adverts are cached, and
        // an empty list hides the advert block.
        if (adverts.isEmpty()) {
            advertHeader.hide();
        } else {
            advertHeader.setTitle(getString(R.string.advert));
            advertHeader.setAdverts(adverts);
            advertHeader.setOnItemClickListener((v, position, link) -> {
                // A null or empty link is ignored; any other link is opened with ACTION_VIEW.
                if (!TextUtils.isEmpty(link)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            });
        }
        mHeaderAndFooterWrapper.addHeaderView(header);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        // The resend button is set up here but shown only for a failed post, by updateDynamic.
        mTvToolbarRight.setText(R.string.dynamic_send_again);
        mTvToolbarRight.setOnClickListener(v -> mPresenter.sendAgain());
        mDdDynamicTool.setItemOnClick(position -> {
            // Only the like item is handled directly; every other menu item opens the comment
            // input.
            if (position == DynamicDetailMenuViewV2.ITEM_POSITION_LIKE) {
                mPresenter.handleLike();
            } else {
                showCommentView(true);
            }
        });
        // First draw from the arguments; requestCacheData may replace it with the cached copy.
        updateDynamic(mDynamicDetailBean);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicCommentBean>(getContext(), R.layout.item_dynamic_detail_comment, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                // A comment without a user shows an empty name.
                holder.setText(R.id.tv_name, comment.getCommentUser() == null ? "" : comment.getCommentUser().getName());
                holder.setText(R.id.tv_content, comment.getBody());
            }
        };
    }

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return mDynamicDetailBean;
    }

    @Override
    public void updateDynamic(DynamicDetailBean dynamic) {
        // Stored first, so getCurrentDynamic returns the copy now on screen.
        mDynamicDetailBean = dynamic;
        String gold = mPresenter.getGoldName();
        mTvToolbarCenter.setText(dynamic.getUserInfoBean() == null ? getString(R.string.dynamic_detail) : dynamic.getUserInfoBean().getName());
        ImageUtils.loadCircleUserHeadPic(dynamic.getUserInfoBean(), mIvUserPortrait);
        String content = dynamic.getFeed_content() == null ? "" : dynamic.getFeed_content();
        // A paid text not yet bought gets a second line with the price and the gold name,
        // formatted by dynamic_paid_text_format.
        if (dynamic.getPaid_node() != null && !dynamic.getPaid_node().isPaid()) {
            content += "\n" + getString(R.string.dynamic_paid_text_format, dynamic.getPaid_node().getAmount(), gold);
        }
        mTvContent.setText(content);
        // SEND_SUCCESS hides the state line. SEND_ING shows the sending text, and any other state
        // shows the failure format with the post's failure message.
        mTvState.setVisibility(dynamic.getState() == DynamicDetailBean.SEND_SUCCESS ? View.GONE : View.VISIBLE);
        mTvState.setText(dynamic.getState() == DynamicDetailBean.SEND_ING ? getString(R.string.dynamic_sending)
                : getString(R.string.dynamic_send_fail_format, dynamic.getSendFailMessage()));
        // Only SEND_ERROR shows the resend button, so a post still sending has none.
        mTvToolbarRight.setVisibility(dynamic.getState() == DynamicDetailBean.SEND_ERROR ? View.VISIBLE : View.GONE);
        // Cleared first because updateDynamic runs many times; without this, every redraw would
        // append the pictures again.
        mLlImages.removeAllViews();
        // A null picture list draws no pictures. Each picture gets full width and a fixed 200dp
        // height, followed by a price line when it is not paid.
        for (DynamicDetailBean.ImagesBean image : dynamic.getImages() == null ? Collections.<DynamicDetailBean.ImagesBean>emptyList() : dynamic.getImages()) {
            FilterImageView picture = new FilterImageView(getContext());
            picture.setAdjustViewBounds(true);
            picture.setIshowGifTag(ImageUtils.imageIsGif(image.getImgMimeType()));
            ImageUtils.loadImageDefault(picture, image.getUrl() != null ? image.getUrl() : image.getImgUrl());
            mLlImages.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
            if (!image.isPaid()) {
                TextView price = new TextView(getContext());
                price.setText(getString(R.string.dynamic_paid_picture_format, image.getAmount(), gold, image.getType()));
                mLlImages.addView(price);
            }
        }
        // A video shows only its cover, placed after the pictures.
        if (dynamic.getVideo() != null) {
            FilterImageView cover = new FilterImageView(getContext());
            ImageUtils.loadImageDefault(cover, dynamic.getVideo().getCover());
            mLlImages.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
        }
        mTvCounts.setText(getString(R.string.dynamic_counts_format, dynamic.getFeed_view_count(), dynamic.getFeed_comment_count()));
        // Liking and commenting need an id, so the menu stays hidden until the post is published.
        mLLBottomMenuContainer.setVisibility(dynamic.getId() == null ? View.GONE : View.VISIBLE);
        mDdDynamicTool.setLike(dynamic.getHas_digg(), dynamic.getFeed_digg_count());
    }

    @Override
    protected void onSendClick(View v, String text) {
        // The input closes on every send; empty text is not sent.
        showCommentView(false);
        if (!text.isEmpty()) {
            mPresenter.sendComment(text);
        }
    }

    /** The post's state changed in the background: a post that is now published loads from the server. */
    @Subscriber(tag = BackgroundTaskHandler.EVENT_SEND_DYNAMIC_TO_LIST)
    public void onSendDynamicStateChanged(DynamicDetailBean dynamic) {
        // Events for other posts, or events with no feed_mark, are ignored. The match uses
        // feed_mark because a post without an id has no other key.
        if (dynamic.getFeed_mark() != null && dynamic.getFeed_mark().equals(mDynamicDetailBean.getFeed_mark())) {
            updateDynamic(dynamic);
            // isPublished now reads the new copy, so a send that still failed only redraws, while
            // one that got an id enables paging and refreshes at once.
            if (isPublished()) {
                mRefreshlayout.setEnableRefresh(true);
                mRefreshlayout.setEnableLoadMore(true);
                autoRefresh(0);
            }
        }
    }
}
