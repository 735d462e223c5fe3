/*
 * Shows one user's fans in a paged list, with pull-to-refresh, retry and load-more wired to
 * FansListViewModel. The first page comes from the arguments bundle when it holds a "list".
 * Otherwise it comes from a FansListResult event for the same user id, and a count of -100 shows
 * the error state instead. Each liveData emission replaces the list and reinstalls the load-more
 * listener. loadMoreLiveData appends later pages and updates the load-more state. Tapping a row
 * opens that fan's profile, and tracking names the page by whether the list is the logged-in
 * user's own.
 */
package com.zalbemex.ping.relation.fans

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.navigation.BundleValues
import app.navigation.PageNavigator
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.relation.FansListResult
import com.zalbemex.boom.R
import com.zalbemex.ping.relation.databinding.FragmentFollowListBinding
import com.zalbemex.ping.relation.fans.viewmodel.FansListViewModel
import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListResponse
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import eventbus.EventBus2
import playback.state.dispatchState
import account.login.LoginHelper
import com.r2.diablo.sdk.tracker.TrackItem

class FansListFragment : BaseMvvmFragment<FragmentFollowListBinding, FansListViewModel>() {

    /**
     * This is the user whose fans are listed. It filters incoming events and is passed to every
     * load call.
     */
    private val mBiuBiuId by lazy {
        BundleValues.getLongOrZero(bundleArguments, "biubiu_id")
    }

    private val mAdapter by lazy {
        FansListAdapter(R.layout.layout_follow_list_item).apply {
            // isEnableLoadMoreIfNotFullPage lets a first page too short to fill the screen still
            // trigger load-more.
            loadMoreModule.apply {
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = true
                enableLoadMoreEndClick = true
            }

            // Opens the tapped fan's own profile, passing their id under the key uid. The target
            // page is named by a class-name string.
            setOnItemClickListener { _, _, position ->
                val bundle = Bundle().apply {
                    putLong("uid", getItem(position).biubiuId)
                }
                PageNavigator.navigateWithBundle(
                    "com.zalbemex.ping.mine.MineFragment",
                    bundle
                )

            }
        }
    }

    /**
     * The cast throws if the animator is not a SimpleItemAnimator. Turning off change animations
     * keeps rebound rows from animating.
     */
    private fun initRecyclerView() {
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun initRefreshView() {
        // Retry shows loading, then reloads the first page. Success comes back through liveData,
        // which switches to the content state.
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.loadData(mBiuBiuId)
        }
        mBinding.layoutRefresh.setOnRefreshListener(object :
            AGRefreshLayout.EmptyRefreshListener() {


            override fun onRefreshBegin() {
                mViewModel.loadData(mBiuBiuId)
            }

            override fun canDoRefresh(): Boolean {
                // pull-to-refresh is blocked while the state view is in state 1 or 3
                return (mStateView.getViewState() != 1
                        && mStateView.getViewState() != 3)
            }


        })
    }


    override fun initView() {
        super.initView()
        showLoadingState()

        initRecyclerView()
        initRefreshView()

        // Every first-page result, from local or remote data, arrives here. It also ends any
        // running refresh animation.
        mViewModel.liveData.observe(this) {
            showContentState()
            mBinding.layoutRefresh.refreshComplete()
            mAdapter.setList(it.list)

            // The listener captures this emission's result. For example, 20 loaded of a total of
            // 20 ends paging, while 20 of 35 requests the next page.
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                if (it.list.size == it.total) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mViewModel.loadMoreData(mBiuBiuId)
                }
            }
        }

        // Each pair holds the new page (first) and its load-more state (second). The state is
        // dispatched before the rows are appended.
        mViewModel.loadMoreLiveData.observe(this) {
            mAdapter.loadMoreModule.dispatchState(it.second)
            mAdapter.addData(it.first)
        }

        // When the arguments already hold data, it is wrapped into a Result, with count as the
        // total, and fed straight to the view model.
        val list: ArrayList<ListResponse.UserFollowDTO>? =
            bundleArguments.getParcelableArrayList("list")
        val count = bundleArguments.getInt("count", 0)
        if (list != null) {
            val result = ListResponse.Result()
            result.list = list
            result.total = count
            mViewModel.loadDataFromLocal(result, mBiuBiuId)
        } else if (count == -100) {
            // a count of -100 marks a list that could not be loaded
            showErrorState()
        } else {

            // Otherwise the fragment waits for a FansListResult event. Events for other users are
            // ignored, and a null result shows the error state.
            val observable = EventBus2.getInstance().toObservable(FansListResult::class.java)
            addSubscription(observable.subscribe { fansListResult ->
                if (fansListResult.biuBiuId != mBiuBiuId) {
                    return@subscribe
                }
                if (fansListResult.result != null) {
                    mViewModel.loadDataFromLocal(fansListResult.result, mBiuBiuId)

                } else {
                    showErrorState()
                }
            })
        }
    }


    /**
     * True only when the user is logged in and viewing their own fans list.
     */
    private val isMainState: Boolean
        get() = LoginHelper.isLoggedIn() && LoginHelper.getUserId() == mBiuBiuId


    /**
     * The page name follows isMainState, so own and other users' fan lists are tracked under
     * separate names.
     */
    override fun getTrackItem(): TrackItem {
        val pageName = if (isMainState) {
            "my_fans_list"
        } else {
            "their_fans_list"
        }
        return TrackItem(pageName).put("biuid", mBiuBiuId)
    }
}
