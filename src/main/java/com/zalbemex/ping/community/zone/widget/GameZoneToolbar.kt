/*
 * Tabbed toolbar over a ViewPager whose tab title colors, icon tint and background alpha follow
 * the selected tab and two flags. setupTabs installs TabViewAdapter, which inflates each tab,
 * fills its badge and red point from the SimpleTabInfo, and caches the view by position. The
 * per-position setters update both the cached view and the SimpleTabInfo. Selecting tab 0 applies
 * status 0, which saves the spaceView alpha and makes the background opaque. Any other tab applies
 * status 2 or 1, and that status restores the saved alpha. tabLayout and toolbarContainer stay
 * null until init runs, and calls made on them through ?. are skipped while they are null.
 */
package com.zalbemex.ping.community.zone.widget

import stat.AcLogReporter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.norrirel.uikit.redpoint.RedPointView
import com.norrirel.uikit.widget.tab.SlidingTabLayout
import com.zalbemex.boom.R
import com.zalbemex.ping.tablayout.SimpleTabInfo
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar

class GameZoneToolbar : SubToolBar {
    companion object

    /**
     * Read when a tab is selected: if this is true and toolbarCollapse is false, any tab other
     * than 0 gets status 2.
     */
    private var topicHasBg = false
    private var toolbarCollapse = false
    /**
     * Holds the position of the last selected tab, set in onTabViewSelected, not a status value;
     * setTopicHasBg compares it with 1.
     */
    private var currentStatus = 0
    private var tabLayout: SlidingTabLayout? = null
    private var toolbarContainer: RelativeLayout? = null
    private var tabActionListener: TabActionListener? = null
    private var tabInfos: List<SimpleTabInfo?> = emptyList()
    /**
     * Tab views keyed by position; a position with no view yet returns null, and then the setters
     * only update the SimpleTabInfo.
     */
    private val tabViews = SparseArray<View?>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // The JVM name keeps it apart from the private property's own setter.
    @JvmName("applyTopicHasBg")
    fun setTopicHasBg(hasBg: Boolean) {
        topicHasBg = hasBg
        // Reacts only while position 1 is the current tab: it drops the alpha to 0, then reapplies
        // status 2 or 1 for the new flag. If savedAlpha holds a value, that status call restores
        // it in place of 0.
        if (currentStatus == 1) {
            setToolbarAlpha(0f)
            if (topicHasBg) {
                setToolbarStatus(2)
            } else {
                setToolbarStatus(1)
            }
        }
    }

    fun setToolbarCollapse(bCollapse: Boolean) {
        toolbarCollapse = bCollapse
    }

    fun setTabActionListener(listener: TabActionListener) {
        tabActionListener = listener
    }

    override fun init(context: Context?) {
        super.init(context)
        tabLayout = findViewById(R.id.toolbar_tab_layout)
        toolbarContainer = findViewById(R.id.rl_toolbar_container)
        setBgColor(Color.TRANSPARENT)
    }

    override fun getLayoutId(): Int {
        return R.layout.gamedetail_toolbar_tabbed
    }

    /**
     * tabInfos is assigned before the adapter, so getTabInfo already has the list when tab views
     * are created. With the border, divider and indicator hidden, selection shows only through the
     * text style.
     */
    fun setupTabs(viewPager: ViewPager?, tabInfos: List<SimpleTabInfo?>) {
        this.tabInfos = tabInfos
        tabLayout?.apply {
            setBottomBorderHeight(0)
            setDividerColors(Color.TRANSPARENT)
            setSelectedIndicatorHeight(0f)
            setSelectedIndicatorWidth(0f)
            setCustomTabViewAdapter(TabViewAdapter(this, this@GameZoneToolbar))
            setViewPager(viewPager)
        }


    }

    /**
     * Any position outside 0 until size, such as -1 or size, returns null instead of throwing.
     */
    fun getTabInfo(position: Int): SimpleTabInfo? {
        return if (position >= 0 && position < tabInfos.size) {
            tabInfos[position]
        } else null
    }

    /**
     * The count is also stored in the tab info, so a view that createTabView builds later starts
     * with the same count.
     */
    fun setTabBadgeCount(position: Int, count: Int) {
        val tabView = tabViews[position]
        if (tabView != null) {
            setBadgeView(tabView, count)
        }
        val tabInfo = getTabInfo(position)
        tabInfo?.setBadgeCount(count)
    }

    fun setTabRedPointVisible(position: Int, visible: Boolean) {
        val tabView = tabViews[position]
        if (tabView != null) {
            setRedPointView(tabView, visible)
        }
        val tabInfo = getTabInfo(position)
        tabInfo?.setRedPointVisible(visible)
    }

    fun setTabTitleColor(position: Int, color: Int) {
        val tabView = tabViews[position]
        if (tabView != null) {
            val tabTextView = tabView.findViewById<TextView>(R.id.tab_text_view)
            tabTextView.setTextColor(color)
        }
    }

    // alpha kept while the first tab forces an opaque toolbar; -1 means nothing saved
    private var savedAlpha = -1f
    /**
     * Tints the container with color_bg_grey scaled by alpha and gives spaceView the same alpha;
     * alpha is expected in 0..1.
     */
    fun setToolbarAlpha(alpha: Float) {
        toolbarContainer?.setBackgroundColor(scaleColorAlpha(resources.getColor(R.color.color_bg_grey), alpha))
        spaceView?.alpha = alpha
    }

    /**
     * Keeps RGB and multiplies only the alpha channel, truncating: an alpha of 255 with factor 0.5
     * gives 127.
     */
    fun scaleColorAlpha(color: Int, alpha: Float): Int {
        val a = (Color.alpha(color) * alpha).toInt()
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(a, r, g, b)
    }

    /**
     * Status 0 makes tab 0's title dark, tab 1's grey and the icons dark. Status 1 makes tab 1
     * dark, and status 2 makes titles and icons white. Only tabs 0 and 1 are recolored, and any
     * other value does nothing.
     */
    fun setToolbarStatus(status: Int) {
        when (status) {
            0 -> {
                setTabTitleColor(0, resources.getColor(R.color.biu_color_black_1))
                setTabTitleColor(1, resources.getColor(R.color.color_text_grey_3))
                setDrawableColor(context.resources.getColor(R.color.biu_color_black_1))
                // Overwritten on every status 0, so two status 0 calls in a row save the opaque 1.
                savedAlpha = spaceView.alpha
                setToolbarAlpha(1f)
            }
            1 -> {
                setTabTitleColor(0, resources.getColor(R.color.color_text_grey_3))
                setTabTitleColor(1, resources.getColor(R.color.biu_color_black_1))
                setDrawableColor(context.resources.getColor(R.color.biu_color_black_1))
                // Restores only what status 0 saved, then resets to -1 so a later status 1 or 2
                // does not reapply it.
                if (savedAlpha != -1f) {
                    setToolbarAlpha(savedAlpha)
                    savedAlpha = -1f
                }
            }
            2 -> {
                setTabTitleColor(0, resources.getColor(R.color.color_text_white_3))
                setTabTitleColor(1, resources.getColor(R.color.color_text_white))
                setDrawableColor(context.resources.getColor(R.color.color_text_white))
                if (savedAlpha != -1f) {
                    setToolbarAlpha(savedAlpha)
                    savedAlpha = -1f
                }
            }
        }
    }

    private fun setBadgeView(tabView: View, count: Int) {
        val badgeView = tabView.findViewById<RedPointView>(R.id.tab_badge)
        badgeView.setTipsNum(count, true)
    }

    private fun setRedPointView(tabView: View, visible: Boolean) {
        val redPointView = tabView.findViewById<RedPointView>(R.id.tab_redpoint)
        // Maps visible to a tips number of 1 and hidden to 0.
        redPointView.setTipsNum(if (visible) 1 else 0, false)
    }

    interface TabActionListener {
        /**
         * Call when user are clicking some tab
         *
         * @return True if we have done dealing this click event
         */
        fun onTabViewClick(position: Int, tabView: View?): Boolean
        fun onTabViewSelected(position: Int, tabView: View?)
        fun onTabViewUnselected(position: Int, tabView: View?)
    }

    /**
     * Bridges SlidingTabLayout callbacks to the toolbar and reaches its private state directly.
     */
    private class TabViewAdapter constructor(
        private val tabLayout: SlidingTabLayout,
        private val toolbar: GameZoneToolbar
    ) : SlidingTabLayout.TabViewFactory {
        override fun createTabView(position: Int, parent: ViewGroup): View {
            // Inflated with toolbar.tabLayout for layout params but with attachToRoot false, so it
            // is not attached here.
            val view =
                LayoutInflater.from(tabLayout.context).inflate(R.layout.game_zone_tab, toolbar.tabLayout, false)
            val tabInfo = toolbar.getTabInfo(position)
            if (tabInfo != null) {
                toolbar.setBadgeView(view, tabInfo.getBadgeCount())
                toolbar.setRedPointView(view, tabInfo.isRedPointVisible)
            }
            // Replaces any earlier view at this position, so the setters reach the newest view.
            toolbar.tabViews.put(position, view)
            return view
        }

        override fun onTabViewClick(position: Int, tabView: View): Boolean {
            val tabInfo = toolbar.getTabInfo(position)
            if (tabInfo != null) {
                val clickLogInfo = tabInfo.getClickLogInfo()
                if (clickLogInfo != null) {
                    AcLogReporter.report(clickLogInfo)
                }
            }
            // The click log is sent before the listener is asked; with no listener, the click
            // counts as not handled (false).
            return toolbar.tabActionListener?.onTabViewClick(position, tabView) ?: false
        }

        override fun onTabViewSelected(position: Int, tabView: View) {
            tabView.findViewById<TextView>(R.id.tab_text_view).apply {
                isSelected = true
                typeface = Typeface.DEFAULT_BOLD
                textSize = 18f
            }
            //设置选中状态的
            if (position == 0) {
                toolbar.setToolbarStatus(0)
            } else if (toolbar.topicHasBg && !toolbar.toolbarCollapse) {
                toolbar.setToolbarStatus(2)
            } else {
                toolbar.setToolbarStatus(1)
            }
            toolbar.currentStatus = position

            toolbar.tabActionListener?.onTabViewSelected(position, tabView)
        }

        override fun onTabViewUnselected(position: Int, tabView: View) {
            tabView.findViewById<TextView>(R.id.tab_text_view).apply {
                isSelected = false
                textSize = 18f
                typeface = Typeface.DEFAULT
                // The listener is called inside apply, after the text returns to normal weight;
                // the size stays 18, as when selected.
                toolbar.tabActionListener?.onTabViewUnselected(position, tabView)
            }
        }

        override fun getTabViewTextViewId(): Int {
            return R.id.tab_text_view
        }
    }
}
