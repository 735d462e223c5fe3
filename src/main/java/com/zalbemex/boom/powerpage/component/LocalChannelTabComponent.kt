/*
 * Renders a row of channel tabs inside a power-page view engine and keeps it in step with the
 * hosting fragment. onCreateView inflates the layout, and initView then finds the TabLayout,
 * subscribes to TabSelectEvent and attaches a post-publish button beside the fragment's view.
 * onBindData parses the channel list from the component's fields, forwards those fields and
 * rebuilds the tabs through initTabLayout. Selection callbacks restyle tabs, broadcast the new
 * position and set the topic on the shared PublishConfig. onDestroy ends the event subscription.
 */
package com.zalbemex.boom.powerpage.component

import android.content.res.ColorStateList
import android.taobao.windvane.util.ScreenUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.zalbemex.boom.R
import com.zalbemex.boom.powerpage.data.ChannelDTO
import com.zalbemex.boom.powerpage.databinding.LayoutLocalChannelTabItemBinding
import com.zalbemex.boom.powerpage.local.PowerPageLocalFragment
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.widget.PostPublishView
import com.zalbemex.ping.post.api.widget.PublishConfig
import com.zalbemex.ping.topic.model.Topic
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.BaseNativeViewHolder
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.IViewHolderCreator
import com.r2.diablo.sdk.metalog.MetaLogManager
import event.ChannelFieldsEvent
import event.TabSelectEvent
import eventbus.EventBus2
import ext.dpToPx
import ext.hide
import ext.show
import rx.Subscription

class LocalChannelTabComponent(engine: ViewEngine) : BaseNativeViewHolder(engine) {

    /**
     * False until the first bind; the first bind pushes fields to the feed_list component, and
     * later binds broadcast them as a ChannelFieldsEvent instead.
     */
    private var isUpdate = false
    private var mSubscribe: Subscription? = null
    private lateinit var mTabLayout: TabLayout
    /**
     * Channels from the latest bind, indexed by tab position in the selection callbacks; kept
     * unchanged when a bind yields no list.
     */
    private var mTabList = mutableListOf<ChannelDTO>()
    private val mPostPublishView: PostPublishView
    /**
     * One config reused for the publish view; tab selections rewrite its topicList and
     * initTabLayout sets its topic from the first channel.
     */
    private val mPostPublishConfig: PublishConfig

    init {
        mPostPublishView = PostPublishView(context)
        mPostPublishConfig = PublishConfig()
        mPostPublishConfig.source = 7
    }

    /**
     * Rebuilds every tab from scratch for the given channels; onBindData passes at least two, so
     * the width formula never divides by zero. Example: a 1080-pixel screen at density 3 with four
     * tabs gives (1080 - 96 - 3 * 18) / 4 = 232 pixels per tab, where 96 covers the two 16dp outer
     * paddings and each 18 is a 6dp gap.
     */
    private fun initTabLayout(tabList: List<ChannelDTO>) {
        MetaLogManager.getInstance().bindTrackPage(mTabLayout, "lbs_channel")
        // Up to five tabs share the screen width; more tabs get a fixed width and scroll.
        val width = if (tabList.size > 5) {
            60f.dpToPx()
        } else {
            (ScreenUtil.getScreenWidth() - 32f.dpToPx() - (tabList.size - 1) * 6f.dpToPx()) / tabList.size
        }
        // Clearing listeners and tabs first keeps repeated binds from stacking callbacks or
        // duplicating tabs; with no listener attached, adding tabs fires no selection events.
        mTabLayout.clearOnTabSelectedListeners()
        mTabLayout.removeAllTabs()
        for (pos in tabList.indices) {
            val tab = mTabLayout.newTab()
            val binding = LayoutLocalChannelTabItemBinding.inflate(LayoutInflater.from(context))
            binding.llBg.layoutParams.width = width
            tab.customView = binding.root
            tab.view.setOnClickListener {
            }
            // Logged positions are one-based.
            MetaLogManager.getInstance().bindTrackClick(tab.view, "lbs_channel").put(mutableMapOf("position" to "${pos + 1}"))
            // Paddings mirror the width formula: 16dp before the first tab, 16dp after the last
            // and 6dp after every other tab.
            if (pos == 0) {
                tab.customView?.setPadding(16f.dpToPx(), 0, 6f.dpToPx(), 0)
            } else if (pos == tabList.size - 1) {
                tab.customView?.setPadding(0, 0, 16f.dpToPx(), 0)
            } else {
                tab.customView?.setPadding(0, 0, 6f.dpToPx(), 0)
            }

            with(binding) {
                ImageUtil.loadImage(tabList[pos].icon, ivIcon)
                tvName.text = tabList[pos].name
            }

            mTabLayout.addTab(tab)
        }

        // The stock indicator and ripple are turned off because selection is drawn by
        // selectChannelTab's background and triangle.
        mTabLayout.setSelectedTabIndicator(null)
        mTabLayout.setTabRippleColor(
            ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent))
        )
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectChannelTab(tab)
                // The tag is the container fragment's hash, so only instances serving the same
                // fragment react in initView's subscriber.
                EventBus2.getInstance().post(TabSelectEvent(tab.position, containerFragment.hashCode().toString()))

                // Guards against the tab count exceeding mTabList; the first tab clears the topic
                // list, while any other tab sets it to that channel's single topic.
                if (mTabList.size > tab.position) {
                    mPostPublishConfig.topicList.clear()
                    if (tab.position > 0) {
                        mPostPublishConfig.topicList.add(
                            Topic().apply {
                                topicId = mTabList[tab.position].topicId
                                topicName = mTabList[tab.position].topicName
                            }
                        )
                    }

                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                unSelectChannelTab(tab)
            }

            // The first added tab is already selected before this listener exists, so selecting it
            // again below arrives here; styling it here keeps it highlighted.
            override fun onTabReselected(tab: TabLayout.Tab) {
                selectChannelTab(tab)

                if (mTabList.size > tab.position) {
                    mPostPublishConfig.topicList.clear()
                    if (tab.position > 0) {
                        mPostPublishConfig.topicList.add(
                            Topic().apply {
                                topicId = mTabList[tab.position].topicId
                                topicName = mTabList[tab.position].topicName
                            }
                        )

                    }

                }
            }
        })
        // Restores the position the fragment remembered, falling back to the first tab when that
        // index no longer exists; the listener is attached first so this selection is styled and
        // broadcast.
        val fragment = containerFragment
        if (fragment is PowerPageLocalFragment) {
            if (mTabLayout.tabCount > fragment.mLastSelectChannelPos) {
                mTabLayout.getTabAt(fragment.mLastSelectChannelPos)?.select()
            } else {
                mTabLayout.getTabAt(0)?.select()
            }
        }


        // The default topic comes from the first channel, whichever tab was restored.
        if (mTabList.size > 0) {
            mPostPublishConfig.topic = Topic().apply {
                topicId = mTabList[0].topicId
                topicName = mTabList[0].topicName
            }
        }
    }

    private fun initView(view: View) {
        mTabLayout = view.findViewById(R.id.tab_layout)
        // Follows tab selections posted for the same container fragment.
        mSubscribe = EventBus2.getInstance().toObservable(TabSelectEvent::class.java).subscribe { event ->
            if (event.position != mTabLayout.selectedTabPosition) {
                // Events for the position already shown are ignored, which includes this
                // instance's own broadcasts; for a matching fragment the tab is selected and the
                // position saved on the fragment for later rebuilds.
                if (event.tag == containerFragment.hashCode().toString()) {
                    mTabLayout.getTabAt(event.position)?.select()
                    val fragment = containerFragment
                    if (fragment is PowerPageLocalFragment) {
                        fragment.mLastSelectChannelPos = event.position
                    }
                }
            }
        }
        // The publish view is attached to the parent of the fragment's root, and only when that
        // root is a RelativeLayout whose parent is a ViewGroup; otherwise no publish view appears.
        val containerView = containerFragment.view
        if (containerView is RelativeLayout) {
            val parentView = containerView.parent
            if (parentView is ViewGroup) {
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                mPostPublishView.layoutParams = layoutParams
                mPostPublishView.publish(mPostPublishConfig)
                parentView.addView(mPostPublishView)
                MetaLogManager.getInstance().bindTrackExpose(mPostPublishView, "add_post")
            }
        }
    }

    /**
     * Marks a tab as selected: selected background, visible triangle, and bold text in the primary
     * color.
     */
    private fun selectChannelTab(tab: TabLayout.Tab) {
        tab.customView?.let { customView ->
            val binding = LayoutLocalChannelTabItemBinding.bind(customView)
            binding.llBg.setBackgroundResource(R.drawable.local_channel_selected_tab_bg)
            binding.ivTriangle.show()
            binding.tvName.isSelected = true
            binding.tvName.paint.isFakeBoldText = true
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_text_1))
        }
    }

    /**
     * Reverts each change selectChannelTab makes, using the unselected background and secondary
     * text color.
     */
    private fun unSelectChannelTab(tab: TabLayout.Tab) {
        tab.customView?.let { customView ->
            val binding = LayoutLocalChannelTabItemBinding.bind(customView)
            binding.llBg.setBackgroundResource(R.drawable.local_channel_unselect_tab_bg)
            binding.ivTriangle.hide()
            binding.tvName.isSelected = false
            binding.tvName.paint.isFakeBoldText = false
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_text_2))
        }
    }

    override fun commitDiabloEventAbility(action: String?, data: JSONObject?) {
        super.commitDiabloEventAbility(action, data)
    }

    override fun onBindData(component: IDMComponent) {
        // A missing fields object hides the tab bar and leaves the tab list untouched.
        val fields = component.data.getJSONObject("fields")
        if (fields != null) {
            val channelList = JSON.parseArray(
                fields["channelList"].toString(),
                ChannelDTO::class.java
            )
            if (channelList != null) {
                // A null parse result keeps the previous channels.
                mTabList.clear()
                mTabList.addAll(channelList)
            }

            if (isUpdate) {
                EventBus2.getInstance().post(ChannelFieldsEvent(fields, containerFragment.hashCode().toString()))
            } else {
                isUpdate = true
                updateDMComponent("feed_list", "fields", fields)
            }

            // A single channel or none hides the bar, so initTabLayout only runs with at least two
            // channels.
            if (channelList != null && channelList.size > 1) {
                mTabLayout.show()
                initTabLayout(channelList)
            } else {
                mTabLayout.hide()
            }
        } else {
            mTabLayout.hide()
        }
    }

    override fun onCreateView(parent: ViewGroup?): View {
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.layout_local_channel_tab,
            parent,
            false
        )
        initView(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the TabSelectEvent subscription so a destroyed holder no longer selects tabs.
        if (mSubscribe != null && !mSubscribe!!.isUnsubscribed) {
            mSubscribe!!.unsubscribe()
        }
    }

    companion object {
        const val TYPE_NAME = "native\$bibi_location_table_layout\$0\$1"
        private const val TAG = "LocalChannelTabComponent"

        val CREATOR: IViewHolderCreator = IViewHolderCreator {
            LocalChannelTabComponent(it)
        }
    }

}
