package com.zalbemex.ping.comment.input.widget

import android.content.Context
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.zalbemex.ping.commonobject.recommend.Emoji
import com.zalbemex.ping.uikit.emoji.EmojiItem
import com.zalbemex.ping.uikit.emoji.EmojiManager
import com.zalbemex.ping.uikit.emoji.EmojiSpan
import ext.DensityUtil
import java.util.regex.Pattern

/**
 * The comment input box: emoji are inserted as their "[name]" text drawn as an EmojiSpan, and
 * mEmojiList keeps where each stands (start and end, both inclusive) so the owner's TextWatcher
 * can delete an emoji whole and move the others when the text changes.
 */
class CommentEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    val mEmojiList: MutableList<EmojiItem> = ArrayList()
    private var watcher: TextWatcher? = null
    private var backListener: (() -> Unit)? = null
    private val emojiSize = DensityUtil.dpToPx(16f)

    /** The owner's watcher; set once, it stays attached except while the watcher edits the text itself. */
    fun setWatcher(textWatcher: TextWatcher) {
        watcher?.let { removeTextChangedListener(it) }
        watcher = textWatcher
        addTextChangedListener(textWatcher)
    }

    /** Called when back is pressed while the box has the keyboard. */
    fun setListener(listener: () -> Unit) {
        backListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && backListener != null) {
            backListener?.invoke()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    /** Inserts the emoji at the cursor; the watcher moves the emoji after it, then this one is recorded. */
    fun addEmoji(emoji: Emoji) {
        val editable = text ?: return
        val start = selectionStart.coerceAtLeast(0)
        editable.insert(start, emoji.emojiName)
        mEmojiList.add(EmojiItem().apply {
            name = emoji.emojiName
            bitmap = emoji.icon
            this.start = start
            end = start + emoji.emojiName.length - 1
        })
        emoji.icon?.let {
            editable.setSpan(EmojiSpan(context, it, emojiSize), start, start + emoji.emojiName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Moves every emoji that starts at or after cursorPosition by delta chars. */
    fun updateEmojiListIndex(cursorPosition: Int, delta: Int) {
        if (delta == 0) return
        for (item in mEmojiList) {
            if (item.start >= cursorPosition) {
                item.start += delta
                item.end += delta
            }
        }
    }

    /** Draws each recorded emoji that still stands in the text and has no span yet (setText drops spans). */
    fun updateTextStyle(content: CharSequence) {
        val editable = text ?: return
        for (item in mEmojiList) {
            val bitmap = item.bitmap ?: continue
            if (item.start < 0 || item.end >= editable.length || item.end >= content.length) continue
            if (editable.subSequence(item.start, item.end + 1).toString() != item.name) continue
            if (editable.getSpans(item.start, item.end + 1, EmojiSpan::class.java).isNotEmpty()) continue
            editable.setSpan(EmojiSpan(context, bitmap, emojiSize), item.start, item.end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Puts a saved draft back: its text, with each known "[name]" recorded and drawn as an emoji. */
    fun setDraft(content: String) {
        mEmojiList.clear()
        setText(content)
        val matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(content)
        while (matcher.find()) {
            val emoji = EmojiManager.emojiMap[matcher.group()] ?: continue
            mEmojiList.add(EmojiItem().apply {
                name = emoji.emojiName
                bitmap = emoji.icon
                start = matcher.start()
                end = matcher.end() - 1
            })
        }
        updateTextStyle(content)
        setSelection(content.length)
    }
}
