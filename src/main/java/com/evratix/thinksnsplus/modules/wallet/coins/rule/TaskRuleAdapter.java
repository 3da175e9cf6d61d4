/*
 * Renders each wallet task as a list row. convert builds the earned-over-cap text, the reward
 * phrase and the cap phrase, then picks an icon, title and rule string by task type. It hands
 * these to bindTaskItem, which fills the text views, the done mark and the progress bar. Bracketed
 * parts of the rule string are tinted by formatDescription. Tasks with a positive max show
 * progress, and others show a running total instead; a click on the warning text of comment tasks
 * goes to the listener set with setWarnClickListener.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class TaskRuleAdapter extends CommonAdapter<ZhiyiTaskBean> {
    private Context context;
    private String goldName;
    private WarnClickListener warnClickListener;

    TaskRuleAdapter(Context context, int layoutId, List<ZhiyiTaskBean> datas, @NotNull String goldName) {
        super(context, layoutId, datas);
        this.goldName = goldName;
        // Keeps the application context, which is used here only for strings and colours.
        this.context = context.getApplicationContext();
    }

    private CharSequence formatDescription(String description) {
        // Text inside the [] separators gets the theme colour and the rest gets colorW3, so the
        // bracketed reward and cap stand out.
        return ColorPhrase.from(description).withSeparator("[]")
                .innerColor(ContextCompat.getColor(context, R.color.themeColor))
                .outerColor(ContextCompat.getColor(context, R.color.colorW3))
                .format();
    }

    private void animateProgress(final ProgressBar view, int mProgressBar) {
        // Animates from 0 to the target over 300 ms; frames whose value is 0 leave the bar
        // untouched.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, mProgressBar).setDuration(300);
        progressAnimator.addUpdateListener(animation -> {
            if ((int) animation.getAnimatedValue() == 0 || view == null) {
                return;
            } else {
                view.setProgress((int) animation.getAnimatedValue());
            }
        });
        progressAnimator.start();
    }

    private void bindTaskItem(String compelete, ZhiyiTaskBean taskBean, CharSequence
            des, TextView tvDec, TextView tvCount, ImageView ivCompelete, ProgressBar pb, boolean show_animation) {

        tvDec.setText(des);
        tvCount.setText(compelete);

        // Max and progress are both scaled by 100 to give the animation fine steps: max 5 and
        // current 3 become a max of 500 and an animation from 0 to 300.
        pb.setMax(taskBean.getMax() * 100);
        // 完成每日上限
        if (taskBean.getCurrent() >= taskBean.getMax()) {
            ivCompelete.setVisibility(View.VISIBLE);
        } else {
            ivCompelete.setVisibility(View.GONE);
        }
        // 完成进度
        if (show_animation) {
            animateProgress(pb, taskBean.getCurrent() * 100);
        } else {
            pb.setProgress(taskBean.getCurrent() * 100);
        }

    }

    @Override
    protected void convert(ViewHolder holder, ZhiyiTaskBean taskBean, int position) {
        // Shows earned coins over the daily cap: current 3, max 5 and how_increment 2 give "6/10".
        String completeCount = taskBean.getCurrent() * taskBean.getHow_increment() + "/" +
                (taskBean.getMax() * taskBean.getHow_increment());

        String increment = "";
        // With how_increment 2 and hit_increment 3 this gives "[+2]/3"; a hit_increment of 1 or
        // less drops the trailing number and gives "[+2]/".
        if (taskBean.getHit_increment() > 1) {
            increment = "[+" + taskBean.getHow_increment() + "]/" +
                    taskBean.getHit_increment();
        } else {
            increment = "[+" + taskBean.getHow_increment() + "]/";
        }

        String markTimes = "";
        // A max of 0 or less means no daily cap, and it also switches the row to the total-count
        // layout below.
        if (taskBean.getMax() > 0) {
            markTimes = "每日上限[+" + (taskBean.getMax() * taskBean.getHow_increment()) + "]";
        } else {
            markTimes = "无上限";
        }

        // Clicks are throttled to one per second; the listener must be set before the first click,
        // since it is called without a null check.
        RxView.clicks(holder.getTextView(R.id.task_tv_warn))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    warnClickListener.warnClick();

                });
        // Only comment tasks show the warning text; getType must not return null here.
        if (taskBean.getType().equals("task:comments")) {
            holder.getTextView(R.id.task_tv_warn).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.task_tv_warn).setVisibility(View.GONE);
        }


        // Unknown types keep the login icon and an empty title and description, so the title view
        // is hidden.
        int avatarRes = R.mipmap.ico_catcoin_login;
        String desCrible = "";
        String title = "";
        switch (taskBean.getType()) {
            case "task:login":
                desCrible = context.getString(R.string.coins_rule_login, goldName,
                        increment, markTimes);
                title = "登录";
                break;
            case "task:follow-topic":
                avatarRes = R.mipmap.ico_catcoin_ximao;
                desCrible = context.getString(R.string.coins_rule_follow, goldName,
                        increment, markTimes);
                title = "加入商圈";
                break;
            case "task:knowledge-comments":
                avatarRes = R.mipmap.ico_catcoin_knowledge;
                desCrible = context.getString(R.string.coins_rule_kown_comment, goldName,
                        increment, markTimes);
                title = "知识点评";
                break;
            case "task:commodity-comments":
                avatarRes = R.mipmap.ico_catcoin_goods;
                desCrible = context.getString(R.string.coins_rule_goods_comment, goldName,
                        increment, markTimes);
                title = "商品点评";
                break;
            case "task:comments":
                avatarRes = R.mipmap.ico_catcoin_comment;
                desCrible = context.getString(R.string.coins_rule_comment, goldName,
                        increment, markTimes);
                title = "评论";
                break;
            case "task:likes":
                avatarRes = R.mipmap.ico_catcoin_zan;
                desCrible = context.getString(R.string.coins_rule_like, goldName,
                        increment, markTimes);
                title = "点赞";
                break;
            case "task:shares":
                avatarRes = R.mipmap.ico_catcoin_share;
                desCrible = context.getString(R.string.coins_rule_share, goldName,
                        increment, markTimes);
                title = "分享";
                break;

            case "task:theme-discuss":
                avatarRes = R.mipmap.ico_catcoin_topic;
                desCrible = context.getString(R.string.coins_rule_add_discuss,
                        goldName, increment, markTimes);
                title = "话题讨论";
                break;

        }
        holder.setText(R.id.task_tv_title, title);
        holder.setVisible(R.id.task_tv_title, TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        holder.setImageResource(R.id.task_iv_icon, avatarRes);

        // Animation is always requested on bind, so the bar replays from 0 each time a row is
        // bound.
        bindTaskItem(completeCount, taskBean, formatDescription(desCrible),
                holder.getTextView(R.id.task_tv_des),
                holder.getTextView(R.id.task_tv_count),
                holder.getImageViwe(R.id.task_iv_compelete),
                holder.getView(R.id.task_pb), true);

        if (taskBean.getMax() > 0) {
            holder.getView(R.id.fl_right_container).setVisibility(View.VISIBLE);
            holder.getView(R.id.task_pb).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_total_count).setVisibility(View.GONE);

        } else {
            holder.getView(R.id.fl_right_container).setVisibility(View.GONE);
            holder.getView(R.id.task_pb).setVisibility(View.GONE);
            holder.getView(R.id.ll_total_count).setVisibility(View.VISIBLE);
            // Without a cap, the row shows the total earned, which is current times how_increment.
            holder.getTextView(R.id.tv_total_count).setText(String.valueOf(taskBean.getCurrent() * taskBean.getHow_increment()));
        }


        // The last row hides its divider line.
        if (position == getItemCount() - 1) {
            holder.setVisible(R.id.task_bottom_line, View.GONE);
        } else {
            holder.setVisible(R.id.task_bottom_line, View.VISIBLE);
        }
    }


    public void setWarnClickListener(WarnClickListener warnClickListener) {
        this.warnClickListener = warnClickListener;
    }

    /**
     * Implemented by the screen to react to a click on the warning text.
     */
    interface WarnClickListener {

        void warnClick();
    }
}
