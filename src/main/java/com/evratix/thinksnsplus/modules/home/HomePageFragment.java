/*
 * Base for the home pages. initView finds the page's text view and the column that holds entries,
 * so subclasses must call super.initView before any addEntry. All overloads of addEntry end in the
 * CharSequence one, which inflates a plain list row and appends it, so entries appear in the order
 * they are added.
 */
package com.evratix.thinksnsplus.modules.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

/**
 * A page of home: a line of text over a column of entries that open other screens.
 */
public abstract class HomePageFragment extends TSFragment<IBasePresenter> {
    protected TextView mTvPageContent;
    private LinearLayout mLlPageEntries;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initView(View rootView) {
        // Every home page hides the toolbar's left view.
        mToolbarLeft.setVisibility(View.GONE);
        mTvPageContent = rootView.findViewById(R.id.tv_page_content);
        mLlPageEntries = rootView.findViewById(R.id.ll_page_entries);
    }

    @Override
    protected void initData() {
    }

    /** Adds an entry that runs {@code onClick} when tapped. */
    protected TextView addEntry(int title, View.OnClickListener onClick) {
        return addEntry(getText(title), onClick);
    }

    protected TextView addEntry(CharSequence title, View.OnClickListener onClick) {
        // The column is given as parent only for layout params; attachToRoot is false, so the row
        // is attached just once, by addView below.
        TextView entry = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, mLlPageEntries, false);
        entry.setText(title);
        entry.setBackgroundResource(R.color.white);
        entry.setOnClickListener(onClick);
        // The row goes to the end of the column, after any entries already added.
        mLlPageEntries.addView(entry);
        return entry;
    }

    protected TextView addEntry(int title, Class<?> activity) {
        // Each tap starts a new instance of the given activity from this fragment's activity.
        return addEntry(title, v -> startActivity(new Intent(getActivity(), activity)));
    }
}
