/*
 * Displays a paged post list from the view model's LiveData. loadData fills the first page, and
 * the adapter's load-more module asks for later pages with the same post id. A state LiveData
 * tells the module how each extra page ended. The first page replaces the list and picks the
 * content or empty state; later pages are appended.
 */
package com.zalbemex.ping.post.detail.recommend

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.databinding.FragmentPostDetailRecommendBinding
import com.zalbemex.ping.post.detail.adapter.PostDetailPostListAdapter

/**
 * The post detail page's recommend tab: the posts (and a topic list) related to the post
 * "post_id", paged by PostDetailRecommendViewModel; "content_type" goes into the list's log map.
 */
class PostDetailRecommendFragment :
    BaseMvvmFragment<FragmentPostDetailRecommendBinding, PostDetailRecommendViewModel>() {

    /**
     * Read once in initView, with 0 when the argument is absent. Both loadData and every load-more
     * request reuse it.
     */
    private var mPostId = 0L

    private val mAdapter = object : PostDetailPostListAdapter() {
        // Fragment.hashCode is final and identity-based, so this id stays stable for the
        // fragment's whole life.
        override fun getFragmentId(): Int = this@PostDetailRecommendFragment.hashCode()

        override fun onAction(postSceneType: Int, actionType: String, actionValue: String, data: FeedPostDetail) {
        }
    }

    override fun initView() {
        super.initView()
        mPostId = bundleArguments?.getLong("post_id") ?: 0L
        // A missing content_type is logged as an empty string rather than left out of the map.
        mAdapter.setLogMap(mapOf("content_type" to (bundleArguments?.getString("content_type") ?: "")))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.loadMoreRecommendData(mPostId) }

        mViewModel.recommendLiveData.observe(this) {
            // An empty first page shows the empty state and leaves the adapter's earlier list and
            // load-more state as they were.
            if (it.resultList.isEmpty()) {
                showEmptyState("")
            } else {
                showContentState()
                mAdapter.setList(it.resultList)
                // A first page with hasNextPage false shows its posts and ends loading, so
                // scrolling to the bottom requests nothing more.
                if (it.hasNextPage) mAdapter.loadMoreModule.loadMoreComplete() else mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Appends without touching the load-more state, which arrives separately through
        // recommendLoadMoreStateLiveData.
        mViewModel.recommendPostMoreListLiveData.observe(this) { mAdapter.addData(it) }
        // 101: a page was added, 102: no more posts, 103: the page failed
        mViewModel.recommendLoadMoreStateLiveData.observe(this) {
            // Any value other than these three leaves the module's state unchanged.
            when (it) {
                101 -> mAdapter.loadMoreModule.loadMoreComplete()
                102 -> mAdapter.loadMoreModule.loadMoreEnd()
                103 -> mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        // Loading is shown before the request, so the first recommendLiveData callback replaces it
        // with the content or empty state.
        showLoadingState()
        mViewModel.loadData(mPostId)
    }

    override fun onDestroyView() {
        mAdapter.unInit()
        super.onDestroyView()
    }
}
