/*
 * Text view for a like card that turns its whole text into one clickable span. A tap passes the
 * biUserId of the first user in the list last given to setNameContent to the listener, if one is
 * set.
 */
package com.zalbemex.ping.messagebox.praise.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListLikeMsgResponse

/**
 * The text of a like card: what the last likers did, shown as a link that reports the first
 * liker's biuId to the user-click listener.
 */
class PraiseTextView : AppCompatTextView {

    interface OnUserClickListener {
        fun onUserClick(biuId: Long?)
    }

    private var users: List<ListLikeMsgResponse.LikeUserDTO> = emptyList()
    private var userClickListener: OnUserClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setUserClickListener(listener: OnUserClickListener?) {
        userClickListener = listener
    }

    fun setNameContent(likeUsers: List<ListLikeMsgResponse.LikeUserDTO>?, content: String) {
        users = likeUsers.orEmpty()
        val text = SpannableStringBuilder(content)
        text.setSpan(object : PraiseTextClickSpan() {
            override fun onClick(widget: View) {
                // firstOrNull gives null for a null or empty user list, so the listener may
                // receive null.
                userClickListener?.onUserClick(users.firstOrNull()?.biUserId)
            }
        }, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes taps on the text to the span's onClick; without it the span
        // would not react.
        movementMethod = LinkMovementMethod.getInstance()
        setText(text)
    }
}
