/*
 * Shows one moment as a card: a title row with a ding toggle, a banner or topic-tree entry,
 * take-photo and post entries, a floating publish entry, and a paged list of posts under a
 * collapsing app bar. initView binds an item, and initEmotionView builds a fresh adapter and
 * listeners, then either restores the item's cached posts or schedules the first page request.
 * getMomentsPostList sends each request with a PostListCallback, which fills the adapter and
 * item.postList together and keeps curPage and item.curPage in step. Pull-to-refresh goes through
 * CardRefreshListener into refreshDetail, which hands the reloaded moment to the callback set with
 * setRefreshCallback. emotionMoment marks the currently bound item, so delayed loads and failed
 * pages for an item the view no longer shows are dropped. setCardFrameLayout must be called before
 * initView for the list to receive the frame layout.
 */
package com.zalbemex.ping.community.moments.widget

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.applyBackgroundColor
import login2.ResultCallback
import click.bindClick
import com.norrirel.uikit.widget.ptr.PtrFrameLayout
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.boom.R
import com.zalbemex.ping.community.index.base.adapter.MomentsListAdapter
import com.zalbemex.ping.community.moments.IndexMomentsFragment
import com.zalbemex.ping.community.moments.MomentStatTracker
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.moments.calendar.GameAssetBindingItem
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.community.moments.calendar.OpinionMoment
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.data.MomentsDataSource
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.MomentPostVoteInfoDTO
import com.zalbemex.ping.post.api.widget.PostPublishView
import com.zalbemex.ping.post.api.widget.PublishConfig
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.topic.widget.tree.TopicTreeEntranceView
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout
import com.zalbemex.ping.uikit.widget.stateview.EmptyView
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.DensityUtil2
import ext.dpToPx
import ext.hide
import ext.invisible
import ext.show
import ptrindicator.PtrIndicator
import kotlin.math.abs
import sharelink.ShareLinkBuilder
import account.login.LoginHelper
import app.navigation.PageNavigator
import ui.recycler.AchievementManager

/**
 * The view is reused across items, so each listener stored in a field is removed before its
 * replacement is added. As an INotify it handles "emotion_refresh" and "post_delete_success" only
 * between attach and detach.
 */
class EmotionMomentsLayout : FrameLayout, INotify {
    /**
     * Page last requested for the bound item. It is copied into item.curPage on each request, so a
     * later rebind resumes from it at the isLoadPostList branch, and it is reduced by one when a
     * load-more page fails.
     */
    var curPage = 1
    private var mViewModel: IndexMomentsViewModel? = null
    /**
     * A value of 1 gives the title row 8dp side padding and any other value gives 16dp; the value
     * is also passed to the list adapter.
     */
    private var mSceneType = 0
    private var mRefreshUiListener: PtrFrameLayout.RefreshUiListener? = null
    /**
     * Receives the reloaded moment when refreshDetail succeeds; while unset, a successful refresh
     * is not passed anywhere.
     */
    private var mRefreshCallback: ResultCallback<MomentsItem>? = null
    /**
     * True only while the app bar offset is 0, meaning fully expanded; CardRefreshListener allows
     * a pull-to-refresh only in that state.
     */
    private var mCanRefresh = false
    private var mCardFrameLayout: CardFrameLayout? = null
    /**
     * One lazily built instance, so the remove-then-add in initEmotionView always targets the same
     * object and repeated binds never stack dividers; the spacing is 16dp.
     */
    private val mDividerItemDecoration by lazy { DividerItemDecoration(DensityUtil2.dpToPx(context, 16f), true, false) }
    /**
     * Once false, the offset listener never shows the fake tab, while the publish view keeps
     * toggling.
     */
    private var appbarEnable = true
    /**
     * Identity of the last bound item, compared with === by the delayed first load and by
     * PostListCallback.onError to detect that the view has since been rebound.
     */
    private var emotionMoment: EmotionMoment? = null
    private var mScrollListener: RecyclerView.OnScrollListener? = null
    private var mOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    constructor(context: Context) : super(context) {
        // All three constructors inflate the same layout into this view, so every findViewById
        // below works whichever constructor was used.
        inflate(context, R.layout.layout_emotion_moments, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_emotion_moments, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_emotion_moments, this)
    }

    /**
     * Resets curPage to 1; initEmotionView may then restore it from item.curPage. A null helper
     * turns off the slide-guide logic, because updateShowGuideSlideIndex then sets the guide index
     * to -1.
     */
    fun initView(item: EmotionMoment, viewModel: IndexMomentsViewModel, sceneType: Int, helper: BaseViewHolder? = null) {
        this.emotionMoment = item
        curPage = 1
        mViewModel = viewModel
        this.mSceneType = sceneType
        val txt = "id=${item.id}, type=${item.type}, info = ${item.momentInfo}"

        // tv_fake_topic is written again in updateFateTab with "#" plus the moment name.
        findViewById<TextView>(R.id.tv_topic).text = txt
        findViewById<TextView>(R.id.tv_fake_topic).text = txt

        // These three sections are hidden on every bind, and nothing in this class shows them
        // again.
        findViewById<View>(R.id.ll_not_binding).hide()
        findViewById<View>(R.id.fl_game_binding).hide()
        findViewById<View>(R.id.vote_layout).hide()
        val titleLayout = findViewById<EmotionMomentsTitleLayout>(R.id.title_layout)
        val fakeDingView = findViewById<RTLottieAnimationView>(R.id.iv_fake_ding)
        val titleContainerView = findViewById<View>(R.id.cl_title_layout)
        // Scene type 1 gives 8dp side padding, any other value 16dp.
        if (sceneType == 1) {
            titleContainerView.setPadding(8f.dpToPx(), 0, 8f.dpToPx(), 0)
        } else {
            titleContainerView.setPadding(16f.dpToPx(), 0, 16f.dpToPx(), 0)
        }
        titleLayout.bind(item, viewModel, true, fakeDingView, helper)
        // Runs only for a logged-in user. The same negated isDinged() value feeds both the local
        // ding view and the notification, so both read item state after dingMoment has run.
        fakeDingView.setOnClickListener {
                    LoginHelper.runIfLoggedIn {
                        titleLayout.dingMoment(item)
                        updateDingStatus(!item.isDinged(), true)
                        titleLayout.sendDingNotification(item.id, !item.isDinged())
                    }
        }

        // Sets up the content first, then the banner or topic tree, then the fake tab that mirrors
        // the title row.
        initEmotionView(item, helper)

        initTopicTreeAndBanner(item)

        updateFateTab(item)
    }

    /**
     * The divider is added again by the next initEmotionView call.
     */
    fun removePostItemDecoration() {
        findViewById<RecyclerView>(R.id.ag_list_view_template_list_view).removeItemDecoration(mDividerItemDecoration)
    }

    /**
     * The fake tab shown after the app bar collapses mirrors the title row. The ding state is
     * applied without animation, so it jumps straight to its final frame.
     */
    private fun updateFateTab(item: EmotionMoment) {
        findViewById<TextView>(R.id.tv_fake_topic).text = "#" + item.momentInfo?.name
        updateDingStatus(item.isDinged(), playAnim = false)
        findViewById<View>(R.id.iv_fake_share).setOnClickListener {
            // With no share info, a tap does nothing.
            val shareInfo = item.momentInfo?.momentShareInfo
            if (shareInfo != null) {
                findViewById<EmotionMomentsTitleLayout>(R.id.title_layout).share(shareInfo)
            }
        }
    }

    private fun initTopicTreeAndBanner(item: EmotionMoment) {
        val ll_banner = findViewById<View>(R.id.ll_banner)
        val ll_topicTree = findViewById<View>(R.id.ll_topic_tree)
        val iv_banner = findViewById<ImageView>(R.id.iv_banner_bg)
        // The exposure tracker is bound to the banner image even when the banner ends up hidden;
        // the moment id is sent as 0 when momentInfo is missing.
        MetaLogManager.getInstance().bindTrackExpose(iv_banner, "card").put(mapOf("spmd" to "banner", "moment_id" to "${item.momentInfo?.id ?: 0L}"))
        // The banner takes priority: when bannerAd is present, the topic tree stays hidden even if
        // topicTreeNodeDTO is set.
        if (item.bannerAd != null) {
            ll_topicTree?.hide()
            ll_banner?.show()

            item.bannerAd?.let {
                iv_banner?.setOnClickListener {
                    // item.bannerAd is read again at click time, not captured when the listener is
                    // set.
                    PageNavigator.openPageByName(item.bannerAd!!.landingUrl)

                }
                ImageUtil.loadImage(
                    it.imageUrl, iv_banner,
                    R.drawable.shape_bg_image_def, 4f.dpToPx()
                )
            }
        } else {
            ll_banner?.hide()

            val topicTreeView = findViewById<TopicTreeEntranceView>(R.id.topic_tree_view)
            // The topic tree is shown only when its node data exists. The click opens the URL
            // prefix followed by the topic id, or 0 when the id is missing.
            if (item.topicTreeNodeDTO == null) {
                ll_topicTree?.hide()
            } else {
                ll_topicTree?.show()
                topicTreeView?.initTreeImpl(context)
                topicTreeView?.setData(item.topicTreeNodeDTO!!)
                topicTreeView?.setOnClickListener {
                    PageNavigator.openPageWithEmptyParams("${AchievementManager.getTopicTreeUrlPrefix()}${item.topicTreeNodeDTO?.topicTreeInfo?.topicId ?: 0}")
                }
            }
        }
    }

    /**
     * Called on every bind. It replaces the adapter, the scroll listener and the offset listener,
     * and keeps the current item and holder in their closures.
     */
    private fun initEmotionView(item: EmotionMoment, holder: BaseViewHolder?) {
        val refreshLayout = findViewById<AGRefreshLayout>(R.id.refresh_layout)
        val stateLayout = findViewById<AGStateLayout>(R.id.ag_list_view_template_layout_state)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar)
        val recyclerView = findViewById<MomentsPostRecyclerview>(R.id.ag_list_view_template_list_view)
        val fakeTabView = findViewById<View>(R.id.ll_fake_tab)
        val postStateLayout = findViewById<AGStateLayout>(R.id.post_state_layout)
        val publishView = findViewById<PostPublishView>(R.id.publish_view)

        val llRecord = findViewById<View>(R.id.ll_record)
        val ivRecord = findViewById<ImageView>(R.id.iv_record)
        val tvRecord = findViewById<TextView>(R.id.tv_record)
        val llTakePhoto = findViewById<View>(R.id.ll_take_photo)
        val ivTakePhoto = findViewById<ImageView>(R.id.iv_take_photo)
        val tvTakePhoto = findViewById<TextView>(R.id.tv_take_photo)
        val ivTriangle = findViewById<View>(R.id.iv_triangle)
        // Passes whatever setCardFrameLayout stored, or null if it was not called before initView.
        recyclerView.setCardFrameLayout(mCardFrameLayout)

        // 观点卡片不展示拍立得和发帖入口
        if (item.itemType == 2) {
            llTakePhoto.hide()
            llRecord.hide()
        } else {
            llTakePhoto.show()
            llRecord.show()
        }

        // let only scopes the tracker. Positions sent are 1-based: layoutPosition 0 gives 1, and a
        // missing holder also gives 1.
        MomentStatTracker.let { tracker ->
            tracker.trackMomentAlbumClick(llTakePhoto, item)
            tracker.trackAddPostClick(llRecord, item, (holder?.layoutPosition ?: 0) + 1, "thismoment")
            tracker.trackAddPostClick(publishView, item, (holder?.layoutPosition ?: 0) + 1, "floating")
        }

        llRecord.bindClick {
            jumpToPublishFragment(item)
        }
        llTakePhoto.bindClick {
            LoginHelper.runIfLoggedIn {
                // The card record link gets albumId, momentId and pageFrom. momentId becomes the
                // text "null" when momentInfo is missing, because toString is called on a nullable
                // value.
                var url = ShareLinkBuilder.getCardRecodeLink()
                val builder = Uri.parse(url).buildUpon()
                builder.appendQueryParameter(
                    "albumId",
                    item.polaroidAlbumId.toString()
                )
                builder.appendQueryParameter(
                    "momentId",
                    item.momentInfo?.id.toString()
                )
                builder.appendQueryParameter(
                    "pageFrom",
                    "momentHeader"
                )
                url = builder.build().toString()
                PageNavigator.openPageByName(url)
            }
        }
        // Card type 3 moves the take-photo entry up to 4dp and shows the triangle; other types use
        // 16dp with no triangle. The params are assigned back so the new margin takes effect.
        val param = llTakePhoto.layoutParams as ConstraintLayout.LayoutParams
        if (item.itemType == 3) {
            param.topMargin = 4f.dpToPx()
            ivTriangle.show()
        } else {
            param.topMargin = 16.dpToPx()
            ivTriangle.hide()
        }
        llTakePhoto.layoutParams = param

        // Status 1 styles the take-photo entry dark and the record entry grey; any other value
        // swaps them, so exactly one of the two is dark.
        if (item.userPolaroidStatus == 1L) {
            tvTakePhoto.text = context.getString(R.string.moments_my_take_photo)
            tvTakePhoto.setTextColor(context.getColor(R.color.color_bg_white))
            ivTakePhoto.setImageResource(R.drawable.times_icon_pailide)
            llTakePhoto.applyBackgroundColor(context.getColor(R.color.biu_color_black))

            tvRecord.setTextColor(context.getColor(R.color.color_text_1))
            ivRecord.setImageResource(R.drawable.times_icon_post_s)
            llRecord.applyBackgroundColor(context.getColor(R.color.color_bg_grey))
        } else {
            tvTakePhoto.text = context.getString(R.string.moments_take_photo)
            tvTakePhoto.setTextColor(context.getColor(R.color.color_text_1))
            ivTakePhoto.setImageResource(R.drawable.times_icon_pailide_black)
            llTakePhoto.applyBackgroundColor(context.getColor(R.color.color_bg_grey))

            tvRecord.setTextColor(context.getColor(R.color.color_bg_white))
            ivRecord.setImageResource(R.drawable.times_icon_post_s_white)
            llRecord.applyBackgroundColor(context.getColor(R.color.biu_color_black))
        }


        // 发帖器初始化
        val config = PublishConfig()
        // The fields here match the bundle built in jumpToPublishFragment (source 8, related
        // topic, moment id, game topic, image URL, vote info), so a change to one usually needs
        // the same change in the other.
        config.source = 8
        config.topic = Topic().apply {
            topicId = item.momentInfo?.relTopicId ?: 0L
            topicName = item.momentInfo?.relTopicName ?: ""
        }
        item.momentInfo?.let {
            config.momentId = it.id
        }
        config.topicList.apply {
            getGameTopic(item)?.let {
                add(it)
            }

        }
        config.imageUrl = getGameImageUrl(item)
        getVotedInfo(item)?.let {
            config.votedInfo = it
        }
        publishView.publish(config)

        // 内容
        postStateLayout.setStateViewTopMargin(60f.dpToPx())
        // A new adapter is made on every bind. getFragmentId returns the list's hash code, and
        // onAction is left empty, so adapter actions have no effect here.
        val adapter = object : MomentsListAdapter(item.itemType, mSceneType) {
            override fun getFragmentId(): Int {
                return recyclerView.hashCode()
            }

            override fun onAction(postSceneType: Int, actionType: String, actionValue: String, data: FeedPostDetail) {
            }
        }
        // 开启自动加载更多
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.isAutoLoadMore = true
        // Both counters move forward before the request. If the page fails,
        // PostListCallback.onError moves them back: a failed page 3 returns them to 2.
        adapter.loadMoreModule.setOnLoadMoreListener {
            ++curPage
            item.curPage = curPage
            getMomentsPostList(item, curPage, holder)
        }

        // Only opinion cards pass their vote options to the adapter.
        if (item.itemType == 2 && item is OpinionMoment) {
            adapter.setVoteList(item.voteOptionList)
        }
        // The view in state slot 2 is cast to EmptyView; its name and common-title views are set
        // below.
        val errorView = postStateLayout.getStateView(2) as EmptyView

        // 左上角展示逻辑：作者为空或为当前用户时展示通用标题，否则展示作者名
        val momentIsAuthor = TextUtils.equals(item.authorName, LoginHelper.getUserInfo()?.nickName)
        // Fake-added items always show content. A moment with status 1 shows content, and any
        // other status shows the offline retry view. When momentInfo is null on a non-fake item,
        // the state layout is left as it was.
        if (item.isFakeAdd) {
            stateLayout.showContentState()
        } else if (item.momentInfo != null) {
            if (item.momentInfo?.status == 1L) {
                stateLayout.showContentState()
            } else {
                stateLayout.showRetryState(context.getString(R.string.moments_status_offline_title), context.getString(R.string.moments_status_offline_content), R.drawable.blank_img_error)
            }
        }

        val llName = errorView.findViewById<View>(R.id.ll_name)
        val tvName = errorView.findViewById<TextView>(R.id.tv_name)
        val tvCommon = errorView.findViewById<TextView>(R.id.tv_common_title)

        if (TextUtils.isEmpty(item.authorName)) {
            llName.invisible()
            tvCommon.show()
        } else if (momentIsAuthor) {
            llName.invisible()
            tvCommon.show()
        } else {
            llName.show()
            tvCommon.invisible()
            tvName.text = item.authorName
        }

        // Removing before adding keeps exactly one divider across rebinds of this reused view.
        recyclerView.removeItemDecoration(mDividerItemDecoration)
        recyclerView.addItemDecoration(mDividerItemDecoration)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Without this removal, listeners from earlier binds would keep firing with their old item
        // and holder.
        mScrollListener?.let { recyclerView.removeOnScrollListener(it) }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val manager = recyclerView.layoutManager
                // Guide handling runs only until the stored flag "is_moments_card_slide" is true.
                // After a guide has played, isShowSlide sends every scroll straight to
                // playGuideAnim. Otherwise visible posts are checked only when this card is the
                // current page and its guide index is above 0.
                if (!DiablobaseLocalStorage.getInstance().getBool("is_moments_card_slide", false)) {
                    if (item.isShowSlide) {
                        holder?.let {
                            playGuideAnim(false, it.layoutPosition)
                        }
                    } else {
                        if (manager is LinearLayoutManager && item.showGuidePostIndex > 0) {
                            if (holder != null && holder.layoutPosition == IndexMomentsFragment.getCurrentPageIndex()) {
                                val first = manager.findFirstVisibleItemPosition()
                                val last = manager.findLastVisibleItemPosition()
                                checkShowGuide(item, recyclerView, first, last, holder)
                            }
                        }
                    }

                }

            }
        }
        mScrollListener = scrollListener
        recyclerView.addOnScrollListener(scrollListener)

        // A retry always restarts from page 1 and shows the loader until PostListCallback answers.
        postStateLayout.setOnRetryListener {
            postStateLayout.showLoadingState()
            curPage = 1
            item.curPage = curPage
            getMomentsPostList(item, curPage, holder)
        }

        // The empty-state button opens the publisher and logs the tap with the same 1-based card
        // position.
        errorView.setRetryButton(resources.getString(R.string.moments_post_list_publish_text)) {
            jumpToPublishFragment(item)
            MomentStatTracker.trackAddPostEvent(item, (holder?.layoutPosition ?: 0) + 1, "no_content")
        }

        // 显示loading
        if (item.isShowLoading) {
            postStateLayout.showLoadingState()
        }

        // 是否加载博文
        if (item.isLoadPostList) {
            // Cached posts are shown from item.postList without a request, scrolled to the top
            // with the app bar expanded; an empty cache shows the empty state.
            curPage = item.curPage
            if (item.postList.isEmpty()) {
                postStateLayout.showEmptyState(context.getString(R.string.moments_dinged_moments_post_empty))
            } else {
                postStateLayout.showContentState()
                recyclerView.scrollToPosition(0)
                appBarLayout.setExpanded(true)
                adapter.setList(item.postList)
            }
        } else {
            // The item is marked loaded before the delay, so a rebind during the wait takes the
            // cached branch. Example: a card at index 2 waits 3000ms, and one at index 7 waits
            // 400ms.
            item.isLoadPostList = true
            item.curPage = curPage
            mViewModel?.let {
                // 前几张卡片延迟更久再请求博文
                val delayTime = if (it.getMomentsIndexById(item.id) <= 4) {
                    3000L
                } else {
                    400L
                }
                postDelayed({
                    // If the view was rebound to another item during the delay, no request is made
                    // and the flag is cleared, so the next bind of this item schedules a load
                    // again.
                    if (emotionMoment === item) {
                        getMomentsPostList(item, curPage, holder)
                    } else {
                        item.isLoadPostList = false
                    }
                }, delayTime)
            }
        }

        refreshLayout.setRefreshEnabled(true)
        // CardRefreshListener decides whether a pull may start and then calls refreshDetail. UI
        // position and push-up events are forwarded to the external listener, and onUiFinish is
        // ignored.
        refreshLayout.setOnRefreshListener(CardRefreshListener(stateLayout, this, item))
        refreshLayout.setRefreshUiListener(object : PtrFrameLayout.RefreshUiListener {
            override fun onUIPositionChange(frame: PtrFrameLayout, isUnderTouch: Boolean, status: Byte, ptrIndicator: PtrIndicator?) {
                mRefreshUiListener?.onUIPositionChange(frame, isUnderTouch, status, ptrIndicator)
            }

            override fun onPushUp() {
                mRefreshUiListener?.onPushUp()
            }

            override fun onUiFinish() {
            }

        })

        // The offset i is 0 when the bar is fully expanded and becomes more negative as it
        // collapses. Once |i| exceeds 40dp (for example 120px at 3x density, so i = -150
        // qualifies), the fake tab (if appbarEnable) and the publish view appear.
        mOffsetListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        val offsetListener = AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, i: Int ->
            mCanRefresh = (i == 0)
            if (abs(i) > 40f.dpToPx()) {
                if (appbarEnable) {
                    fakeTabView.show()
                }
                publishView.show()
            } else {
                fakeTabView.hide()
                publishView.hide()
            }
        }
        mOffsetListener = offsetListener
        appBarLayout.addOnOffsetChangedListener(offsetListener)
    }

    /**
     * Clears isShowLoading so a later rebind does not show the loader again. The adapter is null
     * when the list's adapter is not a MomentsListAdapter, and the callback then skips every list
     * update.
     */
    fun getMomentsPostList(item: EmotionMoment, page: Int, helper: BaseViewHolder?) {
        val refreshLayout = findViewById<AGRefreshLayout>(R.id.refresh_layout)
        val postStateLayout = findViewById<AGStateLayout>(R.id.post_state_layout)
        val adapter = findViewById<MomentsPostRecyclerview>(R.id.ag_list_view_template_list_view).adapter as? MomentsListAdapter
        item.isShowLoading = false
        MomentsDataSource.getMomentPostList(item.id, page, PostListCallback(refreshLayout, page, postStateLayout, this, adapter, item, helper))
    }


    /**
     * Notifications are received only while attached; they are unregistered on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        FrameworkFacade.getInstance().environment.registerNotification("emotion_refresh", this)
        FrameworkFacade.getInstance().environment.registerNotification("post_delete_success", this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FrameworkFacade.getInstance().environment.unregisterNotification("emotion_refresh", this)
        FrameworkFacade.getInstance().environment.unregisterNotification("post_delete_success", this)
    }

    override fun onNotify(gundamEvent: GundamEvent?) {
        // Refreshes only when the event's momentId (default "0") equals the bound moment's id;
        // events for other moments, or with no bundle, are ignored.
        if (gundamEvent != null && gundamEvent.messageName == "emotion_refresh") {
            val bundle = gundamEvent.bundleData
            bundle?.let {
                val momentId = it.getString("momentId", "0")
                if (emotionMoment == null || emotionMoment?.id != momentId.toLong()) {
                    return
                }
                refreshDetail(momentId.toLong())
            }

        } else if (gundamEvent?.messageName == "post_delete_success") {
            // The post is removed separately from the adapter and from emotionMoment.postList, in
            // each case only its last match (findLast, indexOfLast), so the two lists stay in
            // step.
            val bundle = gundamEvent.bundleData
            val id = bundle?.getLong("post_id")
            val postRecyclerView = findViewById<MomentsPostRecyclerview>(R.id.ag_list_view_template_list_view)
            val postStateLayout = findViewById<AGStateLayout>(R.id.post_state_layout)
            val postAdapter = postRecyclerView.adapter as? MomentsListAdapter
            val data = postAdapter?.data
            val deleteItem = if (postAdapter == null || data == null) {
                null
            } else {
                data.findLast { it is FeedPostDetail && it.postInfo?.postId == id }
            }
            if (deleteItem is FeedPostDetail) {
                postAdapter?.remove(deleteItem)
            }

            val deleteIndex = if (emotionMoment == null || emotionMoment?.postList == null) {
                -1
            } else {
                emotionMoment!!.postList.indexOfLast { it.postInfo?.postId == id }
            }
            if (deleteIndex != -1) {
                emotionMoment?.postList?.removeAt(deleteIndex)
            }

            // isNullOrEmpty is also true when there is no adapter, so the empty state is shown in
            // that case too.
            if (postAdapter?.data.isNullOrEmpty()) {
                postStateLayout.showEmptyState(context.getString(R.string.moments_dinged_moments_post_empty))

            }

        }
    }

    /**
     * Only opinion cards of type 2 produce a result. With two options, the voted option's id,
     * colour and description are used; if neither is voted, an object with id 0 and empty texts is
     * returned. With more than two options, the first voted one fills the object, or its defaults
     * stay. With fewer than two options, the result is null. Example: options [A unvoted, B voted]
     * gives B's id and description.
     */
    private fun getVotedInfo(item: MomentsItem): MomentPostVoteInfoDTO? {
        var dto: MomentPostVoteInfoDTO? = null
        if (item.itemType == 2 && item is OpinionMoment) {

            if (item.voteOptionList.size == 2) {
                if (item.voteOptionList[0].userVoteStatus == 1L) {
                    dto = MomentPostVoteInfoDTO()
                    dto.voteOptionId = item.voteOptionList[0].optionId
                    dto.color = "#FF5E5E"
                    dto.opinionText = item.voteOptionList[0].description
                } else if (item.voteOptionList[1].userVoteStatus == 1L) {
                    dto = MomentPostVoteInfoDTO()
                    dto.voteOptionId = item.voteOptionList[1].optionId
                    dto.color = "#00BBFF"
                    dto.opinionText = item.voteOptionList[1].description
                } else { // pk 进行中
                    dto = MomentPostVoteInfoDTO()
                    dto.voteOptionId = 0
                    dto.color = ""
                    dto.opinionText = ""
                }
            } else if (item.voteOptionList.size > 2) {
                dto = MomentPostVoteInfoDTO()
                for (i in item.voteOptionList.indices) {
                    if (item.voteOptionList[i].userVoteStatus == 1L) {
                        dto.voteOptionId = item.voteOptionList[i].optionId
                        dto.color = "#F1C980"
                        dto.opinionText = item.voteOptionList[i].description
                        break
                    }
                }
            }

        }
        return dto
    }

    /**
     * Returns a topic only for card type 3 whose rule type is 4, using the game topic id and name,
     * or 0 and "" when they are missing.
     */
    private fun getGameTopic(item: MomentsItem): Topic? {
        var topic: Topic? = null
        if (item.itemType == 3) {
            if (item.momentInfo != null && item.momentInfo?.ruleType == 4L) {
                topic = Topic()
                topic.topicId = item.momentInfo?.gameTopicId ?: 0L
                topic.topicName = item.momentInfo?.gameTopicName?:""
            }
        }
        return topic
    }

    /**
     * Returns a URL only for card type 3 whose rule type is not 5 (or whose momentInfo is null)
     * and that is a GameAssetBindingItem; every other case returns "".
     */
    private fun getGameImageUrl(item: MomentsItem): String {
        var imageUrl = ""
        if (item.itemType == 3) {
            if (item.momentInfo == null || item.momentInfo?.ruleType != 5L) {
                if (item is GameAssetBindingItem) {
                    imageUrl = item.gameAssetMomentImageDTO?.postImageInfo?.url ?: ""
                }
            }
        }
        return imageUrl
    }

    /**
     * Bundle keys: topic, source, moment_id, topic_list, contentImage (only when not empty) and
     * voted_info. The publish page is reached by its class name string.
     */
    private fun jumpToPublishFragment(item: EmotionMoment) {
        val topic = Topic().apply {
            topicId = item.momentInfo?.relTopicId ?: 0L
            topicName = item.momentInfo?.relTopicName ?: ""
        }
        val bundle = Bundle()
        bundle.putParcelable("topic", topic)
        bundle.putInt("source", 8)
        item.momentInfo?.let {
            bundle.putLong("moment_id", it.id)
        }
        getGameTopic(item)?.let {
            val list = arrayListOf<Topic>()
            list.add(it)
            bundle.putParcelableArrayList("topic_list", list)
        }
        getGameImageUrl(item).let {
            if (it.isNotEmpty()) {
                bundle.putString("contentImage", it)
            }
        }
        getVotedInfo(item)?.let {
            bundle.putParcelable("voted_info", it)
        }

        PageNavigator.navigateWithBundle(
            "com.zalbemex.ping.post.publish.PostPublishFragment",
            bundle
        )
    }

    /**
     * Needs initView to have set mViewModel first. On success, this method does not end the
     * refresh or reload posts; it only clears the loader flag, forwards the item and resets
     * curPage to 1. On error, it shows the error state and ends the refresh.
     */
    fun refreshDetail(momentId: Long) {
        mViewModel!!.loadMomentsDataById(momentId, true, object : ResultCallback<MomentsItem> {
            override fun onSuccess(item: MomentsItem) {
                item.isShowLoading = false
                mRefreshCallback?.onSuccess(item)
                curPage = 1
            }

            override fun onError(code: String, message: String) {
                val stateLayout = findViewById<AGStateLayout>(R.id.ag_list_view_template_layout_state)
                val refreshLayout = findViewById<AGRefreshLayout>(R.id.refresh_layout)
                stateLayout.showErrorState()
                refreshLayout.refreshComplete(true, true)
            }

        }, EmptyMomentsCallback())

    }

    fun setCardFrameLayout(cardFrameLayout: CardFrameLayout?) {
        this.mCardFrameLayout = cardFrameLayout
    }

    /**
     * Captures the views and the moment as they were at request time. result.first tells whether
     * more pages exist, and result.second holds the posts for this page.
     */
    class PostListCallback(private val layout: AGRefreshLayout,
                           private val page: Int,
                           private val stateLayout: AGStateLayout,
                           private val emotionLayout: EmotionMomentsLayout,
                           private val adapter: MomentsListAdapter?,
                           private val moment: EmotionMoment,
                           private val holder: BaseViewHolder?) : ResultCallback<Pair<Boolean, List<FeedPostDetail>>> {

        override fun onSuccess(result: Pair<Boolean, List<FeedPostDetail>>) {
            // Ends the pull-to-refresh indicator for both first and later pages.
            layout.refreshComplete(true, true)
            val item = moment
            // Each post is tagged with its card's album and moment ids, share text and statistics.
            // calendarIndex is stored 1-based: index 0 becomes "1".
            result.second.forEach {
                it.momentPldId = item.polaroidAlbumId
                it.cardMomentId = item.momentInfo?.id ?: 0L

                // For a voted opinion card, the share text uses the voted option's description. If
                // several options are marked voted, the last one wins, since the loop does not
                // break; if none is marked, the share text is left unset.
                if (item is OpinionMoment && item.userVoteStatus == 1L) {
                    for (voteOptionDTO in item.voteOptionList) {
                        if (voteOptionDTO.userVoteStatus == 1L) {
                            it.postShareContentForMoment = "#${item.momentInfo?.name},我pick了\"${voteOptionDTO.description}\""
                        }
                    }
                } else {
                    it.postShareContentForMoment = "#${item.momentInfo?.name}"
                }
                it.statInfo["calendarIndex"] = "${item.calendarIndex + 1}"
                it.statInfo["postInMomentCardType"] = "${item.itemType}"
                it.statInfo["ruleType"] = "${item.momentInfo?.ruleType ?: 0}"
                it.statInfo["spmc"] = "new"
            }

            // Page 1 replaces both the adapter data and moment.postList, then recomputes the guide
            // index from the new size; the load-more state is not touched here.
            if (page == 1) {
                if (result.second.isEmpty()) {
                    stateLayout.showEmptyState(emotionLayout.context.getString(R.string.moments_dinged_moments_post_empty))
                    adapter?.setList(result.second)
                    moment.postList.clear()
                } else {
                    stateLayout.showContentState()
                    result.second.forEach { it.showDeleteItem = false }
                    adapter?.setList(result.second)

                    moment.postList.clear()
                    moment.postList.addAll(result.second)
                }

                //更新引导滑动的博文索引位置
                emotionLayout.updateShowGuideSlideIndex(moment, holder, moment.postList.size)

            } else {
                // Later pages are appended to both lists. Load-more is marked complete when more
                // pages exist and ended when none remain.
                stateLayout.showContentState()
                result.second.forEach { it.showDeleteItem = false }
                adapter?.addData(result.second)

                moment.postList.addAll(result.second)

                if (result.first) {
                    adapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    adapter?.loadMoreModule?.loadMoreEnd()
                }
            }

        }

        /**
         * A failed page 1 shows the error state. A failed later page marks load-more as failed and
         * moves the page back by one: on the moment always, and on the layout only if it still
         * shows that moment.
         */
        override fun onError(code: String, message: String) {
            if (page == 1) {
                layout.refreshComplete(true, true)
                stateLayout.showErrorState()
            } else {
                layout.refreshComplete(true, true)
                adapter?.loadMoreModule?.loadMoreFail()
                moment.curPage = page - 1
                if (emotionLayout.emotionMoment === moment) {
                    emotionLayout.curPage = page - 1
                }
            }
        }

    }

    /**
     * A refresh may start only when the content state view is neither 1 nor 3 and the app bar is
     * fully expanded.
     */
    class CardRefreshListener(private val stateLayout: AGStateLayout,
                              private val emotionLayout: EmotionMomentsLayout,
                              private val moment: EmotionMoment) : AGRefreshLayout.EmptyRefreshListener() {

        override fun canDoRefresh(): Boolean {
            return (stateLayout.viewState != 1
                    && stateLayout.viewState != 3
                    && emotionLayout.mCanRefresh)
        }

        override fun onRefreshBegin() {
            // Uses the moment captured at bind time, not whatever the layout shows later.
            emotionLayout.refreshDetail(moment.id)
        }

        override fun onRefreshSuccess() {
            super.onRefreshSuccess()
        }

    }

    /**
     * Ignores both outcomes; it only fills the callback parameter that loadMomentsDataById
     * requires.
     */
    class EmptyMomentsCallback : ResultCallback<List<MomentsItem>> {
        override fun onSuccess(item: List<MomentsItem>) {

        }

        override fun onError(code: String, message: String) {

        }

    }

    /**
     * While the ding animation is running, the call returns early, so the title layout is not
     * updated either. Dinged with playAnim plays the animation and broadcasts "play_dinged_anim";
     * dinged without playAnim jumps to progress 1; not dinged sets progress 0.
     */
    fun updateDingStatus(dingStatus: Boolean, playAnim: Boolean) {
        val fakeDingView = findViewById<RTLottieAnimationView>(R.id.iv_fake_ding)
        val titleLayout = findViewById<EmotionMomentsTitleLayout>(R.id.title_layout)
        if (fakeDingView.isAnimating) {
            return
        }

        if (dingStatus) {
            if (playAnim) {
                fakeDingView.playAnimation()
                FrameworkFacade.getInstance().environment.sendNotification("play_dinged_anim", Bundle())
            } else {
                fakeDingView.progress = 1f
            }
        } else {
            fakeDingView.progress = 0f
        }
        titleLayout.updateDingView(dingStatus, false)
    }

    fun setRefreshCallback(callback: ResultCallback<MomentsItem>) {
        this.mRefreshCallback = callback
    }

    fun setRefreshUiListener(uiListener: PtrFrameLayout.RefreshUiListener) {
        this.mRefreshUiListener = uiListener
    }

    /**
     * Only the offset listener reads this; it stops the fake tab from appearing.
     */
    fun disableAppbarInCard() {
        appbarEnable = false
    }

    /**
     * A null holder sets the index to -1, so the scroll check, which needs a value above 0, never
     * runs. Once the stored flag is true, the index is left as it is. An empty list sets 0 and
     * plays the guide at once; otherwise the index is the list size capped at 3, so 5 posts give 3
     * and 2 posts give 2.
     */
    internal fun updateShowGuideSlideIndex(item: EmotionMoment, helper: BaseViewHolder?, postListSize: Int) {
        if (helper != null) {
            if (!DiablobaseLocalStorage.getInstance().getBool("is_moments_card_slide", false)) {
                if (postListSize == 0) {
                    item.showGuidePostIndex = 0
                    playGuideAnim(true, helper.layoutPosition)
                } else {
                    item.showGuidePostIndex = postListSize
                    if (item.showGuidePostIndex > 3) {
                        item.showGuidePostIndex = 3
                    }
                }
            }
        } else {
            item.showGuidePostIndex = -1
        }
    }

    /**
     * Marks the bound moment as having shown the slide guide, so later scrolls take the
     * isShowSlide branch. The broadcast bundle carries isZero under "data", the card position
     * under "tab_index" and isOpen under "type".
     */
    private fun playGuideAnim(isZero: Boolean, curPos: Int, isOpen: Boolean = true) {
        emotionMoment?.isShowSlide = true

        val environment = FrameworkFacade.getInstance().environment
        val bundle = Bundle()
        bundle.putBoolean("data", isZero)
        bundle.putInt("tab_index", curPos)
        bundle.putBoolean("type", isOpen)
        environment.sendNotification("play_guide_slide_anim", bundle)
    }

    /**
     * Targets the post at adapter position showGuidePostIndex - 1: an index of 3 targets position
     * 2. The guide plays open when that post is at least 90% visible and closed otherwise.
     */
    internal fun checkShowGuide(item: EmotionMoment, recyclerView: RecyclerView, firstItem: Int, lastItem: Int, helper: BaseViewHolder?) {
        // count is last minus first plus one, so every visible child is examined; with first 0 and
        // last 3, children 0 to 3 are checked. Child i is treated as adapter position first plus
        // i.
        val count = lastItem - firstItem + 1
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar)
        val bottomY = measuredHeight
        // The accumulated bottom edge starts at the app bar's bottom, in this layout's
        // coordinates, and grows by each child's height.
        var visibleBottomY =  appBarLayout.measuredHeight + appBarLayout.y
        for (i in 0 until count) {
            val childView = recyclerView.getChildAt(i)
            val rect = Rect()
            childView.getLocalVisibleRect(rect)
            val topY = childView.height
            // Once the accumulated bottom reaches this layout's height, the rest of the children
            // are not checked.
            if (visibleBottomY >= bottomY) {
                break
            }
            visibleBottomY += topY
            // 博文可见高度不足九成时以关闭方式播放引导动画
            if (rect.bottom - rect.top < topY - topY * 0.1f) {
                // Example: a child 500px tall with only 440px visible is below the 450px
                // threshold, so the guide plays closed.
                if (i + firstItem == item.showGuidePostIndex - 1) {
                    helper?.let {
                        playGuideAnim(false, it.layoutPosition, isOpen = false)
                    }
                }
            } else {
                if (i + firstItem == item.showGuidePostIndex - 1) {
                    helper?.let {
                        playGuideAnim(false, it.layoutPosition)
                    }
                }
            }
        }

    }
}
