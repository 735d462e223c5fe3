package com.zalbemex.ping.comment.widget.reply

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.navigation.PageNavigator
import com.zalbemex.boom.R
import com.zalbemex.ping.comment.pojo.ReplyInfo
import com.zalbemex.ping.post.api.model.pojo.UserInfo

/**
 * One reply shown under a comment: "sender：content", or "sender 回复 target：content" when the
 * reply answers another reply. Each name opens that user's page; the post author's name is
 * followed by the author mark.
 */
class ReplyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * users holds the sender, then the replied-to user if any; author is whichever of them wrote
     * the post (or null). position is the reply's 1-based slot under the comment.
     */
    fun setNameContent(users: List<UserInfo?>, author: UserInfo?, content: String, replyInfo: ReplyInfo, position: Int) {
        val builder = SpannableStringBuilder()
        users.forEachIndexed { index, user ->
            if (user == null) {
                return@forEachIndexed
            }
            if (index > 0) {
                builder.append(" ").append(context.getString(R.string.comment_reply_title)).append(" ")
            }
            val start = builder.length
            builder.append(user.name ?: "")
            builder.setSpan(UserSpan(user.biubiuId), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (author != null && author.biubiuId == user.biubiuId) {
                builder.append(" ").append(context.getString(R.string.post_detail_replay_author))
            }
        }
        builder.append("：").append(content)
        text = builder
        movementMethod = LinkMovementMethod.getInstance()
    }

    private class UserSpan(private val biubiuId: Long) : TextClickableSpan() {
        override fun onClick(widget: View) {
            val bundle = Bundle()
            bundle.putLong("uid", biubiuId)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.mine.MineFragment", bundle)
        }
    }
}
