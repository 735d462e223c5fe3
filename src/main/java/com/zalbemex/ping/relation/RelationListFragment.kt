package com.zalbemex.ping.relation

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.navigation.BundleValues
import com.norrirel.uikit.widget.compat.NGViewPager
import com.norrirel.uikit.widget.tab.SlidingTabLayout
import com.zalbemex.ping.gundam.LoaderFragment
import com.zalbemex.ping.relation.fans.FansListFragment
import com.zalbemex.ping.relation.fans.viewmodel.FansListViewModel
import com.zalbemex.ping.relation.follow.FollowListFragment
import com.zalbemex.ping.relation.follow.viewmodel.FollowListViewModel
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse
import com.zalbemex.ping.tablayout.BaseTabLayoutFragment
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import eventbus.EventBus2
import ext.DensityUtil2
import toolbar.ToolbarActionListener
import com.zalbemex.boom.R

@TrackIgnore
class RelationListFragment : BaseTabLayoutFragment() {

    companion object {
        /**
         * 数量为0
         */
        const val COUNT_OF_EMPTY = 0

        /**
         * 数量出错
         */
        const val COUNT_OF_ERROR = -100
    }

    private var mAdapter: SimpleTabPagerAdapter? = null

    internal var mTabLayout: SlidingTabLayout? = null
    private var mToolbar: SubToolBar? = null
    internal var mViewPager: NGViewPager? = null

    internal val mTabViewMap = SparseArray<View>()

    private val mFollowListFragmentBundle: Bundle by lazy(LazyThreadSafetyMode.NONE) {
        Bundle().apply {
            putLong("biubiu_id", mBiuId)
            putString("nick_name", mNickName)
        }
    }
    private val mFansListFragmentBundle: Bundle by lazy(LazyThreadSafetyMode.NONE) {
        Bundle().apply {
            putLong("biubiu_id", mBiuId)
            putString("nick_name", mNickName)
        }
    }

    /**
     * 关注、粉丝 Fragment缓存
     */
    private val mFragmentMap: SparseArray<Fragment> by lazy(LazyThreadSafetyMode.NONE, {
        val array = SparseArray<Fragment>()

        val tabFragmentNameMap = getTabFragmentNameMap()

        (loadFragment(LoaderFragment::class.java.name) as LoaderFragment).apply {
            setModuleFragmentClass(tabFragmentNameMap[0])
            position = 0
            setModuleFragmentArgs(mFollowListFragmentBundle)
        }.let {
            array.put(0, it)
        }
        (loadFragment(LoaderFragment::class.java.name) as LoaderFragment).apply {
            position = 1
            setModuleFragmentClass(tabFragmentNameMap[1])
            setModuleFragmentArgs(mFansListFragmentBundle)
        }.let {
            array.put(1, it)
        }
        return@lazy array
    })

    private val mFragmentNameMap = SparseArray<String>()

    private val mBiuId: Long by lazy(mode = LazyThreadSafetyMode.NONE, initializer = {
        BundleValues.getLongOrZero(bundleArguments, "uid")
    })
    private val mNickName: String by lazy(mode = LazyThreadSafetyMode.NONE, initializer = {
        BundleValues.getStringParam(bundleArguments, "nick_name")
    })

    private val mFollowListViewModel = FollowListViewModel()
    private var mFollowTotal = 0 // 关注总数
    private val mFansListModel = FansListViewModel()
    private var mFansTotal = 0 // 粉丝总数

    override fun isParent(): Boolean {
        return true
    }

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_relation_list
    }

    @SuppressLint("SetTextI18n")
    private fun initTabLayout() {
        val tabWidth = DensityUtil2.getScreenSize(context).x / Math.max(getTabFragmentNameMap().size(), 1)
        mTabLayout = `$`(R.id.tab_layout) as SlidingTabLayout?
        mTabLayout?.apply {
            setBottomBorderHeight(1)
            setBottomBorderColor(ContextCompat.getColor(context, R.color.divider))
            setDividerColors(Color.TRANSPARENT)
            setSelectedIndicatorColors(Color.TRANSPARENT)
            setCustomTabViewAdapter(TabViewAdapter(this, this@RelationListFragment, tabWidth))
            setViewPager(mViewPager)

            // 关注状态变化
            addSubscription(
                EventBus2.getInstance()
                    .toObservable(UserFollowStatus::class.java)
                    .subscribe {
                        if (it.biuBiuId != mBiuId) {
                            return@subscribe
                        }
                        post {
                            val total = when (it.curStatus) {
                                0 -> {
                                    mFollowTotal - 1
                                }
                                1 -> {
                                    mFollowTotal + 1
                                }
                                2 -> {
                                    mFollowTotal - 1
                                }
                                3 -> {
                                    mFollowTotal + 1
                                }
                                else -> {
                                    mFollowTotal
                                }
                            }
                            updateFollowTotal(total)
                        }
                    }
            )
            // 关注总数更新
            addSubscription(
                EventBus2.getInstance()
                    .toObservable(FollowTotalEvent::class.java)
                    .subscribe {
                        if (it.biuBiuId != mBiuId) {
                            return@subscribe
                        }
                        post {
                            updateFollowTotal(it.total)
                        }
                    }
            )
            // 粉丝总数更新
            addSubscription(
                EventBus2.getInstance()
                    .toObservable(FansTotalEvent::class.java)
                    .subscribe {
                        if (it.biuBiuId != mBiuId) {
                            return@subscribe
                        }
                        post {
                            updateFansTotal(it.total)
                        }
                    }
            )
        }
    }

    /**
     * 更新粉丝总数
     */
    @SuppressLint("SetTextI18n")
    private fun updateFansTotal(total: Int) {
        if (mFansTotal == total) {
            return
        }
        mFansTotal = total
        mTabViewMap[1]
            .findViewById<TextView>(R.id.tvTabName)
            .text = resources.getString(R.string.relation_fans_title) + " " + total
    }

    /**
     * 更新关注总数
     */
    @SuppressLint("SetTextI18n")
    private fun updateFollowTotal(total: Int) {
        if (mFollowTotal == total) {
            return
        }
        mFollowTotal = total
        mTabViewMap[0]
            .findViewById<TextView>(R.id.tvTabName)
            .text = resources.getString(R.string.relation_follow_title) + " " + total
    }

    override fun getTabFragmentNameMap(): SparseArray<String> {
        if (mFragmentNameMap.size() == 0) {
            mFragmentNameMap.put(0, FollowListFragment::class.java.name)
            mFragmentNameMap.put(1, FansListFragment::class.java.name)
        }
        return mFragmentNameMap
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 关注列表的数据获取
        mFollowListViewModel.liveData.observe(viewLifecycleOwner, Observer {
            updateFollowTotal(it.total)
            mFollowListFragmentBundle.putParcelableArrayList(
                "list",
                ArrayList(it.list)
            )
            mFollowListFragmentBundle.putInt("count", it.total)

            EventBus2.getInstance()
                .post(FollowListResult(it, mBiuId))
        })
        mFollowListViewModel.getEmpty(viewLifecycleOwner) {
            mFollowListFragmentBundle.putParcelableArrayList(
                "list",
                ArrayList()
            ) // 列表为空
            mFollowListFragmentBundle.putInt("count", COUNT_OF_EMPTY) // 数量为0
            EventBus2.getInstance()
                .post(FollowListResult(ListResponse.Result(), mBiuId))
        }
        mFollowListViewModel.getError(viewLifecycleOwner) {
            mFollowListFragmentBundle.putInt("count", COUNT_OF_ERROR) // 错误时为-100
            EventBus2.getInstance()
                .post(FollowListResult(null, mBiuId))
        }
        mFollowListViewModel.loadData(mBiuId)

        // 粉丝列表的数据获取
        mFansListModel.liveData.observe(viewLifecycleOwner, Observer {
            updateFansTotal(it.total)
            mFansListFragmentBundle.putParcelableArrayList(
                "list",
                ArrayList(it.list)
            )
            mFansListFragmentBundle.putInt("count", it.total)

            EventBus2.getInstance()
                .post(FansListResult(it, mBiuId))
        })
        mFansListModel.getEmpty(viewLifecycleOwner) {
            mFansListFragmentBundle.putParcelableArrayList(
                "list",
                ArrayList()
            ) // 列表为空
            mFansListFragmentBundle.putInt("count", COUNT_OF_EMPTY) // 数量为0
            EventBus2.getInstance()
                .post(FansListResult(com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListResponse.Result(), mBiuId))
        }
        mFansListModel.getError(viewLifecycleOwner) {
            mFansListFragmentBundle.putInt("count", COUNT_OF_ERROR) // 错误时为-100
            EventBus2.getInstance()
                .post(FansListResult(null, mBiuId))
        }
        mFansListModel.loadData(mBiuId)
    }

    override fun initToolbar() {
        mToolbar = `$`(R.id.toolbar) as SubToolBar?
        mToolbar?.apply {
            setBackIcon()
            resetBackgroundColor()
            setRightIcon1Visible(false)
            setTitle(mNickName)
            setActionListener(object : ToolbarActionListener {
                override fun onBackClick(view: View) {
                    onActivityBackPressed()
                }
            })
        }
    }

    override fun onBackPressed(): Boolean {
        val baseFragment =
            mFragmentMap[mViewPager!!.currentItem]
        if (baseFragment is BaseFragment) {
            return baseFragment.onBackPressed()
        }
        return super.onBackPressed()
    }

    override fun onFirstInit() {
        super.onFirstInit()

        initTabLayout()
        val tabIndex = BundleValues.getIntOrZero(bundleArguments, "tab_index")
        mViewPager?.setCurrentItem(tabIndex)

        view?.post {
            EventBus2.getInstance().post(
                LoaderFragment.PagerSelectEvent(
                    0,
                    null,
                    tabIndex,
                    getTabFragmentNameMap()[tabIndex]
                )
            )
        }
    }

    override fun onViewPagerFirstInit(): NGViewPager? {
        mViewPager = `$`(R.id.view_pager) as NGViewPager?
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val preIndex: Int
                if (position == 0) {
                    preIndex = 1
                } else {
                    preIndex = 0
                }
                val preFragClz = getTabFragmentNameMap()[preIndex]
                val currentFragClz = getTabFragmentNameMap()[position]
                EventBus2.getInstance().post(
                    LoaderFragment.PagerSelectEvent(
                        preIndex,
                        preFragClz,
                        position,
                        currentFragClz
                    )
                )
            }

        })
        return mViewPager
    }

    override fun createViewPagerAdapter(): SimpleTabPagerAdapter {
        mAdapter = object : SimpleTabPagerAdapter(name, childFragmentManager) {

            override fun getCount(): Int {
                return mFragmentMap.size()
            }

            override fun getItem(position: Int): Fragment {
                return if (position in 0 until mFragmentMap.size()) {
                    mFragmentMap[position]
                } else {
                    loadFragment(LoaderFragment::class.java.name)
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                if (position == 0) {
                    return resources.getString(R.string.relation_follow_title) + " 0"
                } else if (position == 1) {
                    return resources.getString(R.string.relation_fans_title) + " 0"
                }
                return super.getPageTitle(position)
            }
        }
        return mAdapter!!
    }
}
