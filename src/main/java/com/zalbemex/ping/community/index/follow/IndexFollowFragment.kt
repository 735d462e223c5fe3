/*
 * Shows a feed of posts from followed users, topped by a horizontal strip of recent visitors, with
 * pull-to-refresh and paged loading. initView wires the refresh layout, state view, adapter and
 * list, then observes three view-model streams: the first page (posts plus visitors), each further
 * page, and deleted post ids. Only after that does it request the first page. The lateinit header
 * views ltHeader and tvNoneTitle are set only when the lazy header is first built, which
 * createAdapter triggers. onNotify patches likes, comment and share counts, follow status and new
 * posts in the adapter's list in place.
 */
package com.zalbemex.ping.community.index.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import account.login.LoginHelper
import app.navigation.PageNavigator
import app.network.NetworkHelper
import com.zalbemex.boom.R
import com.zalbemex.ping.community.databinding.FragmentIndexFollowBinding
import com.zalbemex.ping.community.index.base.adapter.CommunityIndexListAdapter
import com.zalbemex.ping.community.index.follow.viewmodel.IndexFollowViewModel
import com.zalbemex.ping.community.index.model.pojo.ping_community.user.follow.lastVisit.ListResponse
import eventbus.EventBus2
import ext.hide
import ext.show
import feed.placeholder.PlaceholderItem
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.widget.PublishConfig
import service.ServiceLocator
import com.zalbemex.ping.setting.api.SettingApi
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.r2.diablo.arch.component.networkbase.core.NetworkState
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.PageName

/**
 * Each of the nine names listed here has a branch in onNotify.
 */
@RegisterNotifications(
    "notify_account_state_changed",
    "notification_recommended_management_status_change",
    "mine_follow_status_change_result",
    "post_publish_result",
    "post_like_result_success",
    "post_share_success",
    "post_like_result_fail",
    "comment_publish_result",
    "comment_delete_result"
)
@PageName("new_home_following")
class IndexFollowFragment : BaseMvvmFragment<FragmentIndexFollowBinding, IndexFollowViewModel>() {

    /**
     * Built in createAdapter; several onNotify branches dereference it with !!, so they rely on
     * initView having run.
     */
    private var mAdapterCommunity: CommunityIndexListAdapter? = null

    private val mLastVisitAdapter by lazy(LazyThreadSafetyMode.NONE) { LastVisitAdapter() }

    private lateinit var tvNoneTitle: TextView //最近访客

    private lateinit var ltHeader: View

    /**
     * Inflated with no parent the first time it is read. It also sets ltHeader and tvNoneTitle as
     * a side effect. The empty-state title is chosen from the settings' recommendation-management
     * state, the same choice the matching notification repeats later.
     */
    private val mLastVisitHeaderView: View by lazy(LazyThreadSafetyMode.NONE) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_index_follow_header, null)
        ltHeader = view.findViewById(R.id.ltHeader)
        tvNoneTitle = view.findViewById(R.id.tvNoneTitle)
        val isSuccess =
            ServiceLocator.get(SettingApi::class.java).getRecommendationManagementState()
        tvNoneTitle.setText(
            if (isSuccess) {
                R.string.follow_last_visit_none_header_title
            } else {
                R.string.follow_last_visit_none_header_title_2
            }
        )

        val recyclerView = view.findViewById<RecyclerView>(R.id.lvVisitor)
        val tvAll = view.findViewById<View>(R.id.tvAll)
        recyclerView.adapter = mLastVisitAdapter
        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(LastVisitItemDecoration(this))

        // Opens the relation list for the signed-in user; the nickname may be null when no user
        // info is cached.
        fun openRelationList() {
            val bundle = Bundle()
            bundle.putLong("uid", LoginHelper.getUserId())
            bundle.putString("nick_name", LoginHelper.getUserInfo()?.nickName)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.relation.RelationListFragment", bundle)
        }

        tvAll.setOnClickListener {
            // A signed-in user goes straight to the list; otherwise the same action is handed to
            // runIfLoggedIn.
            if (LoginHelper.isLoggedIn()) {
                openRelationList()
            } else {
                LoginHelper.runIfLoggedIn(Runnable {
                    openRelationList()
                })
            }
        }
        // Binds exposure tracking to the "all" link with fixed attribute values.
        MetaLogManager.getInstance().bindTrackExpose(tvAll, "following").put("spmd", "account").put("position", "unnecessary").put("ac_item", "unnecessary").put("ac_type","more").put("status", "unnecessary")
        view
    }

    /**
     * Creates the follow-type list adapter, turns on paging through the view model, and adds the
     * visitor header as its first row, which forces the lazy header to build.
     */
    private fun createAdapter() {
        mAdapterCommunity = object : CommunityIndexListAdapter(CommunityIndexListAdapter.followType) {

            override fun getFragmentId(): Int {
                // The list view's hash code serves as the id the adapter reports.
                return mBinding.agListViewTemplateListView.hashCode()
            }

            override fun onAction(
                postSceneType: Int,
                actionType: String,
                actionValue: String,
                data: FeedPostDetail
            ) {

            }

        }

        mAdapterCommunity?.setOnItemClickListener { _, _, _ ->

        }

        mAdapterCommunity?.loadMoreModule?.apply {
            isEnableLoadMore = true
            // Lets load-more fire even when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = true
            setOnLoadMoreListener {
                mViewModel.loadMoreList()
            }
        }

        mAdapterCommunity?.addHeaderView(mLastVisitHeaderView)
    }

    private fun initRefreshView() {
        mBinding.layoutRefresh.apply {
            setRefreshEnabled(true)
            setOnRefreshListener(object : AGRefreshLayout.RefreshListener {
                // Refresh is refused while the state view reports state 1 or 3; any other state
                // allows it.
                override fun canDoRefresh(): Boolean {
                    return mStateView.getViewState() != 1 && mStateView.getViewState() != 3
                }

                override fun onRefreshBegin() {
                    // With no network the refresh is ended as failed at once and the view model is
                    // not asked.
                    if (NetworkHelper.getNetworkState(context) == NetworkState.UNAVAILABLE) {
                        mBinding.layoutRefresh.showRefreshFailureStatus(null)
                        return
                    }
                    // A pull uses loadList(true); the first load and retry use loadList(false).
                    mViewModel.loadList(true)
                }

                override fun onRefreshFailed(errorMessage: String) {

                }

                override fun onRefreshComplete() {

                }

                override fun onRefreshSuccess() {

                }
            })
        }
    }

    /**
     * With visitors, the strip is filled and the feed's follow buttons are disabled. With null or
     * none, the "no visitors" title shows and follow is enabled. For example, 3 visitors show the
     * strip and disable follow.
     */
    private fun updateHeadView(userInfoList: MutableList<ListResponse.UserInfoDTO>?) {
        if (!userInfoList.isNullOrEmpty()) {
            ltHeader.show()
            tvNoneTitle.hide()
            mLastVisitAdapter.setList(userInfoList)
            mAdapterCommunity?.setFollowEnable(false)
        } else {
            tvNoneTitle.show()
            ltHeader.hide()
            mAdapterCommunity?.setFollowEnable(true)
        }
    }

    /**
     * The header occupies layout position 0, so a top row at position 5 or more means the fifth
     * post or later is at the top. The result is sent as true or false on every scroll and on
     * foreground. Nothing is sent while the list has no children.
     */
    private fun updateHomeTab(recyclerView: RecyclerView) {
        val childFirst = recyclerView.getChildAt(0)
        if (childFirst != null) {
            val position = recyclerView.getChildLayoutPosition(childFirst)
            if (position >= 5) {
                val bundle1 = Bundle()
                bundle1.putBoolean("result", true)
                sendNotification("refresh_home_tab", bundle1)
            } else {
                val bundle1 = Bundle()
                bundle1.putBoolean("result", false)
                sendNotification("refresh_home_tab", bundle1)
            }
        }
    }

    override fun initView() {
        super.initView()
        showLoadingState()
        initRefreshView()
        mStateView = mBinding.agListViewTemplateLayoutState
        // Retry shows the loading state again and reloads the first page.
        mStateView.setOnRetryListener {
            showLoadingState()
            mViewModel.loadList(false)
        }
        createAdapter()
        mBinding.agListViewTemplateListView.apply {//RecyclerView优化
            this.adapter = mAdapterCommunity
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            this.layoutManager = LinearLayoutManager(context)
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateHomeTab(recyclerView)
                }
            })
        }
        mBinding.postPublishView.publish(PublishConfig().apply {
            source = 2
        })
        // pair.second is the success flag; pair.first pairs the post page with the visitor list.
        mViewModel.liveData.observe(this) { pair ->
            if (pair.second) {
                val data: MutableList<FeedPostDetail>? = pair.first.first.data.postList
                val visitors: MutableList<ListResponse.UserInfoDTO>? = pair.first.second
                // The empty state is shown only when both lists are empty. For example, 0 posts
                // and 2 visitors still show content: the header strip plus llFollowEmpty.
                if (data.isNullOrEmpty() && visitors.isNullOrEmpty()) {
                    showEmptyState()
                } else {
                    mStateView.showContentState()
                    updateHeadView(visitors)
                    mAdapterCommunity?.setList(data)
                    if (data.isNullOrEmpty()) {
                        mBinding.llFollowEmpty.visibility = View.VISIBLE
                    } else {
                        mBinding.llFollowEmpty.visibility = View.GONE
                    }
                }
                // hasNextPage decides whether paging stays open or is marked finished.
                if (pair.first.first.data.hasNextPage) {
                    loadMoreComplete()
                } else {
                    loadMoreEnd()
                }
                mBinding.layoutRefresh.showRefreshSuccessStatus()
            } else {
                // The error state itself comes from the view model's error channel.
                loadMoreFail()
                mBinding.layoutRefresh.showRefreshFailureStatus(null)
            }
        }
        mViewModel.listMoreLiveData.observe(this) { pairData ->
            // status 2 means the request failed, 0 means more pages follow
            if (pairData.second.status != 2) {
                // Each page is appended. Any status other than 0 or 2 ends paging after the
                // append.
                mAdapterCommunity?.addData(pairData.first)
                if (pairData.second.status == 0) {
                    loadMoreComplete()
                } else {
                    loadMoreEnd()
                }
            } else {
                loadMoreFail()
            }
        }
        // The first page is requested only after all observers above are attached.
        mViewModel.loadList(false)

        // On this event the list jumps to the top and shows the refreshing status, but only while
        // the page is in the foreground. The subscription is registered through addSubscription.
        addSubscription(EventBus2.getDefault().toObservable<PlaceholderItem>(PlaceholderItem::class.java)
            .subscribe {
                if (isForeground) {
                    mBinding.agListViewTemplateListView.scrollToPosition(0)
                    mBinding.layoutRefresh.showRefreshingStatus()
                }
            })

        // The whole list is scanned and the last post matching the id is removed. No match leaves
        // the list unchanged.
        mViewModel.deleteData.observe(this) { postId: Long? ->
            mAdapterCommunity?.apply {
                if (!data.isNullOrEmpty()) {
                    var removePost: FeedPostDetail? = null
                    for (data in data) {
                        if ((data as FeedPostDetail).postInfo?.postId == postId) {
                            removePost = data
                        }
                    }
                    removePost?.apply { remove(this) }
                }
            }
        }
    }

    override fun getFeature(): Int {
        // Adds flag 0x10 to the features the base fragment reports.
        return super.getFeature() or 0x10
    }

    override fun onForeground() {
        super.onForeground()
        updateHomeTab(mBinding.agListViewTemplateListView)
    }

    override fun onNotify(n: GundamEvent?) {
        n ?: return
        // A null event or a null message name is ignored.
        when (n.messageName ?: return) {
            "post_like_result_success", "post_like_result_fail" -> {
                ServiceLocator.get(PostApi::class.java).handlePraise(mAdapterCommunity!!, n.bundleData)
            }

            "notification_recommended_management_status_change" -> {
                val isSuccess = n.bundleData.getBoolean("result")
                tvNoneTitle.setText(
                    if (isSuccess) {
                        R.string.follow_last_visit_none_header_title
                    } else {
                        R.string.follow_last_visit_none_header_title_2
                    }
                )
            }

            "notify_account_state_changed" -> {
                mBinding.agListViewTemplateListView.scrollToPosition(0)
                mBinding.layoutRefresh.showRefreshingStatus()
            }

            "comment_publish_result", "comment_delete_result" -> {
                // A delete with type 0 uses the bundled count and any other type counts 1; a
                // publish counts 1. For example, a type-0 delete with count 4 passes 4 with the
                // publish flag false.
                val delCount =
                    if (n.messageName == "comment_delete_result") {
                        if (n.bundleData.getInt("type") == 0) {
                            n.bundleData.getInt("count")
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                ServiceLocator.get(PostApi::class.java).updateCommentCount(mAdapterCommunity!!,
                    n.bundleData.getLong("post_id", 0L),
                    n.messageName == "comment_publish_result",
                    delCount)
            }

            "mine_follow_status_change_result" -> {
                // Every post by the user whose biubiu_id matches gets the new follow status. Data
                // indexes are shifted by the header count to reach adapter positions, so with one
                // header, data index 2 refreshes row 3.
                val mUserId = n.bundleData.getLong("biubiu_id")
                val status = n.bundleData.getInt("status")
                val count = mAdapterCommunity?.headerLayoutCount ?: 0
                if (mAdapterCommunity?.data != null) {
                    for ((index, data) in mAdapterCommunity!!.data.withIndex()) {
                        data as FeedPostDetail
                        if (data.userDTO != null && data.userDTO!!.biubiuId == mUserId) {
                            data.userDTO?.followStatus = status
                            mAdapterCommunity?.notifyItemChanged(index + count)
                        }
                    }
                }
            }

            "post_publish_result" -> {
                val postDetail: FeedPostDetail? = n.bundleData?.getParcelable("result")
                if (postDetail != null) {
                    // A clone of the published post is inserted at data index 0, just below the
                    // header.
                    mAdapterCommunity?.addData(0, postDetail.clone())
                }
            }

            "post_share_success" -> {
                ServiceLocator.get(PostApi::class.java).updateShareCount(mAdapterCommunity!!, n.bundleData)
            }
        }
    }

    override fun onPageBackground() {
        super.onPageBackground()
        // Forwards page visibility to the list view; onPageForeground does the reverse.
        mBinding.agListViewTemplateListView.onViewBackground()
    }

    override fun onPageForeground() {
        super.onPageForeground()
        mBinding.agListViewTemplateListView.onViewForeground()
    }

    /**
     * These three wrappers end a load-more round as more-to-come, finished or failed; they do
     * nothing before the adapter exists.
     */
    private fun loadMoreComplete() {
        mAdapterCommunity?.loadMoreModule?.loadMoreComplete()
    }

    private fun loadMoreEnd() {
        mAdapterCommunity?.loadMoreModule?.loadMoreEnd()
    }

    private fun loadMoreFail() {
        mAdapterCommunity?.loadMoreModule?.loadMoreFail()
    }

    private fun showEmptyState() {
        // Shows the empty state with an empty message.
        mStateView.showEmptyState("")
    }
}
