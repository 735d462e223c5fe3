/*
 * Binds each followed user to a list row: avatar and name, then either a follow button or a
 * home-page label depending on whether the list belongs to the signed-in user, plus tracking data,
 * game assets and an achievement line. Because rows are reused, every branch sets visibility both
 * ways and empty game data is still pushed to the view, so nothing from a previous item stays on
 * screen.
 */
package com.zalbemex.ping.relation.follow

import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mine.widget.UserFollowBtn
import com.zalbemex.boom.R
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse
import com.zalbemex.ping.uikit.widget.game.GameAssetsView
import com.zalbemex.ping.uikit.widget.game.model.pojo.UserPlatform
import app.session.SessionState
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.DensityUtil2
import adapter.AdapterExtension

/**
 * 关注列表
 */
class FollowListAdapter(val fragment: FollowListFragment, layoutResId: Int) :
    BaseQuickAdapter<ListResponse.UserFollowDTO, BaseViewHolder>(layoutResId), AdapterExtension {

    override fun convert(holder: BaseViewHolder, item: ListResponse.UserFollowDTO) {
        // The 48dp size is converted to pixels for the current screen density.
        ImageUtil.loadImageWithSize(item.avatarUrl, holder.getView(R.id.ivAvatar), DensityUtil2.dp2px(context, 48F).toFloat())
        holder.setText(R.id.tvUserName, item.nickName)

        if (fragment.isMainState()) {
            holder.getView<UserFollowBtn>(R.id.btnFollow).also {
                // A new SessionState is built on each bind and shared with the listener, so the
                // button and the posted event hold the same object; its updateTime carries the
                // user's biubiuId.
                val sessionState = SessionState()
                sessionState.state = item.relation
                sessionState.updateTime = item.biubiuId
                it.setData(sessionState)
                // The listener is replaced on each bind so a reused button reports for the current
                // item.
                it.setStatusChangeListener(
                    FollowButtonListener(
                        item,
                        sessionState,
                        fragment
                    )
                )
            }
            holder.setGone(R.id.btnFollow, false)
            holder.setGone(R.id.tvHomePage, true)

            val params = Bundle()
            params.putString("content_id", "none")
            // Positions are 1-based: the first row, at layoutPosition 0, is reported as 1.
            params.putInt("position", holder.layoutPosition + 1)
            params.putLong("biuid", item.biubiuId)
            holder.getView<UserFollowBtn>(R.id.btnFollow).reportClick("user_info", "follow", params)
            val params2 = Bundle()
            params2.putString("content_id", "none")
            params2.putInt("position", holder.layoutPosition + 1)
            params2.putLong("biuid", item.biubiuId)
            holder.getView<UserFollowBtn>(R.id.btnFollow)
                .reportExposure("user_info", "follow", params2)
        } else {
            holder.setGone(R.id.btnFollow, true)
            holder.setGone(R.id.tvHomePage, false)
        }
        MetaLogManager.getInstance()
            .bindTrackPage(
                holder.itemView, "user_info"
            )
            .put(
                "spmd",
                "enter_their_profile"
            )
            .put("position", holder.layoutPosition + 1).put("biuid", item.biubiuId)

        val gameAssetsView = holder.getView<GameAssetsView>(R.id.rv_game_assets)
        // A missing asset object or platform list falls back to an empty list.
        item.userGameAssetInfoDTO?.userPlatformList?.let {
            gameAssetsView.setData(it)
        } ?: gameAssetsView.setData(ArrayList<UserPlatform>())

        // With no asset info, or with no achievement inside it, the icon, name and bottom line are
        // all hidden.
        holder.getView<ImageView>(R.id.iv_game_icon).also { ivIcon ->
            item.userGameAssetInfoDTO?.let {
                it.userGameAssetAchievement?.let {
                    // The bottom line is hidden only when icon, name and asset are all empty;
                    // otherwise an empty icon hides just the image, and the asset text is shown
                    // after a leading space.
                    if (it.achievementIcon.isEmpty() && it.achievementName.isEmpty() && it.achievementAsset.isEmpty()) {
                        holder.setGone(R.id.ll_bottom, true)
                    } else {
                        holder.setVisible(R.id.ll_bottom, true)
                        if (it.achievementIcon.isEmpty()) {
                            holder.setGone(R.id.iv_game_icon, true)
                        } else {
                            ImageUtil.loadImage(it.achievementIcon, ivIcon)
                            holder.setVisible(R.id.iv_game_icon, true)
                        }
                        holder.setText(R.id.tv_game_name, it.achievementName)
                            .setText(R.id.tv_game_time, " " + it.achievementAsset)
                            .setVisible(R.id.tv_game_name, true)
                    }
                } ?: holder.setGone(R.id.iv_game_icon, true)
                    .setGone(R.id.tv_game_name, true)
                    .setGone(R.id.ll_bottom, true)
            } ?: holder.setGone(R.id.iv_game_icon, true)
                .setGone(R.id.tv_game_name, true)
                .setGone(R.id.ll_bottom, true)
        }

    }

}
