/*
 * Handles creating and paying for a knowledge-item order, and loads the user's saved delivery
 * addresses. goPay builds one observable that creates the order through the repository on the io
 * scheduler. It then branches by pay type. Alipay runs the SDK payment on io and re-reads the
 * order on status 9000 or 8000. WeChat hands the returned pay data to the WeChat SDK, and the
 * outcome arrives later at wxPayResult through the event bus. Any other type takes the created
 * order as the result. Outcomes reach the view as showPayResultPop codes: 0 on success, 1 on
 * failure, 2 when the error message is integration_check.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository

import javax.inject.Inject

import org.simple.eventbus.Subscriber

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class KownledgeOrderPresenter @Inject
constructor(rootView: KownledgeOrderContract.View) : AppBasePresenter<KownledgeOrderContract.View>(rootView), KownledgeOrderContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    override fun onStart() {
    }

    // wxPayResult below is an event-bus subscriber, so this stays true.
    override fun useEventBus(): Boolean {
        return true
    }

    override fun getAddress() {
        // The whole address list is handed to the view as is; nothing is filtered or chosen here.
        addSubscrebe(userInfoRepository.goodsAddress.subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
            override fun onSuccess(data: List<GoodsAddressBean>) {
                mRootView.updateDefaultAddress(data)
            }
        }))
    }

    // Shows a loading snack first; every failure path later calls updatePayButtonState so the view
    // can recover.
    override fun goPay(mPayType: String?, mKownledgeBean: KownledgeBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean?, userRemark: String?, pay_score: Int?) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        // Starting from the logged-in user and switching to io keeps the order-creation request
        // off the main thread; all three payment branches reuse this same observable.
        val observable = Observable.just(AppApplication.getCurrentLoginAuth().user)
                .observeOn(Schedulers.io())
                .flatMap { buildCreateOrder(mGoodsAddressBean, userRemark, pay_score, mKownledgeBean, mPayType, this, it) }

        // Null or any string other than the two SDK types skips both SDKs, and the created order
        // itself is the result.
        when (mPayType) {
            "AlipayOrder" -> subscribeAlipayOrder(observable)
            "WechatOrder" -> subscribeWechatOrder(observable)
            else -> addSubscrebe(observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createPayResultSubscriber()))
        }
    }

    // Builds the create request and returns the repository call. address_id is set only when an
    // address was chosen. pay_method is set only for the two SDK types and otherwise keeps the
    // bean's default.
    private fun buildCreateOrder(addressBean: GoodsAddressBean?, userRemark: String?, pay_score: Int?, kownledgeBean: KownledgeBean, payType: String?, presenter: KownledgeOrderPresenter, userInfo: UserInfoBean): Observable<KownledgeOrderBean> {
        val createRequest = CreateKownRequestBean()
        if (addressBean != null) {
            createRequest.address_id = addressBean.id.toLong()
        }

        createRequest.user_remark = userRemark
        createRequest.pay_score = pay_score
        createRequest.knowledge_id = kownledgeBean.id
        when (payType) {
            "AlipayOrder" -> {
                createRequest.pay_method = "Alipay_AopApp"
            }
            "WechatOrder" -> {
                createRequest.pay_method = "WechatPay_App"
            }
        }
        // presenter is always this in the current callers, so this is just this presenter's
        // repository.
        return presenter.kownledgeRepository.createKownOrder(createRequest)
    }

    private fun subscribeAlipayOrder(observable: Observable<KownledgeOrderBean>) {
        val presenter = this

        // The second observeOn(io) keeps payV2, which blocks while the Alipay UI is open, off the
        // main thread. The created order flows into payment, then into re-reading the order, and
        // only then back to the main thread.
        addSubscrebe(observable
                .observeOn(Schedulers.io())
                .flatMap { orderBean -> presenter.payWithAlipay(presenter, orderBean) }
                .flatMap { data -> presenter.resolveAlipayOrder(presenter, data) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPayResultSubscriber()))
    }

    // Success here only launches WeChat and shows no result popup. The real outcome comes later
    // through wxPayResult. Errors show a snack message instead of a popup.
    private fun subscribeWechatOrder(observable: Observable<KownledgeOrderBean>) {
        addSubscrebe(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                        mRootView.updatePayButtonState()
                    }

                    override fun onSuccess(data: KownledgeOrderBean) {
                        val payData = data.pay_data

                        // Needs the current activity's application context; the app is registered
                        // before the request is sent.
                        val api = WXAPIFactory.createWXAPI(mRootView.currentActivity.applicationContext, UmengConfig.WEIXIN_APPID, true)
                        api.registerApp(UmengConfig.WEIXIN_APPID)

                        // Every PayReq field except appId is copied from the server's pay_data, so
                        // a wrong server value fails inside WeChat rather than here.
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

    // pay_data.sign is passed as the whole order string to payV2. The order id is written into the
    // result map so resolveAlipayOrder can look the order up afterwards.
    private fun payWithAlipay(presenter: KownledgeOrderPresenter, bean: KownledgeOrderBean): Observable<Map<String, String>> {
        val alipay = PayTask(presenter.mRootView.currentActivity)
        val result = alipay.payV2(bean.pay_data.sign, true)
        result["orderId"] = bean.getId().toString()

        return Observable.just(result)
    }

    private fun resolveAlipayOrder(presenter: KownledgeOrderPresenter, map: Map<String, String>): Observable<KownledgeOrderBean> {
        // 9000: paid, 8000: still being processed; both fetch the order state
        if ("9000" == map["resultStatus"]) {
            // The !! relies on payWithAlipay always putting orderId into the map.
            return presenter.kownledgeRepository.getKownOrderById(map["orderId"]!!.toLong())
        } else if ("8000" == map["resultStatus"]) {
            return presenter.kownledgeRepository.getKownOrderById(map["orderId"]!!.toLong())
        } else {
            // The thrown message is the status followed by memo. It reaches onException of
            // createPayResultSubscriber and yields popup 1, unless the message happens to equal
            // integration_check.
            throw IllegalArgumentException(map["resultStatus"] + map["memo"])
        }
    }

    // Shared by the Alipay branch and the default branch. Exceptions and failures both reset the
    // pay button, but success does not.
    private fun createPayResultSubscriber(): BaseSubscribeForV2<KownledgeOrderBean> {
        return object : BaseSubscribeForV2<KownledgeOrderBean>() {
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                if (isIntegrationCheckError(throwable)) {
                    mRootView.showPayResultPop(2)
                } else {
                    mRootView.showPayResultPop(1)
                }

                mRootView.updatePayButtonState()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showPayResultPop(1)
                mRootView.updatePayButtonState()
            }

            override fun onSuccess(data: KownledgeOrderBean) {
                // Mirrors the spent score locally. For example, a total_score of 30 calls
                // addUserScore(-30); a score of 0 leaves the balance unchanged.
                if (data.total_score.toLong() > 0) {
                    AppApplication.addUserScore(-data.total_score.toLong().toInt())
                }
                mRootView.showPayResultPop(0)
            }
        }
    }

    override fun isIntegrationCheckError(throwable: Throwable?): Boolean {
        // Requires an exact match of the whole message; a message that only contains the marker
        // does not count.
        return throwable != null && !TextUtils.isEmpty(throwable.message) && "integration_check" == throwable.message
    }

    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Code 0 shows success, -2 shows failure, and any other code only dismisses the snack
        // without a popup. The pay button is reset in every case.
        if (wxPayResult.code == 0) {
            mRootView.showPayResultPop(0)
        } else if (wxPayResult.code == -2) {
            mRootView.showPayResultPop(1)
        } else {
            mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }
}
