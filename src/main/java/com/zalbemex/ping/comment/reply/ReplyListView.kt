/*
 * Shows one comment and its replies as an overlay page: initView adds this view to a container,
 * reads ids from the argument bundle and asks ReplyListViewModel to load the first page. The view
 * model reports back through bindData and bindMore, whose status number decides whether paging
 * continues, ends or fails. Like and dislike taps change the header comment's counts locally and
 * then send the change through CommentLikeModel; PraiseCallback broadcasts "comment_praise" once
 * that request returns a result. While attached, the view listens for publish and delete results
 * and updates the list and reply counter in place. finishPage plays the exit animation and then
 * detaches the page.
 */
package com.zalbemex.ping.comment.reply

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder
import callback.ResultCallback
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.norrirel.uikit.widget.switchlayout.AnimInfo
import com.norrirel.uikit.widget.toast.NGToast
import com.google.android.material.appbar.AppBarLayout
import com.kennyc.view.MultiStateView
import com.zalbemex.ping.comment.CommentTracker
import com.zalbemex.boom.R
import com.zalbemex.ping.comment.bottomsheet.CommentBottomDlgHelper
import com.zalbemex.ping.comment.bottomsheet.model.pojo.CommentReplyInfo
import com.zalbemex.ping.comment.databinding.FragmentReplyListBinding
import com.zalbemex.ping.comment.model.CommentLikeModel
import com.zalbemex.ping.comment.pojo.CommentInfo
import com.zalbemex.ping.comment.pojo.CommentLikeInfo
import com.zalbemex.ping.comment.pojo.ReplyInfo
import com.zalbemex.ping.comment.reply.viewmodel.ReplyListViewModel
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.zalbemex.ping.uikit.textview.ExpandableTextView
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.zalbemex.ping.comment.reply.IReplyListView
import divider.DividerDrawable
import ext.AnimInfoHelper
import ext.ScreenUtil
import ext.dpToPx
import app.image.ImageResizeUtils
import comment2.CommentImageLoader
import account.login.LoginHelper
import app.navigation.BundleValues
import app.navigation.PageNavigator
import service.ServiceLocator
import toolbar.ToolbarActionListener
import app.util.CountFormatter
import app.util.TimeFormatter

class ReplyListView constructor(context: Context) : FrameLayout(context), IReplyListView, INotify {
    /**
     * Inflated in init with attachToRoot true, so this FrameLayout is the parent of the inflated
     * layout.
     */
    private lateinit var mBinding: FragmentReplyListBinding
    /**
     * Besides holding the list, this acts as a once-only flag: initView checks isInitialized so
     * the adapter, divider, app bar and refresh listeners are set up only on the first call.
     */
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Seeded from the comment's replyCount in bindCommentData, then raised or lowered by onNotify;
     * the decrement stops at zero.
     */
    private var mReplyCount: Long = 0
    private var mPostId: Long = 0
    private var mCommentId: Long = 0
    /**
     * Nonzero means the page opened at a specific reply: load-more ends at once, bindData scrolls
     * to that reply, and a pull-to-refresh resets it to 0.
     */
    private var mAnchorId: Long = 0
    /**
     * Read from the "biubiu_id" argument; updatePraise compares it with the logged-in user id, and
     * it is forwarded to the adapter and the comment input.
     */
    private var mAuthorId: Long = 0
    private var mPosition = 0
    private var mFragmentId = 0
    private var mShowCommentInput = false
    /**
     * Commenter's name from the last bound comment, used as the default nick name when the input
     * is opened for the comment itself.
     */
    private var mReplyName: String = ""
    private var mAdapter: ReplyListAdapter? = null
    private lateinit var mViewModel: ReplyListViewModel
    /**
     * Argument bundle kept from initView; later read for "nick_name", "user_info" and
     * "log_bundle". It stays null until initView runs.
     */
    private var mBundle: Bundle? = null
    private var mCommentInfo: CommentInfo? = null
    /**
     * Written by the app bar offset listener and true only when the offset is 0; canDoRefresh
     * requires it.
     */
    private var mCanRefresh: Boolean = false
    private var mDividerItemDecoration: DividerItemDecoration? = null
    /**
     * Created in initView around the recycler view and used by bindData to scroll to the anchor
     * reply.
     */
    private var mScrollHolder: ScrollHolder? = null

    init {
        mBinding = FragmentReplyListBinding.inflate(LayoutInflater.from(context), this, true)
        // The view model is given this view and calls back into bindData, bindMore and the state
        // methods.
        mViewModel = ReplyListViewModel(this)
        initToolbar()
        // Setting a listener makes the overlay clickable, so taps on empty areas are consumed here
        // and do not reach views beneath it.
        setOnClickListener {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These registrations are removed in onDestroy, which runs when the view leaves the window
        // and at the end of the finishPage exit animation.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("comment_publish_result", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("comment_delete_result", this)
    }

    override fun onDetachedFromWindow() {
        // onDestroy only unregisters notifications. After finishPage it runs twice: once at the
        // end of the animation and again when removeAllViews detaches this view.
        onDestroy()
        super.onDetachedFromWindow()
    }

    /**
     * Fills the header card from the comment, passes its author id and counts to the adapter and
     * wires all header click handlers. bindData calls it on every successful first-page load, so
     * the handlers and counters are replaced each time.
     */
    private fun bindCommentData(commentInfo: CommentInfo) {
        mCommentInfo = commentInfo
        val ivHeadIcon = mBinding.inComment.ivHeadIcon
        val ivComment = mBinding.inComment.ivComment
        // Falls back to an empty name, which goToPublishCommentFragment then replaces with the
        // "nick_name" argument.
        mReplyName = commentInfo.userDTO?.name ?: ""
        mAdapter?.setCommentAuthorId(commentInfo.biubiuId)
        mAdapter?.setCommentLikeNum(commentInfo.likeCount)
        mAdapter?.setCommentReplyNum(commentInfo.replyCount)
        // Avatar, name and profile links are set only when userDTO is present; otherwise those
        // views keep whatever they showed before.
        commentInfo.userDTO?.let { user ->
            ImageUtil.loadImage(user.avatarUrl, ivHeadIcon, R.color.color_comment_image_bg)
            mBinding.inComment.tvName.text = user.name
            mBinding.inComment.tvName.visibility = VISIBLE
            ivHeadIcon.visibility = VISIBLE
            ivHeadIcon.setOnClickListener {
                jumpMineDetail(user.biubiuId)
                widgetClick("comment_user_info", commentInfo)
            }
            mBinding.inComment.llName.setOnClickListener {
                jumpMineDetail(user.biubiuId)
                widgetClick("comment_user_info", commentInfo)
            }
            mBinding.inComment.tvPublishTime.setOnClickListener {
                jumpMineDetail(user.biubiuId)
                widgetClick("comment_user_info", commentInfo)
            }
        }

        // Time and IP area are joined by two spaces; with no extInfoDTO or ipArea the text ends in
        // those two spaces.
        mBinding.inComment.tvPublishTime.text = TimeFormatter.format("yyyy-MM-dd HH:mm", commentInfo.createTime) + "  " + (commentInfo.extInfoDTO?.ipArea
                ?: "")
        mBinding.inComment.tvAuthor.visibility = if (commentInfo.isPostAuthor) VISIBLE else GONE
        // Type 0 only draws the current like and dislike state; it changes no counts and sends no
        // request.
        updatePraise(commentInfo, 0)
        // Only the first image is shown in the card, but a tap passes the whole list to the
        // gallery.
        if (commentInfo.imageUrlList.size > 0) {
            val imageInfo = commentInfo.imageUrlList[0]
            if (imageInfo != null) {
                // If either stored dimension is 0, paresExtInfo is called on the image before its
                // width and height are read for bindImage.
                if (imageInfo.height == 0 || imageInfo.width == 0) {
                    imageInfo.paresExtInfo()
                }
                val imageCropType = CommentImageLoader.bindImage(ivComment, imageInfo.url, imageInfo.width, imageInfo.height)
                mBinding.inComment.tvLongImage.visibility = if (imageCropType.cropType == 48) VISIBLE else GONE
                mBinding.inComment.cvImage.visibility = VISIBLE
                ivComment.visibility = VISIBLE
                ivComment.setOnClickListener { v: View? -> goToGalleryFragment(commentInfo.imageUrlList, ivComment) }
            }
        } else {
            mBinding.inComment.cvImage.visibility = GONE
            ivComment.visibility = GONE
        }
        mBinding.inComment.llLike.setOnClickListener {
            // The tap goes through LoginHelper.runIfLoggedIn. Tracking runs after updatePraise, so
            // the status it reports is read from the already updated comment.
            LoginHelper.runIfLoggedIn {
                updatePraise(commentInfo, 1)
                widgetLikeClick("comment_like", commentInfo)
            }
        }
        mBinding.inComment.llNotLike.setOnClickListener {
            LoginHelper.runIfLoggedIn {
                updatePraise(commentInfo, 2)
                widgetDisLikeClick("comment_dislike", commentInfo)
            }
        }
        val expandableView: ExpandableTextView = mBinding.inComment.expandableView
        if (TextUtils.isEmpty(commentInfo.content)) {
            expandableView.visibility = GONE
        } else {
            expandableView.visibility = VISIBLE
            val topState = commentInfo.isTop
            expandableView.setTopSpan(topState)
            // A pinned comment gets the top label prefixed to its text. The width passed is the
            // screen width minus 74dp: on a 1080px screen at density 3 that is 1080 - 222 = 858px.
            expandableView.bindCardData(
                    (if (topState) context.getString(R.string.comment_bottom_sheet_top) else "") + commentInfo.content,
                    null,
                    ScreenUtil.getScreenSize(context).x - ScreenUtil.dpToPx(context, 74f),
                    null)
            expandableView.setOnClickListener {
                goToPublishCommentFragment()
                widgetClick("comment", commentInfo)
            }
        }
        mBinding.inComment.tvPraise.visibility = if (commentInfo.isAuthorLike) VISIBLE else GONE
        // A negative reply count hides the counter; zero still shows it.
        if (commentInfo.replyCount >= 0) {
            mBinding.tvReplyCount.let { it.text = context.getString(R.string.reply_user_text, commentInfo.replyCount.toString()) ?: "" }
            mBinding.tvReplyCount.visibility = VISIBLE
        } else {
            mBinding.tvReplyCount.visibility = GONE
        }
        // tvReplayUser shows the commenter's name in the reply_user_text format, or an empty name
        // when userDTO is null.
        mBinding.tvReplayUser.let { it.text = context?.getString(R.string.reply_user_text, commentInfo.userDTO?.name ?: "") ?: "" }
        mBinding.inComment.llMore.setOnClickListener {
            showBottomSheet(commentInfo, mPosition)
            widgetClick("comment_more", commentInfo)
        }
        mBinding.inComment.llContainer.setOnClickListener { v: View? -> goToPublishCommentFragment() }
        // Each bind resets the local counter to the server value, dropping any changes onNotify
        // made before a refresh.
        mReplyCount = commentInfo.replyCount.toLong()
        // Exposure tracking is bound to the header container under the comment's "spmc" stat
        // value.
        val childView = MetaLogManager.getInstance().bindTrackExpose(mBinding.inComment.llContainer, commentInfo.statInfo["spmc"] as String?)
        CommentTracker.trackComment(childView, "comment", commentInfo)
    }

    /**
     * Builds the reply adapter, passes it the page position, author id and fragment id, and wires
     * paging and item clicks; initView calls it only once.
     */
    private fun createAdapter() {
        val adapter = ReplyListAdapter()
        mAdapter = adapter
        adapter.setPosition(mPosition)
        adapter.setAuthorId(mAuthorId)
        adapter.setFragmentId(mFragmentId)
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // When opened at an anchor reply, paging stops at the loaded list; otherwise the view
            // model fetches the next page and answers through bindMore.
            if (mAnchorId > 0) {
                loadMoreEnd()
            } else {
                mViewModel.loadNextPage(mPostId, mCommentId)
            }
        }
        // Each list item is treated as a ReplyInfo. Returning true consumes the long press, so the
        // item click does not also fire.
        adapter.setOnItemLongClickListener { _, _, position: Int ->
            adapter.showBottomSheet(adapter.data[position] as ReplyInfo, mPosition)
            true
        }
        adapter.setOnItemClickListener { _, _, position: Int -> adapter.goToPublishReplyFragment(adapter.data[position] as ReplyInfo, mPosition) }
    }

    /**
     * Builds the argument bundle for the image gallery and hands it to ImageApi; the gallery
     * always opens at index 0.
     */
    private fun goToGalleryFragment(imageInfoList: List<ImageInfo?>?, imageView: ImageView) {
        val bundle = Bundle()
        val urlList = ArrayList<String>()
        val point = Point()
        if (!imageInfoList.isNullOrEmpty()) {
            for (imageInfo in imageInfoList) {
                if (imageInfo != null) {
                    // URLs that ImageResizeUtils.isOssUrl accepts are resized with each side
                    // capped at 5000; for example, a 6000x3000 image is requested as 5000x3000.
                    // Other URLs pass through unchanged.
                    val url = if (ImageResizeUtils.isOssUrl(imageInfo.url)) {
                        val width = Math.min(imageInfo.width, 5000)
                        val height = Math.min(imageInfo.height, 5000)
                        ImageResizeUtils.resizeImageUrl(imageInfo.url, width, height, 0, 0)
                    } else {
                        imageInfo.url
                    }
                    // Null entries are skipped and a null URL becomes an empty string, so urlList
                    // can be shorter than the input list.
                    urlList.add(url.orEmpty())
                }
            }
            // The first image's size feeds the opening animation; it stays 0 when that entry is
            // null.
            point.x = imageInfoList[0]?.width ?: 0
            point.y = imageInfoList[0]?.height ?: 0
        }
        bundle.putInt("index", 0)
        bundle.putStringArrayList("urls", urlList)
        bundle.putBoolean("hide_download_button", true)
        val animInfoList: HashMap<Int, AnimInfo> = HashMap()
        // Animation info is computed from the tapped image view for index 0.
        AnimInfoHelper.fillAnimInfo(urlList, animInfoList, imageView, 0, point)
        bundle.putSerializable("anim_info_list", animInfoList)
        ServiceLocator.get(ImageApi::class.java).toggleGalleryFragment(bundle)
    }

    /**
     * Pull-to-refresh reloads the first page. It is allowed only when the outer state view is
     * neither in error nor loading and the app bar is fully expanded.
     */
    private fun initRefreshView() {
        mBinding.layoutRefresh?.let {
            it.setRefreshEnabled(true)
            it.setOnRefreshListener(object : AGRefreshLayout.RefreshListener {
                override fun canDoRefresh(): Boolean {
                    return (mBinding.agListViewTemplateLayoutState?.viewState != MultiStateView.VIEW_STATE_ERROR)
                            && (mBinding.agListViewTemplateLayoutState?.viewState != MultiStateView.VIEW_STATE_LOADING)
                            && mCanRefresh
                }

                override fun onRefreshBegin() {
                    // Clearing the anchor makes the reload start from the top without scrolling to
                    // a reply, and it lets load-more fetch further pages again.
                    mAnchorId = 0
                    mViewModel.loadFirstPage(mPostId, mCommentId, 0, true)
                }

                override fun onRefreshFailed(errorMessage: String?) {}
                override fun onRefreshSuccess() {}
                override fun onRefreshComplete() {}
            })
        }
    }

    private fun initToolbar() {
        mBinding.tvTitle.text = context.getString(R.string.comment_reply_title)
        mBinding.ivCancel.setOnClickListener { v: View? -> finishPage() }
        // The toolbar starts fully transparent.
        mBinding.toolbar.alpha = 0f
        mBinding.toolbar.setBackIcon()
        mBinding.toolbar.setActionListener(object : ToolbarActionListener {
            override fun onBackClick(view: View?) {
                finishPage()
            }

            fun onCloseClick(view: View?) {
                finishPage()
            }
        })
    }

    /**
     * A null id does nothing; otherwise the profile page is opened by class name with the id under
     * "uid".
     */
    private fun jumpMineDetail(startTargetBiuId: Long?) {
        if (startTargetBiuId != null) {
            val bundle = Bundle()
            bundle.putLong("uid", startTargetBiuId)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.mine.MineFragment", bundle)
        }
    }

    /**
     * This helper and the two below do nothing while no adapter exists.
     */
    private fun loadMoreComplete() {
        mAdapter?.loadMoreModule?.loadMoreComplete()
    }

    private fun loadMoreEnd() {
        mAdapter?.loadMoreModule?.loadMoreEnd()
    }

    private fun loadMoreFail() {
        mAdapter?.loadMoreModule?.loadMoreFail()
    }

    /**
     * Only removes the two notification registrations; the adapter and list data are left as they
     * are.
     */
    private fun onDestroy() {
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("comment_publish_result", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("comment_delete_result", this)
    }

    /**
     * Sends the like or dislike change. On success PraiseCallback broadcasts it; onError does
     * nothing, so the counts already changed locally stay as they are.
     */
    private fun praiseOperation(commentLikeInfo: CommentLikeInfo) {
        CommentLikeModel.updateAttitude(
                commentLikeInfo.postId, commentLikeInfo.commentId,
                commentLikeInfo.attitudeType, commentLikeInfo.actionType,
                PraiseCallback(commentLikeInfo, this))
    }

    /**
     * Opens the options sheet for the header comment. isSelf is true when the logged-in user wrote
     * the comment.
     */
    private fun showBottomSheet(item: CommentInfo, pos: Int) {
        context?.let {
            val isSelf = LoginHelper.getUserId() == item.biubiuId
            val commentReplyInfo = CommentReplyInfo()
            commentReplyInfo.commentId = item.id
            commentReplyInfo.postId = item.postId
            commentReplyInfo.content = item.content ?: ""
            commentReplyInfo.pos = pos
            // Item type 0 marks the comment itself rather than a reply.
            commentReplyInfo.itemType = 0
            commentReplyInfo.biuId = item.biubiuId
            commentReplyInfo.imageUrlList = item.imageUrlList
            // Needs the adapter that initView creates.
            commentReplyInfo.fromType = mAdapter!!.fromType
            // Counts the loaded replies plus the comment itself: 5 loaded replies give 6.
            commentReplyInfo.commentAndReplyCount = (mAdapter?.data?.size ?: 0) + 1
            CommentBottomDlgHelper.showBottomSheet(it, isSelf, false, commentReplyInfo, CommentBottomDlgHelper.DefaultBottomSheetAction())
        }
    }

    private fun trackClick(spmd: String, view: View, item: CommentInfo) {
        // Binds click tracking to the view under the comment's "spmc" value and reports it with
        // the given spmd.
        val childView = MetaLogManager.getInstance().bindTrackClick(view, item.statInfo["spmc"] as String?)
        CommentTracker.trackComment(childView, spmd, item)
    }

    /**
     * 点赞，取消赞 或者 点踩， 取消踩
     *
     * @param type 1=点赞 2=点踩 0= 没有操作
     */
    private fun updatePraise(commentInfo: CommentInfo, type: Int) {
        // Both flags are captured before any change, so every branch below works from the state
        // before the tap. Type 1 toggles a like and type 2 toggles a dislike; each clears the
        // opposite attitude. Example: likeCount 3, unlikeCount 1, the user had disliked; type 1
        // gives likeCount 4, unlikeCount 0, like icon selected, userLikeStatus 1, and sends
        // attitude 1 with action 1.
        val isSelfLike = commentInfo.isUserLike
        val isSelfUnLike = commentInfo.isUserUnLike

        when (type) {
            1 -> {
                if (isSelfLike) {
                    commentInfo.likeCount = commentInfo.likeCount - 1
                    mBinding.inComment.ivLike.setImageResource(R.drawable.icon_like_nor_s)
                    mBinding.inComment.ivNotLike.setImageResource(R.drawable.icon_dislike_nor_s)
                    mBinding.inComment.tvLike.text = CountFormatter.formatCount(commentInfo.likeCount)
                    mBinding.inComment.tvNotLike.text = CountFormatter.formatCount(commentInfo.unlikeCount)
                } else {
                    commentInfo.likeCount = commentInfo.likeCount + 1
                    if (isSelfUnLike) {
                        commentInfo.unlikeCount = commentInfo.unlikeCount - 1
                    }
                    mBinding.inComment.ivLike.setImageResource(R.drawable.icon_like_sel_s)
                    mBinding.inComment.ivNotLike.setImageResource(R.drawable.icon_dislike_nor_s)
                    mBinding.inComment.tvLike.text = CountFormatter.formatCount(commentInfo.likeCount)
                    mBinding.inComment.tvNotLike.text = CountFormatter.formatCount(commentInfo.unlikeCount)
                }
                commentInfo.userLikeStatus = if (isSelfLike) 0 else 1
                commentInfo.userUnlikeStatus = 0
                val info = CommentLikeInfo()
                info.postId = commentInfo.postId
                info.commentId = commentInfo.id
                info.attitudeType = 1
                // Action 2 is sent when the tap removes the user's earlier like, 1 when it adds
                // one. Switching from a dislike sends only this like request.
                info.actionType = if (isSelfLike) 2 else 1
                praiseOperation(info)
            }
            2 -> {
                if (isSelfUnLike) {
                    commentInfo.unlikeCount = commentInfo.unlikeCount - 1
                    mBinding.inComment.ivLike.setImageResource(R.drawable.icon_like_nor_s)
                    mBinding.inComment.ivNotLike.setImageResource(R.drawable.icon_dislike_nor_s)
                    mBinding.inComment.tvLike.text = CountFormatter.formatCount(commentInfo.likeCount)
                    mBinding.inComment.tvNotLike.text = CountFormatter.formatCount(commentInfo.unlikeCount)
                } else {
                    commentInfo.unlikeCount = commentInfo.unlikeCount + 1
                    if (isSelfLike) {
                        commentInfo.likeCount = commentInfo.likeCount - 1
                    }
                    mBinding.inComment.ivLike.setImageResource(R.drawable.icon_like_nor_s)
                    mBinding.inComment.ivNotLike.setImageResource(R.drawable.icon_dislike_sel_s)
                    mBinding.inComment.tvLike.text = CountFormatter.formatCount(commentInfo.likeCount)
                    mBinding.inComment.tvNotLike.text = CountFormatter.formatCount(commentInfo.unlikeCount)
                }
                commentInfo.userLikeStatus = 0
                commentInfo.userUnlikeStatus = if (isSelfUnLike) 0 else 1
                val info = CommentLikeInfo()
                info.postId = commentInfo.postId
                info.commentId = commentInfo.id
                info.attitudeType = 2
                // As with likes, action 2 removes the user's earlier dislike and 1 adds one.
                info.actionType = if (isSelfUnLike) 2 else 1
                praiseOperation(info)
            }
            else -> {
                mBinding.inComment.ivLike.setImageResource(if (isSelfLike) R.drawable.icon_like_sel_s else R.drawable.icon_like_nor_s)
                mBinding.inComment.ivNotLike.setImageResource(if (isSelfUnLike) R.drawable.icon_dislike_sel_s else R.drawable.icon_dislike_nor_s)
                mBinding.inComment.tvLike.text = CountFormatter.formatCount(commentInfo.likeCount)
                mBinding.inComment.tvNotLike.text = CountFormatter.formatCount(commentInfo.unlikeCount)
            }
        }
        // When the logged-in user id equals mAuthorId, the author-like flag follows the user's own
        // like.
        if (mAuthorId == LoginHelper.getUserId()) {
            commentInfo.authorLikeStatus = if (commentInfo.isUserLike) 1 else 0
        }
        mBinding.inComment.tvPraise.visibility = if (commentInfo.isAuthorLike) VISIBLE else GONE
        // The like count text is hidden at zero or below. The dislike count is always hidden even
        // though its text is kept up to date.
        mBinding.inComment.tvLike.visibility = if (commentInfo.likeCount <= 0) View.GONE else VISIBLE
        mBinding.inComment.tvNotLike.visibility = View.GONE
    }

    private fun widgetDisLikeClick(spmd: String, item: CommentInfo) {
        // The status is read after updatePraise ran, so it describes the state after the tap. The
        // stat info must hold "spmc" as a String.
        val params = CommentTracker.buildCommentParams(item)
        params["status"] = if (item.isUserUnLike) "dislike" else "cancel_dislike"
        MetaLogManager.getInstance().sendClickForSpm(item.statInfo["spmc"]!! as String, spmd, params)
    }

    private fun widgetLikeClick(spmd: String, item: CommentInfo) {
        // Same as for dislikes: the status reflects the like state after the tap, and "spmc" must
        // be present.
        val params = CommentTracker.buildCommentParams(item)
        params["status"] = if (item.isUserLike) "like" else "cancel_like"
        MetaLogManager.getInstance().sendClickForSpm(item.statInfo["spmc"]!! as String, spmd, params)
    }

    override fun bindData(data: Pair<Pair<CommentInfo, List<ReplyInfo>>, Int>) {
        // Status 2 marks a failed load. The header is not rebound and the paging state is left
        // unchanged.
        if (data.second == 2) {
            showRefreshFailureStatus("")
            return
        } else {
            showRefreshSuccessStatus()
            showContentState()
        }
        bindCommentData(data.first.first)
        // With no replies, the inner state view shows reply_delete_tips when an anchor was
        // requested and reply_empty_tips otherwise. The early return leaves the adapter's previous
        // list and the paging state as they were.
        if (data.first.second.isNullOrEmpty()) {
            if (mAnchorId > 0) {
                mBinding.innerLayoutState.showErrorState(context.getString(R.string.reply_delete_tips))
            } else {
                mBinding.innerLayoutState.showErrorState(context.getString(R.string.reply_empty_tips))
            }
            return
        } else {
            mBinding.innerLayoutState.showContentState()
        }
        mAdapter?.setList(data.first.second)

        if (mAnchorId > 0) {
            // Linear search for the anchor reply's index in the loaded page; -1 if it is not
            // there.
            val position = Array(1) {
                var targetPosition: Int = -1
                for (i in 0 until data.first.second.size) {
                    if (data.first.second[i].id == mAnchorId) {
                        targetPosition = i
                        break
                    }
                }
                targetPosition
            }
            if (position[0] >= 0) {
                // Posted so the scroll runs after the new list has been laid out. The app bar
                // collapses only if ScrollHolder reports that it scrolled.
                mBinding.recyclerView.post {
                    val scrolled = mScrollHolder?.scrollToPosition(position[0]) ?: false
                    if (scrolled) {
                        mBinding.appbar.setExpanded(false)
                    }
                }
            } else {
                NGToast.showText(R.string.reply_delete_tips)
            }
        }
        // Status 0 means more pages can follow; any other status reaching this point ends paging.
        when (data.second) {
            0 -> loadMoreComplete()
            else -> loadMoreEnd()
        }
    }

    /**
     * Appends the next page and then sets the paging state: 0 more pages follow, 1 the list is
     * complete, any other value a failed load. The data is appended even in the failure case.
     */
    override fun bindMore(data: Pair<Pair<CommentInfo, List<ReplyInfo>>, Int>) {
        mAdapter?.addData(data.first.second)
        when (data.second) {
            0 -> {
                loadMoreComplete()
            }
            1 -> {
                loadMoreEnd()
            }
            else -> {
                loadMoreFail()
            }
        }
    }

    /**
     * Plays the exit slide on the page and the background fade together. At the end it unregisters
     * notifications and clears every child of the parent, not only this view.
     */
    fun finishPage() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.dialog_bottom_exit)
        mBinding.llPageContainer.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                this@ReplyListView.onDestroy()
                this@ReplyListView.parent.let {
                    (it as ViewGroup).removeAllViews()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        val alphaAnim = AnimationUtils.loadAnimation(context, R.anim.fragment_pop_enter_alpha)
        mBinding.vPageBg.startAnimation(alphaAnim)
    }

    /**
     * Opens the comment input by broadcasting "show_comment_input". A targetId of 0 replies to the
     * comment itself. Type 1 matches the type onNotify accepts for publish and delete results.
     */
    override fun goToPublishCommentFragment(targetInt: Long, name: String) {
        var nickName = name
        // An empty name falls back to the "nick_name" argument, or an empty string when that is
        // missing too.
        if (TextUtils.isEmpty(nickName)) {
            nickName = BundleValues.getStringParamOr(mBundle, "nick_name", "")
        }
        LoginHelper.runIfLoggedIn {
            FrameworkFacade.getInstance().getEnvironment().sendNotification("show_comment_input", BundleBuilder()
                    .putLong("post_id", mPostId)
                    .putLong("comment_id", mCommentId)
                    .putLong("targetId", targetInt)
                    .putLong("biubiu_id", mAuthorId)
                    .putInt("position", mPosition)
                    .putInt("type", 1)
                    .putString("nick_name", nickName)
                    .putParcelable("user_info", mBundle?.getParcelable("user_info"))
                    .putInt("fragment_id", mFragmentId)
                    .putLong("comment_like_num", mCommentInfo?.likeCount ?: 0L)
                    .putLong("comment_reply_num", mCommentInfo?.replyCount ?: 0L)
                    .create())
        }
    }

    /**
     * Entry point: replaces every child of the container with this view, reads ids from the
     * arguments and starts the first load. It must run before the header or list can show data,
     * and each call reloads with the current anchor.
     */
    fun initView(container: ViewGroup, bundleArguments: Bundle) {
        container.removeAllViews()
        container.addView(this)
        mBundle = bundleArguments
        val animation = AnimationUtils.loadAnimation(context, R.anim.dialog_bottom_enter)
        mBinding.llPageContainer.startAnimation(animation)
        val alphaAnim = AnimationUtils.loadAnimation(context, R.anim.fragment_exit_alpha)
        mBinding.vPageBg.startAnimation(alphaAnim)
        mPostId = BundleValues.getLongOrZero(bundleArguments, "post_id")
        mCommentId = BundleValues.getLongOrZero(bundleArguments, "comment_id")
        mAnchorId = BundleValues.getLongOrZero(bundleArguments, "anchor_id")
        mAuthorId = BundleValues.getLongOrZero(bundleArguments, "biubiu_id")
        mPosition = BundleValues.getIntOrZero(bundleArguments, "position")
        mFragmentId = BundleValues.getIntOrZero(bundleArguments, "fragment_id")
        mShowCommentInput = BundleValues.getBooleanParam(bundleArguments, "showKeyboard", false)
        val tempType = BundleValues.getIntOrZero(bundleArguments, "type")
        mViewModel.setFrom(tempType)
        mViewModel.setShowInput(mShowCommentInput)
        showLoadingState()
        mBinding.innerLayoutState.setStateViewTopMargin(60f.dpToPx())
        if (!this::mRecyclerView.isInitialized) {
            // The retry handler reads the fields when it runs, so it uses the ids from the latest
            // initView call.
            mBinding.agListViewTemplateLayoutState?.setOnRetryListener {
                showLoadingState()
                mViewModel.loadFirstPage(mPostId, mCommentId, mAnchorId)
            }
            mRecyclerView = mBinding.recyclerView
            createAdapter()
            // fromType from the "type" argument selects the "spmc" value for new replies in
            // onNotify and the source in bottom-bar tracking.
            mAdapter?.fromType = tempType
            mRecyclerView.apply {
                mScrollHolder = ScrollHolder(this)
                adapter = mAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                layoutManager = LinearLayoutManager(context)
                val dividerDrawable = DividerDrawable(context.resources.getColor(R.color.color_splitter_line),
                        ScreenUtil.dpToPx(context, 0.5f))
                // The divider is 0.5dp thick and inset 54dp on the left and 20dp on the right.
                dividerDrawable.setMargin(ScreenUtil.dpToPx(context, 54f), 0, ScreenUtil.dpToPx(context, 20f), 0)
                mDividerItemDecoration = DividerItemDecoration(dividerDrawable, 1, 0)
                addItemDecoration(mDividerItemDecoration!!)
            }

            initAppBar()
            initRefreshView()
            mBinding.llReplyUser.setOnClickListener { v ->
                goToPublishCommentFragment()
                // Bottom-bar tracking defaults fromType to 1 and uses an empty bundle when no
                // "log_bundle" was stored.
                CommentTracker.trackBottomBarComment(v, mAdapter?.fromType ?: 1, mBundle?.getBundle("log_bundle")
                        ?: Bundle())
            }
        }
        mViewModel.loadFirstPage(mPostId, mCommentId, mAnchorId)
    }

    /**
     * Handles only events whose "post_id" equals this page's post and whose "type" is 1. A delete
     * result outside that match closes the page.
     */
    override fun onNotify(notification: GundamEvent?) {
        notification?.let { event: GundamEvent ->
            val postId = event.bundleData.getLong("post_id", 0L)
            val type = event.bundleData.getInt("type", 0)
            if (postId == mPostId && type == 1) {
                if (event.messageName == "comment_publish_result") {
                    val reply = event.bundleData.getParcelable<ReplyInfo>("result")
                    // Source type 2 tags the new reply as coming from the slide tab; any other
                    // type uses the main tab value.
                    val spmC = if (mAdapter?.fromType == 2) "slide_tab_comment_detail" else "main_end_tab_comment_detail"
                    reply?.statInfo?.put("spmc", spmC)
                    reply?.let {
                        val targetId = event.bundleData.getLong("targetId", 0L)
                        mBinding.innerLayoutState.showContentState()
                        // The adapter places the reply using the "targetId" from the event; the
                        // counter is raised by one without reloading.
                        mAdapter?.insertReply(reply, targetId)
                        ++mReplyCount
                        mBinding.tvReplyCount.text = context?.getString(R.string.reply_user_text, mReplyCount.toString())
                    }
                } else {
                    if (event.messageName == "comment_delete_result") {
                        val replyId = event.bundleData.getLong("reply_id", 0)
                        if (replyId > 0) {
                            mAdapter?.deleteReply(replyId)
                            // The counter never drops below 0: at 0 it stays 0, at 5 it becomes 4.
                            val replyCount = if (mReplyCount > 0) --mReplyCount else 0L
                            mBinding.tvReplyCount.text = context?.getString(R.string.reply_user_text, replyCount.toString())
                        }
                        // Runs even when no valid reply id came with the event, so an empty list
                        // always switches to the empty message.
                        if (mAdapter?.itemCount == 0) {
                            mBinding.innerLayoutState.showEmptyState(context.getString(R.string.reply_empty_tips))
                        }
                    }
                }
            } else {
                if (event.messageName == "comment_delete_result") {
                    finishPage()
                }
            }
        }
    }

    /**
     * All three overloads show the error on the outer state view; errorType is not used.
     */
    override fun showErrorState(errorType: Int, errorMessage: String?) {
        mBinding.agListViewTemplateLayoutState?.showErrorState(errorMessage)
    }

    override fun showErrorState(errorMessage: String?) {
        mBinding.agListViewTemplateLayoutState?.showErrorState(errorMessage)
    }

    override fun showErrorState() {
        mBinding.agListViewTemplateLayoutState?.showErrorState()
    }

    private fun goToPublishCommentFragment() {
        // Target 0 with the commenter's name opens the input as a reply to the comment itself.
        goToPublishCommentFragment(0L, mReplyName)
    }

    private fun initAppBar() {
        // Offset 0 means the app bar is fully expanded, the only position in which pull-to-refresh
        // is allowed.
        mBinding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> mCanRefresh = verticalOffset == 0 })
    }

    private fun showRefreshFailureStatus(errorMessage: String) {
        mBinding.layoutRefresh.showRefreshFailureStatus(errorMessage)
    }

    private fun showRefreshSuccessStatus() {
        mBinding.layoutRefresh.showRefreshSuccessStatus()
    }

    private fun widgetClick(spmd: String, item: CommentInfo) {
        MetaLogManager.getInstance().sendClickForSpm(item.statInfo["spmc"]!! as String, spmd, CommentTracker.buildCommentParams(item))
    }

    override fun bottomInputVisible(visible: Int) {
        // The value is passed straight to setVisibility, so callers give VISIBLE, INVISIBLE or
        // GONE.
        mBinding.llReplyUser.visibility = visible
    }

    override fun getData(): List<ReplyInfo> {
        // Returns an empty list before the adapter exists.
        return mAdapter?.data ?: emptyList()
    }


    override fun showContentState() {
        mBinding.agListViewTemplateLayoutState.showContentState()
    }

    override fun showEmptyState(emptyMessage: String?) {
        mBinding.agListViewTemplateLayoutState.showEmptyState(emptyMessage)
    }

    override fun showLoadingState() {
        mBinding.agListViewTemplateLayoutState.showLoadingState()
    }

    fun updateBundle(bundle: Bundle) {
        // Has no effect before initView, because mBundle is still null then. The stored bundle is
        // read when the bottom reply bar is tapped.
        mBundle?.putBundle("log_bundle", bundle)
    }

    /**
     * Holds the like request and the view. mPosition is read when the result arrives, not when the
     * request was sent.
     */
    private class PraiseCallback(private val info: CommentLikeInfo, private val view: ReplyListView) : ResultCallback<String> {
        override fun onError(code: Int, msg: String?) {}
        override fun onResult(result: String?) {
            // On success it broadcasts the post id, comment id, attitude type, action type and
            // page position under "comment_praise", so other pages can sync their counts.
            FrameworkFacade.getInstance().getEnvironment().sendNotification("comment_praise", BundleBuilder()
                    .putLong("post_id", info.postId)
                    .putLong("comment_id", info.commentId)
                    .putInt("attitude_type", info.attitudeType)
                    .putInt("action_type", info.actionType)
                    .putInt("position", view.mPosition)
                    .create())
        }
    }
}
