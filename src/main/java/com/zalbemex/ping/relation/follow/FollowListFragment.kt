/*
 * Shows the list of users followed by the user in mBiuBiuId. On start it shows the loading state
 * and then takes its first page from the arguments, shows an error, or waits for a matching
 * FollowListResult event. Retry and pull-to-refresh ask the view model to load again. Each
 * first-page result replaces the adapter's list and re-arms load-more, and later pages are
 * appended from loadMoreLiveData.
 */
package com.zalbemex.ping.relation.follow

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.navigation.BundleValues
import app.navigation.PageNavigator
import eventbus.EventBus2
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.relation.FollowListResult
import com.zalbemex.boom.R
import com.zalbemex.ping.relation.databinding.FragmentFollowListBinding
import com.zalbemex.ping.relation.follow.viewmodel.FollowListViewModel
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.r2.diablo.sdk.tracker.TrackItem
import playback.state.dispatchState
import account.login.LoginHelper
import kotlin.LazyThreadSafetyMode

class FollowListFragment :
    BaseMvvmFragment<FragmentFollowListBinding, FollowListViewModel>() {

    /**
     * Read once, on first access, from the "biubiu_id" argument, and zero when it is absent.
     */
    val mBiuBiuId: Long by lazy(LazyThreadSafetyMode.NONE) {
        BundleValues.getLongOrZero(bundleArguments, "biubiu_id")
    }

    /**
     * Load-more fires automatically, even when the first page does not fill the screen; a row
     * click opens MineFragment by class name with that user's id under "uid".
     */
    private val mAdapter: FollowListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FollowListAdapter(this, R.layout.layout_follow_list_item).apply {
            loadMoreModule.apply {
                isAutoLoadMore = true
                isEnableLoadMore = true
                isEnableLoadMoreIfNotFullPage = true
            }
            setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                bundle.putLong("uid", getItem(position).biubiuId)
                PageNavigator.navigateWithBundle("com.zalbemex.ping.mine.MineFragment", bundle)
            }
        }
    }

    private fun initRecyclerView() {
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun initRefreshView() {
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.loadData(mBiuBiuId)
        }
        mBinding.layoutRefresh.setOnRefreshListener(object : AGRefreshLayout.EmptyRefreshListener() {

            override fun canDoRefresh(): Boolean {
                // Pull-to-refresh is refused while the state view is in either of these two
                // states.
                return mStateView.getViewState() != 1 && mStateView.getViewState() != 3
            }

            override fun onRefreshBegin() {
                mViewModel.loadData(mBiuBiuId)
            }

        })
    }

    override fun initView() {
        super.initView()

        showLoadingState()
        initRecyclerView()
        initRefreshView()

        // 观察数据
        mViewModel.liveData.observe(this) {
            showContentState()
            mBinding.layoutRefresh.refreshComplete()
            mAdapter.setList(it.list)
            // The listener is set again for every first-page result and compares that result's
            // list size with its total: 20 items of a total of 20 ends loading, while 20 of 45
            // requests the next page.
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                if (it.list.size == it.total) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mViewModel.loadMoreData(mBiuBiuId)
                }
            }
        }
        mViewModel.loadMoreLiveData.observe(this) {
            // The load-more state is applied before the new rows are appended.
            mAdapter.loadMoreModule.dispatchState(it.second)
            mAdapter.addData(it.first)
        }

        // A parcelable list in the arguments comes first, with count used as its total; otherwise
        // a count of -100 means failure, and any other count makes the fragment wait for its data
        // from the event bus.
        bundleArguments.getParcelableArrayList<ListResponse.UserFollowDTO>("list").also { list ->
            bundleArguments.getInt("count", 0).also { count ->
                if (list != null) {
                    val result = ListResponse.Result()
                    result.list = list
                    result.total = count
                    mViewModel.loadDataFromLocal(result, mBiuBiuId)
                } else if (count == -100) {
                    // 异常情况
                    showErrorState()
                } else {
                    addSubscription(EventBus2.getDefault().observe(FollowListResult::class.java).subscribe {
                        // Events for other users are ignored, and a null result shows the error
                        // state.
                        if (it.biuBiuId == mBiuBiuId) {
                            if (it.result != null) {
                                mViewModel.loadDataFromLocal(it.result, mBiuBiuId)
                            } else {
                                // 异常情况
                                showErrorState()
                            }
                        }
                    })
                }
            }
        }

    }

    fun isMainState(): Boolean {
        return LoginHelper.isLoggedIn() && LoginHelper.getUserId() == mBiuBiuId
    }

    /**
     * The tracked page name tells the viewer's own following list apart from someone else's.
     */
    override fun getTrackItem(): TrackItem {
        return TrackItem(
            if (isMainState()) {
                "my_following_list"
            } else {
                "their_following_list"
            }
        ).put("biuid", mBiuBiuId)
    }
}
