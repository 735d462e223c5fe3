/*
 * Reacts to taps on a post's topic bar. A topic tap records the row position, reports clickTopic
 * to the post action listener if one is set, then opens topic detail with the topic's id and
 * title. A topic-tree tap opens the topic's web page instead.
 */
package com.zalbemex.ping.post.feed.provider

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.topic.model.Topic
import app.navigation.PageNavigator
import topic.bar.TopicBarView
import ui.recycler.ChallengeTracker

/**
 * 话题点击事件监听
 */
internal class TopicClickListener(
    private val holder: BaseViewHolder,
    private val impl: AbsPostProviderImpl,
    private val position: Int,
    private val detail: FeedPostDetail,
    private val topic: Topic,
) : TopicBarView.TopicBarListener {

    override fun onClick() {
        // Uses the holder's current position, while onAction receives the position captured when
        // this listener was built.
        ChallengeTracker.ClickTrackerHolder.recordClickPosition(holder.adapterPosition)
        impl.postItemActionListener?.onAction(position, "clickTopic", "", detail)
        val bundle = Bundle()
        bundle.putLong("topic_id", topic.topicId)
        bundle.putString("topic_title", topic.topicName)
        PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
    }

    override fun onClickTopicTree() {
        impl.openTopicWeb(topic.topicId)
    }
}
