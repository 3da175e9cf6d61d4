/*
 * Lists users and invites the tapped one into the circle that `start` put in the intent. `start`
 * stores the circle as a parcelable extra, and the fragment's `circle` getter reads it back on
 * every access. `initData` fills `users` once from the friends search, and the adapter draws that
 * same list. A tap on a row calls `invite`, which sends one member invite per tap and shows the
 * outcome as a snack message. Both requests are bound to the fragment's lifecycle.
 */
package com.evratix.thinksnsplus.modules.circle.invite

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.CircleListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Invites users into a circle: the users are listed, and a tap on one makes that user a member.
 */
class CircleInviteUserListActivity : TSActivity<IBasePresenter, CircleInviteUserListActivity.InviteUserListFragment>() {

    /**
     * The base activity shows this fragment as its body.
     */
    override fun getFragment() = InviteUserListFragment()

    override fun componentInject() {
    }

    class InviteUserListFragment : TSFragment<IBasePresenter>() {
        /**
         * This is the adapter's backing list. `onSuccess` refills it in place, so the adapter
         * built in `initView` keeps seeing the same instance.
         */
        private val users = ArrayList<UserInfoBean>()
        private val appComponent = AppApplication.AppComponentHolder.getAppComponent()
        private val circleRepository = BaseCircleRepository(appComponent.serviceManager(), appComponent.Application())
        private lateinit var list: RecyclerView

        /**
         * The circle is not cached; each call reads the intent again. If `start` was given a null
         * circle, the `!!` throws when `invite` first reads it.
         */
        private val circle: CircleListBean
            get() = requireActivity().intent.getParcelableExtra(BUNDLE_CIRCLE)!!

        override fun getBodyLayoutId() = R.layout.fragment_circle_invite

        override fun setCenterTitle(): String = getString(R.string.circle_invite_title)

        override fun initView(rootView: View) {
            list = rootView.findViewById(R.id.rv_users)!!
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = object : CommonAdapter<UserInfoBean>(context, R.layout.item_search_friend, users) {
                override fun convert(holder: ViewHolder, user: UserInfoBean, position: Int) {
                    holder.setText(R.id.tv_name, user.name)
                    // The follow control of the shared row layout is hidden, and the whole row
                    // becomes the tap target.
                    holder.getView<View>(R.id.tv_follow).visibility = View.GONE
                    holder.convertView.setOnClickListener { invite(user) }
                }
            }
        }

        override fun initData() {
            // This asks for an empty word at offset 0. Only this first answer is loaded, because
            // nothing here requests later pages.
            BaseFriendsRepository(appComponent.serviceManager()).searchFriendList("", 0L)
                    .compose(bindToLifecycle())
                    .subscribe(object : BaseSubscribeForV2<List<UserInfoBean>>() {
                        override fun onSuccess(data: List<UserInfoBean>) {
                            // The list is cleared before adding, so a repeated load replaces the
                            // rows instead of duplicating them.
                            users.clear()
                            users.addAll(data)
                            list.adapter?.notifyDataSetChanged()
                        }
                    })
        }

        private fun invite(user: UserInfoBean) {
            // Each tap sends its own request, so tapping the same user twice sends two invites.
            circleRepository.inviteCircleMember(circle.id, user.user_id).compose(bindToLifecycle()).subscribe(object : BaseSubscribeForV2<Any>() {
                override fun onSuccess(data: Any?) {
                    showSnackSuccessMessage(getString(R.string.circle_invite_success, user.name))
                }

                // On failure the server's message is shown as it stands.
                override fun onFailure(message: String, code: Int) {
                    showSnackErrorMessage(message)
                }
            })
        }
    }

    companion object {
        private const val BUNDLE_CIRCLE = "circle_bean"

        fun start(context: Context, circle: CircleListBean?) {
            // The cast to `Parcelable?` picks the parcelable `putExtra` overload. A null circle is
            // stored without complaint here but fails later in the `circle` getter.
            context.startActivity(Intent(context, CircleInviteUserListActivity::class.java).putExtra(BUNDLE_CIRCLE, circle as Parcelable?))
        }
    }
}
