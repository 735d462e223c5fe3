/*
 * Picks which of the two registered providers draws each challenge entry: a FeedFendaNoTab
 * supplies its own view type, and any other item gets type 1.
 */
package com.zalbemex.ping.post.feed

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNoTab
import com.zalbemex.ping.post.feed.provider.challenge.ChallengeCardProvider
import com.zalbemex.ping.post.feed.provider.challenge.ChallengeSmallCardProvider
import messagebox.item.MsgItem

internal class ChallengeAdapter : BaseProviderMultiAdapter<MsgItem>() {

    init {
        addItemProvider(ChallengeCardProvider())
        addItemProvider(ChallengeSmallCardProvider())
    }

    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        val item = data[position]
        // The type returned here picks the provider, so it must equal the view type of one of the
        // two providers added above.
        if (item is FeedFendaNoTab) {
            return item.type
        }
        return 1
    }
}
