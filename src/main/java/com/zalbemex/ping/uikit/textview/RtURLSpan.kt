/*
 * Clickable text span drawn underlined in the color_text_light resource. A click first notifies an
 * optional Listener, then opens url through BiubiuNavigation when url is not null.
 */
package com.zalbemex.ping.uikit.textview

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.zalbemex.ping.business.base.context.PingContext
import com.zalbemex.ping.navi.BiubiuNavigation
import com.zalbemex.boom.R

class RtURLSpan(private val url: String? = null) : ClickableSpan() {
    private var mListener: Listener? = null

    fun setClickListener(l: Listener) {
        mListener = l
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.run {
            // The color is resolved from the application context on each draw state update.
            color =
                ContextCompat.getColor(PingContext.get().application, R.color.color_text_light)
            isUnderlineText = true
        }
    }

    override fun onClick(widget: View) {
        mListener?.onClick(widget)
        if (null != url) {
            BiubiuNavigation.startUrl(url)
        }
    }

    interface Listener {
        fun onClick(view: View)
    }
}
