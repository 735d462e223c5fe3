package com.zalbemex.ping.topic.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ext.dpToPx

/**
 * Gap between the columns of the hot topic grid (a horizontal GridLayoutManager): every column
 * but the last keeps a gap on its right.
 */
class HotTopicItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position < 0) return
        val column = position / spanCount
        val lastColumn = (itemCount - 1) / spanCount
        outRect.right = if (column < lastColumn) 12.dpToPx() else 0
    }
}
