/*
 * Binds each fan entry to a list row: avatar, nickname, platform assets and an optional game
 * achievement line. BaseQuickAdapter calls convert once for each row it shows. Rows are reused, so
 * convert shows or hides each view it touches instead of relying on layout defaults. The follow
 * button is always hidden, the home-page label is always shown, and each row is tagged for
 * tracking with its user id and position.
 */
package com.zalbemex.ping.relation.fans

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListResponse
import com.zalbemex.ping.uikit.widget.game.GameAssetsView
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.DensityUtil2
import adapter.AdapterExtension
import com.zalbemex.boom.R

class FansListAdapter(layoutId: Int) :
    BaseQuickAdapter<ListResponse.UserFollowDTO, BaseViewHolder>(layoutId), AdapterExtension {

    override fun convert(holder: BaseViewHolder, item: ListResponse.UserFollowDTO) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        ImageUtil.loadAvatar(item.avatarUrl, ivAvatar, DensityUtil2.dp2px(context, 48f).toFloat())
        holder.setText(R.id.tvUserName, item.nickName)
        holder.setGone(R.id.btnFollow, true)
        holder.setGone(R.id.tvHomePage, false)
        // Tracking position is 1-based, so the first row (layoutPosition 0) reports position 1.
        MetaLogManager.getInstance()
            .bindTrackPage(holder.itemView, "user_info")
            .put("spmd", "enter_their_profile")
            .put("position", holder.layoutPosition + 1)
            .put("biuid", item.biubiuId)

        val rvGameAssets = holder.getView<GameAssetsView>(R.id.rv_game_assets)
        val userGameAsset = item.userGameAssetInfoDTO?.userPlatformList
        // A null asset list still calls setData with an empty list, so a reused row drops the
        // platforms bound to it earlier.
        if (userGameAsset != null) {
            rvGameAssets.setData(userGameAsset)
        } else {
            rvGameAssets.setData(ArrayList())
        }


        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        val userGameAssetAchievement = item.userGameAssetInfoDTO?.userGameAssetAchievement
        // If all three achievement fields are empty, the whole bottom bar is hidden. Otherwise the
        // bar is shown, and only the icon depends on its own field being non-empty.
        if (userGameAssetAchievement != null) {
            if (userGameAssetAchievement.achievementIcon.isEmpty() && userGameAssetAchievement.achievementName.isEmpty() && userGameAssetAchievement.achievementAsset.isEmpty()) {
                holder.setGone(R.id.ll_bottom, true)
            } else {
                holder.setVisible(R.id.ll_bottom, true)
                if (userGameAssetAchievement.achievementIcon.isEmpty()) {
                    holder.setGone(R.id.iv_game_icon, true)
                } else {
                    ImageUtil.loadImage(userGameAssetAchievement.achievementIcon, ivGameIcon)
                    holder.setVisible(R.id.iv_game_icon, true)
                }
                // The leading space separates the asset text from what comes before it. The name
                // view is made visible even when the name is empty but the icon or asset is not.
                holder.setText(R.id.tv_game_name, userGameAssetAchievement.achievementName)
                    .setText(R.id.tv_game_time, " " + userGameAssetAchievement.achievementAsset)
                    .setVisible(R.id.tv_game_name, true)
            }
        } else {
            // With no achievement info at all, the icon, name and bottom bar are all hidden.
            holder.setGone(R.id.iv_game_icon, true)
                .setGone(R.id.tv_game_name, true)
                .setGone(R.id.ll_bottom, true)
        }

    }


}
