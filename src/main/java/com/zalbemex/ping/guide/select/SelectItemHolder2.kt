/*
 * Looks up the title, tip and content list views once from the given root view so callers can bind
 * them directly.
 */
package com.zalbemex.ping.guide.select

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalbemex.boom.R

/**
 * @ClassName SelectItemHolder2
 */
class SelectItemHolder2(val rootView: View) {
    val titleView: TextView
    val tipView: TextView
    val contentList: RecyclerView

    /**
     * A missing id or a view of another type makes these casts throw when the holder is
     * constructed.
     */
    init {
        titleView = rootView.findViewById<View>(R.id.tvTitle) as TextView
        tipView = rootView.findViewById<View>(R.id.tvTip) as TextView
        contentList = rootView.findViewById<View>(R.id.lvContent) as RecyclerView
    }
}
