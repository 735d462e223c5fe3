/*
 * Shows a feed of posts for one topic, or, when no topic id above zero was passed, a feed with a
 * title header and no tab bar. onCreate reads the arguments, then initView builds the tab bar, the
 * list and the retry hook, observes the view model's two live data streams and starts the first
 * load. The selected segment tab decides both the sort type sent to the view model and the scene
 * and tab type given to the adapter. Results for a full load replace the list, while load-more
 * pages are appended. Registered notifications patch posts already in the adapter in place.
 */
package com.zalbemex.ping.topic.topicsquare.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.navigation.BundleValues
import app.navigation.PageNavigator
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.setting.api.SettingApi
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.FragmentTopicDynamicTabBinding
import com.zalbemex.ping.topic.model.TopicTreeNode
import com.zalbemex.ping.topic.topicsquare.dynamic.viewmodel.TopicDynamicTabViewModel
import com.zalbemex.ping.topic.widget.tree.TopicTreeEntranceView
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import account.login.LoginHelper
import ui.recycler.AchievementManager
import ext.dipToPx
import ext.dpToPx
import ext.hide
import ext.show
import com.norrirel.uikit.widget.viewpager.tablayout.segment.OnTabSelectListener
import service.ServiceLocator
import app.ui.util.BundleBuilder2

@TrackIgnore
@RegisterNotifications(
    "post_like_result_success",
    "post_like_result_fail",
    "post_share_success",
    "comment_publish_result",
    "comment_delete_result",
    "post_delete_success",
    "post_publish_result"
)
class TopicDynamicTabFragment : BaseMvvmFragment<FragmentTopicDynamicTabBinding, TopicDynamicTabViewModel>() {

    private lateinit var mAdapterDynamic: TopicDynamicTabAdapter

    private var mTopicId = 0L
    private var mPostCount = 0L
    private var mGameId = 0
    private var mTopicName = ""
    private var mTitle = ""

    private val mTitleView: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_dynamic_title_view, null)
            .apply {
                findViewById<TextView>(R.id.tv_title).text = mTitle
            }
    }

    private var mEmptyTopicView: TopicTreeEntranceView? = null

    private var mTabPosition = 0

    private val mTopicTreeLayout: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_topic_tab_topic_tree, null)
    }

    /**
     * Returns the cached entrance view, or inflates the stub once and caches the
     * TopicTreeEntranceView inside it. After inflation the stub has no parent, so with no cached
     * view this returns null instead of inflating again.
     */
    private fun getTopicTreeView() = mEmptyTopicView ?: if(mBinding.vsTopicTree.parent != null) {
        mEmptyTopicView = mBinding.vsTopicTree.inflate().findViewById<TopicTreeEntranceView>(R.id.topic_tree_view)
        mEmptyTopicView
    } else null

    companion object {
        const val PAGE_CHANGE = "page_change"
        const val TYPE_PAGE_HOT = 0
        const val TYPE_PAGE_NEW = 1
    }

    override fun getFeature(): Int {
        return super.getFeature() or 0x10
    }

    override fun initStateView() {
        super.initStateView()
        mStateView?.apply {
            setStateViewBackground(ContextCompat.getColor(requireContext(), R.color.transparent))
            setStateViewTopMargin(60.dpToPx())
        }
    }

    private fun initRecyclerView() {

        // the post scene type is 11 on the new tab and 3 on the hot tab
        mAdapterDynamic = object : TopicDynamicTabAdapter(getPagePosition(), isUnFollow(), if (getPagePosition() == TYPE_PAGE_NEW) 11 else 3) {
            // Uses the list view's hash code as the identifier handed to the adapter.
            override fun getFragmentId(): Int {
                return mBinding.recyclerView.hashCode()
            }

            override fun onAction(postSceneType: Int, actionType: String, actionValue: String, data: FeedPostDetail) {
            }
        }

        // The title header is only added in the no-topic mode, where the tab bar is hidden.
        if (isUnFollow()) {
            mAdapterDynamic.addHeaderView(mTitleView)
        }

        // Each page uses the current topic id, sort and mode, and its result arrives through
        // mLoadMoreLiveData.
        mAdapterDynamic.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadNextData(mTopicId, getSortType(), isUnFollow())
            MetaLogManager.newBuilder().setPageName("topic_tab").setSpmBlock("following_topic_feed").setEventName("slidedown").commit()
        }

        // Scrolls back to the top and reloads from the first page. The extra flag is true only on
        // the hot tab, where the sort type is 1.
        mAdapterDynamic.setReloadFunc {
            mBinding.recyclerView.scrollToPosition(0)
            mViewModel.loadData(mTopicId, getSortType(), isUnFollow(), getSortType() == 1)
        }

        mBinding.recyclerView.apply {
            this.setOverScrollMode(View.OVER_SCROLL_NEVER)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapterDynamic
        }
    }

    /**
     * initTab must run before initRecyclerView, because the adapter's scene type and tab type are
     * read from the segment's current tab.
     */
    override fun initView() {
        super.initView()
        initTab()
        initRecyclerView()
        showLoadingState()
        initRetryListener()

        // The first value of the pair holds the posts and an optional topic tree node. The second
        // is a status code: 0 means more pages can load, 1 means the end was reached, and any
        // other value shows the error state.
        mViewModel.mLiveData.observe(this) { loadResult ->

            loadResult.first.postList.let { list ->
                if (list.isNullOrEmpty()) {
                    // The run block lets a shown topic tree return early and skip the hide call
                    // below. In every other empty case the stub view is hidden.
                    run {
                        if (LoginHelper.isLoggedIn()) {
                            loadResult.first.topicTreeNode?.let {
                                // With no posts, the tree is shown in the stub below the list, so
                                // any header copy of it is removed from the adapter first.
                                mAdapterDynamic.removeHeaderView(mTopicTreeLayout)
                                val view = getTopicTreeView()
                                // The link is the tree URL prefix plus the tree's topic id, or 0
                                // when that id is missing.
                                view?.setOnClickListener { _ ->
                                    PageNavigator.openPageWithEmptyParams(AchievementManager.getTopicTreeUrlPrefix() + (it.topicTreeInfo?.topicId ?: 0L))
                                }
                                trackTopicTree(view, it)
                                if (view != null) {
                                    view.show()
                                    view.initTreeImpl(requireContext())
                                    view.setData(it)
                                    return@run
                                }
                            }
                        }

                        getTopicTreeView()?.hide()
                    }

                    // The empty title and empty state appear whether or not the topic tree is
                    // shown.
                    mBinding.inEmptyTitle.llEmptyTitle.show()
                    mBinding.inEmptyTitle.tvTitle.text = mTitle
                    showEmptyState(getString(R.string.topic_detail_empty_desc))
                } else {
                    mBinding.inEmptyTitle.llEmptyTitle.hide()
                    showContentState()
                    //话题树
                    if (LoginHelper.isLoggedIn()) {
                        loadResult.first.topicTreeNode?.let {

                            trackTopicTree(mTopicTreeLayout, it)
                            mTopicTreeLayout.setOnClickListener { _ ->
                                PageNavigator.openPageWithEmptyParams(AchievementManager.getTopicTreeUrlPrefix() + (it.topicTreeInfo?.topicId ?: 0L))
                            }
                            mTopicTreeLayout.findViewById<TopicTreeEntranceView>(R.id.topic_tree_view).run {
                                this.initTreeImpl(requireContext())
                                this.setData(it)
                            }
                            // Removing before adding keeps repeated loads from stacking several
                            // copies of the tree header. Index 0 places it above the title header.
                            mAdapterDynamic.removeHeaderView(mTopicTreeLayout)
                            mAdapterDynamic.addHeaderView(mTopicTreeLayout, 0)

                            // Taking index 0 is sound here because this branch only runs for a
                            // non-empty list. The layout gets 8 dp of bottom padding when the
                            // first post carries vote info, and none otherwise.
                            var momentPostVoteInfo = list[0].postInfo?.momentPostInfo?.momentPostVoteInfo
                            if (momentPostVoteInfo != null) {
                                mTopicTreeLayout.setPadding(0, 0, 0, 8.0f.dipToPx())
                            } else {
                                mTopicTreeLayout.setPadding(0, 0, 0, 0)
                            }
                        }
                    }
                    // setList replaces everything, so a tab switch or reload drops pages loaded
                    // before.
                    mAdapterDynamic.setList(loadResult.first.postList)
                    when (loadResult.second) {
                        0 -> loadMoreComplete()
                        1 -> loadMoreEnd()
                        else -> showErrorState()
                    }

                }
            }
        }

        // A null page still passes its status on. Code 0 keeps paging open, 1 ends it, and any
        // other value marks the load as failed.
        mViewModel.mLoadMoreLiveData.observe(this) { loadMoreResult ->
            loadMoreResult.first?.let {
                mAdapterDynamic.addData(it)
            }
            when (loadMoreResult.second) {
                0 -> loadMoreComplete()
                1 -> loadMoreEnd()
                else -> loadMoreFair()
            }
        }
        mViewModel.loadData(mTopicId, getSortType(), isUnFollow())
    }

    /**
     * Binds an exposure event to the given view, with the tree's topic id or a fixed placeholder
     * string when the id is absent.
     */
    private fun trackTopicTree(topicTree: View?, topicTreeNode: TopicTreeNode) {
        MetaLogManager.getInstance().bindTrackExpose(topicTree, "following_topic").put(mutableMapOf<String,String>().apply {
            this["spmd"] = "topic_tree_entrance"
            this["topic_id"] = topicTreeNode.topicTreeInfo?.topicId?.toString() ?: "unnecessary"
        })

    }


    /**
     * The tab bar only shows when a topic id was passed. The first tab title depends on the
     * recommendation management setting, and the selection passed in the arguments is restored.
     */
    private fun initTab() {
        if (!isUnFollow()) {
            mBinding.llTab.show()
        } else {
            mBinding.llTab.hide()
        }

        var tlt = context?.resources?.getStringArray(R.array.topic_dynamic_tab_name)

        tlt?.let {
            if(it.isNotEmpty()) {
                if (ServiceLocator.get(SettingApi::class.java).getRecommendationManagementState()) {
                    it[0] = getString(R.string.topic_detail_tab_title_recommend)
                } else {
                    it[0] = getString(R.string.topic_tab_title_item)
                }
            }
        }

        mBinding.tabLayoutSegment.setTabData(tlt)

        mBinding.tabLayoutSegment.setOnTabSelectListener(object: OnTabSelectListener {
            // The adapter's scene type and tab type are refreshed before reloading. Clearing the
            // recycled view pool keeps views bound for the old tab type from being reused. The new
            // position is then broadcast as PAGE_CHANGE along with the topic id.
            override fun onTabSelect(position: Int) {
                mAdapterDynamic.setSceneType(if (getPagePosition() == TYPE_PAGE_NEW) 11 else 3)
                mAdapterDynamic.setTabType(getPagePosition())
                mBinding.recyclerView.recycledViewPool.clear()
                mViewModel.loadData(mTopicId, getSortType(), isUnFollow())
                mBinding.recyclerView.scrollToPosition(0)

                mTabPosition = position
                sendNotification(PAGE_CHANGE, BundleBuilder2().putLong("topic_id", mTopicId).putInt("position", position).build())
            }

            override fun onTabReselect(position: Int) {
            }
        })

        mBinding.tabLayoutSegment.setCurrentTab(mTabPosition)

        // The count label only shows when a nonzero count was passed. A positive game id opens the
        // detail page by game at tab index 1, and otherwise the detail page opens by topic id and
        // title.
        if (mPostCount != 0L) {
            mBinding.tvDynamicCount.text = context!!.resources.getString(R.string.hot_content_post_count, mPostCount.toString())
            mBinding.tvDynamicCount.setOnClickListener {
                val bundle = Bundle()
                if (mGameId > 0) {
                    bundle.putInt("gameId", mGameId)
                    bundle.putInt("tab_index", 1)
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
                } else {
                    bundle.putLong("topic_id", mTopicId)
                    bundle.putString("topic_title", mTopicName)
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
                }
            }

            MetaLogManager.getInstance().bindTrackExpose(mBinding.tvDynamicCount, "following_topic_feed")
                .put("spmd", "detail_topic_entrance")
                .put("topic_id", mTopicId)
        } else {
            mBinding.tvDynamicCount.hide()
        }
    }

    /**
     * Missing arguments default to 0 or an empty string. A topic id of 0 puts the fragment into
     * no-topic mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTopicId = BundleValues.getLongParam(getBundleArguments(), "topic_id", 0L)
        mTopicName = BundleValues.getStringParamOr(getBundleArguments(), "topic_title", "")
        mPostCount = BundleValues.getLongParam(getBundleArguments(), "count", 0L)
        mTitle = BundleValues.getStringParamOr(getBundleArguments(), "title", "")
        mTabPosition = BundleValues.getIntOrZero(getBundleArguments(), "position")
        mGameId = BundleValues.getIntOrZero(getBundleArguments(), "gameId")
    }

    /**
     * Each branch handles one of the message names registered on the class.
     */
    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        if (notification == null) {
            return
        }
        when (notification.messageName) {
            "post_like_result_success",
            "post_like_result_fail" -> {
                ServiceLocator.get(PostApi::class.java).handlePraise(mAdapterDynamic, notification.bundleData)
            }

            "post_share_success" -> {
                ServiceLocator.get(PostApi::class.java).updateShareCount(mAdapterDynamic, notification.bundleData)
            }

            "post_delete_success" -> {
                // The last item with a matching post id is removed. The cast assumes every adapter
                // item is a FeedPostDetail. Once the list is empty, the empty state is shown.
                val postId = notification.bundleData?.getLong("post_id")
                val data = mAdapterDynamic.data
                val deleteData = data.lastOrNull {
                    (it as FeedPostDetail).postInfo?.postId == postId
                } as FeedPostDetail?

                deleteData?.let {
                    mAdapterDynamic.remove(it)
                }

                if (mAdapterDynamic.data.isEmpty()) {
                    showEmptyState(getString(R.string.topic_detail_empty_desc))
                }
            }

            "comment_publish_result", "comment_delete_result" -> {
                // For a delete with type 0, the count is lowered by the bundle's "count" value.
                // For every other delete and for every publish, it changes by 1. The boolean tells
                // the post API whether to add or subtract.
                val postId = notification.bundleData.getLong("post_id", 0)
                val delta = if (notification.messageName == "comment_delete_result"
                    && notification.bundleData.getInt("type") == 0) {
                        notification.bundleData.getInt("count")
                    } else {
                        1
                    }
                ServiceLocator.get(PostApi::class.java)
                    .updateCommentCount(mAdapterDynamic, postId, notification.messageName == "comment_publish_result", delta)
            }

            "post_publish_result" -> {
                // Only the new tab takes in freshly published posts.
                if (getPagePosition() != TYPE_PAGE_NEW) {
                    return
                }

                // A fresh clone is inserted at the top once for each entry in the post's topic
                // list that matches this topic. The list scrolls to the top even when nothing
                // matched.
                notification.bundleData?.getParcelable<FeedPostDetail>("result")?.clone()?.let {
                    it.contentRel?.topicList?.forEach { topic ->
                        if (topic?.topicId == mTopicId) {
                            showContentState()
                            mAdapterDynamic.addData(0, it.clone())
                        }
                    }
                }
                mBinding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Both page lifecycle callbacks pass background and foreground changes on to the list view.
     */
    override fun onPageBackground() {
        super.onPageBackground()
        mBinding.recyclerView.onViewBackground()
    }

    override fun onPageForeground() {
        super.onPageForeground()
        mBinding.recyclerView.onViewForeground()
    }

    /**
     * Tab index 0 maps to hot, and any other index maps to new.
     */
    private fun getPagePosition() = if (mBinding.tabLayoutSegment.currentTab == 0) {
        TYPE_PAGE_HOT
    } else {
        TYPE_PAGE_NEW
    }

    private fun getSortType() = if (mBinding.tabLayoutSegment.currentTab == 0) { // 1 热门 || 2 最新
        1
    } else {
        2
    }

    /**
     * Retrying shows the loading state again and reloads with the current tab's sort type.
     */
    private fun initRetryListener() {
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.loadData(mTopicId, getSortType(), isUnFollow())
        }
    }

    /**
     * Any topic id of zero or below, including a missing argument, counts as no-topic mode.
     */
    private fun isUnFollow() = mTopicId <= 0L

    /**
     * These three helpers forward the paging outcome to the adapter's load-more module.
     */
    private fun loadMoreComplete() {
        mAdapterDynamic.loadMoreModule.loadMoreComplete()
    }

    private fun loadMoreEnd() {
        mAdapterDynamic.loadMoreModule.loadMoreEnd()
    }

    private fun loadMoreFair() {
        mAdapterDynamic.loadMoreModule.loadMoreFail()
    }


}
