/*
 * Hosts a post's detail tabs in a bottom sheet inside a CoordinatorLayout and keeps the sheet in
 * step with the page's app bar, tab strip and like bar. The host builds it, chains the bind calls,
 * calls init() once the panel is attached, and calls unInit() on teardown. Sheet state callbacks,
 * app bar offset changes and pager page changes each drive the top background, the mask, the app
 * bar's fixed mode and whether the panel's parent is shown. setIsVideo sets a top offset that
 * sizes the sheet, and a one-time guide animation can run when the matching framework notification
 * arrives.
 */
package com.zalbemex.ping.post.detail.controller

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.tabs.TabItem
import app.util.DeviceInfo
import app.util.ViewFinder
import ext.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.boom.R
import com.zalbemex.ping.post.detail.PostDetailFragment
import com.zalbemex.ping.post.detail.adapter.PostDetailTabPagerAdapter
import com.zalbemex.ping.post.detail.widget.PostDetailPanelView
import com.zalbemex.ping.post.detail.PostDetailTracker
import com.zalbemex.ping.uikit.widget.bottomsheet.FixBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import anim.GuideInterpolator
import ext.invisible
import ext.show
import appbar.AppBarStateListener
import logging.LogUtil

class PostDetailPanelController(
    private val mPanelView: PostDetailPanelView,
    private val mPostDetailFragment: PostDetailFragment
) : INotify {
    /**
     * Assigned only in init(); every method that touches it (unInit, requestLayout, visibleUser,
     * the show/hide helpers) throws if called before init().
     */
    private lateinit var panelViewParent: CoordinatorLayout
    private var panelMask: View? = null
    private val context: Context = mPanelView.context
    /**
     * The panel view must use CoordinatorLayout params carrying this behavior; the behavior is
     * read once when the object is built.
     */
    private val bottomSheetBehavior = FixBottomSheetBehavior.from(mPanelView)
    /**
     * Multiplied by display width for video posts, so a 1080 px wide screen gives a top offset of
     * 607 px, which leaves a 16:9 area above the sheet.
     */
    private val defaultTopOffsetScale = 9 / 16f
    private var topOffset = 0
    /**
     * Zero means the parent has not been measured yet; setLayoutTopOffset waits for a layout pass
     * while it is zero and then caches the value.
     */
    private var parentHeight = 0
    private var tabLayoutController: PostDetailTabLayoutController? = null
    private var likeController: PostDetailBottomController? = null
    private var appBarLayoutController: AppBarLayoutController? = null
    private var appBarStateChangeListener: AppBarStateListener? = null
    private var appBarControllerListener: AppBarLayoutController.HeightChangeListener? = null
    private var isVideo: Boolean = false
    private var logDataMap: Map<String, String>? = null
    private var autoPanel: Boolean = false
    /**
     * One-shot gate for the guide animation: onNotify clears it after the first matching
     * notification, and setPlayGuid can set it again.
     */
    private var playGuid = true
    /**
     * When false, onSlide hides the panel's parent once the sheet slides down near its collapsed
     * position.
     */
    private var autoPanelVisible = true

    /**
     * The app bar offset listener re-runs judgePanelState on every scroll step. Both listeners are
     * kept in fields so unInit can remove the same instances, so this must run only after
     * appBarLayoutController is set.
     */
    private fun initAppBarLayoutController() {
        appBarStateChangeListener = object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int, currentOffset: Int) {

            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                judgePanelState()
            }
        }

        appBarControllerListener = FixStatusChangeListener()
        appBarLayoutController?.addOffsetListener(appBarStateChangeListener!!)
        appBarLayoutController?.addHeightChangeListener(appBarControllerListener!!)

    }


    /**
     * Compares the window Y of the post-detail tab strip with that of the panel's own tab strip.
     * For example, 300 ≤ 320 means the page strip has reached the panel strip, so the parent is
     * hidden and false is returned. Without a bound tab controller it returns true and leaves
     * visibility unchanged.
     */
    private fun judgePanelState(): Boolean {
        var panelVisible = true
        val tabLayoutPostDetail = tabLayoutController?.getTabLayout()
        val tabLayoutComment = mPanelView.tabLayout
        if (tabLayoutPostDetail != null) {
            val pos = IntArray(2)
            tabLayoutPostDetail.getLocationInWindow(pos)
            val pos1 = IntArray(2)
            tabLayoutComment.getLocationInWindow(pos1)
            if (pos[1] <= pos1[1]) {
                panelVisible = false
                gonePanelView()
            } else {
                visiblePanelView()
            }

        }
        return panelVisible
    }

    /**
     * Sheet height is the parent height minus the top offset, for example 2000 − 607 = 1393.
     * Layout params are reassigned only when the height changes, to avoid a needless relayout.
     */
    private fun onLayoutPaneViewHeight(topOffset: Int) {
        val panelHeight = parentHeight - topOffset
        val params = mPanelView.layoutParams
        if (params.height != panelHeight) {
            params.height = panelHeight
            mPanelView.layoutParams = params
        }
    }

    private fun onLayoutTopOffset(topOffset: Int) {
        // With fit-to-contents off, the behavior uses expandedOffset, so the expanded sheet stops
        // topOffset pixels below the parent's top.
        bottomSheetBehavior.setFitToContents(false)
        bottomSheetBehavior.expandedOffset = topOffset
        val peekHeight = context.resources.getDimensionPixelOffset(R.dimen.post_detail_panel_peek_height)
        bottomSheetBehavior.peekHeight = peekHeight
        if (parentHeight != 0) {
            // The half-expanded ratio is set to the peek height's share of the parent, for example
            // 400 / 2000 = 0.2. The guard keeps the ratio strictly between 0 and 1 and skips it
            // when the parent height is unknown.
            val ratio = peekHeight.toFloat() / parentHeight
            if (ratio > 0 && ratio < 1) {
                bottomSheetBehavior.setHalfExpandedRatio(ratio)
            }
        }
        onLayoutPaneViewHeight(topOffset)
    }

    /**
     * Runs only while the sheet is collapsed and the stored flag is still true. After 500 ms it
     * measures the panel and quits if the panel's top is in the upper half of the screen. On a
     * 2000 px screen with the top at 1500, the sheet lifts by 500 px over 400 ms and then eases
     * back over 800 ms.
     */
    private fun playGuideAnimation() {
        if (isCollapsed()) {
            if (DiablobaseLocalStorage.getInstance().getBool("dbl_post_details_page_panel_guide_animation", true)) {
                mPanelView.postDelayed({
                    val location = IntArray(2)
                    mPanelView.getLocationOnScreen(location)
                    val screenHeight = DeviceInfo.getDisplayHeight(mPanelView.context)
                    if (location[1] <= screenHeight / 2) {
                        return@postDelayed
                    }
                    val suggestTranslationY = location[1] - screenHeight / 2
                    val panelViewTranslationY = mPanelView.translationY
                    val animator1 = ValueAnimator.ofFloat(0f, 1f).setDuration(400)
                    val decelerateInterpolator = AccelerateDecelerateInterpolator()
                    animator1.interpolator = decelerateInterpolator
                    animator1.addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        mPanelView.translationY = panelViewTranslationY - suggestTranslationY * value
                    }
                    val animator2 = ValueAnimator.ofFloat(0f, 1f).setDuration(800)
                    animator2.interpolator = GuideInterpolator()
                    animator2.addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        mPanelView.translationY = panelViewTranslationY - suggestTranslationY + suggestTranslationY * value
                    }

                    // Shown by GuideAnimatorListener when the set starts and dismissed when it
                    // ends. It cannot be cancelled, so it stays up for the whole animation.
                    val transparentDialog =
                        AlertDialog.Builder(context, R.style.TransparentDialogBg)
                            .setView(null)
                            .setCancelable(false).create()

                    val animatorSet = AnimatorSet()
                    animatorSet.play(animator1)
                    // The second animator starts 750 ms after the set begins. The first ends at
                    // 400 ms, so the panel holds its lifted position for 350 ms before returning.
                    animatorSet.play(animator2).after(750)
                    animatorSet.addListener(GuideAnimatorListener(transparentDialog))
                    animatorSet.start()
                    // Cleared as soon as the animation starts, so later calls skip the animation
                    // even if it is cancelled.
                    DiablobaseLocalStorage.getInstance().put(
                        "dbl_post_details_page_panel_guide_animation",
                        false
                    )
                }, 500)
            }
        }
    }

    private fun reLayoutPanel(topOffset: Int) {
        LogUtil.log("$TAG reLayoutPanel $topOffset")
        setLayoutTopOffset(topOffset)
    }

    /**
     * On the first call the parent height is read after the panel's next layout pass. Later calls
     * reuse the cached height, so a later change in the parent's size is not picked up here.
     */
    private fun setLayoutTopOffset(topOffset: Int) {
        if (parentHeight == 0) {
            mPanelView.post {
                parentHeight = panelViewParent.height
                onLayoutTopOffset(topOffset)
            }
        } else {
            onLayoutTopOffset(topOffset)
        }
    }

    /**
     * Returns this so the bind calls can be chained. It registers the app bar listeners right
     * away, which is why unInit can remove them.
     */
    fun bindAppBarLayoutController(appBarLayoutController: AppBarLayoutController): PostDetailPanelController {
        this.appBarLayoutController = appBarLayoutController
        initAppBarLayoutController()
        return this
    }

    fun collapsed() {
        // 4: collapsed
        bottomSheetBehavior.state = 4
        mPanelView.setTopBackgroundShown(true)
    }

    fun expand() {
        // 3: expanded
        bottomSheetBehavior.state = 3
        mPanelView.setTopBackgroundShown(false)
    }

    /**
     * The panel must already be a child of a CoordinatorLayout, or the cast throws. The
     * notification registration here is undone in unInit.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun init() {
        panelViewParent = mPanelView.parent as CoordinatorLayout
        panelMask = panelViewParent.findViewById(R.id.panel_mask)
        // Swallow clicks on the mask
        panelMask?.setOnClickListener {}

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogUtil.log("${TAG}onStateChanged  newState=$newState")
                // Uses the BottomSheetBehavior state constants: 4 collapsed, 6 half expanded, 3
                // expanded, 1 dragging. Other states are ignored.
                when (newState) {
                    // collapsed, half expanded
                    4, 6 -> {
                        mPanelView.setTopBackgroundShown(true);
                        likeController?.refreshTopState()
                        judgePanelState()
                        panelMask?.visibility = View.GONE
                        appBarLayoutController?.setFixed(true)
                    }
                    // expanded
                    3 -> {
                        // The top background is hidden only for non-video posts, whose top offset
                        // is 0, because then the expanded sheet reaches the top of the parent.
                        if (topOffset == 0) {
                            mPanelView.setTopBackgroundShown(false)
                        }
                        appBarLayoutController?.apply {
                            setFixed(true)
                            expandWithHeight(false)
                            // The mask covers the page behind the expanded sheet only while the
                            // app bar can still expand.
                            if (isExpandable()) {
                                panelMask?.visibility = View.VISIBLE
                            } else {
                                panelMask?.visibility = View.GONE
                            }
                        }
                        likeController?.refreshTopState()
                    }
                    // dragging
                    1 -> {
                        mPanelView.setTopBackgroundShown(true)
                    }
                }
            }


            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogUtil.log("$TAG onSlide  slideOffset$slideOffset")
                // The slide offset runs from 0 when collapsed to 1 when fully expanded, so 0.09
                // means within about 9% of collapsed.
                if (!autoPanelVisible && slideOffset <= 0.09f) {
                    gonePanelView()
                }
                // Any position short of fully expanded, including dragging down from the top,
                // shows the top background.
                if (slideOffset < 1) {
                    mPanelView.setTopBackgroundShown(true)
                }
            }
        })
        mPanelView.setOnViewClickListener(object : PostDetailPanelView.OnPanelActionListener {
            // Any tab creation while the sheet is collapsed expands the sheet and reports a tab
            // click with the current log data.
            override fun onTabCreated(position: Int, tabView: View, data: TabItem?) {
                if (isCollapsed()) {
                    expand()
                }
                data?.apply {
                    PostDetailTracker.reportTabClick(data, true, logDataMap)
                }
            }

            override fun onTabViewSelected(position: Int, tabView: View) {
            }

            override fun onTabRecycled(position: Int, tabView: View, data: TabItem?) {
                data?.apply {
                    PostDetailTracker.reportTabExpose(tabView, data, true)
                }
            }

            override fun onTopIndicatorClick(view: View) {
                expand()
            }

        })
        initPageChangeListener()
        FrameworkFacade.getInstance().environment.registerNotification(
            "notification_play_guide_animation",
            this
        )
    }

    /**
     * Returns true when the back press was used to collapse the sheet. Both expanded and
     * half-expanded count as not collapsed.
     */
    fun onBackPress(): Boolean {
        if (!isCollapsed()) {
            collapsed()
            return true
        }
        return false
    }

    /**
     * Clears playGuid even when playGuideAnimation returns early, so only the first matching
     * notification has any effect until setPlayGuid(true) is called again.
     */
    override fun onNotify(notification: GundamEvent?) {
        if (notification?.messageName == "notification_play_guide_animation" && playGuid) {
            playGuideAnimation()
            playGuid = false
        }
    }

    /**
     * Does nothing when the value is unchanged. Because isVideo starts false, a first call with
     * false neither sets the offset nor lays out the panel.
     */
    fun setIsVideo(isVideo: Boolean) {
        if (this.isVideo != isVideo) {
            this.isVideo = isVideo
            topOffset = if (isVideo) {
                (DeviceInfo.getDisplayWidth(mPanelView.context) * defaultTopOffsetScale).toInt()
            } else {
                0
            }
            LogUtil.log("$TAG setIsVideo = $isVideo")
            reLayoutPanel(topOffset)
        }
    }

    /**
     * Needs init() to have run first. It also detaches the panel from its parent, so the panel is
     * not shown again after this call.
     */
    fun unInit() {
        appBarLayoutController?.removeOffsetListener(appBarStateChangeListener)
        appBarLayoutController?.removeHeightChangeListener(appBarControllerListener)
        panelViewParent.removeView(mPanelView)
        FrameworkFacade.getInstance().environment.unregisterNotification(
            "notification_play_guide_animation",
            this
        )
    }

    /**
     * Only entries whose tabId is 2 are passed on to updateTabWidth.
     */
    fun updateCommentCount() {
        val tabInfoList = mPanelView.tabInfoList
        tabInfoList?.let { list ->
            for (tabInfo in list) {
                if (tabInfo.tabId == 2) {
                    updateTabViewCount(tabInfo)
                }
            }
        }
    }

    fun updateScrollChild() {
        updateScrollChild(mPanelView.viewPager.currentItem)
    }

    /**
     * Pager position 0 reads fragment key 1 and every other position reads key 2. The first
     * RecyclerView found within depth 5 of the fragment's view is preferred, then a
     * NestedScrollView. The result is handed to the behavior as its scrolling child.
     */
    fun updateScrollChild(position: Int) {
        val adapter = mPanelView.viewPager.adapter
        if (adapter is PostDetailTabPagerAdapter) {
            val mapPos = if (position == 0) 1 else 2
            val fragment = adapter.getFragmentMap()[mapPos] ?: return
            val showContentView = ViewFinder.findViewByClass(fragment.view, RecyclerView::class.java, 5)
                ?: ViewFinder.findViewByClass(fragment.view, NestedScrollView::class.java, 5)
            if (showContentView != null) {
                bottomSheetBehavior.invalidateScrollingChild(showContentView)
            }
        }
    }

    /**
     * Acts on the whole parent container, so the mask is hidden along with the panel.
     */
    private fun gonePanelView() {
        panelViewParent.invisible()
    }


    private fun initPageChangeListener() {
        // On each page change, refreshes the like bar, re-targets the sheet's scrolling child and
        // mirrors the selection onto the page's tab strip.
        mPanelView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                likeController?.refreshTopState()
                updateScrollChild(position)
                tabLayoutController?.selectTab(position)
            }
        })
    }

    private fun updateTabViewCount(tabInfo: TabItem) {
        mPanelView.updateTabWidth(tabInfo)
    }

    private fun visiblePanelView() {
        panelViewParent.show()
    }

    fun bindLikeController(controller: PostDetailBottomController): PostDetailPanelController {
        likeController = controller
        return this
    }

    fun bindTabLayoutController(controller: PostDetailTabLayoutController): PostDetailPanelController {
        tabLayoutController = controller
        return this
    }

    fun getCurrentTabInfo(): TabItem? {
        return mPanelView.getCurrentTabInfo()
    }

    /**
     * True only for state 4, so a half-expanded sheet is not reported as collapsed.
     */
    fun isCollapsed(): Boolean {
        return bottomSheetBehavior.state == 4
    }

    fun isExpand(): Boolean {
        return bottomSheetBehavior.state == 3
    }

    fun isReCommentTab(): Boolean {
        return mPanelView.isCurrentTabLocked()
    }

    fun requestLayout() {
        panelViewParent.requestLayout()
    }

    fun setAutoPanel(autoPanel: Boolean) {
        this.autoPanel = autoPanel
    }

    fun setAutoPanelVisible(visible: Boolean) {
        this.autoPanelVisible = visible
    }

    fun setCurrentItem(position: Int) {
        mPanelView.setCurrentItem(position)
    }

    fun setLogDataMap(map: Map<String, String>?) {
        this.logDataMap = map
    }

    fun setPlayGuid(needGuid: Boolean) {
        this.playGuid = needGuid
    }

    fun setTabInfoList(tabInfoList: List<TabItem>) {
        mPanelView.setTabInfoList(mPostDetailFragment, tabInfoList)
    }

    /**
     * Reports the parent's visibility, which judgePanelState and onSlide toggle.
     */
    fun visibleUser(): Boolean {
        return panelViewParent.isVisible()
    }

    /**
     * Only logs the height change.
     */
    class FixStatusChangeListener : AppBarLayoutController.HeightChangeListener {
        override fun onHeightChanged(isFix: Boolean, fixHeight: Int, videoPlayerHeight: Int) {
            LogUtil.log("$TAG onFixStatusChange  isFixed=$isFix fixHeight=$fixHeight ")
        }
    }

    class TabState {
        var type = 0
        var visible = false
        var enabled = false
        var pinned = false
        var title: String? = null
        var isSelected = false

    }

    /**
     * Shows the dialog when the animation starts and dismisses it on end, cancel or repeat.
     * Dismissal is skipped when the current activity is missing or finishing, and any exception
     * thrown while dismissing is logged instead of propagated.
     */
    class GuideAnimatorListener(private val dialog: Dialog) : Animator.AnimatorListener {
        private fun dismissDialog() {
            val currentActivity = FrameworkFacade.getInstance().environment.currentActivity
            if (currentActivity == null || currentActivity.isFinishing) {
                return
            }

            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                LogUtil.logThrowable(e)
            }
        }

        override fun onAnimationStart(animation: Animator) {
            dialog.show()
        }

        override fun onAnimationEnd(animation: Animator) {
            dismissDialog()
        }

        override fun onAnimationCancel(animation: Animator) {
            dismissDialog()
        }

        override fun onAnimationRepeat(animation: Animator) {
            dismissDialog()
        }
    }

    companion object {
        private const val TAG = "PostDetailPanelController"
    }
}
