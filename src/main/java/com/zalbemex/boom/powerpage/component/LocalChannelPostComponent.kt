/*
 * Hosts a ViewPager2 of channel pages inside a PowerPage container list and manages a tab bar
 * pinned above that list. Binding posts the component's fields as a ChannelFieldsEvent tagged with
 * the container fragment's hash. The subscription set up in initView receives that event, parses
 * the channel list, and rebuilds the tabs and the pager adapter. Tab and page selection stay in
 * sync both ways through TabSelectEvent, which uses the same tag. A scroll listener on the
 * container list shows or hides the tab bar and locks or unlocks container scrolling. onDestroy
 * removes that listener and ends both subscriptions.
 */
package com.zalbemex.boom.powerpage.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.JsonUtils
import event.ChannelFieldsEvent
import event.TabSelectEvent
import com.alibaba.fastjson.JSONObject
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.boom.location.api.LocationApi
import com.zalbemex.boom.R
import com.zalbemex.boom.powerpage.data.ChannelDTO
import com.zalbemex.boom.powerpage.local.PowerPageLocalFragment
import com.zalbemex.boom.powerpage.local.channel.LocalChannelFragment
import com.zalbemex.boom.powerpage.widget.PostTabLayout
import com.r2.diablo.arch.powerpage.commonpage.page.PowerPageCommonFragment
import com.r2.diablo.arch.powerpage.commonpage.widget.NestedPtrRecyclerView
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.BaseNativeViewHolder
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.IViewHolderCreator
import eventbus.EventBus2
import ext.DensityUtil2
import ext.dpToPx
import ext.hide
import service.ServiceLocator
import rx.Subscription

class LocalChannelPostComponent(engine: ViewEngine) : BaseNativeViewHolder(engine) {

    private lateinit var mViewPager: ViewPager2
    private lateinit var mTabView: PostTabLayout
    private var mSubscribe: Subscription? = null
    private var mUpdateSubscribe: Subscription? = null
    /**
     * Copied from the "sceneId" argument in initView; scrollToEndItem does anything only when it
     * is 2.
     */
    private var mSceneType = 0
    /**
     * Kept so onDestroy can remove the listener from the container list.
     */
    private var mScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Kept so a rebuilt pager can drop the previous callback before registering a new one.
     */
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {

        private const val TAG = "LocalChannelPostComponent"

        const val TYPE_NAME = "native\$bibi_location_feed_list\$0\$-1"

        /**
         * A single shared factory; getCreator returns this same instance on every call.
         */
        private val CREATOR = IViewHolderCreator { engine: ViewEngine ->
            LocalChannelPostComponent(engine)
        }

        fun getCreator(): IViewHolderCreator {
            return CREATOR
        }

    }

    override fun onBindData(component: IDMComponent) {
        // The fields the channel tab component handed over (see its first bind) set up the pager.
        component.fields?.let {
            // The tag is the container fragment's hash, so only holders in the same container act
            // on the event; null fields post nothing, so the pager is not built.
            EventBus2.getInstance().post(ChannelFieldsEvent(it, containerFragment.hashCode().toString()))
        }
    }

    override fun onCreateView(parent: ViewGroup?): View {

        val view = LayoutInflater.from(parent?.context).inflate(R.layout.layout_local_channel_post, parent, false)

        mViewPager = view.findViewById(R.id.view_pager)

        initView(view)
        mTabView = PostTabLayout(context)

        val fragment = containerFragment

        val containerView = fragment.view

        // The tab bar is attached next to the page's root view so it can stay pinned above the list
        if (containerView is RelativeLayout) {
            val parent = containerView.parent
            if (parent is ViewGroup) {
                // The bar is 44dp tall, the same amount scrollToEndItem subtracts from its scroll
                // distance.
                mTabView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 44f.dpToPx())
                parent.addView(mTabView)
            }
        }
        return view
    }

    private fun initView(view: View) {

        // Container scrolling starts unlocked.
        disableScroll(false)

        val subscribe = EventBus2.getInstance().toObservable(TabSelectEvent::class.java)

        mSubscribe = subscribe.subscribe {

            val fragment: Fragment = containerFragment
            // Skips events from other containers and positions already shown. onPageSelected
            // reposts the current position, so this check also keeps the two handlers from
            // looping. The saved position lets a rebuilt pager restore the last chosen channel.
            if (mViewPager.currentItem != it.position && it.tag == fragment.hashCode().toString()) {
                mViewPager.currentItem = it.position
                if (fragment is PowerPageLocalFragment) {
                    fragment.mLastSelectChannelPos = it.position
                }
            }
        }

        val channelFieldsEvents = EventBus2.getInstance().toObservable(ChannelFieldsEvent::class.java)

        mUpdateSubscribe = channelFieldsEvents.subscribe {

            val fragment: Fragment = containerFragment
            if (it.tag == fragment.hashCode().toString()) {
                // Posting to the tab view defers the tab and pager rebuild to its UI queue.
                mTabView.post {

                    val channelList = it.data

                    if (channelList != null) {

                        // The "channelList" entry is turned into its string form and parsed again
                        // as a list of ChannelDTO.
                        val list = JsonUtils.parseArray("${channelList["channelList"]}", ChannelDTO::class.java)
                        // Tabs appear only for more than one channel. With one channel or none,
                        // the bar is hidden and the pager is built from an empty list: one page
                        // with null "topic" and "data".
                        if (list != null && list.size > 1) {
                            // If the container is not a PowerPageLocalFragment, this branch builds
                            // neither the tabs nor the pager.
                            if (fragment is PowerPageLocalFragment) {
                                mTabView.setChannels(
                                    list, mViewPager,
                                    mTabView.getTabCount() > fragment.mLastSelectChannelPos
                                )
                                initViewPager(list)
                                // Restores the saved page only if it is a valid tab index. With 3
                                // tabs, a saved 2 jumps to page 2 without animation; a saved 3
                                // selects tab 0 instead.
                                if (mTabView.getTabCount() > fragment.mLastSelectChannelPos) {
                                    mViewPager.setCurrentItem(fragment.mLastSelectChannelPos, false)
                                } else {
                                    mTabView.selectTab(0)
                                }
                            }

                            disableScroll(false)
                            // Returns early because scrolling was already unlocked just above.
                            return@post
                        } else {
                            hide(mTabView)
                            initViewPager(arrayListOf())
                        }
                    } else {
                        hide(mTabView)
                        initViewPager(arrayListOf())
                    }

                    disableScroll(false)
                }
            }

        }

        containerRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Computed once, when the listener is created. With 5 items this is 4, and it stays 4
            // if the count later changes; with no adapter it is -1.
            val lastItemPos = containerRecyclerView.adapter?.itemCount?.dec() ?: -1
            var lastItemView: View? = containerRecyclerView.layoutManager?.findViewByPosition(lastItemPos)

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)

                val containerRecyclerView = containerRecyclerView

                // An offset of 0 means the list is at its top. Container scrolling is unlocked and
                // NestedPtrRecyclerView touch handling is turned off there; once scrolled away,
                // touch handling is turned back on.
                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    disableScroll(false)
                    if (containerRecyclerView is NestedPtrRecyclerView) {
                        containerRecyclerView.setDisableTouchEvent(true)
                    }
                } else {
                    if (containerRecyclerView is NestedPtrRecyclerView) {
                        containerRecyclerView.setDisableTouchEvent(false)
                    }
                }

                // The child may not exist or may be recycled, so the lookup is repeated on each
                // scroll.
                lastItemView = recyclerView.layoutManager?.findViewByPosition(lastItemPos)

                lastItemView?.let {

                    val location = IntArray(2)
                    lastItemView?.getLocationInWindow(location)

                    // Show the pinned tab bar once the last item reaches the top bar area below the status bar
                    if (location[1] <= DensityUtil2.dip2px(context, 88f) + DensityUtil2.getStatusBarHeight(context.resources)) {

                        mTabView.updateVisibility()

                        disableScroll(true)

                    } else {

                        hide(mTabView)

                    }

                }?: kotlin.run {

                    hide(mTabView)

                }
            }

        }.also { mScrollListener = it })

        val sceneId = containerFragment.bundleArguments.getInt("sceneId", 0)

        mSceneType = sceneId

    }

    private fun initViewPager(channels: List<ChannelDTO>) {

        // A new adapter is made on each channel update, so old page fragments are replaced.
        mViewPager.adapter = object: FragmentStateAdapter(containerFragment) {

            override fun getItemCount(): Int {

                // An empty list still yields one page.
                return if (channels.size == 0) 1 else channels.size

            }

            override fun createFragment(position: Int): Fragment {

                val fragment = LocalChannelFragment()
                // The child receives the container list and this holder directly. Its arguments
                // start as a copy of the container's bundle, so later puts on the copy leave the
                // container's bundle unchanged.
                fragment.mParentRecyclerView = containerRecyclerView
                fragment.mLocalChannelPostComponent = this@LocalChannelPostComponent
                fragment.bundleArguments = Bundle(containerFragment.bundleArguments)

                val poiInfo = containerFragment.bundleArguments.getParcelable<PoiInfo>("poi_info")
                val sceneType = containerFragment.bundleArguments.getInt("sceneId",0)

                // In scene 3 with no POI, the stored POI from LocationApi is written into both the
                // container's and the page's arguments. Pages created afterwards then copy it from
                // the container.
                if (poiInfo == null) {
                    if (sceneType == 3) {
                        val service: LocationApi = ServiceLocator.getService(LocationApi::class.java)
                        val locationPoi: PoiInfo? = service.getStoragePoiInfo()
                        containerFragment.bundleArguments.putParcelable("poi_info",locationPoi)
                        fragment.bundleArguments.putParcelable("poi_info",locationPoi)
                    }

                }

                // "topic" is always the first channel, while "data" is this page's own channel;
                // both are null for an empty list.
                if (channels.size > 0) {
                    fragment.bundleArguments.putParcelable("topic",channels[0])
                } else {
                    fragment.bundleArguments.putParcelable("topic",null)
                }
                if (position in 0..channels.size - 1) {
                    fragment.bundleArguments.putParcelable("data",channels[position])
                } else {
                    fragment.bundleArguments.putParcelable("data",null)
                }

                return fragment
            }
        }

        // Dropping the previous callback keeps rebuilds from stacking duplicate handlers.
        mPageChangeCallback?.let { mViewPager.unregisterOnPageChangeCallback(it) }
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {

                super.onPageSelected(position)
                // Keeps the tab bar on the shown page. The broadcast reaches the TabSelectEvent
                // subscriber, which ignores it because currentItem already matches.
                mTabView.selectTab(position)


                EventBus2.getInstance().post(
                    TabSelectEvent(position, containerFragment.hashCode().toString())
                )

            }

        }.also { mPageChangeCallback = it })

    }

    override fun onDestroy() {

        super.onDestroy()

        mScrollListener?.let { containerRecyclerView.removeOnScrollListener(it) }

        if (mSubscribe != null && !mSubscribe!!.isUnsubscribed) {
            mSubscribe?.unsubscribe()
        }

        if (mUpdateSubscribe != null && !mUpdateSubscribe!!.isUnsubscribed) {
            mUpdateSubscribe?.unsubscribe()
        }

    }

    /**
     * Sends a global update to the container in which fixHeight and immerse are always true. This
     * does nothing unless the container is a PowerPageCommonFragment.
     */
    fun disableScroll(disable: Boolean) {

        val fragment = containerFragment

        if (fragment is PowerPageCommonFragment) {

            val jsonObject = JSONObject()
            jsonObject.put("disableScroll", disable)
            jsonObject.put("fixHeight", true)
            jsonObject.put("immerse", true)
            fragment.updateGlobal(jsonObject)

        }
    }

    /**
     * Acts only in scene 2, with at least one tab, and in a PowerPageLocalFragment whose
     * isFirstRefreshSecondFragment is true. It clears that flag, so it runs once per flag set.
     */
    fun scrollToEndItem() {
        if (mSceneType == 2) {
            if (mTabView.getTabCount() <= 0) {
                return
            }

            val fragment = containerFragment as? PowerPageLocalFragment ?: return

            if (!fragment.isFirstRefreshSecondFragment)
                return

            val layoutManager = containerRecyclerView.layoutManager

            var top = 0f

            if (layoutManager is LinearLayoutManager) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Sums visible item heights from the first visible item up to, but not including,
                // the last. With first 0, last 3 and heights 300, 200 and 100, the sum is 600.
                // After subtracting 44dp (132px at density 3), the list scrolls by 468px.
                for (i in firstVisibleItemPosition until lastVisibleItemPosition) {
                    top += layoutManager.findViewByPosition(i)?.height ?: 0
                }
            }

            // The bar height is subtracted only when some height was summed.
            if (top > 0) {
                top -= DensityUtil2.dip2px(context, 44f)
            }

            containerRecyclerView.scrollBy(0, top.toInt())

            (containerFragment as? PowerPageLocalFragment)?.isFirstRefreshSecondFragment = false
        }
    }

    override fun commitDiabloEventAbility(action: String?, data: JSONObject?) {
        super.commitDiabloEventAbility(action, data)
    }

}
