/*
 * Binds topic search results to list rows. Each row shows the topic name and registers a "topic"
 * exposure event that carries the keyword, the keyword type, the topic id, the recommendation
 * trace ids and a 1-based position. The keyword is read from the owning fragment, so the adapter
 * depends on that fragment's mKeyWord. The fragment configures the load-more behaviour that
 * LoadMoreModule provides.
 */
package com.zalbemex.ping.search.result.topic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.search.databinding.LayoutTopicSearchResultItemBinding
import com.zalbemex.ping.search.model.ping_feed.search.topic.ListResponse
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.chad.library.adapter.base.module.LoadMoreModule

class TopicSearchResultAdapter(
        private val fragment: SearchResultTopicTabFragment,
        layoutResId: Int
) : BaseQuickAdapter<ListResponse.FeedTopicBasicDTO, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ListResponse.FeedTopicBasicDTO) {
        // bind() wraps the existing item view instead of inflating a new one.
        LayoutTopicSearchResultItemBinding.bind(holder.itemView).run {
            tvTopic.text = item.topicName
        }

        // A missing feedTrace sends empty strings for recid and scene_id. The position is
        // getItemPosition plus 1, so the first row reports 1.
        MetaLogManager.getInstance().bindTrackExpose(holder.itemView, "topic")
                .put("keyword", fragment.mKeyWord.keyWord)
                .put("recid", item.feedTrace?.recid ?: "")
                .put("topic_id", item.topicId)
                .put("scene_id", item.feedTrace?.scenarioId ?: "")
                .put("position", getItemPosition(item) + 1)
                .put("keyword_type", fragment.mKeyWord.keyWordType)
    }
}
