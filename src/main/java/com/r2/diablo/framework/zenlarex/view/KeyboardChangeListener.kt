/*
 * Watches the global layout of a view and, when the visible window frame shrinks from the first
 * height it measured, sets the view's bottom margin to the amount of that shrink, so the content
 * sits above an on-screen keyboard. The listener registers itself on construction, and detach must
 * be called to stop it.
 */
package com.r2.diablo.framework.zenlarex.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import appcontext.AppContextHolder
import com.r2.diablo.arch.library.base.util.DeviceUtil
import logging.Logger

/**
 * 解决告诉键盘与webview底部间距的问题
 */
class KeyboardChangeListener(view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    private val mRootView: View
    /**
     * This is the first non-zero visible height. Every keyboard height is measured against it and
     * it is never updated.
     */
    private var originHeight: Int = 0
    private var mLastHeight: Int = 0// 最后的可视高度

    init {
        mRootView = view
        view.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        //获取当前页面窗口的显示范围
        mRootView.getWindowVisibleDisplayFrame(r)

        // 当前页面的可视区域高度
        val displayHeight = r.bottom - r.top
        if (displayHeight <= 0) {
            return
        }
        // The first valid layout only records the baseline and changes no margin.
        if (mLastHeight == 0) {
            mLastHeight = displayHeight
            originHeight = mLastHeight
            return
        }
        if (mLastHeight != displayHeight) {
            mLastHeight = displayHeight
            //如果高度有变化
            val viewGrop = mRootView.layoutParams
            if ((viewGrop is ViewGroup.MarginLayoutParams)) {
                val keyboardHeight = originHeight - displayHeight
                Logger.log(
                    "KeyboardChangeListener onGlobalLayout() current=" + displayHeight +
                            " origin=" + originHeight + " last=" + mLastHeight
                            + " keyboard=" + keyboardHeight
                )
                // Example: an origin of 2000 px and a current height of 1200 px give an 800 px
                // margin. A shrink smaller than 100 dp, other than zero, is ignored. Zero restores
                // the margin to nothing.
                if (keyboardHeight >= DeviceUtil.dp2px(AppContextHolder.getInstance().getContext(), 100f) || keyboardHeight == 0) {
                    viewGrop.bottomMargin = keyboardHeight
                    mRootView.layoutParams = viewGrop
                    return
                }
            }
        }
    }

    fun detach() {
        mRootView.getViewTreeObserver()?.removeOnGlobalLayoutListener(this)
    }
}
