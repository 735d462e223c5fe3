/*
 * Shows the likes that the user's posts, comments and replies received, as a paged list fed by
 * PraiseViewModel. The first load, pull-to-refresh and the retry button call loadData, whose
 * liveData replaces the whole list. The adapter's auto load-more calls loadMoreData, whose
 * loadMoreLiveData appends a page and says whether paging goes on, has ended or failed.
 */
package com.zalbemex.ping.messagebox.praise

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalbemex.boom.R
import com.zalbemex.ping.messagebox.databinding.FragmentPraiseBinding
import com.zalbemex.ping.messagebox.praise.provider.PraiseCardProvider
import com.zalbemex.ping.messagebox.praise.provider.PraiseTitleProvider
import com.zalbemex.ping.messagebox.praise.viewmodel.PraiseViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.mvvm.base.LoadMoreMutableLiveData
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import messagebox.item.MsgItem
import toolbar.ToolbarActionListener

/**
 * 消息盒子 - 赞了我: the likes my posts, comments and replies received.
 */
class PraiseFragment : BaseMvvmFragment<FragmentPraiseBinding, PraiseViewModel>() {

    /**
     * NONE adds no locking, so the first access must come from a single thread.
     */
    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PraiseAdapter().apply {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.setOnLoadMoreListener { mViewModel.loadMoreData() }
        }
    }

    /**
     * getItemType hands each item's own itemType to BaseProviderMultiAdapter, which uses it to
     * pick the provider registered for that type.
     */
    class PraiseAdapter : BaseProviderMultiAdapter<MsgItem>(), LoadMoreModule {
        init {
            addItemProvider(PraiseTitleProvider())
            addItemProvider(PraiseCardProvider())
        }

        override fun getItemType(data: List<MsgItem>, position: Int): Int = data[position].itemType
    }

    override fun initToolbar() {
        super.initToolbar()
        val toolBar = mToolBar ?: return
        toolBar.setBackIcon()
        toolBar.setBgColor(resources.getColor(R.color.white))
        toolBar.setTitle(getString(R.string.praise_me))
        toolBar.setTitleTextColor(Color.BLACK)
        toolBar.setActionListener(object : ToolbarActionListener {
            override fun onBackClick(view: View?) {
                onActivityBackPressed()
            }
        })
    }

    override fun initView() {
        super.initView()
        // The loading state stays until liveData delivers a non-null list, because the observer
        // returns early on null.
        showLoadingState()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.layoutRefresh.setOnRefreshListener(object : AGRefreshLayout.EmptyRefreshListener() {
            override fun canDoRefresh(): Boolean = true

            override fun onRefreshBegin() {
                mViewModel.loadData()
            }
        })
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.loadData()
        }

        // Refresh success is shown before the null check, so the pull-to-refresh indicator is
        // cleared even when the load failed.
        mViewModel.liveData.observe(this) { list ->
            mBinding.layoutRefresh.showRefreshSuccessStatus()
            // Null after a failed load (the view model shows the error); empty lists go to the
            // empty state there too.
            if (list == null) return@observe
            showContentState()
            mAdapter.setList(list)
        }
        // The value destructures into the new page and a paging state. The page is appended before
        // the state is applied, so rows from a final page still appear when loadMoreEnd stops
        // further loads. Any state other than success or end counts as a failure.
        mViewModel.loadMoreLiveData.observe(this) { (list, state) ->
            mAdapter.addData(list)
            when (state) {
                LoadMoreMutableLiveData.LOAD_MORE_STATE_SUCCESS -> mAdapter.loadMoreModule.loadMoreComplete()
                LoadMoreMutableLiveData.LOAD_MORE_STATE_END -> mAdapter.loadMoreModule.loadMoreEnd()
                else -> mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        mViewModel.loadData()
    }
}
