/*
 * Shows the history list with a toolbar, state views, a RecyclerView and pull-to-refresh. It then
 * watches two LiveData streams from the view model: one for full reloads and one for further
 * pages. A full reload either replaces the adapter's list or shows the empty state. A page result
 * is appended, and the load-more module is told whether more can follow. While the list scrolls, a
 * calendar label is set from the creation time of the first visible history item.
 */
package com.zalbemex.ping.community.moments.history

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalbemex.boom.R
import com.zalbemex.ping.community.databinding.FragmentMomentsHistoryBinding
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryItem
import com.zalbemex.ping.community.moments.history.viewmodel.MomentsHistoryViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.zalbemex.ping.uikit.widget.stateview.EmptyView
import com.r2.diablo.sdk.tracker.annotation.PageName
import messagebox.item.MsgItem
import app.moments.history.HistoryTitleProvider
import app.navigation.PageNavigator
import ui.recycler.AchievementManager
import click.ClickBinder
import toolbar.ToolbarActionListener

@PageName("detail_footprint")
class MomentsHistoryFragment : BaseMvvmFragment<FragmentMomentsHistoryBinding, MomentsHistoryViewModel>() {

    /**
     * Built lazily on first use. Load-more fires by itself even when the first page doesn't fill
     * the screen, and each trigger asks the view model for the next page.
     */
    private val mAdapter: HistoryListAdapter by lazy {
        HistoryListAdapter().apply {
            loadMoreModule.apply {
                isEnableLoadMoreIfNotFullPage = true
                isAutoLoadMore = true
                setOnLoadMoreListener {
                    mViewModel.loadNextData()
                }
            }
        }
    }

    override fun initStateView() {
        super.initStateView()
        (mBinding.agListViewTemplateLayoutState.getStateView(2) as EmptyView).apply {
            val bindingTv = findViewById<View>(R.id.tv_binding)
            ClickBinder.click(bindingTv) {
                PageNavigator.openPageByName(AchievementManager.config.getAchievementBindIfEmpty())
            }
        }

        // Retry shows the loading state first, so it stays visible until mLiveData delivers the
        // reload result.
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.loadData()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBar = mBinding.toolBar
        mToolBar.apply {
            applyDefaultStyle()
            applyDefaultIcons()
            setShadowLineVisible(true)
            setTitleTextSize(18)
            setTitle(getString(R.string.moments_history_title))
            setTitleTextColor(Color.BLACK)
            setActionListener(object : ToolbarActionListener {
                override fun onBackClick(v: View?) {
                    onActivityBackPressed()
                }
            })
        }
    }

    override fun initView() {
        super.initView()
        showLoadingState()
        initRecyclerView()
        initRefreshLayout()
        initData()
    }

    private fun initData() {
        // Results come as a pair: first is the item list, second is a success flag. The refresh
        // header is finished in every case, but a failed result changes nothing else here.
        mViewModel.mLiveData.observe(this, Observer { it ->
            mBinding.refreshLayout.showRefreshSuccessStatus()
            if (it.second) {
                // An empty success shows the empty state without calling setList, so the adapter's
                // rows are not replaced.
                if (it.first.isEmpty()) {
                    showEmptyState("")
                } else {
                    showContentState()
                    mAdapter.setList(it.first)
                }
            }
        })

        // Pages use the same pair shape. An empty success ends load-more, a non-empty one appends
        // and completes it, and a failure marks load-more as failed.
        mViewModel.mLoadMoreLiveData.observe(this, Observer {
            if (it.second) {
                if (it.first.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.addData(it.first)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                mAdapter.loadMoreModule.loadMoreFail()
            }
        })

        // Requests the first page once both observers are registered.
        mViewModel.loadData()
    }

    private fun initRecyclerView() {
        mBinding.agListViewTemplateListView.overScrollMode = View.OVER_SCROLL_NEVER
        (mBinding.agListViewTemplateListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.agListViewTemplateListView.layoutManager = LinearLayoutManager(context)
        mBinding.agListViewTemplateListView.adapter = mAdapter

        mBinding.agListViewTemplateListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager: LinearLayoutManager? =
                    recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition: Int = manager!!.findFirstVisibleItemPosition()

                // Only HistoryItem rows update the calendar label; other item kinds leave it as it
                // was.
                val item: MsgItem = mAdapter.getItem(firstVisibleItemPosition)
                if (item is HistoryItem) {
                    mBinding.tvCalendar.text =
                        HistoryTitleProvider.formatCalendarLabel(item.createTime)
                }
            }
        })
    }

    private fun initRefreshLayout() {
        mBinding.refreshLayout.setRefreshEnabled(true)
        mBinding.refreshLayout.setOnRefreshListener(object : AGRefreshLayout.EmptyRefreshListener() {
            // Pull-to-refresh is refused while the state view is in state 1 or 3; any other state
            // allows it.
            override fun canDoRefresh(): Boolean {
                return (mBinding.agListViewTemplateLayoutState.viewState != 1
                        && mBinding.agListViewTemplateLayoutState.viewState != 3)
            }

            // Reloads the first page. The header is closed by the mLiveData observer when the
            // result arrives.
            override fun onRefreshBegin() {
                mViewModel.loadData()
            }

            override fun onRefreshSuccess() {
                super.onRefreshSuccess()
            }
        })
    }
}
