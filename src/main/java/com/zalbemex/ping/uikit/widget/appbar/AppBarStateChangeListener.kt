/*
 * Turns AppBarLayout offset callbacks into three states: expanded at offset zero, collapsed once
 * the absolute offset reaches the scroll range, and idle in between. onStateChanged fires only
 * when the state changes, and subclasses implement it.
 */
package com.zalbemex.ping.uikit.widget.appbar

import androidx.annotation.IntDef

import com.google.android.material.appbar.AppBarLayout

import kotlin.annotation.AnnotationRetention
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    companion object {
        const val IDLE = 0
        const val EXPANDED = 1
        const val COLLAPSED = 2
    }

    /**
     * Zero means the layout's totalScrollRange is used instead.
     */
    private var mScrollRange = 0

    /**
     * Starts IDLE, so a first callback in the idle range fires nothing.
     */
    @State
    private var mState = IDLE

    @IntDef(IDLE, EXPANDED, COLLAPSED)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class State

    fun getState(): Int {
        return mState
    }

    fun setScrollRange(scrollRange: Int) {
        mScrollRange = scrollRange
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Example: with a range of 300, offset -300 gives COLLAPSED and -150 gives IDLE.
        val scrollRange = if (mScrollRange == 0) appBarLayout.totalScrollRange else mScrollRange
        if (verticalOffset == 0) {
            // The callback runs before mState is updated, so getState inside it returns the
            // previous state.
            if (mState != EXPANDED) {
                onStateChanged(appBarLayout, EXPANDED, verticalOffset)
            }
            mState = EXPANDED
        } else if (abs(verticalOffset) >= scrollRange) {
            if (mState != COLLAPSED) {
                onStateChanged(appBarLayout, COLLAPSED, verticalOffset)
            }
            mState = COLLAPSED
        } else {
            if (mState != IDLE) {
                onStateChanged(appBarLayout, IDLE, verticalOffset)
            }
            mState = IDLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, @State state: Int, verticalOffset: Int)
}
