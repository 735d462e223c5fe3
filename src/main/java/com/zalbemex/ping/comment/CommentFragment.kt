/*
 * Shows a post's comments in a RecyclerView under a sort-tab header, loads pages through
 * CommentViewModel, and keeps the list in step with app-wide notifications. onCreate reads the
 * post, author and anchor ids from the arguments and hands them to the adapter. initView then
 * builds the list, observes the first-page and next-page LiveData, and requests the first page.
 * The header's selected tab decides sortType, which every load and pin call carries. onNotify
 * applies publish, delete, pin and praise events to the adapter; in most branches it drops events
 * whose post_id differs from mPostId.
 */
package com.zalbemex.ping.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import account.login.LoginHelper
import app.navigation.BundleValues
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.norrirel.uikit.widget.toast.NGToast
import com.norrirel.uikit.widget.viewpager.tablayout.segment.SegmentTabLayout
import com.zalbemex.ping.comment.databinding.FragmentCommentBinding
import com.zalbemex.ping.comment.pojo.PostCommentDetail
import com.zalbemex.ping.comment.pojo.ReplyInfo
import com.zalbemex.ping.comment.viewmodel.CommentViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.uikit.widget.stateview.ErrorView
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import ext.DensityUtil2
import ext.dpToPx
import divider.DividerDrawable
import com.norrirel.uikit.widget.viewpager.tablayout.segment.OnTabSelectListener
import app.ui.util.BundleBuilder2
import com.zalbemex.boom.R

/**
 * 用户评论列表
 *
 */
@RegisterNotifications(
    "comment_publish_result",
    "comment_delete_result",
    "set_top_comment",
    "comment_praise"
)
@TrackIgnore
class CommentFragment : BaseMvvmFragment<FragmentCommentBinding, CommentViewModel>() {

    /**
     * Becomes -1 when the argument is missing; initView only highlights a top comment when this is
     * above zero.
     */
    private val mTopCommentId by lazy(LazyThreadSafetyMode.NONE) {
        bundleArguments.getLong("comment_id", -1)
    }

    private var mPostId = 0L
    private var mAuthorId = 0L
    private var mAnchorId = 0L
    /**
     * Holds the total from the latest first-page result, which is sent out with
     * update_comment_count.
     */
    private var mCommentCount: Long = 0
    /**
     * Set in initRecyclerView; while it is still null, sortType reports 2.
     */
    private var mTabLayoutSegment: SegmentTabLayout? = null
    private var mPostDetailFragmentId = 0

    /**
     * Built lazily, so its first use in onCreate creates it, and fromType is read from the
     * arguments at that point.
     */
    private val mAdapter: CommentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CommentAdapter().apply {
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            // Auto load-more also fires when the first page does not fill the screen, and asks for
            // the next page using the current sort.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadNextData(
                    mPostId,
                    mTopCommentId,
                    sortType
                )
            }

            // adapter.data excludes the header, so position + headerLayoutCount gives the
            // RecyclerView row; for example, data index 0 with one header is row 1.
            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.data[position]
                if (entity !is PostCommentDetail) {
                    return@setOnItemClickListener
                }
                // Opening the reply page needs a login, but the click below is tracked either way.
                LoginHelper.runIfLoggedIn {
                    // 回复评论
                    goToPublishCommentFragment(entity, position + headerLayoutCount)
                }
                widgetClick("comment", entity.commentInfo, position + headerLayoutCount)
            }

            setOnItemLongClickListener { adapter, _, position ->
                val entity = adapter.data[position] as PostCommentDetail
                showBottomSheet(entity, position + headerLayoutCount)
                true
            }
            // Falls back to 0 when the type argument is absent.
            fromType = BundleValues.getIntOrZero(bundleArguments, "type")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing ids default to 0, and the post_id checks in onNotify also default to 0, so
        // events without a post_id match a post id of 0.
        mPostId = BundleValues.getLongParam(bundleArguments, "post_id", 0)
        mAuthorId = BundleValues.getLongParam(bundleArguments, "biubiu_id", 0)
        mAnchorId = BundleValues.getLongParam(bundleArguments, "anchor_id", 0)
        mPostDetailFragmentId =
            BundleValues.getIntParam(bundleArguments, "fragment_id", 0)
        mAdapter.setAuthorId(mAuthorId)
        mAdapter.setAnchorId(mAnchorId)
        mAdapter.setArguments(bundleArguments)
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        notification ?: return
        if ("comment_publish_result" == notification.messageName) {
            // 发评论或发回复
            val type = notification.bundleData.getInt("type")
            // Events for other posts are dropped before either type is handled.
            if (notification.bundleData.getLong("post_id", 0) != mPostId) {
                return
            }
            // Type 0 inserts a new top-level comment and switches to the content state; type 1
            // inserts a reply under comment_id, at a position that defaults to 0.
            when (type) {
                0 -> {
                    val comment: PostCommentDetail? =
                        notification.bundleData.getParcelable("result")
                    mAdapter.insertComment(comment)
                    showContentState()
                }
                1 -> {
                    val reply: ReplyInfo? = notification.bundleData.getParcelable("result")
                    val commentId = notification.bundleData.getLong("comment_id")
                    val position = notification.bundleData.getInt("position", 0)
                    mAdapter.insertReply(commentId, reply, position)
                }
            }
        } else if ("comment_delete_result" == notification.messageName) {
            val type = notification.bundleData.getInt("type")
            val position = notification.bundleData.getInt("position", 0)
            val postId = notification.bundleData.getLong("post_id", 0)
            when (type) {
                0 -> {
                    if (postId == mPostId) {
                        val commentId = notification.bundleData.getLong("comment_id")
                        mAdapter.deleteComment(commentId, position)
                    }
                    // 删除后，评论为空
                    if (mAdapter.data.size == 0) {
                        showEmptyState(context?.getString(R.string.comment_empty_text))
                    }
                }

                1 -> {
                    // 删除回复
                    if (postId == mPostId) {
                        val replyId = notification.bundleData.getLong("reply_id")
                        val commentId = notification.bundleData.getLong("comment_id")
                        mAdapter.deleteReply(
                            replyId, commentId, position
                        )
                    }
                }
            }
        } else if ("set_top_comment" == notification.messageName) {
            val postId = notification.bundleData.getLong("post_id", 0)
            if (postId != mPostId) return
            val commentId = notification.bundleData.getLong("comment_id", 0)
            val position = notification.bundleData.getInt("position", 0)
            // Type 1 pins comment_id at position and type 0 unpins it; both pass the current
            // sortType, and any other type is ignored.
            val type = notification.bundleData.getInt("type", 0)

            when (type) {
                1 -> mAdapter.setTopComment(
                    commentId, position, sortType
                )
                0 -> mAdapter.cancelTopComment(
                    commentId, sortType
                )
            }

        } else if ("comment_praise" == notification.messageName) {
            val postId = notification.bundleData.getLong("post_id", 0)
            if (postId != mPostId) {
                return
            }
            val commentId = notification.bundleData.getLong("comment_id", 0)
            val position = notification.bundleData.getInt("position", 0)
            // Neither key has a default, so a missing key reaches notifyPraise as 0.
            val type = notification.bundleData.getInt("attitude_type")
            val actionType = notification.bundleData.getInt("action_type")
            mAdapter.notifyPraise(commentId, position, type, actionType)
        }
    }

    /**
     * Tab 0 gives 1, and any other tab or a missing tab layout gives 2. Because initRecyclerView
     * selects tab 0, the first load uses 1.
     */
    private val sortType: Int
        get() = if (mTabLayoutSegment != null && mTabLayoutSegment!!.currentTab == 0) {
            1
        } else 2

    override fun getFeature(): Int {
        // Adds the 0x10 flag to whatever features the base fragment reports.
        return super.getFeature() or 0x10
    }

    override fun initStateView() {
        super.initStateView()
        // Pushes the state view down by 60dp, converted to pixels.
        val weight = 60f.dpToPx()
        mStateView?.setStateViewTopMargin(weight)
    }

    override fun initView() {
        super.initView()
        // Observers are registered before loadData is called at the end, and the adapter is given
        // to the view model before loading starts.
        showLoadingState()
        initRecyclerView()
        initRetryListener()
        mViewModel.setFromPanel(BundleValues.getIntOrZero(bundleArguments, "type"))
        mViewModel.setAdapter(mAdapter)
        val mLiveData = mViewModel.mLiveData
        mLiveData.observe(this) { data ->
            mCommentCount = data.first.totalCommentCount
            FrameworkFacade.getInstance().environment.sendNotification(
                "update_comment_count", BundleBuilder2().apply {
                    putLong("post_id", mPostId)
                    putLong("comment_num", mCommentCount)
                }.build()
            )
            if (data.first.list.isNullOrEmpty()) {
                showEmptyState(context?.getString(R.string.comment_empty_text))
            } else {
                showContentState()
                // 从置顶评论进入时，高亮置顶评论
                if (BundleValues.getStringParam(bundleArguments, "from") == "topComment"
                    && mTopCommentId > 0
                ) {
                    // A status of 0 means the pinned comment exists, and it is highlighted only if
                    // it is the first item; a status of 1 shows the deleted toast, and other
                    // values show nothing.
                    if (data.first.topCommentDeletedStatus == 0L) {
                        val commentInfo = data.first.list[0].commentInfo
                        if (commentInfo != null && commentInfo.id == mTopCommentId) {
                            mAdapter.isTopCommentHighLight = true
                            mAdapter.notifyItemChanged(0)
                        } else {
                            NGToast.makeDefaultToast(
                                context,
                                getString(R.string.comment_tip_read_new_top_comment)
                            ).show()
                        }
                    } else if (data.first.topCommentDeletedStatus == 1L) {
                        NGToast.makeDefaultToast(
                            context,
                            getString(R.string.comment_tip_comment_deleted)
                        ).show()
                    }
                }
                // A first-page result replaces the whole list, which is how a tab switch clears
                // the old ordering.
                mAdapter.setList(data.first.list)
                if (data.second == 0) {
                    loadMoreComplete()
                } else {
                    loadMoreEnd()
                }
            }
            // Sent after every first-page result, including an empty one.
            FrameworkFacade.getInstance().environment
                .sendNotification("notification_play_guide_animation", Bundle.EMPTY)
        }
        val mLiveMoreData = mViewModel.mLiveMoreData
        mLiveMoreData.observe(this) { data ->
            when (data.second) {
                0 -> {
                    mAdapter.addData(data.first.list)
                    loadMoreComplete()
                }
                1 -> {
                    mAdapter.addData(data.first.list)
                    loadMoreEnd()
                }
                else -> {
                    loadMoreFair()
                }
            }
        }
        mViewModel.loadData(mPostId, mTopCommentId, sortType)
        // Sent once, after the first load has been requested.
        FrameworkFacade.getInstance().environment.sendNotification("update_scroll_child")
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
     * 初始化空列表重试监听
     */
    private fun initRetryListener() {
        // Both the empty template's retry and a tap on the error view's container reload the first
        // page with the current sort.
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.loadData(mPostId, mTopCommentId, sortType)
        }
        (mStateView.getStateView(1) as ErrorView)
            .findViewById<RelativeLayout>(R.id.state_view_container)?.setOnClickListener {
                showLoadingState()
                mViewModel.loadData(mPostId, mTopCommentId, sortType)
            }
    }

    /**
     * 初始化数据列表
     */
    private fun initRecyclerView() {
        val animator = mBinding.recyclerView.itemAnimator as SimpleItemAnimator
        // Without change animations, in-place updates such as notifyItemChanged redraw the row
        // without a cross-fade.
        animator.supportsChangeAnimations = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // 添加顶部排序
        val headView = LayoutInflater.from(context)
            .inflate(R.layout.layout_comment_header, null)
        val mTabLayoutSegment = headView.findViewById<SegmentTabLayout>(R.id.tab_layout_segment)
        // The local variable shadows the field, so the field is assigned explicitly to let
        // sortType read the tab.
        this.mTabLayoutSegment = mTabLayoutSegment
        mTabLayoutSegment?.setTabData(context?.resources?.getStringArray(R.array.comment_sort_tab))
        this.mTabLayoutSegment?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Read after the tab has changed, so position 0 gives 1 and any other position
                // gives 2. The list is not cleared here; the new first page replaces it through
                // setList.
                val sortType = sortType
                mAdapter.setSortType(sortType)
                mViewModel.loadData(mPostId, mTopCommentId, sortType)
            }

            override fun onTabReselect(position: Int) {}
        })

        // Selects the first tab, so sortType starts at 1.
        this.mTabLayoutSegment?.currentTab = 0

        // The divider is 0.5dp thick and is inset 58dp on the left and 16dp on the right.
        val divider = DividerDrawable(
            mBinding.recyclerView.context.resources.getColor(R.color.color_splitter_line),
            DensityUtil2.dpToPx(mBinding.recyclerView.context, 0.5f)
        )
        divider.setPadding(
            DensityUtil2.dpToPx(mBinding.recyclerView.context, 58f),
            0,
            DensityUtil2.dpToPx(mBinding.recyclerView.context, 16f),
            0
        )
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(divider, 2, 0)
        )
        // The header sits at adapter index 0, which is why the click handlers add
        // headerLayoutCount to the data position.
        mAdapter.addHeaderView(headView, 0)

        mBinding.recyclerView.adapter = mAdapter
    }
}
