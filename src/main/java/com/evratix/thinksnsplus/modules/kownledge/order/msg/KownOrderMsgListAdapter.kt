/*
 * Binds knowledge orders into list rows whose content can be swiped aside to reveal extra actions.
 * Each row shows the other party of the order, the knowledge item, the price, optional remarks and
 * address, and an optional comment button. A swipe manager tracks which rows are open, and the
 * adapter forwards the swipe interface calls to it. Clicks are throttled to one per second and
 * passed to the two listeners set from outside, or open the profile and detail screens directly.
 * Call setNeedShowComment before rows are bound, because convert reads the flag on every bind.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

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
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

/**
 * Swipe list adapter for knowledge order rows; all the swipe interface methods below hand their
 * work to swipeItemManger, which keeps the open and closed state for each row.
 */
class KownOrderMsgListAdapter(context: Context, datas: List<KownledgeOrderBean>) :
        CommonAdapter<KownledgeOrderBean>(context, R.layout.item_order_msg, datas),
        SwipeAdapterInterface, SwipeItemMangerInterface {
    /**
     * Keeps the open state for each adapter position; each row is registered with it through
     * bindView in convert.
     */
    private val swipeItemManger: SwipeItemMangerImpl = SwipeItemRecyclerMangerImpl(this)
    /**
     * Read on every bind; when false, the comment button is hidden and no comment listeners are
     * attached.
     */
    private var needShowComment = false
    private var commentBtClickListener: OnCommentBtClickLisener? = null
    private var swipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener? = null

    /**
     * Fills one recycled row, so every view whose state depends on the data is set in both
     * branches and no earlier order's state is left behind.
     */
    override fun convert(holder: ViewHolder, data: KownledgeOrderBean, position: Int) {
        var isMypublish = false
        // When the current user placed the order, the row shows the author; otherwise it shows the
        // buyer. data.user is dereferenced with !!, so an order without a user throws here.
        if (data.user!!.user_id == AppApplication.getMyUserId()) {
            isMypublish = true
        }
        val swipeLayout = holder.getView<SwipeLayout>(R.id.swipe)
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)
        swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout?) {
            }
        })
        // Ties this recycled view to its position so the manager can restore its open or closed
        // state.
        swipeItemManger.bindView(holder.convertView, position)

        // fill data
        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(data.created_at))

        // goods
        try {
            // A failure while loading the cover is caught and printed, so the rest of the row is
            // still bound.
            ImageUtils.loadImageDefault(holder.getImageViwe(com.ichinaceo.app.R.id.iv_goods_pic), data.knowledge.cover.url)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        if (isMypublish) {
            ImageUtils.loadUserHead(data.author!!, holder.getView<View>(R.id.iv_headpic) as UserAvatarView, false)
            holder.setText(com.ichinaceo.app.R.id.tv_name, data.author!!.name)

        } else {
            ImageUtils.loadUserHead(data.user!!, holder.getView<View>(R.id.iv_headpic) as UserAvatarView, false)
            holder.setText(com.ichinaceo.app.R.id.tv_name, data.user!!.name)
        }
        // amount
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context,
                data.total_amount, data.total_score.toLong(), SystemRepository.getGoldName(context!!.applicationContext), R.color.colorW3, R.color.important_for_content))
        //商品信息
        //默认只有一个商品
        holder.setText(com.ichinaceo.app.R.id.tv_goods_name, data.knowledge.title)
        holder.setText(com.ichinaceo.app.R.id.tv_goods_num, "x 1")
        // An option that is null or empty hides the field instead of showing a blank line.
        if (data.commodity_option.isNullOrEmpty()){
            holder.setVisible(R.id.tv_goods_option,View.GONE)
        }else{
            holder.setText(R.id.tv_goods_option,data.commodity_option)
            holder.setVisible(R.id.tv_goods_option,View.VISIBLE)
        }

        //备注信息
        val tv_remarks=holder.getView<TextView>(R.id.tv_remarks)
        // Width the remarks text may use: the screen width minus three spacing_mid margins, and
        // minus order_comment_with as well when the comment button is not GONE. For example, a
        // 1080 px screen with a 30 px spacing_mid gives 990 px.
        val minwidth:Int
        if (holder.getView<TextView>(com.ichinaceo.app.R.id.tv_comment).visibility == View.GONE){
             minwidth=DeviceUtils.getScreenWidth(context)-context.getResources().getDimensionPixelOffset(R.dimen.spacing_mid)*3
        }else{
             minwidth=DeviceUtils.getScreenWidth(context)-context.getResources().getDimensionPixelOffset(R.dimen.spacing_mid)*3-context.getResources().getDimensionPixelOffset(R.dimen.order_comment_with);
        }
        // Empty remarks hide the view; otherwise the formatted remark is folded to one line at the
        // width computed above.
        if (data.user_remark.isNullOrEmpty()){
            tv_remarks.visibility=View.GONE

        }else{
            tv_remarks.visibility=View.VISIBLE
            var remark= context.getString(R.string.remarks_format, data.user_remark)
            setExpandableText(tv_remarks, 1, remark,minwidth)
        }
        // Province, city and county are joined with no separator, and null or empty parts are
        // skipped. The detail is always appended before the result is trimmed.
        if (data.address!=null){
            var address="";
            if(!data.address.province.isNullOrEmpty()){
                address+=data.address.province;
            }
            if(!data.address.city.isNullOrEmpty()){
                address+=data.address.city;
            }
            if(!data.address.county.isNullOrEmpty()){
                address+=data.address.county;
            }
            address+=data.address.detail;
            address= address.trim();
            holder.setText(com.ichinaceo.app.R.id.tv_address, mContext.getString(R.string.recive_goods_address_format, address))
            holder.setText(R.id.tv_phone, mContext.getString(R.string.recive_goods_phone_format, data.address.name,data.address.phone))

            holder.getTextView(com.ichinaceo.app.R.id.tv_address).visibility=View.VISIBLE
            holder.getTextView(R.id.tv_phone).visibility=View.VISIBLE
            // The remarks get 2 dp of top padding under the address block, or 12 dp when the block
            // is hidden.
            tv_remarks.setPadding(0,ConvertUtils.dp2px(context, 2.0f), 0, 0)
        }else{
            holder.getTextView(com.ichinaceo.app.R.id.tv_address).visibility=View.GONE
            holder.getTextView(R.id.tv_phone).visibility=View.GONE
            tv_remarks.setPadding(0,ConvertUtils.dp2px(context, 12.0f), 0, 0)
        }

        if (needShowComment) {
            holder.setVisible(com.ichinaceo.app.R.id.tv_comment, View.VISIBLE)
            // A comment_id above zero means the order is already commented. The button turns grey
            // and its listeners are removed.
            if (data.comment_id > 0){
                holder.setText(com.ichinaceo.app.R.id.tv_comment,mContext.getString(R.string.had_commentd))
                holder.setBackgroundRes(com.ichinaceo.app.R.id.tv_comment, R.drawable.shape_circle_box_gray)
                holder.setTextColorRes(com.ichinaceo.app.R.id.tv_comment,R.color.general_for_loading_more)
                holder.getView<View>(com.ichinaceo.app.R.id.tv_comment).setOnClickListener(null)
                holder.getView<View>(com.ichinaceo.app.R.id.tv_comment).setOnLongClickListener(null)
            }else{
                holder.setText(com.ichinaceo.app.R.id.tv_comment,mContext.getString(R.string.goods_point_comment))
                holder.setBackgroundRes(com.ichinaceo.app.R.id.tv_comment,R.drawable.shape_bg_circle_box_themcolor)
                holder.setTextColorRes(com.ichinaceo.app.R.id.tv_comment,R.color.important_for_content)
                // throttleFirst lets only the first click in each one-second window through.
                RxView.clicks(holder.getView<View>(com.ichinaceo.app.R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Checks comment_id again when the click happens, in case the order
                            // was commented after this row was bound.
                            if (data.comment_id > 0){
                                return@subscribe
                            }
                            commentBtClickListener?.onCommentBtClick(position)
                        }


                RxView.longClicks(holder.getView<View>(com.ichinaceo.app.R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            commentBtClickListener?.onCommentBtLongClick(position)
                        }
            }
        } else {
            holder.setVisible(com.ichinaceo.app.R.id.tv_comment, View.GONE)
        }

        // The avatar and the name open the profile of the same party that this row displays.
        RxView.clicks(holder.getView<View>(R.id.iv_headpic))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isMypublish) {
                        PersonalCenterFragment.startToPersonalCenter(context, data.author!!)
                    } else {
                        PersonalCenterFragment.startToPersonalCenter(context, data.user!!)
                    }
                }
        RxView.clicks(holder.getView<View>(com.ichinaceo.app.R.id.tv_name))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (isMypublish) {
                        PersonalCenterFragment.startToPersonalCenter(context, data.author!!)
                    } else {
                        PersonalCenterFragment.startToPersonalCenter(context, data.user!!)
                    }
                }
        RxView.clicks(holder.getView<View>(R.id.ll_goods))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    KownledgeDetailActivity.start(context, data.knowledge)
                }

        // Runs the right-hand swipe action, then closes every open row.
        RxView.clicks(holder.getView<View>(R.id.tv_right))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    swipeItemClickListener?.onRightClick(position)
                    swipeItemManger.closeAllItems()
                }
        // Clicks on the row body.
        RxView.clicks(holder.getView<View>(R.id.rl_left))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // while an item is open, a click only closes it
                    if (hasOpenItem()) {
                        closeAllItems()
                        return@subscribe
                    }
                    // The callback fires only when no row is open, so a click on a swiped row only
                    // closes it.
                    if (!swipeItemManger.isOpen(position)) {
                        swipeItemClickListener?.onLeftClick(position)
                    }
                    swipeItemManger.closeAllItems()
                }
    }

    /**
     * Measures content with a StaticLayout at linWith. When it needs more than maxLine lines, the
     * row starts collapsed: the text is cut where line maxLine begins, shortened to leave room for
     * copyStr, and copyStr is appended in colour. A tap switches to the full text with " 收起全部"
     * appended. For example, if the cut falls at end=20 and copyStr has 5 characters, then
     * 20-1-5=14 is greater than 5, so the first 14 characters plus copyStr are shown. If end=8,
     * then 2 is not greater than 5, so the first 7 characters plus copyStr are shown.
     */
    private fun setExpandableText(tv: TextView, maxLine: Int, content: String,linWith:Int) {
        val copyStr = context.getString(R.string.ellipsis) + "查看全部"
        val leftSpanColor = ContextCompat.getColor(context, R.color.important_for_content)
        val rightSpanColor = ContextCompat.getColor(context, R.color.important_for_content)
        val textPaint = tv.paint
        var staticLayout = StaticLayout(content, textPaint, linWith, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        if (staticLayout.lineCount > maxLine) {
            //默认收起显示
            val rightStr = "$content 收起全部"
            val rightSpannableString = SpannableString(rightStr)
            // Colours the last 4 characters, which are exactly the appended 收起全部.
            rightSpannableString.setSpan(ForegroundColorSpan(rightSpanColor), rightStr.length - 4, rightStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val end = staticLayout.getLineStart(maxLine)
            val leftStr = if (end - 1-copyStr.length>copyStr.length) content.substring(0,end - 1 -copyStr.length) + copyStr else content.substring(0,end - 1) + copyStr
            val leftSpannableString = SpannableString(leftStr)
            leftSpannableString.setSpan(ForegroundColorSpan(leftSpanColor), leftStr.length - copyStr.length, leftStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = leftSpannableString
            tv.setOnClickListener { v -> toggleExpandedText(tv, rightSpannableString, leftSpannableString, v) }
            // isSelected marks the collapsed state that toggleExpandedText reads.
            tv.isSelected = true
        } else {
            // Short text fits as it is; the click listener is cleared so a recycled view does not
            // keep another row's toggle.
            tv.text = content
            tv.setOnClickListener(null)
        }
    }

    /**
     * Switches between the two spanned strings that setExpandableText prepared. Selected means
     * collapsed, so a tap shows the full text and clears the flag; the next tap collapses it
     * again.
     */
    private fun toggleExpandedText(tv: TextView, rightSpannableString: SpannableString, leftSpannableString: SpannableString, view: View) {
        if (tv.isSelected) {
            tv.text = rightSpannableString
            tv.isSelected = false
        } else {
            tv.text = leftSpannableString
            tv.isSelected = true
        }
    }


    /**
     * True only when the manager reports at least one open entry and the first entry is above -1.
     */
    private fun hasOpenItem(): Boolean {
        val openPositions = swipeItemManger.openItems
        return openPositions.isNotEmpty() && openPositions[0] > -1
    }

    /**
     * Affects only rows bound after this call; nothing here refreshes rows already shown.
     */
    fun setNeedShowComment(isNeedShowComment: Boolean) {
        this.needShowComment = isNeedShowComment
    }

    /**
     * The listener receives the adapter position that was captured when the row was bound.
     */
    fun setOnCommentBtClickListener(l: OnCommentBtClickLisener) {
        this.commentBtClickListener = l
    }


    /**
     * The methods below forward the swipe interface to swipeItemManger unchanged.
     */
    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return swipeItemManger.openLayouts
    }

    override fun setMode(mode: Attributes.Mode) {
        swipeItemManger.setMode(mode)

    }

    override fun closeAllExcept(layout: SwipeLayout) {
        swipeItemManger.closeAllExcept(layout)
    }

    override fun openItem(position: Int) {
        swipeItemManger.openItem(position)
    }

    override fun closeAllItems() {
        swipeItemManger.closeAllItems()

        swipeItemManger.closeAllItems()
    }

    override fun closeItem(position: Int) {
        swipeItemManger.closeItem(position)
    }

    override fun isOpen(position: Int): Boolean {
        return swipeItemManger.isOpen(position)
    }

    override fun getMode(): Attributes.Mode {
        return swipeItemManger.getMode()
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        swipeItemManger.removeShownLayouts(layout)
    }

    override fun getOpenItems(): MutableList<Int> {
        return swipeItemManger.openItems
    }

    /**
     * Every row uses the same swipe layout id, whatever its position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    /**
     * onLeftClick and onRightClick receive the position captured at bind time.
     */
    fun setOnSwipeItemClickListener(onSwipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener) {
        this.swipeItemClickListener = onSwipeItemClickListener
    }


    /**
     * Callbacks for the comment button; a row that is already commented sends neither of them.
     */
    interface OnCommentBtClickLisener {
        fun onCommentBtClick(position: Int)

        fun onCommentBtLongClick(position: Int)
    }
}
