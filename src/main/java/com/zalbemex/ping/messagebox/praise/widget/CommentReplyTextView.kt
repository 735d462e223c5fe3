/*
 * Shows comment or reply text limited to two lines with an ending ellipsis, behind a label chosen
 * by type. setContentType joins the label and content, styles only the label with a grey 12sp
 * span, then applies emoji spans before setting the text.
 */
package com.zalbemex.ping.messagebox.praise.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import androidx.appcompat.widget.AppCompatTextView
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.emoji.EmojiManager
import ext.DensityUtil
import ext.DensityUtil2

class CommentReplyTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: android.util.AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: android.util.AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Every constructor calls init, so each instance gets this two-line limit.
        setMaxLines(2)
        ellipsize = android.text.TextUtils.TruncateAt.END
    }

    /**
     * @param type    2=评论 3=回复，其余不加前缀
     * @param content 内容
     */
    fun setContentType(type: Long, content: String) {
        var prefix = ""
        if (type == 2L) {
            prefix = context.getString(R.string.mine_comment)
        } else if (type == 3L) {
            prefix = context.getString(R.string.mine_reply)
        }
        val spannable = SpannableStringBuilder(prefix + content)
        // For types other than 2 or 3 the prefix is empty, so the span covers 0 to 0 and styles
        // nothing.
        spannable.setSpan(contentTypeSpan, 0, prefix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Emoji are sized at 12dp converted to pixels.
        text = EmojiManager.applyEmojiSpans(spannable, context, DensityUtil.dpToPx(12f))
    }

    /**
     * The getter builds a new span on each access, so every setContentType call gets its own
     * instance.
     */
    private val contentTypeSpan: TextAppearanceSpan
        get() {
            return TextAppearanceSpan(null, Typeface.NORMAL, DensityUtil2.spToPx(context,12f), ColorStateList.valueOf(resources.getColor(R.color.color_text_grey_3)), null)
        }
}
