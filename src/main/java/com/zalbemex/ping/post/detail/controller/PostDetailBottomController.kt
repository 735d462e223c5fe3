/*
 * Runs the bottom action bar of a post detail screen: like, reaction (declare) menus, share and
 * the comment entry. Views come from the binding, and the controller keeps the latest PostLikeInfo
 * and ShareInfo passed to bindLikeInfo and bindShareInfo. Clicks turn into local state changes,
 * view model updates, tracker reports and pop menus. Sibling controllers are injected through
 * chained setters and are asked for the current tab and for the scroll and panel state used by
 * refreshTopState. Call init after construction to attach listeners. Like clicks are ignored until
 * bindLikeInfo has run, and share does nothing until bindShareInfo has run.
 */
package com.zalbemex.ping.post.detail.controller

import account.login.LoginHelper
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.tabs.TabItem
import app.util.CountFormatter
import app.ui.util.BundleBuilder2
import com.norrirel.uikit.widget.toast.NGToast
import com.vellatia.commonlibrary.util.APNUtil
import com.zalbemex.ping.business.base.declare.DeclareAnimView
import com.zalbemex.ping.business.base.declare.DeclareConfig
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.api.model.pojo.ShareInfo
import com.zalbemex.ping.post.databinding.FragmentPostDetailBinding
import com.zalbemex.ping.post.detail.PostDetailFragment
import com.zalbemex.ping.post.detail.PostDetailTracker
import com.zalbemex.ping.post.detail.PostDetailViewModel
import com.zalbemex.ping.post.feed.widget.declare.DeclareCapsuleAdapter
import com.zalbemex.ping.post.feed.widget.declare.DeclarePopMenu
import com.zalbemex.ping.post.feed.widget.declare.DeclareSelectListener
import com.zalbemex.ping.post.share.PostShareHelper
import com.zalbemex.ping.share.model.RtShareInfo
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView
import com.noober.background.view.BLFrameLayout
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import ext.hide
import ext.setVisibleIf
import ext.show
import java.util.HashMap
import app.post.declare.DeclareAdapter
import sharelink.ShareLinkBuilder

/**
 * fragmentId is only forwarded in the comment-input notification. The fragment supplies the post
 * DTO, post id and hash code used for reaction capsules.
 */
class PostDetailBottomController(
    val fragment: PostDetailFragment,
    val binding: FragmentPostDetailBinding,
    val viewModel: PostDetailViewModel,
    val fragmentId: Int
) {
    /**
     * Taken from one bound view. It is used for string and color lookups and to get the shared
     * DeclarePopMenu.
     */
    private val context: Context = binding.postDetailLikeCountTv.context

    private val likeCountView: TextView = binding.postDetailLikeCountTv
    private val likeIcon: ImageView = binding.postDetailLikeIv
    private val likeAnimView: RTLottieAnimationView = binding.postDetailLikeLottieView
    private val likeBg: BLFrameLayout = binding.postDetailLikeBg

    private val shareCountView: TextView = binding.postDetailShareCountTv
    private val declareCountView: TextView = binding.postDetailDeclareCountTv

    /**
     * Base map for every tracker call. It stays null until setStatParams is called, and
     * buildReportParams copies it rather than writing into it.
     */
    private var statParams: Map<String, String>? = null

    /**
     * The same object is mutated by toggleLike and then handed to the view model and to
     * bottomLikeView, so all holders see the new count and state.
     */
    private var postLikeInfo: PostLikeInfo? = null
    private var shareInfo: ShareInfo? = null

    private val bottomLikeView = binding.postDetailBottomLikeView

    /**
     * One-shot flags so exposure reports fire on the first bind only, not on every later rebind.
     */
    private var likeReported = false
    private var shareReported = false

    /**
     * All optional. Each use is null-safe, so when a controller is missing its check counts as
     * false and tab-based reports are skipped.
     */
    private var appBarController: AppBarLayoutController? = null
    private var panelController: PostDetailPanelController? = null
    private var tabLayoutController: PostDetailTabLayoutController? = null

    private val likeArea = binding.likeClickArea
    private val declareArea = binding.declareClickArea
    private val shareArea = binding.shareClickArea

    fun init() {
        bindListeners()
    }

    fun release() {

    }

    private fun bindListeners() {
        // The guard keeps toggleLike's non-null assertions from running before any like data has
        // been bound.
        likeArea.setOnClickListener {
            if (postLikeInfo == null) {
                return@setOnClickListener
            }
            runAfterLogin()
        }

        likeAnimView.setOnClickListener {
            if (postLikeInfo == null) {
                return@setOnClickListener
            }
            // While the Lottie view is animating, taps are dropped so a second toggle cannot start
            // mid-animation.
            if (!likeAnimView.isAnimating) {
                runAfterLogin()
            }
        }

        declareArea.setOnClickListener {
            PostDetailTracker.reportSpmdClick("reaction_big_button", statParams)
            showDeclareMenu()
        }

        shareArea.setOnClickListener {
            PostDetailTracker.reportMainEndShareClick(statParams)
            share()
        }

        // Callbacks from the secondary bar in bottomLikeView, which mirrors the main like, share
        // and comment actions.
        bottomLikeView.setItemClickListener(object : DeclareAdapter.ItemClickListener{
            override fun onDeclareClick(view: View) {
                // getOrCreate returns a shared menu, and the select listener is replaced on every
                // show, so only the latest listener reacts.
                val menu = DeclarePopMenu.getOrCreate(context)
                // The menu opens with a vertical offset of 0 here. showDeclareMenu instead offsets
                // it below the top toolbar.
                menu.show(view, 0, fragment.mPostDetailDto?.let {
                    it.postInfo?.declareImgInfos
                })
                menu.setDeclareSelectListener(object : DeclareSelectListener {
                    override fun onSelect(position: Int, declareConfig: DeclareConfig?) {
                        // With a null config, nothing happens and the menu stays open.
                        declareConfig ?: return
                        menu.dismiss()
                        PostDetailTracker.reportReactionBubbleClick(declareConfig.desc, false, fragment.mPostDetailDto?.let {
                            it.postInfo?.declareStatInfos
                        }, statParams)

                        // Finds the capsule view for the chosen position so the reaction animation
                        // starts from it before the capsule list is updated.
                        val (capsuleThumbView, capsuleRootView) = DeclareCapsuleAdapter.findCapsuleAnchor(binding.rvDeclareCapsule, position)
                        DeclareAnimView.sendPlayAnim(capsuleThumbView, declareConfig, capsuleRootView, fragment.mPostId)

                        fragment.mPostDetailDto?.let {
                            DeclareCapsuleAdapter.updateDetailDeclareCapsule(
                                binding.rvDeclareCapsule, it, declareConfig.type, 1, fragment.hashCode()
                            )
                        }
                    }
                })
                PostDetailTracker.reportSpmdClick("reaction_small_button", statParams)
                PostDetailTracker.reportReactionBubbleExpose(
                    isBig = false,
                    declareInfos = fragment.mPostDetailDto?.let {
                        it.postInfo?.declareStatInfos
                    },
                    dataLogMap = statParams
                )
            }

            // This only reports the click and does not change like state. New state arrives
            // through onLikeStateChanged.
            override fun onLikeClick(view: View, likeInfo: PostLikeInfo?) {
                resolveCurrentTab()?.let { tabItem ->
                    PostDetailTracker.reportLikeClick(
                        tabItem.tabId,
                        panelController?.visibleUser() == true,
                        likeInfo?.likeEd == true,
                        statParams
                    )
                }

            }

            override fun onShareClick(view: View, shareInfo: ShareInfo?) {
                resolveCurrentTab()?.let { tabItem ->
                    PostDetailTracker.reportShareClick(
                        tabItem.tabId, panelController?.visibleUser() == true, statParams
                    )
                }
                share()
            }

            // Adopts the bar's like info, rebinds the main like button and pushes the state to the
            // view model, so both bars show the same state.
            override fun onLikeStateChanged(view: View, likeInfo: PostLikeInfo?) {
                postLikeInfo = likeInfo
                bindLikeInfo(postLikeInfo!!)
                viewModel.changeLikeStatus(postLikeInfo!!)
            }

            override fun onCommentClick(view: View, likeInfo: PostLikeInfo?) {
                // Picks the tab source the same way as resolveCurrentTab, and tells the tracker
                // whether the panel was the source.
                if (panelController?.visibleUser() == true) {
                    panelController!!.getCurrentTabInfo()?.let {
                        PostDetailTracker.reportWriteCommentClick(
                            it.tabId, true, statParams
                        )
                    }
                } else {
                    tabLayoutController?.getCurrentTabInfo()?.let {
                        PostDetailTracker.reportWriteCommentClick(
                            it.tabId, false, statParams
                        )
                    }
                }
                // Asks the framework to open the comment input. nick_name is the bar's current
                // hint, which updateCommentHint sets.
                FrameworkFacade.getInstance().getEnvironment().sendNotification(
                    "show_comment_input",
                    BundleBuilder2().apply {
                        putLong("post_id", fragment.mPostId)
                        putLong("biubiu_id", fragment.mBiuBiuId)
                        putInt("type", 0)
                        putString("nick_name", bottomLikeView.getHint())
                        putInt("fragment_id", fragmentId)
                    }.create()
                )
            }

        })
    }

    /**
     * Optimistic toggle: the count and flag change locally before the view model is told. Example:
     * liked with 10 becomes unliked with 9, and unliked with 10 plays the animation and becomes
     * liked with 11. It needs postLikeInfo to be non-null, which the click guards ensure.
     */
    private fun toggleLike() {
        if (!APNUtil.isNetworkAvailable(likeIcon.context)) {
            NGToast.showText(R.string.post_net_work_unable)
            return
        }

        // Reported before the flip, so the "status" entry describes the state before the click.
        PostDetailTracker.reportMainEndLikeClickExpose(buildReportParams())

        if (postLikeInfo!!.likeEd) {
            postLikeInfo!!.likeCount--
        } else {
            // The animation plays only when moving to liked. Unliking just swaps back to the
            // static icon in bindLikeInfo.
            playLikeAnimation()
            postLikeInfo!!.likeCount++
        }
        postLikeInfo!!.likeEd = !postLikeInfo!!.likeEd
        bindLikeInfo(postLikeInfo!!)
        viewModel.changeLikeStatus(postLikeInfo!!)
    }

    /**
     * Does nothing until bindShareInfo has stored a ShareInfo. The share sheet gets a RtShareInfo
     * built from its fields plus a post link.
     */
    private fun share() {
        shareInfo?.let { shareInfo ->
            val rtShareInfo = RtShareInfo().apply {
                setShareUrl(shareInfo.shareUrl)
                setShareTitle(shareInfo.shareTitle)
                setShareSummary(shareInfo.shareSummary)
                setShareIcon(Uri.parse(shareInfo.shareIcon ?: ""))
                setShareLink(ShareLinkBuilder.buildPostLink(shareInfo.postId.toString()))
            }

            PostShareHelper.share(rtShareInfo, shareInfo.postId, shareInfo.shareCount, shareInfo.auditStatus) {
                onShareCompleted(shareInfo, it)
            }
        }
    }

    /**
     * Increments the same ShareInfo object in place and rebinds it, so a count of 4 shows 5 after
     * one completed share.
     */
    private fun onShareCompleted(
        shareInfo: ShareInfo, target: String?
    ) {
        bindShareInfo(shareInfo.apply {
            shareCount += 1
        })
    }

    private fun playLikeAnimation() {
        // Cancelling and clearing earlier listeners makes each play start fresh, even if the
        // previous one has not finished.
        likeAnimView.cancelAnimation()
        likeAnimView.removeAllAnimatorListeners()
        likeAnimView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
            }
        })
        likeAnimView.show()
        likeIcon.hide()
        likeAnimView.playAnimation()
    }

    /**
     * Each setter returns this controller, so wiring can be chained after construction.
     */
    fun setAppBarController(controller: AppBarLayoutController) =
        apply {
            appBarController = controller
        }

    fun setPanelController(controller: PostDetailPanelController) =
        apply {
            panelController = controller
        }

    fun setTabLayoutController(controller: PostDetailTabLayoutController) =
        apply {
            tabLayoutController = controller
        }

    /**
     * Places the big reaction menu just under the toolbar. Example: a toolbar whose top is at 80px
     * on screen with a height of 56 gives a y of 136.
     */
    private fun showDeclareMenu() {
        val location = IntArray(2)
        binding.topToolBar.getLocationOnScreen(location)
        val menu = DeclarePopMenu.getOrCreate(context)
        menu.show(declareArea, location[1] + binding.topToolBar.height, fragment.mPostDetailDto?.let { it.postInfo?.declareImgInfos })
        PostDetailTracker.reportReactionBubbleExpose(
            isBig = true,
            declareInfos = fragment.mPostDetailDto?.let {
                it.postInfo?.declareStatInfos
            },
            dataLogMap = statParams
        )
        menu.setDeclareSelectListener(object : DeclareSelectListener {
            override fun onSelect(position: Int, declareConfig: DeclareConfig?) {
                // Reporting happens before dismiss. After that, the flow matches the small-button
                // path: anchor lookup, animation, then capsule update.
                declareConfig ?: return
                PostDetailTracker.reportReactionBubbleClick(declareConfig.desc, true, fragment.mPostDetailDto?.let {
                    it.postInfo?.declareStatInfos
                }, statParams)
                menu.dismiss()

                val (capsuleThumbView, capsuleRootView) = DeclareCapsuleAdapter.findCapsuleAnchor(binding.rvDeclareCapsule, position)
                DeclareAnimView.sendPlayAnim(capsuleThumbView, declareConfig, capsuleRootView, fragment.mPostId)

                fragment.mPostDetailDto?.let {
                    DeclareCapsuleAdapter.updateDetailDeclareCapsule(
                        binding.rvDeclareCapsule, it, declareConfig.type, 1, fragment.hashCode()
                    )
                }
            }

        })
    }

    fun setLoading(loading: Boolean) {
        bottomLikeView.setLoading(loading)
    }

    fun setStatParams(params: Map<String, String>?) {
        statParams = params
    }

    /**
     * A post with zero comments gets the first-comment prompt. Any other count gets the reply
     * prompt.
     */
    fun updateCommentHint(count: Long) {
        bottomLikeView.setHint(if (count == 0L) {
            context.getString(R.string.first_comment_hint)
        } else {
            context.getString(R.string.post_detail_replay_author)
        })
    }

    /**
     * Requires the like background to be a GradientDrawable, because of the cast. In the liked
     * state the Lottie view is shown at its last frame unless it is mid-animation, so a running
     * toggle animation is not cut short.
     */
    fun bindLikeInfo(likeInfo: PostLikeInfo) {
        postLikeInfo = likeInfo

        if (likeInfo.likeEd) {
            (likeBg.background as GradientDrawable).setColor(
                (ContextCompat.getColor(
                    context, R.color.biu_color_main_10
                ))
            )
            likeIcon.hide()
            likeAnimView.show()
            if (!likeAnimView.isAnimating) {
                likeAnimView.progress = 1f
            }
        } else {
            (likeBg.background as GradientDrawable).setColor(
                (ContextCompat.getColor(
                    context, R.color.color_bg_grey
                ))
            )
            likeAnimView.hide()
            likeIcon.show()
            likeIcon.setImageResource(R.drawable.icon_like_nor)
        }

        updateLikeCount(likeInfo.likeCount)
        bottomLikeView.setLikeInfo(likeInfo)
        // The first bind triggers the like exposure report. Later rebinds only refresh the views.
        if (!likeReported) {
            likeReported = true
            reportLikeStatus()
        }
    }

    /**
     * Stores the object that share and onShareCompleted later mutate. The first bind also reports
     * share-panel and reaction exposure.
     */
    fun bindShareInfo(shareInfo: ShareInfo) {
        this.shareInfo = shareInfo
        updateShareCount(shareInfo.shareCount)
        bottomLikeView.setShareInfo(shareInfo)
        if (!shareReported) {
            shareReported = true
            reportPanelExposure()
            reportReactionExposure()
        }
    }

    private fun reportReactionExposure() {
        PostDetailTracker.reportSpmdExpose("reaction_big_button", statParams)
        PostDetailTracker.reportSpmdExpose("reaction_small_button", statParams)
    }

    private fun reportPanelExposure() {
        PostDetailTracker.reportMainEndShareExpose(statParams)
        resolveCurrentTab()?.let { tabItem ->
            PostDetailTracker.reportShareExpose(
                tabItem.tabId, panelController?.visibleUser() == true, statParams
            )
        }
    }

    /**
     * Hides bottomLikeView when the current tab is type one with a fixed app bar offset, or when
     * the panel shows an expanded re-comment tab. Missing controllers make each condition false.
     */
    fun refreshTopState() {
        val canScroll = (tabLayoutController?.isCurrentTabTypeOne() == true)
            && appBarController?.isOffsetFixed() == true
        val canExpand = panelController?.isReCommentTab() == true
            && panelController?.isExpand() == true
        bottomLikeView.setVisibleIf(!canScroll && !canExpand)
    }

    private fun updateShareCount(count: Long) {
        // A count of zero shows the label text instead of "0". Other counts go through
        // CountFormatter.
        shareCountView.text = if (count == 0L) {
            context.getString(R.string.post_flow_share)
        } else {
            CountFormatter.format(count)
        }
    }

    private fun updateLikeCount(count: Int) {
        likeCountView.text = if (count == 0) {
            context.getString(R.string.post_detail_like)
        } else {
            CountFormatter.format(count)
        }
    }

    /**
     * The panel's tab wins when the panel reports a visible user. Otherwise the tab layout is
     * used, and null means no tab is known.
     */
    private fun resolveCurrentTab(): TabItem? {
        return if (panelController?.visibleUser() == true) {
            panelController!!.getCurrentTabInfo()
        } else {
            tabLayoutController?.getCurrentTabInfo()
        }
    }

    /**
     * Copies statParams into a new map so adding "status" never changes the shared map.
     */
    private fun buildReportParams(): Map<String, String> {
        val statParams = HashMap<String, String>()
        this.statParams?.let {
            statParams.putAll(it)
        }
        statParams["status"] = getLikeStatus()
        return statParams
    }

    /**
     * Returns "liked" or "origin" from the current info, or an empty value when nothing is bound
     * yet.
     */
    private fun getLikeStatus(): String {
        return postLikeInfo?.let {
            if (it.likeEd) {
                "liked"
            } else {
                "origin"
            }
        } ?: ""
    }

    /**
     * toggleLike only runs through LoginHelper's logged-in check.
     */
    private fun runAfterLogin() {
        LoginHelper.runIfLoggedIn {
            toggleLike()
        }
    }

    /**
     * Public so the fragment can re-report. likeIcon is passed as the view tied to the exposure.
     */
    fun reportLikeStatus() {
        PostDetailTracker.reportLikeExpose(likeIcon, buildReportParams())
    }
}
