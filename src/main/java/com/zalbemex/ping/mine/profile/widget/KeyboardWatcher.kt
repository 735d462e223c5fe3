/*
 * Detects the soft keyboard opening and closing by watching global layout passes of the activity's
 * content view and comparing the root view height with the visible window frame. The constructor
 * registers the watcher and reads the status bar height. setListener attaches a single callback,
 * and onDestroy unregisters the watcher and drops the callback. The opened flag means each
 * callback fires only when the state flips, not on every layout pass.
 */
package com.zalbemex.ping.mine.profile.widget

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager

class KeyboardWatcher(private var activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    private val contentView: View
    private var statusBarHeight: Int = 0
    private var softKeyboardOpened: Boolean = false
    private var listeners: SoftKeyboardStateListener? = null

    init {
        contentView = activity.findViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)

        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
        }
    }

    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        contentView.getWindowVisibleDisplayFrame(visibleFrame)
        // For example, a 2000 px root and a 1200 px visible frame give a difference of 800, above
        // the 500 px quarter threshold, so the keyboard counts as open.
        val heightDiff = contentView.rootView.height - (visibleFrame.bottom - visibleFrame.top)
        if (!this.softKeyboardOpened && heightDiff > contentView.rootView.height / 4) {
            this.softKeyboardOpened = true
            val attrs = activity.window.attributes
            // Outside fullscreen the measured difference includes the status bar
            if (attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                listeners?.onSoftKeyboardOpened(heightDiff - statusBarHeight)
            } else {
                listeners?.onSoftKeyboardOpened(heightDiff)
            }
        } else if (this.softKeyboardOpened && heightDiff < contentView.rootView.height / 4) {
            this.softKeyboardOpened = false
            listeners?.onSoftKeyboardClosed()
        }
    }

    fun setListener(listener: SoftKeyboardStateListener?) {
        this.listeners = listener
    }

    fun onDestroy() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        this.listeners = null
    }

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }
}
