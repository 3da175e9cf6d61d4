/*
 * Runs the checkout for a goods order: it checks the chosen quantity and the shipping province,
 * may show a pre-purchase notice, then builds an order request on an IO thread and either pays it
 * through the Alipay SDK, hands it to the WeChat SDK, or just submits it. Alipay and plain orders
 * share one subscriber that reports the outcome to the view. WeChat results arrive later as an
 * event-bus message handled by wxPayResult. Most failure paths end with updatePayButtonState so
 * the view can restore its pay button.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.request.shop.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

@FragmentScoped
class GoodsOrderPresenter @Inject constructor(rootView: GoodsOrderContract.View) : AppBasePresenter<GoodsOrderContract.View>(rootView), GoodsOrderContract.Presenter {
    /**
     * Field-injected, so it must be set before goPay or getAddress can reach the repository.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * A bound of 0 means no bound on that side. With order_min_qty 2 and order_max_qty 0, choosing
     * 1 shows the minimum popup and returns false, while choosing 100 passes.
     */
    private fun checkQuantityLimit(mChooseNum: Int, mGoodsBean: GoodsBean): Boolean {
        if (mGoodsBean.order_min_qty != 0 && mChooseNum < mGoodsBean.order_min_qty) {
            val string = mContext.getString(R.string.goods_order_once_min_num_format, mGoodsBean.order_min_qty)
            mRootView.showGoodsBuyLimitPop(string)
            mRootView.updatePayButtonState()
            return false
        }
        if (mGoodsBean.order_max_qty != 0 && mChooseNum > mGoodsBean.order_max_qty) {
            val string = mContext.getString(R.string.goods_order_once_max_num_format, mGoodsBean.order_max_qty)
            mRootView.showGoodsBuyLimitPop(string)
            mRootView.updatePayButtonState()
            return false
        }
        return true
    }

    /**
     * This is a substring match on the province. With remote_areas ["X"], a province of "X-East"
     * is rejected. A null or empty list, or a null province, lets the order through.
     */
    private fun checkRemoteArea(goodsBean: GoodsBean, goodsAddressBean: GoodsAddressBean): Boolean {
        if (goodsBean.remote_areas != null && !goodsBean.remote_areas.isEmpty()) {
            for (s in goodsBean.remote_areas) {
                if (goodsAddressBean.province != null && goodsAddressBean.province.contains(s)) {
                    mRootView.showGoodsBuyLimitPop("该地区暂不支持发货！")
                    mRootView.updatePayButtonState()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Nothing runs until one of the three branches below subscribes. The request is built inside
     * flatMap after observeOn(io), so both building it and calling the repository happen off the
     * main thread.
     */
    private fun createOrderAndPay(mGoodsBean: GoodsBean, mGoodsAddressBean: GoodsAddressBean, mChooseNum: Int, userRemark: String?, commodityOption: String?, is_orig_price: Boolean, pay_score: Int?, mPayType: String?) {
        val observable: Observable<GoodsOrderBean> = Observable.just(AppApplication.getCurrentLoginAuth().getUser())
                .observeOn(Schedulers.io())
                .flatMap(Func1 { bean: UserInfoBean? ->
                    val bean1 = CreatOrderRequestBean()
                    bean1.commodity_id = mGoodsBean.id
                    bean1.address_id = mGoodsAddressBean.id.toLong()
                    bean1.quantity = mChooseNum
                    bean1.user_remark = userRemark
                    bean1.commodity_option = commodityOption
                    bean1.is_orig_price = is_orig_price
                    bean1.pay_score = pay_score
                    // Only these two pay types set pay_method. Any other value sends the request
                    // with pay_method left as the bean's default.
                    if (mPayType == "AlipayOrder") {
                        bean1.pay_method = "Alipay_AopApp"
                    } else if (mPayType == "WechatOrder") {
                        bean1.pay_method = "WechatPay_App"
                    }
                    mShopRepository.createGoodsOrder(bean1)
                })
        // Any pay type other than these two skips the SDK step and reports the created order
        // directly.
        if (mPayType == "AlipayOrder") {
            startAlipayPay(observable)
        } else if (mPayType == "WechatOrder") {
            startWechatPay(observable)
        } else {
            addSubscrebe(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(createOrderSubscriber()))
        }
    }

    /**
     * payV2 waits for the user to finish in the Alipay UI and then returns a result map, so it has
     * to stay on the IO scheduler.
     */
    private fun startAlipayPay(observable: Observable<GoodsOrderBean>) {
        addSubscrebe(observable.observeOn(Schedulers.io())
                .flatMap { goodsOrderBean: GoodsOrderBean ->
                    val alipay = PayTask(mRootView.getCurrentActivity())
                    val result = alipay.payV2(goodsOrderBean.pay_data.sign, true)
                    // The order id travels inside the result map so that the next step can reload
                    // the order after payment.
                    result["orderId"] = goodsOrderBean.id.toString()
                    Observable.just(result)
                }
                .flatMap { result: MutableMap<String, String> ->
                    if (TextUtils.equals(result["resultStatus"], "9000")) {
                        //支付成功
                        mShopRepository.getGoddsOrderById(result["orderId"]!!.toLong())
                    } else if (TextUtils.equals(result["resultStatus"], "8000")) {
                        // Status "8000" is handled the same as "9000": the order is reloaded, and
                        // the reloaded order reaches onSuccess.
                        mShopRepository.getGoddsOrderById(result["orderId"]!!.toLong())
                    } else {
                        // This is not an HttpException, so onError routes it to onException. The
                        // popup then shows the status and memo joined together: status "S" with
                        // memo "M" shows "SM".
                        throw IllegalArgumentException(result["resultStatus"] + result["memo"])
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(createOrderSubscriber()))
    }

    /**
     * onSuccess here only means the order was created and the payment request was sent to WeChat.
     * Whether the user actually paid is reported later through wxPayResult.
     */
    private fun startWechatPay(observable: Observable<GoodsOrderBean>) {
        addSubscrebe(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackSuccessMessage(message)
                        mRootView.updatePayButtonState()
                    }

                    override fun onSuccess(data: GoodsOrderBean) {
                        val payData = data.pay_data
                        // The app is registered with the same app id before sendReq. All payment
                        // fields except appId are copied unchanged from the server's pay_data.
                        val api = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().applicationContext, UmengConfig.WEIXIN_APPID, true)
                        api.registerApp(UmengConfig.WEIXIN_APPID)
                        val req = PayReq()
                        req.appId = UmengConfig.WEIXIN_APPID
                        req.partnerId = payData.partnerid
                        req.prepayId = payData.prepayid
                        req.packageValue = payData.packagestr
                        req.nonceStr = payData.noncestr
                        req.timeStamp = payData.timestamp
                        req.sign = payData.sign
                        api.sendReq(req)
                    }
                }))
    }

    /**
     * Shared by the Alipay path and the direct path, so a reloaded order and a newly created order
     * are reported the same way.
     */
    private fun createOrderSubscriber(): BaseSubscribeForV2<GoodsOrderBean> {
        return object : BaseSubscribeForV2<GoodsOrderBean>() {
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // An exception whose message is exactly "integration_check" shows the same popup
                // as the server's score_not_enough error.
                if (isIntegrationCheckError(throwable)) {
                    mRootView.showPayResultPop(2)
                } else {
                    mRootView.showGoodsBuyLimitPop(throwable?.message ?: "数据处理异常，请稍后再试！")
                }
                mRootView.updatePayButtonState()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showGoodsBuyLimitPop(message ?: "数据处理异常，请稍后再试！")
                mRootView.updatePayButtonState()
            }

            override fun onSuccess(data: GoodsOrderBean) {
                // The user's cached score is lowered locally to match the order. For example, a
                // total_score of 50 calls addUserScore(-50).
                if (data.total_score > 0) {
                    AppApplication.addUserScore(-data.total_score.toInt())
                }
                mRootView.showPayResultPop(0)
            }

            /**
             * HTTP errors are decoded from the response body, not passed straight to the default
             * handling. If the body cannot be read or parsed, the catch falls back to onException
             * with the original error.
             */
            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    val response = e.response()
                    try {
                        if (response?.errorBody() != null) {
                            val body = ConvertUtils.getResponseBodyString(response)
                            // When handleHttpError consumes the error, the method returns early
                            // and the pay button state is not updated.
                            if (handleHttpError(e.code(), body)) {
                                return
                            }
                            val bean = Gson().fromJson(body, BuyGoodsFailBean::class.java)
                            // An error_type not listed here shows no popup, but the pay button is
                            // still updated below.
                            when (bean.error_type) {
                                "buy_limit_qty_and_days" -> { //每日限购
                                    mRootView.showGoodsBuyLimitPop(bean.message)
                                }
                                "score_not_enough" -> { //积分不足
                                    mRootView.showPayResultPop(2)
                                }
                                "order_min_qty" -> { //数量不足
                                    mRootView.showGoodsBuyLimitPop(bean.message)
                                }
                                "balance_not_enough" -> { //余额不足
                                    mRootView.showGoodsBuyLimitPop(bean.message)
                                }
                                "unsupported_area" -> { // 不支持发货分区
                                    mRootView.showGoodsBuyLimitPop(bean.message)
                                }
                            }
                            mRootView.updatePayButtonState()
                        } else {
                            // An HTTP error with no body is reported as a failure with an empty
                            // message, so onFailure shows its fallback text.
                            onFailure("", e.code())
                        }
                    } catch (exception: Exception) {
                        onException(e)
                    }
                } else {
                    onException(e)
                }
            }
        }
    }

    /**
     * 请求地址列表
     */
    override fun getAddress() {
        // Only success is handled here. The whole list goes to the view, which chooses the default
        // address.
        addSubscrebe(userInfoRepository.getGoodsAddress()
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        mRootView.updateDefaultAddress(data)
                    }
                }))
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun isAutoDismiss(): Boolean {
        return true
    }

    /**
     * Only an exact match counts. A null or empty message returns false.
     */
    override fun isIntegrationCheckError(throwable: Throwable?): Boolean {
        return (!TextUtils.isEmpty(throwable?.message) && "integration_check" == throwable?.message)
    }

    override fun onViewDetached() {}
    /**
     * If checkIsBuyOrigin is true, the quantity check is skipped entirely and shows no popup. The
     * remote-area check still runs in every case.
     */
    override fun goPay(integrationPayType: String?, mGoodsBean: GoodsBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean, userRemark: String?, commodityOption: String?, is_orig_price: Boolean, pay_score: Int?) {
        if (mRootView.checkIsBuyOrigin() || checkQuantityLimit(mChooseNum, mGoodsBean)) {
            if (!checkRemoteArea(mGoodsBean, mGoodsAddressBean)) return
            // A null or empty notice goes straight to ordering. Otherwise the order waits for the
            // user's choice in the popup.
            if (mGoodsBean.buying_read.isNullOrEmpty()) {
                createOrderAndPay(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption, is_orig_price, pay_score, integrationPayType)
            } else {
                mRootView.showBuyingReadingPop(mGoodsBean.buying_read, object : PayReadingPopWindow.CenterPopWindowItemClickListener {
                    // Declining the notice creates no order and only restores the pay button.
                    override fun onLeftClicked() {
                        mRootView.updatePayButtonState()
                    }

                    override fun onRightClicked() {
                        createOrderAndPay(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption, is_orig_price, pay_score, integrationPayType)
                    }
                })
            }
        }
    }

    /**
     * 购买结果
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Success maps to result 0 and user cancel maps to result 1. Any other code shows no
        // result popup and only dismisses the snackbar.
        if (wxPayResult.code == BaseResp.ErrCode.ERR_OK) {
            mRootView.showPayResultPop(0)
        } else if (wxPayResult.code == BaseResp.ErrCode.ERR_USER_CANCEL) {
            mRootView.showPayResultPop(1)
        } else {
            mRootView.dismissSnackBar()
        }
        // Runs for every WeChat result, so the pay button is restored whichever way the payment
        // ended.
        mRootView.updatePayButtonState()
    }
}
