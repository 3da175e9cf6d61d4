/*
 * Binds each goods order to a swipeable row and sends taps to order detail, express input, the
 * user's profile, goods detail, or the swipe listener. A single flag, isNeedShowComment, selects
 * one of two row modes. When it is true, the send-state label shows express status and a comment
 * button appears. When it is false, the label invites entering shipping info or shows the shipped
 * state. All swipe open and close state lives in one SwipeItemRecyclerMangerImpl, and every
 * SwipeItemMangerInterface override forwards to it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

/**
 * Hands datas to CommonAdapter with the item layout. It implements both swipe interfaces so the
 * swipe manager can query this adapter for layout ids and mode.
 */
class GoodsOrderMsgListAdapter(context: Context, datas: List<GoodsOrderBean>) : CommonAdapter<GoodsOrderBean>(context, R.layout.item_goods_order_msg, datas), SwipeAdapterInterface, SwipeItemMangerInterface {
    /**
     * Receives the row's left and right swipe clicks; while it is null those clicks do nothing
     * beyond closing rows.
     */
    private var swipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener? = null
    /**
     * Read at click time through ?., so a listener set after binding still receives clicks.
     */
    private var commentBtClickListener: OnCommentBtClickLisener? = null
    /**
     * 是否显示评价按钮
     */
    private var isNeedShowComment = false
    /**
     * Tracks which positions are open. It is built with this adapter, so it can resolve
     * SwipeLayouts through getSwipeLayoutResourceId.
     */
    private val mItemManger: SwipeItemMangerImpl? = SwipeItemRecyclerMangerImpl(this)

    /**
     * 评价
     */
    interface OnCommentBtClickLisener {
        // position is the adapter position captured when the row was bound.
        fun onCommentBtClick(position: Int)
        fun onCommentBtLongClick(position: Int)
    }

    /**
     * Runs on every bind of a possibly recycled holder. Each branch therefore sets visibility,
     * text, colours and background explicitly, so nothing from a previous order survives.
     */
    override fun convert(holder: ViewHolder, data: GoodsOrderBean, position: Int) {
        val swipeLayout = holder.getView<SwipeLayout>(R.id.swipe)
        val sendState = holder.getTextView(R.id.tv_send_state)

        // In LayDown mode the back panel stays still while the surface slides over it.
        swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
        swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout?) {
            }
        })
        // Registers this view with the manager for the position, so open or closed state follows
        // the position rather than the recycled view.
        mItemManger!!.bindView(holder.getConvertView(), position)

        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(data.created_at))
        // If the commodity has no photos, get(0) throws; the catch keeps the rest of the row
        // binding without a picture.
        try {
            ImageUtils.loadImageDefault(holder.getImageViwe(com.ichinaceo.app.R.id.iv_goods_pic),
                    data.commodity.getPhotos().get(0).getImage().getUrl())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val user = data.getUser()
        ImageUtils.loadUserHead(user, holder.getView<View>(R.id.iv_headpic) as UserAvatarView, false)
        holder.setText(com.ichinaceo.app.R.id.tv_name, data.user.name)

        // The price text combines total_amount and total_score, uses the currency name from
        // SystemRepository, and applies two colour resources.
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context, data.total_amount, data.total_score, SystemRepository.getGoldName(context!!.applicationContext), R.color.colorW3, R.color.important_for_content))

        holder.setText(com.ichinaceo.app.R.id.tv_goods_name, data.getCommodity().getTitle())
        holder.setText(com.ichinaceo.app.R.id.tv_goods_num, "x " + data.quantity)
        // Both null and "" hide the option line; GONE removes its space entirely.
        if (data.commodity_option.isNullOrEmpty()) {
            holder.setVisible(R.id.tv_goods_option, View.GONE)
        } else {
            holder.setText(R.id.tv_goods_option, data.commodity_option)
            holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
        }
        if (isNeedShowComment) {
            // The background is cleared because the other mode sets a drawable on the same
            // recycled view.
            sendState.background = null
            // Any express record switches the label to the look-at-express text; zero shows
            // waiting to send.
            if (data.expresses_count > 0) {
                sendState.setTextColor(ContextCompat.getColor(context, R.color.colorW1))
                sendState.text = context.getString(R.string.look_goods_express)
            } else {
                sendState.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text))
                sendState.text = context.getString(R.string.wait_send_goods)
            }

            holder.setVisible(com.ichinaceo.app.R.id.tv_comment, View.VISIBLE)
            // A positive comment_id means the order is already commented: the button turns grey
            // and gets no handlers.
            if (data.comment_id > 0) {
                holder.setText(com.ichinaceo.app.R.id.tv_comment, mContext.getString(R.string.had_commentd))
                holder.setBackgroundRes(com.ichinaceo.app.R.id.tv_comment, R.drawable.shape_circle_box_gray)
                holder.setTextColorRes(com.ichinaceo.app.R.id.tv_comment, R.color.general_for_loading_more)
                // Replaces any click listener an earlier binding attached through RxView, so the
                // grey button ignores taps.
                holder.getView<View>(com.ichinaceo.app.R.id.tv_comment).setOnClickListener(null)
                holder.getView<View>(com.ichinaceo.app.R.id.tv_comment).setOnLongClickListener(null)
            } else {
                holder.setText(com.ichinaceo.app.R.id.tv_comment, mContext.getString(R.string.goods_point_comment))
                holder.setBackgroundRes(com.ichinaceo.app.R.id.tv_comment, R.drawable.shape_bg_circle_box_themcolor)
                holder.setTextColorRes(com.ichinaceo.app.R.id.tv_comment, R.color.important_for_content)

                // throttleFirst passes the first tap and drops repeats within one second.
                // comment_id is checked again at click time, so a bean marked commented after
                // binding ignores the tap.
                RxView.clicks(holder.getView(com.ichinaceo.app.R.id.tv_comment)).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe ({ if (data.comment_id > 0) return@subscribe; commentBtClickListener?.onCommentBtClick(position) })
                RxView.longClicks(holder.getView<View>(com.ichinaceo.app.R.id.tv_comment)).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe ({commentBtClickListener?.onCommentBtLongClick(position)})
            }
        } else {
            // Exactly zero express records offers the shipping-info input; any other count shows
            // the shipped state.
            if (data.expresses_count.toInt() == 0) {
                sendState.setTextColor(ContextCompat.getColor(context, R.color.colorW1))
                sendState.background = ContextCompat.getDrawable(context, R.drawable.shape_button_user_follow_stroke)
                sendState.text = context.getString(R.string.input_send_goods_info)
            } else {
                sendState.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text))
                sendState.background = ContextCompat.getDrawable(context, R.drawable.shape_circle_box_gray)
                sendState.text = context.getString(R.string.goods_sended)
            }
            // The params are rebuilt as LinearLayout.LayoutParams, so tv_send_state must sit in a
            // LinearLayout; in this mode the right margin is zeroed.
            val params = LinearLayout.LayoutParams(holder.getTextView(R.id.tv_send_state).layoutParams)
            params.rightMargin = 0
            holder.getTextView(R.id.tv_send_state).layoutParams = params

            // Hidden because the comment button belongs only to the other mode.
            holder.setVisible(com.ichinaceo.app.R.id.tv_comment, View.GONE)
        }

        // The click target matches the label chosen above. In comment mode it always opens order
        // detail. Otherwise, for example with expresses_count 0, ExpressInputActivity opens with a
        // null first argument; with 2, order detail opens.
        RxView.clicks(sendState).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (isNeedShowComment) {
                OrderDetailActivity.start(context, data)
            } else {
                if (data.expresses_count.toInt() == 0) {
                    ExpressInputActivity.start(context, null, data)
                } else {
                    OrderDetailActivity.start(context, data)
                }
            }

        }

        // 头像
        RxView.clicks(holder.getView<View>(R.id.iv_headpic)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { PersonalCenterFragment.startToPersonalCenter(context, data.getUser()) }
        // The name opens the same profile as the avatar.
        RxView.clicks(holder.getView<View>(com.ichinaceo.app.R.id.tv_name)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { PersonalCenterFragment.startToPersonalCenter(context, data.getUser()) }

        // 商品
        RxView.clicks(holder.getView<View>(R.id.ll_goods)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { GoodsDetailActivity.start(context, data.commodity) }
        //右侧item被点击
        RxView.clicks(holder.getView<View>(R.id.tv_right)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The back-panel button notifies the listener (the fragment deletes the order)
                    // and then closes every open row.
                    swipeItemClickListener?.onRightClick(position)
                    mItemManger.closeAllItems()
                }
        // 整行点击
        RxView.clicks(holder.getView<View>(R.id.rl_left)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // 若打开swipe 先关闭
                    if (isItemOpen()) {
                        // When a row is open, the first tap only closes it and does not navigate.
                        closeAllItems()
                        return@subscribe
                    }

                    // 跳转至订单详情
                    OrderDetailActivity.start(context, data)

                    // onLeftClick fires only when the manager does not mark this position open.
                    if (!mItemManger.isOpen(position)) {
                        swipeItemClickListener?.onLeftClick(position)
                    }
                    mItemManger.closeAllItems()
                }
    }

    /**
     * swipe item 是否打开
     */
    private fun isItemOpen(): Boolean {
        // Only the first entry is checked, and -1 there counts as none. For example, [] and [-1]
        // give false, while [3] gives true.
        val data = mItemManger!!.getOpenItems()
        return !data.isEmpty() && data[0] > -1
    }

    /**
     * The flag is read during convert, so rows already bound keep their old look until they are
     * bound again.
     */
    fun setNeedShowComment(isNeedShowComment: Boolean) {
        this.isNeedShowComment = isNeedShowComment
    }

    fun setOnCommentBtClickLisener(l: OnCommentBtClickLisener) {
        this.commentBtClickListener = l
    }

    /**
     * Every row uses the same SwipeLayout id, whatever the position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    override fun setMode(mode: Attributes.Mode) {
        // Switching mode goes straight to the manager, which decides whether one or several rows
        // may stay open.
        this.mItemManger!!.setMode(mode)
    }

    override fun getMode(): Attributes.Mode {
        return this.mItemManger!!.getMode()
    }

    override fun isOpen(position: Int): Boolean {
        return this.mItemManger!!.isOpen(position)
    }

    override fun openItem(position: Int) {
        this.mItemManger!!.openItem(position)
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        this.mItemManger!!.closeAllExcept(layout)
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        this.mItemManger!!.removeShownLayouts(layout)
    }

    override fun closeItem(position: Int) {
        this.mItemManger!!.closeItem(position)
    }

    override fun getOpenItems(): MutableList<Int> {
        return this.mItemManger!!.getOpenItems()
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return this.mItemManger!!.getOpenLayouts()
    }

    override fun closeAllItems() {
        // Both calls go to the same manager.
        this.mItemManger!!.closeAllItems()
        this.mItemManger.closeAllItems()
    }

    /**
     * 设置滑动item的点击事件
     * @param onSwipeItemClickListener
     */
    fun setOnSwipeItemClickListener(onSwipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener) {
        // The fragment registers itself here to handle deletion on right click.
        this.swipeItemClickListener = onSwipeItemClickListener
    }
}
