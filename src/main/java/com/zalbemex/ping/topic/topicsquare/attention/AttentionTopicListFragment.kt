/*
 * Lists the topics the user follows, page by page. initView sets up the tool bar, the adapter and
 * the retry handler, then observes two view model streams, one for the first page and one for the
 * next pages. Each stream delivers a pair of items and a load-more status. The first page picks
 * the error, empty or content state; later pages are appended, and updateLoadMore turns the status
 * into the adapter's footer state. Tapping a row calls openTopic, which builds the arguments for
 * the topic detail page.
 */
package com.zalbemex.ping.topic.topicsquare.attention

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AdapterExtension
import app.navigation.PageNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gundam.databinding.FragmentSimpleListWithToolbarBinding
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.topic.topicsquare.attention.viewmodel.AttentionTopicListViewModel
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.follow.ListResponse
import com.r2.diablo.sdk.tracker.annotation.PageName
import toolbar.ToolbarActionListener

/**
 * 关注话题列表: every followed topic (AttentionTopicView's "all" entries open it), paged through
 * AttentionTopicListViewModel; a row opens the topic detail page.
 */
@PageName("following_topic_list")
class AttentionTopicListFragment :
    BaseMvvmFragment<FragmentSimpleListWithToolbarBinding, AttentionTopicListViewModel>() {

    /**
     * Created with the fragment, before any view exists; initView attaches it to the list.
     */
    private val mAdapter = object : BaseQuickAdapter<ListResponse.TopicFollowDTO, BaseViewHolder>(
        R.layout.layout_attention_topic_list_item
    ), AdapterExtension {
        override fun convert(holder: BaseViewHolder, item: ListResponse.TopicFollowDTO) {
            holder.setText(R.id.tv_topic_title, item.topicName)
            // The post count is shown as a plain number, with no formatting.
            holder.setText(R.id.tv_topic_desc, item.postCount.toString())
            // 99 or more shows the capped text, 0 hides the badge
            holder.setGone(R.id.tv_topic_unread, item.unreadCount == 0L)
            // For an unreadCount of 150 the text is the topic_max_unread_count string, and for 7
            // it is "7". For 0 the text is still set, although the badge is gone.
            holder.setText(
                R.id.tv_topic_unread,
                if (item.unreadCount >= 99) context.getString(R.string.topic_max_unread_count)
                else item.unreadCount.toString()
            )
        }
    }

    override fun initView() {
        super.initView()
        mBinding.toolbar.applyDefaultIcons()
        mBinding.toolbar.setTitle(getString(R.string.attention_topic_list_title))
        mBinding.toolbar.setActionListener(object : ToolbarActionListener {
            override fun onBackClick(v: View) {
                onActivityBackPressed()
            }
        })
        mBinding.agListViewTemplateListView.layoutManager = LinearLayoutManager(context)
        mBinding.agListViewTemplateListView.adapter = mAdapter
        // The position indexes mAdapter.data, the same list that setList and addData fill, so the
        // tapped row and its item match.
        mAdapter.setOnItemClickListener { _, _, position -> openTopic(mAdapter.data[position]) }
        // The next page is asked of the view model here, and its answer arrives in
        // mLoadMoreLiveData.
        mAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.getNextList() }
        // A retry shows loading and repeats the first-page request. The answer comes back through
        // mLiveData, just like the first load.
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.getList()
        }
        // The status is the view model's load-more status: 0 more pages may follow, 1 no more,
        // 2 the load failed.
        mViewModel.mLiveData.observe(this) { pair ->
            if (pair == null) {
                showErrorState()
            } else if (pair.first.isNullOrEmpty()) {
                // A null or empty first page shows the empty state. updateLoadMore is not called,
                // so the footer is left as it was.
                showEmptyState(getString(R.string.topic_attention_empty_tip))
            } else {
                showContentState()
                mAdapter.setList(pair.first)
                // The status is applied after setList, so the footer matches the list that was
                // just set.
                updateLoadMore(pair.second)
            }
        }
        mViewModel.mLoadMoreLiveData.observe(this) { pair ->
            pair?.first?.let { mAdapter.addData(it) }
            updateLoadMore(pair?.second ?: 2)
        }
        // The first request starts only after both observers are registered.
        showLoadingState()
        mViewModel.getList()
    }

    private fun updateLoadMore(status: Int) {
        // Any status other than 0 or 1, including 2, marks the load as failed.
        when (status) {
            0 -> mAdapter.loadMoreModule.loadMoreComplete()
            1 -> mAdapter.loadMoreModule.loadMoreEnd()
            else -> mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun openTopic(item: ListResponse.TopicFollowDTO) {
        // Same rule as the topic square's lists: a topic bound to a game opens by gameId on tab 1.
        val bundle = Bundle()
        // A relGameId of 0 or less falls to topic_id and topic_title. A relGameId of 12 sends
        // gameId 12 and tab_index 1, with no topic id.
        if (item.relGameId > 0) {
            bundle.putInt("gameId", item.relGameId)
            bundle.putInt("tab_index", 1)
        } else {
            bundle.putLong("topic_id", item.topicId)
            bundle.putString("topic_title", item.topicName)
        }
        // The target page is named by a string, so the compiler does not check it against
        // TopicDetailFragment.
        PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
    }
}
