/*
 * Binds a type-2 feed row. Each bind resets the nested list: no overscroll effect, no change
 * animations, a vertical linear layout and one shared divider. It then attaches a new
 * ChallengeChildAdapter built from the tab index and loads fendaNoList into it. Taps on a child
 * are tracked with index - 1 and open that challenge's topic detail.
 */
package com.zalbemex.ping.post.feed.provider.challenge

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNo
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNoTab
import com.zalbemex.ping.post.feed.ChallengeChildAdapter
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import ext.DensityUtil
import messagebox.item.MsgItem
import app.navigation.PageNavigator
import ui.recycler.ChallengeTracker

/**
 * Delegate for view type 2. It lists every challenge of a FeedFendaNoTab in a nested
 * vertical RecyclerView.
 */
class ChallengeSmallCardProvider : BaseItemDelegate<MsgItem>() {

    /**
     * Created on first use and reused by every bind, so the removal in convert always matches the
     * instance added earlier.
     */
    private val lazyDivider: Lazy<DividerItemDecoration> = lazy {
        DividerItemDecoration(DensityUtil.dpToPxInt(context, 10f), true, true)
    }

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.challenge_card_item_2

    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        if (item !is FeedFendaNoTab) return

        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager =
            LinearLayoutManager(context)
        // Removing first stops a recycled view from stacking the divider once per bind.
        recyclerView.removeItemDecoration(getDividerDecoration())
        recyclerView.addItemDecoration(getDividerDecoration())
        // A fresh adapter is built on each bind, so its index and listener always belong to the
        // current item.
        val childAdapter = ChallengeChildAdapter(item.index)
        childAdapter.setOnItemClickListener { adapter, view, position ->
            onChallengeItemClick(item, adapter, view, position)
        }

        recyclerView.adapter = childAdapter

        childAdapter.setList(item.fendaNoList)
    }

    fun getDividerDecoration(): DividerItemDecoration {
        return lazyDivider.value
    }

    private fun onChallengeItemClick(
        item: MsgItem,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The click is tracked before the checks below, so taps on entries that do not navigate
        // still count.
        ChallengeTracker.trackClick(((item as FeedFendaNoTab).index - 1).toInt())
        // Entries that are null, not FeedFendaNo, or have no topicTab do not navigate.
        val challenge = adapter.data[position] ?: return
        if (challenge !is FeedFendaNo) return
        val topicTab = challenge.topicTab ?: return
        val bundle = Bundle()
        bundle.putLong("topic_id", topicTab.topicId)
        bundle.putString("topic_title", topicTab.topicName)
        PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
    }
}
