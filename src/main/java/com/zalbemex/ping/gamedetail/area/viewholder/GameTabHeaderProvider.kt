/*
 * Shows a game zone header row built from a GameTabHeaderItem: the icon, the name, an optional sub
 * name and publish area, and a horizontal strip of tags. bindItem turns each game tag into a
 * CircleGameTag of type 2 and passes the list to one adapter that the provider keeps across binds.
 * It also wires item clicks to the companion onTagItemClick, which hands the tapped tag's id to
 * openSubGame. openSubGame puts that id in a bundle and navigates to the sub-game page by its
 * class name.
 */
package com.zalbemex.ping.gamedetail.area.viewholder

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.community.expire.model.CircleGameTag
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabHeaderItem
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import ext.DensityUtil2
import messagebox.item.MsgItem
import app.navigation.PageNavigator

class GameTabHeaderProvider : BaseItemDelegate<MsgItem>() {

    companion object {
        /**
         * Reads the tag at the adapter position from the list captured at bind time, so the
         * position must lie inside tagList.
         */
        fun onTagItemClick(provider: GameTabHeaderProvider, tagList: List<CircleGameTag>, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            provider.openSubGame(tagList[position].tagId)
        }
    }

    /**
     * The last tag RecyclerView set up with tagAdapter; it is reassigned only when a bound view
     * holds a different adapter.
     */
    private var tagRecyclerView: RecyclerView? = null
    /**
     * One adapter shared by every bind of this provider, created lazily on the first non-empty tag
     * list.
     */
    private var tagAdapter: BaseQuickAdapter<CircleGameTag, BaseViewHolder>? = null

    override val layoutId: Int
        get() = R.layout.layout_game_zone_header

    override val itemViewType: Int
        get() = 0

    override fun bindItem(helper: BaseViewHolder, item: MsgItem?) {
        // Any other item type leaves the holder as it was last bound.
        if (item !is GameTabHeaderItem) {
            return
        }
        val gameInfo = item.gameInfo
        // With no gameInfo nothing is set, so the views keep values from an earlier bind.
        if (gameInfo != null) {
            ImageUtil.loadWithRadius(gameInfo.gameIcon, helper.getView(R.id.iv_icon), DensityUtil2.dpToPx(context, 15f).toFloat())
            helper.setText(R.id.tv_name, gameInfo.aliasName).getView<TextView>(R.id.tv_name).isSelected = true
            if (!TextUtils.isEmpty(gameInfo.gameName)) {
                helper.setVisible(R.id.tv_sub_name, true).setText(R.id.tv_sub_name, gameInfo.gameName)
            } else {
                helper.setGone(R.id.tv_sub_name, true)
            }

            val publishArea = gameInfo.publishArea
            if (publishArea != null && !TextUtils.isEmpty(publishArea.name)) {
                helper.setVisible(R.id.tv_publish_area, true).setText(R.id.tv_publish_area, publishArea.name)
            } else {
                helper.setGone(R.id.tv_publish_area, true)
            }

            // A null tag list leaves the strip untouched, and an empty one is skipped by the size
            // check below, so tags from a previous bind stay on screen in both cases.
            if (gameInfo.gameTagList != null) {
                val tagList: MutableList<CircleGameTag> = ArrayList()
                for (info in gameInfo.gameTagList) {
                    val tag = CircleGameTag()
                    tag.type = 2
                    tag.tagName = info.tagName
                    tag.tagId = info.tagId
                    tag.gameId = gameInfo.gameId
                    tagList.add(tag)
                }

                if (tagList.size != 0) {
                    // Setup runs once per tag list view. This keeps the divider decoration from
                    // stacking on every rebind.
                    if (tagAdapter == null) {
                        tagAdapter = createTagAdapter()
                    }
                    // This is an identity check, so a recycled holder whose RecyclerView already
                    // uses tagAdapter skips the layout manager and decoration setup.
                    if (helper.getView<RecyclerView>(R.id.game_tag_list).adapter !== tagAdapter) {
                        tagRecyclerView = helper.getView(R.id.game_tag_list)
                        if (tagRecyclerView != null) {
                            tagRecyclerView?.let {
                                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                                it.itemAnimator = null
                                it.addItemDecoration(DividerItemDecoration(DensityUtil2.dpToPx(it.context, 10f), false, true))
                                it.adapter = tagAdapter
                                it.visibility = View.VISIBLE
                            }
                        }
                    }
                    // setList replaces the shown tags. The listener is set again on every bind so
                    // its lambda captures this bind's tagList, which keeps click positions aligned
                    // with the tags on screen.
                    tagAdapter?.setList(tagList)
                    tagAdapter?.setOnItemClickListener { quickAdapter, view, position ->
                        GameTabHeaderProvider.onTagItemClick(this, tagList, quickAdapter, view, position)
                    }
                }
            }
        }
    }

    /**
     * Each tag row shows only the tag name.
     */
    fun createTagAdapter(): BaseQuickAdapter<CircleGameTag, BaseViewHolder> {
        return object : BaseQuickAdapter<CircleGameTag, BaseViewHolder>(R.layout.layout_game_zone_tag) {
            override fun convert(holder: BaseViewHolder, item: CircleGameTag) {
                holder.setText(R.id.tv_game_tag, item.tagName)
            }
        }
    }

    /**
     * The tag's Int id is widened to Long under "data", with type 2 as on the CircleGameTag
     * objects built in bindItem.
     */
    fun openSubGame(tagId: Int) {
        val bundle = Bundle()
        bundle.putInt("type", 2)
        bundle.putLong("data", tagId.toLong())
        PageNavigator.navigateWithBundle("com.zalbemex.ping.gamelibrary.subgame.SubGameFragment", bundle)
    }

}
