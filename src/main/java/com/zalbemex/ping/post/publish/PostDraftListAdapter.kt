/*
 * Multi-type adapter for post drafts with a single PostDraftProvider registered; getItemType
 * returns that provider's view type for every position, so all rows use it.
 */
package com.zalbemex.ping.post.publish

import adapter.AdapterExtension
import app.post.publish.PostDraftProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.post.publish.model.pojo.PostDraft

class PostDraftListAdapter : BaseProviderMultiAdapter<PostDraft?>(), AdapterExtension {
    init {
        addItemProvider(PostDraftProvider())
    }

    override fun getItemType(data: List<PostDraft?>, position: Int): Int {
        return PostDraftProvider.getViewType()
    }
}
