package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

import java.util.List;

import rx.functions.Func2;

/**
 * Zips a circle bean with a list: hands both to the presenter and passes the list on.
 */
public final class CircleListZipFunc implements Func2 {

    public final CircleDetailPresenter presenter;

    public CircleListZipFunc(CircleDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object t1, Object t2) {
        CircleListBean bean = (CircleListBean) t1;
        List list = (List) t2;
        // The presenter sees both values before the list moves downstream. The same list object is
        // returned, not a copy.
        presenter.attachCircleInfo(bean, list);
        return list;
    }
}
