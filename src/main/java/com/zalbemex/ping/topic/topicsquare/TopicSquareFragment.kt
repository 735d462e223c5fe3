/*
 * Runs the topic square screen, which shows a hot topic block, search and publish entries, and a
 * pager with one page per followed topic. Each page is a LoaderFragment that hosts
 * TopicDynamicTabFragment. initView sets up the views first, and initData then observes the view
 * model and calls loadData. Each result refills the hot topics, rebuilds the pager and chooses the
 * attention tip from the login state. The app bar offset listener allows pull-to-refresh only
 * while the bar is fully expanded, and it slides tvBar while followed topics exist. onNotify
 * records the inner tab position that getItem later restores.
 */
package com.zalbemex.ping.topic.topicsquare

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.ping.business.base.declare.DeclareAnimView
import com.zalbemex.ping.gundam.LoaderFragment
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.widget.PublishConfig
import com.zalbemex.ping.search.widget.search.SceneParam
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.FragmentTopicSquareBinding
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.topic.topicsquare.dynamic.TopicDynamicTabFragment
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListResponse
import com.zalbemex.ping.topic.topicsquare.viewmodel.TopicSquareViewModel
import com.zalbemex.ping.topic.topicsquare.widget.AttentionTopicView
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.zalbemex.ping.uikit.widget.stateview.ErrorView
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.arch.library.base.util.DisplayUtil
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.PageName
import ext.hide
import ext.invisible
import ext.show
import account.login.LoginHelper
import search.WordSelectListener
import app.navigation.PageNavigator
import app.ui.util.BundleBuilder2
import kotlin.math.abs

/**
 * Only the messages listed here reach onNotify, and each one has its own branch there.
 */
@RegisterNotifications(
    "notify_refresh_topic_tab",
    "notify_account_state_changed",
    "notification_recommended_management_status_change",
    "page_change"
)
@PageName("topic_tab")
class TopicSquareFragment :
    BaseMvvmFragment<FragmentTopicSquareBinding, TopicSquareViewModel>() {
    /**
     * This is true only while the app bar offset is 0. The offset listener sets it and
     * canDoRefresh reads it.
     */
    private var mCanRefresh = false
    /**
     * This value and the topic id below come from the "page_change" notification. getItem uses
     * them to reopen a page on the same inner tab. Both are set back to 0 when there is no
     * followed list to show.
     */
    var mDynamicTabPagePosition = 0
    var mDynamicTabPageTopicId = 0L
    /**
     * A new Topic is built on every attention selection, and publishing reads it through
     * mPublishConfig.
     */
    private var mSelectTopic: Topic? = null
    private var mStatusBarHeight = 0
    private var mToolbarHeight = 0
    /**
     * This is false when the follow list is null or empty, so the offset listener leaves tvBar
     * alone.
     */
    private var mCanMove = true
    private var mPublishConfig = PublishConfig()

    init {
        // The source is set at construction, before initView passes this config to publishView.
        mPublishConfig.source = 3
    }

    private fun initBar() {
        mStatusBarHeight = DisplayUtil.getStatusBarHeight(context?.resources)
        mToolbarHeight = mBinding.tvBar.layoutParams.height
        // The spacer takes the status bar height, so the content below it starts under the status
        // bar.
        mBinding.spaceView.layoutParams.height = mStatusBarHeight
    }

    private fun initData() {
        val liveData = mViewModel.mLiveData
        // pair.first holds the response, and pair.second is the title used by the placeholder page
        // when nothing is followed. A null pair only ends the refresh spinner and leaves the
        // current content and state view as they are.
        liveData.observe(this) { pair ->
            if (pair == null) {
                showRefreshSuccessStatus()
                return@observe
            }
            val hotList = pair.first.data.hotList
            mBinding.inHot.setTopicData(hotList)
            val attentionList = pair.first.data.followList
            mCanMove = !attentionList.isNullOrEmpty()
            if (!mCanMove) {
                // The offset listener will not move the bar again, so any partial slide left from
                // earlier data is undone here.
                mBinding.tvBar.translationY = 0f
            }
            // A null follow list is treated as empty, which gives the single placeholder page.
            initViewPager(attentionList ?: emptyList(), pair.second)
            showContentState()
            showRefreshSuccessStatus()
            hide(mBinding.errorSpaceView)
        }
        mViewModel.loadData()
    }

    private fun initRefreshView() {
        mBinding.refreshLayout.setRefreshEnabled(true)
        mBinding.refreshLayout.setOnRefreshListener(object : AGRefreshLayout.EmptyRefreshListener() {
            override fun canDoRefresh(): Boolean {
                // Refresh is blocked while the state view is in state 1 or 3, and also whenever
                // the app bar is not at offset 0.
                return mBinding.agListViewTemplateLayoutState.viewState != 1 &&
                        mBinding.agListViewTemplateLayoutState.viewState != 3 && mCanRefresh
            }

            override fun onRefreshBegin() {
                // The result comes back through the live data observer in initData, which also
                // ends the refreshing status.
                mViewModel.loadData()
            }

            override fun onRefreshSuccess() {
                super.onRefreshSuccess()
            }
        })
    }

    private fun initRetryListener() {
        // Retry from the state layout and a tap on the error view's container both go down the
        // same path: show loading, then reload.
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.loadData()
        }
        (mStateView.getStateView(1) as ErrorView).findViewById<RelativeLayout>(
            R.id.state_view_container
        )?.setOnClickListener {
            showLoadingState()
            mViewModel.loadData()
        }
    }

    private fun initViewPager(
        followList: List<ListResponse.TopicFollowDTO>,
        title: String
    ) {
        // A new adapter replaces the old one on every emission. Pages come from
        // childFragmentManager, so they belong to this fragment.
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                // An empty list still yields one page, so the pager is never blank.
                return if (followList.isEmpty()) 1 else followList.size
            }

            override fun getItem(position: Int): Fragment {
                // The page is created by class name. Its arguments reach TopicDynamicTabFragment
                // through setModuleFragmentArgs.
                val loaderFragment =
                    loadFragment(LoaderFragment::class.java.name) as LoaderFragment
                loaderFragment.setModuleFragmentClass(TopicDynamicTabFragment::class.java.name)
                loaderFragment.setPosition(position)
                val bundle = BundleBuilder2().create()
                if (followList.isNotEmpty()) {
                    val dto = followList[position]
                    bundle.putLong("topic_id", dto.topicId)
                    bundle.putLong("count", dto.postCount)
                    bundle.putInt("gameId", dto.relGameId)
                    // Unread posts open the page at inner position 1. unreadCount is cleared so
                    // that a later rebuild of this page does not force that position again. The
                    // stored page-change check below runs afterwards and wins. For example, if
                    // topic 42 has 3 unread posts and mDynamicTabPageTopicId is 42 with position
                    // 0, the bundle ends with position 0.
                    if (dto.unreadCount > 0) {
                        bundle.putInt("position", 1)
                        dto.unreadCount = 0
                    }
                    if (dto.topicId == mDynamicTabPageTopicId) {
                        bundle.putInt("position", mDynamicTabPagePosition)
                    }
                    bundle.putString("topic_title", dto.topicName)
                } else {
                    bundle.putString("title", title)
                }
                loaderFragment.setModuleFragmentArgs(bundle)
                return loaderFragment
            }
        }

        mBinding.topicSquareAttentionTopicView.setTopicChangeListener(object :
            AttentionTopicView.TopicChangeListener {
            override fun onTopicSelected(topicFollowDTO: ListResponse.TopicFollowDTO) {
                mSelectTopic = Topic()
                mSelectTopic?.topicId = topicFollowDTO.topicId
                mSelectTopic?.topicName = topicFollowDTO.topicName
                mSelectTopic?.zenlaRexId = topicFollowDTO.zenlaRexId
                mSelectTopic?.zenlaRexTopicType = topicFollowDTO.zenlaRexTopicType

                mPublishConfig.topic = mSelectTopic
                // rank reflects the inner tab at the moment of selection: position 0 gives
                // "trending", and any other position gives "newest".
                mPublishConfig.statMap =
                    java.util.HashMap<String, String>().apply {
                        put("topic_capsule_id", topicFollowDTO.topicId.toString())
                        put(
                            "rank",
                            if (mDynamicTabPagePosition == 0)
                                "trending" else "newest"
                        )
                    }
            }
        })

        mBinding.topicSquareAttentionTopicView.setAttentionData(
            mBinding.viewPager,
            followList
        )
        // The tip is hidden and its click cleared first, because each branch below sets only what
        // it needs. The three cases are logged out, logged in with no follows, and logged in with
        // follows.
        hide(mBinding.tvAttentionTip)
        mBinding.tvAttentionTip.setOnClickListener(null)
        if (!LoginHelper.isLoggedIn()) {
            show(mBinding.tvAttentionTip)
            val string: SpannableString =
                SpannableString(getString(R.string.topic_attention_tip_login))
            // Only the first two characters of the login tip are colored. setSpan throws if that
            // string is shorter than two characters.
            string.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_text_light)),
                0,
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.tvAttentionTip.setOnClickListener {
                // nothing extra to do once logged in
                LoginHelper.runIfLoggedIn { }
            }
            mBinding.tvAttentionTip.text = string
            // The stored tab data is cleared so it cannot reselect an inner tab on a later
            // rebuild.
            resetDynamicTabPageData()
        } else if (followList.isEmpty()) {
            show(mBinding.tvAttentionTip)
            mBinding.tvAttentionTip.text = getString(R.string.topic_attention_tip)
            hide(mBinding.viewPagerBg)
            resetDynamicTabPageData()
        } else {
            show(mBinding.viewPagerBg)
        }
    }

    private fun resetDynamicTabPageData() {
        mDynamicTabPagePosition = 0
        mDynamicTabPageTopicId = 0
    }

    override fun initView() {
        super.initView()
        // The loading state shows until the first live data emission calls showContentState.
        showLoadingState()
        initRetryListener()
        mBinding.publishView.publish(mPublishConfig)
        mBinding.inHot.load(0, false)
        mBinding.searchView.startSearch(SceneParam().apply {
            this.sceneType = 2
        }, SearchSceneListener())

        // initData runs last, so the bar, refresh, app bar and attention view are ready before the
        // first result arrives.
        initBar()
        initRefreshView()
        initAppBar()
        initAttentionTopicView()
        initData()
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        when (notification?.messageName) {
            "notify_refresh_topic_tab" -> {
                // A refresh request is logged. The app bar is then expanded, which brings the
                // offset back to 0, the only state in which canDoRefresh allows a refresh.
                MetaLogManager.newBuilder().setPageName("topic_tab").setSpmBlock("following_topic_feed")
                    .setSpmDetail("refresh").commit()
                show(mBinding.errorSpaceView)
                mBinding.refreshLayout.showRefreshingStatus()
                mBinding.appbar.setExpanded(true)
            }

            "notify_account_state_changed",
            "notification_recommended_management_status_change" -> {
                mBinding.refreshLayout.showRefreshingStatus()
            }

            "page_change" -> {
                // When a key is missing, position falls back to getInt's default of 0, and
                // topic_id falls back to 0 explicitly.
                mDynamicTabPagePosition = notification.bundleData.getInt("position")
                mDynamicTabPageTopicId = notification.bundleData.getLong("topic_id", 0)
            }

            else -> {}
        }
    }

    override fun onPageBackground() {
        super.onPageBackground()
        // The search view is hidden while the page is in the background and shown again in
        // onPageForeground.
        mBinding.searchView.updateVisibility(View.GONE)
    }

    override fun onPageForeground() {
        super.onPageForeground()
        mBinding.searchView.updateVisibility(View.VISIBLE)
    }


    /**
     * A selected search word opens the search front page, passing the hint word, the scene type as
     * sceneId, and the recId.
     */
    class SearchSceneListener : WordSelectListener {
        override fun onWordSelected(word: String, recId: String, sceneType: Int) {
            PageNavigator.navigateWithBundle(
                "com.zalbemex.ping.search.fragment.SearchFrontFragment",
                BundleBuilder2().putString("keyHintWord", word)
                    .putInt("sceneId", sceneType)
                    .putString("recId", recId).create()
            )
        }

    }

    private fun initAppBar() {
        mBinding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var lastVerticalOffset = 0
            // context!! throws if the fragment has no context. This listener is created inside
            // initView, while the fragment is attached.
            var scaledTouchSlop = ViewConfiguration.get(context!!).scaledTouchSlop
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // A playing declare animation is stopped once the offset has moved more than the
                // touch slop since the previous callback.
                if (DeclareAnimView.isPlayingAnim() &&
                    abs(verticalOffset - lastVerticalOffset) > scaledTouchSlop
                ) {
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("declare_stop_play_anim")
                }
                // verticalOffset is 0 when the bar is fully expanded and negative while it
                // collapses.
                mCanRefresh = verticalOffset == 0
                if (!mCanRefresh) {
                    mBinding.refreshLayout.headerView?.invisible()
                } else {
                    show(mBinding.refreshLayout.headerView)
                }
                if (mCanMove) {
                    // lastVerticalOffset advances here, and in the else branch below while there
                    // are no followed topics.
                    val offset = verticalOffset - lastVerticalOffset
                    lastVerticalOffset = verticalOffset
                    val parentLocation = IntArray(2)
                    mBinding.topicSquareAttentionTopicView.getLocationInWindow(parentLocation)
                    val barLocation = IntArray(2)
                    mBinding.tvBar.getLocationInWindow(barLocation)
                    // slide the bar up while the attention view is under it, back down otherwise
                    var moveY: Float
                    // Worked example: translationY is -10, offset is -20, and the attention view
                    // is above the bar's bottom edge, so moveY is -30. In the other case it would
                    // be +10, which the clamp below turns into 0.
                    if (parentLocation[1] < barLocation[1] + mBinding.tvBar.height) {
                        moveY = mBinding.tvBar.translationY - abs(offset)
                    } else {
                        moveY = mBinding.tvBar.translationY + abs(offset)
                    }
                    // At offset 0 the bar is always reset to its resting position.
                    if (verticalOffset == 0) {
                        moveY = 0f
                    }
                    var isFullExpend: Boolean
                    // When the offset reaches the full scroll range, the bar is pushed up by its
                    // whole height, which moves it out of view.
                    if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                        isFullExpend = true
                        moveY = -mBinding.tvBar.height.toFloat()
                    } else {
                        isFullExpend = false
                    }
                    // Positive values are clamped, so the bar never moves below its layout
                    // position.
                    if (moveY <= 0) {
                        mBinding.tvBar.translationY = moveY
                    } else {
                        mBinding.tvBar.translationY = 0f
                    }
                    // The attention view is told whether the app bar has scrolled through its
                    // whole range.
                    mBinding.topicSquareAttentionTopicView.updateAllVisibility(isFullExpend)
                } else {
                    lastVerticalOffset = verticalOffset
                }
            }
        })
    }

    private fun initAttentionTopicView() {
        mBinding.topicSquareAttentionTopicView.bindTitleParent(mBinding.topicSquareAttentionTitleParent)
    }

    private fun showRefreshSuccessStatus() {
        mBinding.refreshLayout.showRefreshSuccessStatus()
    }


    companion object {
        const val MAX_SHOW_HOT_TOPIC_ROW = 5
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showContentState() {
        mBinding.agListViewTemplateLayoutState.showContentState()
    }

    override fun showErrorState() {
        // The error state is shown with an empty message.
        mBinding.agListViewTemplateLayoutState.showErrorState("")
    }
}
