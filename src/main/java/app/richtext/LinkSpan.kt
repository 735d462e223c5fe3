/*
 * A clickable span that first notifies the optional listener, then opens the page named by url if
 * one is set. It draws text underlined, in a colour resource looked up through PingCore's
 * application on every draw, without calling super.
 */
package app.richtext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.navigation.PageNavigator
import com.zalbemex.ping.uikit.R
import core.PingCore

class LinkSpan(val url: String? = null) : ClickableSpan() {

    private var listener: ClickListener? = null

    override fun onClick(widget: View) {
        listener?.onClick(widget)
        url?.let { PageNavigator.openPageByName(it) }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(PingCore.getInstance().application, R.color.color_text_light)
        ds.isUnderlineText = true
    }

    fun setOnClickListener(l: ClickListener) {
        listener = l
    }

    interface ClickListener {
        fun onClick(widget: View)
    }
}
