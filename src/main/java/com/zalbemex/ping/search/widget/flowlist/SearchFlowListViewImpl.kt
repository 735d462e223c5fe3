/*
 * Shows search results inside a supplied container: a state layout for loading, empty and error
 * states, a header built once with up to two topic entries, and a pager of result pages chosen by
 * two text tabs and filtered by a segment control. A search stores keyword, scene and topic id in
 * the shared SearchFlowModel. loadResults then asks the model for a reset load on the io scheduler
 * and handles the result on the ui scheduler. Tab or pager position 0 maps to sort 3 and position
 * 1 to sort 2, and segment positions map to filter 1 and 2. Each change either reloads or only
 * updates the model's sort. init must run before a search, as it inflates the layout and looks up
 * every view the other methods update.
 */
package com.zalbemex.ping.search.widget.flowlist

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.navigation.PageNavigator
import com.norrirel.uikit.widget.compat.NGViewPager
import com.norrirel.uikit.widget.viewpager.tablayout.segment.SegmentTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.ping.masox.exception.MagaException
import com.zalbemex.boom.R
import com.zalbemex.ping.search.api.pojo.SearchKeyWord
import com.zalbemex.ping.search.widget.flowlist.pojo.SearchResult
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import click.ClickBinder
import scheduler.SchedulerProvider
import com.norrirel.uikit.widget.viewpager.tablayout.segment.OnTabSelectListener
import subscriber.Subscriber2
import ext.invisible

/**
 * The container receives the inflated layout in init and is the root for every view lookup; its
 * context also builds new pages.
 */
class SearchFlowListViewImpl(private var container: ViewGroup?) : SearchFlowContract {

    /**
     * Shared with every SearchFlowPage through setModel; it holds the keyword, scene, topic id,
     * sort and filter that every load reads.
     */
    private val model = SearchFlowModel()

    private var stateLayout: AGStateLayout? = null
    private var tabLayout: SegmentTabLayout? = null
    private var allTab: TextView? = null
    private var newTab: TextView? = null
    private var allIndicator: View? = null
    private var newIndicator: View? = null

    private var listener: SearchFlowContract.LoadMoreListener? = null
    private var tabContainer: View? = null

    private var viewPager: NGViewPager? = null

    /**
     * Indexed by pager position and filled lazily by the adapter's instantiateItem; getCurrentPage
     * and switchTab read it by currentItem.
     */
    private var pages: MutableList<SearchFlowPage> = mutableListOf()

    /**
     * Set by the first result that reaches showResultHeader and never cleared here, so the header
     * is built once per instance.
     */
    private var resultShown = false

    // Page positions whose cached list belongs to an earlier search and must be reloaded.
    private val reloadNeeded = mutableSetOf<Int>()

    override fun search(keyword: SearchKeyWord?, scene: Int) {
        searchTopic(keyword, scene, 0)
    }

    /**
     * A null keyword shows the empty state without touching the model or loading. Otherwise
     * keyword, scene and topic are stored before showLoading so the load reads them; search passes
     * topId 0.
     */
    override fun searchTopic(keyword: SearchKeyWord?, scene: Int, topId: Long) {
        if (keyword == null) {
            stateLayout?.showEmptyState(
                stateLayout?.resources?.getString(R.string.search_result_is_empty)
            )
            return
        }
        model.updateKeyWord(keyword)
        model.sceneId = scene
        model.topicId = topId

        showLoading()
    }

    override fun init() {
        LayoutInflater.from(container?.context).inflate(R.layout.layout_search_flow_list, container)

        stateLayout = container?.findViewById(R.id.state_view)
        // Retry repeats the whole fresh-search path, including marking every page for reload.
        stateLayout?.setOnRetryListener {
            showLoading()
        }

        tabContainer = container?.findViewById(R.id.ll_tab)

        allTab = container?.findViewById(R.id.tv_tab_all)
        newTab = container?.findViewById(R.id.tv_tab_new)

        allIndicator = container?.findViewById(R.id.view_indicator_all)
        newIndicator = container?.findViewById(R.id.view_indicator_new)

        // In single-tab mode the pager has only one page, so the click switches the sort directly.
        // In two-tab mode, changing currentItem lets onPageSelected call switchTab.
        ClickBinder.bind(allTab) {
            if (isSingleTab()) {
                switchTab(0)
            } else {
                viewPager?.currentItem = 0
            }
        }


        ClickBinder.bind(newTab) {
            if (isSingleTab()) {
                switchTab(1)
            } else {
                viewPager?.currentItem = 1
            }
        }

        allTab?.isSelected = true
        allTab?.typeface = Typeface.DEFAULT_BOLD

        tabLayout = container?.findViewById(R.id.tab_layout_segment)

        tabLayout?.setTabData(container?.context?.resources?.getStringArray(R.array.search_flow_filter_tab))
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            // Position 0 gives filter 1 and any other position filter 2; the model's current sort
            // is kept.
            override fun onTabSelect(position: Int) {
                loadWithFilter(if (position == 0) {
                    1
                } else {
                    2
                })
            }
        })

        tabLayout?.currentTab = 0

        viewPager = container?.findViewById(R.id.view_pager)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Fires for swipes and, in two-tab mode, for the tab clicks' currentItem changes.
            override fun onPageSelected(position: Int) {
                switchTab(position)
            }

        })
    }

    private fun showLoading() {

        stateLayout?.showLoadingState()

        // Every fresh search and retry starts with filter 1, which matches the first segment, and
        // the sort of the current tab: 2 for "new", otherwise 3.
        reloadNeeded.addAll(pages.indices)
        // Example: scene 0 with the pager on page 1 loads sort 2, filter 1; scene 1, or page 0,
        // loads sort 3, filter 1.
        loadResults(if (!isSingleTab() && viewPager?.currentItem == 1) 2 else 3, 1)
    }

    private fun loadResults(sortType: Int, filterType: Int) {

        // Only the page gets a loading state here; on a fresh search showLoading has already put
        // the whole state layout into loading.
        getCurrentPage()?.showLoadingState()

        model.resetAndLoad(sortType, filterType)
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe(object : Subscriber2<SearchResult>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {

                    FrameworkFacade.getInstance().getEnvironment()
                        .sendNotification("show_search_result_tab")

                    val currentPage = getCurrentPage()
                    // A viewState of 0 is the same check onNext uses to keep a shown list. In that
                    // case the error replaces only the current page; otherwise the whole layout
                    // shows the error, whose retry calls showLoading.
                    if (stateLayout?.viewState == 0) {
                        currentPage?.showErrorState()
                    } else {
                        stateLayout?.showErrorState()
                    }

                    // A MagaException reports its code and message; any other error reports code 0
                    // and an empty message.
                    if (e is MagaException) {
                        SearchFlowTracking.trackSearchResult(null, e.code, e.message!!, model.keyWord, model.topicId)
                    } else {
                        SearchFlowTracking.trackSearchResult(null, 0, "", model.keyWord, model.topicId)
                    }
                }

                override fun onNext(result: SearchResult) {

                    SearchFlowTracking.trackSearchResult(result, 0,
                        "",
                        model.keyWord, model.topicId, result.showType
                    )

                    // showType 1 also requests a web page at result.showUrl, and the rest of the
                    // handling still runs.
                    if (result.showType == 1) {
                        val bundle = Bundle()
                        bundle.putString("url", result.showUrl)
                        FrameworkFacade.getInstance().getEnvironment().sendNotification("search_jump_h5", bundle)
                    }

                    val appBarLayout = container?.findViewById<AppBarLayout>(R.id.appbar)
                    val toolBar = appBarLayout?.getChildAt(0)
                    val param = toolBar?.layoutParams as AppBarLayout.LayoutParams
                    // With no posts the toolbar's scroll flags are cleared so it stays in place;
                    // with posts it scrolls away and re-enters collapsed.
                    if (result.postList.isEmpty()) {
                        param.scrollFlags = 0
                    } else {
                        param.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                                or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED)
                    }
                    toolBar.requestLayout()

                    // Sent on both success and error, before the empty check.
                    FrameworkFacade.getInstance().getEnvironment()
                        .sendNotification("show_search_result_tab")

                    if (result.isEmpty) {
                        // An already shown result list stays; otherwise the empty state is shown
                        if (stateLayout?.viewState != 0) {
                            stateLayout?.showEmptyState(
                                stateLayout?.resources?.getString(R.string.search_result_is_empty)
                            )
                            return
                        }
                    }
                    // Reached for non-empty results, and for empty ones while a list is shown, so
                    // that list receives the empty result through bindResult.
                    stateLayout?.showContentState()

                    bindResult(result)
                    showResultHeader(result)
                }
            })
    }

    private fun showResultHeader(result: SearchResult) {
        if (resultShown) return
        resultShown = true

        // Called once, together with building the header.
        model.disableInitialLoad()
        val context = container?.context
        val header = container?.findViewById<View>(R.id.layout_result_header)
        // At most two topics appear: topics[0] always, and topics[1] only when the list holds two
        // or more.
        if (result.topicList != null && !result.topicList.isEmpty()) {
            header?.findViewById<View>(R.id.ll_topic_title_item)?.visibility = View.VISIBLE
            header?.findViewById<View>(R.id.ll_topic_content_item)?.visibility = View.VISIBLE

            val topics = result.topicList
            val topic1 = header?.findViewById<TextView>(R.id.tv_topic_1)
            val topic2 = header?.findViewById<TextView>(R.id.tv_topic_2)

            topic1?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_topic_entry, 0, 0, 0)
            topic1?.text = topics[0].topicName
            topic1?.setOnClickListener {
                openTopic(topics[0])
            }
            SearchFlowTracking.trackTopicCard(topic1, topics[0], model.keyWord, 1)

            if (topics.size > 1) {
                topic2?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_topic_entry, 0, 0, 0)
                topic2?.text = topics[1].topicName
                topic2?.setOnClickListener {
                    openTopic(topics[1])
                }
                SearchFlowTracking.trackTopicCard(topic2, topics[1], model.keyWord, 2)
            }

            val more = header?.findViewById<TextView>(R.id.tv_topic_more)
            // A topicTotal of 1 already shows the more button, whose click calls
            // listener.onLoadMore(2).
            if (result.topicTotal >= 1) {
                more?.visibility = View.VISIBLE
                more?.setOnClickListener {
                    listener?.onLoadMore(2)
                }

                SearchFlowTracking.trackMoreButton(more, model.keyWord)
            } else {
                more?.visibility = View.GONE
            }
        } else {
            header?.findViewById<View>(R.id.ll_topic_title_item)?.visibility = View.GONE
            header?.findViewById<View>(R.id.ll_topic_content_item)?.visibility = View.GONE
        }

        // The content title is only kept when posts follow a game or topic section
        if ((result.gameInfo == null && result.topicList.isNullOrEmpty()) ||
            result.postList.isNullOrEmpty()) {
            header?.findViewById<View>(R.id.tv_content_title)?.visibility = View.GONE
        }
    }

    private fun openTopic(topic: Topic) {
        // A positive relGameId opens topic detail through PageNavigator with the game id and tab
        // index 1. Otherwise the topic's title and id go through FrameworkFacade's startFragment.
        if (topic.relGameId > 0) {
            val bundle = Bundle()
            bundle.putInt("gameId", topic.relGameId)
            bundle.putInt("tab_index", 1)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("topic_title", topic.topicName)
            bundle.putLong("topic_id", topic.topicId)
            FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
        }
    }

    private fun applyTabStyle() {
        // Resets to "all" selected, in bold and with its indicator, matching pager page 0 when the
        // adapter is first set. Single-tab mode skips this restyling.
        if (isSingleTab()) return
        val context = allTab!!.context
        val tabColor = ContextCompat.getColorStateList(context, R.color.search_result_tab_text_selector)
        allTab?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        newTab?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

        allTab?.setTextColor(tabColor)
        newTab?.setTextColor(tabColor)
        allTab?.isSelected = true
        allTab?.typeface = Typeface.DEFAULT_BOLD
        allIndicator?.let { ext.show(it) }
        newIndicator?.let { it.invisible() }
    }

    private fun bindResult(result: SearchResult) {
        tabContainer?.visibility = View.VISIBLE
        viewPager?.visibility = View.VISIBLE

        // Once the adapter exists, each later result goes only to the current page, which then
        // counts as fresh. Other pages keep their reload marks until they are selected.
        if (viewPager?.adapter != null) {
            val page = getCurrentPage()
            page?.setList(result)
            if (page != null) viewPager?.let { reloadNeeded.remove(it.currentItem) }
            return
        }

        // With no adapter yet, an empty post list hides tabs and pager and skips adapter creation,
        // so a later result with posts still creates it.
        if (result.postList.isNullOrEmpty()) {
            tabContainer?.visibility = View.GONE
            viewPager?.visibility = View.GONE
            return
        }

        applyTabStyle()

        viewPager?.adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Pages are reused per position, so a page that the pager destroys and creates
                // again keeps its list; the model is set again each time.
                val view = if (pages.size > position) {
                    pages[position]
                } else {
                    SearchFlowPage(this@SearchFlowListViewImpl.container?.context!!)
                }
                view.setModel(model)
                if (pages.size > position) {
                    pages[position] = view
                } else {
                    pages.add(view)
                }
                container.addView(view)
                // Only page 0 is filled from the result that created the adapter. Page 1 starts
                // empty, and switchTab loads it when it is selected.
                if (position == 0 && !view.hasData()) {
                    view.setList(result)
                }
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun getCount(): Int {
                // Scene 1 gives a single page and any other scene gives two.
                return if (isSingleTab()) 1 else 2
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
        }
    }

    private fun getCurrentPage(): SearchFlowPage? {
        val viewPager = viewPager
        // Null until the adapter has created the page at currentItem.
        return if (viewPager != null && viewPager.currentItem < pages.size) {
            pages[viewPager.currentItem]
        } else {
            null
        }
    }

    private fun switchTab(position: Int) {
        if (position == 0) {
            allTab?.isSelected = true
            newTab?.isSelected = false
            allTab?.typeface = Typeface.DEFAULT_BOLD
            newTab?.typeface = Typeface.DEFAULT
            if (!isSingleTab()) {
                allIndicator?.let { ext.show(it) }
                newIndicator?.let { it.invisible() }
            }
            // Reloads when in single-tab mode (its one page serves both sorts), when the page has
            // no list, when its filter differs from the model's, or when a fresh search marked it.
            // Otherwise only the model's sort changes, so later filter loads use it. Testing
            // isSingleTab first keeps pages[1] from being read when only one page exists.
            if (isSingleTab() || !pages[position].hasData() || pages[position].getFilterType() != model.filterType || reloadNeeded.contains(position)) {
                loadWithSort(3)
            } else {
                model.sortType = 3
            }
        } else {
            newTab?.isSelected = true
            allTab?.isSelected = false
            allTab?.typeface = Typeface.DEFAULT
            newTab?.typeface = Typeface.DEFAULT_BOLD
            if (!isSingleTab()) {
                allIndicator?.let { it.invisible() }
                newIndicator?.let { ext.show(it) }
            }

            // Example: after a new search while on page 0, swiping to page 1 finds 1 in
            // reloadNeeded and loads sort 2 with the current filter.
            if (isSingleTab() || !pages[position].hasData() || pages[position].getFilterType() != model.filterType || reloadNeeded.contains(position)) {
                loadWithSort(2)
            } else {
                model.sortType = 2
            }
        }
    }

    private fun isSingleTab(): Boolean {
        return (model.sceneId == 1)
    }

    private fun loadWithSort(sortType: Int) {
        // loadWithSort and loadWithFilter each change one of sort and filter and take the other
        // from the model.
        loadResults(sortType, model.filterType)
    }

    private fun loadWithFilter(filterType: Int) {
        loadResults(model.sortType, filterType)
    }

    /**
     * The listener receives onLoadMore(2) from the header's more button.
     */
    override fun setLoadMoreListener(listener: SearchFlowContract.LoadMoreListener?) {
        this.listener = listener
    }
}
