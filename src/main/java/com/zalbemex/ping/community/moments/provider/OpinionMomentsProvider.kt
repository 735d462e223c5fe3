/*
 * Extends the emotion provider for OpinionMoment items using view type 2 and the opinion layout.
 * The parent bind runs first; this bind then removes the post list's item decoration, hides the
 * photo and record entries and shows the publish view. It replaces the app bar offset listener so
 * that a fake tab appears once the bar has scrolled 40dp. Finally it binds the vote layout, whose
 * listener reloads the post list after a vote.
 */
package com.zalbemex.ping.community.moments.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.boom.R
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import com.zalbemex.ping.community.moments.calendar.OpinionMoment
import com.zalbemex.ping.community.moments.MomentStatTracker
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.widget.EmotionMomentsLayout
import com.zalbemex.ping.community.moments.widget.vote.VoteLayout
import ext.dpToPx
import ext.hide
import ext.show
import messagebox.item.MsgItem
import kotlin.math.abs

class OpinionMomentsProvider(viewModel: IndexMomentsViewModel) : EmotionMomentsProvider2(viewModel) {


    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        super.convert(helper, item)
        if (item is OpinionMoment) {
            val moment = item
            // 渲染
            val emotionMomentsLayout = helper.getView<EmotionMomentsLayout>(R.id.emotion_moment_layout)
            val appBarLayout = helper.getView<AppBarLayout>(R.id.appbar)
            val fakeTabView = helper.getView<View>(R.id.ll_fake_tab)
            val publishView = helper.getView<View>(R.id.publish_view)
            val photoView = helper.getView<View>(R.id.ll_take_photo)
            val recordView = helper.getView<View>(R.id.ll_record)
            // 去除帖子列表头尾padding
            emotionMomentsLayout.removePostItemDecoration()
            // 意见页面隐藏 快速发帖
            photoView.hide()
            recordView.hide()
            publishView.show()
            // The listener is kept in the app bar's tag under R.id.appbar so that a rebind of a
            // recycled view can remove the previous one. Without this, listeners would accumulate,
            // each holding the fake tab view from an earlier bind.
            val oldOffsetListener = appBarLayout.getTag(R.id.appbar) as? AppBarLayout.OnOffsetChangedListener
            if (oldOffsetListener != null) {
                appBarLayout.removeOnOffsetChangedListener(oldOffsetListener)
            }
            val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val absHeight = abs(verticalOffset)
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. An offset of -130 gives 130px, which shows the tab when 40dp converts
                // to 120px.
                if (absHeight.toFloat() >= 40.0f.dpToPx()) {
                    fakeTabView.show()
                } else {
                    fakeTabView.hide()
                }
            }
            appBarLayout.setTag(R.id.appbar, offsetListener)
            appBarLayout.addOnOffsetChangedListener(offsetListener)
            bindVoteLayout(helper, moment)
        }
    }

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_opinion_moments_view

    /**
     * 绑定 投票view
     */
    fun bindVoteLayout(helper: BaseViewHolder, moment: OpinionMoment) {
        val voteLayout = helper.getView<VoteLayout>(R.id.vote_layout)
        voteLayout.setVotedListener(OpinionVoteListener(helper, moment))
        //parse vote data
        voteLayout.bindMoment(moment)
        voteLayout.show()
        // Exactly two options go through bindVoteOptions; more than two go through setVoteOptions
        // with a voted flag.
        if (moment.voteOptionList.size == 2) {
            //bind vote data
            voteLayout.bindVoteOptions(moment.voteOptionList)
        } else if (moment.voteOptionList.size > 2) {
            var hasVoted = false
            var i = 0
            val n: Int = moment.voteOptionList.size
            while (i < n) {
                // hasVoted becomes true if any option has userVoteStatus 1; the loop still scans
                // every option.
                if ((moment.voteOptionList[i] as MomentVoteOptionDTO).userVoteStatus == 1L) {
                    hasVoted = true
                }
                ++i
            }
            voteLayout.setVoteOptions(moment.voteOptionList, hasVoted)
        } else {
            // Zero or one option hides the vote layout.
            voteLayout.hide()
        }
        // Runs in all three branches, including when the layout was just hidden.
        MomentStatTracker.trackOpinionVoteShow(voteLayout, moment, true)
    }

    /**
     * Holds the holder and moment from the bind that created it. A vote then reloads the posts of
     * that same moment through its emotion layout, passing 1 as initView does.
     */
    class OpinionVoteListener(
        val helper: BaseViewHolder,
        val data: OpinionMoment
    ) : VoteLayout.VotedListener {

        override fun onVoted() {
            val emotionMomentsLayout = helper.getView<EmotionMomentsLayout>(R.id.emotion_moment_layout)
            emotionMomentsLayout.getMomentsPostList(data, 1, helper)
        }
    }

}
