package com.zalbemex.ping.post.detail

import account.login.LoginHelper
import android.os.Bundle
import app.navigation.BundleValues
import com.r2.diablo.arch.componnent.axis.Axis
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.zalbemex.ping.community.api.CommentApi
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheetShow
import com.zalbemex.ping.post.api.model.pojo.UserInfo
import com.zalbemex.ping.post.bottomsheet.PostBottomSheetDlgHelper
import com.zalbemex.ping.post.detail.widget.PostDetailToolBar
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailResponse
import com.zalbemex.ping.post.databinding.FragmentPostDetailBinding
import com.zalbemex.ping.post.databinding.LayoutPostDetailPanelContainerBinding
import com.zalbemex.ping.post.databinding.LayoutPostDetailViewStubImageGalleryBinding
import com.zalbemex.ping.post.databinding.LayoutPostDetailViewStubVideoBinding
import com.zalbemex.ping.post.detail.controller.AppBarLayoutController
import com.zalbemex.ping.post.detail.controller.PostDetailBottomController
import com.zalbemex.ping.post.detail.controller.PostDetailPanelController
import com.zalbemex.ping.post.detail.controller.PostDetailTabLayoutController
import com.zalbemex.ping.post.detail.controller.PostDetailVideoController

/**
 * The post detail page (alias postdetail). Arguments: "post_id", "content" (a FeedPostDetail shown
 * before the server's answer), "anchor_id" / "comment_id" (a comment to open the comment tab at).
 * The head, the tabs (recommended posts, comments) and the like bar (PostDetailBottomController) are run by the controllers;
 * a video post's head plays its first video (PostDetailVideoController);
 * the bottom panel with the same tabs is built the first time it shows.
 */
@RegisterNotifications("show_reply_list", "show_comment_input")
class PostDetailFragment : BaseMvvmFragment<FragmentPostDetailBinding, PostDetailViewModel>() {

    var mPostDetailDto: DetailResponse.PostDetailDTO? = null
    var mPostId = 0L
    var mBiuBiuId = 0L
    var mIsVideoType = false
    var feedPostDetail: FeedPostDetail? = null
    var mPanelController: PostDetailPanelController? = null
    var mVideoController: PostDetailVideoController? = null
    lateinit var mLikeController: PostDetailBottomController
    private lateinit var mAppBarController: AppBarLayoutController
    private lateinit var mTabLayoutController: PostDetailTabLayoutController

    /** A comment's "all replies" row asks for its reply list, shown in the page's reply container. */
    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        if (notification?.messageName == "show_reply_list" && notification.bundleData.getLong("post_id") == mPostId) {
            Axis.getService(CommentApi::class.java).showReplyList(mBinding.flReplyContainer, notification.bundleData)
        }
        // The like bar's and the comments' "write a comment" open the comment input in the page's input container
        if (notification?.messageName == "show_comment_input" && notification.bundleData.getLong("post_id") == mPostId) {
            Axis.getService(CommentApi::class.java).showCommentInput(mBinding.flCommentInput, notification.bundleData)
        }
    }

    override fun initView() {
        super.initView()
        val args = bundleArguments ?: Bundle()
        // A page link carries the id as text
        mPostId = BundleValues.getLongOrZero(args, "post_id")
        feedPostDetail = args.getParcelable("content")
        mAppBarController = AppBarLayoutController(mBinding.appBarLayout, this, mBinding)
        mTabLayoutController = PostDetailTabLayoutController(mBinding.postDetailTabLayout, mBinding.postDetailViewPager, this).bindTabs()
        mLikeController = PostDetailBottomController(this, mBinding, mViewModel, hashCode())
            .setAppBarController(mAppBarController)
            .setTabLayoutController(mTabLayoutController)
        mTabLayoutController.bindBottomController(mLikeController)
        mAppBarController.setTabLayoutController(mTabLayoutController)
        mTabLayoutController.bindAppBarLayoutController(mAppBarController)
        mAppBarController.setPostDetailToolBar(mBinding.topToolBar)
        mBinding.topToolBar.setOnItemClickListener(object : PostDetailToolBar.OnItemClickListener {
            override fun onBgViwClick() {}
            override fun onLeftBackClick() { popFragment() }
            override fun onTitleTipClick() {}
            override fun onRightToolsClick() { showMoreSheet() }
            override fun onUserClick(userInfo: UserInfo?) {}
        })
        mAppBarController.initViews()
        mLikeController.init()

        mViewModel.mPostDetailLiveData.observe(this) { dto ->
            mPostDetailDto = dto
            mBiuBiuId = dto.userDTO?.biubiuId ?: 0L
            mLikeController.setStatParams(PostDetailTracker.createPostMap(dto))
            // The head: the author bar, the text and the images
            mBinding.topToolBar.bindPostDetail(dto, mPostId)
            mBinding.expandableView.text = dto.postInfo?.content
            if (dto.imageUrlList.isNotEmpty() && mBinding.viewStubImageGallery.parent != null) {
                LayoutPostDetailViewStubImageGalleryBinding.bind(mBinding.viewStubImageGallery.inflate()).imageGallery.setList(dto.imageUrlList)
            }
            if (!dto.videoList.isNullOrEmpty()) showVideoHead(dto)
        }
        mViewModel.mPostDetailTabInfoList.observe(this) { mTabLayoutController.setTabs(it) }
        // With the head bound, the tabs with their counts: the bottom panel shows them while the page's tabs lie under its peek height
        mViewModel.mPosDetailTabResultInfo.observe(this) { mTabLayoutController.isPanelSpaceAvailable(PostDetailPanelLoadListener(this, it)) }
        mViewModel.mPostDetailLikeInfo.observe(this) { mLikeController.bindLikeInfo(it) }
        mViewModel.mPostDetailShareInfo.observe(this) { mLikeController.bindShareInfo(it) }
        if (feedPostDetail != null) mViewModel.parseFeedDetail(feedPostDetail) else mViewModel.firstLoadData(mPostId)
    }

    /** The post menu (share; delete for the author, else report), whose results PostDetailBottomSheetListener handles. */
    private fun showMoreSheet() {
        val dto = mPostDetailDto ?: return
        val share = PostApi.BottomSheetPostData.SheetShareInfo().also { info ->
            mViewModel.mPostDetailShareInfo.value?.let {
                info.shareUrl = it.shareUrl; info.shareTitle = it.shareTitle; info.shareSummary = it.shareSummary
                info.shareIcon = it.shareIcon; info.shareCount = it.shareCount; info.postAuditStatus = it.auditStatus
            }
        }
        val show = PostBottomSheetShow().apply { isMine = LoginHelper.isLoggedIn() && LoginHelper.getUserId() == mBiuBiuId }
        PostBottomSheetDlgHelper.showBottomSheet(requireContext(),
            PostApi.BottomSheetPostData(mPostId, PostDetailTracker.getContentType(dto), share), show, PostDetailBottomSheetListener(this))
    }

    /** Inflates the video head once, lets the app bar follow it and plays the post's first video. */
    private fun showVideoHead(dto: DetailResponse.PostDetailDTO) {
        if (mVideoController != null) return
        mIsVideoType = true
        val videoInfo = dto.videoList[0]
        val videoBinding = LayoutPostDetailViewStubVideoBinding.bind(mBinding.viewStubVideo.inflate())
        mAppBarController.setEnabledState(true)
        mAppBarController.bindVideo(videoBinding.root, videoInfo)
        mPanelController?.setIsVideo(true)
        mVideoController = PostDetailVideoController(videoBinding.videoWrapView).also {
            it.appBarController = mAppBarController
            it.setPostInfo(mPostId, PostDetailTracker.createPostMap(dto))
            it.showUserCard(dto.userDTO)
            it.loadVideo(videoInfo)
        }
    }

    override fun onResume() {
        super.onResume()
        mVideoController?.resumeIfNeeded()
    }

    override fun onPause() {
        mVideoController?.pauseIfPlaying()
        super.onPause()
    }

    /** Builds the bottom panel from its view stub and ties it to the page's other controllers. */
    fun initPanelView() {
        val panelBinding = LayoutPostDetailPanelContainerBinding.bind(mBinding.viewStubPanelContainer.inflate())
        mPanelController = PostDetailPanelController(panelBinding.postDetailPanelView, this)
            .bindAppBarLayoutController(mAppBarController)
            .bindTabLayoutController(mTabLayoutController)
            .bindLikeController(mLikeController)
            .also {
                it.setIsVideo(mIsVideoType)
                it.init()
                mTabLayoutController.bindPanelController(it)
            }
    }

    /** Opens the panel at the comment tab when the page was opened for a comment. */
    fun switchPanelPositionForBundle(bundle: Bundle?) {
        if (bundle == null) return
        if (bundle.getLong("comment_id") > 0 || bundle.getLong("anchor_id") > 0) {
            mPanelController?.setCurrentItem(1)
            mPanelController?.expand()
        }
    }

    /** Back first collapses an open bottom panel; with none open it closes the page. */
    override fun onBackPressed(): Boolean = mPanelController?.onBackPress() == true

    override fun onDestroyView() {
        mPanelController?.unInit()
        mVideoController?.isQuit = true
        mVideoController?.release()
        if (::mLikeController.isInitialized) mLikeController.release()
        super.onDestroyView()
    }
}
