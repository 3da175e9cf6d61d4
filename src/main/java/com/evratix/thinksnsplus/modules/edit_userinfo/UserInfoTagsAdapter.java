/*
 * Adapts a list of UserTagBean for TagFlowLayout by inflating one TextView per tag, showing its
 * tag name. The circleRadus flag picks one of two gray backgrounds for every chip.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class UserInfoTagsAdapter extends TagAdapter<UserTagBean> {

    protected final LayoutInflater inflater;

    /**
     * False unless the three-argument constructor sets it, so the two-argument form always uses
     * item_react_bg_gray.
     */
    protected boolean circleRadus = false;
    protected Context context;

    public UserInfoTagsAdapter(List<UserTagBean> datas, Context context) {
        super(datas);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }


    @Override
    public View getView(FlowLayout parent, int position, UserTagBean qaTopicBean) {

        // Inflated against the parent for its layout params but not attached, since the flow
        // layout adds the returned view itself.
        TextView tv = (TextView) inflater.inflate(R.layout.item_userinfo_tags, parent, false);
        if (circleRadus) {
            tv.setBackgroundResource(R.drawable.shape_default_radus_circle_gray);
        } else {
            tv.setBackgroundResource(R.drawable.item_react_bg_gray);
        }
        tv.setText(qaTopicBean.getTagName());


        return tv;
    }


    /**
     * Sets the background flag at construction; since getView reads it per call, this choice
     * covers every chip.
     */
    public UserInfoTagsAdapter(List<UserTagBean> datas, Context context, boolean circleRadus) {
        super(datas);
        inflater = LayoutInflater.from(context);
        this.circleRadus = circleRadus;
        this.context = context;
    }
}
