/*
 * Shows the user's tags in one flow layout and the site's tags as a title plus a flow layout per
 * category. updateTags refills the user's list in place, so the adapter from initView keeps seeing
 * it, and rebuilds the category views each time. Taps go to the presenter, which answers with
 * another updateTags.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoTagsAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's tags (a tap removes one) over the site's tags by category (a tap adds one).
 */
public class EditUserTagFragment extends TSFragment<EditUserTagContract.Presenter> implements EditUserTagContract.View {
    /**
     * Shared with the top adapter; it must be changed in place, never replaced, or the adapter
     * would show a stale list.
     */
    private final List<UserTagBean> mMyTags = new ArrayList<>();
    private TagFlowLayout mFlMyTags;
    private LinearLayout mLlCategories;

    public static EditUserTagFragment newInstance(Bundle bundle) {
        EditUserTagFragment fragment = new EditUserTagFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edit_user_tag;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.user_tag_edit);
    }

    @Override
    protected void initView(View rootView) {
        mFlMyTags = rootView.findViewById(R.id.fl_my_tags);
        mLlCategories = rootView.findViewById(R.id.ll_tag_categories);
        mFlMyTags.setAdapter(new UserInfoTagsAdapter(mMyTags, getContext()));
        mFlMyTags.setOnTagClickListener((view, position, parent) -> {
            // The position indexes mMyTags, which matches the adapter because both use the same
            // list object.
            mPresenter.deleteTag(mMyTags.get(position));
            return true;
        });
    }

    @Override
    protected void initData() {
        mPresenter.getAllTags();
    }

    @Override
    public void updateTags(List<TagCategoryBean> categories, List<UserTagBean> myTags) {
        mMyTags.clear();
        mMyTags.addAll(myTags);
        mFlMyTags.getAdapter().notifyDataChanged();
        // Category views are dropped and rebuilt on every update, both the cached one and each
        // server answer.
        mLlCategories.removeAllViews();
        for (TagCategoryBean category : categories) {
            TextView title = (TextView) getLayoutInflater().inflate(R.layout.item_user_tag_category, mLlCategories, false);
            title.setText(category.getName());
            mLlCategories.addView(title);
            TagFlowLayout tags = new TagFlowLayout(getContext(), null);
            // The category's own tag list backs both this adapter and the tap lookup below, so
            // positions line up.
            tags.setAdapter(new UserInfoTagsAdapter(category.getTags(), getContext(), true));
            tags.setOnTagClickListener((view, position, parent) -> {
                UserTagBean tag = category.getTags().get(position);
                // Ignores a tag the user already has, matched by id, so no duplicate add is sent;
                // mMyTags is read at tap time, not when the view was built.
                for (UserTagBean mine : mMyTags) {
                    if (mine.getId().equals(tag.getId())) {
                        return true;
                    }
                }
                mPresenter.addTag(tag);
                return true;
            });
            mLlCategories.addView(tags);
        }
    }
}
