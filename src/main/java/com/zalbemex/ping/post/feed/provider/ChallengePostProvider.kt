/*
 * Binds a FeedFendaNoTab feed entry as a horizontal, snapping RecyclerView of challenge tabs. On
 * every bind, convert sets up the nested list again: layout manager, start snapping, one shared
 * item decoration and no change animations. It then wires the "view all" row and gives a fresh
 * ChallengeAdapter the tabs built by groupChallengeTabs. groupChallengeTabs writes each entry's
 * rank back into the source objects from its list position, so repeated binds give the same ranks.
 * The lazily built decoration is the only state kept across binds.
 */
package com.zalbemex.ping.post.feed.provider

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNo
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNoTab
import com.zalbemex.ping.post.feed.ChallengeAdapter
import com.zalbemex.ping.post.feed.widget.ChallengeItemDecoration
import com.zalbemex.ping.post.feed.widget.StartSnapHelper
import app.post.feed.MomentPostProvider
import app.post.feed.PostItemDelegate
import app.post.feed.PostActionListener
import app.navigation.PageNavigator
import messagebox.item.MsgItem
import ui.recycler.ChallengeTracker
import app.ui.util.BundleBuilder2

/**
 * Delegate for item type 104. It shows a FeedFendaNoTab as a horizontal, snapping list of
 * challenge tabs.
 */
class ChallengePostProvider : PostItemDelegate {
    override var postItemActionListener: PostActionListener? = null
    /**
     * This must be assigned before it is read; as a lateinit property, reading it first throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var postProvider: MomentPostProvider

    /**
     * Built once per provider and then reused, so the remove call in convert finds the instance a
     * previous bind added and the decoration never stacks on a recycled holder.
     */
    private val mItemDecoration: ChallengeItemDecoration by lazy {
        object : ChallengeItemDecoration(R.dimen.ping_size_8, R.dimen.ping_size_8, R.dimen.ping_size_8, R.dimen.ping_size_0, Color.TRANSPARENT, R.color.ping_color_bg_base, 0x8f) {
        }
    }

    override fun getItemType(): Int {
        return 104
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_challenge_post_item
    }

    override fun attachHolder(holder: BaseViewHolder) {

    }

    override fun convert(
        helper: BaseViewHolder,
        item: MsgItem?,
        isBigIcon: Boolean,
        contentRow: Int,
        context: Context,
        isShowTopicLight: Boolean,
        isShowFollowBtn: Boolean,
        sceneType: Int,
        list: MutableList<MomentVoteOptionDTO>?
    ) {
        if (item !is FeedFendaNoTab) {
            return
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        val itemAnimator = recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Removing before adding keeps exactly one copy of the decoration on a reused
        // RecyclerView.
        recyclerView.removeItemDecoration(getItemDecoration())
        recyclerView.addItemDecoration(getItemDecoration())
        // Each bind attaches a new snap helper, so the fling listener left by the earlier helper
        // is cleared first to let the new one install its own.
        recyclerView.onFlingListener = null
        val snapHelper = StartSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        val tabAdapter: BaseQuickAdapter<MsgItem, BaseViewHolder>
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // The row records the holder's adapter position, opens the named container fragment with
        // position 1 in its bundle, and logs a widget click.
        helper.getView<View>(R.id.ll_view_all).setOnClickListener {
            ChallengeTracker.recordClickPosition(helper.adapterPosition)
            val bundle = BundleBuilder2()
            bundle.putInt("position", 1)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicsquare.challenges.TopicListContainerFragment", bundle.build())
            com.r2.diablo.sdk.metalog.MetaLog.get().widgetClick("rec", "hot_challenge_more", null)
        }

        tabAdapter = ChallengeAdapter()
        recyclerView.adapter = tabAdapter
        // The adapter gets the regrouped tabs, not the raw fendaNoList.
        tabAdapter.setList(groupChallengeTabs(item))
    }

    /**
     * Splits the flat challenge list into tabs. Each styleType 1 entry starts its own tab. Runs of
     * other entries sharing a groupId share one tab. Every entry's rank is set in place to its
     * 1-based position in the source list. For example, styleType [1,2,2,2] with groupId [5,7,7,8]
     * gives three tabs: [rank 1], [rank 2, rank 3] and [rank 4]. An empty list gives no tabs. An
     * entry that is not a FeedFendaNo throws.
     */
    fun groupChallengeTabs(item: FeedFendaNoTab): List<MsgItem> {
        val challengeTypeItems: MutableList<MsgItem> = ArrayList()
        var challengeItem: FeedFendaNoTab? = null
        // It starts at -1, but the first non-1 entry still opens a tab through the null check
        // below.
        var preGroupId: Long = -1
        val size = item.fendaNoList.size
        for (i in 0 until size) {
            val fendaNo = item.fendaNoList.get(i) as FeedFendaNo
            if (fendaNo.styleType.toInt() == 1) {
                challengeItem = FeedFendaNoTab()
                challengeItem.index = item.index
                (item.fendaNoList.get(i) as FeedFendaNo).rank = i + 1
                challengeItem.fendaNoList.add(item.fendaNoList.get(i))
                challengeItem.type = (item.fendaNoList.get(i) as FeedFendaNo).styleType.toInt()
                challengeTypeItems.add(challengeItem)
                preGroupId = fendaNo.groupId
            } else {
                // A new tab starts when the groupId changes, when no tab exists yet, or when the
                // current tab came from a styleType 1 entry. For example, styleType [1,2] with
                // groupId [5,5] gives two tabs, because a styleType 1 tab never takes a second
                // entry.
                if (preGroupId != fendaNo.groupId || challengeItem == null || challengeItem.type == 1) {
                    challengeItem = FeedFendaNoTab()
                    challengeItem.index = item.index
                    challengeTypeItems.add(challengeItem)
                }
                (item.fendaNoList.get(i) as FeedFendaNo).rank = i + 1
                challengeItem.fendaNoList.add(item.fendaNoList.get(i))
                // The tab's type follows the last entry added, so a run sharing one groupId but
                // with mixed non-1 styleTypes ends with its final entry's type.
                challengeItem.type = (item.fendaNoList.get(i) as FeedFendaNo).styleType.toInt()
                preGroupId = fendaNo.groupId
            }
        }
        return challengeTypeItems
    }

    override fun detachHolder(holder: BaseViewHolder) {

    }

    /**
     * This always returns the same lazy instance, and convert's remove-then-add pair relies on
     * that identity.
     */
    fun getItemDecoration(): ChallengeItemDecoration {
        return mItemDecoration
    }
}
