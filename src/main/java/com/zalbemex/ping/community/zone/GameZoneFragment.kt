/*
 * A two-tab pager screen: tab 0 holds a game area page and tab 1 a topic page, each wrapped in a
 * LoaderFragment that is handed its target class name and this fragment's arguments. onFirstInit
 * builds the wrappers, subscribes to event-bus items that configure and slide the bottom download
 * button, and then posts a selection event and moves the pager to the requested tab. initToolbar
 * attaches the pager and the tab list to the toolbar, and onNotify fades or collapses the toolbar
 * in response to topic scroll and background notifications. mFragmentMap must already be filled
 * when the adapter and the tab list read it.
 */
package com.zalbemex.ping.community.zone

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vellatia.commonlibrary.util.PackageUtil as ApkInstaller
import app.viewanim.ViewSlideAnimator
import com.norrirel.uikit.widget.compat.NGViewPager
import com.zalbemex.boom.R
import com.zalbemex.ping.community.databinding.FragmentGameZoneBinding
import com.zalbemex.ping.community.zone.widget.GameZoneToolbar
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo
import com.zalbemex.ping.gundam.LoaderFragment
import com.zalbemex.ping.tablayout.BaseTabLayoutFragment
import com.zalbemex.ping.tablayout.SimpleTabInfo
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import eventbus.EventBus2
import ext.DensityUtil2
import navigation.getIntOrZero
import navigation.getIntParam
import navigation.getLongOrZero
import game.item.DirectionItem
import game.item.GameItem
import toolbar.ToolbarActionListener

/**
 * 游戏中心
 */
@RegisterNotifications(
        "notify_update_topic_detail_toolbar",
        "notify_update_topic_has_bg"
)
@TrackIgnore
class GameZoneFragment : BaseTabLayoutFragment() {

    /**
     * Tab indices used by onPageSelected to look up the fragment names of the selected and
     * unselected pages.
     */
    companion object {
        const val POSITION_TAB_GAME = 0
        const val POSITION_TAB_TOPIC = 1
    }

    private lateinit var mBinding: FragmentGameZoneBinding

    private lateinit var mToolbar: GameZoneToolbar
    private lateinit var mTopAndBottomAnim: ViewSlideAnimator
    /**
     * Set once the topic page reports a positive scroll offset; while it is true, page swipes
     * leave the toolbar alpha unchanged.
     */
    private var mToolbarCollapse = false

    private var mCircleId: Long = 0
    private var mGameId: Int = 0
    private var mGameInfo: GameInfo? = null
    /**
     * Only changes on a notify_update_topic_has_bg notification whose gameId matches mGameId; it
     * decides whether onNotify also switches the toolbar status.
     */
    private var mTopicHasBg = false
    /**
     * Starts from the "tab_index" argument, defaulting to 0, and is overwritten on every page
     * selection.
     */
    private var mPagerPosition: Int = 0
    private var mAdapter: SimpleTabPagerAdapter? = null
    
    /**
     * No layout id is given; the root view is inflated through the binding in
     * createCustomRootView.
     */
    override fun getLayoutId(): Int = 0

    override fun createCustomRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mBinding is lateinit and nearly every other method reads it, so reading it before this
        // inflation throws.
        mBinding = FragmentGameZoneBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ids and game info are only read here; onCreateTabInfoList copies them into tab 0's
        // arguments.
        mCircleId = bundleArguments.getLongOrZero("circleId")
        mGameId = bundleArguments.getIntOrZero("gameId")
        mGameInfo = bundleArguments.getParcelable("gameInfo")
        mPagerPosition = bundleArguments.getIntParam("tab_index", 0)
    }

    override fun initView() {}

    override fun onFirstInit() {
        super.onFirstInit()
        initFragments()
        // Each GameItem posted replaces the download button's click interceptor and game info, and
        // the button is shown only while the pager is on tab 0.
        addSubscription(EventBus2.getInstance().toObservable(GameItem::class.java)
                .subscribe { item ->
                    mBinding.downloadBtn.setInterceptClickListener { view ->
                        if (ApkInstaller.getPackageInfo(context, item.gameInfo.gamePkg.getPkgName()) != null) {
                            // Logged only when getPackageInfo returns a result for the game's
                            // package name.
                            MetaLogManager.newBuilder().setPageName("detail_game").setSpmBlock("speed").addProperty("game_id", item.gameInfo.gameId).commit()
                        }
                    }
                    mBinding.downloadBtn.setGameInfo(item.gameInfo)
                    mBinding.downloadBtn.visibility = if (mBinding.viewPager.currentItem == 0) View.VISIBLE else View.GONE
                })
        // Created before the DirectionItem subscription below, which calls it; the lateinit field
        // is unset until this line.
        mTopAndBottomAnim = ViewSlideAnimator(null, mBinding.downloadBtn)
        // Bottom bar height is 46dp, for example 138 px at a density of 3.
        mTopAndBottomAnim.setBottomBarHeight(DensityUtil2.dpToPx(context, 46f))
        addSubscription(EventBus2.getInstance().toObservable(DirectionItem::class.java)
                .subscribe { item ->
                    if (item.direction == 0) {
                        mTopAndBottomAnim.hide()
                    } else if (item.direction == 1) {
                        mTopAndBottomAnim.show()
                    }
                })

        // Deferred to the view's queue so the selection event, sent with previous position 0 and
        // no previous name, and the page switch run after the current setup finishes.
        view?.post {
            EventBus2.getInstance().post(LoaderFragment.PagerSelectEvent(0, null, mPagerPosition, tabFragmentNameMap.get(mPagerPosition)))
            mBinding.viewPager.currentItem = mPagerPosition
        }
    }

    override fun isParent(): Boolean {
        return true
    }

    override fun onNotify(notification: GundamEvent?) {
        if (notification != null && notification.messageName == "notify_update_topic_detail_toolbar") {
            val data = notification.bundleData ?: return
            val toolBarOffset = data.getInt("key_offset_change")
            // Any positive offset counts as collapsed, even one still inside the transparent zone.
            mToolbarCollapse = toolBarOffset > 0

            val totalScrollRange = data.getInt("key_total_scroll_range")
            val transparentHeight = data.getInt("key_toolbar_transparent_height")
            if (toolBarOffset <= transparentHeight) {
                // Alpha grows linearly through the transparent zone, for example offset 30 with
                // transparentHeight 120 gives 0.25.
                val alpha: Float = toolBarOffset * 1.0f / transparentHeight
                mToolbar.setToolbarAlpha(alpha)
                mToolbar.setToolbarCollapse(false)
                if (mTopicHasBg) {
                    // With a topic background, status 2 applies inside the transparent zone and
                    // status 1 beyond it.
                    mToolbar.setToolbarStatus(2)
                }
            } else {
                mToolbar.setToolbarAlpha(1f)
                mToolbar.setToolbarCollapse(true)
                if (mTopicHasBg) {
                    mToolbar.setToolbarStatus(1)
                }
            }
        } else if (notification != null && notification.messageName == "notify_update_topic_has_bg") {
            val data = notification.bundleData ?: return
            val gameId = data.getInt("gameId")
            // Notifications about other games are ignored.
            if (mGameId == gameId) {
                mTopicHasBg = data.getBoolean("key_topic_has_bg", false)
                mToolbar.setTopicHasBg(mTopicHasBg)
            }
        }
    }

    override fun createViewPagerAdapter(): SimpleTabPagerAdapter {
        mAdapter = object : SimpleTabPagerAdapter(GameZoneFragment::class.java.name, childFragmentManager) {

            override fun getItem(position: Int): Fragment {
                // Positions outside the map return a new LoaderFragment instead of failing.
                return if (position in 0 until mFragmentMap.size()) {
                    mFragmentMap[position]
                } else loadFragment(LoaderFragment::class.java.name)
            }

            override fun getPageTitle(position: Int): CharSequence {
                when (position) {
                    0 -> return getString(R.string.game_area_tab)
                    1 -> return getString(R.string.game_topic_tab)
                }
                // Positions beyond 1 get an empty title.
                return ""
            }

            override fun getCount(): Int {
                // The count follows mFragmentMap, so it is 0 until initFragments has run.
                return mFragmentMap.size()
            }
        }
        return mAdapter!!
    }

    override fun onViewPagerFirstInit(): NGViewPager {
        mBinding.viewPager.setAdapter(createViewPagerAdapter())

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The button is hidden while the user drags; once the pager is idle or settling,
                // it is shown only for tab 0.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mBinding.downloadBtn.visibility = View.GONE
                } else {
                    if (mBinding.viewPager.currentItem == 0) {
                        mBinding.downloadBtn.visibility = View.VISIBLE
                    } else {
                        mBinding.downloadBtn.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (mToolbarCollapse) {
                    return
                }
                // With two tabs, a swipe reports position 0, so an offset of 0.3 gives alpha 0.7;
                // at rest on tab 1 the offset is 0, giving alpha 0.
                if (position == 0) {//游戏tab
                    mToolbar.setToolbarAlpha(1 - positionOffset)
                } else {//话题tab
                    mToolbar.setToolbarAlpha(positionOffset)
                }
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mBinding.downloadBtn.visibility = View.VISIBLE
                } else {
                    mBinding.downloadBtn.visibility = View.GONE
                }

                mPagerPosition = position
                // With only two tabs, the unselected page is always the other one.
                val unSelectedPosition = (if (position == 0) 1 else 0)
                val unSelectFragmentName = if (unSelectedPosition == 0) tabFragmentNameMap.get(POSITION_TAB_GAME) else tabFragmentNameMap.get(POSITION_TAB_TOPIC)
                val selectFragmentName = if (position == 0) tabFragmentNameMap.get(POSITION_TAB_GAME) else tabFragmentNameMap.get(POSITION_TAB_TOPIC)
                // Both the unselected and the selected page are announced so that each
                // LoaderFragment can react.
                EventBus2.getInstance().post(LoaderFragment.PagerSelectEvent(unSelectedPosition, unSelectFragmentName, position, selectFragmentName))
            }
        })

        return mBinding.viewPager
    }

    override fun getTabFragmentNameMap(): SparseArray<String> {
        // Filled lazily once: loadFragment is called with each class name, and the qualified name
        // of the returned instance's class is stored.
        if (mFragmentNameMap.size() == 0) {
            mFragmentNameMap.put(0, loadFragment("com.zalbemex.ping.gamedetail.area.GameTabFragment")::class.qualifiedName)
            mFragmentNameMap.put(1, loadFragment("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment")::class.qualifiedName)
        }
        return mFragmentNameMap
    }

    var mFragmentNameMap = SparseArray<String>()
    var mFragmentMap = SparseArray<Fragment>()

    private fun initFragments() {
        val fragmentNameMap = tabFragmentNameMap
        // Each tab is a LoaderFragment wrapper given the real class name, its position and the
        // full arguments bundle.
        val tab0 = loadFragment(LoaderFragment::class.java.name) as LoaderFragment
        tab0.setModuleFragmentClass(fragmentNameMap[0])
        tab0.setPosition(0)
        tab0.setModuleFragmentArgs(bundleArguments)
        mFragmentMap.put(0, tab0)

        val tab1 = loadFragment(LoaderFragment::class.java.name) as LoaderFragment
        tab1.setModuleFragmentClass(fragmentNameMap[1])
        tab1.setPosition(1)
        tab1.setModuleFragmentArgs(bundleArguments)
        mFragmentMap.put(1, tab1)
    }

    private fun onCreateTabInfoList(): List<SimpleTabInfo> {
        val list = ArrayList<SimpleTabInfo>()

        // Only tab 0 receives arguments; its fragment class is read from mFragmentMap, so that map
        // must be filled before this runs.
        val args0 = Bundle()
        args0.putLong("circle_id", mCircleId)
        args0.putInt("gameId", mGameId)
        args0.putParcelable("gameInfo", mGameInfo)
        args0.putInt("position", 0)
        val tabInfo = SimpleTabInfo()
                .setFragmentClass(mFragmentMap[0].javaClass)
                .setFragmentArgs(args0)
                .setTitleRes(R.string.game_area_tab)
        list.add(tabInfo)
        val tabInfo1 = SimpleTabInfo()
                .setFragmentClass(mFragmentMap[1].javaClass)
                .setTitleRes(R.string.game_topic_tab)
        list.add(tabInfo1)
        return list
    }

    override fun initToolbar() {
        super.initToolbar()

        mToolbar = mBinding.toolbar
        mToolbar.applyDefaultStyle()
        mToolbar.setRightIcon1Visible(false)
        mToolbar.setActionListener(object : ToolbarActionListener {
            override fun onBackClick(v: View) {
                onActivityBackPressed()
            }
        })
        // Pager adapter and page listeners are set up here, inside toolbar initialisation, and the
        // tab list built next to them depends on mFragmentMap.
        mToolbar.setupTabs(onViewPagerFirstInit(), onCreateTabInfoList())
        mToolbar.setShadowLineVisible(false)

        // Stores the toolbar's total height in this fragment's arguments under "expand_height".
        bundleArguments.putInt("expand_height", mToolbar.totalHeight)
    }
}
