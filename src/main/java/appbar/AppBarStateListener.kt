/*
 * Turns AppBarLayout offset callbacks into three states (expanded, collapsed, in between). It
 * calls onStateChanged only when the new state differs from the stored one, and getState returns
 * that stored state.
 */
package appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout滑动状态监听器
 *
 */
public abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    companion object {
        /** 展开状态 */
        const val STATE_EXPANDED = 1
        /** 折叠状态 */
        const val STATE_COLLAPSED = 2
        /** 中间状态 */
        const val STATE_IDLE = 0
    }

    /** 当前状态 */
    private var currentState = STATE_IDLE

    /**
     * header高度，不为0时代替appBar.totalScrollRange
     */
    private var scrollRange: Int = 0

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // A nonzero scrollRange replaces the layout's total scroll range as the collapse
        // threshold.
        val value = if (scrollRange != 0) scrollRange else appBarLayout.totalScrollRange
        when {
            // This is checked first, so with a range of 0 an offset of 0 reports expanded rather
            // than collapsed.
            verticalOffset == 0 -> {
                if (currentState != STATE_EXPANDED) {
                    onStateChanged(appBarLayout, STATE_EXPANDED, verticalOffset)
                }
                currentState = STATE_EXPANDED
            }

            // Offsets are zero or negative. With a range of 300, -300 collapses while -120 falls
            // to the in-between branch.
            abs(verticalOffset) >= value -> {
                if (currentState != STATE_COLLAPSED) {
                    onStateChanged(appBarLayout, STATE_COLLAPSED, verticalOffset)
                }
                currentState = STATE_COLLAPSED
            }

            else -> {
                // The state starts as idle, so in-between offsets seen before any other state
                // never fire a callback.
                if (currentState != STATE_IDLE) {
                    onStateChanged(appBarLayout, STATE_IDLE, verticalOffset)
                }
                currentState = STATE_IDLE
            }
        }
    }

    /**
     * 状态监听
     * @param state 当前header状态：展开，折叠，中间
     * @param verticalOffset Int
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: Int, verticalOffset: Int)

    /**
     * 获取当前的状态
     * @return header状态
     */
    fun getState(): Int {
        return currentState
    }
}
