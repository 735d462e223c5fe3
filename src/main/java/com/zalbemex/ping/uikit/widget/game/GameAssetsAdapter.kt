/*
 * Adapter that shows each UserPlatform in a list as its icon image. Any layout passed in must
 * contain an ImageView with the id iv_game_icon, which convert fills from platformIcon.
 */
package com.zalbemex.ping.uikit.widget.game

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.widget.game.model.pojo.UserPlatform

class GameAssetsAdapter(val layout:Int = R.layout.layout_game_assets_item) :
    BaseQuickAdapter<UserPlatform, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: UserPlatform) {
        val v = helper.getView<ImageView>(R.id.iv_game_icon)
        ImageUtil.loadImage(item.platformIcon, v)
    }
}
