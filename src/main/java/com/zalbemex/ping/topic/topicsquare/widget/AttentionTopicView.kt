/*
 * Shows the user's followed topics as a row of tabs kept in step with a ViewPager, with "all"
 * entries that open the followed-topic list page. setAttentionData stores the list, finds the
 * position of the last selected topic id and rebuilds the tabs. Picking a tab restyles it, records
 * its topic id, tells the listener and moves the pager; a page change in turn selects the matching
 * tab. A delayed check after the tabs are built sets tabsOverflow, and updateAllVisibility does
 * nothing until that flag is true. bindTitleParent must run before setAttentionData for the
 * title's look-all view to be shown or hidden along with the tabs.
 */
package com.zalbemex.ping.topic.topicsquare.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.LayoutAttentionTopicItemBinding
import com.zalbemex.ping.topic.topicsquare.attention.AttentionTopicListFragment
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListResponse
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.dpToPx
import ext.hide
import ext.invisible
import ext.isNotNullOrEmpty
import ext.setGoneIf
import ext.setVisibleIf
import ext.show
import logging.Logger
import app.navigation.PageNavigator

class AttentionTopicView : FrameLayout {
    /**
     * The layout is inflated before findViews, and findViews runs before setClickListeners,
     * because the lateinit views used by the listeners are only set once the layout exists.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.layout_attention_topic, this)
        findViews()
        setClickListeners()
    }

    private lateinit var mTvAll: TextView
    private lateinit var mViewAllBg: View
    private var attentionTopicContainer: View?=null
    private lateinit var mAttentionTabLayout: TabLayout
    /**
     * Set only by bindTitleParent; until then the show and hide calls on it do nothing.
     */
    private var tvLookAll: View?=null
    private var titleParent: View?=null
    /**
     * Kept so that findSelectedIndex, the last-tab check in setupTabs and checkTabsOverflow read
     * the list given to the latest setAttentionData call.
     */
    private var attentionList: List<ListResponse.TopicFollowDTO>?=null
    /**
     * Stays false until checkTabsOverflow finds the tabs wider than the layout, and is then kept
     * until the next check.
     */
    private var tabsOverflow=false
    /**
     * The selection is remembered by topic id, not by position, so it survives a reordered list; 0
     * means no topic has been picked yet.
     */
    private var selectedTopicId=0L
    private var topicChangeListener:TopicChangeListener?=null

    fun setTopicChangeListener(listener: TopicChangeListener) {
        this.topicChangeListener = listener
    }

    interface TopicChangeListener {
        fun onTopicSelected(topicFollowDTO: ListResponse.TopicFollowDTO)
    }

    private fun findViews() {
        attentionTopicContainer = findViewById(R.id.attention_topic_container)
        mAttentionTabLayout = findViewById(R.id.attention_topic_tab_layout)
        mTvAll = findViewById(R.id.tv_attention_topic_all)
        mViewAllBg = findViewById(R.id.view_attention_topic_all_bg)
    }



    private fun setClickListeners() {
        mTvAll.setOnClickListener(this::onTvAllClicked)
        mViewAllBg.setOnClickListener(this::onViewAllBgClicked)
    }

    /**
     * Holds the running slide so that a new slide can cancel it first.
     */
    private var scrollAnimator: ObjectAnimator?=null

    /**
     * The target is 0 when toRight is true and -58dp otherwise. The animation starts from the
     * current translationX, so an interrupted slide carries on from where it stopped. If the
     * layout is already at the target, nothing is started.
     */
    private fun slideTabLayout(toRight: Boolean) {
        val from = mAttentionTabLayout.translationX
        val to: Float = if (toRight) 0f else -58.dpToPx().toFloat()
        if (from == to) {
            return
        }
        scrollAnimator?.cancel()
        scrollAnimator?.removeAllUpdateListeners()
        scrollAnimator = ObjectAnimator.ofFloat(mAttentionTabLayout, "translationX", from, to)
        scrollAnimator!!.setDuration(200)
        scrollAnimator!!.start()
    }

    private fun onTvAllClicked(v: View) {
        PageNavigator.openFragment(AttentionTopicListFragment::class.java)

    }


    private fun onViewAllBgClicked(v: View) {
        PageNavigator.openFragment(AttentionTopicListFragment::class.java)
    }

    fun setAttentionData(
        viewPager: ViewPager,
        attentionList: List<ListResponse.TopicFollowDTO>
    ) {
        // This must be stored before findSelectedIndex, which reads the field. With an empty list,
        // setupTabs does nothing, so the old tabs remain but are hidden below.
        this.attentionList=attentionList
        setupTabs(viewPager, attentionList, findSelectedIndex())

        val hasData = attentionList.isNotEmpty()

        if(hasData){
            mAttentionTabLayout.show()
            tvLookAll?.show()
        }else{
            mAttentionTabLayout.hide()
            tvLookAll?.hide()
        }
        // New data always hides the all button and its background; only updateAllVisibility shows
        // them again.
        mTvAll.hide()
        mViewAllBg.hide()
    }

    /**
     * Returns the index of the first topic whose id equals selectedTopicId, or -1 when none
     * matches, as before any selection unless a topic has id 0.
     */
    private fun findSelectedIndex(): Int {
        attentionList?.forEachIndexed { index, temp ->
            if(temp.topicId==selectedTopicId){
                return index
            }
        }
        return -1
    }

    /**
     * True when scrollX equals the first child's width minus the layout's width. For example, a
     * 1200px child in a 1000px layout is fully scrolled at scrollX 200.
     */
    private fun isScrollToRight(): Boolean {
        val tabLayoutFirstChild = mAttentionTabLayout.getChildAt(0)
        val scrollTotalDistance =
            tabLayoutFirstChild.measuredWidth - mAttentionTabLayout.measuredWidth
        Logger.debug("AttentionTopicView isScrollToRight $scrollTotalDistance  ${mAttentionTabLayout.scrollX}")
        return mAttentionTabLayout.scrollX == scrollTotalDistance
    }

    private fun setupTabs(
        viewPager: ViewPager,
        attentionList: List<ListResponse.TopicFollowDTO>,
        selectedIndex: Int
    ) {
        if (attentionList.isNotNullOrEmpty()) {
            // Old listeners are dropped before the tabs are removed, so that rebuilding does not
            // fire callbacks that hold the previous list. This also removes every other page
            // listener on the pager.
            mAttentionTabLayout.clearOnTabSelectedListeners()
            viewPager.clearOnPageChangeListeners()
            mAttentionTabLayout.removeAllTabs()
            // On every scroll, the tab row slides left only when it is scrolled to its end and the
            // all button is visible; otherwise it slides back to 0.
            mAttentionTabLayout.setOnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (isScrollToRight() && View.VISIBLE == mTvAll.visibility) {
                    slideTabLayout(toRight = false)
                } else {
                    slideTabLayout(toRight = true)
                }
            }
            // Builds one tab per topic with a custom item view. Only the first tab shows the left
            // spacer.
            for (i in 0 until attentionList.size) {
                val tab = mAttentionTabLayout.newTab()
                val binding =
                    LayoutAttentionTopicItemBinding.inflate(LayoutInflater.from(context))
                tab.customView = binding.getRoot()
                tab.view.setOnClickListener(this::onTabClick)
                val topicFollow: ListResponse.TopicFollowDTO = attentionList[i]
                val spaceLeft = binding.spaceLeft
                val tvTopicName = binding.tvTopicName
                val viewTopicUnread = binding.viewTopicUnread
                // Long topic names are cut to 8 characters
                tvTopicName.setText(if (topicFollow.topicName.length > 8) topicFollow.topicName.substring(0, 8) + "..." else topicFollow.topicName)
                viewTopicUnread.setVisibleIf(topicFollow.unreadCount > 0)
                spaceLeft.setVisibleIf(i == 0)
                // Exposure tracking for each tab; the position is 1-based, so the third tab
                // reports "3".
                MetaLogManager.getInstance().bindTrackExpose(tab.view, "following_topic")
                    .put("spmd", "topic")
                    .put("ac_type", "topic")
                    .put("topic_id", topicFollow.topicId.toString())
                    .put("status", topicFollow.unreadCount.toString())
                    .put("position", (i + 1).toString())
                mAttentionTabLayout.addTab(tab)
                // After the last tab is added, the check is posted 100ms later so that the tabs
                // have been laid out and have real positions.
                if (i == this.attentionList!!.size - 1) {
                    mAttentionTabLayout.postDelayed({ checkOverflowDelayed() }, 100)
                }
            }
            // The built-in indicator is removed; the item's own viewTopicIndicator is shown
            // instead.
            mAttentionTabLayout.setSelectedTabIndicator(null)
            mAttentionTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    dispatchTabSelect(tab, attentionList, viewPager)
                }

                // Reverses the selected styling: normal typeface, icon at scale 1 with the grey
                // image, 28dp height, and the indicator hidden but still taking space.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    if (customView != null) {
                        val binding = LayoutAttentionTopicItemBinding.bind(customView)
                        val viewTopicIndicator = binding.viewTopicIndicator
                        val llTabViewTopic = binding.llTabViewTopic
                        val ivTopic = binding.ivTopic
                        val tvTopicName = binding.tvTopicName
                        val viewTopicUnread = binding.viewTopicUnread
                        val tabPosition = tab.position
                        tvTopicName.typeface = Typeface.DEFAULT
                        ivTopic.scaleX = 1f
                        ivTopic.scaleY = 1f
                        ivTopic.setImageResource(R.drawable.icon_topic_entry_grey)
                        llTabViewTopic.isSelected = false
                        llTabViewTopic.layoutParams.height = 28.dpToPx()
                        llTabViewTopic.requestLayout()
                        viewTopicIndicator.invisible()
                        // The first tab's unread dot is cleared when the user leaves it, while
                        // dispatchTabSelect clears the dot of any other tab when it is opened.
                        if (tabPosition == 0) {
                            viewTopicUnread.hide()
                        }
                    }
                }

                // Reselecting goes through the same dispatch, so the listener is notified again
                // for the same topic.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    dispatchTabSelect(tab, attentionList, viewPager)
                }
            })
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // setCurrentItem in dispatchTabSelect only triggers this when the page
                    // actually changes, so tab and page do not keep selecting each other.
                    mAttentionTabLayout.getTabAt(position)?.select()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // Index 0 or -1 selects the first tab directly. A later index is reached by moving the
            // pager, and the page listener above selects the matching tab. If the pager already
            // shows that page, the tab is selected directly.
            if (selectedIndex > 0 && viewPager.currentItem != selectedIndex) {
                viewPager.setCurrentItem(selectedIndex, false)
            } else {
                mAttentionTabLayout.getTabAt(maxOf(selectedIndex, 0))?.select()
            }
        }
    }

    private fun checkOverflowDelayed() {
        checkTabsOverflow()
    }

    // Records whether the tabs together are wider than the tab layout
    private fun checkTabsOverflow() {
        if (!attentionList.isNullOrEmpty()) {
            val firstTab = mAttentionTabLayout.getTabAt(0)
            val firstTabView = firstTab?.customView
            val afterTab = mAttentionTabLayout.getTabAt(attentionList!!.size-1)
            val afterTabView = afterTab?.customView
            val firstTabLocation = IntArray(2)
            firstTabView?.getLocationInWindow(firstTabLocation)
            val lastTabLocation = IntArray(2)
            afterTabView?.getLocationInWindow(lastTabLocation)
            val tabWidth = mAttentionTabLayout.getWidth()
            // The span runs from the first tab's left edge to the last tab's right edge. For
            // example, with the first tab at x 0, the last at 900 and 200px wide, and a 1000px
            // layout, 1100 > 1000 gives true.
            tabsOverflow = lastTabLocation[0] + (afterTabView?.getWidth()?:0) - firstTabLocation[0] > tabWidth
        }
    }

    private fun onTabClick(v: View) {

    }

    /**
     * The tab's position must index into attentionList, the list captured when the tabs were
     * built. Tabs without a custom view are ignored.
     */
    private fun dispatchTabSelect(
        tab: TabLayout.Tab,
        attentionList: List<ListResponse.TopicFollowDTO>,
        viewPager: ViewPager
    ) {
        val customView = tab.customView
        if (customView != null) {
            val binding = LayoutAttentionTopicItemBinding.bind(customView)
            val viewTopicIndicator = binding.viewTopicIndicator
            val llTabViewTopic = binding.llTabViewTopic
            val ivTopic = binding.ivTopic
            val tvTopicName = binding.tvTopicName
            val viewTopicUnread = binding.viewTopicUnread
            val tabPosition = tab.position
            tvTopicName.typeface = Typeface.DEFAULT_BOLD
            ivTopic.scaleX = 1.14f
            ivTopic.scaleY = 1.14f
            ivTopic.setImageResource(R.drawable.icon_topic_entry)
            llTabViewTopic.setSelected(true)
            // The selected tab grows from 28dp to 32dp, and its icon is scaled by 1.14.
            llTabViewTopic.layoutParams.height = 32.dpToPx()
            llTabViewTopic.requestLayout()
            viewTopicIndicator.show()
            if (tabPosition > 0) {
                viewTopicUnread.hide()
            }
            // The id is stored so that the next setAttentionData call reselects this topic by id.
            selectedTopicId = attentionList[tabPosition].topicId
            topicChangeListener?.onTopicSelected(attentionList[tabPosition])
            // Moving the pager after the listener call keeps the page in step with the tab that
            // was picked, including when a tab is tapped.
            viewPager.setCurrentItem(tabPosition)
        }
    }

    /**
     * Has an effect only once the tabs overflow. The all button is shown or removed from layout to
     * match the argument. The row slides left only when the button is shown and the tabs are
     * scrolled to their end.
     */
    fun updateAllVisibility(showTopicListEntry: Boolean) {
        if (!tabsOverflow) {
            return
        }
        mTvAll.setGoneIf(!showTopicListEntry)
        mViewAllBg.setGoneIf(!showTopicListEntry)
        if (showTopicListEntry && isScrollToRight()) {
            slideTabLayout(toRight = false)
        } else {

            slideTabLayout(toRight = true)
        }
    }

    /**
     * Looks up tv_look_all inside the given title view, makes it open the followed-topic list and
     * records its exposure with ac_type "more".
     */
    fun bindTitleParent(titleParent: View) {
        this.titleParent = titleParent
        tvLookAll = titleParent.findViewById(R.id.tv_look_all)
        tvLookAll?.setOnClickListener(this::onLookAllClicked)
        MetaLogManager.getInstance().bindTrackExpose(tvLookAll, "following_topic")
            .put("spmd", "topic")
            .put("ac_type", "more")
            .put("topic_id", "unnecessary")
            .put("status", "unnecessary")
            .put("position", "unnecessary")
    }

    /**
     * Same destination as the all button and its background.
     */
    private fun onLookAllClicked(v: View) {
        PageNavigator.openFragment(AttentionTopicListFragment::class.java)
    }
}
