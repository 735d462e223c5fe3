/*
 * Hosts two topic lists, hot topics and challenges, as tabs over a view pager, where each page is
 * a LoaderFragment told which list fragment class to load. On first init the loaders are built
 * from the name map, then the adapter is created and attached, the tab layout is bound, and the
 * start page is taken from the "position" argument. Page changes are posted on EventBus2 as a
 * PagerSelectEvent carrying the previous and current positions and fragment class names.
 */
package com.zalbemex.ping.topic.topicsquare.challenges

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.navigation.BundleValues
import com.norrirel.uikit.widget.compat.NGViewPager
import com.zalbemex.ping.gundam.LoaderFragment
import com.zalbemex.ping.tablayout.BaseTabLayoutFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.FragmentTopicListContainerBinding
import com.zalbemex.ping.topic.topicsquare.hot.HotTopicListFragment
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import eventbus.EventBus2
import ext.DensityUtil2

// 话题列表容器页面
@TrackIgnore
class TopicListContainerFragment : BaseTabLayoutFragment() {

    /**
     * Start page: an argument of 1 gives 1, and any other value, including a missing one, gives 0.
     */
    private var mPagerPosition: Int = 0

    // 绑定View
    lateinit var mBinding: FragmentTopicListContainerBinding

    // Fragment存储
    var mFragmentMap = SparseArray<LoaderFragment>()

    // Fragment类名存储
    var mFragmentNameMap = SparseArray<String>()

    private var mAdapter: SimpleTabPagerAdapter? = null

    override fun getLayoutId(): Int {
        return 0
    }

    override fun createCustomRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTopicListContainerBinding.inflate(
            inflater
        )
        return mBinding.root
    }

    override fun createViewPagerAdapter(): SimpleTabPagerAdapter {
        mAdapter = object : SimpleTabPagerAdapter(
            TopicListContainerFragment::class.java.name,
            childFragmentManager
        ) {

            override fun getItem(position: Int): Fragment {
                // getCount returns the map size, so positions in range return the stored loaders;
                // any other position gets a fresh LoaderFragment.
                return if (position >= 0 && position < mFragmentMap.size()) {
                    mFragmentMap[position] as BaseFragment
                } else {
                    loadFragment(
                        LoaderFragment::class.java.name
                    )
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                when (position) {
                    0 -> {
                        return getString(R.string.hot_topic_list_title)
                    }
                    1 -> {
                        return getString(R.string.hot_challenges_list_title)
                    }
                }
                // Positions other than 0 and 1 get an empty title.
                return ""
            }

            override fun getCount(): Int {
                return mFragmentMap.size()
            }
        }
        return mAdapter as SimpleTabPagerAdapter
    }

    override fun getTabFragmentNameMap(): SparseArray<String> {
        // The map is filled only while empty, so repeated calls from init and the page listener
        // reuse the same two entries.
        if (mFragmentNameMap.size() == 0) {
            mFragmentNameMap.put(0, HotTopicListFragment::class.qualifiedName)
            mFragmentNameMap.put(1, ChallengesTopicListFragment::class.qualifiedName)
        }
        return mFragmentNameMap
    }

    override fun initView() {
        setStatusBarLightMode(false)
        // Sizes the spacer to the status bar height so the content sits below it; this uses
        // context!!, so the fragment must be attached.
        mBinding.spaceView
            .layoutParams.height = DensityUtil2.getStatusBarHeight(context!!.resources)
        mBinding.spaceView.requestLayout()

        mBinding.ivBack.setOnClickListener {
            onActivityBackPressed()
        }
    }

    override fun onFirstInit() {
        super.onFirstInit()
        // Order matters: getCount reads mFragmentMap, so the loaders are created before the
        // adapter, and the tab layout is bound only after the pager has its adapter.
        initFragments()
        mBinding.viewPager.adapter = createViewPagerAdapter()
        initTabLayout()
        mPagerPosition = if (BundleValues.getIntOrZero(getBundleArguments(), "position") == 1) 1 else 0
        mBinding.viewPager.currentItem = mPagerPosition
        // Posts the initial selection with previous position 0 and no previous name; for example,
        // position 1 gives (0, null, 1, the ChallengesTopicListFragment name).
        EventBus2.getInstance()
            .post(
                LoaderFragment.PagerSelectEvent(
                    0,
                    null,
                    mPagerPosition,
                    getTabFragmentNameMap()
                        .get(mPagerPosition)
                )
            )
    }

    override fun onViewPagerFirstInit(): NGViewPager {
        mBinding.viewPager
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Assumes exactly two pages, so the previous page is always the other one; for
                    // example, selecting 1 posts (0, hot name, 1, challenges name).
                    val prePosition = if (position == 0) 1 else 0
                    val preFragmentName = if (prePosition == 0)
                        getTabFragmentNameMap()[0] else getTabFragmentNameMap()[1]
                    val currentFragmentName = if (position == 0)
                        getTabFragmentNameMap()[0] else getTabFragmentNameMap()[1]
                    EventBus2.getInstance().post(
                        LoaderFragment.PagerSelectEvent(
                            prePosition, preFragmentName, position,
                            currentFragmentName
                        )
                    )
                }
            })

        return mBinding.viewPager
    }

    private fun initFragments() {
        val fragmentMap = getTabFragmentNameMap()

        // Fragment1
        var fragment = loadFragment(LoaderFragment::class.java.name) as LoaderFragment
        fragment.setModuleFragmentClass(fragmentMap.get(0))
        fragment.setPosition(0)
        mFragmentMap.put(0, fragment)

        // Fragment2
        fragment = loadFragment(LoaderFragment::class.java.name) as LoaderFragment
        fragment.setModuleFragmentClass(fragmentMap.get(1))
        fragment.setPosition(1)
        mFragmentMap.put(1, fragment)
    }

    private fun initTabLayout() {
        mBinding.tabLayout.run {
            setBottomBorderHeight(0)
            // The border, divider and indicator are made invisible, so selection shows only
            // through the custom tab view styling.
            setBottomBorderColor(0x00000000)
            setDividerColors(0x00000000)
            setSelectedIndicatorHeight(0.0f)
            // Passes this tab layout and the fragment so the adapter can reach mBinding's pager on
            // tab clicks.
            setCustomTabViewAdapter(CustomTabViewAdapter(this, this@TopicListContainerFragment))
            setViewPager(mBinding.viewPager)
        }
    }
}
