/*
 * Shows a feed of posts from followed users, with a header of recently visited users above the
 * posts. initView sets up the message box, search, status bar spacing, pull-to-refresh, state
 * layout and list, then observes three view model streams and requests the first page. First-page
 * results replace the list and choose between empty and content states; load-more results append;
 * delete events remove one post by id. Registered notifications update follow status, insert newly
 * published posts, and pass like and comment count changes to the PostApi service. Scrolling
 * reports "refresh_home_tab" with true once the first visible item is at position 5 or beyond.
 */
package com.zalbemex.ping.community.index.follow

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norrirel.uikit.redpoint.IActionMessage
import com.norrirel.uikit.redpoint.LazyMessageNotify
import com.norrirel.uikit.tool.gone
import com.norrirel.uikit.tool.visible
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import eventbus.EventBus2
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zalbemex.boom.R
import com.zalbemex.ping.community.databinding.HomeFragmentFollowBinding
import com.zalbemex.ping.community.index.base.adapter.CommunityIndexListAdapter
import com.zalbemex.ping.community.index.event.ScrollToTopAndRefreshEvent
import com.zalbemex.ping.community.index.follow.viewmodel.IndexFollowViewModel
import com.zalbemex.ping.community.index.model.pojo.ping_community.user.follow.lastVisit.ListResponse
import com.zalbemex.ping.messagebox.api.MessageBoxApi
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.PostListResponse
import com.zalbemex.ping.post.api.widget.PublishConfig
import com.zalbemex.ping.search.widget.search.SceneParam
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout
import com.r2.diablo.arch.componnent.axis.Axis
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.arch.library.base.util.ViewUtils
import com.r2.diablo.sdk.tracker.annotation.PageName

/**
 * Each message name listed in RegisterNotifications below has a matching branch in onNotify, so a
 * name added here needs an equal string there.
 */
@PageName("new_home_following")
@RegisterNotifications(
    "notify_account_state_changed",
    "notification_recommended_management_status_change",
    "mine_follow_status_change_result",
    "post_publish_result",
    "post_like_result_success",
    "post_like_result_fail",
    "comment_publish_result",
    "comment_delete_result"
)
class HomeFragmentFollow : BaseMvvmFragment<HomeFragmentFollowBinding, IndexFollowViewModel>() {

    /**
     * Created in createAdapter during initView, so before that every null-safe call on it does
     * nothing.
     */
    private var mAdapterCommunity: CommunityIndexListAdapter? = null
    /**
     * Added once as the adapter header in createAdapter, so headerLayoutCount includes it and data
     * indexes are shifted by it.
     */
    private val mLastVisitHeaderView: View by lazy {
        LastVisitHeaderView(this)
    }
    /**
     * Internal so other classes in this module can reach it; updateHeadView feeds it the recent
     * visitor list.
     */
    internal val mLastVisitAdapter: LastVisitAdapter by lazy {
        LastVisitAdapter()
    }

    /**
     * OR keeps every flag the base class sets and adds the 0x10 bit.
     */
    override fun getFeature(): Int {
        return super.getFeature() or 0x10
    }

    /**
     * Binds the inbox notify in both directions, so the red point view holds the notify and the
     * notify targets that view; the badge is then seeded from unreadCountTotal, converted to Int.
     */
    private fun initMessageBox() {
        val mesService: MessageBoxApi =
            Axis.getService(MessageBoxApi::class.java)
        mBinding.inMessage.ltRedPoint.setOnClickListener(MessageBoxClickListener(mesService))
        val notify: LazyMessageNotify<IActionMessage> = mesService.inboxNotify
        mBinding.inMessage.vRedPoint.setMessageNotify(notify)
        notify.setActionMessage(mBinding.inMessage.vRedPoint)
        mBinding.inMessage.vRedPoint.setTipsNum(mesService.unreadCountTotal.toInt(), true)
    }

    private fun initSearchView() {
        val sceneParam = SceneParam()
        sceneParam.sceneType = 2
        mBinding.searchView.init(sceneParam, SearchClickListener())
    }

    override fun onForeground() {
        super.onForeground()
        mBinding.apply {
            updateHomeTab(agListViewTemplateListView)
        }
    }

    private fun initBar() {
        // spaceView takes the status bar height, so the content below it starts under the status
        // bar.
        mStatusBarHeight = ViewUtils.getStatusBarHeight(context?.resources)
        mToolbarHeight = mBinding.tvBar.layoutParams.height
        mBinding.spaceView.layoutParams.height = mStatusBarHeight
    }

    private var mStatusBarHeight = 0
    private var mToolbarHeight = 0

    override fun initView() {
        super.initView()
        initMessageBox()
        initSearchView()
        initBar()
        showLoadingState()
        initRefreshView()
        // On retry the loading state is shown again and the first page is requested with the same
        // false argument as the initial load.
        mStateView = mBinding.agListViewTemplateLayoutState
        mStateView.setOnRetryListener(object : AGStateLayout.OnRetryListener {
            override fun onRetry() {
                showLoadingState()
                mViewModel.loadList(false)
            }
        })
        createAdapter()
        mBinding.apply {
            val listView = mBinding.agListViewTemplateListView
            listView.adapter = mAdapterCommunity
            (listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            listView.layoutManager = LinearLayoutManager(listView.context)
            listView.addItemDecoration(
                DividerItemDecoration(
                    com.norrirel.uikit.tool.ViewUtils.dpToPxInt(listView.context, 16f),
                    LinearLayoutManager.VERTICAL,
                    0
                )
            )
            // Every scroll callback recomputes the home tab flag, even when the first visible item
            // has not changed.
            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateHomeTab(recyclerView)
                }
            })
        }

        mBinding.apply {
            val postPublishView = mBinding.postPublishView
            val config = PublishConfig()
            config.source = 2
            postPublishView.init(config)
        }
        // The pair holds the post response and the visitor list, plus a success flag; when the
        // flag is false, only the refresh indicator is finished.
        mViewModel.liveData.observe(this,
            object : Observer<Pair<Pair<PostListResponse, List<ListResponse.UserInfoDTO>>, Boolean>> {
                override fun onChanged(t: Pair<Pair<PostListResponse, List<ListResponse.UserInfoDTO>>, Boolean>) {
                    if (t.second) {
                        val postList = t.first.first.data.postList
                        val userInfos = t.first.second
                        // The empty state is used only when both lists are empty. For example, 0
                        // posts and 3 visitors gives the content state: the header shows 3 users
                        // and llFollowEmpty is visible.
                        if (postList.isNullOrEmpty() && userInfos.isNullOrEmpty()) {
                            showEmptyState()
                        } else {
                            mStateView.showContentState()
                            updateHeadView(t.first.second)
                            mAdapterCommunity?.setList(t.first.first.data.postList)
                            if (postList.isNullOrEmpty()) {
                                mBinding.llFollowEmpty.visibility = View.VISIBLE
                            } else {
                                mBinding.llFollowEmpty.visibility = View.GONE
                            }
                        }
                        if (t.first.first.data.hasNextPage) {
                            loadMoreComplete()
                        } else {
                            loadMoreEnd()
                        }
                    }
                    // Runs whether or not the load succeeded, so the pull-to-refresh spinner
                    // always stops.
                    mBinding.layoutRefresh.showRefreshSuccessStatus()
                }
            }
        )
        // Status 2 means failure and adds no data; status 0 means more pages remain; any other
        // status ends loading more.
        mViewModel.listMoreLiveData.observe(this,
            object : Observer<Pair<List<FeedPostDetail>, LoadMoreStatus>> {
                override fun onChanged(t: Pair<List<FeedPostDetail>, LoadMoreStatus>) {
                    // state 2: failed, 0: more pages available
                    if (t.second.status != 2) {
                        mAdapterCommunity?.addData(t.first)
                        if (t.second.status == 0) {
                            loadMoreComplete()
                        } else {
                            loadMoreEnd()
                        }
                    } else {
                        loadMoreFail()
                    }
                }

            })
        // The first page is requested after the observers are registered.
        mViewModel.loadList(false)
        addSubscription(
            EventBus2.getDefault().toObservable(ScrollToTopAndRefreshEvent::class.java)
                .subscribe {
                    // The event acts only while this fragment is in the foreground: it jumps to
                    // the top and shows the refreshing state.
                    if (this.isForeground) {
                        mBinding.agListViewTemplateListView.scrollToPosition(0)
                        mBinding.layoutRefresh.showRefreshingStatus()
                    }
                }
        )

        // Receives a post id. Every item is cast to FeedPostDetail and scanned, the last match is
        // kept, and it is removed; if nothing matches, the list is left as it is.
        mViewModel.deleteData.observe(this, object : Observer<Long> {
            override fun onChanged(t: Long) {
                val data = mAdapterCommunity?.data
                if (data.isNullOrEmpty()) {
                    return
                }
                var deletedPost: FeedPostDetail? = null
                mAdapterCommunity?.data?.let { items ->
                    items.forEach {
                        val postInfo: FeedPostDetail = it as FeedPostDetail
                        if (postInfo.postInfo?.postId == t) {
                            deletedPost = postInfo
                        }

                    }
                    if (deletedPost != null)
                        mAdapterCommunity?.remove(deletedPost!!)
                }
            }

        })
    }

    /**
     * When recent visitors exist, the header replaces the none title and the follow buttons on
     * post items are turned off; when there are none, the title shows and the buttons are turned
     * back on.
     */
    private fun updateHeadView(list: List<ListResponse.UserInfoDTO>?) {
        if (!list.isNullOrEmpty()) {
            ltHeader.visible()
            tvNoneTitle.gone()
            mLastVisitAdapter.setList(list)
            mAdapterCommunity?.setFollowEnable(false)
        } else {
            tvNoneTitle.visible()
            ltHeader.gone()
            mAdapterCommunity?.setFollowEnable(true)
        }
    }

    /**
     * Child 0 is the first attached view, and its layout position counts the header. Position 5
     * therefore means the fifth post is at the top, and true is sent. An empty list has no child,
     * so nothing is sent.
     */
    private fun updateHomeTab(recyclerView: RecyclerView) {
        val view = recyclerView.getChildAt(0)
        if (view != null) {
            //得到第一个可见item的position
            val layoutPosition: Int = recyclerView.getChildLayoutPosition(view)
            if (layoutPosition >= 5) {
                val bundle = Bundle()
                bundle.putBoolean("result", true)
                sendNotification(
                    "refresh_home_tab",
                    bundle
                )
            } else {
                val bundle = Bundle()
                bundle.putBoolean("result", false)
                sendNotification(
                    "refresh_home_tab",
                    bundle
                )
            }
        }
    }


    /**
     * The refresh listener receives both the layout and this fragment.
     */
    private fun initRefreshView() {
        mBinding.layoutRefresh.apply {
            disableWhenHorizontalMove(true)
            setOnRefreshListener(RefreshListener(this, this@HomeFragmentFollow))
        }
    }

    /**
     * These are assigned outside this class; reading either one before assignment, for example in
     * updateHeadView or onNotify, throws UninitializedPropertyAccessException.
     */
    lateinit var tvNoneTitle: TextView
    lateinit var ltHeader: View

    /**
     * A null notification is ignored; each message name is checked on its own.
     */
    override fun onNotify(notification: GundamEvent?) {
        if (notification != null) {
            if ("notify_account_state_changed" == notification.messageName) {
                mBinding.agListViewTemplateListView.scrollToPosition(0)
                mBinding.layoutRefresh.showRefreshingStatus()
            }
            if ("notification_recommended_management_status_change" == notification.messageName) {
                // The boolean chooses which of two string resources the none title shows.
                val result = notification.bundleData.getBoolean("result")
                tvNoneTitle.setText(
                    if (result)
                        R.string.follow_last_visit_none_header_title
                    else
                        R.string.follow_last_visit_none_header_title_2
                )
            }
            if ("mine_follow_status_change_result" == notification.messageName) {
                // Every post by this user gets the new follow status. The adapter position adds
                // headerCount, so with one header, data index 3 refreshes position 4.
                val biubiuId = notification.bundleData.getLong("biubiu_id")
                val status = notification.bundleData.getInt("status")
                var headerCount = 0
                mAdapterCommunity?.apply {
                    headerCount = headerLayoutCount
                }
                mAdapterCommunity?.data?.forEachIndexed { index, item ->
                    val userDTO = (item as FeedPostDetail).userDTO
                    if (userDTO != null && userDTO.biubiuId == biubiuId) {
                        userDTO.followStatus = status
                        mAdapterCommunity?.notifyItemChanged(index + headerCount)
                    }
                }
            }
            if ("post_publish_result" == notification.messageName) {
                // The published post is cloned and inserted at the top of the data.
                val feedPostDetail =
                    notification.bundleData?.getParcelable<FeedPostDetail>("result")
                if (feedPostDetail != null) {
                    mAdapterCommunity?.addData(0, feedPostDetail.clone())
                }
            }
            if ("post_like_result_success" == notification.messageName ||
                "post_like_result_fail" == notification.messageName
            ) {
                // Both like outcomes go to the same PostApi handler, which reads the bundle.
                Axis.getService(PostApi::class.java)
                    .handlePraise(mAdapterCommunity, notification.bundleData)
            }
            if ("comment_publish_result" == notification.messageName ||
                "comment_delete_result" == notification.messageName
            ) {
                // A publish always counts 1. A delete counts 1 unless its type is 0, in which case
                // the count comes from the bundle.
                var commentNum = 1
                if ("comment_delete_result" == notification.messageName) {
                    val type = notification.bundleData.getInt("type")
                    if (type == 0) { // 主评论
                        commentNum = notification.bundleData.getInt("count")
                    }
                }
                // A missing post_id reads as 0; the boolean passed below is true for publish and
                // false for delete.
                val postId = notification.bundleData.getLong("post_id", 0L)
                Axis.getService(PostApi::class.java).updateCommentCount(
                    mAdapterCommunity,
                    postId,
                    "comment_publish_result" == notification.messageName,
                    commentNum
                )
            }
        }

    }

    private fun createAdapter() {
        // Load more runs even when the first page does not fill the screen, and it starts
        // automatically near the end, calling loadMoreList.
        mAdapterCommunity = FollowAdapter(CommunityIndexListAdapter.TYPE_FOLLOW)
        mAdapterCommunity?.apply {

            setOnItemClickListener(FollowItemClickListener)
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    mViewModel.loadMoreList()
                }
            })
        }
        //添加最近来访的header
        mAdapterCommunity?.addHeaderView(mLastVisitHeaderView)
    }

    /**
     * complete allows more loads, end marks that no pages remain, and fail shows the failure state
     * in the load-more footer.
     */
    private fun loadMoreComplete() {
        mAdapterCommunity?.loadMoreModule?.loadMoreComplete()
    }

    private fun loadMoreFail() {
        mAdapterCommunity?.loadMoreModule?.loadMoreFail()
    }

    private fun loadMoreEnd() {
        mAdapterCommunity?.loadMoreModule?.loadMoreEnd()
    }

    /**
     * Called only when both posts and recent visitors are empty.
     */
    private fun showEmptyState() {
        mStateView.showEmptyState("")
    }

}
