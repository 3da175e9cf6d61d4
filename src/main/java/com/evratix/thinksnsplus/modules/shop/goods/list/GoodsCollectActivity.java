/*
 * Hosts GoodsListFragment of type TYPE_COLLECT, with the other two arguments null. componentInject
 * is empty, so nothing is injected at this level, and any presenter comes from the fragment
 * itself.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The goods the signed-in user has collected.
 */
public class GoodsCollectActivity extends TSActivity<IBasePresenter, GoodsListFragment> {
    @Override
    protected GoodsListFragment getFragment() {
        return GoodsListFragment.Companion.newInstance(null, GoodsListFragment.TYPE_COLLECT, null);
    }

    @Override
    protected void componentInject() {
    }
}
