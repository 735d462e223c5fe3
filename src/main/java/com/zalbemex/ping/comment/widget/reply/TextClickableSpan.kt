/*
 * Base span for clickable text that draws in the app's link color, taken from the application
 * context, with no underline, leaving click handling to subclasses.
 */
package com.zalbemex.ping.comment.widget.reply

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zalbemex.ping.business.base.context.PingContext
import com.zalbemex.ping.comment.R

/**
 * 可点击字体变色的点击器，子类需要重写 onClick 方法
 */
abstract class TextClickableSpan : ClickableSpan(), View.OnClickListener {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(
            PingContext.get().application,
            R.color.color_text_link)
        ds.isUnderlineText = false
    }
}
