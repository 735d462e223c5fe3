package com.zalbemex.ping.messagebox.follow

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalbemex.boom.R
import com.zalbemex.ping.messagebox.databinding.FragmentMsgFollowBinding
import com.zalbemex.ping.messagebox.follow.viewmodel.MsgFollowViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import messagebox.follow.ui.FollowItemProvider
import messagebox.follow.ui.FollowTitleProvider
import messagebox.item.MsgItem
import toolbar.ToolbarActionListener

/**
 * 消息盒子 - 关注: the users who followed me, new ones first.
 */
class MsgFollowFragment : BaseMvvmFragment<FragmentMsgFollowBinding, MsgFollowViewModel>() {

    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FollowAdapter().apply {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.setOnLoadMoreListener { mViewModel.loadNext() }
        }
    }

    class FollowAdapter : BaseProviderMultiAdapter<MsgItem>(), LoadMoreModule {
        init {
            addItemProvider(FollowTitleProvider())
            addItemProvider(FollowItemProvider())
        }

        override fun getItemType(data: List<MsgItem>, position: Int): Int = data[position].itemType
    }

    override fun initToolbar() {
        super.initToolbar()
        val toolBar = mToolBar ?: return
        toolBar.setBackIcon()
        toolBar.setBgColor(resources.getColor(R.color.white))
        toolBar.setTitle(getString(R.string.new_fans))
        toolBar.setTitleTextColor(Color.BLACK)
        toolBar.setActionListener(object : ToolbarActionListener {
            override fun onBackClick(view: View?) {
                onActivityBackPressed()
            }
        })
    }

    override fun initView() {
        super.initView()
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

        mViewModel.mLiveData.observe(this) { data ->
            mBinding.layoutRefresh.showRefreshSuccessStatus()
            // A failed first page comes as null; the error state was shown by the view model
            // where it applies.
            if (data == null) return@observe
            if (data.first.isEmpty()) {
                showEmptyState("")
            } else {
                showContentState()
            }
            mAdapter.setList(data.first)
            dispatchLoadMore(data.second)
        }
        mViewModel.mMoreLiveData.observe(this) { data ->
            data ?: return@observe
            mAdapter.addData(data.first)
            dispatchLoadMore(data.second)
        }
        mViewModel.loadData()
    }

    /** 0: more pages, 1: the last page, anything else: the load failed. */
    private fun dispatchLoadMore(state: Int) {
        when (state) {
            0 -> mAdapter.loadMoreModule.loadMoreComplete()
            1 -> mAdapter.loadMoreModule.loadMoreEnd()
            else -> mAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
