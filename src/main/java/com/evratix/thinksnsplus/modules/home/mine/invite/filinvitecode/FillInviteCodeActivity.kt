package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.ThridInfoBean
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoFragment

/**
 * Fill in who invited you. Started with the new account's auth (registering), it goes on to complete
 * the user's info; started from the mine page without extras, it returns there.
 */
class FillInviteCodeActivity : TSActivity<FillInviteCodePresenter, FillInviteCodeFragment>() {

    /**
     * The start extras go to the fragment as they are. With none, the arguments are null and the
     * fragment just closes when done.
     */
    override fun getFragment(): FillInviteCodeFragment = FillInviteCodeFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerFillInviteCodeComponent.newBuilder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(FillInviteCodePresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * Both may be null. A null auth means that skipping or taking a code only finishes this
         * page.
         */
        fun start(context: Context, authBean: AuthBean?, thridInfoBean: ThridInfoBean?) {
            context.startActivity(Intent(context, FillInviteCodeActivity::class.java)
                    .putExtra(CompleteUserInfoFragment.BUNDLE_AUTH, authBean)
                    .putExtra(CompleteUserInfoFragment.BUNDLE_THIRD_INFO, thridInfoBean))
        }
    }
}
