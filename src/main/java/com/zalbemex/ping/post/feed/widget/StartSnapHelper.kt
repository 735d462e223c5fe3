/*
 * Overrides the two hooks LinearSnapHelper uses to pick and align a snap target. findSnapView
 * chooses the attached child whose decorated start is nearest the start padding.
 * calculateDistanceToFinalSnap returns how far to scroll to put that start on the padding.
 * findTargetSnapPosition, used for flings, is inherited unchanged.
 */
package com.zalbemex.ping.post.feed.widget

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that an item's start edge lines up with the list's start padding,
 * instead of centring it as LinearSnapHelper does.
 */
class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        // Each axis is filled only when the layout manager scrolls along it, and the other stays
        // 0. With start padding 16 and a target starting at 40, out[0] is 24, which moves the item
        // 24px toward the start.
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        if (layoutManager.canScrollVertically()) {
            val helper = OrientationHelper.createVerticalHelper(layoutManager)
            out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Horizontal wins when both axes scroll. Otherwise the vertical helper is used, even for a
        // manager that scrolls neither way.
        val helper = if (layoutManager.canScrollHorizontally()) {
            OrientationHelper.createHorizontalHelper(layoutManager)
        } else {
            OrientationHelper.createVerticalHelper(layoutManager)
        }
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        // Only attached children are scanned, so with no children the method returns null and
        // nothing is snapped.
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = Math.abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
            // Strict less-than keeps the earlier child on a tie. Children 8px before and 8px after
            // the padding resolve to the one with the lower index.
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }
}
