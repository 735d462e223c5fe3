/*
 * Shows a ranked list of challenge topics in a RecyclerView with pull-to-refresh and a state view
 * for loading, error, empty or content. initView wires the state view, adapter and refresh layout,
 * then observes the ViewModel's list and starts the first load; retry and pull-down both call
 * getList again. Each row shows a medal image for the first three ranks and a number after that. A
 * tap opens the topic detail page, either by game id or by topic id.
 */
package com.zalbemex.ping.topic.topicsquare.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.FragmentChallengesTopicListBinding
import com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank.ListResponse
import com.zalbemex.ping.topic.topicsquare.challenges.viewmodel.ChallengesTopicListViewModel
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.PageName
import font.FontProvider
import app.util.CountFormatter
import app.navigation.PageNavigator

/**
 * 挑战话题排行列表页
 */
@PageName(value = "trending_challenge_list")
class ChallengesTopicListFragment : BaseMvvmFragment<FragmentChallengesTopicListBinding, ChallengesTopicListViewModel>() {

    /**
     * Set once by createAdapter, which initView calls before the observer that fills it.
     */
    private var mAdapter: BaseQuickAdapter<ListResponse.TopicTabDTO, BaseViewHolder>? = null

    override fun initView() {
        super.initView()
        showLoadingState()
        mStateView = mBinding.agListViewTemplateLayoutState
        // Retry switches back to the loading state and repeats the same request as the first load.
        mStateView.setOnRetryListener {
            showLoadingState()
            mViewModel.getList()
        }

        // The adapter must exist before it is attached to the RecyclerView below.
        createAdapter()
        mBinding.apply {
            recyclerView.adapter = mAdapter
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        initRefreshView()
        // A null value means the load failed and shows the error view. An empty list shows the
        // empty view. Otherwise the list replaces all adapter data. Every case ends the
        // pull-refresh indicator.
        mViewModel.mLiveData.observe(this) {
            if (it == null) {
                showRefreshFailureStatus("")
                showErrorState()
            } else {
                showRefreshSuccessStatus()
                if (it.isEmpty()) {
                    mStateView.showEmptyState("")
                } else {
                    mStateView.showContentState()
                    mAdapter?.setList(it)
                }
            }
        }
        // Starts the initial load; its result arrives through the observer registered above.
        mViewModel.getList()
    }

    private fun createAdapter() {
        val adapter = object : BaseQuickAdapter<ListResponse.TopicTabDTO, BaseViewHolder>(R.layout.layout_hot_topic_list_item) {
            override fun convert(holder: BaseViewHolder, item: ListResponse.TopicTabDTO) {
                holder.getView<TextView>(R.id.tv_topic_rank).typeface = FontProvider.getInstance().typeface
                // Rows are recycled, so every branch sets the visibility of both the medal image
                // and the rank text; positions 0 to 2 show the images topic_rank_1 to topic_rank_3
                // and hide the number.
                when (holder.adapterPosition) {
                    0 -> {
                        holder.setImageResource(R.id.iv_topic_rank, R.drawable.topic_rank_1)
                        holder.setGone(R.id.tv_topic_rank, true)
                        holder.setGone(R.id.iv_topic_rank, false)
                    }
                    1 -> {
                        holder.setImageResource(R.id.iv_topic_rank, R.drawable.topic_rank_2)
                        holder.setGone(R.id.tv_topic_rank, true)
                        holder.setGone(R.id.iv_topic_rank, false)
                    }
                    2 -> {
                        holder.setImageResource(R.id.iv_topic_rank, R.drawable.topic_rank_3)
                        holder.setGone(R.id.tv_topic_rank, true)
                        holder.setGone(R.id.iv_topic_rank, false)
                    }
                    else -> {
                        holder.getView<TextView>(R.id.tv_topic_rank).typeface = FontProvider.getInstance().typeface
                        // Ranks are 1-based, so position 3 shows "4".
                        holder.setText(R.id.tv_topic_rank, "${holder.adapterPosition + 1}")
                        holder.setGone(R.id.tv_topic_rank, false)
                        holder.setGone(R.id.iv_topic_rank, true)
                    }
                }
                // The topic name is inserted into the hot_topic_name_prefix format string.
                holder.setText(R.id.tvTopicName, String.format(context.getString(R.string.hot_topic_name_prefix), item.topicName))
                // Both tag views are hidden on every row of this list.
                holder.setGone(R.id.tvTag, true)
                holder.setGone(R.id.tv_topic_challenge_tag, true)
                // The description combines the post count and pv, each formatted by
                // CountFormatter.
                holder.setText(R.id.tvDesc, getString(R.string.hot_topic_list_item_des, CountFormatter.format(item.postCount), CountFormatter.format(item.pv)))
                // Exposure tracking reports the 1-based layout position and the topic id for this
                // row.
                MetaLogManager.getInstance().bindTrackExpose(holder.itemView, "topic")
                        .put("ac_type", "topic")
                        .put("position", holder.layoutPosition + 1)
                        .put("topic_id", item.topicId)
            }
        }
        mAdapter = adapter

        // Topics linked to a game (relGameId above 0) open the detail page by gameId on tab index
        // 1; all others open it by topic id and name.
        adapter.setOnItemClickListener { _, _, i ->
            if (adapter.data[i].relGameId > 0) {
                val bundleParam = Bundle()
                bundleParam.putInt("gameId", adapter.data[i].relGameId)
                bundleParam.putInt("tab_index", 1)
                PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundleParam)
            } else {
                jumpTopicDetail(adapter.data[i].topicId, adapter.data[i].topicName)
            }
        }
    }

    /**
     * 初始化下拉刷新条
     */
    private fun initRefreshView() {
        mBinding.layoutRefresh.apply {
            setRefreshEnabled(true)
            setOnRefreshListener(object : AGRefreshLayout.RefreshListener {
                override fun onRefreshBegin() {
                    mViewModel.getList()
                }

                override fun onRefreshComplete() {
                }

                // Pull-to-refresh is refused while the state view's viewState is 1 or 3, and
                // allowed in every other state.
                override fun canDoRefresh(): Boolean {
                    val state = mStateView.viewState
                    return state != 1 && state != 3
                }

                override fun onRefreshSuccess() {
                }

                override fun onRefreshFailed(errorMessage: String) {
                }
            })
        }
    }
    
    /**
     * Does nothing when topicId is null, because the detail page is opened by id.
     */
    private fun jumpTopicDetail(topicId: Long?, topicTitle: String?) {
        topicId?.let {
            val bundle = Bundle()
            bundle.putLong("topic_id", it)
            bundle.putString("topic_title", topicTitle)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
        }
    }

    override fun createViewBindingInstance(inflater: LayoutInflater?): FragmentChallengesTopicListBinding? {
        // Returns null when no inflater is given.
        return inflater?.let { FragmentChallengesTopicListBinding.inflate(it) }
    }
    
    private fun showRefreshingStatus() {
        mBinding.layoutRefresh.showRefreshingStatus()
    }
    
    /**
     * Called from the observer to end the pull indicator after a list or an empty list arrives.
     */
    private fun showRefreshSuccessStatus() {
        mBinding.layoutRefresh.showRefreshSuccessStatus()
    }
    
    /**
     * Called with an empty message when the load fails.
     */
    private fun showRefreshFailureStatus(errMsg: String) {
        mBinding.layoutRefresh.showRefreshFailureStatus(errMsg)
    }
}
