/*
 * Shows a user's posts in a paged RecyclerView, along with a way into their saved drafts. onCreate
 * reads the arguments, and initView then shows the loading state and attaches the adapter.
 * initData observes two LiveData streams from the view model and asks for the first page.
 * First-page results replace the list, choose the empty or content state and broadcast the post
 * count. Load-more results append pages. onNotify keeps likes, comments, shares, drafts and
 * deletions in step with the adapter. Each outgoing notification carries mFragmentId, so listeners
 * can tell instances apart.
 */
package com.zalbemex.ping.mine.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.databinding.FragmentMineDynamicBinding
import com.zalbemex.ping.mine.dynamic.viewmodel.MineDynamicViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.uikit.widget.stateview.EmptyView
import com.zalbemex.ping.uikit.widget.stateview.ErrorView
import com.kennyc.view.MultiStateView
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import app.navigation.BundleValues
import app.navigation.PageNavigator
import ext.DensityUtil.dpToPx
import ext.hide
import ext.show
import service.ServiceLocator
import app.ui.util.BundleBuilder2

/**
 * 我的动态 tab
 */
@RegisterNotifications(
    "post_like_result_success", "post_like_result_fail", "post_share_success",
    "comment_publish_result", "comment_delete_result",
    "refresh_mine_dynamic", "post_delete_success",
    "save_post_draft", "delete_post_draft"
)
/**
 * Each name in RegisterNotifications above has a branch in onNotify; a name added there without a
 * branch is dropped silently.
 */
@TrackIgnore
class MineDynamicFragment : BaseMvvmFragment<FragmentMineDynamicBinding, MineDynamicViewModel>() {

    companion object {
        /**
         * The same key reads the fragment id from the arguments, tags outgoing notifications and
         * matches incoming refresh requests.
         */
        private const val EXTRA_ID = "id"
    }

    /**
     * Set from userPostCount on a non-empty first page, reset to 0 on an empty one, and lowered by
     * one for each deleted post.
     */
    private var mCount: Long = 0 //动态的总数
    /**
     * mAdapter takes this value when it is first built, so onCreate must set it before the adapter
     * is first touched.
     */
    private var mIsHome = true
    /**
     * Used for every load request; a refresh notification replaces it only when it carries a
     * positive id.
     */
    private var mBiuBiuId: Long = 0
    private var mFragmentId = 0

    /**
     * Built on first access. Building it needs mBinding and mDraftEntrance, so the view must exist
     * by then.
     */
    private val mAdapter by lazy {
        object : MineDynamicAdapter(mIsHome) {
            override fun getFragmentId(): Int {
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
            // Load-more is on even when the first page does not fill the screen, so a short page
            // can still fetch the next one.
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMoreData(mBiuBiuId)
            }
            // 设置草稿箱
            val draftSize = ServiceLocator.get(PostApi::class.java).getDraftListSize()
            mDraftEntrance.findViewById<TextView>(R.id.tv_draft_size).text =
                draftSize.toString() + "篇待发布"
            mDraftEntrance.setOnClickListener {
                PageNavigator.navigateWithBundle("com.zalbemex.ping.post.publish.PostDraftListFragment", Bundle())
            }
            show(mDraftEntrance)
            // The entrance is a header only when drafts exist. With none, it is detached from any
            // parent and removed as a header.
            if (draftSize > 0) {
                addHeaderView(mDraftEntrance)
            } else {
                (mDraftEntrance.parent as? ViewGroup)?.removeView(mDraftEntrance)
                removeHeaderView(mDraftEntrance)
            }
        }
    }

    /**
     * Inflated with no root, so it has no parent until the adapter adds it as a header.
     */
    private val mDraftEntrance by lazy {
        LayoutInflater.from(context).inflate(
            R.layout.mine_draft_entrance,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default is false, so without "is_home" the fragment uses the guest empty message.
        mIsHome = bundleArguments.getBoolean("is_home", false)
        mBiuBiuId = BundleValues.getLongOrZero(bundleArguments, "biubiu_id")
        mFragmentId = BundleValues.getIntParam(bundleArguments, EXTRA_ID, 0)
    }

    override fun initStateView() {
        super.initStateView()
        // Moves the state views 60dp down from the top of their container.
        val topMargin = dpToPx(60f)
        mStateView?.setStateViewTopMargin(topMargin)
    }

    override fun initView() {
        super.initView()
        // Loading is shown and the adapter attached before anything is observed, so the first
        // result lands in a ready list.
        showLoadingState()
        initRecyclerView()
        initRetryListener()
        initData()
    }

    private fun initData() {
        // first holds the page with postList and userPostCount; second is the load status. On the
        // empty path the status never reaches loadMoreModule.
        mViewModel.liveData.observe(this) { pair ->
            pair?.run {
                when {
                    first?.postList.isNullOrEmpty() -> {
                        mCount = 0
                        showEmptyState()
                        updateTabCount()
                    }
                    else -> {
                        showContentState()
                        // The header gets 8dp of bottom padding only when the first post has vote
                        // info.
                        val voteInfo = first!!.postList!![0].postInfo?.momentPostInfo?.momentPostVoteInfo
                        if (voteInfo != null) {
                            mDraftEntrance.setPadding(0, 0, 0, dpToPx(8f))
                        } else {
                            mDraftEntrance.setPadding(0, 0, 0, 0)
                        }
                        // Scrolls to the top before the list is replaced, so a reload starts at
                        // the first post.
                        mBinding.recyclerView.scrollToPosition(0)
                        mAdapter.setList(first!!.postList)
                        mCount = first!!.userPostCount
                        updateTabCount()
                        // Status 0 allows more pages, 1 marks the end, and any other value is a
                        // failure.
                        when (second) {
                            0 -> loadMoreComplete()//加载更多完成
                            1 -> loadMoreEnd()//加载结束
                            else -> loadMoreFair()//加载失败
                        }
                    }
                }
            }
        }

        mViewModel.loadMoreLiveData.observe(this) {
            val status = it.second // 0=正常、1=到末尾、其他=失败
            when (status) {
                0 -> loadMoreComplete() //加载更多完成
                1 -> loadMoreEnd() //加载结束
                else -> loadMoreFair() //加载失败
            }
            // The status is applied before the page is appended; a null page only updates the
            // status.
            it.first?.let { page -> mAdapter.addData(page) }
        }
        mViewModel.loadData(mBiuBiuId)
    }

    /**
     * Sets the draft text and click target, then adds or removes the header by the current count.
     */
    private fun initDraft() {
        val draftSize = ServiceLocator.get(PostApi::class.java).getDraftListSize()
        mDraftEntrance.findViewById<TextView>(R.id.tv_draft_size).text = draftSize.toString() + "篇待发布"
        mDraftEntrance.setOnClickListener {
            PageNavigator.navigateWithBundle("com.zalbemex.ping.post.publish.PostDraftListFragment", Bundle())
        }
        show(mDraftEntrance)
        if (draftSize > 0) {
            mAdapter.addHeaderView(mDraftEntrance)
        } else {
            mAdapter.removeHeaderView(mDraftEntrance)
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun initRetryListener() {
        // Both retry targets show loading and reload the same id.
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.loadData(mBiuBiuId)
        }
        (mStateView.getStateView(MultiStateView.VIEW_STATE_ERROR) as ErrorView).findViewById<RelativeLayout>(R.id.state_view_container)?.setOnClickListener{
            showLoadingState()
            mViewModel.loadData(mBiuBiuId)
        }
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        if (notification == null) {
            return
        }

        when (notification.messageName) {
            "post_like_result_success",
            "post_like_result_fail" -> {
                // Like results are applied to the adapter by PostApi from the bundle.
                ServiceLocator.get(PostApi::class.java).handlePraise(mAdapter, notification.bundleData)
            }

            "save_post_draft" -> {
                updateDraftView()
            }

            "delete_post_draft" -> {
                updateDraftView()
            }

            "comment_publish_result",
            "comment_delete_result" -> {
                // delta stays 1 except for a type-0 deletion, which uses "count". For example,
                // deleting with type 0 and count 3 passes delta 3 with the publish flag false.
                val i =
                    notification.bundleData.getLong("post_id", 0)
                var delta = 1
                if ("comment_delete_result" == notification.messageName && notification.bundleData.getInt("type") == 0) {
                    delta = notification.bundleData.getInt("count")
                }
                ServiceLocator.get(PostApi::class.java).updateCommentCount(
                    mAdapter,
                    i,
                    "comment_publish_result" == notification.messageName, delta
                )
            }

            "post_share_success" -> {
                ServiceLocator.get(PostApi::class.java).updateShareCount(mAdapter, notification.bundleData)
            }

            "refresh_mine_dynamic" -> {
                val biuOid = BundleValues.getLongOrZero(notification.bundleData, "biubiu_id")

                // Only the instance whose id matches reloads. With biubiu_id 0 or missing, it
                // reloads with its current id.
                if (BundleValues.getIntOrZero(notification.bundleData, EXTRA_ID) == mFragmentId) {
                    if(biuOid > 0){
                        mBiuBiuId = biuOid
                    }

                    mViewModel.loadData(mBiuBiuId)
                }
            }

            "post_delete_success" -> {
                // Only the first matching post is removed. Returning right away leaves the loop
                // before it continues over the list it just changed.
                val postId = notification.bundleData?.getLong("post_id")
                for (item in mAdapter.data) {
                    if ((item as FeedPostDetail).postInfo?.postId == postId) {
                        mAdapter.remove(item)
                        mCount--
                        updateTabCount()
                        if (mAdapter.data.isEmpty()) {
                            showEmptyState()
                        }
                        return
                    }
                }
            }
        }
    }

    override fun onPageForeground() {
        super.onPageForeground()
        // Page visibility is passed down to the recycler view's own foreground and background
        // hooks.
        mBinding.recyclerView.onViewForeground()
    }

    override fun onPageBackground() {
        super.onPageBackground()
        mBinding.recyclerView.onViewBackground()
    }

    override fun getFeature(): Int {
        // Adds bit 0x10 to whatever the base class reports.
        return super.getFeature() or 0x10
    }

    /**
     * With content showing, drafts appear as the list header, so the in-layout entrance is hidden.
     * Only this state sends true for the publish entry.
     */
    override fun showContentState() {
        super.showContentState()
        showPublishEntry(true)
        hideDraftEntrance()
    }

    override fun showEmptyState(emptyMessage: String?) {
        super.showEmptyState(emptyMessage)
        showPublishEntry()
        // With an empty list there is no header to show, so the in-layout entrance appears
        // instead.
        showDraftEntrance()
    }

    override fun showErrorState() {
        super.showErrorState()
        showPublishEntry()
    }

    override fun showLoadingState() {
        super.showLoadingState()
        showPublishEntry()
    }

    /**
     * In home mode the empty view gets a publish button that opens PostPublishFragment with source
     * 4. In guest mode only the message changes.
     */
    fun showEmptyState() {
        val emptyMessage: String
        if (mIsHome) {
            val errorView = mStateView.getStateView(MultiStateView.VIEW_STATE_EMPTY) as EmptyView
            errorView.setRetryButton(getString(R.string.publish_dynamic_btn_text)) {
                val bundle = Bundle()
                bundle.putInt("source", 4)
                PageNavigator.navigateWithBundle("com.zalbemex.ping.post.publish.PostPublishFragment", bundle)
            }
            emptyMessage = getString(R.string.my_dynamic_empty_tips)
        } else {
            // 个人动态主页
            emptyMessage = getString(R.string.guest_dynamic_empty_tips)
        }
        showEmptyState(emptyMessage)
    }

    /**
     * This is the entrance in the fragment's own layout, separate from the mDraftEntrance header;
     * 2 drafts read "2篇待发布".
     */
    private fun showDraftEntrance() {
        val draftSize = ServiceLocator.get(PostApi::class.java).getDraftListSize()
        mBinding.llDraftEntrance.tvDraftSize.text = draftSize.toString() + "篇待发布"
        show(mBinding.llDraftEntrance.llDraftEntranceInner)
        mBinding.llDraftEntrance.llDraftEntranceInner.setOnClickListener {
            PageNavigator.navigateWithBundle("com.zalbemex.ping.post.publish.PostDraftListFragment", Bundle())
        }
    }

    private fun hideDraftEntrance(){
        hide(mBinding.llDraftEntrance.llDraftEntranceInner)
    }

    /**
     * Defaults to false, so every caller except showContentState asks listeners to hide the
     * entrance.
     */
    private fun showPublishEntry(isShow: Boolean = false) {
        FrameworkFacade.getInstance().environment.sendNotification(
            "notification_mine_dynamic_publish_entry_change",
            Bundle().apply {
                putBoolean("show_publish_entry", isShow)
                putInt(EXTRA_ID, mFragmentId)
            }
        )
    }

    private fun updateTabCount() {
        // Listeners get the scene 0, the current mCount and this fragment's id.
        FrameworkFacade.getInstance().environment.sendNotification(
            "refresh_mine_tab_count",
            BundleBuilder2()
                .putInt("sceneId", 0)
                .putLong("count", mCount)
                .putInt(EXTRA_ID, mFragmentId)
                .build()
        )
    }

    /**
     * 加载更多结束
     */
    private fun loadMoreComplete() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * 没有更多
     */
    private fun loadMoreEnd() {
        mAdapter.loadMoreModule.loadMoreEnd()
    }

    /**
     * 加载更多失败
     */
    private fun loadMoreFair() {
        mAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * The view is detached first, then removed and re-added as a header, so it never has two
     * parents or appears twice. Both entrance texts get the new count; with no drafts only the
     * header is dropped.
     */
    private fun updateDraftView() {
        val draftSize = ServiceLocator.get(PostApi::class.java).getDraftListSize()
        (mDraftEntrance.parent as? ViewGroup)?.removeView(mDraftEntrance)
        if(draftSize > 0){
            mAdapter.removeHeaderView(mDraftEntrance)
            mAdapter.addHeaderView(mDraftEntrance)
            mDraftEntrance.findViewById<TextView>(R.id.tv_draft_size).text = draftSize.toString() + "篇待发布"
            mBinding.llDraftEntrance.tvDraftSize.text = draftSize.toString() + "篇待发布"
        }else{
            mAdapter.removeHeaderView(mDraftEntrance)
        }
    }
}
