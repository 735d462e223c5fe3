/*
 * Shows a tab strip above a ViewPager and passes tab events and top-indicator clicks to one
 * OnPanelActionListener. setTabInfoList must run before the tab queries return anything: it stores
 * the list and fragment, builds the adapter from that list and binds the strip to the pager.
 * Events that arrive before a listener is set are dropped by the safe calls.
 */
package com.zalbemex.ping.post.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.tabs.TabItem
import com.norrirel.uikit.widget.tab.SlidingTabLayout
import com.zalbemex.boom.R
import com.zalbemex.ping.post.detail.PostDetailFragment
import com.zalbemex.ping.post.detail.controller.PostDetailTabLayoutController
import com.zalbemex.ping.post.detail.controller.PostDetailTabLayoutController.TabListener

class PostDetailPanelView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    val tabLayout: SlidingTabLayout
    val viewPager: ViewPager
    private val topIndicator: View

    var tabInfoList: List<TabItem>? = null
        private set
    private var parentFragment: PostDetailFragment? = null
    private var viewClickListener: OnPanelActionListener? = null
    /**
     * Remembers the last background choice so repeated calls are skipped; it starts true although
     * init sets no drawable, so a first setTopBackgroundShown(true) does nothing.
     */
    private var topBackgroundShown = true

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_post_detail_panel, this, true)

        tabLayout = findViewById(R.id.panel_tab_layout)
        viewPager = findViewById(R.id.panel_view_pager)
        topIndicator = findViewById(R.id.panel_top_indicator)

        // The click lambda reads viewClickListener on each click, so a listener set later still
        // gets clicks.
        bindTopIndicatorClick()

        // The controller's onTabLoad and onTabBind callbacks reach the listener as onTabCreated
        // and onTabRecycled; viewClickListener is read when each event fires.
        PostDetailTabLayoutController.setupTabLayout(
            tabLayout,
            viewPager,
            object : TabListener {
                override fun onTabLoad(position: Int, firstView: View, data: TabItem?) {
                    viewClickListener?.onTabCreated(position, firstView, data)
                }

                override fun onTabBind(position: Int, newView: View, data: TabItem?) {
                    viewClickListener?.onTabRecycled(position, newView, data)
                }

                override fun onTabViewSelected(position: Int, selectedView: View) {
                    viewClickListener?.onTabViewSelected(position, selectedView)
                }

            },
            true
        )

    }

    fun getCurrentTabInfo(): TabItem? {
        // Null when there is no list or it is empty; otherwise the pager's current page indexes
        // the list, e.g. page 2 of three tabs gives the third item.
        return tabInfoList?.takeIf { it.isNotEmpty() }?.get(viewPager.currentItem)
    }

    fun isCurrentTabLocked(): Boolean {
        // Compares the current tab's tabId with 1; with no list or an empty one the chain yields
        // null, which is not equal, so the result is false.
        return (tabInfoList?.takeIf { it.isNotEmpty() }?.get(viewPager.currentItem)?.tabId == 1)
    }

    fun setTopBackgroundShown(show: Boolean) {
        if (topBackgroundShown == show) return
        topBackgroundShown = show
        if (show) {
            setBackgroundResource(R.drawable.article_panel_top_bg)
        } else {
            setBackgroundResource(R.drawable.article_panel_top_bg_up)
        }
    }

    /**
     * 更新tab栏的次数的宽度
     */
    fun updateTabWidth(tabInfo: TabItem) {
        // Only the first tab with a matching tabId is updated, and the return ends the search; a
        // null list or no match changes nothing. stamp must be non-null or !! throws, and its time
        // is truncated to Int.
        tabInfoList?.forEachIndexed { index, tab ->
            if (tab.tabId == tabInfo.tabId) {
                PostDetailTabLayoutController.setTabCount(
                    tabLayout,
                    index,
                    tabInfo.stamp!!.time.toInt()
                )
                return
            }
        }
    }

    fun setTabInfoList(postDetailFragment: PostDetailFragment, tabInfoList: List<TabItem>) {
        this.tabInfoList = tabInfoList
        this.parentFragment = postDetailFragment

        viewPager.adapter = PostDetailTabLayoutController.createAdapter(
            postDetailFragment,
            tabInfoList,
            isPanel = true,
        )
        tabLayout.setViewPager(viewPager)
        // The indicator is coloured only with two or more tabs; a single tab gets colour 0, which
        // is fully transparent in ARGB.
        if (tabInfoList.size > 1) {
            tabLayout.setSelectedIndicatorColors(
                ContextCompat.getColor(context, R.color.biu_color_main_100)
            )
        } else {
            tabLayout.setSelectedIndicatorColors(0)
        }
    }

    fun addOnPageChangeListener(pageChangeListener: ViewPager.OnPageChangeListener) {
        viewPager.addOnPageChangeListener(pageChangeListener)
    }

    fun bindTopIndicatorClick() {
        topIndicator.setOnClickListener {
            viewClickListener?.onTopIndicatorClick(it)
        }
    }

    fun setCurrentItem(position: Int) {
        viewPager.currentItem = position
    }

    fun setOnViewClickListener(listener: OnPanelActionListener) {
        this.viewClickListener = listener
    }

    interface OnPanelActionListener {
        fun onTopIndicatorClick(view: View)

        fun onTabCreated(index: Int, tabView: View, data: TabItem?)

        fun onTabRecycled(index: Int, tabView: View, data: TabItem?)

        fun onTabViewSelected(index: Int, tabView: View)
    }
}
