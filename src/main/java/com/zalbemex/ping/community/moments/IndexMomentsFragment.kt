/*
 * The screen keeps a horizontal calendar and a vertical card pager in step. initView wires both,
 * shows the loading state and asks the view model for the calendar; the two LiveData observers
 * then fill the calendar and the cards. Every page change records its position in the companion,
 * moves the calendar selection to the day holding that card and loads the card. The day sizes in
 * mCalendarAdapter are what map card positions to days. Gundam notifications add, remove and
 * refresh cards in the adapter and the view model together.
 */
package com.zalbemex.ping.community.moments

import android.view.View
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.zalbemex.ping.community.databinding.FragmentIndexMomentsBinding
import com.zalbemex.ping.community.moments.calendar.CalendarItem
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.history.MomentsHistoryFragment
import com.zalbemex.ping.community.moments.widget.CardPageTransformer
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.tracker.annotation.PageName
import app.navigation.PageNavigator
import ext.DensityUtil2
import ext.hide
import ext.show
import login2.ResultCallback

/**
 * 动态首页 (the "moment" tab): a calendar of days above a pager of moment cards. The calendar and
 * the moment ids come from IndexMomentsViewModel.loadCalendarData; card details are loaded as the
 * pager reaches them. The cards are laid out by MomentsCardAdapter, stacked by CardPageTransformer
 * and spread by CardFrameLayout.
 */
@PageName("moment")
@RegisterNotifications(
    "fake_add",
    "notification_delete_moments_card",
    "ding_moment",
    "play_dinged_anim",
    "play_guide_slide_anim",
    "notification_dismiss_create_guide",
)
class IndexMomentsFragment : BaseMvvmFragment<FragmentIndexMomentsBinding, IndexMomentsViewModel>() {

    private var mCardAdapter: MomentsCardAdapter? = null
    private val mCalendarAdapter = CalendarAdapter()

    override fun initView() {
        super.initView()
        val space = mBinding.toolBarSpace
        // Assigning layoutParams back makes the spacer re-measure at the status bar's height, so
        // the toolbar sits below the status bar.
        space.layoutParams = space.layoutParams.apply {
            height = DensityUtil2.getStatusBarHeight(requireContext().resources)
        }
        initStateView()
        mBinding.agListViewTemplateLayoutState.showLoadingState()
        mBinding.agListViewTemplateLayoutState.setOnRetryListener { loadCalendar() }

        initCalendar()
        initCards()

        mBinding.allMemoryLayout.setOnClickListener {
            PageNavigator.navigateWithBundle(MomentsHistoryFragment::class.java.name, null)
        }
        mBinding.dingedMomentsLayout.setOnClickListener {
            PageNavigator.navigateWithBundle(DingedMomentsFragment::class.java.name, null)
        }
        mBinding.fakeCardView.hide()
        mBinding.createGuideClose.setOnClickListener { mBinding.createGuideLayout.hide() }
        mBinding.guideDone.setOnClickListener {
            DiablobaseLocalStorage.getInstance().put("is_moments_card_slide", true)
            mBinding.lottieGuide.cancelAnimation()
            mBinding.guideLayout.hide()
        }
        // A tap on the strip of the next card shows that card.
        mBinding.secondCardClickZone.setOnClickListener {
            val pager = mBinding.momentsViewpager
            // The +1 guard stops a tap on the last card from asking for a page past the end; with
            // no adapter the count is 0, so nothing moves.
            if (pager.currentItem + 1 < (mCardAdapter?.itemCount ?: 0)) {
                pager.setCurrentItem(pager.currentItem + 1, true)
            }
        }

        mViewModel.getCalendarLiveData().observe(this) { list ->
            mCalendarAdapter.setList(list)
            // indexOfFirst gives -1 when no day is marked; the scroll then falls back to the last
            // day, which is the newest because the calendar runs oldest first.
            val selected = list.indexOfFirst { it.isSelected }
            mBinding.momentsCalendar.scrollToPosition(if (selected >= 0) selected else list.size - 1)
        }
        mViewModel.getMomentsLiveData().observe(this) { list -> showMoments(list) }
        loadCalendar()
    }

    private fun loadCalendar() {
        // Only errors are handled in this callback; the calendar and cards reach the screen
        // through the observers set up in initView, and the retry listener calls this method
        // again.
        mViewModel.loadCalendarData(0L, object : ResultCallback<MomentsItem> {
            override fun onSuccess(result: MomentsItem) {}

            override fun onError(code: String, message: String) {
                mBinding.agListViewTemplateLayoutState.showErrorState(message)
            }
        })
    }

    private fun initCalendar() {
        val calendar = mBinding.momentsCalendar
        calendar.layoutManager = LinearLayoutManager(calendar.context, LinearLayoutManager.HORIZONTAL, false)
        calendar.adapter = mCalendarAdapter
        mCalendarAdapter.setOnItemClickListener { _, _, position ->
            val item = mCalendarAdapter.data[position]
            // An empty day has no card to show.
            if (item.size > 0) {
                mBinding.momentsViewpager.setCurrentItem(firstMomentIndexOf(position), false)
            }
        }
    }

    private fun initCards() {
        val adapter = MomentsCardAdapter(mViewModel)
        adapter.setCardFrameLayout(mBinding.cardFrameView)
        mCardAdapter = adapter
        // Pager and frame share one transformer, so the frame's setDisableTransformY switches off
        // the Y shift on the same pages the pager draws.
        val transformer = CardPageTransformer()
        val pager = mBinding.momentsViewpager
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeping two pages on each side attached means the cards stacked under the current one
        // exist to be drawn as strips below it.
        pager.offscreenPageLimit = 2
        pager.setPageTransformer(transformer)
        pager.adapter = adapter
        mBinding.cardFrameView.viewPager = pager
        mBinding.cardFrameView.setPageTransformer(transformer)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires whenever the position changes, including after setCurrentItem from the
            // calendar, the strip tap or a notification, so each of these updates the calendar and
            // loads the card in the same way.
            override fun onPageSelected(position: Int) {
                sCurrentPageIndex = position
                mBinding.cardFrameView.reset()
                selectCalendarOf(position)
                loadMomentAt(position)
            }
        })
    }

    private fun showMoments(list: List<MomentsItem>) {
        if (list.isEmpty()) {
            // An empty list shows the empty state and returns early, so the card adapter keeps
            // what it had.
            mBinding.agListViewTemplateLayoutState.showEmptyState("")
            return
        }
        mBinding.agListViewTemplateLayoutState.showContentState()
        mCardAdapter?.setList(list)
    }

    /**
     * Moments run newest first, while the calendar runs oldest first (MomentsDataSource reverses
     * it), so a day's first moment comes after the moments of every later day.
     */
    private fun firstMomentIndexOf(calendarIndex: Int): Int {
        // Example: day sizes [2, 3, 1], oldest first, put the newest day's card at 0, the middle
        // day's at 1..3 and the oldest day's at 4..5. For calendarIndex 1 the loop adds only
        // days[2].size, returning 1.
        val days = mCalendarAdapter.data
        var index = 0L
        for (i in calendarIndex + 1 until days.size) {
            index += days[i].size
        }
        return index.toInt()
    }

    /**
     * Inverse of firstMomentIndexOf. For sizes [2, 3, 1], walking from the newest day makes end 1,
     * then 4, then 6, so momentIndex 3 selects day 1; an index at or past the total selects
     * nothing.
     */
    private fun selectCalendarOf(momentIndex: Int) {
        val days = mCalendarAdapter.data
        var end = 0L
        for (i in days.indices.reversed()) {
            end += days[i].size
            if (momentIndex < end) {
                selectCalendar(i)
                return
            }
        }
    }

    /**
     * Only days whose isSelected flag must change are updated and notified, so staying on the same
     * day rebinds no calendar item.
     */
    private fun selectCalendar(position: Int) {
        val days: List<CalendarItem> = mCalendarAdapter.data
        days.forEachIndexed { i, day ->
            if (day.isSelected != (i == position)) {
                day.isSelected = i == position
                mCalendarAdapter.notifyItemChanged(i)
            }
        }
        mBinding.momentsCalendar.smoothScrollToPosition(position)
    }

    /**
     * Loads the card at position (and, as a prefetch, its neighbours) when it is still an id
     * placeholder, and puts the loaded items in place.
     */
    private fun loadMomentAt(position: Int) {
        val adapter = mCardAdapter ?: return
        val item = adapter.data.getOrNull(position) as? MomentsItem ?: return
        val update = object : ResultCallback<MomentsItem> {
            override fun onSuccess(result: MomentsItem) {
                replaceItem(result)
            }

            // Both callbacks ignore errors, which leaves the card as it was.
            override fun onError(code: String, message: String) {}
        }
        mViewModel.loadMomentsDataById(item.id, update, object : ResultCallback<List<MomentsItem>> {
            override fun onSuccess(result: List<MomentsItem>) {
                result.forEach { replaceItem(it) }
            }

            override fun onError(code: String, message: String) {}
        })
    }

    private fun replaceItem(item: MomentsItem) {
        val adapter = mCardAdapter ?: return
        val index = mViewModel.getMomentsIndexById(item.id)
        // The view model's index is used on the adapter, so both lists must be in the same order;
        // the !== check skips the rebind when the adapter already holds this exact object.
        if (index in 0 until adapter.data.size && adapter.data[index] !== item) {
            adapter.setData(index, item)
        }
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        val adapter = mCardAdapter ?: return
        val bundle = notification?.bundleData
        when (notification?.messageName) {
            "fake_add" -> {
                // MomentsDataSource put the new moment first in its cache; show it first too.
                val id = bundle?.getLong("data", 0L) ?: return
                // The id check stops a repeated fake_add from inserting the same moment twice; if
                // the cache has no entry for the id, nothing is added.
                if (adapter.data.none { (it as? MomentsItem)?.id == id }) {
                    mViewModel.getMomentItemCacheById(id)?.let {
                        adapter.addData(0, it)
                        // The pager lays the insert out on the card it showed, now the second; turn to the new one then.
                        mBinding.momentsViewpager.doOnNextLayout { mBinding.momentsViewpager.setCurrentItem(0, false) }
                    }
                }
                // These lines run even when nothing was inserted, so a repeated notification still
                // returns the pager to the first card.
                mBinding.agListViewTemplateLayoutState.showContentState()
                mBinding.momentsViewpager.setCurrentItem(0, false)
            }
            "notification_delete_moments_card" -> {
                val id = bundle?.getLong("moment_id", -1L) ?: return
                val index = adapter.data.indexOfFirst { (it as? MomentsItem)?.id == id }
                // Both removals happen only when the adapter shows the card: the view model first,
                // at its own index for the id, then the adapter at its index.
                if (index >= 0) {
                    mViewModel.removeMomentsByIndex(mViewModel.getMomentsIndexById(id))
                    adapter.removeAt(index)
                }
            }
            "ding_moment" -> {
                val id = bundle?.getLong("moment_id", -1L) ?: return
                adapter.data.forEachIndexed { i, item ->
                    if ((item as? MomentsItem)?.id == id) {
                        // Passing the notification as the change payload lets the card update in
                        // place instead of rebinding in full; every card with that id is notified.
                        adapter.notifyItemChanged(i, notification)
                    }
                }
            }
            "play_dinged_anim" -> mBinding.lottieDingDate.playAnimation()
            "play_guide_slide_anim" -> {
                // A missing tab_index reads as -1, which no pager position equals, so the guide
                // plays only when the bundle names the card now shown.
                if (bundle?.getInt("tab_index", -1) == sCurrentPageIndex) {
                    mBinding.guideLayout.show()
                    mBinding.lottieGuide.playAnimation()
                }
            }
            "notification_dismiss_create_guide" -> mBinding.createGuideLayout.hide()
        }
    }

    override fun onPageForeground() {
        super.onPageForeground()
        setStatusBarLightMode(false)
    }

    companion object {
        /** Position of the card the pager shows; EmotionMomentsLayout plays its guide only there. */
        private var sCurrentPageIndex = 0

        /**
         * Java callers can write IndexMomentsFragment.getCurrentPageIndex() without the Companion
         * qualifier; the value is shared by all instances of this fragment.
         */
        @JvmStatic
        fun getCurrentPageIndex(): Int = sCurrentPageIndex
    }
}
