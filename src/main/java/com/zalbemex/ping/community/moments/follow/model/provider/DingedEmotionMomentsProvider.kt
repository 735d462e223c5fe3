/*
 * Binds a moment row that shows a title, a nested non-scrolling list of posts, and two tap targets
 * that open the moment's detail fragment by its id. convert stores the row's views in the shared
 * recyclerView and stateLayout fields and binds the title. It then calls initPostRecyclerView,
 * which sets up the nested list and either keeps the row's existing adapter or builds a new one
 * and calls bindPostListOrEmpty. That method shows an empty state at once, or fills the posts
 * after 300 ms through bindPostList, which marks the item as loaded.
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
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.widget.EmotionMomentsTitleLayout
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import ext.DensityUtil2
import com.vellatia.commonlibrary.util.gone
import messagebox.item.MsgItem

open class DingedEmotionMomentsProvider constructor(viewModel: IndexMomentsViewModel) :
    EmotionMomentsProvider2(viewModel) {

    /**
     * Type 1; the Variant3 and Variant4 subclasses reuse all of this binding under types 3 and 4.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_dinged_emotion_moments

    /**
     * Points at the views of the row bound most recently, because one provider instance binds
     * every row of its type; convert and bindPostList reassign it on each call.
     */
    var recyclerView: RecyclerView? = null

    var stateLayout: AGStateLayout? = null

    /**
     * Created once per provider on first use, with 16 dp converted to pixels, so every row's list
     * gets this same instance; initPostRecyclerView relies on that identity to remove it before
     * adding it.
     */
    private val dividerDecoration: DividerItemDecoration by lazy {
        DividerItemDecoration(DensityUtil2.dpToPx(context, 16f), true, false)
    }

    fun getDividerItemDecoration(): DividerItemDecoration {
        return dividerDecoration
    }

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        // Rows holding other item types are left as they are.
        if (item !is EmotionMoment) {
            return
        }
        // Both lookups must run before initPostRecyclerView, which dereferences recyclerView with
        // !!.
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
        // A tap on the mask opens the same detail fragment as the entrance.
        helper.getView<View>(R.id.recycler_view_mask).setOnClickListener {
            openFragmentFromMask(item, it)
        }

        helper.getView<View>(R.id.iv_moments_more).gone()

    }


    override fun convertPayloads(helper: BaseViewHolder, item: MsgItem?, payloads: List<Any>) {
        // super first handles a ding_moment event payload; an EmotionMoment payload then triggers
        // a full convert with the payload as the item, so the row shows the payload's data rather
        // than the old item's.
        super.convertPayloads(helper, item, payloads)
        if (item !is EmotionMoment) {
            return
        }
        if (payloads.isEmpty()) {
            return
        }

        // Only the first payload is examined.
        val payload = payloads[0]
        if (payload is EmotionMoment) {
            convert(helper, payload)
        }
    }

    fun initPostRecyclerView(helper: BaseViewHolder, item: EmotionMoment) {
        recyclerView!!.apply {
            // Removing before adding keeps a single copy of the decoration when the same row view
            // is bound again, so spacing does not stack up on each bind.
            removeItemDecoration(getDividerItemDecoration())
            addItemDecoration(getDividerItemDecoration())
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Vertical scrolling is turned off so the nested list never scrolls inside the outer
            // one; a new layout manager is set on every bind.
            layoutManager = object : LinearLayoutManager(this@DingedEmotionMomentsProvider.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        // After bindPostList has run for this item in this row, the existing adapter and posts
        // are kept and not rebuilt.
        if (item.isLoadPostList && recyclerView!!.tag === item) {
            return
        }
        // Tagging with the item lets the check above and the delayed callback tell whether the row
        // still shows this item.
        recyclerView!!.tag = item

        // A new adapter is built only when the row gets an item it has not loaded; onAction
        // ignores post actions.
        val adapter = object :
            MomentsListAdapter(item.itemType, 3) {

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
                return super.getItemId(position)
            }
        }
        // Stable ids are switched on before the adapter is attached, as RecyclerView requires.
        adapter.setHasStableIds(true)
        recyclerView!!.adapter = adapter
        bindPostListOrEmpty(helper, item)
        // With nested scrolling off, the outer list handles scroll gestures that start over this
        // list.
        recyclerView!!.isNestedScrollingEnabled = false
    }

    fun bindPostListOrEmpty(helper: BaseViewHolder, item: EmotionMoment) {
        if (item.postList.size > 0) {

            item.postList.forEach {
                // Delete controls are hidden on every post shown in this row.
                it.showDeleteItem = false
            }

            // Posts are filled after 300 ms. The callback looks the views up again from helper, so
            // it fills this row even if the fields were reassigned in the meantime, and only while
            // the row still shows this item.
            recyclerView!!.postDelayed({
                if (helper.getView<RecyclerView>(R.id.ag_list_view_template_list_view).tag === item) {
                    bindPostList(this, helper, item)
                }
            }, 300)
        } else {
            // With no posts, the list is hidden, the empty message is shown and the spacer is
            // gone; isLoadPostList stays false, so the next bind builds a new adapter again.
            recyclerView?.visibility = View.GONE
            stateLayout?.showEmptyState(context.getString(R.string.moments_dinged_moments_post_empty))
            helper.setGone(R.id.view_dinged_space, true)
        }
    }

    companion object {
        /**
         * item must be an EmotionMoment, or the cast throws; its id is passed as moment_id.
         */
        fun openFragmentFromEntrance(item: MsgItem, view: View) {
            FrameworkFacade.getInstance().getEnvironment().startFragment(
                "com.zalbemex.ping.community.moments.EmotionMomentsFragment",
                Bundle().apply { putLong("moment_id", (item as EmotionMoment).id) }
            )
        }

        /**
         * Opens the same fragment with the same argument as openFragmentFromEntrance.
         */
        fun openFragmentFromMask(item: MsgItem, view: View) {
            FrameworkFacade.getInstance().getEnvironment().startFragment(
                "com.zalbemex.ping.community.moments.EmotionMomentsFragment",
                Bundle().apply { putLong("moment_id", (item as EmotionMoment).id) }
            )
        }

        fun bindPostList(
            provider: DingedEmotionMomentsProvider,
            helper: BaseViewHolder,
            item: EmotionMoment
        ) {
            // The views are looked up again from helper, so when the delayed callback runs the
            // shared fields point at this row and not at a row bound later.
            provider.recyclerView = helper.itemView.findViewById(
                R.id.ag_list_view_template_list_view
            )
            provider.stateLayout = helper.itemView.findViewById(
                R.id.post_state_layout
            )

            ((provider.recyclerView!!.adapter) as MomentsListAdapter).setList(item.postList)
            // Showing the list and the content state undoes what an earlier empty bind of this row
            // hid.
            provider.recyclerView?.visibility = View.VISIBLE
            provider.stateLayout?.showContentState()

            helper.setVisible(R.id.view_dinged_space, true)

            // Marks the item as loaded, so a later bind of the same row with the same item keeps
            // this adapter and its posts.
            item.isLoadPostList = true
        }
    }
}
