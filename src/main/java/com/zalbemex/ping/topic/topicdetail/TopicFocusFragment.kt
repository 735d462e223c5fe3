/*
 * Shows a topic's list of related topics. initView reads the topic, game, fragment and position
 * values from the arguments, builds a FocusAdapter, and 300 ms later asks TopicFocusViewModel for
 * the first page. Results come back through two LiveData streams: one replaces the list and one
 * appends pages. The adapter's load-more module triggers further loadMore calls. A
 * "notify_refresh_list" notification that matches this fragment's id and position reloads the list
 * and answers with "notify_refresh_list_finish".
 */
package com.zalbemex.ping.topic.topicdetail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.topic.databinding.FragmentTopicFocusBinding
import com.zalbemex.ping.topic.topicdetail.adapter.FocusAdapter
import com.zalbemex.ping.topic.topicdetail.viewmodel.TopicFocusViewModel
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import playback.state.dispatchState

@RegisterNotifications("notify_refresh_list")
@TrackIgnore
class TopicFocusFragment : BaseMvvmFragment<FragmentTopicFocusBinding, TopicFocusViewModel>() {
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: FocusAdapter? = null
    /**
     * mFragmentId and mPosition come from the arguments and are the keys onNotify matches refresh
     * notifications against; a missing "position" argument reads as 0.
     */
    private var mFragmentId: Int = 0
    private var mPosition: Int = 0
    private var mTopicId: Long = 0L
    private var mTopicTitle: String? = null
    private var mGameId: Int = 0


    private fun createAdapter() {
        mAdapter = FocusAdapter(mTopicId).apply {
            // Load-more fires automatically near the end of the list, and also when the first page
            // doesn't fill the screen; each trigger asks the view model for the next page of this
            // game and topic.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(mGameId, mTopicId)
            }
        }
    }

    override fun getFeature(): Int {
        // Keeps every flag the base fragment reports and adds bit 0x10.
        return super.getFeature() or 0x10
    }


    override fun initView() {
        super.initView()

        showLoadingState()

        mTopicId = bundleArguments.getLong("topic_id")
        mTopicTitle = bundleArguments.getString("topic_title")
        mFragmentId = bundleArguments.getInt("fragment_id")
        mGameId = bundleArguments.getInt("gameId")
        mPosition = bundleArguments.getInt("position")

        // Setup runs only while mRecyclerView is unset, so a repeated initView neither rebuilds
        // the adapter nor registers the observers a second time.
        if (mRecyclerView == null) {

            mStateView = mBinding.agListViewTemplateLayoutState
            // Retry from the error state fetches the first page again.
            mStateView.setOnRetryListener {
                mViewModel.loadList(mGameId, mTopicId)
            }

            mRecyclerView = mBinding.recyclerView

            createAdapter()

            // Change animations are turned off, so rows updated in place are redrawn without the
            // item animator's change effect.
            mRecyclerView?.apply {
                adapter = mAdapter

                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                layoutManager = LinearLayoutManager(context)
            }

            // Each first-page result is a pair of rows and a has-more flag. The rows replace the
            // adapter's list, and a false flag ends load-more at once. An empty list shows the
            // empty state instead and leaves the adapter's previous rows as they were.
            mViewModel.mLiveData.observe(this) { listData ->
                if (listData.first.isNotEmpty()) {
                    mStateView.showContentState()
                    mAdapter?.setList(listData.first)
                    if (!listData.second) {
                        loadMoreEnd()
                    }
                } else {
                    showEmptyState()
                }
            }

            // Each page result pairs new rows with a load-more state; the state is dispatched to
            // the module before the rows are appended.
            mViewModel.mMoreLiveData.observe(this) { listData ->
                updateLoadMoreState(listData.second)
                mAdapter?.addData(listData.first)
            }

            // The first load is posted 300 ms after setup rather than run inline.
            mBinding.recyclerView.postDelayed({
                mViewModel.loadList(mGameId, mTopicId)
            }, 300)
        }
    }

    override fun onNotify(notification: GundamEvent?) {
        when (notification?.messageName) {
            "notify_refresh_list" -> {
                // A missing position reads as -1, so such a notification matches only a fragment
                // whose mPosition is -1.
                val position = notification.bundleData.getInt("position", -1)
                if (isCurrentFragmentId(notification.bundleData) && position == mPosition) {
                    mViewModel.loadList(mGameId, mTopicId)
                    // The finish notification goes out right after loadList is called, not when
                    // the reloaded data arrives.
                    sendRefreshSuccessNotification()
                }
            }
        }
    }

    private fun sendRefreshSuccessNotification() {
        val environment = FrameworkFacade.getInstance().getEnvironment()
        val bundle = Bundle()
        bundle.putInt("fragment_id", mFragmentId)
        environment.sendNotification("notify_refresh_list_finish", bundle)
    }

    private fun isCurrentFragmentId(bundle: Bundle?): Boolean {
        // A null bundle compares null with an Int and returns false; a bundle without
        // "fragment_id" reads 0 and matches a fragment whose id is 0.
        return bundle?.getInt("fragment_id") == mFragmentId
    }

    private fun loadMoreEnd() {
        mAdapter?.loadMoreModule?.let {
            it.loadMoreEnd()
        }
    }

    private fun showEmptyState() {
        mStateView.showEmptyState("")
    }

    /**
     * The state comes from the page result and is passed to the dispatchState extension unchanged.
     */
    private fun updateLoadMoreState(state: Int) {
        mAdapter?.loadMoreModule?.let { loadMoreModule ->
            loadMoreModule.dispatchState(state)
        }
    }

    override fun createViewBindingInstance(inflater: LayoutInflater?): FragmentTopicFocusBinding? {
        // Returns null when no inflater is given.
        return inflater?.let { FragmentTopicFocusBinding.inflate(it) }
    }
}
