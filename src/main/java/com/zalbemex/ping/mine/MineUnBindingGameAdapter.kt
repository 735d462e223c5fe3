/*
 * Binds each UserPlatform to a cell showing its platform icon, background image and platform name.
 */
package com.zalbemex.ping.mine

import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.uikit.widget.game.model.pojo.UserPlatform
import com.zalbemex.boom.R

class MineUnBindingGameAdapter : BaseQuickAdapter<UserPlatform, BaseViewHolder>(R.layout.layout_unbinding_game_item) {

    override fun convert(holder: BaseViewHolder, item: UserPlatform) {
        holder.getView<FrameLayout>(R.id.fl_container)
        val mIvGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        val mIvGameBg = holder.getView<ImageView>(R.id.iv_game_bg)
        ImageUtil.loadImage(item.platformIcon, mIvGameIcon)
        // Unlike the icon, the background load is given bg_item_image_default as its default
        // drawable.
        ImageUtil.loadImageWithDefault(
            item.backgroundImg, mIvGameBg, R.drawable.bg_item_image_default
        )
        holder.setText(R.id.tv_game_name,item.platformName)
    }
}
