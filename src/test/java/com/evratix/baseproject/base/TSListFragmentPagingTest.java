/*
 * Runs TSListFragment against an in-memory presenter to check its paging: the fragment asks for
 * data with the last item's id as maxId, the presenter answers at once with up to a page of ids
 * above it, and the fragment appends, replaces or stops asking. FakeServer logs each request so
 * the test can check which requests were made and in what order. HostActivity attaches the
 * fragment at once, so it can be read as soon as setup returns.
 */
package com.evratix.baseproject.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Drives a list through its first load, two load-mores (the last one short) and a refresh. */
@RunWith(RobolectricTestRunner.class)
public class TSListFragmentPagingTest {
    /**
     * 45 items make pages of 20, 20 and 5, given the page size of 20 that the assertions rely on.
     */
    private static final int TOTAL = 45;

    @Test
    public void pagesByMaxIdThroughRefreshAndLoadMore() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, so the first load has finished
        // before the log is read.
        ShadowLooper.idleMainLooper();
        ItemListFragment fragment = activity.fragment;
        FakeServer server = fragment.server;

        // First load: empty cache, so the net is asked for page one.
        assertEquals("cache(0,false) net(0,false)", server.log());
        assertIds(fragment, 1, 20);
        RecyclerView list = fragment.mRvList;
        assertEquals(20, list.getAdapter().getItemCount());

        // autoLoadMore returns true when a load-more runs; the log shows maxId 20, then 40, the id
        // of the last item held each time.
        assertTrue(fragment.mRefreshlayout.autoLoadMore());
        assertIds(fragment, 1, 40);
        assertTrue(fragment.mRefreshlayout.autoLoadMore());
        assertIds(fragment, 1, TOTAL);
        assertTrue(server.log().endsWith("net(20,true) net(40,true)"));
        assertEquals(TOTAL, list.getAdapter().getItemCount());
        // The short page was the last: no further load-more is asked for.
        assertFalse(fragment.mRefreshlayout.autoLoadMore());
        assertTrue(server.log().endsWith("net(40,true)"));

        // Pull-to-refresh goes back to page one and replaces the list.
        assertTrue(fragment.mRefreshlayout.autoRefresh());
        assertTrue(server.log().endsWith("net(0,false)"));
        assertIds(fragment, 1, 20);
        assertEquals(20, list.getAdapter().getItemCount());
    }

    /** A row added to a list that came back empty takes the empty view away. */
    @Test
    public void rowAddedToEmptyListIsShown() {
        ItemListFragment fragment = Robolectric.buildActivity(HostActivity.class).setup().get().fragment;
        // An empty first answer shows the empty view; calling refreshData after adding to the
        // backing list hides it again.
        fragment.onNetResponseSuccess(new ArrayList<>(), false);
        assertEquals(View.VISIBLE, fragment.mEmptyView.getVisibility());
        fragment.getListDatas().add(new Item(1));
        fragment.refreshData();
        assertEquals(View.GONE, fragment.mEmptyView.getVisibility());
    }

    /**
     * Requires exactly the ids first to last in order, e.g. first 1 and last 40 need 40 items with
     * ids 1 to 40.
     */
    private static void assertIds(ItemListFragment fragment, int first, int last) {
        List<Item> items = fragment.getListDatas();
        assertEquals(last - first + 1, items.size());
        for (int i = 0; i < items.size(); i++) {
            assertEquals(first + i, items.get(i).id);
        }
    }

    public static class HostActivity extends AppCompatActivity {
        ItemListFragment fragment;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the AppCompat views are created with it.
            setTheme(com.evratix.thinksnsplus.R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(com.evratix.thinksnsplus.R.id.base_fragment_container);
            setContentView(container);
            fragment = new ItemListFragment();
            // commitNow attaches the fragment synchronously, so the field and its views are ready
            // once setup() returns.
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        }
    }

    static class Item extends BaseListBean {
        final long id;

        Item(long id) {
            this.id = id;
        }

        /**
         * The item's own id, which the fragment passes back as the next maxId.
         */
        @Override
        public Long getMaxId() {
            return id;
        }
    }

    public static class ItemListFragment extends TSListFragment<FakeServer, Item> {
        final FakeServer server = new FakeServer(this);

        public ItemListFragment() {
            // Set in the constructor so the presenter is in place before the fragment's first
            // load.
            setPresenter(server);
        }

        @Override
        protected RecyclerView.Adapter getAdapter() {
            // The adapter reads mListDatas itself, so the item counts asserted through the adapter
            // follow the fragment's list.
            return new CommonAdapter<Item>(getContext(), android.R.layout.simple_list_item_1, mListDatas) {
                @Override
                protected void convert(ViewHolder holder, Item item, int position) {
                    holder.setText(android.R.id.text1, "item " + item.id);
                }
            };
        }

        @Override
        protected boolean isNeedRefreshAnimation() {
            return false;
        }
    }

    /** Items 1..45; a page is the next 20 ids above maxId. The cache is empty. */
    static class FakeServer implements ITSListPresenter<Item> {
        private final ItemListFragment mView;
        private final StringBuilder mLog = new StringBuilder();

        FakeServer(ItemListFragment view) {
            mView = view;
        }

        String log() {
            return mLog.toString().trim();
        }

        @Override
        public void requestNetData(Long maxId, boolean isLoadMore) {
            // The entry is written before the answer, so the log order matches the request order.
            mLog.append("net(").append(maxId).append(',').append(isLoadMore).append(") ");
            List<Item> page = new ArrayList<>();
            // Trace: maxId 0 gives ids 1 to 20, stopped by the page size; maxId 40 gives 41 to 45,
            // five items, stopped by TOTAL.
            for (long id = maxId + 1; id <= TOTAL && page.size() < TSListFragment.DEFAULT_PAGE_SIZE; id++) {
                page.add(new Item(id));
            }
            // Answering inside the call means each load has finished before the fragment method
            // that asked returns.
            mView.onNetResponseSuccess(page, isLoadMore);
        }

        @Override
        public void requestCacheData(Long maxId, boolean isLoadMore) {
            mLog.append("cache(").append(maxId).append(',').append(isLoadMore).append(") ");
            // The cache always answers empty, and the first log shows the net being asked right
            // after it.
            mView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
        }

        @Override
        public boolean insertOrUpdateData(List<Item> data, boolean isLoadMore) {
            return false;
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
        }

        @Override
        public boolean handleActiveControl() {
            return false;
        }

        @Override
        public SystemConfigBean getSystemConfigBean() {
            return null;
        }

        @Override
        public String getGoldName() {
            return "";
        }

        @Override
        public void getUserActiveInfoFromServer() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onDestroy() {
        }
    }
}
