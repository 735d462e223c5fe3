/*
 * Shows a guide card that prompts the user to bind a game account, with two buttons.
 * bindGuideImages sizes a header and three guide images from the screen width and fills them from
 * server URLs or bundled drawables. The bind button opens the configured binding page. The done
 * button asks the server whether binding has happened, and if so it broadcasts a request to delete
 * this card. Both buttons require login first, and both are tagged for click statistics on every
 * bind.
 */
package com.zalbemex.ping.community.moments.provider

import android.taobao.windvane.util.ScreenUtil
import android.view.View
import android.widget.ImageView
import com.norrirel.uikit.widget.toast.NGToast
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.calendar.GameAssetNotBindingItem
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.MomentStatTracker
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.PostApi
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import com.r2.diablo.arch.componnent.gundamx.core.Environment
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import messagebox.item.MsgItem
import account.login.LoginHelper
import app.navigation.PageNavigator
import click.ClickBinder
import ui.recycler.AchievementManager
import service.ServiceLocator
import android.os.Bundle

class GameAssetNotBindingMomentsProvider(viewModel: IndexMomentsViewModel) : BaseMomentsProvider(viewModel) {

    override val layoutId: Int
        get() = R.layout.layout_game_asset_notbinding_moments_view

    override val itemViewType: Int
        get() = 4

    /**
     * Height is derived from width alone: on a 1080px screen the header gets 1080 / 3.44 = 313px
     * and each guide image gets 1080 / 1.14 = 947px.
     */
    fun bindGuideImages(helper: BaseViewHolder, item: GameAssetNotBindingItem) {
        val headerIV = helper.getView<ImageView>(R.id.iv_header)
        val guideImage1IV = helper.getView<ImageView>(R.id.iv_guide_1)
        val guideImage2IV = helper.getView<ImageView>(R.id.iv_guide_2)
        val guideImage3IV = helper.getView<ImageView>(R.id.iv_guide_3)

        val screenWidth = ScreenUtil.getScreenWidth()
        headerIV.layoutParams.apply {
            height = (screenWidth / 3.44f).toInt()
            headerIV.requestLayout()
        }

        val layoutHeight = (screenWidth / 1.14f).toInt()
        guideImage1IV.layoutParams.height = layoutHeight
        guideImage2IV.layoutParams.height = layoutHeight
        guideImage3IV.layoutParams.height = layoutHeight
        guideImage1IV.requestLayout()
        guideImage2IV.requestLayout()
        guideImage3IV.requestLayout()

        // URLs map by index: 0 is the header and 1 to 3 are the guides. With two URLs, the header
        // and the first guide load from the network and the other two guides use local drawables.
        item.assetBindingImageUrls.let {
            if (it.isNotEmpty()) {
                ImageUtil.loadImage(it[0], headerIV)
            } else {
                headerIV.setImageResource(R.drawable.assets_guide_top)
            }
            if (it.size > 1) {
                ImageUtil.loadImage(it[1], guideImage1IV)
            } else {
                guideImage1IV.setImageResource(R.drawable.assets_guide_1)
            }
            if (it.size > 2) {
                ImageUtil.loadImage(it[2], guideImage2IV)
            } else {
                guideImage2IV.setImageResource(R.drawable.assets_guide_2)
            }
            if (it.size > 3) {
                ImageUtil.loadImage(it[3], guideImage3IV)
            } else {
                guideImage3IV.setImageResource(R.drawable.assets_guide_3)
            }
        }
    }

    companion object {}

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        super.convert(helper, item)

        (item as? GameAssetNotBindingItem)?.let {
            val goBindingView = helper.getView<View>(R.id.iv_go_binding)
            val completeBindingView = helper.getView<View>(R.id.iv_complete_binding)
            bindGuideImages(helper, it)

            // The binding page URL is read from config at click time, not at bind time.
            ClickBinder.bind(goBindingView) {
                LoginHelper.runIfLoggedIn {
                    val achievementBindingUrl =
                        AchievementManager.config.getAchievementBindIfEmpty()
                    PageNavigator.openPageWithEmptyParams(achievementBindingUrl)
                }
            }

            // The result decides the outcome. true removes the card through a framework
            // notification carrying its id. false shows a "not bound" toast. A failed request
            // shows a network toast.
            completeBindingView.setOnClickListener {
                LoginHelper.runIfLoggedIn {
                    val postApi = ServiceLocator.get(PostApi::class.java)
                    postApi.getAchievementStatus(object : DataCallBack<Boolean> {

                        override fun onCompleted(data: Boolean) {
                            if (data) {
                                val environment: Environment = FrameworkFacade.getInstance().environment
                                val bundle = Bundle()
                                // The cast holds because this block only runs when item is a
                                // GameAssetNotBindingItem.
                                bundle.putLong("moment_id", (item as GameAssetNotBindingItem).id)
                                environment.sendNotification(
                                    "notification_delete_moments_card",
                                    bundle
                                )
                            } else {
                                NGToast.showToast(context.getString(R.string.moments_not_binding_toast_text))
                            }
                        }

                        override fun onFailed(statusCode: Int, errorMsg: String?) {
                            NGToast.showToast(context.getString(R.string.network_unavailable))
                        }
                    })
                }
            }

            // Both buttons share the "platform_guidance" section and are told apart by "done" and
            // "bind".
            MomentStatTracker.trackItemClick(
                completeBindingView,
                item as MomentsItem,
                helper,
                "platform_guidance",
                "done"
            )
            MomentStatTracker.trackItemClick(
                goBindingView,
                item as MomentsItem,
                helper,
                "platform_guidance",
                "bind"
            )
        }
    }
}
