/*
 * Shows the user's pinned moments in a paged list with pull-to-refresh and a load-more footer.
 * initView sizes a spacer to the status bar, builds DingedMomentsAdapter, wires its load-more and
 * refresh listeners and requests the first page. Every request goes through loadMomentsList, which
 * hands the view model a MomentsListCallback holding the page it asked for. The callback then
 * replaces or appends rows and drives the state view, refresh header and footer. curPage is the
 * shared paging cursor: load-more increments it, refresh resets it to 1, and a failed load-more
 * rolls it back.
 */
package com.zalbemex.ping.community.moments

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.NetworkHelper
import com.zalbemex.boom.R
import com.zalbemex.ping.community.databinding.FragmentDingedMomentsBinding
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.r2.diablo.arch.component.networkbase.core.NetworkState
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.tracker.annotation.PageName
import ext.DensityUtil2
import login2.ResultCallback

/**
 * 用户的置顶动态列表
 *
 */
@RegisterNotifications("ding_moment")
@PageName("pinned_list")
class DingedMomentsFragment : BaseMvvmFragment<FragmentDingedMomentsBinding, IndexMomentsViewModel>() {
    /**
     * 从为新建动态入口
     */
    var from: Int = -1

    var momentId: Long = 0L

    /**
     * Last page requested; starts at 1 so the first load in initView asks for page 1.
     */
    var curPage = 1
    var mIsFullScreen = false
    var mAdapter: DingedMomentsAdapter? = null
    var mStatusBarHeight = 0
    var mSpaceView: View? = null

    companion object {
        private const val TAG = "DingedMomentsFragment"

        const val FROM_CREATE_MOMENT_DUPLICATE = 1

        const val FROM_CREATE_MOMENT_DETAIL = 2
    }

    init {
        // Enter, exit, pop-enter and pop-exit animations, in that order, for this fragment's
        // transactions.
        setCustomAnimations(
            R.anim.create_moments_fragment_enter,
            com.zalbemex.boom.R.anim.fragment_exit,
            com.zalbemex.boom.R.anim.fragment_pop_enter,
            R.anim.create_moments_fragment_pop_exit
        )
    }

    /**
     * Reads mBinding, so it must run after the binding exists, as it does from initView. The
     * spacer's height becomes the status bar height, which keeps the toolbar below the status bar.
     */
    private fun initStatusBarSpace() {
        this.mStatusBarHeight = DensityUtil2.getStatusBarHeight(requireContext().resources)
        mIsFullScreen = true
        mSpaceView = mBinding.toolBarSpace
        var params: ViewGroup.LayoutParams = mSpaceView!!.layoutParams
        params.height = mStatusBarHeight
        mSpaceView!!.layoutParams = params
    }

    override fun initView() {
        super.initView()
        initStatusBarSpace()
        mBinding.ivClose.setOnClickListener {
            popFragment()
        }
        initStateView()
        // Loading stays visible until the first page's callback switches to content, empty or
        // error.
        mBinding.agListViewTemplateLayoutState.showLoadingState()


        var adapter = DingedMomentsAdapter(mViewModel)
        // 加载更多设置
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.isAutoLoadMore = true
        // 上拉加载监听
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Pre-increment moves curPage before the request, say from 1 to 2; if page 2 then
            // fails, the callback sets curPage back to 1.
            loadMomentsList(++curPage)
        }
        adapter.setHasStableIds(true)
        mAdapter = adapter
        var listView = mBinding.agListViewTemplateListView
        mBinding.agListViewTemplateListView.adapter = adapter
        listView.layoutManager = LinearLayoutManager(listView.context)
        mBinding.layoutRefresh.setOnRefreshListener(object : AGRefreshLayout.RefreshListener {
            override fun onRefreshBegin() {
                // When offline, the header shows failure at once, no request is made and curPage
                // keeps its value.
                if (NetworkHelper.getNetworkState(context) == NetworkState.UNAVAILABLE) {
                    mBinding.layoutRefresh.showRefreshFailureStatus(null)
                    return
                }
                // Page 1 makes the callback replace the whole list with setList rather than append
                // to it.
                curPage = 1
                loadMomentsList(curPage)
            }

            override fun onRefreshFailed(errorMsg: String) {}

            override fun onRefreshComplete() {}

            override fun onRefreshSuccess() {}

            override fun canDoRefresh(): Boolean {
                val state = mBinding.agListViewTemplateLayoutState
                // 状态为 1 或 3 时不允许下拉刷新
                return state.viewState != 1 && state.viewState != 3
            }

        })
        loadMomentsList(curPage)
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)

        // The !! throws on a null event. Only the id is used to find rows, and a bundle without
        // moment_id gives -1.
        if (notification!!.messageName == "ding_moment") {
            var bundle = notification.bundleData
            if (bundle != null) {
                // 置顶状态
                val momentStatus = bundle.getBoolean("moment_status", false)
                // 动态id
                val momentId = bundle.getLong("moment_id", -1)
                val moments = mAdapter?.data

                val size = mAdapter?.data!!.size
                // Scans every row without stopping at the first hit, so each EmotionMoment with
                // the id is refreshed; other item types fail the as? cast and are skipped. Passing
                // the event as payload lets the bound provider handle a partial update.
                for (i in 0 until size) {
                    val item = mAdapter!!.data[i] as? EmotionMoment
                    if (item != null && item.id == momentId) {
                        mAdapter!!.notifyItemChanged(i, notification)
                    }
                }
            }
        }
    }

    override fun onPageForeground() {
        super.onPageForeground()
        setStatusBarLightMode(false)
    }

    private fun loadMomentsList(page: Int) {
        // The callback keeps this request's page number, so its result is routed by that page and
        // not by whatever curPage holds when it returns.
        mViewModel.getDingedMomentsList(page, MomentsListCallback(page, this))
    }

    internal class MomentsListCallback(val page: Int, val fragment: DingedMomentsFragment) :
        ResultCallback<Pair<Boolean, List<MomentsItem>>> {
        /**
         * data.first tells whether more pages remain and data.second holds the rows. Page 1
         * replaces the list, or shows the empty state when no rows came back. Later pages append
         * and then mark the footer complete or ended according to data.first.
         */
        override fun onSuccess(data: Pair<Boolean, List<MomentsItem>>) {
            if (page == 1) {
                fragment.mBinding.layoutRefresh.showRefreshSuccessStatus()
                if (data.second.isNotEmpty()) {
                    fragment.mBinding.agListViewTemplateLayoutState.showContentState()
                    fragment.mAdapter!!.setList(data.second)
                } else {
                    fragment.mBinding.agListViewTemplateLayoutState.showEmptyState("")
                }
            } else {
                fragment.mAdapter!!.addData(data.second)
                if (data.first) {
                    fragment.loadMoreComplete()
                } else {
                    fragment.loadMoreEnd()
                }
            }
        }

        /**
         * On page 1 the refresh header and state view show the failure. On later pages curPage is
         * rolled back, e.g. a failed page 3 leaves it at 2, so the next load-more asks for page 3
         * again.
         */
        override fun onError(code: String, errorInfo: String) {
            if (page == 1) {
                fragment.mBinding.layoutRefresh.showRefreshFailureStatus("")
                fragment.mBinding.agListViewTemplateLayoutState.showErrorState()
            } else {
                fragment.curPage = page - 1
                fragment.loadMoreFail()
            }
        }
    }

    internal fun loadMoreComplete() {
        // The ?. chain does nothing before initView has created the adapter; the same holds for
        // the two methods below.
        mAdapter?.loadMoreModule?.loadMoreComplete()
    }

    /**
     * 加载更多结束
     */
    internal fun loadMoreEnd() {
        mAdapter?.loadMoreModule?.loadMoreEnd()
    }

    /**
     * 加载失败
     */
    internal fun loadMoreFail() {
        mAdapter?.loadMoreModule?.loadMoreFail()
    }
}
