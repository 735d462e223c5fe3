/*
 * Base class for clickable text spans drawn bold in a fixed black color without underline;
 * subclasses supply the click handling.
 */
package com.zalbemex.ping.messagebox.praise.widget

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.zalbemex.ping.business.base.context.PingContext
import com.zalbemex.boom.R

abstract class PraiseTextClickSpan : ClickableSpan(), View.OnClickListener {

    override fun updateDrawState(ds: TextPaint) {
        // The super call must come first, because these three settings override the link color and
        // underline it applies.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(PingContext.get().application as Context, R.color.biu_color_black_1)
        ds.isUnderlineText = false
        ds.isFakeBoldText = true
    }
}
