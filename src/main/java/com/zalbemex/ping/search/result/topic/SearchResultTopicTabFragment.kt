/*
 * Shows the topic tab of search results. initView puts the page into the loading state, sets up
 * the list and the retry action, subscribes to the view model's two LiveData streams, and then
 * requests the first page for mKeyWord. A non-empty first page replaces the adapter's list and
 * registers the listener that requests further pages. Each load-more result sets the footer state
 * and appends its items. Tapping a row opens the topic detail page, keyed by game id when the
 * topic has one and by topic id and name otherwise.
 */
package com.zalbemex.ping.search.result.topic

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.search.api.pojo.SearchKeyWord
import com.zalbemex.ping.search.databinding.FragmentSearchResultTopicTabBinding
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import app.navigation.PageNavigator
import playback.state.dispatchState
import com.r2.diablo.sdk.tracker.TrackItem

class SearchResultTopicTabFragment : BaseMvvmFragment<FragmentSearchResultTopicTabBinding, SearchResultTopicTabViewModel>() {

    /**
     * Falls back to an empty keyword (default type, scene 0) when the "keyword" argument is missing or is not a
     * SearchKeyWord. The lazy is unsynchronized, so read it only on the main thread.
     */
    val mKeyWord: SearchKeyWord by lazy(LazyThreadSafetyMode.NONE) {
        // getSerializable yields null when the key is absent; the as? cast below also turns a
        // value of any other type into null.
        val serializable = bundleArguments.getSerializable("keyword")
        serializable as? SearchKeyWord ?: SearchKeyWord("", scene = 0)
    }

    private val mAdapter: TopicSearchResultAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopicSearchResultAdapter(this, R.layout.layout_topic_search_result_item).apply {
            // Load more fires automatically at the list's end, even when the first page does not
            // fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMore = true
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // A positive relGameId opens the detail page by game, on tab index 1; zero or a
                // negative id falls back to the topic id and name, which are started through the
                // framework environment.
                if (item.relGameId > 0) {
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", Bundle().apply {
                        putInt("gameId", item.relGameId)
                        putInt("tab_index", 1)
                    })
                } else {
                    FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", Bundle().apply {
                        putString("topic_title", item.topicName)
                        putLong("topic_id", item.topicId)
                    })
                }
            }
        }
    }

    /**
     * The cast throws if the item animator is not a SimpleItemAnimator; disabling change
     * animations stops rows from animating when they are updated in place.
     */
    private fun initRecyclerView() {
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
    }

    /**
     * Tags the page as "srp_topic" and attaches the keyword and its type.
     */
    override fun getTrackItem(): TrackItem {
        return TrackItem("srp_topic").apply {
            put("keyword", mKeyWord.keyWord)
            put("keyword_type", mKeyWord.keyWordType)
        }
    }

    override fun getFeature(): Int {
        return FEATURE_NO_ANIM
    }

    override fun initView() {
        super.initView()
        showLoadingState()
        initRecyclerView()
        initRefreshView()

        mViewModel.liveData.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                // A null or empty first page shows the empty message and marks load-more as
                // finished.
                showEmptyState(getString(R.string.search_result_is_empty))
                mAdapter.loadMoreModule.loadMoreEnd()
                return@observe
            }

            showContentState()
            mAdapter.setList(data)
            // The load-more listener is set only here, so later pages can be requested only after
            // a non-empty first page has arrived.
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                // keyWord!! throws if the keyword is null; the fallback keyword built in mKeyWord
                // uses an empty string, so that fallback does not throw.
                mViewModel.loadMoreData(mKeyWord.keyWord!!, mKeyWord.keyWordType)
            }
        }

        // pair.second is the load-more state applied to the footer; pair.first holds the items
        // appended after the current list.
        mViewModel.loadMoreLiveData.observe(this) { pair ->
            mAdapter.loadMoreModule.dispatchState(pair.second)
            mAdapter.addData(pair.first)
        }

        // Requests the first page; the retry action sends the same request.
        mViewModel.loadData(mKeyWord.keyWord!!, mKeyWord.keyWordType)
    }

    private fun initRefreshView() {
        // Retry shows the loading state again and repeats the first-page request, whose result
        // replaces the list through the liveData observer.
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.loadData(mKeyWord.keyWord!!, mKeyWord.keyWordType)
        }
    }
}
