/*
 * Drives the post detail tab strip and its ViewPager. bindTabs styles the SlidingTabLayout,
 * installs TabViewAdapter as its tab view factory and adds a page listener; setTabs then builds a
 * PostDetailTabPagerAdapter from a TabItem list and attaches the pager. Run in that order,
 * setTabs's indicator color replaces the transparent one set by setupTabLayout. The bind* methods
 * store sibling controllers, so a page change refreshes the bottom controller and passes the
 * position to the panel controller. updateTabCount changes the stamp time of tabs with id 2, then
 * refreshTabCount rewrites the label and may switch pages.
 */
package com.zalbemex.ping.post.detail.controller

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.tabs.TabItem
import app.util.CountFormatter
import com.norrirel.uikit.widget.tab.SlidingTabLayout
import com.zalbemex.boom.R
import com.zalbemex.ping.post.detail.PostDetailFragment
import com.zalbemex.ping.post.detail.PostDetailTracker
import com.zalbemex.ping.post.detail.adapter.PostDetailTabPagerAdapter
import ext.dpToPx
import ext.hide
import ext.show

/**
 * Keeps the tab layout, pager and fragment for its whole life; every sibling controller is
 * optional and reached only through safe calls.
 */
class PostDetailTabLayoutController(private val mTabLayout: SlidingTabLayout, private val mViewPager: ViewPager, private val mParentFragment: PostDetailFragment) {
    private val context: Context = mTabLayout.context
    /**
     * Null until setTabs runs. The pager adapter is built from this same list, so list indexes
     * match pager positions.
     */
    private var tabInfoList: List<TabItem>? = null
    private var pagerAdapter: PostDetailTabPagerAdapter? = null
    private var controller: PostDetailBottomController? = null
    private var appBarLayoutController: AppBarLayoutController? = null
    private var panelController: PostDetailPanelController? = null
    /**
     * Sent with tab click tracking; stays null until setExtraArguments is called.
     */
    private var extraArguments: Map<String, String>? = null

    /**
     * Returns this so the bind calls can be chained.
     */
    fun bindAppBarLayoutController(appBarLayoutController: AppBarLayoutController): PostDetailTabLayoutController {
        this.appBarLayoutController = appBarLayoutController
        return this
    }

    fun bindBottomController(controller: PostDetailBottomController): PostDetailTabLayoutController {
        this.controller = controller
        return this
    }

    fun bindPanelController(panelController: PostDetailPanelController): PostDetailTabLayoutController {
        this.panelController = panelController
        return this
    }

    fun getTabInfoList(): List<TabItem>? {
        return tabInfoList
    }

    fun getTabLayout(): SlidingTabLayout {
        return mTabLayout
    }

    fun getCurrentTabInfo(): TabItem? {
        return if (tabInfoList.isNullOrEmpty()) {
            null
        } else {
            // Indexes with the pager's current position; the guard above stops indexing before
            // setTabs or on an empty list.
            tabInfoList!![mViewPager.currentItem]
        }
    }


    fun isCurrentTabTypeOne() : Boolean {
        return if (tabInfoList.isNullOrEmpty()) {
            false
        } else {
            val tabItem = tabInfoList!![mViewPager.currentItem]
            tabItem.tabId == 1
        }
    }

    /**
     * Posted so the check runs after layout, when the position and measured heights are known.
     * getLocationOnScreen fills [x, y]. The result is true when the tab strip's top plus the panel
     * peek height goes past the root view height, e.g. y 1700 + peek 300 = 2000 > 1920 gives true.
     */
    fun isPanelSpaceAvailable(onResult:(Boolean) ->Unit) {
        mTabLayout.post {
            val intArray = intArrayOf(0, 0)
            mTabLayout.getLocationOnScreen(intArray)
            val currY = intArray[1]
            val peekHeight = context.resources.getDimensionPixelOffset(R.dimen.post_detail_panel_peek_height)
            onResult(currY + peekHeight > mTabLayout.rootView.measuredHeight)
        }
    }

    fun selectTab(position : Int) {
        mViewPager.currentItem = position
    }

    /**
     * Clicks report tracking with isPanel false and the stored extra arguments; creating a tab
     * view reports exposure. A null TabItem skips both reports.
     */
    fun bindTabs(): PostDetailTabLayoutController {
        setupTabLayout(
            tabLayout = mTabLayout,
            viewPager = mViewPager,
            onTabListener = object : TabListener {
                override fun onTabLoad(position: Int, tabView: View, data: TabItem?) {
                    data?.let {
                        PostDetailTracker.reportTabClick(it, false, extraArguments)
                    }
                }

                override fun onTabBind(position: Int, tabView: View, data: TabItem?) {
                    data?.let {
                        PostDetailTracker.reportTabExpose(tabView, it, false)
                    }
                }

                override fun onTabViewSelected(position: Int, tabView: View) {
                }
            },
            isPanel = false
        )
        setupPageChangeListener()
        return this
    }

    fun setTabs(tabInfoList: List<TabItem>) {
        this.tabInfoList = tabInfoList
        pagerAdapter = createAdapter(parentFragment = mParentFragment, tabInfoList = tabInfoList)
        mViewPager.adapter = pagerAdapter
        mTabLayout.setViewPager(mViewPager)
        // The indicator is colored only when there are at least two tabs; a lone tab gets color 0,
        // which is fully transparent.
        if (tabInfoList.size > 1) {
            mTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(context, R.color.biu_color_main_100))
        } else {
            mTabLayout.setSelectedIndicatorColors(0)
        }
    }

    /**
     * isForce sets an absolute count; otherwise count is added or subtracted, e.g. time 5 with
     * isAdd false and count 1 becomes 4. If tabInfoList is null, or no tab with id 2 has a stamp,
     * nothing changes.
     */
    fun updateTabCount(isAdd: Boolean, count: Long, isForce: Boolean) {
        val tabList = tabInfoList
        if (tabList != null) {
            tabList.forEach { tabInfo ->
                if (tabInfo.tabId == 2) {
                    val sta = tabInfo.stamp
                    if (sta != null) {
                        if (isForce) {
                            sta.time = count
                        } else if (isAdd) {
                            sta.time += count
                        } else {
                            sta.time -= count
                        }
                        // The bottom controller's comment hint gets the new count before the tab
                        // label is refreshed.
                        controller?.updateCommentHint(sta.time)
                        refreshTabCount(tabInfo)
                    }
                }
            }
        }
    }

    fun refreshTabCount(tabInfo: TabItem) {
        val tabList = tabInfoList
        if (tabList != null) {
            // Only the first tab with the same id is updated
            tabList.forEachIndexed { index, item ->
                if (item.tabId == tabInfo.tabId) {
                    // The Long time is cut to Int. A positive count sets the label and also
                    // switches the pager to that tab. Zero clears the label, and a negative value
                    // leaves the label as it was.
                    if ((tabInfo.stamp?.time?.toInt() ?: 0) > 0) {
                        setTabCount(mTabLayout, index, tabInfo.stamp!!.time.toInt())
                        selectTab(index)
                    } else if ((tabInfo.stamp?.time?.toInt() ?: 0) == 0) {
                        setTabCount(mTabLayout, index, 0)
                    }
                    // Leaves the whole method, not just the lambda, so later tabs with the same id
                    // are never touched.
                    return
                }
            }
        }
    }

    /**
     * Each call adds another listener, so calling it again makes every page change fire these
     * steps once more.
     */
    fun setupPageChangeListener() {
        mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // On each page change the bottom controller refreshes its top state and the panel
                // controller gets the same position.
                controller?.refreshTopState()
                panelController?.setCurrentItem(position)
            }
        })
    }

    fun setExtraArguments(map: Map<String, String>?) {
        extraArguments = map
    }

    fun refreshComments() {
        pagerAdapter?.updateCommentArguments()
    }

    /**
     * onTabBind fires when a tab view is created, onTabLoad when a tab is clicked and
     * onTabViewSelected when a tab becomes selected.
     */
    interface TabListener {
        fun onTabLoad(position: Int, tabView: View, data: TabItem?)
        fun onTabBind(position: Int, tabView: View, data: TabItem?)
        fun onTabViewSelected(position: Int, tabView: View)
    }

    companion object {

        fun createAdapter(
            parentFragment: PostDetailFragment,
            tabInfoList: List<TabItem>,
            isPanel: Boolean = false
        ) = PostDetailTabPagerAdapter(parentFragment, tabInfoList,isPanel)

        /**
         * Lives in the companion object so it can style any tab layout and pager pair, not only
         * this controller's. dp sizes are turned into pixels with the tab layout's context.
         */
        fun setupTabLayout(
            tabLayout: SlidingTabLayout,
            viewPager: ViewPager,
            onTabListener: TabListener?,
            isPanel: Boolean
        ) {
            tabLayout.setBottomBorderHeight(2f.dpToPx(tabLayout.context))
            tabLayout.setBottomBorderColor(Color.TRANSPARENT)
            tabLayout.setDividerColors(Color.TRANSPARENT)
            tabLayout.setSelectedIndicatorHeight(4f.dpToPx(tabLayout.context).toFloat())
            tabLayout.setSelectedIndicatorWidth(12f.dpToPx(tabLayout.context).toFloat())
            // Starts transparent, so no indicator shows until setTabs sets a color.
            tabLayout.setSelectedIndicatorColors(Color.TRANSPARENT)
            tabLayout.setCustomTabViewAdapter(TabViewAdapter(tabLayout, viewPager, onTabListener))
        }

        /**
         * Needs a tab view at tabIndex that contains tv_tab_count. Positive counts are formatted,
         * zero clears the text and negative counts change nothing.
         */
        fun setTabCount(tabLayout: SlidingTabLayout, tabIndex: Int, count: Int) {
            val tabView = tabLayout.getTabView(tabIndex)
            val tvCount: TextView = tabView.findViewById(R.id.tv_tab_count)
            if (count > 0) {
                tvCount.text = CountFormatter.format(count)
            } else if (count == 0) {
                tvCount.text = ""
            }
        }


        /**
         * Inflates each tab from layout_post_detail_tab_layout_item and styles it on select and
         * unselect through tv_tab_content and tv_tab_count.
         */
        private class TabViewAdapter(
            private val tabLayout: SlidingTabLayout,
            private val viewPager: ViewPager,
            private val listener: TabListener? = null
        ) : SlidingTabLayout.TabViewFactory {

            override fun createTabView(position: Int, parent: ViewGroup): View {
                val v = LayoutInflater.from(tabLayout.context).inflate(R.layout.layout_post_detail_tab_layout_item, tabLayout, false)
                // Needs the pager's adapter to be a PostDetailTabPagerAdapter; any other adapter
                // makes this cast throw.
                val tabInfo = (viewPager.adapter as PostDetailTabPagerAdapter).getTabInfo(position)
                tabInfo?.let { info ->
                    val iconView: ImageView = v.findViewById(R.id.iv_tab_tip)
                    // An iconRes of 0 means no icon, so the image view is hidden.
                    if (info.iconRes != 0) {
                        iconView.show()
                        iconView.setImageResource(info.iconRes)
                    } else {
                        iconView.hide()
                    }
                    info.stamp?.let {
                        // Only a positive stamp time writes a count; otherwise the label keeps the
                        // text from the inflated layout.
                        if (it.time > 0) {
                            val commentTv = v.findViewById<TextView>(R.id.tv_tab_count)
                            commentTv.text = CountFormatter.format(it.time)
                        }
                    }
                }
                // Called even when tabInfo is null, so listeners must handle a null item.
                listener?.onTabBind(position, v, tabInfo)
                return v
            }

            override fun getTabViewTextViewId(): Int {
                return R.id.tv_tab_content
            }

            override fun onTabViewSelected(position: Int, tabView: View) {
                //设置选中后的文字样式
                val tvContent = tabView.findViewById<TextView>(R.id.tv_tab_content)
                // Setting isSelected lets state-based colors in the layout switch, while the bold
                // typeface marks the active tab.
                tvContent.isSelected = true
                tvContent.typeface = Typeface.DEFAULT_BOLD
                val tvCount = tabView.findViewById<TextView>(R.id.tv_tab_count)
                tvCount.isSelected = true
                listener?.onTabViewSelected(position, tabView)
            }

            override fun onTabViewUnselected(position: Int, tabView: View) {
                //设置未选中后的文字样式
                val tvContent = tabView.findViewById<TextView>(R.id.tv_tab_content)
                tvContent.isSelected = false
                tvContent.typeface = Typeface.DEFAULT
                val tvCount = tabView.findViewById<TextView>(R.id.tv_tab_count)
                tvCount.isSelected = false
            }

            override fun onTabViewClick(position: Int, tabView: View): Boolean {
                //设置页面选中项
                viewPager.setCurrentItem(position, true)
                val tabInfo = (viewPager.adapter as PostDetailTabPagerAdapter).getTabInfo(position)
                // The click tracking listener runs after the page switch has been requested.
                listener?.onTabLoad(position, tabView, tabInfo)
                return true
            }
        }
    }
}
