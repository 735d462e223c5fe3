package com.zalbemex.ping.mine.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ext.dpToPx

/**
 * Spacing of the horizontal card row shown while no game account is bound: the page margin before
 * the first card and after the last one, and a gap between cards.
 */
class UnBindingCardItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) 16.dpToPx() else 8.dpToPx()
        outRect.right = if (position == count - 1) 16.dpToPx() else 0
    }
}
