package com.zalbemex.ping.mine.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ext.dpToPx

/**
 * Spacing of the horizontal entry row on the profile page: the row starts and ends with the page
 * margin, and neighbouring entries are kept apart by a fixed gap.
 */
class KingKongItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) 16.dpToPx() else 8.dpToPx()
        outRect.right = if (position == count - 1) 16.dpToPx() else 0
    }
}
