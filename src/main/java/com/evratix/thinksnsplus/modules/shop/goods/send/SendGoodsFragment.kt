/*
 * Collects the fields of a goods listing (title, cash price in fen, score, market price, category,
 * up to four photos and option tags) into one SendGoodsDataBean, then hands it to
 * EditGoodsDetailActivity. initData wires the text watchers, photo grid, category grid and option
 * tags. If an edit bean came in through the arguments, initData copies it into sendGoodsData and
 * fills the inputs, and those inputs fire the same watchers. Each watcher writes into
 * sendGoodsData and then calls updatePriceDisplay or updateSubmitButton to enable bt_next. Results
 * from the limit screens (request code 1010), the detail screen (1006) and the photo selector
 * return through onActivityResult and replace sendGoodsData or the photo list. selectedPhotos is
 * the photo adapter's own list, so it is changed in place and keeps a trailing empty placeholder
 * while it holds fewer than four items.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.klinker.android.link_builder.Link
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.RegexUtils
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.address.GoodsBuyAddressLimitActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.fragment_send_goods.*
import org.simple.eventbus.Subscriber
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * The presenter supplies the categories, the gold name and the score-to-fen conversion. The
 * fragment itself receives photo-selector callbacks, taps on option tags and delete taps from
 * ChooseOptionsAdapter.
 */
class SendGoodsFragment : TSFragment<SendGoodsContract.Presenter>(), SendGoodsContract.View,
        PhotoSelectorImpl.IPhotoBackListener, TagFlowLayout.OnTagClickListener, ChooseOptionsAdapter.OnCancelClickListener {
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Cap on grid entries. addPlaceholderPhoto only adds the empty tile while the list is below
     * this size, so a full grid has no add tile.
     */
    private val maxPhotoCount = 4

    /**
     * Column count of the photo grid. It equals maxPhotoCount, so every photo fits on one row.
     */
    private val photoSpanCount = 4

    /**
     * Created in initPhotoList around selectedPhotos by reference. Any change to that list must be
     * made in place and then followed by notifyDataSetChanged.
     */
    private var photoAdapter: CommonAdapter<ImageBean>? = null

    /**
     * Copy of the grid list taken just before the preview opens. getPhotoSuccess compares against
     * it to decide whether the grid must be rebuilt.
     */
    private var currentPhotos: List<ImageBean>? = null

    /**
     * Built lazily by buildExitPopup and reused on every later exit request.
     */
    private var popupWindow: ActionPopupWindow? = null

    private var photoSelector: PhotoSelectorImpl? = null

    private var categoriesAdapter: ChooseCategoriesAdapter? = null

    private var optionsAdapter: ChooseOptionsAdapter? = null

    /**
     * A non-null value means edit mode. initView reads it from the arguments, and hasEditGoods
     * tests it.
     */
    private var editGoods: GoodsBean? = null

    /**
     * 商品展示的图片
     */
    private var selectedPhotos: ArrayList<ImageBean> = arrayListOf()
    /**
     * 商品数据
     */
    private var sendGoodsData: SendGoodsDataBean = SendGoodsDataBean()
    /**
     * 商品详情中选择的本地图片
     */
    private var contentSelectedPhotos: ArrayList<ImageBean> = arrayListOf()


    /**
     * Shared by reference with ChooseCategoriesAdapter. updateGoodsCategories refills it in place.
     */
    private val categories: ArrayList<GoodsCategoriesBean> = arrayListOf()
    /**
     * 标记当前选中的 position
     */
    private var selectedCategoryPosition = -1

    /**
     * 添加的选项
     */
    private var options: ArrayList<String> = arrayListOf()
    /**
     * -1 means the input box adds a new option. Any other value is the index in options that the
     * box overwrites.
     */
    private var editingOptionPosition = -1 //当前点击的是哪个tag


    /**
     * Builds one Link that colours every run of digits in the text and runs the listener when a
     * run is tapped. For example, in a tip like "limit 3 per 7 days" both "3" and "7" become
     * tappable. An empty key returns an empty list, so no links are applied.
     */
    private fun createNumberLinks(key: String, onClickListener: Link.OnClickListener): List<Link> {
        val links = ArrayList<Link>()
        if (TextUtils.isEmpty(key)) {
            return links
        }
        val postLink = Link(Pattern.compile("\\d+"))

        links.add(postLink.setTextColor(ContextCompat.getColor(mActivity, R.color.important_for_content))
                .setOnClickListener(onClickListener)
                .setUnderlined(false)
        )
        return links
    }

    /**
     * 根据输入内容更新下一步按钮是否可用
     */
    private fun updateSubmitButton() {
        // A list of size 1 can only be the lone placeholder, because one real photo is always
        // followed by the add tile. So size 0 or 1 means no photo has been picked.
        var picError = selectedPhotos.isEmpty() || selectedPhotos.size == 1

        // In edit mode, the goods' existing remote photos satisfy the photo requirement even when
        // nothing new was picked.
        if (picError && hasEditGoods()) {
            picError = sendGoodsData.netPhotos == null || sendGoodsData.netPhotos.isEmpty()
        }

        // Title, market price and a non-zero category are required under every policy. The "score"
        // policy also needs a score, "price" needs a cash price, and "both" needs the two. An
        // unknown policy returns early and leaves bt_next as it was.
        val textError = when (TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
            "score" -> TextUtils.isEmpty(sendGoodsData.title) || sendGoodsData.score == null || sendGoodsData.market_price == null || sendGoodsData.category_id == null || sendGoodsData.category_id == 0
            "price" -> TextUtils.isEmpty(sendGoodsData.title) || sendGoodsData.price == null || sendGoodsData.market_price == null || sendGoodsData.category_id == null || sendGoodsData.category_id == 0
            "both" -> TextUtils.isEmpty(sendGoodsData.title) || sendGoodsData.price == null || sendGoodsData.score == null || sendGoodsData.market_price == null || sendGoodsData.category_id == null || sendGoodsData.category_id == 0
            else -> return
        }
        bt_next.isEnabled = !textError && !picError
    }

    /**
     * 更新购买限制
     */
    private fun updateBuyLimitViews(buy_limit_days: Int, buy_limit_qty: Int, order_min_qty: Int, remote_areas: List<String>?) {
        //更新限制数量 tip
        val numTip = getGoodsLimitTip(context!!, order_min_qty, buy_limit_days, buy_limit_qty)
        //更新 ui 用于下次编辑
        bt_limit_nums_for_day.setRightText(numTip)
        //设置高亮
        ConvertUtils.stringLinkConvert(bt_limit_nums_for_day.combinedButtonRightTextView, createNumberLinks(numTip, object : Link.OnClickListener {
            // Tapping a highlighted number reopens the quantity-limit screen with the same request
            // code 1010 as the button in bindViews, so onActivityResult handles the answer.
            override fun onClick(clickedText: String) {
                GoodsBuyLimitActivity.start(mActivity, 1010, sendGoodsData)
            }
        }), false)

        //更新地区限制
        var areaTip = ""
        // Joins the areas with commas. For example, ["A","B"] builds "A,B," and the trailing comma
        // is then cut to give "A,B".
        if (remote_areas != null && remote_areas.isNotEmpty()) {
            remote_areas.forEach { area ->
                areaTip += "$area,"
            }
            areaTip = areaTip.substring(0, areaTip.length - 1)
        }

        // A null or empty area list shows the shared "no limit" text instead of a blank.
        if (TextUtils.isEmpty(areaTip)) {
            areaTip = getString(R.string.goods_buy_no_limit)
        }
        bt_limit_address.setRightText(areaTip)

        bt_limit_nums_for_day.combinedButtonRightTextView.isEnabled = false
        bt_limit_address.combinedButtonRightTextView.isEnabled = false
    }

    /**
     * 移除选项为空的
     */
    private fun removeEmptyOptions() {
        // Points sendGoodsData.options at the live list only long enough to filter it. The result
        // is a new list without blank entries, so the trailing empty add tag never reaches the
        // bean. For example, ["red","blue",""] is stored as ["red","blue"]. The options list
        // itself keeps the blank entry.
        sendGoodsData.options = options
        val newOptions = arrayListOf<String>()
        sendGoodsData.options.forEach { option ->
            if (!TextUtils.isEmpty(option)) {
                newOptions.add(option)
            }
        }

        sendGoodsData.options = newOptions
    }

    /**
     * Turns each remote photo that has an image into an ImageBean that carries only url, size and
     * mime type, never imgUrl. The grid therefore treats it as remote. The method appends, so
     * callers clear selectedPhotos first.
     */
    private fun copyNetPhotosToSelected() {
        if (sendGoodsData.netPhotos != null) {
            sendGoodsData.netPhotos.forEach { sendGoodsDetail ->
                if (sendGoodsDetail.image != null) {
                    ImageBean().run {
                        url = sendGoodsDetail.image.url
                        imgMimeType = sendGoodsDetail.image.imgMimeType
                        width = sendGoodsDetail.image.width
                        height = sendGoodsDetail.image.height
                        selectedPhotos.add(this)
                    }

                }
            }
        }
    }

    /**
     * 添加完成后需要添加一个空的规格
     */
    private fun addEmptyOption() {
        // The empty string is the trailing tag that onTagClick treats as "add a new option".
        options.add("")
    }

    /**
     * 添加一个占位图
     */
    private fun addPlaceholderPhoto() {
        // The placeholder is an ImageBean with both imgUrl and url empty. The adapter draws it as
        // the add frame and opens the selector when it is tapped.
        if (selectedPhotos.size < maxPhotoCount) {
            val empty = ImageBean()
            selectedPhotos.add(empty)
        }
    }

    /**
     * 根据单价和积分计算原价并显示
     */
    private fun updatePriceDisplay() {
        // currency2Fen lives on the presenter, so nothing is derived before the presenter exists.
        if (mPresenter == null) {
            return
        }

        // Derives the market price in fen. With only a score, it is currency2Fen(score). With a
        // cash price, it is the price plus currency2Fen(score) when a score is set, for example
        // 1000 fen plus the converted score. When both are null, market_price keeps its previous
        // value.
        if (sendGoodsData.price == null) {
            if (sendGoodsData.score != null) {
                //默认单价为积分
                sendGoodsData.market_price = mPresenter.currency2Fen(sendGoodsData.score.toInt())
            }

        } else {
            //默认单价为现金
            sendGoodsData.market_price = sendGoodsData.price
            if (sendGoodsData.score != null) {
                sendGoodsData.market_price = sendGoodsData.market_price.toInt() + mPresenter.currency2Fen(sendGoodsData.score.toInt())
            }

        }

        // Setting this text fires the market-price watcher in bindViews. That watcher re-parses
        // the shown text into market_price and refreshes bt_next, so the value is written twice.
        if (sendGoodsData.market_price != null) {
            et_goods_origin_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(sendGoodsData.market_price.toInt())))
        } else {
            et_goods_origin_price.setText("")
        }
    }

    private fun createCircleDecoration(): RecyclerView.ItemDecoration {

        return CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f), ConvertUtils.dp2px(mActivity, 16f), false)
    }

    private fun createGridLayoutManager(): GridLayoutManager {
        // Three columns for the category chips.
        return GridLayoutManager(mActivity, 3)
    }

    /**
     * 退出编辑之前的检查
     */
    private fun handleExitRequest() {
        // Leaves at once only when the title is empty and no photo was picked. Prices, category
        // and options are not checked. Otherwise the keyboard is hidden first so it does not cover
        // the confirmation popup.
        val hasOnlyPlaceholder = selectedPhotos.isEmpty() || selectedPhotos.size == 1
        val hasEmptyText = TextUtils.isEmpty(sendGoodsData.title) && hasOnlyPlaceholder
        if (hasEmptyText) {
            super.setLeftClick()
        } else {
            DeviceUtils.hideSoftKeyboard(context, et_goods_title)
            buildExitPopup()
            popupWindow!!.show()
        }

    }

    /**
     * 构建退出 popup 提示
     */
    private fun buildExitPopup() {
        // Builds the popup once. Later calls return here and reuse the same instance.
        if (popupWindow != null) {
            return
        }
        popupWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.dynamic_send_cancel_hint))
                .item2Str(getString(R.string.determine))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)// 0.0-1.0
                .with(activity)
                .item2ClickListener {
                    // Confirming hides the popup and finishes the whole activity, and the unsaved
                    // form is dropped.
                    popupWindow!!.hide()
                    activity!!.finish()
                }
                .bottomClickListener { popupWindow!!.hide() }
                .build()
    }

    private fun initCategoryList() {
        categoriesAdapter = ChooseCategoriesAdapter(context!!, categories)
        rv_goods_classify.adapter = categoriesAdapter
        rv_goods_classify.layoutManager = createGridLayoutManager()
        rv_goods_classify.addItemDecoration(createCircleDecoration())

        categoriesAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Single selection. Tapping a new chip marks it, stores its id as the category and
                // clears the previous chip. The bounds check guards against the list having been
                // refilled by updateGoodsCategories. Tapping the chip that is already chosen
                // changes nothing but still refreshes bt_next.
                if (!categories[position].isChoosed) {
                    categories[position].isChoosed = true
                    // id is forced non-null and narrowed to Int for the bean.
                    sendGoodsData.category_id = categories[position].id!!.toInt()
                    if (selectedCategoryPosition >= 0 && selectedCategoryPosition < categories.size) {
                        categories[selectedCategoryPosition].isChoosed = false
                    }
                    selectedCategoryPosition = position
                    categoriesAdapter!!.notifyDataSetChanged()
                }
                updateSubmitButton()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    private fun bindViews() {
        //适配名称
        et_goods_title.etContent.filters?.let {
            // Appends the emoji filter to the filters already on the field instead of replacing
            // them.
            et_goods_title.etContent.filters = it + RegexUtils.getEmojiFilter()
        } ?: let {
            // Runs when the field has no filter array, so the emoji filter becomes the only one.
            et_goods_title.etContent.filters = arrayOf(RegexUtils.getEmojiFilter())
        }
        // 名称去掉两头的空白字符
        et_goods_title.setContentChangedListener {
            // A manual trim that counts characters <= ' ' (spaces and control characters) at both
            // ends. For example, "  ab c  " counts 2 leading, stops end at index 5, and stores "ab
            // c". An all-blank input ends with startCount equal to the length and stores "", which
            // updateSubmitButton still treats as empty.
            if (!TextUtils.isEmpty(it)) {
                var startCount = 0
                var start = 0
                var end = it.toString().length - 1
                var first = true
                while (start <= end) {
                    val isWhitespace = it.toString()[if (first) start else end] <= ' '
                    if (first) {
                        if (isWhitespace) {
                            startCount++
                        } else {
                            first = false
                        }
                        start++
                    } else {
                        if (!isWhitespace) {
                            break
                        }
                        end--
                    }
                }
                // Stores the trimmed title but leaves the visible text untouched, so any spaces
                // stay on screen.
                sendGoodsData.title = it.toString().subSequence(startCount, end + 1).toString()
            } else {
                // A cleared field sets title to null rather than "".
                sendGoodsData.title = null
            }

            updateSubmitButton()
        }
        //监听单价
        RxTextView.afterTextChangeEvents(et_goods_price).compose(bindToLifecycle<TextViewAfterTextChangeEvent>())
                .subscribe({
                    // Cash price in yuan is converted to fen with ConvertUtils.yuan2fen. Empty
                    // text or text that is not a number makes the price null. Either way,
                    // updatePriceDisplay recomputes the market price from the new value.
                    if (TextUtils.isEmpty(it.editable())) {
                        sendGoodsData.price = null
                    } else {
                        it.editable()
                        try {
                            sendGoodsData.price = ConvertUtils.yuan2fen(it.editable()!!.toString().trim { ch -> ch <= ' ' }.toFloat())
                        } catch (e: NumberFormatException) {
                            sendGoodsData.price = null
                        }

                    }
                    updatePriceDisplay()
                })
        //监听金币，但是要防止类似 0111 的数字开头
        RxTextView.afterTextChangeEvents(et_goods_gold).compose(bindToLifecycle<TextViewAfterTextChangeEvent>())
                .subscribe {
                    if (TextUtils.isEmpty(it.editable())) {
                        sendGoodsData.score = null
                    } else {
                        it.editable()
                        // Strips one leading zero and writes the text back. For example, "0111"
                        // becomes "111". setText fires this watcher again, which then parses the
                        // clean text. "00" becomes "0" first, and a lone "0" is kept and parsed as
                        // 0.
                        if (it.editable().toString().startsWith("0") && it.editable().toString().length > 1) {
                            var newStr = it.editable().toString().substring(1, it.editable().toString().length)
                            et_goods_gold.setText(newStr)
                            et_goods_gold.setSelection(newStr.length)
                            return@subscribe
                        }

                        try {
                            // The score is a whole number. Text that is not a number, or one too
                            // large for Int, makes the score null.
                            sendGoodsData.score = it.editable()!!.toString().trim { ch -> ch <= ' ' }.toInt()
                        } catch (e: NumberFormatException) {
                            e.message
                            sendGoodsData.score = null
                        }

                    }
                    updatePriceDisplay()
                }

        //监听原价
        RxTextView.afterTextChangeEvents(et_goods_origin_price).compose(bindToLifecycle<TextViewAfterTextChangeEvent>())
                .subscribe {
                    // Lets the user override the derived market price. This path only refreshes
                    // bt_next and does not run updatePriceDisplay, so the typed value stands until
                    // price or score changes again.
                    if (TextUtils.isEmpty(it.editable())) {
                        sendGoodsData.market_price = null
                    } else {
                        it.editable()
                        try {
                            sendGoodsData.market_price = ConvertUtils.yuan2fen(it.editable()!!.toString().trim { ch -> ch <= ' ' }.toFloat())

                        } catch (e: NumberFormatException) {
                            e.message
                            sendGoodsData.market_price = null
                        }

                    }
                    updateSubmitButton()
                }
        //监听下一步
        RxView.clicks(bt_next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe {
                    //单价 积分限制
                    sendGoodsData.buying_read = if (et_goods_buy_tips.text.toString().isNotEmpty()) et_goods_buy_tips.text.toString() else null

                    // Only in the combined policy must the score reach the minimum for the cash
                    // price (in fen, counted as 0 when empty). Otherwise moving on is blocked.
                    if ("both" == TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
                        // The cash price in fen is passed to getPublishGoodsMinScore. A missing
                        // score counts as 0, so an empty score field is blocked whenever the
                        // minimum is above 0.
                        val priceNum = (sendGoodsData.price?.toInt() ?: 0)
                        val minPriceScore = TSUerPerMissonUtil.getInstance().getPublishGoodsMinScore(priceNum)
                        if ((sendGoodsData.score ?: 0) < minPriceScore) {
                            showSnackWarningMessage(context!!.getString(R.string.kownledge_publish_min_score, mPresenter.getGoldName(), minPriceScore.toInt() + 1))
                            return@subscribe
                        }
                    }
                    // Sends the grid list as it stands, placeholder included, together with the
                    // detail-image list so the next screen can carry both on.
                    EditGoodsDetailActivity.start(context!!, sendGoodsData, selectedPhotos, contentSelectedPhotos)
                }
        // throttleFirst drops repeat taps within one second, so a double tap cannot open the popup
        // twice.
        RxView.clicks(tv_send_goods_back)
                .throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Void>())
                .subscribe { handleExitRequest() }
        //购买限制
        bt_limit_nums_for_day.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_limit_nums_for_day.setLeftTextSize(14f)
        bt_limit_nums_for_day.setRightTextSize(12)

        // Both limit buttons use request code 1010, and onActivityResult reads the same extra for
        // either answer.
        RxView.clicks(bt_limit_nums_for_day)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { GoodsBuyLimitActivity.start(mActivity, 1010, sendGoodsData) }

        //购买地区限制
        bt_limit_address.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_limit_address.setLeftTextSize(14f)
        bt_limit_address.setRightTextSize(12)

        RxView.clicks(bt_limit_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { GoodsBuyAddressLimitActivity.start(mActivity, 1010, sendGoodsData) }

        // Hides the input that the current policy does not use. An unknown policy matches no
        // branch and leaves every input visible.
        when (TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
            "price" -> {
                //只有价格
                tv_goods_change_tip.visibility = View.GONE
                tv_add.visibility = View.GONE
                et_goods_gold.visibility = View.GONE
            }
            "score" -> {
                //只有积分
                tv_goods_change_tip.visibility = View.GONE
                tv_add.visibility = View.GONE
                et_goods_price.visibility = View.GONE
            }
            "both" -> {
                //价格+积分
                tv_goods_change_tip.visibility = View.VISIBLE
                // Only the combined policy shows the hint that the price is cash plus gold.
                tv_goods_change_tip.text = getString(R.string.priceaddgold_format, mPresenter.getGoldName())
            }
        }


    }

    /**
     * The adapter wraps options by reference, so every edit below must call notifyDataChanged.
     */
    private fun initOptionList() {
        optionsAdapter = ChooseOptionsAdapter(context!!, options)
        optionsAdapter!!.setOnCancelClickListener(this)
        rv_goods_options.adapter = optionsAdapter
        rv_goods_options.setOnTagClickListener(this)

        mIlvComment.setLimitMaxSize(30, 20)
    }

    /**
     * Tapping the last tag (the empty add tag) switches to add mode. Any other tag preloads its
     * text, with the cursor at the end, for editing. Returning true marks the tap as handled.
     */
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        if (options.size - 1 == position) {
            editingOptionPosition = -1
        } else {
            editingOptionPosition = position
            mIlvComment.etContent.setText(options[position])
            mIlvComment.etContent.setSelection(options[position].length)
        }
        mIlvComment.setSendButtonText(getString(R.string.determine))
        mIlvComment.setEtContentHint(getString(R.string.input_options_tip))
        showCommentView(true)

        return true
    }

    /**
     * The position comes from the adapter. After removal, sendGoodsData is re-synced without blank
     * entries.
     */
    override fun onCancelClick(position: Int) {
        options.removeAt(position)
        optionsAdapter!!.notifyDataChanged()
        //重新存值
        removeEmptyOptions()
    }

    override fun onSendClick(v: View?, text: String?) {
        super.onSendClick(v, text)
        // The input box is expected to always pass non-null text.
        val option = text!!
        val isEditing = editingOptionPosition != -1
        // Rejects duplicates. Re-submitting an option unchanged in edit mode matches its own index
        // and just closes the box. Any other match shows a warning and keeps the box open. Because
        // the trailing add tag is "", submitting empty text also matches here.
        if (options.contains(option)) {
            if (isEditing) {
                if (editingOptionPosition == options.indexOf(option)) {
                    showCommentView(false)
                } else {
                    showSnackWarningMessage(getString(R.string.duplicate_options_tip))
                }
            } else {
                showSnackWarningMessage(getString(R.string.duplicate_options_tip))
            }
            return
        }
        if (isEditing) {
            if (option.isEmpty()) {
                options.removeAt(editingOptionPosition)
            } else {
                options[editingOptionPosition] = option
            }
        } else {
            // New options go just before the trailing add tag. For example, ["red",""] (size 2)
            // inserts at 1 and gives ["red","blue",""]. Sizes 0 and 1 both insert at 0.
            val size = when {
                options.size > 1 -> options.size - 1
                else -> 0
            }
            options.add(size, option)
        }
        optionsAdapter!!.notifyDataChanged()
        showCommentView(false)
        // Keeps sendGoodsData.options in step with the tags, without blank entries.
        removeEmptyOptions()
    }

    /**
     * Tapping the dimmed shadow closes the option input as well.
     */
    override fun onShadowViewClick() {
        super.onShadowViewClick()
        showCommentView(false)
    }

    /**
     * The layout manager is also used by onPhotoClick to find the visible tiles for the preview
     * animation.
     */
    private fun initPhotoList() {
        val layoutManager = GridLayoutManager(context, photoSpanCount)
        rv_photo_list.layoutManager = layoutManager
        rv_photo_list.visibility = View.VISIBLE
        val hSpacing = resources.getDimensionPixelOffset(R.dimen.spacing_small)
        rv_photo_list.addItemDecoration(GridDecoration(hSpacing, hSpacing))
        // Added before the adapter exists so that a new form opens with the add tile.
        addPlaceholderPhoto()
        // Width left for the tiles: window width minus two large side spacings minus the three
        // gaps between four columns. For example, with a 1080 px window, 30 px sides and 10 px
        // gaps, 1080 − 60 − 30 = 990, and each square tile is 990 / 4 = 247 px.
        val width = UIUtils.getWindowWidth(context!!) - resources.getDimensionPixelSize(R.dimen.spacing_large) * 2 - hSpacing * (photoSpanCount - 1)
        photoAdapter = object : CommonAdapter<ImageBean>(context, R.layout.item_send_dynamic_photo_list, selectedPhotos) {
            override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {
                val convertView = holder.convertView
                convertView.layoutParams.width = width / photoSpanCount
                convertView.layoutParams.height = width / photoSpanCount
                val imageView = holder.getView<FilterImageView>(R.id.iv_dynamic_img)
                val imageFilter = holder.getView<View>(R.id.iv_dynamic_img_filter)
                val deleteImg = holder.getView<View>(R.id.iv_delete)
                // With both paths empty, the item is the placeholder and shows the edit frame with
                // no GIF tag.
                if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)) {
                    imageFilter.visibility = View.GONE
                    holder.setVisible(R.id.iv_dynamic_img_video, View.GONE)
                    imageView.setImageResource(R.mipmap.img_edit_photo_frame)
                    holder.setVisible(R.id.tv_record, View.GONE)
                    imageView.setIshowGifTag(false)
                } else {
                    holder.setVisible(R.id.iv_dynamic_img_video, View.GONE)
                    holder.setVisible(R.id.tv_record, View.GONE)
                    Glide.with(context)
                            .load(if (TextUtils.isEmpty(imageBean.imgUrl)) imageBean.url else imageBean.imgUrl)
                            .placeholder(R.drawable.shape_default_image)
                            .error(R.drawable.shape_default_error_image)
                            .override(convertView.layoutParams.width, convertView.layoutParams.height)
                            .into(imageView)
                    imageView.setIshowGifTag(ImageUtils.imageIsGif(imageBean.imgMimeType))
                }

                // Only entries with a non-empty url show the delete button.
                deleteImg.visibility = if (TextUtils.isEmpty(imageBean.url)) View.GONE else View.VISIBLE
                deleteImg.setOnClickListener { onDeleteClick(imageBean, position) }
                imageView.setOnClickListener { onPhotoClick(imageBean, position, it) }
            }


            // Removes the first remote photo whose url matches, so it will not be sent with the
            // goods.
            private fun onDeleteClick(imageBean: ImageBean, position: Int) {
                for (netPhoto in sendGoodsData.netPhotos) {
                    if (netPhoto.image.url == imageBean.url) {
                        sendGoodsData.netPhotos.remove(netPhoto)
                        break
                    }
                }

                // If the last item is a real photo (local or remote), the grid was full and had no
                // add tile, so one is restored after the removal. For example, 4 photos minus one
                // gives 3 photos plus the placeholder. If the last item is already the
                // placeholder, nothing is added.
                var addPlaceholder = false
                if (selectedPhotos.isEmpty()) {
                    addPlaceholder = true
                } else {
                    var last = selectedPhotos[selectedPhotos.size - 1]
                    if (last.imgUrl.isNullOrEmpty() && !last.url.isNullOrEmpty()) {
                        addPlaceholder = true
                    } else if (!last.imgUrl.isNullOrEmpty()) {
                        addPlaceholder = true
                    }
                }
                // Removes by adapter position, which counts remote photos first and then local
                // ones.
                selectedPhotos.removeAt(position)
                if (addPlaceholder) {
                    addPlaceholderPhoto()
                }
                photoAdapter!!.notifyDataSetChanged()
            }


            private fun onPhotoClick(imageBean: ImageBean, position: Int, v: View) {
                try {
                    DeviceUtils.hideSoftKeyboard(context, v)
                    // The placeholder opens the selector with the remaining slots and the local
                    // paths already picked. The static page name is set so that the event-bus
                    // subscriber forwards the result only to this page.
                    if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)) {

                        val selectedPhotos = ArrayList<String>()
                        this@SendGoodsFragment.selectedPhotos.forEach { selectedPhoto ->
                            if (!TextUtils.isEmpty(selectedPhoto.imgUrl)){
                                selectedPhotos.add(selectedPhoto.imgUrl)
                            }
                        }
                        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName

                        photoSelector!!.getPhotoListFromSelector(getRemainingPhotoCount(), selectedPhotos)
                    } else if (TextUtils.isEmpty(imageBean.url)) {// 只有本地图片进入预览
                        val selectedPhotos = ArrayList<String>()
                        val selectedPhotoBeans=  ArrayList<ImageBean>()
                        this@SendGoodsFragment.selectedPhotos.forEach { selectedPhoto ->
                            if (!TextUtils.isEmpty(selectedPhoto.imgUrl)){
                                selectedPhotos.add(selectedPhoto.imgUrl)
                                selectedPhotoBeans.add(selectedPhoto)
                            }
                        }
                        val photoRect = arrayListOf<AnimationRectBean>()

                        // One animation rect per local photo. Items outside the visible range get
                        // empty rects, and visible ones take the rect of their image view.
                        for (i in selectedPhotos.indices) {
                            if (i < layoutManager.findFirstVisibleItemPosition()) {
                                photoRect.add(AnimationRectBean())
                            } else if (i > layoutManager.findLastVisibleItemPosition()) {
                                photoRect.add(AnimationRectBean())
                            } else {
                                val child = layoutManager.getChildAt(i - layoutManager.findFirstVisibleItemPosition())
                                photoRect.add(AnimationRectBean.buildFromImageView(child?.findViewById<ImageView>(R.id.iv_dynamic_img)))
                            }
                        }

                        val selectPhotoBeans = arrayListOf<ImageBean>()
                        selectPhotoBeans.addAll(selectedPhotoBeans)
                        //暂存之前选中的图片，图片选择器放回时进行比较，如果是未改变，则不执行下面的步骤
                        currentPhotos = ArrayList(this@SendGoodsFragment.selectedPhotos)
                        // The preview list holds local photos only, so the grid position is
                        // shifted back by the number of remote photos. For example, 2 remote
                        // photos and a tap on grid position 3 opens preview index 1.
                        var currentPosition = position
                        if (sendGoodsData.netPhotos != null) {
                            currentPosition -= sendGoodsData.netPhotos.size
                        }
                        PhotoViewActivity.startToView(this@SendGoodsFragment, selectedPhotos, selectedPhotos, photoRect, getRemainingPhotoCount(), currentPosition, false, selectPhotoBeans)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        rv_photo_list.adapter = photoAdapter
    }


    /**
     * The fragment serves as both host and callback for the selector.
     */
    private fun initPhotoSelector() {
        //初始化图片选择相关
        photoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
    }

    /**
     * Slots left for local photos: 4 minus the remote photo count. For example, 1 remote photo
     * leaves 3. When the remote photos fill or exceed 4, the result falls back to the full 4.
     */
    fun getRemainingPhotoCount(): Int {
        var remaining = maxPhotoCount
        if (sendGoodsData.netPhotos != null) {
            remaining = (maxPhotoCount - sendGoodsData.netPhotos.size)
            if (remaining <= 0) {
                remaining = maxPhotoCount
            }
        }
        return remaining
    }


    override fun getPhotoFailure(errorMsg: String) {
        ToastUtils.showToast(context, errorMsg)
    }

    /**
     * Picks beyond the remaining slots are cut off. For example, an edit with 1 remote photo and 5
     * picks keeps 3.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        var photoList1 = photoList
        if (photoList1.size > getRemainingPhotoCount()) {
            photoList1 = photoList1.subList(0, getRemainingPhotoCount())
        }
        // Rebuilds the grid in place: remote photos first in edit mode, then the local picks, then
        // a placeholder if the list is still under 4 entries.
        if (isPhotoListChanged(currentPhotos, photoList1)) {
            selectedPhotos.clear()
            if (hasEditGoods()) {
                copyNetPhotosToSelected()
            }
            selectedPhotos.addAll(photoList1)
            addPlaceholderPhoto()
            // 更新提交按钮
            updateSubmitButton()
            photoAdapter!!.notifyDataSetChanged()
        } else {
            for (imageBean in selectedPhotos) {
                if ((imageBean.toll?.toll_type ?: 0) > 0) {//付费的不予处理
                    continue
                }

            }
        }

    }

    private fun hasEditGoods(): Boolean {
        return editGoods != null
    }


    private fun isPhotoListChanged(oldList: List<ImageBean>?, newList: List<ImageBean>?): Boolean {
        // An empty result counts as a change only if the old list had more than the placeholder.
        if (newList == null || newList.isEmpty()) {
            // 旧数据大于1，说明原来有选图片
            return oldList!!.size > 1
        }
        if (oldList == null || oldList.isEmpty()) {
            return true
        }
        // 新列表不包括占位图
        val newSize = if (TextUtils.isEmpty(oldList[oldList.size - 1].imgUrl)) oldList.size - 1 else oldList.size
        if (newSize != newList.size) {
            return true
        }
        // 遍历比较图片

        for (i in newList.indices) {
            if (newList[i].toll == null || newList[i].toll == oldList[i].toll) {
                return true
            }
            if (oldList[i] != newList[i]) {
                return true
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen returns the whole bean, the grid photos and the detail-image photos.
        // The grid list is refilled in place. The method returns here, so this result is never
        // forwarded to the photo selector.
        if (resultCode == Activity.RESULT_OK && requestCode == 1006) {
            sendGoodsData = data!!.extras!!.getSerializable("bundle_send_goods_data") as SendGoodsDataBean
            // Refilled in place: the photo grid's adapter holds this list.
            val photos = ArrayList(data.extras!!.getSerializable("bundle_send_goods_selected_local_photos") as ArrayList<ImageBean>)
            selectedPhotos.clear()
            selectedPhotos.addAll(photos)
            contentSelectedPhotos = data.extras!!.getSerializable("bundle_send_goods_content_selected_local_photos") as ArrayList<ImageBean>
            return
        }
        // Every other OK result, including 1010, is passed to the photo selector as well.
        if (photoSelector != null && resultCode == Activity.RESULT_OK) {
            photoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
        // 购买限制
        if (Activity.RESULT_OK == resultCode && 1010 == requestCode && data != null) {
            // A missing bean keeps the current data. Null limits become 0 for the tip text.
            val temp = data.getParcelableExtra<SendGoodsDataBean>("bundle_goods_bean_data")
            if (temp != null) {
                sendGoodsData = temp
                val limitDay = sendGoodsData.buy_limit_days ?: 0
                val limitNum = sendGoodsData.buy_limit_qty ?: 0
                val onlyOrders = sendGoodsData.order_min_qty ?: 0
                updateBuyLimitViews(limitDay, limitNum, onlyOrders, sendGoodsData.remote_areas)
            }
        }

    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    /**
     * Enables mIlvComment, the input box used to add and edit options.
     */
    override fun setUseInputCommentView(): Boolean {
        return true
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    /**
     * Enables the shadow whose tap closes the option input in onShadowViewClick.
     */
    override fun setUseShadowView(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_send_goods
    }

    /**
     * Only reads the edit bean here. initData fills the views later.
     */
    override fun initView(rootView: View) {
        //获取要编辑的商品
        if (arguments != null) {
            editGoods = arguments!!.getParcelable("bundle_edit_goods_bean_data")
        }
    }

    /**
     * Order matters. bindViews registers the watchers before the edit data is written with
     * setText, so filling the fields also fills price, score, title and market price. photoAdapter
     * and optionsAdapter must exist before they are notified further down.
     */
    override fun initData() {
        bindViews()
        initPhotoSelector()
        initPhotoList()
        initCategoryList()
        initOptionList()
        //初始化金币的 hint
        et_goods_gold.hint = getString(R.string.goods_price_gold_format, mPresenter.goldName)

        // Categories load asynchronously, and the result arrives in updateGoodsCategories.
        mPresenter.getGoodsCategory()
        if (hasEditGoods()) {
            editGoods?.run {
                sendGoodsData.goodsId = this.id
                sendGoodsData.category_id = this.category_id.toInt()
                sendGoodsData.netPhotos = this.photos
                sendGoodsData.netContentImages = this.content_images
                sendGoodsData.bottom_text = this.bottom_text
                sendGoodsData.top_text = this.top_text
                sendGoodsData.options = this.options
                sendGoodsData.remote_areas = this.remote_areas
                sendGoodsData.buying_read = this.buying_read
                // Zero limits are stored as null so that they count as unset.
                sendGoodsData.buy_limit_qty = if (this.buy_limit_qty == 0) null else this.buy_limit_qty
                sendGoodsData.buy_limit_days = if (this.buy_limit_days == 0) null else this.buy_limit_days
                sendGoodsData.order_max_qty = if (this.order_max_qty == 0) null else this.order_max_qty
                sendGoodsData.order_min_qty = if (this.order_min_qty == 0) null else this.order_min_qty
                tv_send_goods_title.text = getString(R.string.edit_goods)
                // Price text, then gold text, each recomputes the market price through its
                // watcher. The market-price text set two lines later then replaces that value with
                // the goods' stored market price.
                et_goods_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(price)))
                et_goods_gold.setText(score.toString())
                et_goods_origin_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(market_price)))
                et_goods_title.setText(title)
                if (!buying_read.isNullOrEmpty()) {
                    et_goods_buy_tips.setText(buying_read)
                }
                // The raw values are passed here, so zeros show as "no limit".
                updateBuyLimitViews(buy_limit_days, buy_limit_qty, order_min_qty, remote_areas)
                //转换
                selectedPhotos.clear()
                copyNetPhotosToSelected()
                addPlaceholderPhoto()
                photoAdapter!!.notifyDataSetChanged()
                //编辑的目标移动到尾部
                et_goods_title.etContent.setSelection(title.length)
                et_goods_title.etContent.requestFocus()


                // Existing options become tags before the trailing empty add tag is appended at
                // the end of initData.
                if (this.options != null && !this.options.isEmpty()){
                    this@SendGoodsFragment.options.addAll(this.options)
                }


            }
        } else {
            tv_send_goods_title.text = getString(R.string.send_goods)
        }

        addEmptyOption()

        optionsAdapter!!.notifyDataChanged()

    }


    /**
     * In edit mode, the goods' own category is pre-selected by comparing ids as strings. If that
     * category is absent from the fetched list, the edit bean's category is inserted at index 0 so
     * it still appears.
     */
    override fun updateGoodsCategories(multiDataFromCache: List<GoodsCategoriesBean>) {
        var checked = false
        if (hasEditGoods()) {
            for (bean in multiDataFromCache) {
                if (bean.id!!.toString() == editGoods!!.category_id) {
                    // 编辑自身的分类也能显示出来
                    bean.isChoosed = true
                    selectedCategoryPosition = multiDataFromCache.indexOf(bean)
                    checked = true
                }
            }
            if (!checked) {

                (multiDataFromCache as ArrayList<GoodsCategoriesBean>).add(0, editGoods!!.category)
            }
        }
        // Refilled in place because the adapter holds this list.
        categories.clear()
        categories.addAll(multiDataFromCache)
        categoriesAdapter!!.notifyDataSetChanged()
    }

    /**
     * The selector's result reaches this page through the event bus. It is forwarded only when
     * this page was the last one to open the selector.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        if (photoSelector != null && SendGoodsFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }


    /**
     * The system back key follows the same rule as the on-screen back button.
     */
    override fun onBackPressed() {
        handleExitRequest()
    }

    companion object {

        /**
         * Builds the limit tip. The minimum order comes first. A per-days limit wins over a
         * total-quantity limit, and the two texts are joined with a full-width comma. For example,
         * min 2, days 7, qty 3 gives the min-order text, then "，", then the days text. Days 0 and
         * qty 5 give only the total text. All zeros return defaultStr.
         */
        fun getGoodsLimitTip(context: Context, order_min_qty: Int, buy_limit_days: Int, buy_limit_qty: Int, defaultStr: String = context.getString(R.string.goods_buy_no_limit)): String {
            var formatStr: String = defaultStr
            // 多少单起售
            if (order_min_qty > 0) {
                formatStr = context.getString(R.string.once_order_min_num_format, order_min_qty)
            }
            //限购
            if (buy_limit_days > 0) {
                formatStr = if (order_min_qty > 0) {
                    formatStr + "，" + context.getString(R.string.buy_limit_days_tip_format, buy_limit_days, buy_limit_qty)
                } else {
                    context.getString(R.string.buy_limit_days_tip_format, buy_limit_days, buy_limit_qty)
                }
            } else if (buy_limit_qty > 0) {// 限制总量
                formatStr = if (order_min_qty > 0) {
                    formatStr + "，" + context.getString(R.string.buy_limit_total_num_tip_format, buy_limit_qty)
                } else {
                    context.getString(R.string.buy_limit_total_num_tip_format, buy_limit_qty)
                }
            }

            return formatStr
        }

        /**
         * A bundle holding "bundle_edit_goods_bean_data" opens the form in edit mode. Without it,
         * the form starts empty.
         */
        fun newInstance(bundle: Bundle?): SendGoodsFragment {
            val fragment = SendGoodsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
