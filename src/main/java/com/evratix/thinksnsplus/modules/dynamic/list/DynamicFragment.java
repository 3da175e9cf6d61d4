package com.evratix.thinksnsplus.modules.dynamic.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.simple.eventbus.Subscriber;

import java.util.List;

/**
 * A list of posts from the server, newest first, of the type in the argument "dynamic_type" ("goods_comment": the
 * reviews of the goods item in the argument {@link GoodsCommentDynamicFragment#GOODS_ID_KEY}). A post opens its
 * detail; a post of the list that this user has just published goes on top ({@link #showNewDynamic}).
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBean> implements DynamicContract.View {
    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";

    /** The list's host, told of the posts' comments; the rows here have no comment button. */
    public interface OnCommentClickListener {
    }

    private OnCommentClickListener mOnCommentClickListener;

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        mOnCommentClickListener = listener;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (showHeaderView()) {
            initHeaderView();
        }
        // The presenter is built by hand. injectSetupListeners runs last, after the context and
        // the repository are set.
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        DynamicPresenter presenter = new DynamicPresenter(this);
        BasePresenter_MembersInjector.injectMContext(presenter, appComponent.Application());
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter,
                new BaseDynamicRepository(appComponent.serviceManager(), appComponent.Application()));
        BasePresenter_MembersInjector.injectSetupListeners(presenter);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        DynamicListAdapter adapter = new DynamicListAdapter(getContext(), mListDatas);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter's position counts header rows. With one header, position 1 is
                // mListDatas index 0.
                DynamicDetailActivity.startDynamicDetailActivity(getContext(), mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    @Override
    protected Long getMaxId(@NonNull List<DynamicDetailBean> data) {
        // The next page is asked for after the last row's id, the oldest shown since the list is
        // newest first. data must not be empty, or get(-1) throws.
        return data.get(data.size() - 1).getId();
    }

    @Override
    public String getDynamicType() {
        return getArguments().getString(BUNDLE_DYNAMIC_TYPE);
    }

    @Override
    public Long getCommodityId() {
        // getLong answers 0 when the argument is missing.
        return getArguments().getLong(GoodsCommentDynamicFragment.GOODS_ID_KEY);
    }

    /** A page of its host, which has the toolbar. */
    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /** A post this user has just published goes on top when it reviews the list's goods item. */
    @Subscriber(tag = BackgroundTaskHandler.EVENT_SEND_DYNAMIC_TO_LIST)
    public void onDynamicSent(DynamicDetailBean dynamic) {
        // Only a post the server accepted, reviewing this list's goods item, is added. Any other
        // post is ignored.
        if (dynamic.getState() == DynamicDetailBean.SEND_SUCCESS && dynamic.getCommodity() != null
                && getCommodityId().equals(dynamic.getCommodity().getId())) {
            // The list is newest first, so a new post goes at index 0.
            mListDatas.add(0, dynamic);
            refreshData();
            showNewDynamic(0, false);
        }
    }

    /** The load-more footer: whether the list asks for its next page at its end. */
    @Override
    protected boolean isLoadingMoreEnable() {
        // Load-more follows the footer. A subclass without a footer never asks for a next page.
        return showFooterView();
    }

    /**
     * A subclass answers false to skip initHeaderView.
     */
    protected boolean showHeaderView() {
        return true;
    }

    /**
     * A subclass answers false to drop both the footer and load-more.
     */
    protected boolean showFooterView() {
        return true;
    }

    /** Adds the list's header (showHeaderView); the plain list has none. */
    protected void initHeaderView() {
    }

    /** A new post was put at the position (isForward: whether it is forwarded). */
    public void showNewDynamic(int position, boolean isForward) {
    }
}
