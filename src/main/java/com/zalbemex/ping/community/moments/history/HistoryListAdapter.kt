/*
 * Shows the history list with four item providers. Each row's type comes from the item's own
 * itemType, so the provider registered for that type draws the row.
 */
package com.zalbemex.ping.community.moments.history

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import messagebox.item.MsgItem
import adapter.AdapterExtension
import app.moments.history.HistoryAchievementDelegate
import app.moments.history.HistoryPostDelegate
import app.moments.history.HistoryTitleProvider
import app.moments.history.NoTitleAchievementProvider

class HistoryListAdapter : BaseProviderMultiAdapter<MsgItem>(), AdapterExtension {

    init {
        addItemProvider(HistoryTitleProvider())
        addItemProvider(HistoryPostDelegate())
        addItemProvider(HistoryAchievementDelegate())
        addItemProvider(NoTitleAchievementProvider())
    }

    /**
     * The row kind is fixed by the model when the item is built, not by the row's position.
     */
    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data[position].itemType
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
}
