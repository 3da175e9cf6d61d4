/*
 * Feeds a LimitScrollerView with one row per ranked circle, each showing the circle logo and a
 * colored line with the circle name and its weekly rank. setData replaces the backing list and
 * getCount reports its size. getView inflates a fresh row for a position, binds the bean to it,
 * and makes both the name and the logo open the circle detail screen by topic id.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.common.utils.ColorPhrase;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FindMyCircleScrollAdapter implements LimitScrollerView.LimitScrollAdapter {

  private Context context;
  /**
   * Never reassigned; setData copies into it, so later changes to the caller's list are not seen
   * here.
   */
  private List<CircleRankListBean> items = new ArrayList<>();
  private String circleType;

  public FindMyCircleScrollAdapter(Context context, String circleType) {
    this.context = context;
    this.circleType = circleType;
  }

  /**
   * Both click handlers open the same detail screen by topic id; the Void argument is the RxView
   * click event and is ignored.
   */
  private void openCircleFromName(CircleRankListBean bean, Void v) {
      CircleDetailActivity.startCircleDetailActivity(context,bean.getTopic().getId());
  }

  private void openCircleFromLogo(CircleRankListBean bean,Void v) {
      CircleDetailActivity.startCircleDetailActivity(context,bean.getTopic().getId());
  }

  /**
   * Clears before adding, so each call replaces the rows rather than appending; a null list throws
   * on addAll after the old rows are already gone.
   */
  public void setData(List<CircleRankListBean> datas) {
    items.clear();
    items.addAll(datas);
  }

  @Override
  public int getCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public View getView(int position) {
    // Inflates a new row on every call with no parent, so rows are not reused.
    View view = LayoutInflater.from(context).inflate(R.layout.find_limit_mycircle_scroller_item, null, false);
    ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_head);
    TextView tvName = (TextView) view.findViewById(com.ichinaceo.app.R.id.tv_name);

     final CircleRankListBean bean = items.get(position);
     view.setTag(bean);
    // A missing logo passes an empty URL instead of dereferencing null.
    ImageUtils.loadRoundImageDefault(ivIcon, bean.getTopic().getLogo()==null? "":bean.getTopic().getLogo().getUrl(),
        context.getResources().getDimensionPixelSize(R.dimen.spacing_tiny),
        context.getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size),
        context.getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size)
    );
    String name = bean.getTopic().getName();
    // long circle names are cut to six characters
    if (name.length() > 6){
      // An eight-character name ABCDEFGH becomes ABCDEF..., while a name of six or fewer
      // characters is left as is.
      name = name.substring(0, 6) + "...";
    }

      // Text inside each <> pair gets the theme color and the rest gets the content color; with
      // name Tech and rank 3, Tech and 3 are highlighted and the fixed ranking words around them
      // are not.
      tvName.setText(
              ColorPhrase.from( "<" +name + ">周榜排名<" + bean.getRank() + ">名"
          ).withSeparator("<>").innerColor(ContextCompat.getColor(context, R.color.themeColor))
                      .outerColor(ContextCompat.getColor(context, R.color.important_for_content)).format());

      // throttleFirst passes the first click and drops any others within one second, so a double
      // tap opens the detail screen only once.
      RxView.clicks(tvName)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(aVoid ->  openCircleFromName(bean,aVoid));
      RxView.clicks(ivIcon)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(aVoid ->  openCircleFromLogo(bean,aVoid));

    return view;
  }
}
