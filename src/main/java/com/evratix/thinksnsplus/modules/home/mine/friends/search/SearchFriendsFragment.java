/*
 * Shows friend search results as a list and re-runs the search each time the typed text changes.
 * The presenter reads the keyword back from this fragment through getKeyWord, so each request uses
 * the text as it stands when the request starts. Each row shows a name and a follow state. Tapping
 * the follow label sends that row's follow toggle to the presenter, and tapping the rest of the
 * row opens the user's page.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Search friends: the users whose name holds the typed words, each with a follow button; a tap opens the
 * user's page.
 */
public class SearchFriendsFragment extends TSListFragment<SearchFriendsContract.Presenter, UserInfoBean>
        implements SearchFriendsContract.View {
    DeleteEditText mFragmentInfoSearchEdittext;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_friends;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mFragmentInfoSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, even one that leaves the trimmed keyword unchanged, starts a fresh
                // refresh from the first page. The presenter drops pages that arrive for an older
                // keyword.
                autoRefresh(0);
            }
        });
    }

    void onClick(View view) {
        mActivity.finish();
    }

    @Override
    public String getKeyWord() {
        // The text is trimmed so that spaces alone count as empty, and the presenter answers an
        // empty keyword with an empty list and no request.
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    protected Long getMaxId(@NonNull List<UserInfoBean> data) {
        // The paging cursor is the id of the last user shown. For rows with ids 3, 8 and 15, the
        // next page is asked for with 15.
        return data.get(data.size() - 1).getUser_id();
    }

    @Override
    protected CommonAdapter<UserInfoBean> getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_search_friend, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.tv_name, user.getName());
                holder.setText(R.id.tv_follow, getString(user.isFollowing() ? R.string.followed : R.string.follow));
                // position is the row's adapter position at binding time, and the presenter
                // redraws that row after the follow call.
                holder.getView(R.id.tv_follow).setOnClickListener(v -> mPresenter.handleFollow(position, user));
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(mActivity, user));
            }
        };
    }
}
