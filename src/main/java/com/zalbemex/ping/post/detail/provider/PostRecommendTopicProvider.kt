/*
 * Shows a recommended-topic list item as a line-breaking layout of topic entries and opens the
 * topic detail screen for a tapped entry. On each bind, convert builds a new RecommendTopicAdapter
 * from the item's topic list, gives it the log map held here, and sets it on the layout. setLogMap
 * can be called before or after binding, because it stores the map and also pushes it to the
 * current adapter if there is one.
 */
package com.zalbemex.ping.post.detail.provider

import android.os.Bundle
import android.view.View
import com.norrirel.uikit.widget.NGLineBreakLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.navi.BiubiuNavigation
import com.zalbemex.boom.R
import com.zalbemex.ping.post.detail.adapter.RecommendTopicAdapter
import com.zalbemex.ping.post.detail.model.pojo.RecommendTopicList
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider
import messagebox.item.MsgItem

class PostRecommendTopicProvider(private val viewType: Int) :
    ChadLogItemProvider<MsgItem>() {

    /**
     * Only the adapter from the latest convert call is kept; every bind replaces it.
     */
    private var mAdapter: RecommendTopicAdapter? = null
    private var mLogMap: Map<String, String>? = null

    fun setLogMap(logMap: Map<String, String>?) {
        mLogMap = logMap
        mAdapter?.setLogMap(mLogMap)
    }

    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = R.layout.layout_post_detail_recommend_topic_list

    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        // The item must be a RecommendTopicList; any other item, null included, fails this cast.
        val data = item as RecommendTopicList
        // An item without a topic list returns here, so the view keeps whatever it last showed.
        val topicLists = data.topicList ?: return
        val layout = helper.getView<NGLineBreakLayout>(R.id.ltRecommendTopics)
        mAdapter = RecommendTopicAdapter(context, topicLists)
        mAdapter!!.setLogMap(mLogMap)
        layout.adapter = mAdapter
        layout.setOnItemClickListener(object : NGLineBreakLayout.OnItemClickListener {
            override fun onItemClick(parent: NGLineBreakLayout, view: View, position: Int) {
                // The topic is read back through the layout's adapter, which is the one set on
                // this bind.
                val topic = layout.adapter.getItem(position)
                if (topic is Topic) {
                    val gameId = topic.relGameId
                    // A topic tied to a game (relGameId above zero) opens the screen by game id on
                    // tab_index 1. Otherwise it opens by topic id and title.
                    if (gameId > 0) {
                        val bundle = Bundle().apply {
                            putInt("gameId", gameId)
                            putInt("tab_index", 1)
                        }
                        BiubiuNavigation.startFragment(
                            "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                            bundle
                        )
                    } else {
                        val bundle = Bundle().apply {
                            putLong("topic_id", topic.topicId)
                            putString("topic_title", topic.topicName)
                        }
                        BiubiuNavigation.startFragment(
                            "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                            bundle
                        )
                    }
                }
            }
        })
    }
}
