/*
 * Shows the posts of one topic in one sort order. initView reads the topic id, sort type, fragment
 * id and position from the arguments, gives the topic id to the view model, then observes three
 * streams: the first page, the next pages and removals. The first page lands in onList, which
 * reports the refresh as finished before choosing the content, empty, removed or error state.
 * Later pages are appended by the load-more observer. A refresh notification whose fragment id and
 * position both match reloads through refreshList.
 */
package com.zalbemex.ping.topic.topicdetail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbemex.boom.R
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.topic.databinding.FragmentTopicRecommendBinding
import com.zalbemex.ping.topic.topicdetail.adapter.TopicDetailListAdapter
import com.zalbemex.ping.topic.topicdetail.model.TopicRecommendListResult
import com.zalbemex.ping.topic.topicdetail.viewmodel.TopicRecommendViewModel
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore

/**
 * The topic page's recommend and new tabs (tab ids 1 and 2, told apart by "topic_sort_type"): the
 * topic's posts from TopicRecommendViewModel, the next page loading as the list reaches its end.
 * The topic page's pull reaches it as "notify_refresh_list" for its fragment id and position.
 */
@TrackIgnore
@RegisterNotifications("notify_refresh_list")
class TopicRecommendFragment : BaseMvvmFragment<FragmentTopicRecommendBinding, TopicRecommendViewModel>() {
    /**
     * These fields are read from the arguments in initView and stay zero until then.
     */
    private var mTopicId = 0L
    private var mSortType = 0L
    private var mFragmentId = 0
    /**
     * Together with mFragmentId, this decides which refresh notifications this instance answers.
     */
    private var mPosition = 0
    private var mAdapter: TopicDetailListAdapter? = null

    override fun createViewBindingInstance(inflater: LayoutInflater?): FragmentTopicRecommendBinding? {
        return inflater?.let { FragmentTopicRecommendBinding.inflate(it) }
    }

    override fun getFeature(): Int {
        return super.getFeature() or 0x10
    }

    override fun initView() {
        super.initView()
        // The loading state shows until onList replaces it with content, empty or error.
        showLoadingState()
        mTopicId = bundleArguments.getLong("topic_id")
        mSortType = bundleArguments.getLong("topic_sort_type")
        mFragmentId = bundleArguments.getInt("fragment_id")
        mPosition = bundleArguments.getInt("position")
        // The view model gets the topic id before any load is started below.
        mViewModel.setTopicId(mTopicId)
        mViewModel.registerPostNotification()

        mAdapter = object : TopicDetailListAdapter(mSortType) {
            override fun getFragmentId(): Int {
                // The adapter's fragment id is the RecyclerView's hash code, not mFragmentId from
                // the arguments.
                return mBinding.recyclerView.hashCode()
            }

            override fun onAction(action: Int, key: String, value: String, post: FeedPostDetail) {
            }
        }.apply {
            // Reaching the end of the list calls loadMoreList. The answer arrives in the
            // getListMoreLiveData observer below.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.setOnLoadMoreListener { mViewModel.loadMoreList(mTopicId, mSortType) }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.adapter = mAdapter

        // All observers are tied to this fragment's lifecycle and are registered before the first
        // loadList call.
        mViewModel.getListLiveData().observe(this) { onList(it) }
        mViewModel.getListMoreLiveData().observe(this) {
            val postList = it.response?.postList
            when {
                // Status 0 with a list appends it and re-arms loading. Status 0 with a null
                // postList is not matched here and falls through to loadMoreFail.
                it.resultStatus == 0 && postList != null -> {
                    mAdapter?.addData(postList)
                    mAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // Status 1 means no further page, so the footer shows its end state and stops
                // asking.
                it.resultStatus == 1 -> mAdapter?.loadMoreModule?.loadMoreEnd()
                else -> mAdapter?.loadMoreModule?.loadMoreFail()
            }
        }
        mViewModel.getRemoveLiveData().observe(this) { mAdapter?.remove(it) }
        mViewModel.loadList(mTopicId, mSortType, true, true)
    }

    // status: 0 posts, 1 none, 2 the topic is removed (5113000), 3 and 4 failures
    private fun onList(result: TopicRecommendListResult) {
        // Sent before the status is checked, so the topic page hears that the refresh ended on
        // every result, errors included.
        sendNotification(TopicDetailFragment.NOTIFY_REFRESH_LIST_FINISH, Bundle().apply { putInt("fragment_id", mFragmentId) })
        when (result.resultStatus) {
            0 -> {
                showContentState()
                mAdapter?.setList(result.response?.postList)
            }
            1 -> showEmptyState(getString(R.string.topic_detail_empty_desc))
            // A removed topic sets no state in this fragment. The notification carries the sort
            // type and fragment id of the tab that found it.
            2 -> sendNotification("notify_topic_removed", Bundle().apply {
                putLong("topic_sort_type", mSortType)
                putInt("fragment_id", mFragmentId)
            })
            else -> showErrorState()
        }
    }

    override fun onNotify(notification: GundamEvent?) {
        // Returns early when the notification or its bundle is null.
        val bundle = notification?.bundleData ?: return
        // A bundle without a position reads as -1, so it is ignored unless mPosition itself is -1.
        if (notification.messageName == TopicDetailFragment.NOTIFY_REFRESH_LIST
            && bundle.getInt("fragment_id") == mFragmentId && bundle.getInt("position", -1) == mPosition) {
            mViewModel.refreshList(mTopicId, mSortType)
        }
    }
}
