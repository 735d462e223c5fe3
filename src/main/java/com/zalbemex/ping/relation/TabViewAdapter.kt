/*
 * Builds each tab view for the sliding tab layout and styles it when it is selected or unselected.
 * It also stores each view in the fragment's mTabViewMap by position, which is where the fragment
 * later rewrites the follow and fans counts. So createTabView must run before any count update.
 */
package com.zalbemex.ping.relation

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrirel.uikit.widget.tab.SlidingTabLayout
import com.zalbemex.boom.R

class TabViewAdapter(
    private val layout: SlidingTabLayout,
    private val fragment: RelationListFragment,
    private val tabWidth: Int
) :
    SlidingTabLayout.TabViewFactory {
    override fun createTabView(position: Int, parent: ViewGroup): View {
        // Passing the fragment's tab layout as parent, not attached, gives the view layout params.
        // The fragment sets mTabLayout before installing this adapter, so the width can be set
        // next.
        val view = LayoutInflater.from(layout.context).inflate(
            R.layout.layout_relation_list_tab,
            fragment.mTabLayout, false
        )
        // 重置为正确的 Width
        view.layoutParams.width = tabWidth
        // Without this entry, the count updates in updateFollowTotal and updateFansTotal would
        // find no tab view at positions 0 and 1.
        fragment.mTabViewMap.put(position, view)
        return view
    }

    override fun onTabViewSelected(position: Int, tabView: View) {
        val textView = tabView.findViewById<TextView>(R.id.tvTabName)
        textView.isSelected = true
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setTextColor(layout.resources.getColor(R.color.color_text_grey_1))
        tabView.findViewById<View>(R.id.vIndicator).visibility = View.VISIBLE
    }

    override fun onTabViewUnselected(position: Int, tabView: View) {
        val textView = tabView.findViewById<TextView>(R.id.tvTabName)
        textView.isSelected = false
        textView.typeface = Typeface.DEFAULT
        textView.setTextColor(layout.resources.getColor(R.color.color_text_grey_3))
        tabView.findViewById<View>(R.id.vIndicator).visibility = View.INVISIBLE
    }

    override fun getTabViewTextViewId(): Int {
        return R.id.tvTabName
    }

    override fun onTabViewClick(position: Int, tabView: View): Boolean {
        // A click smooth-scrolls the pager to the tapped tab.
        fragment.mViewPager?.setCurrentItem(position, true)
        return true
    }

}
