/*
 * Binds the guidance card that offers moment creation: convert hooks the create button to a
 * login-gated opening of the create-moments page and registers a show statistic for it.
 */
package com.zalbemex.ping.community.moments.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.MomentStatTracker
import com.zalbemex.ping.community.moments.calendar.CreateMomentItem
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import messagebox.item.MsgItem
import account.login.LoginHelper

class CreateMomentProvider(viewModel: IndexMomentsViewModel) : BaseMomentsProvider(viewModel) {

    /**
     * View type 5 keeps this card apart from the bottom card (6) and the asset card (3).
     */
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.layout_create_moments_view

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        super.convert(helper, item)
        // Items that are not CreateMomentItem get only the base binding.
        if (item !is CreateMomentItem) return
        helper.getView<View>(R.id.create_button).setOnClickListener {
            onCreateButtonClick(it)
        }
        MomentStatTracker.trackItemShow(helper.getView<View>(R.id.create_button), item, helper, "create_moment", "guidance_card")
    }

    companion object {
        /**
         * The create page is opened only inside LoginHelper.runIfLoggedIn. Here it starts straight
         * from the framework environment with no arguments, whereas the bottom card uses the
         * navigator's empty-params call.
         */
        fun onCreateButtonClick(view: View?) {
            LoginHelper.runIfLoggedIn {
                openCreateMomentsFragment()
            }
        }
        private fun openCreateMomentsFragment() {
            FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.community.moments.CreateMomentsFragment")
        }
    }
}
