/*
 * Draws a circle's column row as a vertical list of info columns, each kept as raw JSON. The outer
 * holder keeps the columns in one list and passes itself as the listener of every child holder. A
 * tapped column uses this listener to reach the row's circle id for the click event, after opening
 * the column page with the column's "id".
 */
package com.zalbemex.ping.im.circle.tab.viewholder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.databinding.LayoutCircleNoticeItemBinding;
import com.zalbemex.ping.im.databinding.LayoutCircleNoticeListBinding;

import java.util.List;

import app.navigation.PageNavigator;
import observable.ObservableList;
import stat.EventTracker;

/**
 * The circle's column row (item type 4): one line per info column, its name as the label and its
 * latest article's title; a tap opens the column page ("infocolumn", which takes the column "id").
 * The columns come as raw JSON; they are read with the keys of the game info page's column
 * (GameInfoColumn): "id", "name" and "informationTitle".
 */
public class CircleNoticeViewHolder extends ItemViewHolder<List<JSONObject>> {
    public static final int ITEM_LAYOUT = R.layout.layout_circle_notice_list;

    /**
     * Backs the inner adapter; each bind replaces its whole contents.
     */
    private final ObservableList<JSONObject> mColumns = new ObservableList<>();

    public CircleNoticeViewHolder(View itemView) {
        super(itemView);
        LayoutCircleNoticeListBinding binding = LayoutCircleNoticeListBinding.bind(itemView);
        // The inner list does not scroll on its own inside the outer page.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this as the listener is what lets ColumnItemViewHolder reach getCircleId through
        // getListener.
        binding.recyclerView.setAdapter(new RecyclerViewAdapter<>(getContext(), mColumns,
                R.layout.layout_circle_notice_item, ColumnItemViewHolder.class, this));
    }

    @Override
    public void onBindItemData(List<JSONObject> columnList) {
        super.onBindItemData(columnList);
        setData(columnList);
        // The row's columns replace the old ones, so a recycled holder shows no stale entries.
        mColumns.setAll(columnList);
    }

    private long getCircleId() {
        // Falls back to 0 when the row's listener is not a CircleNoticeListener.
        return getListener() instanceof CircleNoticeListener ? ((CircleNoticeListener) getListener()).getCircleId() : 0;
    }

    public interface CircleNoticeListener {
        long getCircleId();
    }

    /**
     * One column line: the column's name as the label and its latest article's title.
     */
    public static class ColumnItemViewHolder extends ItemViewHolder<JSONObject> {
        private final LayoutCircleNoticeItemBinding binding;

        public ColumnItemViewHolder(View itemView) {
            super(itemView);
            binding = LayoutCircleNoticeItemBinding.bind(itemView);
        }

        @Override
        public void onBindItemData(final JSONObject column) {
            super.onBindItemData(column);
            setData(column);
            binding.label.setText(column.getString("name"));
            binding.title.setText(column.getString("informationTitle"));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // fastjson's getIntValue gives 0 for a missing "id", so a column without one
                    // opens with id 0.
                    bundle.putInt("id", column.getIntValue("id"));
                    // The target fragment is named by its class string, not referenced as a class.
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.gameinfo.fragment.column.container.GameInfoColumnContainerFragment", bundle);
                    // The listener here is the outer CircleNoticeViewHolder set in its
                    // constructor, which supplies the circle id; any other listener yields 0.
                    long circleId = getListener() instanceof CircleNoticeViewHolder ? ((CircleNoticeViewHolder) getListener()).getCircleId() : 0;
                    EventTracker.event("circle_column_click").module("circle").acType("circleid")
                            .acItem(String.valueOf(circleId))
                            .add("column_id", String.valueOf(column.getIntValue("id")))
                            .commit();
                }
            });
        }
    }
}
