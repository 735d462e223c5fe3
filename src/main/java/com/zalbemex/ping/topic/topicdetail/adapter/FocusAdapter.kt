package com.zalbemex.ping.topic.topicdetail.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import messagebox.item.MsgItem
import adapter.AdapterExtension

class FocusAdapter(topicId: Long) : BaseProviderMultiAdapter<MsgItem>(), AdapterExtension {
    /**
     * Rows are routed by itemType: 1 to ZenlaRexTitleProvider, 2 to TopicFocusItemProvider. A row
     * of any other type has no provider here.
     */
    init {
        addItemProvider(ZenlaRexTitleProvider())
        addItemProvider(TopicFocusItemProvider(topicId))
    }

    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data.get(position).itemType
    }
}
