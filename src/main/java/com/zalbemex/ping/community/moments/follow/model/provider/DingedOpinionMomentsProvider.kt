/*
 * Binds a moment row that reuses the dinged emotion layout to show vote options and posts in a
 * nested, non-scrolling list; a tap on the entrance opens the moment's detail fragment. convert
 * stores the row's views in the shared recyclerView and stateLayout fields, binds the title and
 * calls initPostRecyclerView. That method sets up the list, attaches a fresh adapter on every bind
 * and hands off to bindVotesAndPosts. Unlike DingedEmotionMomentsProvider, posts are filled at
 * once with no tag or loaded-state check, and payload updates are left to EmotionMomentsProvider2.
 */
package com.zalbemex.ping.community.moments.follow.model.provider

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.index.base.adapter.MomentsListAdapter
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.moments.calendar.OpinionMoment
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.widget.EmotionMomentsTitleLayout
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import ext.DensityUtil2
import messagebox.item.MsgItem

class DingedOpinionMomentsProvider constructor(viewModel: IndexMomentsViewModel) :
    EmotionMomentsProvider2(viewModel) {

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_dinged_emotion_moments

    /**
     * Holds the views of the row bound most recently, since one provider instance serves every row
     * of this type.
     */
    var recyclerView: RecyclerView? = null

    var stateLayout: AGStateLayout? = null

    /**
     * One instance per provider with 8 dp spacing; because it stays the same object,
     * initPostRecyclerView can remove it before adding it again.
     */
    private val dividerDecoration: DividerItemDecoration by lazy {
        DividerItemDecoration(DensityUtil2.dpToPx(context, 8f), true, false)
    }

    fun getDividerItemDecoration(): DividerItemDecoration {
        return dividerDecoration
    }

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        // Only EmotionMoment is checked here, but bindVotesAndPosts also needs the item to be an
        // OpinionMoment whenever it has posts.
        if (item !is EmotionMoment) {
            return
        }

        recyclerView =
            helper.itemView.findViewById(R.id.ag_list_view_template_list_view)
        stateLayout =
            helper.itemView.findViewById(R.id.post_state_layout)

        val titleLayout = helper.getView<EmotionMomentsTitleLayout>(R.id.title_layout)
        titleLayout.bind(item, viewModel, false, null, helper)
        titleLayout.hideShareLayout()

        initPostRecyclerView(helper, item)

        helper.getView<View>(R.id.entrance).setOnClickListener {
            openFragmentFromEntrance(item, it)
        }

    }

    fun initPostRecyclerView(helper: BaseViewHolder, item: EmotionMoment) {
        recyclerView!!.apply {
            // Removing before adding keeps one copy of the decoration when the same row view is
            // bound again.
            removeItemDecoration(getDividerItemDecoration())
            addItemDecoration(getDividerItemDecoration())
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Vertical scrolling is off so the nested list does not scroll inside the outer list.
            layoutManager = object : LinearLayoutManager(this@DingedOpinionMomentsProvider.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // A new adapter replaces the old one on every bind, so no vote or post state carries
            // over from the previous item.
            adapter = object :
                MomentsListAdapter(2, 3) {
                override fun onAction(
                    postSceneType: Int,
                    actionType: String,
                    actionValue: String,
                    data: FeedPostDetail
                ) {
                }

                override fun getFragmentId(): Int {
                    return recyclerView.hashCode()
                }

                override fun getItemId(position: Int): Long {
                    // Each post's id is its hashCode widened to Long, so equal posts share an id.
                    return data[position].hashCode().toLong()
                }
            }
        }

        bindVotesAndPosts(helper, item)
    }

    /**
     * 绑定投票和帖子
     */
    fun bindVotesAndPosts(helper: BaseViewHolder, item: EmotionMoment) {
        // With posts present, the vote options are set before the post list; the cast to
        // OpinionMoment throws for any other EmotionMoment.
        if (item.postList.size > 0) {

            item.postList.forEach {
                // Delete controls are hidden on every post shown here.
                it.showDeleteItem = false
            }

            (recyclerView!!.adapter as MomentsListAdapter).setVoteList((item as OpinionMoment).voteOptionList)
            (recyclerView!!.adapter as MomentsListAdapter).setList(item.postList)
            recyclerView?.visibility = View.VISIBLE
            stateLayout?.showContentState()
        } else {
            // With no posts, vote options are not set; the list is hidden and only the empty
            // message is shown.
            recyclerView?.visibility = View.GONE
            stateLayout?.showEmptyState(context.getString(R.string.moments_dinged_moments_post_empty))
        }
    }

    companion object {
        fun openFragmentFromEntrance(item: MsgItem, view: View) {
            FrameworkFacade.getInstance().getEnvironment().startFragment(
                "com.zalbemex.ping.community.moments.EmotionMomentsFragment",
                Bundle().apply { putLong("moment_id", (item as EmotionMoment).id) }
            )
        }
    }
}
