/*
 * Declares a view whose display is chosen by setType with one of the TYPE constants and optional
 * content, and which takes a click listener.
 */
package com.zalbemex.ping.post.api.widget.zenlarex

interface IZenlaRexView {

    companion object {
        const val TYPE_NO_WIND_VANE = 0
        const val TYPE_HOT = 1
        const val TYPE_CHALLENGE = 2
    }

    fun setType(type: Int, content: String?)

    fun onDetachedFromWindow()

    fun setOnClickListener(clickListener: ClickListener?)

    interface ClickListener {
        fun onClick()
    }
}
