/*
 * Shows one topic's detail page and supplies the shared state its child tab pages use. initView
 * reads the topic id, or else a gameId, from the arguments and asks TopicDetailViewModel for the
 * detail. onBindData then fills the header: cover styling, title, counts, notices, topic tree,
 * follow state and the publish view. A separate tab-list LiveData builds the pager and chooses the
 * starting tab. Scrolling the app bar fades the toolbar or the sub info bar according to
 * mPageState. mHasTopicBg and mbFollowed, both set during binding, decide later colours.
 * Pull-to-refresh and its completion travel as notifications tagged with mFragmentId.
 */
package com.zalbemex.ping.topic.topicdetail

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.util.BundleBuilder2
import com.norrirel.uikit.widget.compat.NGViewPager
import com.norrirel.uikit.widget.tab.SlidingTabLayout
import com.norrirel.uikit.widget.toast.NGToast
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.gundam.LoaderFragment
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.widget.PublishConfig
import com.zalbemex.ping.search.widget.search.SceneParam
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.FragmentTopicDetailBinding
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.topic.model.TopicBasic
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.detail.InfoResponse
import com.zalbemex.ping.topic.topicdetail.viewmodel.TopicDetailViewModel
import com.zalbemex.ping.uikit.widget.adapter.AcLogPagerAdapter
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.zalbemex.ping.uikit.widget.stateview.EmptyView
import com.zalbemex.ping.uikit.widget.stateview.ErrorView
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import ext.DensityUtil
import com.r2.diablo.arch.library.base.util.NetworkUtil
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import ui.dialog.RTDialog
import ext.DensityUtil2
import ext.hide
import ui.recycler.AchievementManager
import account.login.LoginHelper
import app.navigation.BundleValues
import app.navigation.PageNavigator
import search.WordSelectListener
import toolbar.ToolbarActionListener
import com.r2.diablo.sdk.tracker.TrackItem
import app.util.CountFormatter
import app.util.JsonUtils
import ext.show
import kotlin.math.abs

/**
 * These four names match the keys that onNotify handles. The first one is the reply to
 * NOTIFY_REFRESH_LIST, which this fragment broadcasts when a refresh begins.
 */
@RegisterNotifications(
    TopicDetailFragment.NOTIFY_REFRESH_LIST_FINISH,
    "notify_add_new_post",
    "notify_topic_removed",
    "notification_recommended_management_status_change"
)
/**
 * mBinding and mViewModel are used everywhere below but are not declared here, so they come from
 * BaseMvvmFragment. The binding must exist before any view method runs.
 */
class TopicDetailFragment :
    BaseMvvmFragment<FragmentTopicDetailBinding, TopicDetailViewModel>() {
    var mTopicTitle: String? = null
    /**
     * Starts at -1. initView replaces it with the argument value, or 0 when that argument is
     * missing. onBindData then replaces it with the id the server returns, so pages and requests
     * created after binding use the server id.
     */
    var mTopicId = -1L
    /**
     * Stays -1 unless the topic id argument is not positive. In that case it is read from the
     * "gameId" argument, and a negative value there ends in the error state without any request.
     */
    var mGameId = -1

    /**
     * Equals hashCode(), which onRefreshBegin writes directly, so both carry the same number.
     * Child pages receive it as "fragment_id", and isCurrentFragmentId compares incoming
     * notifications against it so that this instance ignores events meant for other detail pages.
     */
    val mFragmentId by lazy {
        hashCode()
    }

    private var mAppbarLayout: AppBarLayout? = null
    var mViewPager: NGViewPager? = null
    /**
     * Stays null until onBindData runs. The hot-tip runnable and the empty-state publish button
     * both read it.
     */
    private var mTopicDetailDTO: InfoResponse.TopicTopDetailDTO? = null

    private var mTopicInfoBar: LinearLayout? = null
    private var mTopicNameTv: TextView? = null
    private var mTopicFollowBtn: FrameLayout? = null
    private var mTopicFollowText: TextView? = null

    var mRecommendTabTitle: TextView? = null

    /**
     * Mirrors the last value passed to changeFollowStatus. handleFollowBtn uses it to choose
     * between the unfollow confirmation and an immediate follow.
     */
    private var mbFollowed = false
    /**
     * Absolute offset from the previous app bar callback. It lets the callback skip repeated
     * offsets and detect when the header crosses totalScrollRange in either direction.
     */
    private var mAppbarLastOffset = 0
    /**
     * True only while the app bar is fully expanded (offset 0). canDoRefresh requires it, so
     * pulling only refreshes from the top of the header.
     */
    private var mbCanRefresh = true
    private var mAGRefreshLayout: AGRefreshLayout? = null
    private var mAdapter: AcLogPagerAdapter? = null

    /**
     * Set true in onBindData only when a cover URL is present. changeFollowStatus and the scroll
     * listener read it to choose light or dark styling.
     */
    private var mHasTopicBg = false

    private var mTopicName = ""
    /**
     * When this id is not -1 and mH5GameName is non-empty, onBindData adds a second topic with
     * these values to the publish configuration.
     */
    private var mH5GameId = -1L
    private var mH5GameName = ""
    /**
     * Shows the hot-topic tip only for topics with zenlaRexTopicType 1. The stored flag makes it
     * appear once, until local storage is cleared.
     */
    private val mHotTipRunnable = Runnable {
        if (mTopicDetailDTO != null && mTopicDetailDTO?.zenlaRexTopicType == 1 && !DiablobaseLocalStorage.getInstance()
                .getBool("dbl_topic_detail_hot_topic_guide", false)
        ) {
            mBinding.postPublishView.showTips()
            DiablobaseLocalStorage.getInstance().put("dbl_topic_detail_hot_topic_guide", true)
        }
    }

    /**
     * Selects which bar carries scroll alpha and follow state. PAGE_STATE_INDEPENDENT uses the
     * toolbar, and PAGE_STATE_GAME_DETAIL uses the sub info bar plus outgoing notifications.
     */
    private var mPageState = PAGE_STATE_INDEPENDENT

    override fun createViewBindingInstance(inflater: LayoutInflater?): FragmentTopicDetailBinding? {
        // Returns null when no inflater is supplied.
        return inflater?.let { FragmentTopicDetailBinding.inflate(it) }
    }

    override fun getTrackItem(): TrackItem {
        val item = TrackItem("detail_topic")
        item.put("topic_id", mTopicId)
        // The game id is only attached when positive, so entries opened by topic id, which keep
        // mGameId at -1, omit it.
        if (mGameId > 0) {
            item.put("game_id", mGameId)
        }
        return item
    }

    override fun initStateView() {
        super.initStateView()
        mStateView.setStateViewTopMargin(DensityUtil2.dp2px(context, 104f))
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolBar = mBinding.toolbar
        mToolBar.setBackIcon()
        mToolBar.setBgColor(ContextCompat.getColor(requireContext(), R.color.color_bg_grey))
        // The toolbar starts fully transparent with a hidden title. The independent branch of the
        // app bar listener raises both as the header scrolls away.
        mToolBar.setBgAlpha(0f)
        mToolBar.setTitleAlpha(0f)
        mToolBar.setTitleTextColor(Color.BLACK)

        mToolBar.setActionListener(object : ToolbarActionListener {
            override fun onBackClick(view: View) {
                super.onBackClick(view)
                onActivityBackPressed()
            }
        })

        // The cast requires the binding's toolbar to be a TopicDetailToolBar. Its follow button
        // calls the same handleFollowBtn as the header button and the info bar button, and it
        // stays hidden until the header has scrolled past its transparent zone.
        val topicDetailToolBar = mToolBar as TopicDetailToolBar
        topicDetailToolBar.setFollowBtnListener {
            handleFollowBtn()
        }
        topicDetailToolBar.setFollowBtnVisible(false)
        topicDetailToolBar.setTopicTitleAlpha(0f)
    }

    override fun initView() {
        super.initView()
        mBinding.llBg.showLoadingState()
        mAppbarLayout = mBinding.appbar
        mViewPager = mBinding.viewPager
        // The argument title is shown at once, before the request returns. onBindData overwrites
        // it with the server name.
        mTopicTitle = bundleArguments.getString("topic_title")
        if (!TextUtils.isEmpty(mTopicTitle)) {
            mBinding.tvTopicTitle.text = "${TOPIC_SYMBOL}${mTopicTitle}"
        }

        initAppBar()
        initTopicInfoBar()

        initRefreshView()

        showLoadingState()

        mBinding.btnFollow.setOnClickListener {
            handleFollowBtn()
        }

        // A response without topicDetail shows the removed-topic layout when the state code is
        // 5113000, and the retryable error layout for any other code. llBg leaves its loading
        // state after either branch.
        mViewModel.mLiveData.observe(this) {
            if (it.topicDetail == null) {
                if (it.state.code == 5113000) {
                    showRemoveTopicState()
                } else {
                    showErrorStateInner()
                }
            } else {
                onBindData(it)
            }
            mBinding.llBg.showContentState()
        }

        // Tab info arrives separately from the detail. The adapter must be installed before
        // switchTabFromBundle sets currentItem; it.pos is only the default starting position.
        mViewModel.getTabInfoListLiveData().observe(this) {
            initTabLayout(it.tabInfoList)
            switchTabFromBundle(it.pos)
        }

        // Observers are registered above, before any request is made. A positive topic id takes
        // priority. Otherwise gameId is used, for example: topic_id missing gives 0, gameId 12
        // gives getTopicDetail(null, 12).
        mTopicId = BundleValues.getLongOrZero(bundleArguments, "topic_id")
        mTopicName = BundleValues.getStringParamOr(bundleArguments, "topic_name", "")
        mH5GameId = BundleValues.getLongParam(bundleArguments, "game_id", -1L)
        mH5GameName = BundleValues.getStringParamOr(bundleArguments, "game_name", "")
        // Must run before onBindData, which reads mPageState to choose header margins and whether
        // to send notify_update_topic_has_bg.
        changePageState(PAGE_STATE_INDEPENDENT)
        if (mTopicId > 0) {
            mViewModel.getTopicDetail(mTopicId, null)
        } else {
            mGameId = BundleValues.getIntParam(bundleArguments, "gameId", -1)
            if (mGameId < 0) {
                showErrorStateInner()
            } else {
                mViewModel.getTopicDetail(null, mGameId.toLong())
            }
        }
    }

    /**
     * Independent mode shows the toolbar. Any other value hides it, moves the header down 84dp,
     * shows the sub info bar directly below where the toolbar's height would be, and sets the
     * header's minimum height. That minimum keeps the collapsing app bar from scrolling the info
     * bar away.
     */
    private fun changePageState(pageState: Int) {
        mPageState = pageState
        if (mPageState == PAGE_STATE_INDEPENDENT) {
            mToolBar.visibility = View.VISIBLE
        } else {
            mToolBar.visibility = View.GONE
            val layoutParams =
                (mBinding.clTopLayer.layoutParams as FrameLayout.LayoutParams).also {
                    it.topMargin = DensityUtil.dip2px(requireContext(), 84f)
                }
            mBinding.clTopLayer.layoutParams = layoutParams
            mTopicInfoBar?.visibility = View.VISIBLE
            mTopicInfoBar?.layoutParams =
                (mTopicInfoBar!!.layoutParams as FrameLayout.LayoutParams).also {
                    it.topMargin = mToolBar.totalHeight
                }

            // Posted because the info bar has no measured height until after layout. Reading it
            // directly would give 0 and too small a minimum height.
            mTopicInfoBar?.post {
                mBinding.llHeaderContainer.minimumHeight =
                    mToolBar.totalHeight + mTopicInfoBar!!.height
            }
        }
    }

    /**
     * A network check runs first, then the login gate. If followed, a confirmation dialog appears
     * and its positive button runs UnfollowClickListener. If not, the follow request is sent and
     * the UI changes at once, without waiting for the request's result, followed by a subscribe
     * click log.
     */
    private fun handleFollowBtn() {
        if (!NetworkUtil.isNetworkConnected()) {
            NGToast.showText(R.string.topic_detail_follow_no_network)
            return
        }
        LoginHelper.runIfLoggedIn {
            if (mbFollowed) {
                RTDialog.DialogBuilder(requireContext()).setMessageWithGravity(
                    getString(R.string.topic_detail_follow_check_msg),
                    Gravity.CENTER
                ).setPositiveButtonRes(
                    R.string.topic_detail_follow_check_pos,
                    UnfollowClickListener(this)
                ).setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }.createAndShow()
            } else {
                mViewModel.changeTopicFollowStatus(mTopicId, true)
                changeFollowStatus(true)
                MetaLogManager.getInstance().sendClickForSpm(
                    "header",
                    "subscribe",
                    mutableMapOf<String, String>().apply {
                        this["topic_id"] = mTopicId.toString()
                    }
                )
            }
        }
    }

    /**
     * When a refresh begins, NOTIFY_REFRESH_LIST is broadcast with this instance's id and the
     * current pager index. The refresh spinner is ended only by a matching
     * NOTIFY_REFRESH_LIST_FINISH in onNotify; the remaining callbacks here do nothing.
     */
    private fun initRefreshView() {
        mAGRefreshLayout = mBinding.layoutRefresh
        mAGRefreshLayout?.apply {
            setUseAutoLoadMore(true)
            setOnRefreshListener(object : AGRefreshLayout.RefreshListener {
                override fun onRefreshBegin() {
                    val args = Bundle().apply {
                        putInt("fragment_id", this@TopicDetailFragment.hashCode())
                        putInt("position", mViewPager?.currentItem ?: 0)
                    }
                    sendNotification(
                        NOTIFY_REFRESH_LIST, args
                    )
                }

                override fun onRefreshSuccess() {

                }

                override fun onRefreshComplete() {

                }

                override fun onRefreshFailed(msg: String) {
                }

                override fun canDoRefresh(): Boolean {
                    // A refresh needs the app bar fully expanded, and the state view must be in
                    // neither state 1 nor state 3. State 1 is the one whose view is cast to
                    // ErrorView in showErrorStateInner.
                    return mbCanRefresh && mStateView.viewState != 1 && mStateView.viewState != 3
                }
            })
        }
    }

    /**
     * Called on every bind with the server topic id. Scene type 5 scopes the search to this topic,
     * and a picked word opens topic search through SearchTopicCallback.
     */
    private fun initSearchView(topicId: Long) {
        val param = SceneParam()
        param.sceneType = 5
        param.topicId = topicId.toString()
        mBinding.searchView.startSearch(
            param,
            SearchTopicCallback(topicId)
        )
    }

    /**
     * The adapter is set before setViewPager so the tab strip reads page count and titles from it.
     * Border and divider are zeroed, leaving only the coloured indicator. TopicTabViewAdapter
     * builds each tab's view.
     */
    private fun initTabLayout(tabInfoList: List<InfoResponse.TabInfo>) {
        mViewPager?.adapter = createViewPagerAdapter(tabInfoList)
        mBinding.tabLayout.apply {
            setBottomBorderHeight(0)
            setDividerColors(0)
            setSelectedIndicatorHeight(resources.getDimensionPixelSize(R.dimen.circle_tab_indicator_height).toFloat())
            setSelectedIndicatorWidth(resources.getDimensionPixelSize(R.dimen.circle_tab_indicator_width).toFloat())
            setSelectedIndicatorColors(
                ContextCompat.getColor(
                    context, R.color.biu_color_main_100
                )
            )
            setCustomTabViewAdapter(
                TopicTabViewAdapter(
                    this, this@TopicDetailFragment, tabInfoList
                )
            )
            setViewPager(mViewPager)
        }
    }

    private fun createViewPagerAdapter(
        tabInfoList: List<InfoResponse.TabInfo>
    ): AcLogPagerAdapter {
        // Every page gets topic id, title, gameId and mFragmentId, all read when getItem runs.
        // tabId picks the page class. Ids 1 and 2 load the same recommend class with different
        // sort type and position. Ids 3 and 4 share CHALLENGE_FOCUS_POSITION, and any other id
        // loads LoaderFragment. The "position" value is the tab type's constant, not the pager
        // index.
        mAdapter = object : AcLogPagerAdapter(name, childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                val tabInfo = tabInfoList[position]
                val bundle = Bundle().apply {
                    putLong("topic_id", mTopicId)
                    putString("topic_title", mTopicTitle)
                    putInt("gameId", mGameId)
                    putInt("fragment_id", mFragmentId)
                }
                val fragment = when (tabInfo.tabId) {
                    1 -> {
                        bundle.putLong("topic_sort_type", tabInfo.tabSortType)
                        bundle.putInt("position", RECOMMEND_POSITION)
                        loadFragment("com.zalbemex.ping.topic.topicdetail.TopicRecommendFragment")
                    }

                    2 -> {
                        bundle.putLong("topic_sort_type", tabInfo.tabSortType)
                        bundle.putInt("position", NEW_POSITION)
                        loadFragment("com.zalbemex.ping.topic.topicdetail.TopicRecommendFragment")

                    }

                    3 -> {
                        bundle.putInt("position", CHALLENGE_FOCUS_POSITION)
                        loadFragment(TopicFocusFragment::class.java.name)
                    }

                    4 -> {
                        bundle.putInt("position", CHALLENGE_FOCUS_POSITION)
                        loadFragment(FendaNoFragment::class.java.name)

                    }

                    else -> {
                        loadFragment(LoaderFragment::class.java.name)
                    }
                }
                fragment.bundleArguments = bundle
                return fragment
            }

            override fun getCount(): Int {
                return tabInfoList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabInfoList[position].tabName
            }
        }
        // Returns the same instance kept in mAdapter.
        return mAdapter!!
    }

    /**
     * Builds and styles tab views for the SlidingTabLayout. Selection switches between bold and
     * plain text, and a click moves the pager with animation and reports the click as handled.
     */
    class TopicTabViewAdapter(
        private val slidingTabs: SlidingTabLayout,
        private val fragment: TopicDetailFragment,
        private val tabInfoList: List<InfoResponse.TabInfo>
    ) : SlidingTabLayout.TabViewFactory {
        override fun createTabView(position: Int, parent: ViewGroup): View {
            val tabItemView =
                LayoutInflater.from(slidingTabs.context).inflate(
                    R.layout.topic_detail_tab_item,
                    fragment.mBinding.tabLayout, false
                )
            val tabInfo = tabInfoList[position]

            // Keeps the tab-1 label so onNotify can switch it between the recommend and hot
            // titles. If several tabs had id 1, the last one created would be kept.
            if (tabInfo.tabId == 1) {
                fragment.mRecommendTabTitle =
                    tabItemView.findViewById(getTabViewTextViewId()) as TextView?
            }

            val tabIcon = tabItemView.findViewById<ImageView>(R.id.tab_iv_icon)
            // The icon is shown only when the tab supplies a non-empty icon URL; otherwise it is
            // hidden so the text stands alone.
            if (tabInfo.tabIcon != null && tabInfo.tabIcon.isNotEmpty()) {
                tabIcon.show()
                ImageUtil.loadImage(tabInfo.tabIcon, tabIcon)
            } else {
                tabIcon.hide()
            }

            return tabItemView
        }

        override fun onTabViewSelected(position: Int, tabView: View) {
            val tabTextView = tabView.findViewById<TextView>(R.id.tab_text_view)
            tabTextView.isSelected = true
            tabTextView.typeface = Typeface.DEFAULT_BOLD
        }

        override fun onTabViewUnselected(position: Int, tabView: View) {
            val tabTextView = tabView.findViewById<TextView>(R.id.tab_text_view)
            tabTextView.isSelected = false
            tabTextView.typeface = Typeface.DEFAULT
        }

        override fun getTabViewTextViewId(): Int {
            return R.id.tab_text_view
        }

        override fun onTabViewClick(position: Int, tabView: View): Boolean {
            fragment.mViewPager!!.setCurrentItem(position, true)
            return true
        }

    }

    /**
     * Drives header styling from the scroll position. Refresh permission and corner shape are
     * updated in every mode. The rest depends on mPageState: game-detail mode fades the sub info
     * bar and broadcasts offsets, while independent mode fades the toolbar background, title and
     * follow button.
     */
    private fun initAppBar() {
        mAppbarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (null == appBarLayout) return

                // verticalOffset is zero or negative while collapsing, so abs gives the pixels
                // scrolled. An unchanged offset returns early and leaves all state untouched.
                val offset = abs(verticalOffset)
                if (offset == mAppbarLastOffset) return
                mbCanRefresh = offset == 0
                // Corners are only toggled when there are no pinned notices; with notices,
                // onBindData has already made them square. With totalScrollRange 300 and a last
                // offset of 300, offset 290 restores the rounded shape, and reaching 300 again
                // makes it square.
                if (mBinding.topNewsContainer.visibility != View.VISIBLE) {
                    if (offset < appBarLayout.totalScrollRange) {
                        if (mAppbarLastOffset >= appBarLayout.totalScrollRange) {
                            mBinding.agListViewTemplateLayoutState.setBackgroundResource(R.drawable.semi_circle_bg_12)
                            mBinding.tabLayout.setBackgroundResource(R.drawable.semi_circle_bg_12)
                        }
                    } else {
                        if (mAppbarLastOffset < appBarLayout.totalScrollRange) {
                            mBinding.agListViewTemplateLayoutState.setBackgroundResource(R.drawable.no_circle_bg)
                            mBinding.tabLayout.setBackgroundResource(R.drawable.no_circle_bg)
                        }
                    }
                }
                mAppbarLastOffset = offset
                if (mPageState == PAGE_STATE_GAME_DETAIL) {
                    // The transparent zone is title height plus header margin minus toolbar
                    // height, capped at half the scroll range. Example: 60 + 252 - 200 = 112 px,
                    // with range 400 and cap 200, gives 112.
                    val toolBarTransparentHeight = (mBinding.clTopLayer.layoutParams as
                            FrameLayout.LayoutParams).let {
                        mBinding.llTopicTitle.height + it.topMargin -
                                mToolBar.totalHeight
                    }.let {
                        if (it > appBarLayout.totalScrollRange / 2) {
                            appBarLayout.totalScrollRange / 2
                        } else {
                            it
                        }
                    }
                    val info = Bundle().apply {
                        putInt("key_offset_change", offset)
                        putInt("key_total_scroll_range", appBarLayout.totalScrollRange)
                        putInt("key_toolbar_transparent_height", toolBarTransparentHeight)
                    }
                    // Below the zone the info bar stays invisible. Above it, alpha grows over
                    // 44dp, or over the remaining range if that is shorter. Example: zone 112,
                    // range 400, 44dp = 132 px, so alpha = (offset - 112) / 132, which reaches 1
                    // at offset 244.
                    if (offset <= toolBarTransparentHeight) {
                        setTopicInfoBarAlpha(0f)
                    } else {
                        var alpha = 1f
                        appBarLayout.totalScrollRange.minus(toolBarTransparentHeight).also {
                            val offsetMax: Float =
                                DensityUtil.dip2px(appBarLayout.context, 44f).toFloat()
                            if (it > offsetMax) {
                                alpha = 1f * (offset - toolBarTransparentHeight) / offsetMax
                            } else {
                                alpha = 1f * (offset - toolBarTransparentHeight) / it
                            }
                        }
                        setTopicInfoBarAlpha(alpha)
                    }
                    // Sent on every changed offset in this mode, carrying the raw offset, the
                    // range and the computed zone height.
                    sendNotification("notify_update_topic_detail_toolbar", info)
                } else {
                    // Here the zone is title height plus header top margin, with no toolbar
                    // subtraction or cap.
                    val toolBarTransparentHeight = (mBinding.clTopLayer.layoutParams as
                            FrameLayout.LayoutParams).let {
                        mBinding.llTopicTitle.height + it.topMargin
                    }
                    if (offset <= toolBarTransparentHeight) {
                        // Inside the zone the background fades in proportionally; for example,
                        // offset 150 in a 300 px zone gives 0.5. The title and follow button stay
                        // hidden, and icons stay white over a cover.
                        mToolBar.setBgAlpha(1f * offset / toolBarTransparentHeight)
                        if (mHasTopicBg) {
                            mToolBar.setDrawableColor(
                                ContextCompat.getColor(
                                    appBarLayout.context, R.color.color_text_white
                                )
                            )
                        }
                        (mToolBar as TopicDetailToolBar).let {
                            it.setTopicTitleAlpha(0f)
                            it.setFollowBtnVisible(false)
                        }
                    } else {
                        mToolBar.setBgAlpha(1f)
                        // Past the zone the title and follow button fade over the remaining range.
                        // Example: zone 300, range 400, offset 350 gives (350 - 300) / 100 = 0.5.
                        var alpha = 1f * (offset - toolBarTransparentHeight) /
                                (appBarLayout.totalScrollRange - toolBarTransparentHeight)
                        if (mHasTopicBg) {
                            mToolBar.setDrawableColor(
                                ContextCompat.getColor(
                                    appBarLayout.context, R.color.biu_color_black_1
                                )
                            )
                        }
                        (mToolBar as TopicDetailToolBar).let {
                            it.setFollowBtnVisible(true)
                            it.setFollowBtnAlpha(alpha)
                            it.setTopicTitleAlpha(alpha)
                        }
                    }
                }
            }
        })
    }

    /**
     * The info bar starts at alpha 0. Only the game-detail branch of the app bar listener raises
     * it, so in independent mode it stays invisible.
     */
    private fun initTopicInfoBar() {
        mTopicInfoBar = mBinding.subToolbar
        mTopicNameTv = mBinding.subToolbarTopicName

        mTopicFollowBtn = mBinding.subToolbarBtnFollow
        mTopicFollowText = mBinding.subToolbarFollowTv

        mBinding.subToolbarBtnFollow.setOnClickListener {
            handleFollowBtn()
        }

        setTopicInfoBarAlpha(0f)
    }

    /**
     * Restyles the header follow button and records mbFollowed, then mirrors the state into the
     * toolbar in independent mode or the info bar in game-detail mode. The followed style depends
     * on mHasTopicBg, which is why onBindData sets that flag before calling here.
     */
    fun changeFollowStatus(bFollow: Boolean) {
        if (!bFollow) {
            mBinding.btnFollow.setBackgroundResource(R.drawable.follow_btn_bg)
            mBinding.tvFollow.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_white
                )
            )
            mBinding.tvFollow.text = getString(R.string.topic_detail_follow_desc)
        } else {
            if (mHasTopicBg) {
                mBinding.btnFollow.setBackgroundResource(R.drawable.followed_btn_bg_hasbg)
                mBinding.tvFollow.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_white_50
                    )
                )
            } else {
                mBinding.btnFollow.setBackgroundResource(R.drawable.followed_btn_bg)
                mBinding.tvFollow.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_grey_3
                    )
                )
            }
            mBinding.tvFollow.text = getString(R.string.topic_detail_followed_desc)
        }

        mbFollowed = bFollow

        if (mPageState == PAGE_STATE_INDEPENDENT) {
            val mToolBar = mToolBar as TopicDetailToolBar
            mToolBar!!.updateFollowState(bFollow)
        } else if (mPageState == PAGE_STATE_GAME_DETAIL) {
            setTopicInfoBarFollowed(bFollow)
        }
    }

    override fun onNotify(notification: GundamEvent?) {
        val key = notification?.messageName
        // A null event or name is ignored. Unrecognised names fall through the when and do
        // nothing.
        if (notification == null || key == null) {
            return
        }
        when (key) {
            NOTIFY_REFRESH_LIST_FINISH -> {
                // Only the refresh this instance started is completed. Matching is by fragment_id,
                // because several detail pages can be alive at once.
                if (isCurrentFragmentId(notification.bundleData)) {
                    showRefreshSuccessStatus()
                }
            }

            "notify_add_new_post" -> {
                // A negative index means no matching tab, so nothing changes. Otherwise the strip
                // and the pager both move to that tab.
                val index = mViewModel.getTabIndex(2)
                if (index >= 0) {
                    mBinding.tabLayout.selectTab(index)
                    mViewPager?.setCurrentItem(index, true)
                }
            }

            "notify_topic_removed" -> {
                if (isCurrentFragmentId(notification.bundleData)) {
                    mBinding.postPublishView.visibility = View.GONE
                    showRemoveTopicState()
                }
            }

            "notification_recommended_management_status_change" -> {
                // A missing "result" counts as true. If no tab with id 1 was created,
                // mRecommendTabTitle is null and nothing happens.
                if (notification.bundleData.getBoolean("result", true)) {
                    mRecommendTabTitle?.setText(R.string.topic_detail_tab_title_recommend)
                } else {
                    mRecommendTabTitle?.setText(R.string.topic_detail_tab_title_hot)
                }
            }
        }
    }

    /**
     * A null bundle never matches. Otherwise the stored fragment_id must equal mFragmentId.
     */
    private fun isCurrentFragmentId(bundle: Bundle?): Boolean {
        return bundle != null && bundle.getInt(
            "fragment_id"
        ) == mFragmentId
    }

    private fun setTopicInfoBarAlpha(alpha: Float) {
        mTopicInfoBar?.alpha = alpha
    }

    /**
     * Unlike the header button, the info bar's followed style ignores mHasTopicBg and always uses
     * the grey variant.
     */
    private fun setTopicInfoBarFollowed(followed: Boolean) {
        if (followed) {
            mTopicFollowBtn?.setBackgroundResource(R.drawable.followed_btn_bg)
            mTopicFollowText?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_grey_3
                )
            )
            mTopicFollowText?.text = resources.getString(R.string.topic_detail_followed_desc)
        } else {
            mTopicFollowBtn?.setBackgroundResource(R.drawable.follow_btn_bg)
            mTopicFollowText?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_white
                )
            )
            mTopicFollowText?.text = resources.getString(R.string.topic_detail_follow_desc)
        }
    }

    private fun showRefreshFailureStatus(msg: String?) {
        mAGRefreshLayout?.showRefreshFailureStatus(msg)
    }

    private fun showRefreshSuccessStatus() {
        mAGRefreshLayout?.showRefreshSuccessStatus()
    }

    /**
     * 内部请求失败状态填充
     */
    private fun showErrorStateInner() {
        // Description and follow button are hidden so the error layout stands alone. The retry
        // click sends both stored ids, while the first request in initView passes only one of them
        // and null for the other.
        mBinding.tvTopicDesc.visibility = View.GONE
        mBinding.btnFollow.visibility = View.GONE
        mStateView.showErrorState(0, "")
        mBinding.llBg.showErrorState(0, "")
        val errorView = mStateView.getStateView(1) as ErrorView
        val errorLayout = errorView.findViewById<View>(R.id.state_view_container) as RelativeLayout?
        if (errorLayout != null) {
            errorLayout.setOnClickListener {
                showLoadingState()
                mViewModel.getTopicDetail(mTopicId, mGameId.toLong())
            }
        }
    }

    /**
     * Hides the publish view and shows the empty message. The empty button opens the post publish
     * page with this topic, name and cover taken from mTopicDetailDTO, and source 1.
     */
    private fun showEmptyState() {
        mBinding.postPublishView.visibility = View.GONE
        mStateView.showEmptyState(
            resources.getString(R.string.topic_detail_empty_desc)
        )
        val emptyView = mStateView.getView(2) as EmptyView
        emptyView.setRetryButton(
            resources.getString(R.string.topic_detail_empty_btn)
        ) {
            val args = Bundle()
            val topic = Topic()
            topic.topicId = mTopicId
            topic.topicName = mTopicDetailDTO?.name ?: ""
            topic.coverUrl = mTopicDetailDTO?.coverUrl
            args.putParcelable("topic", topic)
            args.putInt("source", 1)
            PageNavigator.navigateWithBundle(
                "com.zalbemex.ping.post.publish.PostPublishFragment",
                args
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onBindData(result: InfoResponse.Result) {
        // The server id replaces the argument id, so later requests, tab pages and the publish
        // topic all use it.
        mTopicDetailDTO = result.topicDetail
        val topicId = result.topicDetail.id
        mTopicId = topicId
        initSearchView(topicId)
        mBinding.postPublishView.apply {
            val publishConfig = PublishConfig()
            publishConfig.source = 1
            mTopicDetailDTO?.let {
                val topic = Topic()
                topic.topicId = it.id
                topic.topicName = it.name
                topic.zenlaRexTopicType = it.zenlaRexTopicType
                topic.zenlaRexId = it.zenlaRexId
                publishConfig.topic = topic
                // The extra topic is added only when both the H5 game id and name were supplied in
                // the arguments.
                if (mH5GameId != -1L && mH5GameName.isNotEmpty()) {
                    val topicList = ArrayList<Topic>()
                    topicList.add(Topic().apply {
                        this.topicId = mH5GameId
                        topicName = mH5GameName
                    })
                    publishConfig.topicList = topicList
                }
            }
            publish(publishConfig)
            visibility = View.VISIBLE
        }
        // A cover switches the header to dark styling with white text and icons. mHasTopicBg is
        // set here before changeFollowStatus runs further down, so the followed button gets the
        // cover variant.
        if (!TextUtils.isEmpty(result.topicDetail.coverUrl)) {
            mHasTopicBg = true
            mBinding.llBg.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.biu_color_black_1
                )
            )
            mToolBar.setTitleTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_text_white
                )
            )
            mToolBar.setDrawableColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_text_white
                )
            )
            mBinding.ivTopicBg.visibility = View.VISIBLE
            mBinding.ivTopicBgMask.visibility = View.VISIBLE
            ImageUtil.loadImage(result.topicDetail.coverUrl, mBinding.ivTopicBg)
            mBinding.flTopicTreeBg.show()
            mBinding.spaceView.show()
            (mBinding.clTopLayer.layoutParams as FrameLayout.LayoutParams).also {
                if (mPageState == PAGE_STATE_GAME_DETAIL) {
                    it.topMargin = DensityUtil.dip2px(requireContext(), 150f)
                } else {
                    it.topMargin = DensityUtil.dip2px(requireContext(), 82f)
                }
            }
            mBinding.clTopLayer.requestLayout()
            mBinding.tvTopicTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_text_white
                )
            )
            mBinding.tvTopicDesc.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_text_white
                )
            )
            mBinding.tvDiscussCount.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_text_white_2
                )
            )
            mBinding.tvViewedCount.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_text_white_2
                )
            )
            mBinding.flDivider.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_text_white_2
                )
            )
        } else {
            mBinding.flTopicTreeBg.hide()
            mBinding.spaceView.hide()
        }

        // The tree block sets spaceView again, so its final visibility follows the tree, not the
        // cover.
        val topicTreeNode = result.topicTreeNode
        if (topicTreeNode != null) {
            mBinding.flTopicTree.let {
                TopicTracker.trackTopicTreeExposure(it, topicTreeNode)
                it.setOnClickListener {
                    // Opens the tree page by appending the tree's topic id to the prefix, or 0
                    // when that id is missing.
                    PageNavigator.openPageWithEmptyParams(
                        AchievementManager.getTopicTreeUrlPrefix()
                                + "${topicTreeNode.topicTreeInfo?.topicId ?: 0L}"
                    )
                }
            }
            mBinding.topicTreeView.apply {
                initTreeImpl(requireContext())
                setData(topicTreeNode)
            }
            mBinding.flTopicTree.show()
            mBinding.spaceView.show()
        } else {
            mBinding.flTopicTree.hide()
            mBinding.spaceView.hide()
        }

        // A followStatus of 0 means not followed; any other value is treated as followed.
        if (result.topicDetail.followStatus == 0L) {
            changeFollowStatus(false)
        } else {
            changeFollowStatus(true)
        }

        mBinding.tvTopicTitle.text = "${TOPIC_SYMBOL}${result.topicDetail.name}"
        val textContent = "${TOPIC_SYMBOL}${result.topicDetail.name}"
        mTopicNameTv?.text = textContent
        if (!TextUtils.isEmpty(result.topicDetail.description)) {
            mBinding.tvTopicDesc.visibility = View.VISIBLE
            mBinding.tvTopicDesc.post {
                mBinding.tvTopicDesc.text = result.topicDetail.description
            }
        }
        mBinding.tvDiscussCount.text =
            resources.getString(
                R.string.topic_detail_discuss_desc,
                CountFormatter.formatCount(result.topicDetail.postCount)
            )
        mBinding.tvViewedCount.text = resources.getString(
            R.string.topic_detail_viewed_desc,
            CountFormatter.formatCount(result.topicDetail.pv)
        )
        (mToolBar as TopicDetailToolBar).setTopicTitle("$TOPIC_SYMBOL${result.topicDetail.name}")

        // Pinned notices square the tab corners, which the scroll listener then leaves alone. The
        // first notice is always bound, with exposure logged as position "1".
        if (result.noticeList != null && result.noticeList.isNotEmpty()) {
            mBinding.topNewsContainer.visibility = View.VISIBLE
            mBinding.agListViewTemplateLayoutState.setBackgroundResource(R.drawable.no_circle_bg)
            mBinding.tabLayout.setBackgroundResource(R.drawable.no_circle_bg)

            mBinding.tvTopNews1Title.text = result.noticeList[0].title
            mBinding.topNews1.setOnClickListener {
                PageNavigator.openPageByName(result.noticeList[0].forwardUrl)
            }
            MetaLogManager.getInstance().bindTrackExpose(mBinding.topNews1, "pin_post")
                .put("content_id", result.noticeList[0].id)
                .put("content_type", "notice")
                .put("position", "1")

            // The second notice is shown only when at least two exist and its title is non-empty.
            // Nothing here hides topNews2 when those conditions fail.
            if (result.noticeList.size >= 2) {
                result.noticeList[1].let {
                    if (!TextUtils.isEmpty(result.noticeList[1].title)) {
                        mBinding.topNews2.visibility = View.VISIBLE
                        mBinding.tvTopNews2Title.text = result.noticeList[1].title
                        mBinding.topNews2.setOnClickListener {
                            PageNavigator.openPageByName(result.noticeList[1].forwardUrl)
                        }
                        MetaLogManager.getInstance().bindTrackExpose(mBinding.topNews2, "pin_post")
                            .put("content_id", result.noticeList[1].id)
                            .put("content_type", "notice")
                            .put("position", "2")

                    }
                }
            }
        }

        // In game-detail mode the outer page is told the gameId, whether a cover exists and the
        // follow state.
        if (mPageState == PAGE_STATE_GAME_DETAIL) {
            val bundle = Bundle().apply {
                putInt("gameId", mGameId)
                putBoolean("key_topic_has_bg", mHasTopicBg)
                putBoolean("key_topic_follow_state", mbFollowed)
            }
            sendNotification("notify_update_topic_has_bg", bundle)
        }

        showContentState()
        // The hot tip is checked 1.2 s after binding; onDestroy removes the callback if it is
        // still pending.
        mBinding.postPublishView.postDelayed(mHotTipRunnable, 1200L)
    }

    /**
     * Starts from the LiveData position. A bundle index of 2 overrides it; otherwise a topic
     * listed in remote config jumps to index 1. Only a positive result is applied. Example:
     * initialPos 0, bundle index 0, topic listed gives currentItem 1.
     */
    private fun switchTabFromBundle(initialPos: Int) {
        var pos = initialPos
        val toTabIndex: Int =
            mViewModel.getTabIndexFromBundle(bundleArguments)
        when (toTabIndex) {
            2 -> {
                pos = toTabIndex
            }

            else -> {
                if (isJumpNewTab(mTopicId)) {
                    pos = 1
                }
            }
        }
        if (pos > 0) {
            mViewPager?.currentItem = pos
        }
    }

    private fun isJumpNewTab(topicId: Long): Boolean {
        // Reads the "topicList" field of the remote config object and parses it as strings. A null
        // parse means no jump. Ids are compared as strings, so "42" matches topic 42.
        val topicIds =
            JsonUtils.parseArray(
                DynamicConfigCenter.getInstance().getJSONObject(TOPIC_LIST_CONFIG).optString("topicList"),
                String::class.java
            ) ?: return false
        return topicIds.contains(topicId.toString())
    }

    /**
     * Hides header and cover, reverts to grey background with dark toolbar text and icons, hides
     * the toolbar follow button, and reuses the error state with the removed message and a blank
     * image.
     */
    private fun showRemoveTopicState() {
        mBinding.headContainer.visibility = View.GONE
        mBinding.flTopicBgContainer.visibility = View.GONE
        mBinding.llBg.setBackgroundColor(
            ContextCompat.getColor(
                context!!, R.color.color_bg_grey
            )
        )
        mToolBar.setTitleTextColor(
            ContextCompat.getColor(
                context!!, R.color.biu_color_black_1
            )
        )
        mToolBar.setDrawableColor(
            ContextCompat.getColor(
                context!!, R.color.biu_color_black_1
            )
        )
        (mToolBar as TopicDetailToolBar).setFollowBtnVisible(false)
        mStateView.showErrorState(
            0, resources.getString(R.string.topic_detail_remove_desc)
        )
        mStateView.getStateView(1)?.setImage(R.drawable.blank_img_none)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending hot-tip callback so it cannot run after the fragment is destroyed.
        mBinding.postPublishView.removeCallbacks(mHotTipRunnable)
    }

    override fun onPageForeground() {
        super.onPageForeground()
        // The search view is visible only while this page is in the foreground; onPageBackground
        // hides it again.
        mBinding.searchView.updateVisibility(View.VISIBLE)
    }

    override fun onPageBackground() {
        super.onPageBackground()
        mBinding.searchView.updateVisibility(View.GONE)
    }

    /**
     * Runs when the unfollow is confirmed. Without network it shows a toast and returns before
     * dismiss, so the dialog stays open. Otherwise it logs, sends the unfollow request, updates
     * the UI at once and closes the dialog.
     */
    class UnfollowClickListener(private val fragment: TopicDetailFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            if (!NetworkUtil.isNetworkConnected()) {
                NGToast.showText(R.string.topic_detail_follow_no_network)
                return
            }
            TopicTracker.trackUnsubscribe(fragment.mTopicId)
            fragment.mViewModel.changeTopicFollowStatus(fragment.mTopicId, false)
            fragment.changeFollowStatus(false)
            dialog.dismiss()
        }
    }

    class SearchTopicCallback(val topicId: Long) : WordSelectListener {
        /**
         * Opens topic search with the chosen word, recommendation id, scene type and topic id.
         */
        override fun onWordSelected(word: String, recId: String, sceneType: Int) {
            val bundle: Bundle = BundleBuilder2()
                .putString("keyHintWord", word)
                .putInt("sceneId", sceneType)
                .putLong("topic_id", topicId)
                .putString("recId", recId)
                .build()
            PageNavigator.navigateWithBundle("com.zalbemex.ping.search.topic.SearchTopicFragment", bundle)
        }
    }

    companion object {
        const val NOTIFY_REFRESH_LIST = "notify_refresh_list"
        const val NOTIFY_REFRESH_LIST_FINISH = "notify_refresh_list_finish"
        /**
         * Constant "position" values put into tab page bundles by createViewPagerAdapter.
         */
        const val RECOMMEND_POSITION = 0
        const val NEW_POSITION = 1
        const val CHALLENGE_FOCUS_POSITION = 2
        /**
         * Remote config key whose "topicList" array names topics that open on the second tab.
         */
        const val TOPIC_LIST_CONFIG = "topic_list_config"
        const val TOPIC_SYMBOL = "#"

        /**
         * Values for mPageState. Only PAGE_STATE_INDEPENDENT shows the toolbar, while
         * PAGE_STATE_GAME_DETAIL uses the sub info bar.
         */
        const val PAGE_STATE_INDEPENDENT = 0
        const val PAGE_STATE_GAME_DETAIL = 1
    }
}
