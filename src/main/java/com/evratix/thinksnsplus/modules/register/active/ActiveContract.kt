package com.evratix.thinksnsplus.modules.register.active

import android.app.Activity
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * MVP contract for the activation screen. The view exposes its activity, an amount and a way to
 * move on. The presenter requests WeChat or Alipay payment strings for a channel and amount, and
 * checks the activation state.
 */
interface ActiveContract {
    interface View : IBaseView<Presenter> {
        val currentActivity: Activity
        val money: Double
        fun startSwitchActivity()
    }

    interface Presenter : IBaseTouristPresenter {
        fun getWXPayStr(channel: String, amount: Double)
        fun getAliPayStr(channel: String, amount: Double)
        fun checkActiveState()
    }
}
