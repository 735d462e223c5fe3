/*
 * Splits the available row width between a name TextView and a reply-name TextView by replacing
 * their LinearLayout params. Only when targetType is 2 are both strings measured with a Paint at
 * the given text size. For any other type, both views simply get weight 1.
 */
package com.zalbemex.ping.comment.reply.util

import android.graphics.Paint
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

object AdjustTextUtil {

    /**
     * @param totalLength  两个名字可用的总宽度,单位px
     */
    fun bindData(
        totalLength: Int,
        textSize: Float,
        name: String,
        replyName: String,
        targetType: Long,
        tvName: TextView,
        tvReplyName: TextView
    ) {

        if (targetType == 2L) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.textSize = textSize
            val len = totalLength / 2
            val rect = Rect()
            // One Rect is reused for both measurements, so each width is read before the next
            // getTextBounds call overwrites it.
            paint.getTextBounds(name, 0, name.length, rect)
            val width = rect.width()
            paint.getTextBounds(replyName, 0, replyName.length, rect)
            val replyWidth = rect.width()
            // With totalLength 400, so len 200: 150 + 100 fits and both get weight 1. 300 + 80
            // overflows with only the name over half, so the name gets weight 1 and the reply
            // wraps. The mirror case swaps them. 250 + 250, or any width equal to 200, gives each
            // a fixed 200.
            if (width + replyWidth <= totalLength) {
                //不超出总宽度
                tvName.layoutParams = getLayoutParams(1f)
                tvReplyName.layoutParams = getLayoutParams(1f)
            } else if (width > len && replyWidth < len) {
                tvName.layoutParams = getLayoutParams(1f)
                tvReplyName.layoutParams = getLayoutParams(0f)
            } else if (width < len && replyWidth > len) {
                tvName.layoutParams = getLayoutParams(0f)
                tvReplyName.layoutParams = getLayoutParams(1f)
            } else {
                tvName.layoutParams = getLayoutParams(width = len)
                tvReplyName.layoutParams = getLayoutParams(width = len)
            }
        } else {
            tvName.layoutParams = getLayoutParams(1f)
            tvReplyName.layoutParams = getLayoutParams(1f)
        }
    }

    /**
     * Height always wraps content; weight defaults to 0 and width to WRAP_CONTENT.
     */
    private fun getLayoutParams(
        weight: Float = 0f,
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ) = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, weight)
}
