/*
 * Shows a paged list of posts from a liked-posts result and keeps tab badges in step with it.
 * onCreate reads the arguments. initView then shows loading, wires the list and the retry views,
 * and finally subscribes to the view model's two live streams before asking it for the first page.
 * First-page results either fill the adapter or show an empty state, and later pages are appended
 * through the adapter's load-more module. Bus notifications patch like state and comment counts,
 * remove deleted posts or trigger a reload. Every count or status change is broadcast back, tagged
 * with mFragmentId.
 */
package com.zalbemex.ping.mine.praise

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.util.BundleBuilder2
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.databinding.FragmentMineDynamicBinding
import com.zalbemex.ping.mine.praise.viewmodel.PraiseViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.uikit.widget.stateview.ErrorView
import com.kennyc.view.MultiStateView
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import ext.dpToPx
import app.navigation.BundleValues
import service.ServiceLocator

/**
 * onNotify branches on these same six message names.
 */
@RegisterNotifications(
    "post_like_result_success",
    "post_like_result_fail",
    "comment_publish_result",
    "comment_delete_result",
    "refresh_mine_praise",
    "post_delete_success"
)
@TrackIgnore
//我的赞
class PraiseFragment : BaseMvvmFragment<FragmentMineDynamicBinding, PraiseViewModel>() {

    /**
     * User id passed to every loadData and loadMoreData call; a positive biubiu_id in
     * refresh_mine_praise replaces it.
     */
    private var mBiuBiuId = 0L
    /**
     * Picks the adapter scene type (12 or 13) and the default empty text, and skips the
     * hidden-likes branch in initData.
     */
    private var mIsHome = false
    /**
     * Turned off only when the likes are hidden; both retry handlers ignore taps until the next
     * liveData emission turns it back on.
     */
    private var mIsAllowWatch = true
    private var mFragmentId = 0
    /**
     * Total sent as "count" in the tab notification: taken from likePostCount, zero on empty
     * results, and reduced by one for each deleted post.
     */
    private var mCount = 0L

    /**
     * Built on first access in initRecyclerView, which runs after onCreate has set mIsHome, so the
     * providers get the right scene type.
     */
    private val mAdapter by lazy {
        object : PraiseAdapter(mIsHome) {
            override fun getFragmentId(): Int {
                // Uses the RecyclerView's hash code, not mFragmentId.
                return mBinding.recyclerView.hashCode()
            }

            override fun onAction(
                postSceneType: Int,
                actionType: String,
                actionValue: String,
                data: FeedPostDetail
            ) {

            }
        }.apply {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            // Asks for the next page; the result comes back through loadMoreLiveData.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMoreData(mBiuBiuId, mIsHome)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIsHome = bundleArguments.getBoolean("is_home", false)
        mBiuBiuId = BundleValues.getLongOrZero(bundleArguments, "biubiu_id")
        mFragmentId = BundleValues.getIntParam(bundleArguments, "id", 0)
    }

    override fun initView() {
        super.initView()
        showLoadingState()
        initRecyclerView()
        initRetryListener()
        initData()
    }

    private fun initData() {
        // first is the page result and second a paging code: 0 means more pages, 1 means the end,
        // and anything else means a failure.
        mViewModel.liveData.observe(this) {
            mIsAllowWatch = true
            if (it != null) {
                // Example: showLikePost 0 on a visitor page sets mCount to 0, shows
                // showLikePostNote, sets the icon status to true and blocks retries.
                if ((it.first.showLikePost == 0) && !mIsHome) {
                    mCount = 0
                    showPraisePostEmptyState(it.first.showLikePostNote)
                    updateTabIcon(true)
                    mIsAllowWatch = false
                } else {
                    if (it.first.likePostList.isNullOrEmpty()) {
                        mCount = 0
                        showPraisePostEmptyState()
                    } else {
                        showContentState()
                        // Jumps to the top before the list is replaced, so a reload starts at the
                        // first item.
                        mBinding.recyclerView.scrollToPosition(0)
                        mAdapter.setList(it.first.likePostList)
                        mCount = it.first.likePostCount
                        when (it.second) {
                            0 -> loadMoreComplete()
                            1 -> loadMoreEnd()
                            else -> loadMoreFair()
                        }
                    }
                    // The icon status is true exactly when showLikePost is 0, which on the home
                    // page can happen even though the list is shown.
                    updateTabIcon(it.first.showLikePost == 0)
                }
                updateTabCount()
            }
        }

        mViewModel.loadMoreLiveData.observe(this) {
            // A null emission lands in else and marks the load as failed, with nothing appended.
            when (it?.second) {
                0 -> loadMoreComplete()
                1 -> loadMoreEnd()
                else -> loadMoreFair()
            }
            it?.first?.let { list ->

                mAdapter.addData(list)
            }
        }
        // Runs after both observers are attached.
        mViewModel.loadData(mBiuBiuId, mIsHome)
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // Assumes the default animator is a SimpleItemAnimator; turning off change animations
        // redraws rows updated in place, such as a like, without a cross-fade.
        val animator: SimpleItemAnimator =
            mBinding.recyclerView.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false

        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun initRetryListener() {
        // The layout's retry callback and the error view's container below both reload, behind the
        // same mIsAllowWatch guard.
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            if (!mIsAllowWatch) return@setOnRetryListener

            showLoadingState()
            mViewModel.loadData(mBiuBiuId, mIsHome)
        }

        val stateView = mStateView.getStateView(MultiStateView.VIEW_STATE_ERROR) as ErrorView
        val container = stateView.findViewById<RelativeLayout>(R.id.state_view_container)
        container?.setOnClickListener {
            if (!mIsAllowWatch) return@setOnClickListener

            showLoadingState()
            mViewModel.loadData(mBiuBiuId, mIsHome)
        }
    }

    override fun initStateView() {
        super.initStateView()
        // Converts 60 dp to pixels before offsetting the state views.
        val topMargin = 60f.dpToPx()
        mStateView?.setStateViewTopMargin(topMargin)
    }


    private fun loadMoreComplete() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    private fun loadMoreEnd() {
        mAdapter.loadMoreModule.loadMoreEnd()
    }

    private fun loadMoreFair() {
        mAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * 显示没有赞过的情况
     */
    private fun showPraisePostEmptyState(
        emptyTips: String? = null
    ) {
        // A note from the server wins; without one, the text depends on mIsHome.
        emptyTips?.let {
            showEmptyState(it)
        } ?: kotlin.run {
            showEmptyState(
                getString(if (mIsHome) R.string.praise_main_empty else R.string.praise_guest_empty)
            )
        }
    }


    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        notification ?: return
        when (notification.messageName) {
            "post_like_result_success",
            "post_like_result_fail" -> {
                ServiceLocator.get(PostApi::class.java).handlePraise(mAdapter, notification.bundleData)
            }
            "post_delete_success" -> {
                val bundle = notification.bundleData
                val postId = bundle?.getLong("post_id")
                val iterable = mAdapter.data.listIterator()
                while (iterable.hasNext()) {
                    val broData = iterable.next()
                    // Each item is cast to FeedPostDetail.
                    if ((broData as FeedPostDetail).postInfo?.postId == postId) {
                        // Only the first match is removed, and the break stops the iterator right
                        // after the adapter's list has changed under it.
                        mAdapter.remove(broData)
                        mCount -= 1
                        updateTabCount()
                        if (mAdapter.data.isEmpty()) {
                            // Removing the last post switches to the empty state.
                            showPraisePostEmptyState()
                        }
                        break
                    }

                }
            }
            "comment_delete_result",
            "comment_publish_result" -> {
                val postId = notification.bundleData.getLong("post_id",0)
                // Publishing adds 1. A delete of type 0 uses the bundle's count, and other delete
                // types use 1. Example: a delete with type 0 and count 3 calls
                // updateCommentCount(adapter, id, false, 3).
                val count = if ("comment_delete_result" == notification.messageName) {
                    val detail_type = notification.bundleData.getInt("type")
                    if (0 == detail_type) {
                        notification.bundleData.getInt("count")
                    } else {
                        1
                    }
                } else {
                    1
                }
                ServiceLocator.get(PostApi::class.java).updateCommentCount(mAdapter,postId,"comment_publish_result" == notification.messageName,count)

            }
            "refresh_mine_praise" -> {
                val bid = BundleValues.getLongOrZero(notification.bundleData, "biubiu_id")
                val id = BundleValues.getIntOrZero(notification.bundleData, "id")
                // Only the fragment whose id matches reloads; a bid of 0 or less keeps the current
                // user id.
                if (id == mFragmentId) {
                    if (bid > 0) {
                        mBiuBiuId = bid
                    }
                    mViewModel.loadData(mBiuBiuId, mIsHome)
                }
            }
        }
    }

    /**
     * 更新tab数量
     */
    private fun updateTabCount() {
        // Tags the count with sceneId 1 and this fragment's id.
        FrameworkFacade.getInstance().environment.sendNotification(
            "refresh_mine_tab_count", BundleBuilder2()
                .putInt("sceneId", 1)
                .putLong("count", mCount)
                .putInt("id", mFragmentId)
                .build()
        )
    }

    /**
     * 更新tab上角标展示
     */
    private fun updateTabIcon(status: Boolean) {
        FrameworkFacade.getInstance().environment.sendNotification(
            "refresh_mine_tab_icon", BundleBuilder2()
                .putInt("sceneId", 1)
                .putBoolean("status", status)
                .putInt("id", mFragmentId)
                .build()
        )
    }

    override fun onPageForeground() {
        super.onPageForeground()
        // Passes page visibility on to the list view.
        mBinding.recyclerView.onViewForeground()
    }

    override fun onPageBackground() {
        super.onPageBackground()
        mBinding.recyclerView.onViewBackground()
    }

    override fun getFeature(): Int {
        // Keeps the base class's feature bits and adds 0x10.
        return super.getFeature() or 0x10
    }
}
