/*
 * Inserts a batch of real-time recommendations after the last visible row of a RecyclerView. It
 * does this at once when the list is idle and otherwise waits until scrolling stops.
 */
package com.zalbemex.ping.post.api

import androidx.recyclerview.widget.RecyclerView
import ui.recycler.RecyclerViewUtil

object RealTimeRecHelper {

    fun <T> insertRealTimeRecList(list: List<T>, listView: RecyclerView) {
        if (list.isEmpty() == true) {
            return
        }
        if (listView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerViewUtil.appendAfterLastVisible(listView, list)
        } else {
            // One-shot listener that appends on the first idle state and then removes itself, so
            // the batch goes in only once.
            listView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        RecyclerViewUtil.appendAfterLastVisible(listView, list)
                        listView.removeOnScrollListener(this)
                    }
                }
            })
        }
    }

}
