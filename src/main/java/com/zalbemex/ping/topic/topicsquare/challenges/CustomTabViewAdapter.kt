/*
 * Supplies the custom tab views for the topic container's sliding tab layout and styles them by
 * selection state. Each tab is inflated from one item layout. Selecting a tab makes its text bold
 * and darker, and tapping it moves the owning fragment's view pager to that tab.
 */
package com.zalbemex.ping.topic.topicsquare.challenges

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norrirel.uikit.widget.tab.SlidingTabLayout
import com.zalbemex.boom.R

/**
 * tab自定义布局适配器
 */
class CustomTabViewAdapter(private val tabLayout: SlidingTabLayout,
                           private val fragment: TopicListContainerFragment) : SlidingTabLayout.TabViewFactory {

    override fun createTabView(position: Int, parent: ViewGroup?): View {
        // Inflates with attachToRoot false so the tab layout can add the view itself; the
        // fragment's tab layout serves only as the parent for layout params.
        return LayoutInflater.from(tabLayout.context).inflate(
                R.layout.layout_topic_list_container_tab_item, fragment.mBinding.tabLayout, false)
    }

    override fun onTabViewSelected(position: Int, tabView: View) {
        val tv: TextView =  tabView.findViewById(R.id.tv_tab_content)
        tv.isSelected = true
        tv.typeface = Typeface.DEFAULT_BOLD
        // Both the bold typeface and fake bold on the paint are set, and unselecting resets both.
        tv.paint.isFakeBoldText = true
        tv.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.color_text_grey_1))
    }

    override fun onTabViewUnselected(position: Int, tabView: View) {
        val tv: TextView =  tabView.findViewById(R.id.tv_tab_content)
        tv.isSelected = false
        tv.typeface = Typeface.DEFAULT
        tv.paint.isFakeBoldText = false
        tv.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.color_text_grey_3))
    }

    override fun getTabViewTextViewId(): Int {
        return R.id.tv_tab_content
    }

    override fun onTabViewClick(position: Int, tabView: View): Boolean {
        fragment.mBinding.viewPager.currentItem = position
        return true
    }
}
