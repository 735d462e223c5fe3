/*
 * Shows a dismissible bubble whose text holds a tappable phrase that leads to a binding page. init
 * inflates the layout into this view, wires the close icon, and makes the phrase, the whole text
 * and the whole view all call goToBindingH5. The close path and goToBindingH5 both report the
 * guide_bubble event, hide the view and store false under IS_SHOW_NOT_BINDING_BUBBLE_VIEW.
 * Navigation then happens only through LoginHelper.runIfLoggedIn.
 */
package com.zalbemex.ping.mine.widget

import com.zalbemex.ping.comment.widget.reply.TextClickableSpan
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import account.login.LoginHelper
import app.navigation.PageNavigator
import com.zalbemex.ping.mine.MineStatistics
import com.zalbemex.boom.R
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import ui.recycler.AchievementManager

class NotBindingBubbleView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleInt: Int) : super(context, attrs, defStyleInt) {
        init()
    }

    private lateinit var mIvClose: ImageView
    private lateinit var mTvContent: TextView

    private fun init() {
        // The layout is inflated without attaching it and then added, so its root becomes a child
        // of this view.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_unbinding_bubble_view, this, false))
        mIvClose = findViewById(R.id.iv_close)
        mIvClose.setOnClickListener {
            MineStatistics.reportEvent("guide_bubble")
            DiablobaseLocalStorage.getInstance().put(IS_SHOW_NOT_BINDING_BUBBLE_VIEW, false)
            visibility = View.GONE
        }
        mTvContent = findViewById(R.id.tv_content)
        val content = mTvContent.text.toString()
        // indexOf returns -1 when the phrase is missing, which fails the check below and leaves
        // the text plain. For example, with a 20-character text and the phrase at index 15, end is
        // 20, so the span covers characters 15 to 19.
        var start: Int = content.indexOf(BINDING_CONTENT)
        val end = start + BINDING_CONTENT.length
        if (start >= 0 && end <= content.length) {
            //设置部分文字点击事件
            val spannableString = SpannableString(content)
            val clickableSpan = object : TextClickableSpan() {
                override fun onClick(widget: View) {
                    goToBindingH5()
                }
            }
            // INCLUSIVE_EXCLUSIVE makes the span grow when text is typed at its start, but not
            // when text is typed at its end.
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mTvContent.text = spannableString

        }
        //开始响应点击事件
        mTvContent.movementMethod = LinkMovementMethod.getInstance()
        // The visibility check stops this from navigating again once the bubble has been hidden.
        mTvContent.setOnClickListener { if (visibility == View.VISIBLE) goToBindingH5() }
        setOnClickListener { goToBindingH5() }
    }

    /**
     * 跳转h5
     */
    private fun goToBindingH5() {
        MineStatistics.reportEvent("guide_bubble")
        visibility = View.GONE
        DiablobaseLocalStorage.getInstance().put(IS_SHOW_NOT_BINDING_BUBBLE_VIEW, false)
        // The view is hidden and the flag is stored before this call, so both happen even when the
        // user is not logged in.
        LoginHelper.runIfLoggedIn {
            PageNavigator.openPageByName(
                AchievementManager.config
                    .getAchievementBindIfEmpty()
            )
        }
    }

    companion object {
        const val IS_SHOW_NOT_BINDING_BUBBLE_VIEW = "is_show_not_binding_bubble_view"
    }

    /**
     * Property initializers run before the constructor bodies call init, so this value is already
     * set when init reads it.
     */
    private val BINDING_CONTENT = "去绑定 >"
}
