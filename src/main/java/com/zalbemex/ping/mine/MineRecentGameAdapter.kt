/*
 * Binds each PlatformGameInfo to a recent-game row, loading its game and platform icons and
 * showing at most one of two recent-play badges.
 */
package com.zalbemex.ping.mine

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mine.pojo.PlatformGameInfo

import com.r2.diablo.arch.library.base.util.DeviceUtil
import com.zalbemex.boom.R

class MineRecentGameAdapter : BaseQuickAdapter<PlatformGameInfo, BaseViewHolder>(R.layout.layout_recent_play_game_item) {
    override fun convert(holder: BaseViewHolder, item: PlatformGameInfo) {
        // The corner radius is 4dp converted to pixels for the current device.
        ImageUtil.loadRoundImage(item.imgUrl, holder.getView<ImageView>(R.id.iv_game_icon), R.color.img_default_bg, DeviceUtil.dp2pxFloat(context, 4.0f), 17)
        // isRecentPlaying is checked first, so an item with both flags shows only the playing
        // badge. Every branch sets both views because rows are recycled and would otherwise keep
        // the previous item's badge.
        when {
            item.isRecentPlaying -> {
                holder.setVisible(R.id.ll_playing, true)
                holder.setGone(R.id.tv_recent, true)
            }
            item.isRecentPlayed -> {
                holder.setGone(R.id.ll_playing, true)
                holder.setVisible(R.id.tv_recent, true)
            }
            else -> {
                holder.setGone(R.id.ll_playing, true)
                holder.setGone(R.id.tv_recent, true)
            }
        }
        ImageUtil.loadImage(item.onlinePlatformIcon, holder.getView<ImageView>(R.id.iv_mygame_icon))
    }
}
