/*
 * Inserts new items just after the last visible row, but only for a LinearLayoutManager with a
 * BaseProviderMultiAdapter; any other setup only logs a warning.
 */
package ui.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import logging.Logger;

public class RecyclerViewUtil {

    public static <T> void appendAfterLastVisible(RecyclerView recyclerView, List<T> newItemList) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // 获取最后一个可见 view 的位置
            int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // 加在可见item的后面
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof BaseProviderMultiAdapter) {
                BaseProviderMultiAdapter baseProviderMultiAdapter = ((BaseProviderMultiAdapter) adapter);
                List dataList = baseProviderMultiAdapter.getData();
                // With no visible row the position is -1 and the index 0; a last visible position
                // of 7 in a 5-item list gives 8, clamped to 5, so the items go at the end.
                int index = lastItemPosition + 1;
                if (index > dataList.size()) {
                    index = dataList.size();
                }
                baseProviderMultiAdapter.addData(index, newItemList);
            } else {
                Logger.w("RealTimeRecUtil adapter is not BaseProviderMultiAdapter");
            }
        } else {
            Logger.w("RealTimeRecUtil layoutManager is not LinearLayoutManager");
        }
    }
}
