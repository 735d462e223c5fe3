/*
 * Shows recommended search topics in a list by writing each item's recommendWord into the
 * topic_recommend_tv text view.
 */
package com.zalbemex.ping.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.search.model.ping_feed.search.post.RecommendResponse

/**
 * A different layout can be passed in, but it must still contain topic_recommend_tv, because
 * convert sets text on it for every item.
 */
class SearchRecommendTopicAdapter(
    layoutId: Int = R.layout.layout_search_recommend_topic_item
) : BaseQuickAdapter<RecommendResponse.RecommendDataDTO, BaseViewHolder>(layoutId) {
    
    override fun convert(holder: BaseViewHolder, item: RecommendResponse.RecommendDataDTO) {
        holder.setText(R.id.topic_recommend_tv, item.recommendWord)
    }
}
