/*
 * Lists users to pick from, with a search box that drives the query. Every edit of the box starts
 * a refresh. The presenter then reads the trimmed text through getKeyword and loads the matching
 * page, and the next page is keyed by the id of the last user shown. Tapping a row returns that
 * user to the host activity with RESULT_OK and closes the activity.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Picks a user, searched by name: the host gets them back as {@link #BUNDLE_AT_USER}.
 */
public class AtUserListFragment extends TSListFragment<AtUserContract.Presenter, UserInfoBean> implements AtUserContract.View {
    /** The picked user (a UserInfoBean) in the result. */
    public static final String BUNDLE_AT_USER = "at_user";

    /**
     * These views must be set before initView runs, because it adds listeners to the back button
     * and the search box.
     */
    ImageView mFragmentSearchBack;
    DeleteEditText mFragmentInfoSearchEdittext;
    RelativeLayout mFragmentSearchContainer;
    ViewStub mStubToptip;
    RecyclerView mSwipeTarget;
    SmartRefreshLayout mRefreshlayout;
    ViewStub mStubEmptyView;
    LinearLayout mLlContainer;

    public static AtUserListFragment newInstance() {
        return new AtUserListFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_at_user_list;
    }

    @Override
    protected boolean showToolbar() {
        // There is no toolbar; the search bar's own back arrow handles leaving.
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // Loads as soon as the screen opens, while the box is still empty, so every user shows
        // before anything is typed.
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mFragmentSearchBack.setOnClickListener(v -> onBackPressed());
        mFragmentInfoSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, one character at a time, so typing three letters starts
                // three refreshes; the query reads the box again through getKeyword.
                autoRefresh(0);
            }
        });
    }

    @Override
    public String getKeyword() {
        // The text is trimmed, so a box holding only spaces searches for everyone, just as an
        // empty one does.
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    protected Long getMaxId(List<UserInfoBean> data) {
        // Returns the id of the last user on the page just loaded. The page must hold at least one
        // user, because an empty list makes get(-1) throw.
        return data.get(data.size() - 1).getUser_id();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is built on mListDatas itself, so the rows always show the fragment's
        // current list.
        CommonAdapter<UserInfoBean> adapter = new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_at_user, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadUserHead(user, holder.getView(R.id.iv_user_portrait), false);
                holder.setText(R.id.tv_name, user.getName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mListDatas, the same list the adapter was built on; the host
                // reads the picked user back under BUNDLE_AT_USER.
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(BUNDLE_AT_USER, mListDatas.get(position)));
                getActivity().finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }
}
