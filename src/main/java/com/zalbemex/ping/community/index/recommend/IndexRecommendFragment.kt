/*
 * Drives a community recommendation feed: a pull-to-refresh RecyclerView whose pages come from
 * IndexRecommendViewModel's LiveData, are merged with an optional challenge card by
 * adjustChallengeToListAndUI, and are handed to CommunityIndexListAdapter. Around the list it runs
 * two overlays: a feedback card that slides in when the list reaches a set position, and a
 * floating easter-egg icon whose data is requested a second after each list emission. The card
 * takes precedence: the egg will not appear while the card is visible and is retried when the card
 * closes. Like, comment and share notifications go to PostApi to update adapter rows in place, and
 * a platform-bind notification arms a refresh tip that plays once.
 */
package com.zalbemex.ping.community.index.recommend

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AnticipateOvershootInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norrirel.uikit.widget.ptr.PtrFrameLayout
import com.norrirel.uikit.widget.toast.NGToast
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.databinding.FragmentIndexRecommendBinding
import com.zalbemex.ping.community.index.base.adapter.CommunityIndexListAdapter
import com.zalbemex.ping.community.index.recommend.viewmodel.IndexRecommendViewModel
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.PostListResponse
import com.zalbemex.ping.post.api.widget.AutoShowDeclareListener
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.r2.diablo.arch.component.networkbase.core.NetworkState
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.PageName
import com.ut.device.UTDevice
import eventbus.EventBus2
import ext.dpToPx
import ext.hide
import ext.invisible
import ext.isVisible
import ext.show
import feed.placeholder.PlaceholderItem
import imageloader.ImageLoadingListener
import messagebox.item.MsgItem
import app.navigation.PageNavigator
import app.network.NetworkHelper
import ui.recycler.AchievementManager
import ui.recycler.ChallengeTracker
import app.executor.TaskExecutor
import ptrindicator.PtrIndicator
import service.ServiceLocator

/**
 * 社区模块 - 帖子列表视图
 */
@RegisterNotifications(
    "post_like_result_success",
    "post_like_result_fail",
    "post_share_success",
    "comment_publish_result",
    "comment_delete_result",
    "select_topic_notify",
    "game_platform_bind_success"
)
/**
 * onNotify has a branch for each of the seven notification names registered above.
 */
@PageName("new_home")
class IndexRecommendFragment : BaseMvvmFragment<FragmentIndexRecommendBinding, IndexRecommendViewModel>() {

    private val TAG = "IndexRecommendFragment"
    /**
     * Created in createAdapter during initView. The LiveData observers and load-more helpers reach
     * it with ?., while onNotify dereferences it with !! and so expects initView to have run.
     */
    private var mAdapterCommunity: CommunityIndexListAdapter? = null
    private val mAutoShowDeclareListener: AutoShowDeclareListener by lazy {
        AutoShowDeclareListener()
    }
    /**
     * Set once the feedback card has been shown in this fragment instance, so the scroll listener
     * does not show it again; nothing resets it.
     */
    private var mIsShowFeedBackCard = false
    /**
     * Mirrors the persisted "is_click_feed_back_card" flag; once true, later fragment instances
     * skip both the card and the favor-topic lookup.
     */
    private var mIsClickFeedBackCard = false
    /**
     * Armed by the "game_platform_bind_success" notification; read by onForeground, which forces a
     * refresh, and by the refresh UI finish callback, where playRefreshTips clears it.
     */
    private var mIsShowRefreshTips = false
    /**
     * Filled from favorLiveData; when true the feedback card is not shown.
     */
    private var mIsSelectFavorTopic = false

    companion object{
        private const val UP = 0
        private const val DOWN = 1
    }

    override fun getFeature(): Int {
        // Adds bit 0x10 to whatever feature flags the base fragment reports.
        return super.getFeature() or 0x10
    }

    override fun isParent(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // Shows the loading placeholder before the first request; the retry listener below repeats
        // the same sequence.
        showLoadingState()

        initRefreshView()

        // canDoRefresh reads mStateView.viewState, so the field must be assigned before the user
        // can pull to refresh.
        mStateView = mBinding.agListViewTemplateLayoutState
        mStateView.setOnRetryListener {
            showLoadingState()
            // Retry requests the first page with the refresh flag false, the same call as the
            // initial load.
            mViewModel.loadList(false)
        }

        // Creating the adapter also wires the feedback card views and its scroll trigger, so it
        // must come before the list is bound and data arrives.
        createAdapter()

        mBinding.agListViewTemplateListView.apply {
            adapter = mAdapterCommunity
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)

            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Every scroll tells the home tab whether the list has moved past its fifth
                    // item.
                    updateHomeTab(recyclerView)
                }
            })

        }

        mViewModel.listLiveData.observe(this) {
            // The pair's first part is the page response and the second says whether to replace
            // the list; when it is false only the refresh indicator and the delayed jobs below
            // run.
            if (it.second) {
                if (it.first.data.postList.isEmpty()) {
                    // 空数据显示
                    showEmptyState("")
                } else {
                    // Uses offset 0 because a fresh first page replaces everything, so the
                    // challenge card's index is counted from the top of the feed.
                    mAdapterCommunity?.setList(adjustChallengeToListAndUI(it.first, 0))
                    mBinding.agListViewTemplateListView.smoothScrollToPosition(0)
                    mStateView.showContentState()

                    // Tells the adapter's load-more footer whether another page exists.
                    if (!it.first.data.hasNextPage) {
                        loadMoreEnd()
                    }else {
                        loadMoreComplete()
                    }
                }
            }

            // Runs for every emission, whether or not the list was replaced, so the
            // pull-to-refresh header is always released.
            mBinding.layoutRefresh.showRefreshSuccessStatus()


            // Each list emission, including every refresh, schedules one easter-egg request after
            // one second and one image preload after three seconds.
            mBinding.layoutRefresh.postDelayed({
                mViewModel.loadEasterEggData()
            }, 1000)
            mBinding.layoutRefresh.postDelayed({
                // 预加载声明弹窗里面的图片
                TaskExecutor.execute {
                    for (config in AchievementManager.getDeclareConfigs()) {
                        ImageUtil.preload(context, config.bigImg, null)
                        ImageUtil.preload(context, config.midImg, null)
                    }
                }
            }, 3000)


        }

        mViewModel.listMoreLiveData.observe(this) {
            // Status 2 adds no rows and takes the failure branch; status 0 keeps paging open; any
            // other status adds the rows and ends paging.
            if (it.second.status != 2) {
                mAdapterCommunity?.apply {
                    // The current row count, including any earlier challenge card, is passed so
                    // that the new page's challenge index is converted to a position inside this
                    // page. Example: with 10 rows and index 15, the card lands at position 4 of
                    // the new page.
                    val size = data?.size ?: 0
                    addData(adjustChallengeToListAndUI(it.first, size))
                }

                if (it.second.status == 0) {
                    loadMoreComplete()
                }else {
                    loadMoreEnd()
                }
            } else {
                // 加载失败
                loadMoreFail()
            }
        }

        // The initial first-page request. Later loads come from refresh, retry, topic selection
        // and the load-more footer.
        mViewModel.loadList(false)

        addSubscription(EventBus2.getDefault().observe(PlaceholderItem::class.java).subscribe {
            // A PlaceholderItem event scrolls to the top and starts a refresh, but only while this
            // fragment is in the foreground.
            if (isForeground){
                mBinding.agListViewTemplateListView.scrollToPosition(0)
                mBinding.layoutRefresh.showRefreshingStatus()
            }
        })

        // 从列表中移除帖子
        mViewModel.deleteData.observe(this) {
            // Removes at most one row: the last FeedPostDetail whose postId equals the emitted id.
            // If duplicates exist, earlier ones stay; if nothing matches, the list is unchanged.
            mAdapterCommunity?.let { adapterCommunity ->
                val msgItem = adapterCommunity.data?.findLast { msgItem ->
                    if (msgItem is FeedPostDetail) {
                        msgItem.postInfo?.postId == it
                    } else {
                        false
                    }
                }
                if (msgItem is FeedPostDetail) {
                    adapterCommunity.remove(msgItem)
                }
            }
        }

        // 是否反馈过卡片
        mIsClickFeedBackCard =
            DiablobaseLocalStorage.getInstance().getBool("is_click_feed_back_card", false)
        // Favor data is fetched only for users who have not answered the feedback card. Otherwise
        // mIsSelectFavorTopic stays false, which has no effect because the card is already
        // suppressed.
        if (!mIsClickFeedBackCard) {
            // 是否选择过喜好话题
            mViewModel.favorLiveData.observe(this) {
                mIsSelectFavorTopic = it
            }

            // The favor lookup is keyed by the device's UTDID.
            mViewModel.getFavorData(UTDevice.getUtdid(context))
        }


        mViewModel.easterEggLiveData.observe(this) {
            // A non-null egg first wires its click listeners, then loads its image; the icon
            // appears only after the image has loaded.
            if (it != null) {
                initEasterEgg()
                loadEasterEggImageAndShow(it.imgUrl)
            }
        }
    }

    /**
     * Sends result=true when the first attached child has layout position 5 or more. Example: a
     * top row at position 7 sends true, one at position 2 sends false. With no attached children
     * nothing is sent.
     */
    private fun updateHomeTab(recyclerView: RecyclerView) {
        val itemView = recyclerView.getChildAt(0)
        itemView?.let { view ->
            val position = recyclerView.getChildLayoutPosition(view)
            val bundle = Bundle()
            bundle.putBoolean("result", position >= 5)
            sendNotification("refresh_home_tab", bundle)
        }
    }

    override fun onForeground() {
        super.onForeground()
        // If the bind notification arrived while the fragment was away, returning scrolls to the
        // top and starts a refresh; the tip plays when that refresh's UI finishes.
        if (mIsShowRefreshTips) {
            mBinding.agListViewTemplateListView.scrollToPosition(0)
            mBinding.layoutRefresh.showRefreshingStatus()
        }
    }

    override fun onNotify(notification: GundamEvent?) {
        // A null notification is ignored.
        notification?.let {
            when (it.messageName) {
                "post_like_result_success", "post_like_result_fail" -> {
                    // Like results are handed to PostApi together with the adapter so that it
                    // updates the matching row.
                    ServiceLocator.get(PostApi::class.java).handlePraise(
                        mAdapterCommunity!!,
                        notification.bundleData
                    )
                    return
                }
                "comment_delete_result", "comment_publish_result" -> {
                    // A missing post_id falls back to 0.
                    val postId = notification.bundleData.getLong("post_id", 0)
                    // A delete with type 0 passes the bundle's count; every other delete and every
                    // publish passes 1. Example: a delete with type 0 and count 3 passes 3. The
                    // boolean argument is true only for a publish.
                    val count = if ((notification.messageName == "comment_delete_result") && (notification.bundleData.getInt(
                            "type"
                        ) == 0)
                    ) notification.bundleData.getInt(
                        "count"
                    ) else 1
                    ServiceLocator.get(PostApi::class.java).updateCommentCount(
                        mAdapterCommunity!!,
                        postId,
                        notification.messageName == "comment_publish_result",
                        count
                    )
                    return
                }
                "post_share_success" -> {
                    ServiceLocator.get(PostApi::class.java)
                        .updateShareCount(mAdapterCommunity!!, notification.bundleData)
                    return
                }
                "select_topic_notify" -> {
                    mBinding.agListViewTemplateListView.scrollToPosition(0)
                    // Choosing a topic scrolls to the top and reloads with both flags true.
                    mViewModel.loadList(true, true)
                }

                "game_platform_bind_success" -> {
                    // Only arms the flag; the refresh and the tip follow on the next onForeground.
                    mIsShowRefreshTips = true
                }
            }
        }
    }

    override fun onPageBackground() {
        super.onPageBackground()

        mBinding.agListViewTemplateListView.onViewBackground()
    }

    override fun onPageForeground() {
        super.onPageForeground()

        mBinding.agListViewTemplateListView.onViewForeground()

        // Re-sends the home-tab state on return, because no scroll event fires if the position has
        // not changed.
        updateHomeTab(mBinding.agListViewTemplateListView)
    }

    private fun initRefreshView() {
        mBinding.layoutRefresh.apply {
            setRefreshEnabled(true)
            setOnRefreshListener(object : AGRefreshLayout.RefreshListener {
                override fun canDoRefresh(): Boolean {
                    // Pull-to-refresh is refused while the state view reports state 1 or 3.
                    return (mStateView.viewState != 1)
                            && (mStateView.viewState != 3)
                }

                override fun onRefreshBegin() {
                    val state = NetworkHelper.getNetworkState(context)
                    // Without network the header shows failure at once and no request is made.
                    if (state == NetworkState.UNAVAILABLE) {
                        mBinding.layoutRefresh.showRefreshFailureStatus(null)
                        return
                    }

                    // The result arrives through listLiveData, whose observer releases the header.
                    mViewModel.loadList(true)
                }

                override fun onRefreshFailed(errorMessage: String?) {
                }

                override fun onRefreshComplete() {

                }

                override fun onRefreshSuccess() {
                }
            })

            setRefreshUiListener(object : PtrFrameLayout.RefreshUiListener {
                override fun onPushUp() {

                }

                override fun onUiFinish() {
                    // The tip plays only after the refresh UI has finished, and only when the bind
                    // notification armed it.
                    if (mIsShowRefreshTips) {
                        playRefreshTips()
                    }
                }

                override fun onUIPositionChange(
                    frame: PtrFrameLayout?,
                    isUnderTouch: Boolean,
                    status: Byte,
                    ptrIndicator: PtrIndicator?
                ) {
                }
            })
        }
    }

    private fun playRefreshTips() {
        // Clearing the flag first makes the tip play once per bind notification.
        mIsShowRefreshTips = false

        // Sequence: fade in for 250 ms, hold for 1500 ms, fade out for 250 ms, then hide, about
        // two seconds in all.
        val fadeInAnim = ObjectAnimator.ofFloat(mBinding.tvRefreshTips, "alpha", 0.0f, 1.0f)
        fadeInAnim.duration = 250
        val fadeOutAnim = ObjectAnimator.ofFloat(mBinding.tvRefreshTips, "alpha", 1.0f, 0.0f)
        fadeOutAnim.duration = 250

        mBinding.tvRefreshTips.show()
        fadeInAnim.start()

        fadeInAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // This delay is the hold between the end of the fade-in and the start of the
                // fade-out.
                mBinding.tvRefreshTips.postDelayed({
                    restartTipAnimation(fadeOutAnim)
                }, 1500)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })

        fadeOutAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The view is hidden only after the fade-out completes.
                mBinding.tvRefreshTips.hide()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
    }

    private fun restartTipAnimation(animator: ObjectAnimator) {
        animator.start()
    }

    /**
     * Builds one page of rows: all posts, plus fendaNoTab when its list has entries. Its index
     * counts across the whole feed, so it is turned into a position in this page by subtracting
     * the rows already shown and then 1. Example: index 8 on the first page inserts at 7; index 15
     * after 10 rows inserts at 4; index 3 after 10 rows gives -8, so the card is appended to the
     * end.
     */
    private fun adjustChallengeToListAndUI(postListResponse: PostListResponse, curDataSize: Int) : MutableList<MsgItem> {
        val list = mutableListOf<MsgItem>()
        list.addAll(postListResponse.data.postList)

        val fendaNoTab = postListResponse.data.fendaNoTab
        if (fendaNoTab != null && fendaNoTab.fendaNoList.isNotEmpty()) {
            // 计算挑战卡片在当前页中的插入位置，越界时追加到末尾
            val realIndex = fendaNoTab.index - curDataSize - 1
            // A realIndex equal to list.size is accepted and inserts at the end.
            if (list.size >= realIndex && realIndex >= 0) {
                list.add(realIndex.toInt(), fendaNoTab)
            }else {
                list.add(fendaNoTab)
            }
        }

        return list
    }

    private fun checkShowEggViewClose(): Boolean {
        // The close button is offered when closedEnabled is 1 or showTime is -1.
        return (mViewModel.easterEggLiveData.value?.closedEnabled == 1L
                || mViewModel.easterEggLiveData.value?.showTime == -1L)
    }

    private fun initEasterEgg() {
        // The close listener is attached only when closing is allowed.
        if (checkShowEggViewClose()) {
            mBinding.floatClose.setOnClickListener {
                // 关闭按钮点击
                dismissEasterEggView()
                MetaLogManager.getInstance()
                    .sendClickForSpm(
                        "surprise_egg", "", mapOf(
                            "ac_type" to if(mViewModel.easterEggLiveData.value!!.showTime > 0) "1" else "2",
                            "status" to if(TextUtils.isEmpty(mViewModel.easterEggLiveData.value!!.forwardDestination)) "2" else "1",
                            "ac_item" to "2"
                        )
                    )
            }
        }

        mBinding.floatIcon.setOnClickListener {
            // 彩蛋图标点击
            val destination = mViewModel.easterEggLiveData.value?.forwardDestination
            // A tap on an icon with no destination does nothing and leaves the egg on screen.
            if (TextUtils.isEmpty(destination)) {
                return@setOnClickListener
            }
            PageNavigator.openPageByName(destination!!)
            dismissEasterEggView()
            MetaLogManager.getInstance()
                .sendClickForSpm(
                    "surprise_egg", "", mapOf(
                        "ac_type" to if(mViewModel.easterEggLiveData.value!!.showTime > 0) "1" else "2",
                        "status" to if(!TextUtils.isEmpty(mViewModel.easterEggLiveData.value!!.forwardDestination)) "1" else "2",
                        "ac_item" to "1"
                    )
                )
        }
    }

    private fun createAdapter() {
        val adapterType = CommunityIndexListAdapter.recommendType

        mAdapterCommunity = object : CommunityIndexListAdapter(adapterType){
            override fun getFragmentId(): Int {
                // Supplies the list view's hash code as the id the adapter asks for.
                return mBinding.agListViewTemplateListView.hashCode()
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
            }

            override fun onAction(
                postSceneType: Int,
                actionType: String,
                actionValue: String,
                data: FeedPostDetail
            ) {
                // hasGetRealTimeRec is set before the request, so each post triggers at most one
                // real-time recommendation request however many actions follow. A post without
                // postInfo still uses up its flag without sending a request.
                if (data.hasGetRealTimeRec) {
                    return
                }
                data.hasGetRealTimeRec = true
                data.postInfo?.let { postInfo ->
                    mViewModel.getRealTimeRecList(
                        postInfo.postId,
                        actionType,
                        actionValue,
                        mBinding.agListViewTemplateListView
                    )
                }
            }
        }

        mAdapterCommunity?.setOnItemClickListener { adapter, view, position ->
            // 整个item点击
        }

        mAdapterCommunity?.apply {
            // Enables the load-more footer and clicks on its end state; reaching the footer asks
            // the view model for the next page, which arrives on listMoreLiveData.
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.enableLoadMoreEndClick = true

            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMoreList()
            }
        }

        // Attaches the feedback card's listeners and its scroll trigger.
        initFeedBackView()
    }

    private fun initFeedBackView() {
        mBinding.ivClose.setOnClickListener {
            // Closing with the X only hides the card. Unlike the two answers, it does not persist
            // "is_click_feed_back_card", so a later fragment instance can show the card again.
            cancelFeedBackView()
        }

        mBinding.llOk.setOnClickListener {
            MetaLogManager.getInstance()
                .sendClickForSpm("feedback", "",
                    mapOf(
                        "ac_type" to "satisfied"
                    )
                )
            // Both answers persist the flag, so later sessions skip the card and the favor lookup.
            mIsClickFeedBackCard = true
            DiablobaseLocalStorage.getInstance().put("is_click_feed_back_card", true)

            NGToast.showToast(getString(R.string.feed_back_thanks_tips))
            cancelFeedBackView()
        }

        mBinding.llNotOk.setOnClickListener {
            MetaLogManager.getInstance()
                .sendClickForSpm("feedback", "",
                    mapOf(
                        "ac_type" to "dissatisfied"
                    )
                )
            mIsClickFeedBackCard = true
            DiablobaseLocalStorage.getInstance().put("is_click_feed_back_card", true)

            cancelFeedBackView()

            val bundle = Bundle()
            bundle.putInt("type", 1)
            // Dissatisfied users go to the platform and topic selection page with type 1.
            PageNavigator.navigateWithBundle("com.zalbemex.ping.guide.select.SelectPlatformAndTopicFragment", bundle)
        }

        mBinding.agListViewTemplateListView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val lastItemPosition = lm.findLastVisibleItemPosition()
                // Checked on every scroll. Showing the card also dismisses the egg and marks the
                // card as shown.
                if (isShowFeedBackView(lastItemPosition)) {
                    showFeedBackView()
                    dismissEasterEggView()
                    mIsShowFeedBackCard = true
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Needs an exact match: the card appears only on a scroll frame whose last visible position is
     * 6, only if all three flags are false, and only if ChallengeTracker has not recorded a click.
     */
    private fun isShowFeedBackView(position: Int):Boolean{
        return !mIsShowFeedBackCard
                && !mIsClickFeedBackCard
                && !mIsSelectFavorTopic
                &&position == 6
                && !ChallengeTracker.ClickTrackerHolder.isTracked()
    }

    private fun showFeedBackView() {
        MetaLogManager.getInstance()
            .sendExposeForSpm("feedback", "", null)
        // Slides the card from one card height below its place to its place over 300 ms, then
        // closes it automatically five seconds after the slide ends. Alpha is reset to 1 because
        // cancelFeedBackView leaves it at 0.
        val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        valueAnimator.duration = 300
        mBinding.recommendFeedback.alpha = 1.0f
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                mBinding.recommendFeedback.postDelayed(
                    {
                        cancelFeedBackViewDelayed(this@IndexRecommendFragment)
                    }, 5 * 1000
                )
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                mBinding.recommendFeedback.y = mBinding.recommendFeedback.height * 1.0f
                mBinding.recommendFeedback.show()
            }
        })
        valueAnimator.addUpdateListener {
            // translationY runs from the card's height down to 0 as the animated value goes from 1
            // to 0.
            mBinding.recommendFeedback.translationY =
                (it.animatedValue as Float) * mBinding.recommendFeedback.height
        }
        valueAnimator.start()
    }

    private fun cancelFeedBackViewDelayed(fragment: IndexRecommendFragment) {
        fragment.cancelFeedBackView()
    }

    private fun cancelFeedBackView() {
        // Fades the card out over 200 ms and then hides it. If the egg was held back while the
        // card was visible and has not appeared yet, it is loaded and shown at this point.
        val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.duration = 200;
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                mBinding.recommendFeedback.hide()
                if (!mViewModel.checkHasShownEasterEgg()) {
                    mViewModel.easterEggLiveData.value?.let {
                        loadEasterEggImageAndShow(it.imgUrl)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        valueAnimator.addUpdateListener {
            mBinding.recommendFeedback.alpha = it.animatedValue as Float
        }
        valueAnimator.start()
    }

    private fun showEasterEggView(offset: Int) {
        // The egg is skipped while the feedback card is visible; cancelFeedBackView retries it
        // when the card closes.
        if (mBinding.recommendFeedback.isVisible()) {
            return
        }
        // Marked as shown before animating, so the retry in cancelFeedBackView does not show the
        // egg a second time.
        mViewModel.setEasterEggShown()
        MetaLogManager.getInstance()
            .sendExposeForSpm(
                "surprise_egg", "", mapOf(
                    "ac_type" to if(mViewModel.easterEggLiveData.value!!.showTime > 0) "1" else "2",
                    "status" to if(TextUtils.isEmpty(mViewModel.easterEggLiveData.value!!.forwardDestination)) "2" else "1"
                )
            )
        // The icon scales from 0 to 1 over 400 ms with an anticipate-overshoot curve. It pivots at
        // its horizontal centre and at offset, its laid-out height, so it grows from the bottom
        // edge. The close button fades in over 150 ms, starting 250 ms in.
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator.duration = 400
        valueAnimator.interpolator = AnticipateOvershootInterpolator()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                if (checkShowEggViewClose()) {
                    mBinding.floatClose.alpha = 0.0f
                    mBinding.floatClose.show()
                }
                mBinding.floatIcon.apply {
                    pivotX = (width / 2).toFloat()
                    pivotY = offset.toFloat()
                    scaleX = 0.0f
                    scaleY = 0.0f
                    alpha = 1.0f
                    show()
                }
            }

            override fun onAnimationEnd(animation: Animator?) {

            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            mBinding.floatIcon.scaleX = value
            mBinding.floatIcon.scaleY = value
        }
        valueAnimator.start()

        val valueAnimator2 = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator2.duration = 150
        valueAnimator2.startDelay = 250
        valueAnimator2.addUpdateListener {
            mBinding.floatClose.alpha = it.animatedValue as Float
        }
        valueAnimator2.start()

        mViewModel.easterEggLiveData.value?.let {
            // showTime is in seconds; a positive value closes the egg automatically, so 5
            // dismisses it after 5000 ms. Zero or -1 keeps it until it is tapped.
            if (it.showTime > 0) {
                mBinding.floatIcon.postDelayed({
                    dismissEasterEggView()
                }, it.showTime * 1000)
            }
        }
    }

    private fun dismissEasterEggView() {
        // Fades the icon and the close button over 250 ms, then makes both invisible. It runs even
        // when the egg was never shown.
        val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        valueAnimator.duration = 250
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            mBinding.floatClose.alpha = value
            mBinding.floatIcon.alpha = value
        }
        valueAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                mBinding.floatClose.invisible()
                mBinding.floatIcon.invisible()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })

        valueAnimator.start()
    }

    private fun loadEasterEggImageAndShow(url: String) {
        // Uses ic_launcher as the placeholder; a cancelled or failed load dismisses the egg.
        ImageUtil.loadImageWithListener(
            url,
            mBinding.floatIcon,
            R.drawable.ic_launcher,
            object : ImageLoadingListener {
                override fun onLoadingCancelled(imageUri: String?) {
                    dismissEasterEggView()
                }

                override fun onLoadingFailed(imageUri: String?, throwable: Throwable?) {
                    dismissEasterEggView()
                }

                override fun onLoadingStarted(imageUri: String?) {

                }

                override fun onLoadingComplete(
                    imageUri: String?,
                    loadedImage: Bitmap?,
                    drawable: Drawable?
                ) {
                    // A completion with neither a bitmap nor a drawable does nothing.
                    if (loadedImage == null && drawable == null) {
                        return
                    }
                    // desiredHeight is used as a width of 110 dp. The height follows the image's
                    // aspect ratio, is capped at 150 dp, and is 150 dp when the size is unknown.
                    // Example: a 200x300 image gives 110 × 300/200 = 165 dp, which is capped to
                    // 150 dp; a 300x150 image gives 55 dp.
                    val desiredHeight = 110.0f
                    var offset = 0
                    var width = 0
                    // A drawable wins over a bitmap when both are delivered.
                    if (drawable != null) {
                        offset = drawable.intrinsicHeight
                        width = drawable.intrinsicWidth
                        mBinding.floatIcon.setImageDrawable(drawable)
                    } else if (loadedImage != null) {
                        offset = loadedImage.height
                        width = loadedImage.width
                        mBinding.floatIcon.setImageBitmap(loadedImage)
                    }

                    var height = 150.0f.dpToPx()
                    if (offset != 0 && width != 0) {
                        height = (desiredHeight.dpToPx() / (width / (offset * 1.0f))).toInt()
                    }
                    val height2 = 150.0f
                    if (height > height2.dpToPx()) {
                        height = height2.dpToPx()
                    }

                    val layoutParams = mBinding.floatIcon.layoutParams
                    layoutParams.width = desiredHeight.dpToPx()
                    layoutParams.height = height
                    mBinding.floatIcon.layoutParams = layoutParams

                    // The computed height becomes the scale pivot, so the icon grows upward from
                    // its bottom edge.
                    showEasterEggView(height)
                }

            }
        )
    }

    private fun loadMoreComplete(){
        // These wrappers do nothing if the adapter has not been created yet.
        mAdapterCommunity?.loadMoreModule?.loadMoreComplete()
    }

    private fun loadMoreEnd(){
        mAdapterCommunity?.loadMoreModule?.loadMoreEnd()
    }

    private fun loadMoreFail(){
        mAdapterCommunity?.loadMoreModule?.loadMoreFail()
    }
}
