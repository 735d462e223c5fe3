/*
 * Feed scroll listener that times how long one post stays in view and then flags it to show a
 * declare bubble. When scrolling goes idle, it picks the first child that is at least 80% visible
 * after trimming a band of 10% of the list height at the top and bottom. It then starts
 * TimeHandler on that child. TimeHandler ticks once a second while the item stays at least half
 * visible. After 6000 ms it marks the FeedPostDetail and refreshes its row. Any scroll callback or
 * onViewBackground clears the timer, so counting only goes on while the list is still.
 */
package com.zalbemex.ping.post.feed.widget.declare

import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.business.base.declare.DeclareAnimView
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.widget.AutoShowDeclareListener
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import java.lang.ref.WeakReference
import kotlin.math.abs

class AutoShowDeclareListenerImpl : AutoShowDeclareListener() {

    /**
     * Position whose timing was last started, or -1 before any. Used to tell a new item from the
     * one already being timed.
     */
    private var mFirstVisibleItem: Int = -1

    /**
     * Handler() binds to the Looper of the thread that first touches this lazy value.
     */
    private val mTimeHandler : TimeHandler by lazy {
        TimeHandler()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager ?: return
        // Visibility is only measured once scrolling stops, and only for LinearLayoutManager.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager is LinearLayoutManager) {
            val firstItem = layoutManager.findFirstVisibleItemPosition()
            val lastItem = layoutManager.findLastVisibleItemPosition()
            staticsShowTime(recyclerView, firstItem, lastItem)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val scaledTouchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
        // The stop notification is sent only while the animation plays and vertical movement
        // exceeds the touch slop.
        if (DeclareAnimView.isPlayingAnim() && abs(dy) > scaledTouchSlop) {
            FrameworkFacade.getInstance().getEnvironment().sendNotification("declare_stop_play_anim")
        }
        // Every scroll clears pending ticks and elapsed time.
        mTimeHandler.reset()
    }

    override fun onViewBackground() {
        super.onViewBackground()
        mTimeHandler.reset()
    }

    /**
     * 计算item可见性
     */
    private fun staticsShowTime(recyclerView: RecyclerView, firstItem: Int, lastItem : Int) {
        // Trim band: for a list 2000 px tall this is 200 px.
        val screenHalfHeight = recyclerView.height * 0.1f
        // Child index maps to adapter position firstItem + index, and the loop is bounded by both
        // the visible range and childCount.
        for (index in 0 until minOf(lastItem - firstItem + 1, recyclerView.childCount)) {
            val view = recyclerView.getChildAt(index)
            val rect = Rect()
            view.getLocalVisibleRect(rect)
            val height = view.height
            var visibleHeight = rect.bottom - rect.top
            var removeHeight = 0f
            // A view reaching into a band loses that overlap, capped at the band. With a band of
            // 200, top 50 loses 150 and top -300 loses 200.
            if (view.top <= screenHalfHeight) {
                removeHeight = screenHalfHeight - view.top
                if (removeHeight > screenHalfHeight) removeHeight = screenHalfHeight
            }
            if (view.bottom >= recyclerView.height - screenHalfHeight) {
                removeHeight = view.bottom - (recyclerView.height - screenHalfHeight)
                if (removeHeight > screenHalfHeight) removeHeight = screenHalfHeight
            }
            visibleHeight -= removeHeight.toInt()
            val position = firstItem + index
            "position = $position  height = $height  visibleHeight = $visibleHeight"
            // With height 500, a visible height of 420 qualifies because the threshold is 400.
            if (visibleHeight >= height * 0.8) {
                // A new item restarts timing. The same item only restarts if no tick is pending,
                // so an idle event during a running count does not reset it.
                if (position != mFirstVisibleItem) {
                    mFirstVisibleItem = position
                    mTimeHandler.sendEmptyMessage(START_TIME_STATUS)
                    // START is only queued here, so track sets the targets before the handler
                    // processes it.
                    mTimeHandler.track(recyclerView, position, view)
                    "AutoShow position = $position  不相等开始计时"
                } else if (!mTimeHandler.hasMessages(CONTINUE_TIME_STATUS)) {
                    mTimeHandler.sendEmptyMessage(START_TIME_STATUS)
                    mTimeHandler.track(recyclerView, position, view)
                    "AutoShow position = $position  相等开始计时"
                }
                // Only the first qualifying child is timed.
                break
            }
        }
    }

    /**
     * Runs the one-second tick loop and keeps the target list and item through weak references, so
     * a tracked list or view can still be released.
     */
    class TimeHandler : Handler() {

        var recyclerRef: WeakReference<RecyclerView>? = null

        var itemViewRef : WeakReference<View>? = null

        var position = -1

        /**
         * Grows by 1000 per tick and is compared to COUNT_TIME by equality.
         */
        var elapsedTime = 0L

        companion object {
            private const val COUNT_TIME = 6000L
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                START_TIME_STATUS -> {
                    reset()
                    // START clears any old count, then schedules the first tick one second later.
                    sendEmptyMessageDelayed(CONTINUE_TIME_STATUS, 1000)
                }

                CONTINUE_TIME_STATUS -> {
                    // Stops when the item already shows the bubble or has isControllDeclare set.
                    if (shouldShowDeclare()) {
                        reset()
                        return
                    }
                    val view = itemViewRef?.get()
                    // If the view has been released, nothing is rescheduled and counting stops.
                    if(view != null) {
                        val rect = Rect()
                        view.getLocalVisibleRect(rect)
                        val height = view.height
                        var visibleHeight = rect.bottom - rect.top
                        // Integer division: a 500 px item needs at least 250 px visible to keep
                        // counting.
                        if (visibleHeight >= height / 2) {
                            elapsedTime += 1000
                            sendEmptyMessageDelayed(CONTINUE_TIME_STATUS, 1000)
                        } else {
                            reset()
                        }
                    }
                    // On the sixth tick elapsedTime reaches 6000. reset() drops the tick just
                    // scheduled, and then the bubble is shown.
                    if(elapsedTime == COUNT_TIME) {
                        reset()
                        showDeclareBubble()
                    }
                }
            }
        }

        fun reset() {
            // A null token removes every pending message and callback of this handler.
            removeCallbacksAndMessages(null)
            elapsedTime = 0
        }

        fun track(recyclerView: RecyclerView, position: Int, itemView: View) {
            recyclerRef = WeakReference(recyclerView)
            itemViewRef = WeakReference(itemView)
            this.position = position
        }

        /**
         * 气泡是否已显示或已被控制
         */
        fun shouldShowDeclare() : Boolean {
            val recyclerView = recyclerRef?.get()
            if (recyclerView != null) {
                try {
                    val adapter : BaseProviderMultiAdapter<*> = recyclerView.adapter as BaseProviderMultiAdapter<*>
                    val data = adapter.data
                    // Data index is position minus headerLayoutCount. A negative index throws,
                    // which is caught below and resets the timer.
                    if(data.size > position - adapter.headerLayoutCount) {
                        val itemData = data[position - adapter.headerLayoutCount]
                        // Only FeedPostDetail items are checked, and any other type returns false.
                        return if(itemData is FeedPostDetail) itemData.isShowDeclareBubble || itemData.isControllDeclare else false
                    }
                } catch (e: Exception) {
                    // A non-BaseProviderMultiAdapter adapter or a bad index lands here, the count
                    // is cleared, and false is returned.
                    reset()
                }
            }
            return false
        }


        fun showDeclareBubble() {
            val recyclerView = recyclerRef?.get()
            if (recyclerView != null) {
                try {
                    val adapter : BaseProviderMultiAdapter<*> = recyclerView.adapter as BaseProviderMultiAdapter<*>
                    val data = adapter.data
                    if(data.size > position - adapter.headerLayoutCount) {
                        val itemData = data[position - adapter.headerLayoutCount]
                        if(itemData is FeedPostDetail && !itemData.isShowDeclareBubble) {
                            itemData.isShowDeclareBubble = true
                            itemData.declareShowType = 2
                            // Notifies with the raw position, headers included, while the data
                            // lookup subtracts them.
                            adapter.notifyItemChanged(position)
                        }
                    }
                } catch (e: Exception) {
                    reset()
                }
            }
        }
    }

    companion object {

        private const val START_TIME_STATUS = 1
        private const val CONTINUE_TIME_STATUS = 2
    }
}
