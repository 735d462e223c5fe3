/*
 * Binds a message item holding recommended topics into a line-break layout of topic chips, and
 * opens the topic detail page when a chip is tapped. convert builds a fresh TopicAdapter for each
 * bound item and keeps the latest one. setTrackParams stores logging parameters and pushes them to
 * that adapter, and every adapter built later picks them up too. Clicks go through a companion
 * helper that reads the tapped topic from the layout's own adapter.
 */
package app.post.topic2

import android.os.Bundle
import android.view.View
import app.navigation.PageNavigator
import app.post.topic.TopicAdapter
import com.norrirel.uikit.widget.NGLineBreakLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.post.detail.model.pojo.RecommendTopicList
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import messagebox.item.MsgItem

class RecommendTopicsDelegate(
    private val viewType: Int
) : BaseItemDelegate<MsgItem>() {

    /**
     * Only the adapter from the most recent convert is kept.
     */
    private var adapter: TopicAdapter? = null
    private var trackParams: Map<String, String>? = null

    companion object {

        private fun onTopicItemClick(
            lineBreakLayout: NGLineBreakLayout,
            parent: NGLineBreakLayout,
            view: View?,
            position: Int
        ) {
            // Items that are not a Topic are ignored.
            val topic = lineBreakLayout.getAdapter().getItem(position)
            if (topic is Topic) {
                val gameId = topic.relGameId
                // A topic with a related game id above zero opens the detail page by game id on
                // tab index 1. Any other topic opens it by topic id and title.
                if (gameId > 0) {
                    val bundle = Bundle()
                    bundle.putInt("gameId", gameId)
                    bundle.putInt("tab_index", 1)
                    PageNavigator.navigateWithBundle(
                        "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                        bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putLong("topic_id", topic.topicId)
                    bundle.putString("topic_title", topic.topicName)
                    PageNavigator.navigateWithBundle(
                        "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                        bundle
                    )
                }
            }
        }
    }

    fun setTrackParams(logMap: Map<String, String>?) {
        trackParams = logMap
        adapter?.setLogParams(logMap)
    }

    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        // The cast throws if the item is null or not a RecommendTopicList.
        val data = item as RecommendTopicList
        // A null topic list returns before binding, leaving any earlier adapter and listener on a
        // recycled view.
        val bindingTopicList = data.topicList ?: return
        val ltRecommendTopics = helper.getView<NGLineBreakLayout>(R.id.ltRecommendTopics)
        adapter = TopicAdapter(context, bindingTopicList).also {
            it.setLogParams(trackParams)
            ltRecommendTopics.setAdapter(it)
        }
        // The helper takes the topic from ltRecommendTopics; parent and view are passed along but
        // not used.
        ltRecommendTopics.setOnItemClickListener { parent, view, position ->
            onTopicItemClick(
                ltRecommendTopics,
                parent,
                view,
                position
            )
        }
    }

    override val itemViewType: Int
        get() = viewType
    override val layoutId: Int
        get() = R.layout.layout_post_detail_recommend_topic_list
}
