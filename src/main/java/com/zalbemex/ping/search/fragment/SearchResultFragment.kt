/*
 * Shows search results for a keyword as a swipeable row of tabs, each page a LoaderFragment that
 * wraps a tab fragment named in mFragmentNameMap. Setup runs in a fixed order: the name map fills
 * mFragmentMap, the adapter reads mFragmentMap for its count and pages, and the tab strip is then
 * bound to the pager. Each page change, and the first display, posts a PagerSelectEvent carrying
 * the old and new positions and tab class names. On destroy, mResultBundle with its
 * key_fragment_back flag is set as the result bundle, unless the associate page was opened from
 * the search bar.
 */
package com.zalbemex.ping.search.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.norrirel.uikit.widget.compat.NGViewPager
import com.norrirel.uikit.widget.tab.SlidingTabLayout
import com.zalbemex.ping.gundam.LoaderFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.search.SearchFrontToolBarBridge
import com.zalbemex.ping.search.api.pojo.SearchKeyWord
import com.zalbemex.ping.search.databinding.FragmentSearchResultBinding
import com.zalbemex.ping.search.result.topic.SearchResultTopicTabFragment
import com.zalbemex.ping.tablayout.BaseTabLayoutFragment
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import ext.DensityUtil
import ext.show
import app.navigation.PageNavigator
import app.navigation.PageRegistry
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder
import eventbus.EventBus2 as EventBus
import com.zalbemex.ping.business.base.PingDynamicSwitch

/**
 * Search result page showing the result lists in tabs.
 */
@RegisterNotifications(
    "search_jump_h5",
    "show_search_result_tab"
)
@TrackIgnore
class SearchResultFragment : BaseTabLayoutFragment() {

    /**
     * Tab type keys for mFragmentNameMap; getTabFragmentNameMap fills in only TYPE_ALL and
     * TYPE_TOPIC.
     */
    companion object {
        //综合
        const val TYPE_ALL = 1

        const val TYPE_GAME = 2

        const val TYPE_NS_GAME = 3

        //话题
        const val TYPE_TOPIC = 4


    }

    /**
     * Maps pager position to LoaderFragment, with keys 0..n-1 in tab order; getCount and getItem
     * read it directly, so it is filled before an adapter is set.
     */
    var mFragmentMap = SparseArray<Fragment>()

    /**
     * Maps tab type to fragment class name; a SparseArray keeps keys sorted, so index order, not
     * key, is the tab order used by initFragments and onPageSelected.
     */
    var mFragmentNameMap = SparseArray<String>()

    /**
     * Assigned in createCustomRootView; any access before that throws because the property is
     * lateinit.
     */
    private lateinit var mBinding: FragmentSearchResultBinding
    private var mAdapter: SimpleTabPagerAdapter? = null

    /**
     * Stays true unless the associate page is opened; onDestroy returns mResultBundle only while
     * it is true.
     */
    private var mFrontBack = true

    /**
     * Result set on destroy; key_fragment_back starts true and is set false by the search_jump_h5
     * notification before closing.
     */
    private val mResultBundle: Bundle by lazy {
        BundleBuilder().putBoolean("key_fragment_back", true).create()
    }

    /**
     * Holds the tab view created for position 0.
     */
    private var mTvRecommendTitle: TextView? = null


    private var mSearchKeyWord: SearchKeyWord? = null

    override fun isParent(): Boolean {
        return true
    }

    override fun getFeature(): Int {
        return FEATURE_NO_ANIM
    }

    /**
     * initFragments fills mFragmentMap before the adapter reads its size, and the tab layout is
     * bound only once the pager has an adapter. The posted event runs after pending view work and
     * reports a move from position 0, with no previous name, to the current position showing the
     * TYPE_ALL class.
     */
    override fun onFirstInit() {
        super.onFirstInit()
        initFragments()
        mBinding.viewPager.adapter = createViewPagerAdapter()
        initTabLayout()
        view?.post {
            EventBus.getDefault().post(
                LoaderFragment.PagerSelectEvent(
                    0,
                    null,
                    mPagerPosition,
                    getTabFragmentNameMap().get(TYPE_ALL)
                )
            )
        }
    }


    /**
     * Registers the listener that keeps mPagerPosition current; the returned pager is the one
     * later bound to the adapter and the tab strip.
     */
    override fun onViewPagerFirstInit(): NGViewPager {
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Captured before overwriting so the event can report which page the user left.
                val lastPosition = mPagerPosition
                mPagerPosition = position
                // valueAt takes indexes, which match pager positions because initFragments built
                // pages in the same index order; swiping from 0 to 1 reports the all-tab class,
                // then the topic class.
                EventBus.getDefault().post(
                    LoaderFragment.PagerSelectEvent(
                        lastPosition,
                        mFragmentNameMap.valueAt(lastPosition),
                        position,
                        mFragmentNameMap.valueAt(position)
                    )
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        return mBinding.viewPager
    }

    /**
     * Builds one LoaderFragment per name map entry, giving it the class name, its pager index and
     * this page's own arguments, so every tab gets the same keyword bundle.
     */
    private fun initFragments() {
        val fragmentList = getTabFragmentNameMap()
        for (i in 0 until fragmentList.size()) {
            val loaderFragment = loadFragment(
                LoaderFragment::class.java.name
            ) as LoaderFragment
            loaderFragment.moduleFragmentClass = fragmentList.valueAt(i)
            loaderFragment.position = i
            loaderFragment.setModuleFragmentArgs(bundleArguments)
            mFragmentMap.put(i, loaderFragment)
        }
    }

    private var mPagerPosition = 0


    /**
     * Default tab sequence.
     */
    override fun getTabFragmentNameMap(): SparseArray<String> {
        // Filled only while empty, so repeated calls return the same map; onNewIntent clears it to
        // force a rebuild. With keys 1 and 4, index 0 is the all tab and index 1 the topic tab.
        if (mFragmentNameMap.size() == 0) {
            mFragmentNameMap.put(
                TYPE_ALL,
                SearchResultAllTabFragment::class.qualifiedName
            )

            mFragmentNameMap.put(
                TYPE_TOPIC,
                SearchResultTopicTabFragment::class.qualifiedName
            )
        }
        return mFragmentNameMap
    }

    /**
     * Styles the strip with no bottom border or dividers and an indicator 4dp high, 12dp wide with
     * 6dp padding, in the main color; context!! means this runs only while attached.
     */
    private fun initTabLayout() {
        mBinding.tabLayout.setBottomBorderHeight(0)
        mBinding.tabLayout.setDividerColors(0x00000000)
        mBinding.tabLayout.setSelectedIndicatorHeight(DensityUtil.dpToPx(context!!, 4f).toFloat())
        mBinding.tabLayout.setSelectedIndicatorWidth(DensityUtil.dpToPx(context!!, 12f).toFloat())
        mBinding.tabLayout.setSelectedIndicatorPadding(DensityUtil.dpToPx(context!!, 6f).toFloat())
        mBinding.tabLayout.setSelectedIndicatorColors(
            ContextCompat.getColor(
                context!!,
                R.color.biu_color_main_100
            )
        )
        mBinding.tabLayout.setCustomTabViewAdapter(object : SlidingTabLayout.TabViewFactory {
            // Inflates each tab from search_result_tab_item without attaching it; the root of the
            // position 0 tab is kept as mTvRecommendTitle, so that root is cast to TextView.
            override fun createTabView(position: Int, parent: ViewGroup): View {
                val headerTab = LayoutInflater.from(context).inflate(
                    R.layout.search_result_tab_item, mBinding.tabLayout, false
                )
                if (position == 0) {
                    mTvRecommendTitle = headerTab as TextView
                }
                return headerTab
            }

            // Selection state and bold typeface are applied to the tv_content view, which the tab
            // layout must contain or the cast fails.
            override fun onTabViewSelected(position: Int, tabView: View) {
                val tvContent = tabView.findViewById<View>(R.id.tv_content) as TextView
                tvContent.isSelected = true
                tvContent.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onTabViewUnselected(position: Int, tabView: View) {
                val tabContent = tabView.findViewById<View>(R.id.tv_content) as TextView
                tabContent.isSelected = false
                tabContent.typeface = Typeface.DEFAULT
            }

            override fun getTabViewTextViewId(): Int {
                return R.id.tv_content
            }


            // After a smooth scroll to the clicked page, returning true marks the click as
            // handled.
            override fun onTabViewClick(position: Int, tabView: View): Boolean {
                mBinding.viewPager.setCurrentItem(position, true)
                return true
            }

        })
        // Called last so the strip reads pages and titles from the adapter already set on the
        // pager.
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
    }

    override fun createViewPagerAdapter(): BaseTabLayoutFragment.SimpleTabPagerAdapter {
        mAdapter = object : SimpleTabPagerAdapter(
            SearchResultFragment::class.java.name,
            childFragmentManager
        ) {
            // Positions inside mFragmentMap get the prebuilt LoaderFragment; any other position
            // gets a fresh LoaderFragment with no tab class set.
            override fun getItem(position: Int): Fragment {
                val fragment: Fragment = if (position >= 0 && position < mFragmentMap.size()) {
                    mFragmentMap[position]
                } else {
                    loadFragment(LoaderFragment::class.java.name)
                }
                return fragment
            }

            // The title array depends on the game switch; titles are indexed by position, so each
            // array needs at least as many entries as getCount returns.
            override fun getPageTitle(position: Int): CharSequence {
                val titles: Array<String>
                if (!PingDynamicSwitch.enableGame()) {
                    titles = resources.getStringArray(R.array.search_result_tab_no_game)
                } else {
                    titles = resources.getStringArray(R.array.search_result_tab)
                }
                return titles[position]
            }

            // Follows mFragmentMap, which holds two pages with the default name map.
            override fun getCount(): Int {
                return mFragmentMap.size()
            }

            override fun getItemId(position: Int): Long {
                // offset by this adapter's hash so a new adapter yields new item ids
                return hashCode().toLong() + super.getItemId(position)
            }
        }
        return mAdapter as SimpleTabPagerAdapter
    }


    /**
     * The arguments carry a SearchKeyWord under keyword, and the cast throws if it is absent; the
     * toolbar shows its text with the search button hidden.
     */
    override fun initView() {
        mSearchKeyWord = bundleArguments.getSerializable("keyword") as SearchKeyWord
        mBinding.searchToolbar.setSearchContent(mSearchKeyWord?.keyWord)
        mBinding.searchToolbar.setSearchButtonVisibility(false)
        mBinding.searchToolbar.setListener(object : SearchFrontToolBarBridge.SearchFrontToolBarListener {
            override fun onTextChange(text: String?) {

            }

            override fun onEditorAction(content: String?) {

            }

            override fun onSubmit(content: String?) {
            }

            override fun onBackClicked() {
                onActivityBackPressed()
            }

            override fun onClickClear() {
            }

        })
        // Tapping the text field opens the associate page and hides the keyboard.
        mBinding.searchToolbar.setEditTextOnclickListener {
            jumpSearchAssociateTopicFragment()
            DensityUtil.hideKeyboard(context!!, view?.windowToken)
        }

        // A FlowMoreEvent switches to the tab whose wrapped class matches its type. Type 2 maps to
        // the topic tab; any other type maps to an empty name and is ignored.
        addSubscription(EventBus.getDefault().toObservable(FlowMoreEvent::class.java).subscribe {
            val typeFragmentName = when (it.type) {
                2 -> {
                    SearchResultTopicTabFragment::class.qualifiedName
                }
                else -> ""
            }
            // Compares each LoaderFragment's class name and moves the pager to its stored
            // position, stopping at the first match via return@let.
            typeFragmentName?.let {
                if (!TextUtils.isEmpty(typeFragmentName)) {
                    for (i in 0 until mFragmentMap.size()) {
                        val fragment = mFragmentMap.valueAt(i) as LoaderFragment
                        if (fragment.moduleFragmentClass == typeFragmentName) {
                            mBinding.viewPager.currentItem = fragment.position
                            return@let
                        }
                    }
                }
            }

        })
    }

    /**
     * Inflates the binding without a parent and returns its root as this fragment's view; this is
     * where mBinding gets its value.
     */
    override fun createCustomRootView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSearchResultBinding.inflate(inflater)
        return mBinding.root
    }


    /**
     * With text in the toolbar, opens the associate page with that keyword, the scene id (0 when
     * there is no keyword object) and extra_ba_anim false; with empty text the page closes
     * instead.
     */
    private fun jumpSearchAssociateTopicFragment() {
        val content = mBinding.searchToolbar.searchContent
        if (!TextUtils.isEmpty(content)) {
            // Stops onDestroy from setting the close-back result for this page.
            mFrontBack = false
            val bundle = BundleBuilder().putString("keyword", content)
            PageNavigator.jumpWithListener(
                "com.zalbemex.ping.search.associate.SearchAssociateFragment", bundle
                    .putInt("sceneId", mSearchKeyWord?.scene ?: 0)
                    .putBoolean("extra_ba_anim", false)
                    .create(), 4, object : IResultListener {
                    // If the associate page returns key_fragment_back true, this page closes as
                    // well.
                    override fun onResult(resultData: Bundle?) {
                        resultData?.let {
                            if (it.getBoolean("key_fragment_back")) {
                                onActivityBackPressed()
                            }
                        }
                    }
                })
        } else {
            onActivityBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The result carries key_fragment_back true by default, or false after a search_jump_h5
        // jump.
        if (mFrontBack) {
            setResultBundle(mResultBundle)
        }
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        notification?.let {
            when (notification.messageName) {
                "search_jump_h5" -> {
                    // The jump happens only when the url is non-empty and parses to a page name
                    // that is either h5 or resolves to a registered page class; otherwise the
                    // notification is ignored.
                    val url = notification.bundleData.getString("url", "")
                    val page = PageNavigator.parsePageName(url)
                    if (url.isNotEmpty() && !page.isNullOrEmpty()) {
                        if ("h5" == page || PageRegistry.resolvePageClass(page) != null) {
                            // Set before closing so the result returned from onDestroy carries
                            // false.
                            mResultBundle.putBoolean(
                                "key_fragment_back",
                                false
                            )
                            onActivityBackPressed()
                            PageNavigator.openPageByName(url)
                        }
                    }
                }
                "show_search_result_tab" -> {
                    // Makes the tab strip visible when this notification arrives.
                    mBinding.tabLayout.show()
                }
            }
        }

    }

    /**
     * A new bundle restarts the page for a new keyword: both maps are cleared so the name map
     * rebuilds, the position returns to 0, fresh LoaderFragments and a new adapter are made, and
     * tab 0 is selected before the initial select event is posted again. A null bundle changes
     * nothing.
     */
    override fun onNewIntent(bundle: Bundle?) {
        super.onNewIntent(bundle)
        if (bundle != null) {
            setBundleArguments(bundle)
            mSearchKeyWord =
                bundleArguments.getSerializable("keyword") as SearchKeyWord
            mBinding.searchToolbar.setSearchContent(mSearchKeyWord?.keyWord)
            mFragmentNameMap.clear()
            mFragmentMap.clear()
            mPagerPosition = 0
            initFragments()
            mBinding.viewPager.adapter = createViewPagerAdapter()
            mBinding.tabLayout.selectTab(0)
            view?.post {
                EventBus.getDefault().post(
                    LoaderFragment.PagerSelectEvent(
                        0,
                        null,
                        mPagerPosition,
                        getTabFragmentNameMap().get(TYPE_ALL)
                    )
                )
            }
        }

    }

    /**
     * No layout resource id is given here; the root view comes from the binding inflated in
     * createCustomRootView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

}
