/*
 * Inserts a list of real-time recommendations right after the last visible row of a RecyclerView,
 * so the new items appear just below what is on screen. It acts only when the layout manager is a
 * LinearLayoutManager and the adapter is a BaseProviderMultiAdapter. Otherwise it logs an error
 * and returns with no change.
 */
package com.zalbemex.ping.post.api;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.r2.diablo.arch.library.base.log.L;

import java.util.List;

class RealTimeRecHelperInner {

    public static <T> void insertRealTimeRecListInner(RecyclerView recyclerView, List<T> realTimeRecList) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            L.e("RealTimeRecUtil layoutManager is not LinearLayoutManager");
            return;
        }

        LinearLayoutManager ll = (LinearLayoutManager) layoutManager;
        // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
        // visible, and the +1 below turns that into index 0, the top of the list.
        int lastPos = ll.findLastVisibleItemPosition();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof BaseProviderMultiAdapter)) {
            L.e("RealTimeRecUtil adapter is not BaseProviderMultiAdapter");
            return;
        }

        BaseProviderMultiAdapter defAdapter = (BaseProviderMultiAdapter) adapter;
        // The insertion index is one past the last visible row, e.g. last visible 4 gives index 5.
        lastPos += 1;

        List list = defAdapter.getData();
        // The clamp keeps the index no larger than the data size, so addData never gets an index
        // past the end. With 10 items and lastPos 12, the items are appended at index 10.
        if (lastPos > list.size()) {
            lastPos = list.size();
        }

        defAdapter.addData(lastPos, realTimeRecList);
    }
}
