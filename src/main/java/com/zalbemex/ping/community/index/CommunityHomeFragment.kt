/*
 * Builds a community home screen with three pager pages, and each page is a LoaderFragment told
 * which module fragment class to load. onFirstInit creates the pages first, then sets the adapter,
 * and then binds the custom tab views to the pager. Those tab views show a title and icon that
 * depend on the recommendation setting, plus a location label. A location lookup at start fills
 * that label and writes a PoiInfo into the third page's arguments; if it fails, the code falls
 * back to a stored place and then to a city kept in local storage. Page changes are posted as
 * PagerSelectEvent on EventBus2, and the notifications named on the class are handled in onNotify.
 */
package com.zalbemex.ping.community.index

import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.norrirel.uikit.widget.compat.NGViewPager
import com.norrirel.uikit.widget.tab.SlidingTabLayout
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.boom.location.PoiSearchListener
import com.zalbemex.boom.location.api.LocationApi
import com.zalbemex.boom.location.data.SimplePoiItem
import com.zalbemex.boom.powerpage.api.PowerPageApi
import com.zalbemex.boom.R
import com.zalbemex.ping.community.databinding.FragmentCommunityHomeBinding
import com.zalbemex.ping.community.index.follow.IndexFollowFragment
import com.zalbemex.ping.community.index.recommend.IndexRecommendFragment
import com.zalbemex.ping.gundam.LoaderFragment
import com.zalbemex.ping.setting.api.SettingApi
import com.zalbemex.ping.tablayout.BaseTabLayoutFragment
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import app.util.DeviceInfo
import app.navigation.PageNavigator
import eventbus.EventBus2
import ext.dpToPx
import ext.hide
import ext.show
import service.ServiceLocator
import toolbar.ToolbarActionListener

/**
 * Every notification name listed here has a matching branch in onNotify, and other names are
 * ignored there.
 */
@TrackIgnore
@RegisterNotifications(
    "notification_recommended_management_status_change",
    "play_select_topic_fake_anim",
    "select_poi",
    "search_click_permission",
)
class CommunityHomeFragment : BaseTabLayoutFragment() {
    /**
     * Written by onPageSelected and read by the deferred first PagerSelectEvent in onFirstInit.
     */
    private var mPagerPosition = 0
    /**
     * The keys are pager positions 0..2, filled by initFragments. The adapter's getCount returns
     * this map's size, so the map must be filled before the adapter is attached.
     */
    var mFragmentMap = SparseArray<Fragment>()
    /**
     * The keys are the TYPE_ constants 1..3, not pager positions, so TYPE_RECOMMEND maps to page
     * 0.
     */
    var mFragmentNameMap = SparseArray<String>()
    /**
     * Internal so that FakeAnimEndListener can reach flFake.
     */
    internal lateinit var mBinding: FragmentCommunityHomeBinding
    /**
     * These four views stay null until the tab layout builds its tab views, so the ?. calls on
     * them do nothing before that.
     */
    private var mTvRecommendTitle: TextView? = null
    private var mRecIcon: ImageView? = null
    private var mLocalIcon: ImageView? = null
    private var mTvLocation: TextView? = null

    /**
     * Set true when both location permissions are held at tab-click time, or on
     * search_click_permission. No code here sets it back to false. It gates the jump on a repeat
     * click of the third tab.
     */
    private var mIsGoToSearch = false
    private var mAdapter: SimpleTabPagerAdapter? = null

    override fun createCustomRootView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCommunityHomeBinding.inflate(inflater)
        return mBinding.root
    }

    override fun createViewPagerAdapter(): SimpleTabPagerAdapter {
        // The setting is read once, when the adapter is created, so the page 0 title stays fixed
        // for this adapter. Later changes reach the tab text through onNotify instead.
        val getRecommendationManagementState = ServiceLocator.getService(SettingApi::class.java)
            .getRecommendationManagementState()
        return object : SimpleTabPagerAdapter(
            CommunityHomeFragment::class.java.name, childFragmentManager
        ) {
            override fun getItem(position: Int): Fragment {
                // A position outside the map gets a fresh, unconfigured LoaderFragment. Because
                // getCount equals the map size, the pager normally asks only for positions in
                // range.
                return if (position in 0 until mFragmentMap.size()) {
                    mFragmentMap.get(position)
                } else {
                    loadFragment(LoaderFragment::class.java.name)
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Position 0 shows the recommend title when the setting is on and the hot title
                // when it is off; positions 1 and 2 have fixed titles, and any other position gets
                // an empty title.
                return if (position == 0) {
                    getString(
                        if (getRecommendationManagementState)
                            R.string.community_recommend_title
                        else
                            R.string.community_hot_title
                    )
                } else if (position == 1) {
                    getString(R.string.community_follow_title)
                } else if (position == 2) {
                    getString(R.string.community_local_title)
                } else {
                    ""
                }
            }

            override fun getCount(): Int {
                return mFragmentMap.size()
            }
        }.also {
            mAdapter = it
        }
    }

    override fun getTabFragmentNameMap(): SparseArray<String> {
        // The map is filled once, on the first call, and later calls return the same map.
        if (mFragmentNameMap.size() == 0) {
            mFragmentNameMap.put(TYPE_RECOMMEND, IndexRecommendFragment::class.qualifiedName)
            mFragmentNameMap.put(TYPE_FOLLOW, IndexFollowFragment::class.qualifiedName)
            mFragmentNameMap.put(TYPE_LOCAL, "com.zalbemex.boom.powerpage.local.PowerPageLocalFragment")
        }
        return mFragmentNameMap
    }

    override fun initToolbar() {
        super.initToolbar()
        mBinding.communityToolbar.actionListener = object : ToolbarActionListener {
            override fun onBackClick(actionView: View?) {
                super.onBackClick(actionView)
                this@CommunityHomeFragment.onActivityBackPressed()
            }

            // Opens the search front page by its fully qualified class name.
            fun onSearchClick(actionView: View?) {
                FrameworkFacade.getInstance().environment.startFragment(
                    "com.zalbemex.ping.search.fragment.SearchFrontFragment"
                )
            }
        }
    }

    override fun onViewPagerFirstInit(): NGViewPager {
        // With three pages, a limit of 3 keeps every page alive while the user swipes between
        // them.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                this@CommunityHomeFragment.mPagerPosition = position
                // The paired page is the other one of the first two pages. For example, position 2
                // gives selectedPosition 0, with the recommend module name as selectedTabName and
                // the local module name as currentTabName.
                val selectedPosition =
                    if (position == 0) 1 else 0
                val selectedTabName =
                    if (selectedPosition == 0) tabFragmentNameMap[TYPE_RECOMMEND] else tabFragmentNameMap[TYPE_FOLLOW]
                val currentTabName =
                    if (position == 0) tabFragmentNameMap[TYPE_RECOMMEND] else if (position == 2) tabFragmentNameMap[TYPE_LOCAL] else tabFragmentNameMap[TYPE_FOLLOW]
                EventBus2.getDefault()
                    .post(
                        LoaderFragment.PagerSelectEvent(
                            selectedPosition, selectedTabName, position, currentTabName
                        )
                    )
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        return mBinding.viewPager
    }

    override fun getLayoutId(): Int {
        return 0
    }


    override fun initView() {
    }


    override fun onFirstInit() {
        super.onFirstInit()
        // Order matters here. initFragments fills mFragmentMap, which the adapter's getCount
        // reads, and initTabLayout then binds the tabs to a pager that already has an adapter.
        initFragments()
        mBinding.viewPager.adapter = createViewPagerAdapter()
        initTabLayout()
        // Posted to run after the current message, so the first event goes out once the view is
        // attached. It reports mPagerPosition with the recommend module name.
        view?.post(Runnable {
            EventBus2.getDefault()
                .post(
                    LoaderFragment.PagerSelectEvent(
                        0,
                        null,
                        mPagerPosition,
                        tabFragmentNameMap[TYPE_RECOMMEND]
                    )
                )
        })

        val arguments = arguments
        if (arguments != null) {
            // An argument value of 0 plays the overlay animation; when the key is missing, the
            // default of -1 plays nothing.
            val fragmentType = arguments.getInt("type", -1)
            if (fragmentType == 0) {
                playFakeSelectTopicAnim()
            }
        }

        context?.let {
            // init is called before getCurrentLocation on the same service.
            ServiceLocator.getService(
                LocationApi::class.java
            ).init(it)
            ServiceLocator.getService(
                LocationApi::class.java
            ).getCurrentLocation(it, object : PoiSearchListener {
                override fun onSuccess(poiItemList: List<SimplePoiItem>?, code: String) {
                    // Only the first item is used; a missing or empty list falls back to the
                    // stored place.
                    val item = poiItemList?.firstOrNull()
                    if (item == null) {
                        setStoragePoiName()
                        return
                    }
                    // A found place sets the tab label and is broadcast as
                    // index_tab_update_location. It is also stored in the local page's arguments.
                    // The coordinates are narrowed from double to float.
                    mTvLocation?.text = item.name
                    val poiInfo = PoiInfo()
                    poiInfo.poiName = item.name ?: ""
                    poiInfo.longitude = item.longitude.toFloat()
                    poiInfo.latitude = item.latitude.toFloat()
                    poiInfo.city = item.address ?: ""
                    poiInfo.poiCity = item.address ?: ""
                    FrameworkFacade.getInstance().environment.sendNotification(
                        "index_tab_update_location", Bundle().apply {
                            putParcelable("poi_info", poiInfo)
                        })
                    updateLocalFragmentBundle(item)
                }

                override fun onFailure(code: String, message: String) {
                    "getLocation error code = $code msg = $message"
                    // On failure, the code falls back to the stored place or to the stored city.
                    setStoragePoiName()
                }
            })
        }

    }

    private fun initFragments() {
        val nameMap = tabFragmentNameMap
        // Each page gets its module class name, its pager position and the shared bundleArguments.
        val recommendFragment = loadFragment(LoaderFragment::class.java.name) as LoaderFragment
        recommendFragment.setModuleFragmentClass(nameMap[TYPE_RECOMMEND])
        recommendFragment.position = 0
        recommendFragment.setModuleFragmentArgs(bundleArguments)
        mFragmentMap.put(0, recommendFragment)

        val followFragment = loadFragment(LoaderFragment::class.java.name) as LoaderFragment
        followFragment.position = 1
        followFragment.setModuleFragmentClass(nameMap[TYPE_FOLLOW])
        followFragment.setModuleFragmentArgs(bundleArguments)
        mFragmentMap.put(1, followFragment)

        val localFragment = loadFragment(LoaderFragment::class.java.name) as LoaderFragment
        localFragment.position = 2
        localFragment.setModuleFragmentClass(nameMap[TYPE_LOCAL])
        // sceneId is put into bundleArguments just before the arguments are handed to the local
        // page.
        bundleArguments.putInt("sceneId", 3)
        localFragment.setModuleFragmentArgs(bundleArguments)
        mFragmentMap.put(2, localFragment)
    }

    private fun initTabLayout() {
        val layout = mBinding.communityToolbar.tabLayout
        // Border, divider and indicator are all set to zero, so selection is shown only through
        // the tab text style from onTabViewSelected.
        layout.setBottomBorderHeight(0)
        layout.setDividerColors(0)
        layout.setSelectedIndicatorHeight(0f)
        layout.setSelectedIndicatorWidth(0f)
        layout.setCustomTabViewAdapter(object : SlidingTabLayout.TabViewFactory {
            override fun createTabView(position: Int, parent: ViewGroup): View {
                val tabView = LayoutInflater.from(context).inflate(
                    R.layout.community_tab_item, mBinding.communityToolbar.tabLayout, false
                )
                when (position) {
                    0 -> {
                        // The first tab keeps its title and icon, so onNotify and
                        // onTabViewSelected can change them later. The icon shows only while the
                        // recommendation setting is on.
                        mTvRecommendTitle = tabView.findViewById<View>(R.id.tv_content) as TextView
                        mRecIcon = tabView.findViewById(R.id.iv_icon)
                        val getRecommendationManagementState =
                            ServiceLocator.getService(SettingApi::class.java)
                                .getRecommendationManagementState()
                        if (getRecommendationManagementState) {
                            mRecIcon?.show()
                        } else {
                            mRecIcon?.hide()
                        }
                    }

                    2 -> {
                        // The third tab's icon becomes a 12dp arrow and starts hidden; it is shown
                        // only while that tab is selected. Its text view becomes the location
                        // label.
                        mLocalIcon = tabView.findViewById(R.id.iv_icon)
                        mTvLocation = tabView.findViewById(R.id.tv_content)
                        mLocalIcon?.setImageResource(R.drawable.icon_into_s_navbar)
                        mLocalIcon?.layoutParams?.width = 12f.dpToPx()
                        mLocalIcon?.layoutParams?.height = 12f.dpToPx()
                        mLocalIcon?.requestLayout()
                        mLocalIcon?.hide()
                        MetaLogManager.getInstance().bindTrackPage(mLocalIcon,"lbs_nearby")
                    }

                    else -> {
                        // The second tab, and any other position, has no icon.
                        tabView.findViewById<View>(R.id.iv_icon).hide()
                    }
                }
                return tabView
            }

            override fun getTabViewTextViewId(): Int {
                return R.id.tv_content
            }

            // A selected tab uses bold 18dp text. The recommend icon shows only for tab 0 with the
            // setting on, and the location icon shows only for tab 2.
            override fun onTabViewSelected(position: Int, tabView: View) {
                val textView = tabView.findViewById<TextView>(R.id.tv_content)
                textView.isSelected = true
                textView.typeface = Typeface.DEFAULT_BOLD
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                val getRecommendationManagementState =
                    ServiceLocator.getService(SettingApi::class.java).getRecommendationManagementState()
                if (position == 0 && getRecommendationManagementState) {
                    mRecIcon?.show()
                    mLocalIcon?.hide()
                } else if (position == 2) {
                    mRecIcon?.hide()
                    mLocalIcon?.show()
                } else {
                    mRecIcon?.hide()
                    mLocalIcon?.hide()
                }
            }

            // An unselected tab goes back to normal 16dp text. The icons are handled only in
            // onTabViewSelected.
            override fun onTabViewUnselected(position: Int, tabView: View) {
                val textView = tabView.findViewById<TextView>(R.id.tv_content)
                textView.isSelected = false
                textView.typeface = Typeface.DEFAULT
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }

            override fun onTabViewClick(position: Int, tabView: View): Boolean {
                // When both coarse and fine location permission are granted at click time, the
                // flag is set before the repeat-click checks below.
                if (ContextCompat.checkSelfPermission(
                        context!!, android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        context!!, android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) {
                    mIsGoToSearch = true
                }
                val currentIndex = mBinding.viewPager.currentItem
                val getRecommendationManagementState =
                    ServiceLocator.getService(SettingApi::class.java).getRecommendationManagementState()
                // A repeat click on tab 0 with the setting on opens the platform and topic picker
                // with type 2. A repeat click on tab 2 with the flag set calls jumpToAdat(1) and
                // logs a click. For example, with currentItem 2, a click on tab 2 and the flag
                // true, the code jumps, logs, and then calls setCurrentItem(2), which changes
                // nothing.
                if (currentIndex == position && position == 0 && getRecommendationManagementState) {
                    val args = Bundle()
                    args.putInt("type",2)
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.guide.select.SelectPlatformAndTopicFragment",args)
                } else if (currentIndex == position && position == 2 && mIsGoToSearch) {
                    ServiceLocator.getService(PowerPageApi::class.java).jumpToAdat(1)
                    MetaLogManager.getInstance().sendClickForSpm("lbs_nearby","", null)
                }
                mBinding.viewPager.setCurrentItem(position, true)
                // The tab layout is told the click is handled.
                return true
            }
        })
        val setViewPager = mBinding.communityToolbar.tabLayout
        // The tab layout is bound only after the pager has its adapter.
        setViewPager.setViewPager(mBinding.viewPager)
    }

    override fun onNotify(notification: GundamEvent?) {
        if ("notification_recommended_management_status_change" == notification?.messageName) {
            // Bundle.getBoolean returns false when the key is missing, which switches to the hot
            // title and hides the icon.
            val getRecommendationManagementState =
                notification.bundleData.getBoolean("result")
            mTvRecommendTitle?.setText(
                if (getRecommendationManagementState)
                    R.string.community_recommend_title
                else
                    R.string.community_hot_title
            )
            if (!getRecommendationManagementState) {
                mRecIcon?.hide()
            } else {
                mRecIcon?.show()
            }
        } else if ("play_select_topic_fake_anim" == notification?.messageName) {
            playFakeSelectTopicAnim()
        } else if ("select_poi" == notification?.messageName) {
            // Only sceneId 1 updates the label, and a blank or missing poiName leaves it
            // unchanged. This branch does not touch the local page's arguments.
            val sceneId = notification.bundleData.getInt("sceneId", 0)
            if (sceneId == 1) {
                val poiInfo = notification.bundleData.getParcelable<PoiInfo>("poi_info")
                if (poiInfo?.poiName?.isNotBlank() == true) {
                    mTvLocation?.text = poiInfo.poiName
                }
            }
        } else if ("search_click_permission" == notification?.messageName) {
            mIsGoToSearch = true
        }
    }

    // Shrinks the fake overlay from mid-screen toward the recommend tab icon.
    private fun playFakeSelectTopicAnim() {
        mBinding.flFake.show()
        // Posted so that flFake has been measured after show() before its width and height are
        // read.
        mBinding.flFake.post(Runnable {
            val screenHeight = DeviceInfo.getDisplayHeight(context)
            // This centers the overlay vertically. For example, a screen height of 2000 and an
            // overlay height of 400 give top = 800.
            val top = ((screenHeight - mBinding.flFake.height) / 2)
            mBinding.flFake.scaleX = 1.0f
            mBinding.flFake.scaleY = 1.0f
            mBinding.flFake.pivotX = (mBinding.flFake.width / 2).toFloat()
            mBinding.flFake.pivotY = top.toFloat()
            mBinding.flFake.x = 0.0f
            mBinding.flFake.y = top.toFloat()
            val location = IntArray(2)
            // If mRecIcon is null, the location stays (0, 0) and the overlay heads to about 7dp
            // from the window corner.
            mRecIcon?.getLocationInWindow(location)
            var toRecIconPoint = Point(location[0], location[1])
            // The X delta runs from 0 to the icon X plus 7dp, and the Y delta runs from top to the
            // icon Y plus 7dp. Both run for 500 ms alongside the scale to 0 about the overlay's
            // center.
            val translateAnimation = TranslateAnimation(
                0.0f,
                toRecIconPoint.x.toFloat() + 7f.dpToPx(),
                top.toFloat(),
                toRecIconPoint.y.toFloat() + 7f.dpToPx()
            )
            translateAnimation.duration = 500
            val scaleAnimation = ScaleAnimation(
                1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.duration = 500
            // false means each animation in the set keeps its own interpolator.
            val animationSet = AnimationSet(false)
            animationSet.addAnimation(scaleAnimation)
            // The overlay does not stay at its final state; FakeAnimEndListener hides it when the
            // set ends.
            animationSet.fillAfter = false
            animationSet.addAnimation(translateAnimation)
            animationSet.setAnimationListener(FakeAnimEndListener(this))
            mBinding.flFake.startAnimation(animationSet)
        })
    }

    /**
     * Only delegates to the base class.
     */
    override fun onPageForeground() {
        super.onPageForeground()
    }

    override fun onPageBackground() {
        super.onPageBackground()
    }

    private fun setIPName() {
        // Reads a JSON string from local storage. If parsing gives null or the city is blank, the
        // label keeps its current text.
        val info =
            DiablobaseLocalStorage.getInstance().getString("common_info_key", "")
        val infoJson = JSON.parseObject(info)
        if (infoJson != null) {
            val city = infoJson.getString("city")
            if (!city.isNullOrBlank()) {
                mTvLocation?.text = city
            }
        }
    }

    private fun setStoragePoiName() {
        val stored = ServiceLocator.getService(LocationApi::class.java).getStoragePoiInfo()
        // The stored place is used only when its city is non-empty and both coordinates are
        // non-zero; otherwise the label falls back to the stored IP city.
        if (stored.city.isNotEmpty() && stored.longitude != 0f && stored.latitude != 0f) {
            val poiItem = SimplePoiItem()
            poiItem.address = stored.city
            poiItem.name = stored.poiName
            poiItem.longitude = stored.longitude.toDouble()
            poiItem.latitude = stored.latitude.toDouble()
            updateLocalFragmentBundle(poiItem)
            mTvLocation?.text = poiItem.name
        } else {
            setIPName()
        }
    }

    private fun updateLocalFragmentBundle(poi: SimplePoiItem) {
        // The argument update happens only if page 2 is a LoaderFragment, and it re-sends
        // bundleArguments to that page with poi_info added.
        val localFragment = mFragmentMap.get(2)
        if (localFragment is LoaderFragment) {
            val poiInfo = PoiInfo()
            poiInfo.poiName = poi.name ?: ""
            poiInfo.longitude = poi.longitude.toFloat()
            poiInfo.latitude = poi.latitude.toFloat()
            poiInfo.city = poi.address ?: ""
            poiInfo.poiCity = poi.address ?: ""
            val bundle = bundleArguments
            bundle.putParcelable("poi_info", poiInfo)
            localFragment.setModuleFragmentArgs(bundle)
        }
    }

    /**
     * Always reports this fragment as a parent.
     */
    override fun isParent(): Boolean {
        return true
    }


    companion object {
        /**
         * These keys are offset by one from the pager positions: TYPE_RECOMMEND (1) is page 0,
         * TYPE_FOLLOW (2) is page 1, and TYPE_LOCAL (3) is page 2.
         */
        const val TYPE_RECOMMEND = 1
        const val TYPE_FOLLOW = 2
        const val TYPE_LOCAL = 3
    }
}
