/*
 * Couples an emoji panel with the soft keyboard so that tapping a button swaps one for the other
 * without the layout jumping. It measures the keyboard from the window's visible frame, saves that
 * height, and sizes the panel to match. During a swap, a weighted content view in a LinearLayout
 * is pinned to its current pixel height, then given back weight 1 after 200 ms. Views are attached
 * through chained bind calls after Factory.create. The edit text, panel and content view are later
 * read with !!, so they must be bound before any tap or touch arrives.
 */
package com.zalbemex.ping.uikit.emoji

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.boom.R
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.DensityUtil2
import ext.dpToPx
import ext.hide
import ext.show

class EmojiKeyboardHelper private constructor() {

    private var activity: Activity? = null
    private var emojiPanel: EmojiPanelView? = null
    private var editText: EditText? = null
    private var contentView: View? = null
    private var appBarLayout: AppBarLayout? = null
    private var emotionButton: ImageView? = null
    private var unFoldView: View? = null
    private var recyclerView: RecyclerView? = null

    companion object Factory {

        /**
         * The constructor is private, so this is the only way to get an instance, and it sets the
         * activity that every window, display and keyboard call later reads with !!.
         */
        fun create(activity: Activity): EmojiKeyboardHelper {
            val helper = EmojiKeyboardHelper()
            helper.activity = activity
            return helper
        }
    }

    fun bindAppBarLayout(appBarLayout: AppBarLayout): EmojiKeyboardHelper {
        this.appBarLayout = appBarLayout
        return this
    }

    fun bindContentView(contentView: View?): EmojiKeyboardHelper {
        this.contentView = contentView
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindEditText(editText: EditText?): EmojiKeyboardHelper {
        this.editText = editText
        editText!!.requestFocus()
        setupEditTextBehavior()
        return this
    }

    fun bindEmotionButton(emotionButton: ImageView?): EmojiKeyboardHelper {
        if (emotionButton == null) {
            return this
        }
        this.emotionButton = emotionButton
        emotionButton.setOnClickListener { emotionButton.let { onEmotionButtonClick(it, it) } }
        return this
    }

    fun bindEmotionView(emotionView: EmojiPanelView?): EmojiKeyboardHelper {
        this.emojiPanel = emotionView
        return this
    }

    fun bindRecyclerView(recView: RecyclerView?): EmojiKeyboardHelper {
        this.recyclerView = recView
        return this
    }

    fun bindUnFoldView(unFoldView: View?): EmojiKeyboardHelper {
        this.unFoldView = unFoldView
        // Tapping the unfold view collapses whichever input is open, either the emoji panel or the
        // keyboard, and then hides the unfold view.
        unFoldView?.setOnClickListener { onUnFoldClick(it) }
        return this
    }

    fun adjustWindowForInput(): EmojiKeyboardHelper {
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, and
        // calculateKeyboardHeight measures that shrink; ALWAYS_HIDDEN plus the hide call below
        // start with the keyboard closed. The hide call reads editText!!, so bind the edit text
        // first.
        activity!!.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        hideSoftKeyboard()
        return this
    }

    /**
     * 获取保存的软键盘高度，若没获取到默认 787
     */
    private fun getSavedSoftInputHeight(): Int {
        // The value is written by calculateKeyboardHeight under the same key, and only when a
        // reading is above 200.
        return DiablobaseLocalStorage.getInstance().getInteger("soft_input_height", 787)
    }

    /**
     * 获取 NavigationBar 高度
     * 真实高度不大于可用高度时返回 0
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun getNavigationBarHeight(): Int {
        val display = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(display)
        val highHeightPix = display.heightPixels
        activity!!.windowManager.defaultDisplay.getRealMetrics(display)
        val lowHeightPix = display.heightPixels

        // Real display height minus the height the app may use: for example, 2400 real and 2270
        // usable gives 130, while equal values give 0.
        return if (lowHeightPix > highHeightPix) lowHeightPix - highHeightPix else 0
    }

    /**
     * 通过键盘显示高度计算得到键盘的实际高度
     */
    fun calculateKeyboardHeight(): Int {
        val r = Rect()
        activity!!.window.decorView.getWindowVisibleDisplayFrame(r)
        // Window height plus status bar, minus the visible frame's bottom and the navigation bar.
        // Example: 2400 + 80 − 1600 − 0 = 880 pixels covered by the keyboard. With the keyboard
        // closed, the result stays near or below zero.
        var totalHeight =
            activity!!.window.decorView.rootView.height + DensityUtil2.getStatusBarHeight(activity!!.resources) -
                r.bottom - getNavigationBarHeight()
        // 列表有内容时额外加上 44dp
        recyclerView?.let {
            // childCount counts laid-out child views, not adapter items, so an empty or
            // not-yet-laid-out list adds nothing.
            if (it.childCount > 0 && totalHeight > 200) {
                totalHeight += 44f.dpToPx()
            }
        }
        if (totalHeight > 0) {
            // Readings of 200 or less mean no keyboard, so they never overwrite the saved height.
            if (totalHeight > 200) {
                DiablobaseLocalStorage.getInstance()
                    .put("soft_input_height", totalHeight)
            }
        }
        return totalHeight
    }

    fun hidePanel(showSoftInput: Boolean) {
        // Does nothing when the panel is already hidden; with showSoftInput true, it refocuses the
        // edit text and asks for the keyboard.
        if (emojiPanel!!.isShown) {
            emojiPanel!!.visibility = View.GONE
            if (showSoftInput) {
                focusEditText()
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftKeyboard() {
        DensityUtil2.hideSoftInput(activity, editText!!.windowToken)
    }

    /**
     * Calls calculateKeyboardHeight, so every check can also update the saved height.
     */
    private fun isKeyboardShown(): Boolean {
        // 小于 200 是认为没有弹软键盘
        return calculateKeyboardHeight() > 200
    }

    /**
     * 显示软键盘
     */
    private fun showSoftKeyboard() {
        DensityUtil2.showSoftInput(activity)
    }

    private fun setupEditTextBehavior() {
        editText!!.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Tapping the field while the panel is up freezes the content height, drops the
                // panel without asking for the keyboard, and restores the weight 200 ms later.
                if (emojiPanel!!.isShown) {
                    resetContentHeight()
                    hidePanel(false)
                    emotionButton?.setImageResource(R.drawable.icon_post_emoji_nor)
                    editText!!.postDelayed({
                        onPanelHidden()
                    }, 200)
                }
            }
            // Returning false lets the EditText still handle the touch itself, placing the cursor
            // and raising the keyboard.
            false
        }
    }

    private fun onEmotionButtonClick(emotionView: ImageView, it: View) {
        if (emojiPanel!!.isShown) {
            // 固定内容区当前高度
            resetContentHeight()
            // 隐藏表情板并让编辑框获取焦点
            hidePanel(true)
            // 延时恢复内容区的权重
            restoreContentWeightDelayed()
            // 按钮样式换成弹出键盘状态
            emotionView.setImageResource(R.drawable.icon_post_emoji_nor)
            // 列表有内容时延时显示，否则隐藏
            recyclerView?.let {
                // Here the adapter's item count decides, unlike the childCount check in
                // calculateKeyboardHeight.
                if ((it.adapter?.itemCount ?: 0) > 0) {
                    it.postDelayed({ showRecyclerView(it) }, 200)
                } else {
                    hide(it)
                }
            }
        } else {
            // When the keyboard is open, the content is pinned first, so swapping the keyboard for
            // a panel of the same height does not resize it. When the keyboard is closed, the
            // panel simply appears and the weighted content shrinks.
            if (isKeyboardShown()) {
                resetContentHeight()
                showEmojiPanel()
                restoreContentWeightDelayed()
            } else {
                showEmojiPanel()
            }
            emotionView.setImageResource(R.drawable.icon_post_emoji_sel)
        }
        // Both branches collapse the app bar, refresh the panel's recent row and show the unfold
        // view.
        appBarLayout?.setExpanded(false)
        emojiPanel?.refreshRecentList()
        unFoldView?.let { show(it) }
    }
    
    private fun onUnFoldClick(it: View) {
        // A second way to close the panel that, unlike hidePanel, never touches focus or the
        // content weight.
        if (emojiPanel!!.isShown) {
            emojiPanel!!.visibility = View.GONE
            emotionButton?.setImageResource(R.drawable.icon_post_emoji_nor)
        } else {
            hideSoftKeyboard()
        }
        unFoldView?.let { hide(it) }
    }

    private fun onPanelHidden() {
        // 延时恢复内容区的权重
        restoreContentWeightDelayed()
    }

    private fun resetContentHeight() {
        // The cast requires the content view to sit in a LinearLayout; the existing params object
        // is edited in place.
        val params = contentView!!.layoutParams as LinearLayout.LayoutParams
        // Pins the current pixel height and removes the weight so that keyboard or panel changes
        // below cannot resize the content until restoreContentWeight runs.
        params.height = contentView!!.height
        params.weight = 0f
    }

    private fun showEmojiPanel() {
        // 键盘高度不足 200 时使用保存的高度
        val keyHeight = calculateKeyboardHeight()
        // Measured before hideSoftKeyboard, because after hiding, a reading falls under 200.
        // Example: 880 is used as is, while 150 falls back to the saved height or 787.
        val height = if (keyHeight < 200) getSavedSoftInputHeight() else keyHeight
        // 隐藏软键盘
        hideSoftKeyboard()
        // 显示表情板
        emojiPanel!!.layoutParams.height = height
        emojiPanel!!.visibility = View.VISIBLE
        // Logs a panel show event; the same block name is used for selection events in
        // EmojiPanelView.
        MetaLogManager.newBuilder()
            .setSpmBlock("sticker_pannel_vir")
            .setEventName("show")
            .addProperty("position", "0")
            .commit()
    }

    private fun restoreContentWeightDelayed() {
        // The 200 ms delay is posted on the edit text, giving the keyboard or panel time to settle
        // before the content becomes flexible again.
        editText!!.postDelayed({ restoreContentWeight() }, 200)
    }

    private fun restoreContentWeight() {
        (contentView!!.layoutParams as LinearLayout.LayoutParams).weight = 1f
    }

    private fun showRecyclerView(it: RecyclerView) {
        show(it)
    }

    private fun focusEditText() {
        editText!!.requestFocus()
        // Posted, so the keyboard request runs on a later pass of the UI thread, after
        // requestFocus has returned.
        editText!!.post { showSoftKeyboard() }
    }
}
