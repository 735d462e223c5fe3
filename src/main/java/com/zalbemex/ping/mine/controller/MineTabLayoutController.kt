/*
 * Builds and drives the two-tab pager on the mine screen, with one tab for activity and one for
 * likes. initialize sets the pager adapter, binds the custom tab layout to the pager and selects
 * the first tab, running only once per instance. Swipes and tab clicks both go through selectTab,
 * which moves the pager and tells the MinePageChangeListener the new position. The count and icon
 * values saved by the public update methods feed the click report sent by the tab adapter.
 */
package com.zalbemex.ping.mine.controller

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.norrirel.uikit.widget.compat.NGViewPager
import com.norrirel.uikit.widget.tab.SlidingTabLayout
import com.zalbemex.ping.mine.MineFragment
import com.zalbemex.ping.mine.MineStatistics
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.databinding.LayoutMineTabItemBinding
import com.zalbemex.ping.mine.databinding.LayoutMineTabLayoutBinding
import com.zalbemex.ping.mine.dynamic.MineDynamicFragment
import com.zalbemex.ping.mine.praise.PraiseFragment
import com.zalbemex.ping.uikit.widget.adapter.AcLogPagerAdapter
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment
import ext.dpToPxFloat
import ext.setVisibleIf
import app.ui.util.BundleBuilder2

class MineTabLayoutController(
    private val mViewpager: NGViewPager,
    private val mBinding: LayoutMineTabLayoutBinding,
    private val mParentFragment: MineFragment,
    private var mPageChangeListener: MinePageChangeListener
) {
    // 0：动态，1：赞
    private var tabTypes = arrayListOf<Int>(0, 1)
    /**
     * Guards initialize so a second call does not add another adapter and page listener.
     */
    private var initialized: Boolean = false
    /**
     * These two fields are read by TabViewAdapter.onTabViewClick to build the status and count
     * parameters of the praise tab report.
     */
    private var praiseIconVisible = false
    private var praiseCount = 0
    /**
     * Captured at construction so updateBackground(false) can restore the original background
     * after it was switched to white.
     */
    private val originalBackground = mBinding.blMineTabLayout.background
    private val mContext = mBinding.blMineTabLayout.context

    fun initialize() {
        if (initialized) {
            return
        }
        initialized = true

        // The adapter is set first so it is in place when setupTabLayout binds the tab layout to
        // the pager.
        setupViewPager()
        setupTabLayout()
        selectTab(0)
    }

    private fun setupTabLayout() {
        mBinding.tabLayout.apply {
            setBottomBorderHeight(0)
            setBottomBorderColor(Color.TRANSPARENT)
            setDividerColors(Color.TRANSPARENT)
            setSelectedIndicatorHeight(4.dpToPxFloat())
            setSelectedIndicatorWidth(12.dpToPxFloat())
            setSelectedIndicatorColors(ContextCompat.getColor(context, R.color.biu_color_main_100))
            setCustomTabViewAdapter(TabViewAdapter(this, this@MineTabLayoutController))
            setViewPager(mViewpager)
        }
    }

    private fun setupViewPager() {
        mViewpager.adapter = object : AcLogPagerAdapter(mParentFragment.javaClass.name, mParentFragment.childFragmentManager) {
            // The page count follows tabTypes, while titles below are chosen by raw position, and
            // any position beyond 1 gets an empty title.
            override fun getCount(): Int = tabTypes.size

            override fun getPageTitle(position: Int): CharSequence {
                return when (position) {
                    0 -> {
                        mContext.getString(R.string.mine_tab_dynamic)
                    }
                    1 -> {
                        mContext.getString(R.string.mine_tab_praise)
                    }
                    else -> ""
                }
            }

            override fun getItem(position: Int): Fragment {
                return createFragment(position)
            }

        }
        mViewpager.setPagingEnabled(true)
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun createFragment(position: Int): BaseFragment {
        // The class is picked by the type stored at this position, not by the position itself; any
        // other type yields an empty class name.
        val className = when (tabTypes[position]) {
            0 -> {
                MineDynamicFragment::class.java.name
            }
            1 -> {
                PraiseFragment::class.java.name
            }
            else -> ""
        }
        val args = BundleBuilder2()
            .putLong("biubiu_id", mParentFragment.biubiuId())
            .putBoolean("is_home", mParentFragment.isMainState())
            .putInt("id", mParentFragment.fragmentId)
            .create()
        val loaderFragment = mParentFragment.loadFragment(className)
        loaderFragment.setBundleArguments(args)
        return loaderFragment
    }

    /**
     * Moves the pager without animation, then notifies the listener. A tab click runs this
     * directly and, when the page changes, again through onPageSelected, so one click can reach
     * onTypeChanged twice.
     */
    private fun selectTab(type: Int) {
        mViewpager.setCurrentItem(type, false)
        mPageChangeListener.onTypeChanged(type)
    }

    fun updateBackground(isWhite: Boolean) {
        if (isWhite) {
            mBinding.blMineTabLayout.background = ColorDrawable(ContextCompat.getColor(mContext, R.color.white))
        } else {
            mBinding.blMineTabLayout.background = originalBackground
        }
    }

    /**
     * A positive count is shown and saved in praiseCount for the click report; otherwise the count
     * text is cleared, for example 5 shows "5" and 0 shows nothing.
     */
    fun updatePraiseTab(count: Int) {
        getTabView(1).tvTabContent.text = mContext.getString(R.string.mine_tab_praise)
        getTabView(1).tvTabCount.text = if (count > 0) {
            praiseCount = count
            count.toString()
        } else {
            ""
        }
    }

    fun updateDynamicTab(count: Int) {
        getTabView(0).tvTabContent.text = mContext.getString(R.string.mine_tab_dynamic)
        getTabView(0).tvTabCount.text = if (count > 0) {
            count.toString()
        } else {
            ""
        }
    }

    /**
     * 设置tab的数量
     */
    fun updateTabCount(tabType: Int, tabCount: Int) {
        // Types other than 0 and 1 are ignored.
        when (tabType) {
            0 -> {
                updateDynamicTab(tabCount)
            }
            1 -> {
                updatePraiseTab(tabCount)
            }
        }
    }

    /**
     * 设置点赞 tab 图标的显示状态
     */
    fun setPraiseIconVisible(tabType: Int, visible: Boolean) {
        // Only the praise tab has an icon. The flag is saved so a later click report sends status
        // public when it is visible and private when it is hidden.
        if (tabType == 1) {
            praiseIconVisible = visible
            getTabView(1).ivTabIcon.setVisibleIf(visible)
        }
    }


    fun getTabView(index: Int): LayoutMineTabItemBinding {
        return LayoutMineTabItemBinding.bind(mBinding.tabLayout.getTabView(index))
    }


    private class TabViewAdapter(
        val tabLayout: SlidingTabLayout,
        val controller: MineTabLayoutController
    ) : SlidingTabLayout.TabViewFactory {

        override fun createTabView(position: Int, tabView: ViewGroup?): View {
            // The item layout is inflated with the tab layout as parent for its layout params but
            // is not attached, and the tabView argument is not used.
            return LayoutInflater.from(tabLayout.context).inflate(R.layout.layout_mine_tab_item, controller.mBinding.tabLayout, false)
        }

        override fun getTabViewTextViewId(): Int {
            return R.id.tv_tab_content
        }

        /**
         * The tab is switched before the click is reported, and only the praise tab adds status
         * and count. On another user's profile reportActivityTab sends nothing for position 1.
         */
        override fun onTabViewClick(position: Int, tabView: View): Boolean {
            controller.selectTab(position)
            var params: Map<String, String>? = null
            if (position == 1) {
                params = mapOf("status" to if (controller.praiseIconVisible) "public" else "private", "count" to controller.praiseCount.toString())
            }
            MineStatistics.reportActivityTab(position, controller.mParentFragment.isMainState(), params)
            return true
        }

        /**
         * A selected tab gets a bold title and count in the primary text color;
         * onTabViewUnselected reverses the same settings with the grey color.
         */
        override fun onTabViewSelected(position: Int, tabView: View) {
            val title = tabView.findViewById<TextView>(R.id.tv_tab_content)
            val count = tabView.findViewById<TextView>(R.id.tv_tab_count)
            title.isSelected = true
            title.paint.isFakeBoldText = true
            title.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.color_text_1))
            count.isSelected = true
            count.paint.isFakeBoldText = true
            count.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.color_text_1))
        }

        override fun onTabViewUnselected(position: Int, tabView: View) {
            val title = tabView.findViewById<TextView>(R.id.tv_tab_content)
            val count = tabView.findViewById<TextView>(R.id.tv_tab_count)
            title.isSelected = false
            title.paint.isFakeBoldText = false
            title.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.color_text_grey_3))
            count.isSelected = false
            count.paint.isFakeBoldText = false
            count.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.color_text_grey_3))
        }

    }
}
