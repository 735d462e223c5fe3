package com.zalbemex.ping.post.publish

import adapter.AdapterExtension
import app.post.publish.PostDraftProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class PostDraftListAdapter : BaseProviderMultiAdapter<PostDraftData>(), AdapterExtension {
    init {
        addItemProvider(PostDraftProvider())
    }

    /**
     * There is one provider, so every row has the same view type.
     */
    override fun getItemType(data: List<PostDraftData>, position: Int): Int {
        return PostDraftProvider.VIEW_TYPE_ITEM
    }
}
