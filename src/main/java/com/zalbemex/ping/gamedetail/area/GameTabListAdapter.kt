/*
 * Shows a game's tab as a mixed list of MsgItem rows. It registers one provider per row kind, and
 * each item's own itemType picks the provider that binds it.
 */
package com.zalbemex.ping.gamedetail.area

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import gamedetail.adapter.GameCommentProvider
import gamedetail.adapter.GameInfoProvider
import gamedetail.adapter.GamePkgDelegate
import gamedetail.adapter.GameScoreDelegate
import gamedetail.adapter.GameTitleDelegate
import com.zalbemex.ping.gamedetail.area.viewholder.GameTabHeaderProvider
import com.zalbemex.ping.gamedetail.area.viewholder.GameTabImageProvider
import com.zalbemex.ping.gamedetail.area.viewholder.GameTabToolProvider
import messagebox.item.MsgItem
import adapter.AdapterExtension
import app.navigation.PageNavigator

class GameTabListAdapter : BaseProviderMultiAdapter<MsgItem>(), AdapterExtension {
    init {
        addItemProvider(GameTabHeaderProvider())
        addItemProvider(GameScoreDelegate())
        // Clicking a link in the info row opens the page named by that URL. Collapsing the row
        // scrolls the list back to its first item.
        addItemProvider(
            GameInfoProvider(
                object : GameInfoProvider.ItemClickListener {
                    override fun onUrlClick(url: String) {
                        PageNavigator.openPageByName(url)
                    }

                    override fun onShrink() {
                        recyclerView.scrollToPosition(0)
                    }
                }
            )
        )
        addItemProvider(GameTabImageProvider())
        addItemProvider(GameTitleDelegate())
        addItemProvider(GamePkgDelegate())
        addItemProvider(GameCommentProvider())
        addItemProvider(GameTabToolProvider())
    }

    /**
     * The type is read straight from the item, so each item's itemType must match the type of a
     * registered provider.
     */
    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data[position].itemType
    }

}
