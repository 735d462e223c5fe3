/*
 * Binds a section title row with an optional "more" link. Tapping the link opens GameImageFragment
 * with the game id and the image list. onMoreClick sits in the companion object, so it can be
 * called without a delegate instance. It requires a GameTabTitleItem whose imgList is an
 * ArrayList, or the casts throw.
 */
package gamedetail.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabTitleItem
import com.zalbemex.ping.gamedetail.fragment.GameImageFragment
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import app.navigation.PageNavigator
import messagebox.item.MsgItem

class  GameTitleDelegate : BaseItemDelegate<MsgItem>() {

    override val layoutId: Int
        get() = R.layout.layout_game_general_title

    override val itemViewType: Int
        get() = 11

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        if (item !is GameTabTitleItem) {
            return
        }
        // With a null title object, the text and the visibility of the "more" link are left as
        // they were.
        item.gameGeneralTitle?.let {
           helper.setText(R.id.tv_title, it.title)
               .setGone(R.id.tv_title_move, !it.isShowMore)
        }
        // The listener is attached even when the link is hidden.
        helper.getView<View>(R.id.tv_title_move).setOnClickListener {
            onMoreClick(item, it)
        }

    }

    companion object {
        fun onMoreClick(item: MsgItem?, it: View?) {
            val bundle = Bundle()
            bundle.putInt("gameId", (item as GameTabTitleItem).gameId)
            // imgList is cast to ArrayList because putParcelableArrayList accepts only that type.
            bundle.putParcelableArrayList(
                "image_list",
                item.imgList as ArrayList<GameImageInfo>
            )
            PageNavigator.openFragmentWithParams(
                GameImageFragment::class.java,
                bundle
            )
        }
    }
}
