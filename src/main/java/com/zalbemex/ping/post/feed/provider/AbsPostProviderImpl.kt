/*
 * Binds a FeedPostDetail, which arrives as a MsgItem, into a recycled feed row and wires its taps
 * to navigation, liking, commenting, reactions and sharing. convert drives each bind. It shows the
 * moment stub or the big/small stub by sceneType and sets paddings. It then calls the bind helpers
 * in a fixed sequence, and some of them read views that earlier helpers have already set. Bind
 * state lives in two places: the provider keeps the inflate flags and the shared item decorations,
 * while the FeedPostDetail keeps the bubble, reaction and animation flags and the cached capsule
 * adapter, so that state outlives view recycling. Companion functions patch adapter data after
 * like, comment, share or reaction changes made elsewhere and ask for a row rebind.
 */
package com.zalbemex.ping.post.feed.provider

import account.login.LoginHelper
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.util.BundleBuilder2
import click.clickNoRepeat
import com.airbnb.lottie.LottieAnimationView
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.norrirel.uikit.widget.switchlayout.AnimInfo
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.boom.location.api.LocationApi
import com.zalbemex.boom.location.data.SimplePoiItem
import com.zalbemex.ping.business.base.declare.DeclareAnimView
import com.zalbemex.ping.business.base.declare.DeclareConfig
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mine.widget.UserFollowBtn
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.PostDynamicUtils
import com.zalbemex.ping.post.api.model.pojo.DeclareInfo
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheetShow
import com.zalbemex.ping.post.api.model.pojo.PostInfo
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.api.model.pojo.UserCustomTagInfoDTO
import com.zalbemex.ping.post.api.model.pojo.UserPostTagDTO
import com.zalbemex.ping.post.api.widget.zenlarex.ZenlaRexView
import com.zalbemex.ping.post.base.util.AdjustImgUtil
import com.zalbemex.ping.post.base.util.PostStatHelper
import com.zalbemex.ping.post.bottomsheet.PostBottomSheetDlgHelper
import com.zalbemex.ping.post.databinding.LayoutInteractiveEntryBinding
import com.zalbemex.ping.post.feed.provider.model.LikeModel
import com.zalbemex.ping.post.feed.widget.declare.DeclareBubbleView
import com.zalbemex.ping.post.feed.widget.declare.DeclareCapsuleAdapter
import com.zalbemex.ping.post.feed.widget.declare.DeclarePopMenu
import com.zalbemex.ping.post.feed.widget.declare.DeclareSelectListener
import com.zalbemex.ping.post.share.PostShareHelper
import com.zalbemex.ping.share.ShareShowInfo
import com.zalbemex.ping.share.model.RtShareInfo
import com.zalbemex.ping.uikit.emoji.EmojiManager
import com.zalbemex.ping.uikit.textview.CardData
import com.zalbemex.ping.uikit.textview.ExpandableTextView
import com.zalbemex.ping.uikit.widget.AdaptiveLinearLayout
import com.zalbemex.ping.uikit.widget.game.GameAssetsView
import com.noober.background.view.BLTextView
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLog
import ext.AnimInfoHelper
import ext.DensityUtil2
import ext.dpToPx
import ext.hide
import ext.isVisible
import ext.setBgColor
import ext.setGoneIf
import ext.show
import ui.recycler.AchievementManager
import ui.recycler.ChallengeTracker
import ui.recycler.VoteColorConfig
import messagebox.item.MsgItem
import app.session.SessionState
import app.image.ImageResizeUtils
import app.navigation.PageNavigator
import app.post.feed.MomentPostProvider
import app.post.feed.PostActionListener
import app.post.feed.PostItemDelegate
import service.ServiceLocator
import sharelink.ShareLinkBuilder
import com.r2.diablo.sdk.tracker.TrackItem
import app.util.DeviceInfo
import app.util.DistanceFormatter
import util.formatCount
import util.formatLastPlayed
import util.formatMomentTime
import util.formatPostTime
import visibility.ViewVisibilityChecker
import java.util.regex.Pattern

/**
 * Subclasses supply getItemType and getLayoutId. The item type is also read by
 * adjustOpinionHeight, where type 100 gets fixed opinion heights.
 */
abstract class AbsPostProviderImpl : PostItemDelegate {
    /**
     * These flags belong to the provider, not to a view holder. Once any row has inflated a stub,
     * every later bind takes the show/hide branch for all rows. bigInflated is set after either
     * vs_big or vs_small is inflated.
     */
    var bigInflated = false
    var momentsInflated = false

    /**
     * 帖子操作回调监听
     */
    override var postItemActionListener: PostActionListener? = null
    /**
     * Read only by getRecyclerViewScreenY when the reaction menu opens. It must be assigned before
     * that, or the lateinit read throws.
     */
    override lateinit var postProvider: MomentPostProvider

    /**
     * Built on the first bindDeclare and shared by every capsule list. bindDeclare removes it
     * before adding it, so a recycled list never holds it twice.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Created on the first tag bind and shared by every tag list, with the same remove-then-add
     * step in bindUserTags.
     */
    val mTagItemDecoration = lazy { DividerItemDecoration(2f.dpToPx(), 1, 0) }

    abstract override fun getItemType(): Int

    abstract override fun getLayoutId(): Int

    /**
     * Used only by doLike for a new like. The listener it receives decides when the like request
     * is sent.
     */
    private fun playLikeAnimation(
        binding: LayoutInteractiveEntryBinding,
        animatorListener: AnimatorListenerAdapter
    ) {
        // Listeners are cleared before adding. A recycled Lottie view would otherwise still carry
        // the listener from an earlier bind, and both would call praiseOperation when the animation
        // ends.
        binding.ivLikeLottie.cancelAnimation()
        // cancelAnimation runs before the listeners are removed. A listener still waiting from an
        // earlier like therefore receives onAnimationCancel and sends that request before it is
        // dropped.
        binding.ivLikeLottie.removeAllAnimatorListeners()
        binding.ivLikeLottie.addAnimatorListener(animatorListener)
        binding.ivLikeLottie.playAnimation()
    }

    override fun attachHolder(holder: BaseViewHolder) {

    }

    /**
     * A row that leaves the window mid-animation jumps to the last frame, so it shows the liked
     * state when seen again. Cancelling also lets a waiting like listener send its request.
     */
    override fun detachHolder(holder: BaseViewHolder) {
        val likeView = holder.getView<LottieAnimationView>(R.id.iv_like_lottie)
        if (likeView.isAnimating) {
            likeView.cancelAnimation()
            likeView.progress = 1f
        }
    }

    /**
     *
     * @param helper BaseViewHolder
     * @param item MsgItem
     * @param isBigIcon 是否大图格式
     * @param contentRow Int，正文行数
     * @param context Context
     * @param isShowTopicLight Boolean,是否显示话题光效
     * @param isShowFollowBtn Boolean，是否显示关注按钮，true显示，false不显示
     * @param sceneType Int，场景类型
     * @param momentVoteOptions List<MomentVoteOptionDTO>，期投票信息
     */
    override fun convert(
        helper: BaseViewHolder,
        item: MsgItem?,
        isBigIcon: Boolean,
        contentRow: Int,
        context: Context,
        isShowTopicLight: Boolean,
        isShowFollowBtn: Boolean,
        sceneType: Int,
        momentVoteOptions: MutableList<MomentVoteOptionDTO>?
    ) {
        // Any other MsgItem is ignored, and the row keeps the content from its previous bind.
        val detail = item as? FeedPostDetail ?: return
        // Runs before bindDeclare. When the user already has a reaction, it sets
        // isControllDeclare, which keeps the reaction bubble hidden during this bind.
        updateControllDeclare(detail)

        // 根据页面适配不同的item布局
        if (isMomentScene(sceneType)) {
            // 瞬间格式
            if (!momentsInflated) { //布局需要显示的时候再inflate
                // The first moment-scene bind on this provider inflates the stub and flips
                // momentsInflated to true. The else branch only shows it.
                helper.getView<ViewStub>(R.id.vs_moments).inflate()
                momentsInflated = !momentsInflated
            } else {
                helper.getView<View>(R.id.vs_moments).show()
            }
            // The big layout is hidden only once this provider has inflated it. vs_small is not
            // touched in moment scenes.
            if (bigInflated) {
                helper.getView<View>(R.id.vs_big).hide()
            }
        } else {
            // 大图格式、小图格式
            if (!bigInflated) { //布局需要显示的时候再inflate
                // isBigIcon picks which of the two stubs is inflated on the first non-moment bind.
                if (isBigIcon) {
                    helper.getView<ViewStub>(R.id.vs_big).inflate()
                } else {
                    helper.getView<ViewStub>(R.id.vs_small).inflate()
                }
                bigInflated = !bigInflated
            } else {
                // Setting a ViewStub to VISIBLE inflates it if it is still a stub. The format that
                // was not inflated above is therefore created on first use here.
                if (isBigIcon) {
                    helper.getView<ViewStub>(R.id.vs_big).visibility = View.VISIBLE
                    helper.getView<View>(R.id.vs_small).hide()
                } else {
                    helper.getView<ViewStub>(R.id.vs_small).visibility = View.VISIBLE
                    helper.getView<View>(R.id.vs_big).hide()
                }
            }
            if (momentsInflated) {
                helper.getView<View>(R.id.vs_moments).hide()
            }
        }

        // 设置卡片左右边距
        val llPost = helper.getView<View>(R.id.ll_post)
        val llUser = helper.getView<View>(R.id.ll_user)
        // Scenes 16 to 21 are the moment scenes from isMomentScene. Scenes 18 and 19 get 16dp side
        // padding and 16dp on cl_moments, while 16, 17, 20 and 21 get 8dp. All other scenes pad
        // cl_common instead. ll_user always gets zero padding.
        when (sceneType) {
            16, 17 -> {
                llPost.setPadding(8f.dpToPx(), 0, 8f.dpToPx(), 0)
                llUser.setPadding(0f.dpToPx(), 0, 0f.dpToPx(), 0)
                helper.getView<View>(R.id.cl_moments).setPadding(8f.dpToPx(), 0, 0, 0)
            }
            18, 19 -> {
                llPost.setPadding(16f.dpToPx(), 0, 16f.dpToPx(), 0)
                llUser.setPadding(0f.dpToPx(), 0, 0f.dpToPx(), 0)
                helper.getView<View>(R.id.cl_moments).setPadding(16f.dpToPx(), 0, 0, 0)
            }
            20, 21 -> {
                llPost.setPadding(8f.dpToPx(), 0, 8f.dpToPx(), 0)
                llUser.setPadding(0f.dpToPx(), 0, 0f.dpToPx(), 0)
                helper.getView<View>(R.id.cl_moments).setPadding(8f.dpToPx(), 0, 0, 0)
            }
            else -> {
                helper.getView<View>(R.id.cl_common).setPadding(16f.dpToPx(), 0, 0, 0)
                llPost.setPadding(16f.dpToPx(), 0, 16f.dpToPx(), 0)
                llUser.setPadding(0f.dpToPx(), 0, 0f.dpToPx(), 0)
            }
        }

        // Returns the moments or big user block, chosen by sceneType alone. The name, time, more,
        // tag and vote views are then looked up inside this block.
        val llUserInfo = getUserLayout(helper, detail, sceneType)

        //头像点击
        val headIcon = llUserInfo.findViewById<View>(R.id.cv_head_icon)
        // The avatar, the name and the line under the name all call onAuthorClick. In scene 6 that
        // call records the position and stops.
        headIcon.setOnClickListener { onAuthorClick(sceneType, helper, detail) }
        // 用户名称点击
        helper.getView<View>(R.id.tv_name).setOnClickListener { onAuthorClick(sceneType, helper, detail) }

        //发布时间点击
        helper.getView<View>(R.id.ll_name_bottom)
            .setOnClickListener { onAuthorClick(sceneType, helper, detail) }

        // 话题、风向标、拳皇
        val highlightTopic = helper.getView<View>(R.id.tv_ext_info)
        // Chooses between the wind-vane view and the plain topic label. highlightTopic gets its
        // click listener only inside this call, and only when the label is shown.
        bindTopicAndRank(sceneType, isShowTopicLight, isBigIcon, helper, detail, context, highlightTopic)

        bindLocation(helper, detail, sceneType, context)
        // Uses the raw spmc from statInfo, while the interaction bar uses getSpmc, which
        // substitutes fixed names for known scenes. Positions are 1-based, so the first row
        // reports 1.
        val userInfoTrack = MetaLog.get()
            .track(headIcon, detail.statInfo["spmc"] as String?)
            .put("spmd", "content_userInfo")
        PostStatHelper.fillTrackParams(userInfoTrack, detail, helper.layoutPosition + 1)
        val moreLayout = llUserInfo.findViewById<ImageView>(R.id.iv_more)

        // Besides the share entry and album strip, this installs the long-press sheet on the whole
        // card.
        initMomentShare(helper, detail, context, sceneType)

        //发布时间
        var showTime = detail.postInfo?.createTime ?: 0L //显示时间取创建时间
        // The modify time wins when it is non-zero. With a null postInfo, null != 0L is true, so
        // showTime becomes 0 through the fallback. Example: createTime 1000 with userModifyTime 0
        // keeps 1000, and userModifyTime 2000 replaces it.
        if (detail.postInfo?.userModifyTime != 0L) {//若有修改时间取修改时间
            showTime = detail.postInfo?.userModifyTime ?: 0L
        }
        // Moment scenes use formatMomentTime, and every other scene uses formatPostTime.
        val showTimeFormat = if (isMomentScene(sceneType)) showTime.formatMomentTime() else showTime.formatPostTime()
        llUserInfo.findViewById<TextView>(R.id.tv_name).text = detail.userDTO?.name
        llUserInfo.findViewById<TextView>(R.id.tv_time).text = showTimeFormat

        // 头像
        bindAvatar(helper, sceneType, detail)

        // 游戏、成就
        bindGameInfo(helper, detail, isBigIcon, sceneType)

        //审核图标
        if (detail.postInfo?.auditStatus == 2) {
            // auditStatus 2 is the only value that removes ll_post_check. Any other value,
            // including a null postInfo, shows it.
            helper.setGone(R.id.ll_post_check, true)
        } else {
            helper.setVisible(R.id.ll_post_check, true)
        }

        // Child views with their own listeners, such as the content text and topic views, take
        // their taps before the card does.
        helper.itemView.setOnClickListener { onItemClick(helper, this, sceneType, item, it) }

        bindFollowButton(isBigIcon, helper, detail, isShowFollowBtn, sceneType)

        // 正文
        val contentTextView =
            bindContentText(helper, detail, contentRow, context, sceneType)

        // 自定义用户标签
        bindUserTags(helper, detail, sceneType, llUserInfo)

        // 期投票
        bindMomentVoteOptions(helper, detail, sceneType, momentVoteOptions, llUserInfo)

        // These defaults hold when postInfo is null. postId 0 then makes the like and comment taps
        // do nothing beyond ChallengeTracker, since both require postId > 0.
        var userLike = false
        var commentCount = 0L
        var likeCount = 0L
        var postId = 0L

        detail.postInfo?.let {
            userLike = it.userLikeStatus == 1
            commentCount = it.commentCount
            likeCount = it.likeCount
            postId = it.postId
        }

        // 点赞评论区域
        val binding = LayoutInteractiveEntryBinding.bind(helper.getView(R.id.incl_interactive_entry))
        binding.llInteractive.show()

        // 点赞评论Ui绑定
        val likeInfo = initInteractiveEntry(userLike, binding, likeCount, context,
            commentCount, helper, postId, detail
        )

        // The pair always equals the inputs, because the values change only inside a later like
        // tap. Tracking below therefore reports the state as bound.
        likeCount = likeInfo.first
        userLike = likeInfo.second

        // 绑定反应数据
        bindDeclare(context, detail, binding, postId, sceneType, helper)

        /**
         * 交互区曝光统计
         */
        trackInteractiveEntry(binding, detail, sceneType, helper.layoutPosition, postId, userLike, commentCount, likeCount)

        // content_more is tracked on iv_more, which initMomentShare sets gone unless auditStatus
        // is 6.
        trackClickView("content_more", moreLayout, detail, helper)
        trackClickView("content_a1", highlightTopic, detail, helper)

        // The core block uses trackClick, like trackTouchView, while trackClickView uses track.
        // The MetaLog call differs per view.
        val coreTrack = MetaLog.get()
            .trackClick(helper.getView(R.id.ll_content_core), detail.statInfo["spmc"] as String?)
            .put("spmd", "content_core")
        PostStatHelper.fillTrackParams(coreTrack, detail, helper.layoutPosition + 1)

        trackTouchView("content", helper.itemView, detail, helper)

        trackViewExpose("content_rest", helper.itemView, detail, helper)

        trackClickView("content_block", contentTextView, detail, helper)

        // ll_position is tracked even when bindLocation has hidden it.
        trackClickView("content_location", helper.getView(R.id.ll_position), detail, helper)
    }

    /**
     * Sets isControllDeclare to true when any reaction has userOpStatus 1. It never clears the
     * flag, which showDeclareBubble and both select handlers also set.
     */
    private fun updateControllDeclare(item: FeedPostDetail) {
        item.postInfo?.declareStatInfos?.let {
            for (i in it) {
                if (i.userOpStatus == 1) {
                    item.isControllDeclare = true
                }
            }
        }
    }

    /**
     * Registers three trackers under getSpmc's value, one each on the like, reaction and comment
     * targets. position is passed as layoutPosition, without the +1 that the fillTrackParams calls
     * elsewhere here add.
     */
    private fun trackInteractiveEntry(
        binding: LayoutInteractiveEntryBinding,
        item: FeedPostDetail,
        sceneType: Int,
        position: Int,
        postId: Long,
        likeState: Boolean,
        commentCount: Long,
        likeCount: Long
    ) {
        val spmc = getSpmc(sceneType, item)
        // 点赞
        val likeTrack = MetaLog.get().track(binding.clLike, spmc).put("spmd", "content_like")
            .put("status", if (likeState) "liked" else "origin")
        PostStatHelper.fillLikeCommentParams(likeTrack, item, position, postId, commentCount, likeCount)

        // 反应
        val declareTrack = MetaLog.get().track(binding.llDeclare, spmc).put("spmd", "content_reaction")
        PostStatHelper.fillLikeCommentParams(declareTrack, item, position, postId, commentCount, likeCount)

        // 评论
        val commentTrack = MetaLog.get().track(binding.llComments, spmc).put("spmd", "content_comment")
            .put("status", if (commentCount > 0) "view_comment" else "write_comment")
        PostStatHelper.fillLikeCommentParams(commentTrack, item, position, postId, commentCount, likeCount)
    }

    /**
     * Syncs the Lottie icon and the counts with the bound state, then sets the like and comment
     * taps. userLike1 and likeCount1 are captured by the like lambda, so each tap toggles from the
     * last tapped state. Example: a row bound unliked with 5 likes becomes liked with 6 on the
     * first tap and unliked with 5 on the second.
     */
    private fun initInteractiveEntry(
        userLike: Boolean,
        entryBinding: LayoutInteractiveEntryBinding,
        likeCount: Long,
        context: Context,
        commentCount: Long,
        helper: BaseViewHolder,
        postId: Long,
        item: FeedPostDetail
    ): Pair<Long, Boolean> {
        var userLike1 = userLike
        var likeCount1 = likeCount
        // A liked row jumps to the last frame unless an animation is running. A like already
        // playing in this view is therefore not cut off by a rebind.
        if (userLike1) {
            if (entryBinding.ivLikeLottie.isAnimating.not()) {
                entryBinding.ivLikeLottie.progress = 1f
            }
        } else {
            // An unliked row is stopped and reset to the first frame.
            entryBinding.ivLikeLottie.cancelAnimation()
            entryBinding.ivLikeLottie.progress = 0f
        }

        //点赞数
        entryBinding.tvLike.text = if (likeCount1 > 0) {
            // Zero or negative counts show a placeholder string instead of a number. The comment
            // count below follows the same rule.
            likeCount1.formatCount()
        } else {
            context.getString(R.string.post_flow_like)
        }
        //评论数
        entryBinding.tvComments.text = if (commentCount > 0) {
            commentCount.formatCount()
        } else {
            context.getString(R.string.post_flow_comments)
        }

        // 点赞，每次点击切换点赞状态并累计点赞数
        entryBinding.clLike.setOnClickListener {
            ChallengeTracker.track(helper.adapterPosition)
            // The toggle, the count change and the request all run inside the runIfLoggedIn block,
            // and only when postId is positive.
            if (postId > 0) {
                LoginHelper.runIfLoggedIn {
                    userLike1 = !userLike1
                    likeCount1 += if (userLike1) 1 else -1
                    doLike(entryBinding, context, postId, userLike1, likeCount1, item)
                }
            }
        }

        // 评论
        entryBinding.llComments.setOnClickListener {
            ChallengeTracker.track(helper.adapterPosition)
            doComment(item, postId, commentCount)
        }

        return Pair(likeCount1, userLike1)
    }

    /**
     * Shows or hides the reaction bubble, sets the reaction button and binds the horizontal
     * capsule list. The capsule adapter is cached on PostInfo. The first bind of a post builds it
     * from reactions with a count above 0, and later binds reattach it and refresh it with
     * declareType.
     */
    private fun bindDeclare(
        context: Context,
        detail: FeedPostDetail,
        binding: LayoutInteractiveEntryBinding,
        postId: Long,
        sceneType: Int,
        helper: BaseViewHolder
    ) {
        // 反应列表
        val declarePopMenu = DeclarePopMenu.getOrCreate(context)
        // The bubble shows only when the item asks for it, the menu is closed and the user has no
        // reaction yet. Otherwise it is hidden and isShowDeclareBubble is cleared.
        if (detail.isShowDeclareBubble && !declarePopMenu.isShowing && !detail.isControllDeclare) {
            // The scale and fade-in plays once per item object. isPlayDeclareAnim stops it from
            // replaying when the row is rebound after scrolling.
            if (!detail.isPlayDeclareAnim) {
                //添加动画
                val scaleX1 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
                val scaleY1 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
                ObjectAnimator.ofPropertyValuesHolder(binding.declareBubbleView, alpha, scaleX1, scaleY1).apply {
                    duration = 200
                }.start()
                detail.isPlayDeclareAnim = true
            }
            // Showing also sets isControllDeclare. On the next bind of this item the condition
            // above fails and the bubble is hidden, so the bubble lasts only until the row is
            // bound again.
            showDeclareBubble(binding.declareBubbleView, true, detail)

            // A bubble choice hides the bubble and plays the flying animation from the matching
            // capsule. It then adds a reaction of that type through updateDeclareCapsule with 1,
            // the same value runIfLoggedInDeclare passes for a capsule not yet chosen.
            binding.declareBubbleView.setOnClickDeclareItemListener(object : DeclareSelectListener {
                override fun onSelect(pos: Int, declareConfig: DeclareConfig?) {
                    declareConfig ?: return
                    showDeclareBubble(binding.declareBubbleView, false, detail)
                    detail.isControllDeclare = true
                    val first = DeclareCapsuleAdapter.findCapsuleAnchor(binding.rvDeclareCapsule, pos)
                    binding.declareBubbleView.hide()
                    DeclareAnimView.sendPlayAnim(first.first, declareConfig, first.second, postId)
                    DeclareCapsuleAdapter.updateDeclareCapsule(
                        binding.rvDeclareCapsule, detail,
                        declareConfig.type, 1,
                        postItemActionListener?.getFragmentId() ?: 0,
                        sceneType
                    )
                    // The click is reported with the chosen config's desc. The exposure below is
                    // reported without one.
                    MetaLog.get().widgetClick(getSpmc(sceneType, detail), "content_reaction_bubble",
                        PostStatHelper.buildDeclareParams(
                            detail, helper.layoutPosition, postId, false,
                            declareConfig.desc
                        )
                    )
                }
            })

            // Exposure is reported once per item object. The flag is cleared before reporting, so
            // rebinding does not report again.
            if (detail.isFirstShowStayBubble) {
                detail.isFirstShowStayBubble = false
                MetaLog.get().widgetExpose(getSpmc(sceneType, detail), "content_reaction_bubble",
                    PostStatHelper.buildDeclareParams(
                        detail, helper.layoutPosition, postId, true
                    )
                )
            }
        } else {
            showDeclareBubble(binding.declareBubbleView, false, detail)
        }

        // Replaced on every bind, so the handler targets this bind's detail and views.
        binding.llDeclare.setOnClickListener {
            onDeclareClick(binding, this, detail, declarePopMenu, sceneType, helper, postId, it)
        }

        if (itemDecoration == null) {
            itemDecoration = DividerItemDecoration(DensityUtil2.dpToPx(context, 8f), 1, 0)
        }

        detail.postInfo?.let {
            // The layout manager and animator setting are applied on each bind because the list
            // may come from a recycled row. Turning off change animations stops capsule count
            // updates from cross-fading.
            binding.rvDeclareCapsule.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (binding.rvDeclareCapsule.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            itemDecoration?.run {
                binding.rvDeclareCapsule.removeItemDecoration(this)
                binding.rvDeclareCapsule.addItemDecoration(this)
            }
            // Runs on the first bind of this post object. Example: reactions with counts 3, 0 and
            // 1 give two capsules, and all zero counts hide the list.
            if (it.capsuleAdapter == null) {
                it.capsuleAdapter = DeclareCapsuleAdapter()
                (it.capsuleAdapter as DeclareCapsuleAdapter).run {
                    setPostDetail(detail, getSpmc(sceneType, detail), helper.layoutPosition)
                    setDeclareImgInfos(detail.postInfo?.declareImgInfos)
                    binding.rvDeclareCapsule.adapter = it.capsuleAdapter
                    binding.rvDeclareCapsule.isNestedScrollingEnabled = false
                    val newData = ArrayList<DeclareInfo>()
                    detail.postInfo?.declareStatInfos?.forEach { info ->
                        if (info.count > 0) {
                            newData.add(info)
                        }
                    }
                    it.capsuleAdapter?.setList(newData)
                    if (newData.isEmpty()) {
                        binding.rvDeclareCapsule.hide()
                    } else {
                        binding.rvDeclareCapsule.show()
                    }
                    // it is this PostInfo, and runIfLoggedInDeclare reads the cached adapter from
                    // it.
                    it.capsuleAdapter?.setOnItemClickListener { _, view, position ->
                        runIfLoggedInDeclare(binding, detail, it, position, sceneType, view, postId)
                    }
                }
            } else {
                // The cached adapter keeps its data, so only refreshCapsule runs. declareType is
                // set from outside by updateDeclareType.
                binding.rvDeclareCapsule.adapter = detail.postInfo?.capsuleAdapter
                it.capsuleAdapter?.setOnItemClickListener { _, view, position ->
                    runIfLoggedInDeclare(binding, detail, it, position, sceneType, view, postId)
                }
                DeclareCapsuleAdapter.refreshCapsule(binding.rvDeclareCapsule, detail, detail.declareType, sceneType)
            }
        }
    }

    // 点击胶囊走流程
    private fun runIfLoggedInDeclare(
        entryBinding: LayoutInteractiveEntryBinding,
        item: FeedPostDetail,
        postInfo: PostInfo,
        position: Int,
        sceneType: Int,
        view: View,
        postId: Long
    ) {
        // Marks the item as reacted and hides the bubble before the tapped capsule is looked up,
        // so later binds keep the bubble hidden.
        LoginHelper.runIfLoggedIn {
            showDeclareBubble(entryBinding.declareBubbleView, false, item)
            item.isControllDeclare = true

            // position comes from the adapter's own click callback, so it indexes that adapter's
            // current data.
            val adapter = postInfo.capsuleAdapter
            val model = adapter?.data?.get(position)
            model?.run {
                var intType = 1
                var declareConfig: DeclareConfig? = null
                // A capsule the user already chose (userOpStatus 1) is sent with 2 and no
                // animation. Any other capsule is sent with 1, with the flying animation when a
                // config for its type is found.
                if (userOpStatus == 1) {
                    intType = 2
                } else {
                    // An empty or missing server list falls back to the local config map.
                    if (item.postInfo?.declareImgInfos.isNullOrEmpty()) {
                        // 未下发配置时采用本地配置
                        declareConfig = AchievementManager.getDeclareConfigMap()[type]
                    } else {
                        // When several server entries share the same type, the loop keeps the last
                        // match.
                        item.postInfo?.declareImgInfos?.let {
                            for (data in it) {
                                if (data.type == type) {
                                    declareConfig = data
                                }
                            }
                        }
                    }
                    // A missing config skips only the animation. The capsule update below still
                    // runs.
                    declareConfig?.run {
                        DeclareAnimView.sendPlayAnim(
                            view.findViewById<View>(R.id.iv_capsule),
                            this,
                            postId = postId
                        )
                    }
                }
                DeclareCapsuleAdapter.updateDeclareCapsule(
                    entryBinding.rvDeclareCapsule, item,
                    type, intType,
                    postItemActionListener?.getFragmentId() ?: 0,
                    sceneType
                )
            }
        }
    }

    /**
     * The reaction button toggles. A visible bubble is closed and nothing else happens. Otherwise
     * the menu is closed if it is open, or opened for this post. The select listener is set each
     * time so that it targets the post whose button was tapped.
     */
    private fun onDeclareClick(
        binding: LayoutInteractiveEntryBinding,
        p: AbsPostProviderImpl,
        detail: FeedPostDetail,
        declarePopMenu: DeclarePopMenu,
        sceneType: Int,
        helper: BaseViewHolder,
        postId: Long,
        view: View
    ) {
        if (binding.declareBubbleView.isVisible()) {
            p.showDeclareBubble(binding.declareBubbleView, false, detail)
            return
        }
        if (declarePopMenu.isShowing) {
            declarePopMenu.dismiss()
        } else {
            declarePopMenu.setDeclareSelectListener(object : DeclareSelectListener {
              override fun onSelect(pos: Int, declareConfig: DeclareConfig?) {
                declareConfig ?: return
                declarePopMenu.dismiss()
                detail.isControllDeclare = true
                DeclareCapsuleAdapter.updateDeclareCapsule(
                    binding.rvDeclareCapsule, detail,
                    declareConfig.type, 1,
                    p.postItemActionListener?.getFragmentId() ?: 0,
                    sceneType
                )
                MetaLog.get().widgetClick(p.getSpmc(sceneType, detail), "content_reaction_bubble",
                    PostStatHelper.buildDeclareParams(detail, helper.layoutPosition, postId, false, declareConfig.desc)
                )
              }
            })
            detail.declareShowType = 3
            // The list's top on screen is passed to the menu along with this post's reaction
            // configs.
            declarePopMenu.show(binding.llDeclare, p.getRecyclerViewScreenY(), detail.postInfo?.declareImgInfos)
            MetaLog.get().widgetExpose(p.getSpmc(sceneType, detail), "content_reaction_bubble",
                PostStatHelper.buildDeclareParams(detail, helper.layoutPosition, postId, true)
            )
        }
    }

    /**
     * The one place that keeps isShowDeclareBubble in step with the bubble view. Showing fills the
     * list from declareImgInfos and sets isControllDeclare. Hiding leaves that flag as it was.
     */
    private fun showDeclareBubble(
        declareBubbleView: DeclareBubbleView,
        isShow: Boolean,
        feedPostDetail: FeedPostDetail
    ) {
        if (isShow) {
            declareBubbleView.setDeclareList(feedPostDetail.postInfo?.declareImgInfos)
            declareBubbleView.show()
            feedPostDetail.isControllDeclare = true
        } else {
            declareBubbleView.hide()
        }
        feedPostDetail.isShowDeclareBubble = isShow
    }

    private fun getMomentsUserInfoView(helper: BaseViewHolder) = helper.getView<View>(R.id.ll_moments_user_info)

    private fun getBigUserInfoView(helper: BaseViewHolder) = helper.getView<View>(R.id.ll_big_user_info)

    /**
     * Returns ll_moments_user_info in scenes 16 to 21 and ll_big_user_info in all other scenes.
     */
    private fun getUserLayout(helper: BaseViewHolder, item: FeedPostDetail, sceneType: Int): View {
        return if (isMomentScene(sceneType)) {
            getMomentsUserInfoView(helper)
        } else {
            getBigUserInfoView(helper)
        }
    }

    /**
     * Opens post detail only for a positive postId. It passes "comment" when comments exist and
     * "replyComment" otherwise. The !! reads of postInfo rely on it still being non-null, as it
     * was when convert read postId.
     */
    private fun doComment(item: FeedPostDetail, postId: Long, commentCount: Long) {
        if (postId > 0) {
            val bundle = BundleBuilder2().apply {
                putLong("post_id", postId) // 帖子id
                putLong("biubiu_id", item.postInfo!!.biubiuId)
                putString("nick_name", item.userDTO?.name)
                putInt("type", 0)
                putInt("content_type", item.postInfo!!.contentType) //详情类型
                if (commentCount > 0L) {//如果有评论，走评论详情页
                    putString("from", "comment")
                } else {//调起键盘准备发评论
                    putString("from", "replyComment")
                }
                // The whole FeedPostDetail goes along as a Parcelable.
                putParcelable("content", item)
            }.create()

            PageNavigator.navigateWithBundle("com.zalbemex.ping.post.detail.PostDetailFragment", bundle)
        }
    }

    /**
     * 点赞
     */
    private fun doLike(
        entryBinding: LayoutInteractiveEntryBinding,
        context: Context,
        postId: Long,
        userLike: Boolean,
        likeCount: Long,
        item: FeedPostDetail
    ) {
        // Builds the request from the toggled state. likeCount goes through toInt and is raised to
        // 0 when negative. Example: a row bound at 0 while liked becomes -1 on unliking, and is
        // sent and shown as 0.
        val postLikeInfo = PostLikeInfo().apply {
            this.postId = postId
            likeEd = userLike
            this.likeCount = likeCount.toInt()
            if (this.likeCount < 0) {
                this.likeCount = 0
            }
            // userId is taken from the post's biubiuId, or 0 without postInfo.
            userId = item.postInfo?.biubiuId ?: 0L
        }

        // A like is sent once the animation ends or is cancelled, so the request waits for the
        // animation. An unlike resets the animation and is sent at once.
        if (postLikeInfo.likeEd) {
            playLikeAnimation(entryBinding, object : AnimatorListenerAdapter() {
                // One listener may receive both onAnimationCancel, which forwards here, and
                // onAnimationEnd for the same play. isSent limits it to a single request.
                private var isSent = false

                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isSent) return
                    isSent = true
                    // Both callbacks are empty, so the row keeps the toggled icon and count
                    // whatever the result.
                    LikeModel().praiseOperation(postLikeInfo, { }, { _, _ -> })
                }
            })
        } else {
            // The pending like listener is dropped first, so cancelling does not send the like.
            entryBinding.ivLikeLottie.removeAllAnimatorListeners()
            entryBinding.ivLikeLottie.cancelAnimation()
            entryBinding.ivLikeLottie.progress = 0f
            LikeModel().praiseOperation(postLikeInfo, { }, { _, _ -> })
        }

        // Uses the clamped count, so the text never shows a negative number.
        entryBinding.tvLike.text = if (postLikeInfo.likeCount > 0) {
            postLikeInfo.likeCount.toLong().formatCount()
        } else {
            context.getString(R.string.post_flow_like)
        }
    }

    /**
     * 判断是否是瞬间场景
     */
    private fun isMomentScene(sceneType: Int): Boolean {
        // True only for scenes 16 to 21.
        return when (sceneType) {
            16, 17, 18, 19, 20, 21 -> true
            else -> false
        }
    }

    /**
     * Scenes 14 and 15, which isTopicScene also includes.
     */
    private fun isLbsScene(sceneType: Int) = sceneType == 14 || sceneType == 15

    /**
     * Scenes 1, 2, 3, 5, 6, 9 and 11 to 15. bindTopicAndRank also requires isShowTopicLight for
     * scenes 3 and 11.
     */
    private fun isTopicScene(sceneType: Int): Boolean {
        return sceneType == 1 || sceneType == 2 || sceneType == 5
                || sceneType == 6 || sceneType == 9 || sceneType == 3
                || sceneType == 11 || sceneType == 12 || sceneType == 13
                || sceneType == 14 || sceneType == 15
    }

    /**
     * Only the big format touches the follow button. With isBigIcon false, the button keeps
     * whatever state the recycled row had. It is hidden for the viewer's own post or when
     * isShowFollowBtn is false.
     */
    private fun bindFollowButton(isBigIcon: Boolean, helper: BaseViewHolder, item: FeedPostDetail, isShowFollowBtn: Boolean, sceneType: Int) {
        //关注按钮
        if (isBigIcon) {
            val layout = getUserLayout(helper, item, sceneType)
            val concernButton = layout.findViewById<UserFollowBtn>(R.id.tv_concern_button)
            if (LoginHelper.getUserId() == item.userDTO?.biubiuId || !isShowFollowBtn) {
                concernButton.visibility = View.GONE
            } else {
                // Not clickable when followStatus is 1 or 3. A null userDTO leaves it clickable.
                concernButton.isClickable = !(item.userDTO != null && item.userDTO!!.followStatus == 1) && !(item.userDTO != null && item.userDTO!!.followStatus == 3)
                concernButton.visibility = View.VISIBLE
                item.userDTO?.let {
                    concernButton.setStyle(2)
                    concernButton.visibility = View.VISIBLE
                    // updateTime receives the author's biubiuId and state receives the follow
                    // status before setData.
                    val userInfo = SessionState()
                    userInfo.updateTime = it.biubiuId
                    userInfo.state = it.followStatus
                    concernButton.setData(userInfo)
                    val exposureArguments1 = Bundle()
                    // content_id falls back to the string "none" without postInfo, and position is
                    // 1-based.
                    exposureArguments1.putString("content_id", item.postInfo?.postId?.toString() ?: "none")
                    exposureArguments1.putInt("position", helper.layoutPosition + 1)
                    exposureArguments1.putLong("biuid", it.biubiuId)
                    concernButton.reportExposure("following", "follow", exposureArguments1)
                    val clickArguments1 = Bundle()
                    clickArguments1.putString("content_id", item.postInfo?.postId?.toString() ?: "none")
                    clickArguments1.putInt("position", helper.layoutPosition + 1)
                    clickArguments1.putLong("biuid", it.biubiuId)
                    concernButton.reportClick("following", "follow", clickArguments1)
                }
                // The click tracker is registered even when userDTO is null.
                trackClickView("content_followUser", concernButton, item, helper)
            }
        }
    }

    /**
     *  绑定成就和游戏数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindGameInfo(helper: BaseViewHolder, item: FeedPostDetail, isBigIcon: Boolean, sceneType: Int) {

        // Fills the line under the name in three steps. First come the platform badges. Next come
        // the achievement icon, name and asset, in big format only and when the post enables them.
        // Last, a pass decides whether the line shows at all, based on which parts remain and
        // whether tv_time is visible.
        val layout = getUserLayout(helper, item, sceneType)
        val timeTv = layout.findViewById<View>(R.id.tv_time)
        val llNameBottom = layout.findViewById<View>(R.id.ll_name_bottom)
        val iconUrlIv = layout.findViewById<ImageView>(R.id.iv_game_icon)
        val gameNameTv = layout.findViewById<TextView>(R.id.tv_game_name)
        val userGamePlatformTv = layout.findViewById<TextView>(R.id.tv_game_time)
        val userPlatformView = layout.findViewById<GameAssetsView>(R.id.rv_game_assets)
        val llGameAssets = layout.findViewById<View>(R.id.ll_game_assets)
        val dotView = layout.findViewById<View>(R.id.tv_point)
        val tvLastPlayTime = layout.findViewById<TextView>(R.id.tv_last_play_time)

        //当前游戏数据
        val platformList = item.userDTO?.userGameAssetInfoDTO?.userPlatformList
        // Any non-null list, even an empty one, shows the badge view.
        if (platformList != null) {
            userPlatformView.show()
            userPlatformView.setData(platformList)
            userPlatformView.isNestedScrollingEnabled = false
        } else {
            userPlatformView.hide()
        }

        when {
            // Needs isBigIcon and isShowAchievement to be exactly true. A null postInfo counts as
            // false.
            isBigIcon && item.postInfo?.isShowAchievement == true -> {
                val data = item.userDTO?.userGameAssetInfoDTO?.userGameAssetAchievement
                if (data != null) {
                    llNameBottom.show()
                    llGameAssets.show()
                    if (data.achievementIcon.isEmpty()) {
                        iconUrlIv.hide()
                    } else {
                        ImageUtil.loadImage(data.achievementIcon, iconUrlIv)
                        iconUrlIv.show()
                    }
                    gameNameTv.setTextOrHide(data.achievementName)
                    // The leading space makes the string non-empty, so tv_game_time always shows
                    // here, even when the asset is empty.
                    userGamePlatformTv.setTextOrHide(" ${data.achievementAsset}")
                    llGameAssets.show()
                    // This depends on tv_time visibility, which bindAvatar sets. convert calls
                    // bindAvatar before bindGameInfo.
                    dotView.setGoneIf(timeTv.visibility != View.VISIBLE)
                    // Only moment scenes show the last-played line, and a lastGamePlayTime of 0 or
                    // less hides it. The formatted time gets a fixed suffix.
                    if (isMomentScene(sceneType)) {//瞬间需要最后一次游戏时间
                        if (data.lastGamePlayTime > 0) {
                            tvLastPlayTime.show()
                            tvLastPlayTime.text = data.lastGamePlayTime.formatLastPlayed() + "玩过"
                        } else {
                            tvLastPlayTime.hide()
                        }
                    }
                } else {
                    llGameAssets.hide()
                    if (timeTv.visibility != View.VISIBLE) {
                        llNameBottom.hide()
                    }
                }
            }
            else -> {
                llGameAssets.hide()
                if (timeTv.visibility != View.VISIBLE) {
                    llNameBottom.hide()
                }
            }
        }

        // Final pass. If the line is gone, or the icon, name and platform text are all gone, the
        // line shows only when tv_time is visible, and then without the dot. Example: a hidden
        // time with no achievement hides the whole line, while a visible time with no achievement
        // shows the time alone.
        if (ViewVisibilityChecker.isGone(llNameBottom)
            || (ViewVisibilityChecker.isGone(iconUrlIv) && ViewVisibilityChecker.isGone(gameNameTv) && ViewVisibilityChecker.isGone(userGamePlatformTv))
        ) {
            if (ViewVisibilityChecker.isGone(timeTv)) { //icon/text都不显示，时间也没有，那么不显示
                llNameBottom.hide()
            } else {//时间有，隐藏分隔点
                dotView.hide()
                llNameBottom.show()
            }
        } else {
            llNameBottom.show()
        }
    }

    /**
     * Null or empty text hides the view. Anything else shows the view with that text.
     */
    private fun TextView.setTextOrHide(content: String?) {
        if (content.isNullOrEmpty()) {
            hide()
        } else {
            show()
            text = content
        }
    }

    /**
     * 绑定头像
     */
    private fun bindAvatar(helper: BaseViewHolder, sceneType: Int, item: FeedPostDetail) {

        // Scenes 1, 3, 4 and 5 each read a remote hide-time flag, and other scenes always show the
        // time. Hiding removes both the time and the dot. Showing restores only the time and
        // leaves the dot to bindGameInfo.
        val layout = getUserLayout(helper, item, sceneType)
        val avatarIv: ImageView = layout.findViewById(R.id.iv_head_icon)

        val hideTime = when (sceneType) {
            1 -> PostDynamicUtils.getRecSceneHideTimeConfig().newHomeRec
            3 -> PostDynamicUtils.getRecSceneHideTimeConfig().topicTabFollowingTopicFeedRec
            4 -> PostDynamicUtils.getRecSceneHideTimeConfig().detailTopicRec
            5 -> PostDynamicUtils.getRecSceneHideTimeConfig().detailPostRec
            else -> false
        }
        if (hideTime) {
            layout.findViewById<View>(R.id.tv_time).hide()
            layout.findViewById<View>(R.id.tv_point).hide()
        } else {
            layout.findViewById<View>(R.id.tv_time).show()
        }
        ImageUtil.loadImage(item.userDTO?.avatarUrl, avatarIv)
    }

    /**
     * 绑定话题风向标、拳皇
     */
    private fun bindTopicAndRank(
        sceneType: Int,
        isShowTopicLight: Boolean,
        isBigIcon: Boolean,
        helper: BaseViewHolder,
        item: FeedPostDetail,
        context: Context,
        highlightTopic: View
    ) {
        // 话题风向标
        val zenlaRexView = helper.getView<ZenlaRexView>(R.id.wind_vane)
        // The vane needs a topic scene, and in scenes 3 and 11 also isShowTopicLight. && binds
        // tighter than ||, so the test reads (not 3 and not 11) or light. Example: scene 11 with
        // light off hides it, while scene 2 with light off stays eligible.
        if (isTopicScene(sceneType) && (sceneType != 3 && sceneType != 11 || isShowTopicLight)) {
            item.highlightTopic?.let { topic ->
                if (topic.zenlaRexTopicType == 0) {
                    // zenlaRexTopicType 0 hides the vane even in an eligible scene.
                    helper.setGone(R.id.wind_vane, true)
                    zenlaRexView.setTopicTreeVisible(false)
                } else {
                    helper.setVisible(R.id.wind_vane, true)
                    // topicTreeStatus 1 shows the tree entry inside the vane and registers its
                    // tracker.
                    if (topic.topicTreeStatus == 1) {
                        zenlaRexView.topicTreeView?.let { trackTopicTreeIcon(it, sceneType, item) }
                        zenlaRexView.setTopicTreeVisible(true)
                    } else {
                        zenlaRexView.setTopicTreeVisible(false)
                    }
                    zenlaRexView.setType(topic.zenlaRexTopicType, topic.topicName)

                    zenlaRexView.setOnClickListener {
                        ChallengeTracker.track(helper.adapterPosition)
                        postItemActionListener?.onAction(
                            sceneType,
                            "clickTopic",
                            topic.topicId.toString(),
                            item
                        )
                        openTopicDetail(topic.topicId, topic.topicName)
                    }
                    trackClickView("content_a1", zenlaRexView, item, helper)
                }
            } ?: run {
                helper.setGone(R.id.wind_vane, true)
                zenlaRexView.setTopicTreeVisible(false)
            }
        } else {
            helper.setGone(R.id.wind_vane, true)
            zenlaRexView.setTopicTreeVisible(false)
        }

        // Rank text appears only in big format outside scene 10, and scene 10 shows the rank icon
        // below instead. In small format tv_rank is not touched here.
        if (sceneType != 10 && isBigIcon) {
            val postRankInfo = item.postRankInfo
            if (postRankInfo != null) {
                if (isBigIcon) {
                    helper.setText(
                        R.id.tv_rank,
                        context.getString(R.string.post_detail_challenge, postRankInfo.rankNum)
                    ).setVisible(R.id.tv_rank, true)

                    val textView = helper.getView<View>(R.id.tv_rank)
                    textView.setOnClickListener {
                        ChallengeTracker.track(helper.adapterPosition)
                        // Without rankTopicInfo the tap only records the position. With it, topic
                        // detail opens on tab_index 4.
                        postRankInfo.rankTopicInfo?.let {
                            val bundle = Bundle()
                            bundle.putLong("topic_id", it.topicId)
                            bundle.putString("topic_title", it.topicName)
                            bundle.putInt("tab_index", 4)
                            PageNavigator.navigateWithBundle(
                                "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                                bundle
                            )
                        }
                    }
                    trackClickView("content_rank", textView, item, helper)
                }
            } else {
                if (isBigIcon) {
                    helper.setGone(R.id.tv_rank, true)
                }
            }
        } else if (isBigIcon) {
            helper.setGone(R.id.tv_rank, true)
        }

        // The container hides only when both the vane and the rank text are gone.
        if (helper.getView<View>(R.id.wind_vane).visibility == View.GONE && helper.getView<View>(R.id.tv_rank).visibility == View.GONE) {
            helper.setGone(R.id.ll_wind_vane, true)
        } else {
            helper.setVisible(R.id.ll_wind_vane, true)
        }

        // Only scene 10 in big format shows the rank icon, loaded from rankIconUrl.
        if (sceneType == 10 && isBigIcon) {
            val postRankInfo = item.postRankInfo
            if (postRankInfo != null) {
                helper.setVisible(R.id.iv_rank, true)
                ImageUtil.loadImage(
                    postRankInfo.rankIconUrl,
                    helper.getView(R.id.iv_rank)
                )
            } else {
                helper.setGone(R.id.iv_rank, true)
            }
        } else {
            helper.setGone(R.id.iv_rank, true)
        }

        // 话题（话题标签）
        if (helper.getView<ZenlaRexView>(R.id.wind_vane).visibility == View.VISIBLE) {
            helper.setGone(R.id.tv_ext_info, true).setGone(R.id.fl_topic_tree_entry, true)
        } else {

            // The plain label shows only when the vane is not visible, a topic name exists and
            // isShowTopicLight is on. The tree entry beside it shows only for topicTreeStatus 1.
            if (item.highlightTopic == null || TextUtils.isEmpty(item.highlightTopic?.topicName)) {
                helper.setGone(R.id.tv_ext_info, true).setGone(R.id.fl_topic_tree_entry, true)
            } else if (isShowTopicLight) {
                helper.setVisible(R.id.tv_ext_info, true).setText(
                    R.id.tv_ext_info,
                    item.highlightTopic?.topicName
                )
                if (item.highlightTopic?.topicTreeStatus == 1) {
                    trackTopicTreeIcon(helper.getView(R.id.fl_topic_tree_entry), sceneType, item)
                    helper.setVisible(R.id.fl_topic_tree_entry, true)
                    helper.getView<View>(R.id.fl_topic_tree_entry).setOnClickListener {
                        onTopicTreeClick(this, item, it)
                    }
                } else {
                    helper.setGone(R.id.fl_topic_tree_entry, true)
                }

                highlightTopic.setOnClickListener {
                    onHighlightTopicClick(helper, item, this, sceneType, it)
                }
            } else {
                helper.setGone(R.id.tv_ext_info, true).setGone(R.id.fl_topic_tree_entry, true)
            }
        }
    }

    // 话题树角标
    private fun onTopicTreeClick(p: AbsPostProviderImpl, item: FeedPostDetail, view: View) {
        // A missing topic opens the web page with id 0.
        p.openTopicWeb(item.highlightTopic?.topicId ?: 0)
    }

    private fun onHighlightTopicClick(helper: BaseViewHolder, item: FeedPostDetail, p: AbsPostProviderImpl, sceneType: Int, view: View) {
        ChallengeTracker.track(helper.adapterPosition)
        val topic = item.highlightTopic
        topic?.let {
            p.postItemActionListener?.onAction(
                sceneType,
                "clickTopic",
                it.topicId.toString(),
                item
            )
            // A topic tied to a game opens topic detail by gameId on tab 1. Any other topic opens
            // by topic id and name.
            if (it.relGameId > 0) {
                val bundle = Bundle()
                bundle.putInt("gameId", it.relGameId)
                bundle.putInt("tab_index", 1)
                PageNavigator.navigateWithBundle(
                    "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                    bundle
                )
            } else {
                p.openTopicDetail(it.topicId, it.topicName)
            }
        }
    }

    /**
     * Builds the share payload and the sheet options, with image generation on, image saving off,
     * and the album and moment ids taken from the item. shareLink is set only when postInfo is
     * present.
     */
    private fun sharePost(
        shareUrl: String?,
        shareTitle: String?,
        shareSummary: String?,
        shareIcon: String?,
        shareCount: Long,
        item: FeedPostDetail
    ) {
        // 分享
        PostShareHelper.share(
            RtShareInfo().apply {
                url = shareUrl
                title = shareTitle
                summary = shareSummary
                icon = Uri.parse(shareIcon ?: "")
                item.postInfo?.let { postInfo ->
                    shareLink = ShareLinkBuilder.buildPostLink(postInfo.postId.toString())
                }
            },
            item.postInfo?.postId ?: 0L,
            shareCount,
            item.postInfo?.auditStatus ?: 0,
            ShareShowInfo().apply {
                isShowGenerateImage = true
                isShowSaveImage = false
                albumId = item.momentPldId
                momentId = item.cardMomentId
                role = ""
                contentId = item.postInfo?.postId
                postShowTypeInCurrentMoment = item.postShowTypeInCurrentMoment
            }
        )
    }

    /**
     *  绑定正文
     */
    private fun bindContentText(
        helper: BaseViewHolder,
        item: FeedPostDetail,
        contentRow: Int,
        context: Context,
        sceneType: Int
    ): ExpandableTextView {

        // 正文
        val contentTextView = helper.getView<ExpandableTextView>(R.id.tv_content)

        // Empty or null content hides the view and clears its text. bindOpinionText later copies
        // tv_content's text, so clearing it keeps a recycled row's old text from being copied.
        if (TextUtils.isEmpty(item.postInfo?.content)) {
            contentTextView.visibility = View.GONE
            contentTextView.text = ""
        } else {
            // 处理连续空行
            val pattern = Pattern.compile("(\\s*)((&nbsp;)*)\\n{2,}")
            // The pattern replaces a run of two or more newlines, together with the whitespace and
            // &nbsp; entities before it, with a single newline. Example: "a\n\n\nb" becomes
            // "a\nb", and "a\nb" is unchanged.
            val content = item.postInfo?.content?.let { pattern.matcher(it).replaceAll("\n") } ?: ""

            contentTextView.visibility = View.VISIBLE
            // contentRow is passed as the shrink line limit, together with
            // setIsEnableExpand(false).
            contentTextView.setMaxLinesOnShrink(contentRow)
            contentTextView.setIsEnableExpand(false)

            val cardTitle = CardData()

            // Inline topics come from contentRel. A null topic in the list still yields a Topic2
            // entry with none of its fields set.
            if (item.contentRel != null) {
                val topicList = item.contentRel?.topicList

                val data = topicList?.mapTo(ArrayList()) { topic ->
                    CardData.Topic2().apply {
                        if (topic != null) {
                            id = topic.topicId
                            name = topic.topicName
                            type = topic.topicTreeStatus
                        }
                    }

                } ?: arrayListOf()

                cardTitle.topic = data
            }

            // The layout width is the screen width minus 32dp. The callback receives the topic id
            // as a string.
            contentTextView.bindCardData(
                content,
                cardTitle,
                AdjustImgUtil.getScreenWidth() - DensityUtil2.dpToPx(context, 32f)
            ) { _, id, name ->
                PostStatHelper.reportSpmEvent("content_topic", item, helper.layoutPosition + 1)
                postItemActionListener?.onAction(
                    sceneType,
                    "clickContentTopic",
                    id,
                    item
                )
                // Follows the same rule as onHighlightTopicClick: a game-linked topic goes to the
                // game tab, and any other topic goes to topic detail.
                val gameId = item.contentRel?.topicGameRel?.get(id.toLong())
                if (gameId != null && gameId > 0) {
                    val bundle = Bundle()
                    bundle.putInt("gameId", gameId)
                    bundle.putInt("tab_index", 1)
                    PageNavigator.navigateWithBundle(
                        "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                        bundle
                    )
                } else {
                    openTopicDetail(id.toLong(), name)
                }
            }
        }

        // Set even when the text is hidden. It reports clickText and opens post detail.
        contentTextView.setOnClickListener {
            ChallengeTracker.track(helper.adapterPosition)
            postItemActionListener?.onAction(
                sceneType,
                "clickText",
                "",
                item
            )
            openPostDetail(sceneType, item.postInfo, item)
        }
        return contentTextView
    }

    /**
     * 绑定位置信息
     */
    private fun bindLocation(
        helper: BaseViewHolder,
        item: FeedPostDetail,
        sceneType: Int,
        context: Context
    ) {
        // lbs信息
        val poiInfo = item.postInfo?.poiInfo
        // No POI hides ll_position. Otherwise the text is the POI name when isShowPoi is true. A
        // separator and the straight-line distance are added when both ends have coordinates and
        // the post is not the viewer's own.
        if (poiInfo != null) {
            //定位权限全都有才取本地位置
            var myLatlng: PoiInfo? = null
            // -1 is PackageManager.PERMISSION_DENIED. Both coarse and fine location must be
            // granted before the stored location is read.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != -1 && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != -1
            ) {
                myLatlng = ServiceLocator.get(LocationApi::class.java).getStoragePoiInfo()
            }
            //地点名字
            var locationTv: String = if (!poiInfo.isShowPoi) {
                ""
            } else {
                poiInfo.poiName
            }

            val llPosition = helper.getView<AdaptiveLinearLayout>(R.id.ll_position)
            // The chip is capped at 53% of the screen width, so a 1080px screen gives 572px.
            llPosition.maxWidth = (DeviceInfo.getScreenWidth(context) * 0.53).toInt()
            // The chip background and padding appear only when there is a name.
            if (locationTv.isNotEmpty()) {
                helper.setBackgroundResource(R.id.ll_position, R.drawable.shape_location_bg)
                llPosition.setPadding(8f.dpToPx(), 3f.dpToPx(), 8f.dpToPx(), 3f.dpToPx())
            } else {
                helper.setBackgroundResource(R.id.ll_position, 0)
                llPosition.setPadding(0, 0, 0, 0)
            }

            //初始化距离
            var distanceTv: CharSequence = ""

            //计算距离
            if (myLatlng != null) {
                val fromLng = myLatlng.longitude
                val fromLat = myLatlng.latitude
                val beginPoi = SimplePoiItem().also {
                    it.longitude = fromLng.toDouble()
                    it.latitude = fromLat.toDouble()
                }
                val endPoi = SimplePoiItem().also {
                    it.longitude = poiInfo.longitude.toDouble()
                    it.latitude = poiInfo.latitude.toDouble()
                }
                // A zero longitude or latitude on the viewer's side counts as no location, and the
                // next check applies the same rule to the POI.
                if (fromLng != 0f && fromLat != 0f) {
                    if (item.userDTO?.let { LoginHelper.getUserId() == it.biubiuId } != true &&
                        poiInfo.longitude != 0f && poiInfo.latitude != 0f
                    ) {
                        if (locationTv.isNotEmpty()) {
                            // The separator goes after the name only when both the name and the
                            // distance will show.
                            locationTv = "$locationTv · "
                        }
                        distanceTv = DistanceFormatter.formatDistance(
                            ServiceLocator.get(LocationApi::class.java).calculateLineDistance(beginPoi, endPoi)
                        )
                    }
                }
            }

            //地点为空时只有lbs场景才显示距离，地点和距离都为空不显示
            if ((locationTv.isNotEmpty() || isLbsScene(sceneType)) && (locationTv.isNotEmpty() || distanceTv.isNotEmpty())) {
                // Shown when there is a name, or in LBS scenes 14 and 15 when there is a distance
                // alone. Example: no name but a distance hides it in scene 2 and shows only the
                // distance in scene 14.
                helper.setText(R.id.tv_location, locationTv)
                    .setText(R.id.tv_distance, distanceTv)
                    .setVisible(R.id.ll_position, true)
                helper.getView<View>(R.id.ll_position).setOnClickListener {
                    onPoiClick(item, sceneType, it)
                }
            } else {
                helper.setGone(R.id.ll_position, true)
            }
            return
        }
        helper.setGone(R.id.ll_position, true)
    }

    /**
     * 点击lbs跳转
     */
    private fun onPoiClick(item: FeedPostDetail, sceneType: Int, v: View?) {
        // Copies poiCity into city on the POI stored in the post before checking isShowPoi.
        // Nothing opens when isShowPoi is false.
        item.postInfo?.poiInfo
            ?.apply {
                //老数据兼容
                city = poiCity ?: ""
            }
            ?.takeIf { it.isShowPoi }?.also {
                // Scenes 14 and 15 send sceneId 2 and every other scene sends 1. Both open the
                // same page.
                when (sceneType) {
                    14, 15 -> {
                        val bundle = Bundle()
                        bundle.putInt("sceneId", 2)
                        bundle.putParcelable("poi_info", item.postInfo?.poiInfo)
                        PageNavigator.navigateWithBundle(
                            "com.zalbemex.boom.powerpage.local.second.PowerPageLocalSecondFragment",
                            bundle
                        )
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putInt("sceneId", 1)
                        bundle.putParcelable("poi_info", item.postInfo?.poiInfo)
                        PageNavigator.navigateWithBundle(
                            "com.zalbemex.boom.powerpage.local.second.PowerPageLocalSecondFragment",
                            bundle
                        )
                    }
                }
            }
    }

    /**
     * Binds the share entry, the album strip with its avatar row, the album tap and the long-press
     * sheet, and registers their trackers. Album strip visibility depends on hasPolaroidAlbum,
     * postShowTypeInCurrentMoment and hasMomentVote.
     */
    private fun initMomentShare(helper: BaseViewHolder, item: FeedPostDetail, context: Context, sceneType: Int) {

        val lottieView = helper.getView<LottieAnimationView>(R.id.lottie_pld)

        val box = getUserLayout(helper, item, sceneType)
        val moreLayout = box.findViewById<LinearLayout>(R.id.ll_more)

        // auditStatus 6 hides the share and album entries and clears the long-press sheet, then
        // returns before the listeners and tracking below are set.
        if (item.postInfo?.auditStatus == 6) {
            helper
                .setGone(R.id.ll_pld, true)
                .setGone(R.id.iv_pld_bg, true)
            moreLayout.hide()
            helper.itemView.setOnLongClickListener(null)
            lottieView.cancelAnimation()
            return
        }

        moreLayout.show()
        // Outside auditStatus 6, iv_more is always gone.
        helper.setGone(R.id.iv_more, true)

        val btnShare = box.findViewById<ImageView>(R.id.iv_share)

        val rvPld = helper.getView<RecyclerView>(R.id.rv_pld)
        // The strip shows only when the post has an album or a moment vote and
        // postShowTypeInCurrentMoment is not 2. In every other case the strip is gone and its
        // Lottie is stopped.
        if (!item.hasPolaroidAlbum && item.postShowTypeInCurrentMoment != 2L && !hasMomentVote(item)) {
            if ((item.postInfo?.momentId ?: 0L) > 0L) {
                helper
                    .setGone(R.id.ll_pld, true)
                    .setGone(R.id.iv_pld_bg, true)
                    .setGone(R.id.view_pld, true)
                lottieView.cancelAnimation()
            } else {
                helper
                    .setGone(R.id.ll_pld, true)
                    .setGone(R.id.iv_pld_bg, true)
                    .setGone(R.id.view_pld, true)
                lottieView.cancelAnimation()
            }
        } else if (item.postShowTypeInCurrentMoment == 2L) {
            helper
                .setGone(R.id.ll_pld, true)
                .setGone(R.id.iv_pld_bg, true)
                .setGone(R.id.view_pld, true)
            lottieView.cancelAnimation()
        } else {
            helper
                .setVisible(R.id.ll_pld, true)
                .setVisible(R.id.iv_pld_bg, true)
                .setVisible(R.id.view_pld, true)
                .setText(
                    R.id.tv_pld,
                    item.polaroidAlbumSimpleInfo?.sharePolaroidAlbumDesc
                )

            // The album Lottie plays only while the strip is visible, and every hiding branch
            // cancels it.
            lottieView.playAnimation()

            // A new layout manager and a new adapter are set on every bind that shows the strip.
            rvPld.layoutManager = OverlapManager()
            val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_post_avatar) {
                override fun convert(holder: BaseViewHolder, avatarUrl: String) {
                    ImageUtil.loadImage(avatarUrl, holder.getView(R.id.iv_avatar))
                }
            }
            rvPld.adapter = adapter
            val avatarList = mutableListOf<String>()
            item.polaroidAlbumSimpleInfo?.participantIconList?.let { avatarList.addAll(it) }
            // Three or more participants get an extra empty-URL item appended. Example: 3 icons
            // give 4 items, and 2 icons give 2.
            if (avatarList.size >= 3) {
                avatarList.add("")
            }
            adapter.setList(avatarList)
        }

        // 分享按钮
        moreLayout.clickNoRepeat {
            // moreLayout opens the share sheet for this post.
            shareFeedPost(item)
        }

        helper.getView<View>(R.id.ll_pld).clickNoRepeat {
            // cardMomentId wins when it is positive. Otherwise the value falls back to
            // postInfo.momentId, then to 0. A missing album gives the string "null" as albumId.
            openMomentAlbum(
                item.polaroidAlbumSimpleInfo?.id.toString(),
                if (item.cardMomentId <= 0) (item.postInfo?.momentId ?: 0L).toString() else item.cardMomentId.toString(),
                ""
            )
        }

        // Returning true consumes the long press, so no card click follows it. The sheet includes
        // the share item.
        helper.itemView.setOnLongClickListener {
            showMoreSheet(helper, item, context, sceneType, true)
            true
        }

        val moreTrack = MetaLog.get()
            .track(moreLayout, getSpmc(sceneType, item))
            .put("spmd", "content_bigButton")
            .put("status", "shareNormal")
        PostStatHelper.fillTrackParams(moreTrack, item, helper.layoutPosition + 1)

        // Scenes 20 and 21 hide the share entry after its tracker has been registered.
        if (sceneType == 20 || sceneType == 21) {
            moreLayout.hide()
        }

        val albumTrack = MetaLog.get()
            .track(helper.getView(R.id.ll_pld), getSpmc(sceneType, item))
            .put("spmd", "content_album")
        PostStatHelper.fillTrackParams(albumTrack, item, helper.layoutPosition + 1)
    }

    /** 绑定用户标签
     *
     * @param helper BaseViewHolder
     * @param item FeedPostDetail
     * @param sceneType Int
     * @param userLayout View
     */
    private fun bindUserTags(
        helper: BaseViewHolder,
        item: FeedPostDetail,
        sceneType: Int,
        userLayout: View
    ) {
        //自定义用户标签RecyclerView
        val tagView = userLayout.findViewById<RecyclerView>(R.id.rv_tag)
        // Hidden when there is no tag object or the tag list is empty. A new adapter is made on
        // each bind, and each tag row gets its own 1-based tracker.
        val tag: UserPostTagDTO? = item.userPostTag
        if (tag == null) {
            tagView.hide()
        } else if (tag.customTagList.isNotEmpty()) {
            tagView.show()
            // Removing the decoration first keeps the shared instance from being added twice to a
            // recycled list.
            tagView.removeItemDecoration(getTagItemDecoration())
            tagView.addItemDecoration(getTagItemDecoration())
            tagView.overScrollMode = View.OVER_SCROLL_NEVER
            (tagView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            tagView.layoutManager = LinearLayoutManager(tagView.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter: BaseQuickAdapter<UserCustomTagInfoDTO, BaseViewHolder> =
                object : BaseQuickAdapter<UserCustomTagInfoDTO, BaseViewHolder>(R.layout.layout_user_tag_item) {
                    override fun convert(holder: BaseViewHolder, tagInfoDTO: UserCustomTagInfoDTO) {
                        val tagTrack = MetaLog.get().track(holder.itemView, getSpmc(sceneType, item))
                        PostStatHelper.fillTrackParams(tagTrack, item, holder.layoutPosition + 1)
                        holder.setText(R.id.tv_tag, tagInfoDTO.tagName)
                    }

                }
            tagView.adapter = adapter
            adapter.setList(tag.customTagList)
        } else {
            tagView.hide()
        }
    }

    private fun getTagItemDecoration(): DividerItemDecoration {
        return mTagItemDecoration.value
    }

    /**期投票情况绑定
     *
     */
    @SuppressLint("SetTextI18n")
    private fun bindMomentVoteOptions(
        helper: BaseViewHolder,
        item: FeedPostDetail,
        sceneType: Int,
        momentVoteOptions: List<MomentVoteOptionDTO>?,
        userLayout: View
    ) {
        // ll_high_topic shows only outside moment scenes, and only for posts without a moment
        // vote.
        if (!isMomentScene(sceneType) && !hasMomentVote(item)) {
            helper.setVisible(R.id.ll_high_topic, true)
        } else {
            helper.setGone(R.id.ll_high_topic, true)
        }

        if (isMomentScene(sceneType)) {
            // Among moment scenes only scene 17 shows the spacer here, and the vote block below
            // may change it again.
            if (sceneType == 17) {
                helper.setVisible(R.id.view_moments_space, true)
            } else {
                helper.setGone(R.id.view_moments_space, true)
            }
        }
        // Moment scenes with postShowTypeInCurrentMoment 2 style the vote from momentVoteOptions.
        // Otherwise, a post with momentPostVoteInfo goes to bindMomentVote, and all other posts
        // reset the vote views.
        if (isMomentScene(sceneType) && item.postShowTypeInCurrentMoment == 2L) {
            // Needs at least two options. With fewer, nothing in this block runs and only
            // bindOpinionText does.
            if (momentVoteOptions != null && momentVoteOptions.size >= 2) {
                val willChoose = momentVoteOptions.size > 2
                //选中的optionID
                var selectedOptionId: Long = -1
                //是否有选中
                var isSelected = false
                var num = 0
                // If several options have userVoteStatus 1, the last one wins. isSelected is true
                // when any option has it.
                while (num < momentVoteOptions.size) {
                    if (momentVoteOptions[num].userVoteStatus == 1L) {
                        selectedOptionId = momentVoteOptions[num].optionId
                        isSelected = true
                        num++
                    } else {
                        num++
                    }
                }

                //根据optionID切换选项颜色
                if (willChoose) {
                    // With more than two options, the post's option gets one fixed color when it
                    // equals the viewer's selection and another otherwise. With exactly two, the
                    // color depends on whether the post's option matches the first or the second
                    // option, and no match leaves the color as it was. The color is written back
                    // to the item.
                    if (selectedOptionId == item.postInfo?.momentPostInfo?.momentPostVoteInfo?.voteOptionId) {
                        item.postInfo?.momentPostInfo?.momentPostVoteInfo?.color = "#F1C980"
                    } else {
                        item.postInfo?.momentPostInfo?.momentPostVoteInfo?.color = "#F2F4F7"
                    }
                } else {
                    if (momentVoteOptions[0].optionId == item.postInfo?.momentPostInfo?.momentPostVoteInfo?.voteOptionId) {
                        item.postInfo?.momentPostInfo?.momentPostVoteInfo?.color = "#FF5E5E"
                    }
                    if (momentVoteOptions[1].optionId == item.postInfo?.momentPostInfo?.momentPostVoteInfo?.voteOptionId) {
                        item.postInfo?.momentPostInfo?.momentPostVoteInfo?.color = "#00BBFF"
                    }
                }

                val tvVote = userLayout.findViewById<BLTextView>(R.id.tv_vote)
                val rlVote = userLayout.findViewById<View>(R.id.rl_vote)
                val space = userLayout.findViewById<View>(R.id.view_moments_space)
                val voteBg = userLayout.findViewById<ImageView>(R.id.iv_moments_bg)
                val momentPostVoteInfo = item.postInfo?.momentPostInfo?.momentPostVoteInfo
                if (momentPostVoteInfo != null) {
                    rlVote.show()
                    tvVote.text = momentPostVoteInfo.opinionText
                    space.hide()
                    // VoteColorConfig maps the color string to styles 1 to 4. An unmapped color
                    // hides the vote bubble and shows the spacer.
                    when (VoteColorConfig.getColorMapForMoments()[momentPostVoteInfo.color]) {
                        1 -> {
                            helper.setImageResource(
                                R.id.iv_triangle,
                                R.drawable.times_pic_triangle_red
                            )
                            tvVote.setBgColor(tvVote.context.getColor(R.color.post_vote_bg_color_1))
                            tvVote.setTextColor(tvVote.context.getColor(R.color.post_vote_text_color_1))
                        }
                        2 -> {
                            helper.setImageResource(
                                R.id.iv_triangle,
                                R.drawable.times_pic_triangle_blue
                            )
                            tvVote.setBgColor(tvVote.context.getColor(R.color.post_vote_bg_color_2))
                            tvVote.setTextColor(tvVote.context.getColor(R.color.post_vote_text_color_2))
                        }
                        3 -> {
                            helper.setImageResource(
                                R.id.iv_triangle,
                                R.drawable.times_pic_triangle_yellow
                            )
                            tvVote.setBgColor(tvVote.context.getColor(R.color.post_vote_bg_color_3))
                            tvVote.setTextColor(tvVote.context.getColor(R.color.post_vote_text_color_3))
                        }
                        4 -> {
                            helper.setImageResource(
                                R.id.iv_triangle,
                                R.drawable.times_pic_triangle_black
                            )
                            tvVote.setBgColor(tvVote.context.getColor(R.color.post_vote_bg_color_4))
                            tvVote.setTextColor(tvVote.context.getColor(R.color.post_vote_text_color_4))
                        }
                        else -> {
                            rlVote.hide()
                            space.show()
                        }
                    }
                } else {
                    rlVote.hide()
                    space.show()
                }

                //有选中时设置背景
                if (isSelected) {
                    // The background art is set only when the viewer selected an option. Otherwise
                    // the layout keeps its previous background.
                    item.postInfo?.momentPostInfo?.momentPostVoteInfo
                        ?.also {
                            when (VoteColorConfig.getColorMapForMoments()[it.color]) {
                                1 -> {
                                    voteBg.show()
                                    voteBg.setImageResource(R.drawable.times_pic_bg_red)
                                    userLayout.setBackgroundResource(R.drawable.shape_moments_red_bg)
                                }
                                2 -> {
                                    voteBg.show()
                                    voteBg.setImageResource(R.drawable.times_pic_bg_blue)
                                    userLayout.setBackgroundResource(R.drawable.shape_moments_blue_bg)
                                }
                                3 -> {
                                    voteBg.show()
                                    voteBg.setImageResource(R.drawable.times_pic_bg_yellow)
                                    userLayout.setBackgroundResource(R.drawable.shape_moments_yellow_bg)
                                }
                                4 -> {
                                    voteBg.show()
                                    voteBg.setImageResource(0)
                                    userLayout.setBackgroundColor(tvVote.context.getColor(R.color.color_bg_white))
                                }
                                else -> {
                                    voteBg.hide()
                                    userLayout.setBackgroundColor(tvVote.context.getColor(R.color.color_bg_white))
                                }
                            }
                        }
                }
            }

            // Runs whenever the moment vote branch is taken, even with fewer than two options.
            bindOpinionText(helper)
        } else {
            if (hasMomentVote(item)) {//期投票渲染
                bindMomentVote(helper, userLayout, item)
            } else {//普通渲染

                //期投票样式-隐藏
                helper
                    .setGone(R.id.tv_opinion_content, true)
                    .setGone(R.id.iv_symbol_top, true)
                    .setGone(R.id.iv_symbol_bottom, true)
                // Restores tv_content's visibility from its text, undoing the hide that
                // bindOpinionText may have done on an earlier bind of this view.
                val tv = helper.getView<TextView>(R.id.tv_content)
                if (TextUtils.isEmpty(tv.text)) tv.hide() else tv.show()

                // The ?. skips the hide when the view is not found in this user block.
                userLayout.findViewById<View>(R.id.ll_moments_name)?.run {
                    hide()
                }
                userLayout.findViewById<View>(R.id.rl_vote)?.run {
                    hide()
                }
                userLayout.findViewById<View>(R.id.view_moments_space)?.run {
                    hide()
                }
                userLayout.findViewById<ImageView>(R.id.iv_moments_bg)?.run {
                    hide()
                }
                userLayout.setBackgroundColor(tv.context.getColor(R.color.color_bg_white))
            }
        }
    }

    /**渲染期投票
     *
     */
    private fun bindMomentVote(
        helper: BaseViewHolder,
        userLayout: View,
        item: FeedPostDetail
    ) {
        // Reached only when hasMomentVote is true, which means momentPostInfo and
        // momentPostVoteInfo were both non-null, as the !! reads below require.
        val tv = userLayout.findViewById<BLTextView>(R.id.tv_vote)
        val rlVote = userLayout.findViewById<View>(R.id.rl_vote)
        val space = userLayout.findViewById<View>(R.id.view_moments_space)
        val voteBg = userLayout.findViewById<ImageView>(R.id.iv_moments_bg)
        val tvName = userLayout.findViewById<View>(R.id.ll_moments_name)
        val tvMomentsName = userLayout.findViewById<TextView>(R.id.tv_moments_name)
        val tvTag = userLayout.findViewById<TextView>(R.id.tv_vote_tag)

        val momentPostInfo = item.postInfo?.momentPostInfo!!

        val voteInfo = momentPostInfo.momentPostVoteInfo!!

        // Without momentName the name row is hidden. With it, a tap opens the card list for
        // cardMomentId.
        if (momentPostInfo.momentName.isNullOrEmpty()) {
            tvName.hide()
        } else {
            tvName.show()
            //期名称
            tvMomentsName.text = momentPostInfo.momentName
            //期名点击
            tvName.clickNoRepeat {
                PageNavigator.openPageByName(ShareLinkBuilder.getCardListUrl(item.cardMomentId.toString()))
            }
        }
        space.show()
        rlVote.show()
        tvTag.show()
        //选择项
        tv.text = voteInfo.opinionText

        //选择色值
        when (VoteColorConfig.getColorMapForMoments()[voteInfo.color]) {
            // Styles 1 to 4 set the triangle, the colors, the background art and the tag text. An
            // unmapped color hides the art, the tag and the bubble.
            1 -> {
                helper.setImageResource(
                    R.id.iv_triangle,
                    R.drawable.times_pic_triangle_red
                )
                tv.setBgColor(tv.context.getColor(R.color.post_vote_bg_color_1))
                tv.setTextColor(tv.context.getColor(R.color.post_vote_text_color_1))
                voteBg.show()
                voteBg.setImageResource(R.drawable.times_pic_bg_red)
                userLayout.setBackgroundResource(R.drawable.shape_moments_red_bg)

                tvTag.text = tvTag.context.getString(R.string.post_vote_tag_1)
            }
            2 -> {
                helper.setImageResource(
                    R.id.iv_triangle,
                    R.drawable.times_pic_triangle_blue
                )
                tv.setBgColor(tv.context.getColor(R.color.post_vote_bg_color_2))
                tv.setTextColor(tv.context.getColor(R.color.post_vote_text_color_2))
                voteBg.show()
                voteBg.setImageResource(R.drawable.times_pic_bg_blue)
                userLayout.setBackgroundResource(R.drawable.shape_moments_blue_bg)

                tvTag.text = tvTag.context.getString(R.string.post_vote_tag_1)
            }
            3 -> {
                helper.setImageResource(
                    R.id.iv_triangle,
                    R.drawable.times_pic_triangle_yellow
                )
                tv.setBgColor(tv.context.getColor(R.color.post_vote_bg_color_3))
                tv.setTextColor(tv.context.getColor(R.color.post_vote_text_color_3))

                voteBg.show()
                voteBg.setImageResource(R.drawable.times_pic_bg_yellow)
                userLayout.setBackgroundResource(R.drawable.shape_moments_yellow_bg)

                tvTag.text = tvTag.context.getString(R.string.post_vote_tag_2)
            }
            4 -> {
                helper.setImageResource(
                    R.id.iv_triangle,
                    R.drawable.times_pic_triangle_black
                )
                tv.setBgColor(tv.context.getColor(R.color.post_vote_bg_color_4))
                tv.setTextColor(tv.context.getColor(R.color.post_vote_text_color_4))

                voteBg.show()
                voteBg.setImageResource(0)
                userLayout.setBackgroundColor(tv.context.getColor(R.color.color_bg_white))
                tvTag.text = tvTag.context.getString(R.string.post_vote_tag_2)
            }
            else -> {
                //背景
                voteBg.hide()
                tvTag.hide()
                rlVote.hide()
                userLayout.setBackgroundColor(tv.context.getColor(R.color.color_bg_white))
            }
        }

        // These lines run for every style. The final art is therefore always the grey image on a
        // white layout, and voteBg is shown even after the else branch hid it.
        voteBg.show()
        voteBg.setImageResource(R.drawable.times_pic_bg_grey)
        userLayout.setBackgroundColor(tv.context.getColor(R.color.color_bg_white))
        bindOpinionText(helper)
    }

    /**
     * 期投票文本绑定
     */
    private fun bindOpinionText(helper: BaseViewHolder) {
        // Hides tv_content and shows the quoted opinion view with the same text, with emoji spans
        // applied at 18dp.
        val voteText = helper.getView<TextView>(R.id.tv_opinion_content)
        voteText.show()
        val mainText = helper.getView<ExpandableTextView>(R.id.tv_content)

        helper
            .setGone(R.id.tv_content, true)
            .setVisible(R.id.iv_symbol_top, true)
            .setVisible(R.id.iv_symbol_bottom, true)
        // This copies the text already set on tv_content, so bindContentText must run before this.
        // convert keeps that order.
        voteText.setText(
            EmojiManager.applyEmojiSpans(SpannableStringBuilder(mainText.text.toString()), voteText.context, 18f.dpToPx())
        )
        // lineCount is known only after layout, so the height is set in a posted runnable.
        voteText.post {
            adjustOpinionHeight(voteText)
        }
    }

    // 根据行数调整观点文本高度
    private fun adjustOpinionHeight(tvOpinion: TextView) {
        val lp = tvOpinion.layoutParams
        // Only item type 100 gets fixed heights. Example: 1 line gives 60dp, 0 or 2 lines give
        // 92dp, 3 lines wrap, 4 lines give 150dp, and 5 or more wrap. Other item types always
        // wrap.
        if (getItemType() == 100) {
            if (tvOpinion.lineCount == 1) {
                lp.height = 60f.dpToPx()
            } else if (tvOpinion.lineCount < 3) {
                lp.height = 92f.dpToPx()
            } else if (tvOpinion.lineCount == 3) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else if (tvOpinion.lineCount < 5) {
                lp.height = 150f.dpToPx()
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        tvOpinion.layoutParams = lp
    }

    /**
     * True only when momentPostInfo and momentPostVoteInfo are both present.
     */
    private fun hasMomentVote(item: FeedPostDetail): Boolean {
        return item.postInfo?.momentPostInfo?.momentPostVoteInfo != null
    }

    /**
     * Adds spmd and the item's params with a 1-based position.
     */
    private fun trackPostItem(
        trackItem: TrackItem,
        spmd: String,
        item: FeedPostDetail,
        helper: BaseViewHolder
    ) {
        val track = trackItem.put("spmd", spmd)
        PostStatHelper.fillTrackParams(track, item, helper.layoutPosition + 1)
    }

    /**
     * Uses track with the raw statInfo spmc, not getSpmc.
     */
    fun trackClickView(
        spmd: String,
        view: View,
        item: FeedPostDetail,
        helper: BaseViewHolder
    ) {
        trackPostItem(
            MetaLog.get().track(view, item.statInfo["spmc"] as String?),
            spmd, item, helper
        )
    }

    /**
     * Same as trackClickView, but registers exposure through trackExpose.
     */
    fun trackViewExpose(
        spmd: String,
        view: View,
        item: FeedPostDetail,
        helper: BaseViewHolder
    ) {
        trackPostItem(
            MetaLog.get().trackExpose(view, item.statInfo["spmc"] as String?),
            spmd, item, helper
        )
    }

    /**
     * Uses trackClick. convert uses it for the whole card under "content".
     */
    fun trackTouchView(
        spmd: String,
        view: View,
        item: FeedPostDetail,
        helper: BaseViewHolder
    ) {
        trackPostItem(
            MetaLog.get().trackClick(view, item.statInfo["spmc"] as String?),
            spmd, item, helper
        )
    }

    /**
     * Reports clickItem, then opens post detail.
     */
    private fun onItemClick(
        helper: BaseViewHolder,
        p: AbsPostProviderImpl,
        sceneType: Int,
        item: MsgItem?,
        view: View
    ) {
        ChallengeTracker.track(helper.adapterPosition)
        // A hard cast. This is only reached from the item click set in convert, after the item
        // was already checked to be a FeedPostDetail.
        val detail = item as FeedPostDetail
        p.postItemActionListener?.onAction(
            sceneType,
            "clickItem",
            "",
            detail
        )
        p.openPostDetail(sceneType, detail.postInfo, detail)
    }

    // 点击头像跳转到个人主页
    private fun onAuthorClick(sceneType: Int, helper: BaseViewHolder, item: FeedPostDetail) {
        ChallengeTracker.track(helper.adapterPosition)
        // Scene 6 only records the position: no report and no navigation.
        if (sceneType == 6) {
            return
        }
        // A null userDTO sends the string "null" as the id, and openMineFragment then opens
        // nothing.
        postItemActionListener?.onAction(
            sceneType,
            "clickAuthor",
            item.userDTO?.biubiuId.toString(),
            item
        )

        openMineFragment(item.userDTO?.biubiuId)
    }

    /**
     * Returns 0 when the adapter or its RecyclerView is null, because the array then stays zeroed.
     */
    private fun getRecyclerViewScreenY(): Int {
        val location = IntArray(2)
        postProvider.getAdapter()?.recyclerView?.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * A null postInfo opens nothing. In scenes 3, 4, 6, 8, 9 and 11, a post with comments opens on
     * the comment tab. Navigation goes through FrameworkFacade, unlike the PageNavigator calls
     * elsewhere in this class.
     */
    fun openPostDetail(sceneType: Int, postInfo: PostInfo?, item: FeedPostDetail) {
        postInfo?.let {
            val bundle = Bundle()
            bundle.putLong("post_id", it.postId)
            bundle.putInt("content_type", it.contentType)

            if (sceneType == 3 || sceneType == 4 || sceneType == 6
                || sceneType == 11 || sceneType == 8 || sceneType == 9
            ) {
                if (it.commentCount > 0) {
                    bundle.putString("tab_name", "comment")
                }
            }
            bundle.putParcelable("content", item)
            FrameworkFacade.getInstance().getEnvironment().startFragment(
                "com.zalbemex.ping.post.detail.PostDetailFragment",
                bundle
            )
        }
    }

    private fun showMoreSheet(
        helper: BaseViewHolder,
        feedPostDetail: FeedPostDetail,
        context: Context,
        sceneType: Int,
        isShowShare: Boolean
    ) {
        feedPostDetail.postInfo?.run {
            // mine is true only when the viewer is logged in and the author's biubiuId equals the
            // viewer's id.
            val mine =
                if (LoginHelper.isLoggedIn()) {
                    feedPostDetail.userDTO?.let { LoginHelper.getUserId() == it.biubiuId } ?: false
                } else false

            // postId!! reads the same postInfo that this run block has already checked as
            // non-null.
            PostBottomSheetDlgHelper.showBottomSheet(
                context,
                PostApi.BottomSheetPostData(
                    feedPostDetail.postInfo?.postId!!,
                    PostStatHelper.getContentType(feedPostDetail),
                    PostApi.BottomSheetPostData.SheetShareInfo()
                        .also {
                            it.jumpUrl = this.shareUrl
                            it.shareTitle = feedPostDetail.parseContentTitleToShare()
                            it.shareSummary = feedPostDetail.shareSummaryFromUsername
                            it.shareIcon = feedPostDetail.transformShareIcon()
                            it.shareCount = this.shareCount
                            it.postAuditStatus = this.auditStatus
                            it.shareUrl = ShareLinkBuilder.buildPostLink(
                                this.postId.toString()
                            )
                        }
                ),
                PostBottomSheetShow()
                    .also { param ->
                        param.isMine = mine
                        param.showDeleteItem = feedPostDetail.showDeleteItem
                        param.showShareItem = isShowShare
                    },
                PostShareSheetCallback(feedPostDetail, this@AbsPostProviderImpl, helper),
                sceneType,
                mutableMapOf<String, String>().apply {
                    // position_y and type are added only when statInfo has those keys. A key whose
                    // value is null gives an empty string.
                    put("position_x", (helper.layoutPosition + 1).toString())
                    if (feedPostDetail.statInfo.containsKey("calendarIndex")) {
                        put("position_y", (feedPostDetail.statInfo["calendarIndex"] as String? ?: ""))
                    }
                    if (feedPostDetail.statInfo.containsKey("ruleType")) {
                        put("type", (feedPostDetail.statInfo["ruleType"] as String? ?: ""))
                    }
                    put("moment_id", feedPostDetail.cardMomentId.toString())
                }
            )
        }
    }

    /**
     * A null id opens nothing.
     */
    private fun openMineFragment(biuId: Long?) {
        biuId?.let {
            val bundle = Bundle()
            bundle.putLong("uid", it)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.mine.MineFragment", bundle)
        }
    }

    private fun getSpmc(sceneType: Int, item: FeedPostDetail): String {
        return when (sceneType) {
            1, 4, 5 -> "rec"
            2 -> "following"
            3, 11 -> "following_topic_feed"
            6, 9 -> "activity"
            8, 16, 17, 18, 19, 20, 21 -> "new"
            12, 13 -> "like"
            14, 15 -> "lbs"
            else -> {
                // Scene 7, scene 10 and any unlisted scene fall back to statInfo's spmc, or to an
                // empty string.
                item.statInfo["spmc"] as String? ?: ""
            }
        }
    }

    //跳转话题页面
    private fun openTopicDetail(topicId: Long?, topicName: String?) {
        // A null topicId opens nothing.
        topicId?.let {
            val bundle: Bundle = Bundle()
            bundle.putLong("topic_id", it)
            bundle.putString("topic_title", topicName)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
        }
    }

    private fun trackTopicTreeIcon(view: View, sceneType: Int, item: FeedPostDetail) {
        MetaLog.get()
            .track(view, getSpmc(sceneType, item))
            .put(
                mutableMapOf<String, String>().apply {
                    put("spmd", "topic_tree_icon")
                    // A missing topic sends the string "null" as topic_id.
                    put("topic_id", item.highlightTopic?.topicId.toString())
                }
            )
    }

    fun openTopicWeb(topicId: Long) {
        // The id is appended straight to the configured prefix.
        PageNavigator.openPageWithEmptyParams(AchievementManager.getTopicUrlPrefix() + topicId)
    }

    private fun openMomentAlbum(albumId: String, momentId: String, postId: String) {

        // appendQueryParameter encodes each value, so the ids need no escaping here.
        val path = ShareLinkBuilder.momentListUrl
        val builder = Uri.parse(path).buildUpon()
        builder.appendQueryParameter("albumId", albumId)
        builder.appendQueryParameter("momentId", momentId)
        builder.appendQueryParameter("postId", postId)
        builder.appendQueryParameter("pageFrom", "momentList")
        val url = builder.build().toString()
        PageNavigator.openPageByName(url)
    }

    /**
     * Builds gallery URLs from the non-null entries. OSS URLs are resized with each side capped at
     * 5000 before the call, and other URLs are used as they are. Example: 8000×3000 is requested
     * as 5000×3000.
     */
    fun openImageGallery(pos: Int, list: List<ImageInfo?>, imageViewList: List<ImageView>) {
        val param = Bundle()
        val images = ArrayList<String>()
        if (list.isNotEmpty()) {
            for (imageInfo in list) {
                if (imageInfo != null) {
                    images.add(
                        if (ImageResizeUtils.isOssUrl(imageInfo.url)) {
                            ImageResizeUtils.resizeImageUrl(
                                imageInfo.url, imageInfo.width.coerceAtMost(5000), imageInfo.height.coerceAtMost(5000), 0, 0
                            )
                        } else {
                            imageInfo.url.orEmpty()
                        }
                    )
                }
            }
        }
        param.putInt("index", pos)
        param.putStringArrayList("urls", images)
        param.putBoolean("hide_download_button", true)

        val animInfoMap = HashMap<Int, AnimInfo>()
        for (i in imageViewList.indices) {
            val imageView = imageViewList[i]
            val point = Point()
            // Each thumbnail's size comes from the entry at the same index. Past the end of list,
            // or for a null entry, it stays 0×0.
            if (i < list.size) {
                point.x = list[i]?.width ?: 0
                point.y = list[i]?.height ?: 0
            }
            AnimInfoHelper.fillAnimInfo(images, animInfoMap, imageView, i, point)
        }
        param.putSerializable("anim_info_list", animInfoMap)
        ServiceLocator.get(ImageApi::class.java).toggleGalleryFragment(param)
    }

    /**
     * 分享
     */
    private fun shareFeedPost(item: FeedPostDetail) {
        // Uses postShareContentForMoment when it is not empty, and otherwise a summary string
        // built from the author's name.
        val shareContent: String
        val shareUrl = item.postInfo?.shareUrl ?: ""
        shareContent = if (item.postShareContentForMoment.isEmpty()) {
            FrameworkFacade.getContext().getString(
                R.string.bibi_share_summary,
                item.userDTO?.name ?: ""
            )
        } else {
            item.postShareContentForMoment
        }
        sharePost(shareUrl, item.parseContentTitleToShare(), shareContent, item.transformShareIcon() ?: "", item.postInfo?.shareCount ?: 0L, item)
    }

    /**
     * Called when a post changes outside the bind. Each function finds rows by postId in
     * adapter.data and rebinds them.
     */
    companion object {
        /**
         * 更新item点赞
         */
        fun updateLikeState(adapter: BaseProviderMultiAdapter<MsgItem>?, bundleData: Bundle?) {
            // Expects "data" to hold a PostLikeInfo. Anything else, or a null adapter, does
            // nothing. Matching rows get the like status and count copied.
            val dataCache = bundleData?.getSerializable("data")
            if (dataCache is PostLikeInfo && adapter != null) {
                adapter.data.forEachIndexed { index, it ->
                    if (it is FeedPostDetail && it.postInfo?.postId == dataCache.postId) {
                        it.postInfo?.apply {
                            userLikeStatus = if (dataCache.likeEd) 1 else 0
                            likeCount = dataCache.likeCount.toLong()
                        }
                        // Adapter positions include headers. Example: data index 2 with one header
                        // notifies position 3.
                        adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                    }
                }
            }
        }

        /**
         * Matches reactions by attitudeType and copies the count and op status. The row is rebound
         * even when no type matched.
         */
        fun updateDeclareLikeState(adapter: BaseProviderMultiAdapter<MsgItem>?, bundleData: Bundle?) {
            val dataCache = bundleData?.getSerializable("data")
            if (dataCache is PostLikeInfo && adapter != null) {
                adapter.data.forEachIndexed { index, msg ->
                    if (msg is FeedPostDetail) {
                        msg.postInfo?.let {
                            if (it.postId == dataCache.postId) {
                                it.declareStatInfos.forEach { info ->
                                    if (info.type == dataCache.attitudeType) {
                                        info.count = dataCache.likeCount.toLong()
                                        info.userOpStatus = if (dataCache.likeEd) 1 else 0
                                    }
                                }
                                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                            }
                        }
                    }
                }
            }
        }

        fun updateCommentCount(
            adapter: BaseProviderMultiAdapter<MsgItem>?,
            postId: Long,
            isAdd: Boolean,
            count: Int
        ) {
            if (adapter != null) {
                adapter.data.forEachIndexed { index, it ->
                    if (it is FeedPostDetail && it.postInfo?.postId == postId) {
                        it.postInfo?.apply {
                            // isAdd adds count. Example: 4 plus 2 gives 6.
                            if (isAdd) {
                                this.commentCount = this.commentCount + count
                            } else {
                                // The decrement happens only while the count is positive, and it
                                // stops at zero. Example: 1 minus 3 gives 0.
                                if (this.commentCount > 0) this.commentCount = (this.commentCount - count).coerceAtLeast(0L)
                            }
                        }
                        adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                    }
                }
            }
        }

        fun updateShareCount(adapter: BaseProviderMultiAdapter<MsgItem>?, bundleData: Bundle?) {
            bundleData?.run {
                // A missing key reads as 0 from getLong.
                val postId = getLong("post_id")
                val count = getLong("count")
                if (adapter != null) {
                    adapter.data.forEachIndexed { index, it ->
                        if (it is FeedPostDetail && it.postInfo?.postId == postId) {
                            // Rebinds only when the stored share count differs from the new one.
                            if (it.postInfo?.shareCount != count) {
                                it.postInfo?.shareCount = count
                                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                            }
                        }
                    }
                }
            }
        }

        /**
         * declareType is read by bindDeclare when it refreshes a cached capsule adapter.
         */
        fun updateDeclareType(adapter: BaseProviderMultiAdapter<MsgItem>?, postId: Long, type: Int) {
            if (adapter != null) {
                adapter.data.forEachIndexed { index, it ->
                    if (it is FeedPostDetail && it.postInfo?.postId == postId) {
                        val pos = index + adapter.headerLayoutCount
                        it.declareType = type
                        adapter.notifyItemChanged(pos)
                    }
                }
            }
        }
    }
}
