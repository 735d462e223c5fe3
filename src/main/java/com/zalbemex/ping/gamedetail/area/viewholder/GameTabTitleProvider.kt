/*
 * Binds a section title row with an optional "more" link that opens GameImageFragment. The
 * fragment receives the item's game id and image list in a Bundle through BiubiuNavigation.
 */
package com.zalbemex.ping.gamedetail.area.viewholder

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabTitleItem
import com.zalbemex.ping.gamedetail.fragment.GameImageFragment
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo
import com.zalbemex.ping.navi.BiubiuNavigation
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider

class GameTabTitleProvider: ChadLogItemProvider<MultiItemEntity>() {

    override val layoutId: Int
        get() = R.layout.layout_game_general_title

    override val itemViewType: Int
        get() = 11

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item !is GameTabTitleItem) {
            return
        }
        item.gameGeneralTitle?.apply {
            // The "more" link is hidden when isShowMore is false. If gameGeneralTitle is null, the
            // text and visibility are left as they were.
            helper.setText(R.id.tv_title, title).setGone(R.id.tv_title_move, !isShowMore)
        }
        // The listener is attached even when the link is hidden. It reads gameId and imgList from
        // this item at click time.
        helper.getView<View>(R.id.tv_title_move)?.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("gameId", item.gameId)
            bundle.putParcelableArrayList("image_list", item.imgList as ArrayList<GameImageInfo>)
            BiubiuNavigation.startFragment(GameImageFragment::class.java, bundle)
        }
    }

}
