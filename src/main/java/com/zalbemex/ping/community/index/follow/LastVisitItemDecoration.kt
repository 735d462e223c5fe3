package com.zalbemex.ping.community.index.follow

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ext.dpToPx

/**
 * Spacing of the recent-visitor row: 16dp before the first avatar and after the last, 12dp
 * between avatars.
 */
class LastVisitItemDecoration(private val fragment: Fragment) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) 16f.dpToPx(fragment.requireContext()) else 12f.dpToPx(fragment.requireContext())
        outRect.right = if (position == count - 1) 16f.dpToPx(fragment.requireContext()) else 0
    }
}
