/*
 * Wraps a Material TabLayout as a channel bar kept in step with a ViewPager2. setChannels rebuilds
 * all tabs from a channel list, attaches click tracking, and registers a listener. That listener
 * routes selection through the companion's static dispatch functions into bindSelectedTab and
 * bindUnselectedTab, which restyle each tab's custom view and move the pager. The view starts
 * hidden and follows the tab count only when updateVisibility is called.
 */
package com.zalbemex.boom.powerpage.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zalbemex.boom.R
import com.zalbemex.boom.powerpage.data.ChannelDTO
import com.zalbemex.boom.powerpage.databinding.LayoutLocalChannelSingleTabItemBinding
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.dpToPx
import ext.hide
import ext.show

/**
 * 帖子页面分页布局
 */
class PostTabLayout : LinearLayout {
    lateinit var tabLayout: TabLayout

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleArr: Int) : super(
        context,
        attrs,
        defStyleArr
    )

    /**
     * Every constructor reaches this block after super, so tabLayout is set before any method
     * runs.
     */
    init {
        inflate(context, R.layout.layout_local_channel_single_tab, this)
        tabLayout = findViewById<View>(R.id.tab_layout) as TabLayout
        setupViews()
    }

    fun setupViews() {
        // The pinned channel bar shows only once the page's channel row has scrolled under it.
        hide()
    }

    fun getTabCount() = tabLayout.tabCount

    fun selectTab(pos: Int) {
        tabLayout.getTabAt(pos)?.select()
    }

    companion object {

        @JvmStatic
        fun onTabClicked(view: View?) {
        }


        @JvmStatic
        fun dispatchTabSelected(
            layout: PostTabLayout,
            tab: TabLayout.Tab,
            pager: ViewPager2
        ) {
            layout.bindSelectedTab(tab, pager)
        }

        @JvmStatic
        fun dispatchTabUnselected(
            layout: PostTabLayout,
            tab: TabLayout.Tab
        ) {
            layout.bindUnselectedTab(tab)
        }
    }

    fun bindSelectedTab(tab: TabLayout.Tab, viewPager: ViewPager2) {
        // Tabs without a custom view are left untouched and do not move the pager.
        tab.customView?.let { customView ->
            val bind = LayoutLocalChannelSingleTabItemBinding.bind(customView)
            bind.flContainer.setBackgroundResource(R.drawable.local_channel_selected_single_tab_bg)
            bind.tvName.isSelected = true
            bind.tvName.paint.isFakeBoldText = true
            bind.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_text_1))
            // Selection drives the pager here, so a reselect also jumps the pager back to this
            // tab's page.
            viewPager.currentItem = tab.position
        }
    }

    fun bindUnselectedTab(tab: TabLayout.Tab) {
        tab.customView?.let { customView ->
            val bind = LayoutLocalChannelSingleTabItemBinding.bind(customView)
            bind.flContainer.setBackgroundResource(R.drawable.local_channel_unselect_single_tab_bg)
            bind.tvName.isSelected = false
            bind.tvName.paint.isFakeBoldText = false
            bind.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_text_2))
        }
    }

    fun setChannels(list: List<ChannelDTO>, viewPager2: ViewPager2, isDefaultSelect: Boolean) {
        // Old listeners and tabs are cleared first, so repeated calls neither stack listeners nor
        // duplicate tabs.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        MetaLogManager.getInstance().bindTrackPage(tabLayout, "lbs_channel")
        list.forEachIndexed { index, channelDTO ->
            val tab = tabLayout.newTab()
            val bind = LayoutLocalChannelSingleTabItemBinding.inflate(LayoutInflater.from(context))
            tab.customView = bind.root
            tab.view.setOnClickListener(::onTabClicked)
            val trackItem =
                MetaLogManager.getInstance().bindTrackClick(tab.view, "lbs_channel")
            val ext: MutableMap<String, String> = LinkedHashMap()
            // Tracking positions are 1-based: the third tab reports "3".
            ext["position"] = (index + 1).toString()
            trackItem.put(ext)

            // Only the outer edges get 16dp; gaps between tabs come from each tab's 8dp right
            // padding. A one-item list takes this first branch and gets 16dp left and 8dp right.
            if (index == 0) {
                tab.customView?.setPadding(16f.dpToPx(), 0, 8f.dpToPx(), 0)
            } else if (index == list.size - 1) {
                tab.customView?.setPadding(0, 0, 16f.dpToPx(), 0)
            } else {
                tab.customView?.setPadding(0, 0, 8f.dpToPx(), 0)
            }
            // Names over 8 characters are cut to their first 8 plus "...". For example, a
            // 10-character name shows 8 characters and then the dots.
            bind.tvName.text =
                if (channelDTO.name.length <= 8) channelDTO.name else "${channelDTO.name.subSequence(
                    0,
                    8
                )}..."

            tabLayout.addTab(tab)
        }
        tabLayout.setSelectedTabIndicator(null)
        tabLayout.tabRippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent))
        // The listener is added only after all tabs exist, so TabLayout's automatic selection of
        // the first added tab triggers no styling.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                PostTabLayout.dispatchTabSelected(this@PostTabLayout, tab, viewPager2)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                PostTabLayout.dispatchTabSelected(this@PostTabLayout, tab, viewPager2)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                PostTabLayout.dispatchTabUnselected(this@PostTabLayout, tab)
            }
        })
        // Tab 0 is already selected by addTab, so this select() arrives as onTabReselected. That
        // is why reselection dispatches as a selection and applies the selected styling. With
        // isDefaultSelect true, nothing here styles a tab.
        if (!isDefaultSelect)
            tabLayout.getTabAt(0)?.select()
    }

    fun updateVisibility() {
        if (tabLayout.tabCount > 0) {
            this.show()
        } else {
            this.hide()
        }
    }

}
