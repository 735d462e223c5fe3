package com.zalbemex.ping.topic.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ext.dpToPx

/**
 * The ranking list's gap above its first row. FendaNoFragment switches it off while a tip header
 * stands above the list and back on when the header goes.
 */
class FendaNoItemDecoration : RecyclerView.ItemDecoration() {

    private var showFirst = true

    fun setShowFirst(show: Boolean) {
        showFirst = show
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (showFirst && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 12.dpToPx()
        }
    }
}
