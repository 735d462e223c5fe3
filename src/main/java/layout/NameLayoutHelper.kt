package layout

import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView

/**
 * Fits the names of a reply row into the width left beside its labels: the replier's name, and for
 * a reply to a reply (targetType 2) the replied-to name too. When both do not fit at textSizeSp,
 * each name gets at least half of maxWidth (the shorter one keeps its own width) and is cut with
 * an ellipsis.
 */
object NameLayoutHelper {
    private const val REPLY_TYPE = 2L

    @JvmStatic
    fun fitNameWidth(
        maxWidth: Int,
        textSizeSp: Float,
        name: String,
        replyName: String,
        targetType: Long,
        tvName: TextView,
        tvReplyName: TextView
    ) {
        if (maxWidth <= 0) return
        val paint = TextPaint(tvName.paint)
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, textSizeSp, tvName.resources.displayMetrics
        )
        val nameWidth = paint.measureText(name).toInt()
        if (targetType != REPLY_TYPE) {
            setName(tvName, name, minOf(nameWidth, maxWidth))
            return
        }
        val replyWidth = paint.measureText(replyName).toInt()
        if (nameWidth + replyWidth <= maxWidth) {
            setName(tvName, name, nameWidth)
            setName(tvReplyName, replyName, replyWidth)
            return
        }
        val half = maxWidth / 2
        val first = when {
            nameWidth <= half -> nameWidth
            replyWidth <= half -> maxWidth - replyWidth
            else -> half
        }
        setName(tvName, name, first)
        setName(tvReplyName, replyName, maxWidth - first)
    }

    private fun setName(view: TextView, text: String, width: Int) {
        view.maxWidth = width
        view.setSingleLine()
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = text
    }
}
