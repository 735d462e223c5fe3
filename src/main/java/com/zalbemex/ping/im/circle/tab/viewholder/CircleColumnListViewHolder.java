/*
 * Draws a circle's tools row. The view holder feeds one shared list into a multi-type adapter.
 * Each bind rebuilds the list: the standings card goes in as type 0 when the row carries a record,
 * and every tool follows as type 1. A scroll listener turns the strip's horizontal offset into a
 * 0–1 progress for the Lottie bar, and hides the bar when all items fit.
 */
package com.zalbemex.ping.im.circle.tab.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.pojo.CircleToolInfo;
import com.zalbemex.ping.im.circle.pojo.CircleToolList;
import com.zalbemex.ping.im.circle.tab.ToolType;
import com.zalbemex.ping.im.databinding.LayoutCircleColumnItemBinding;
import com.zalbemex.ping.im.databinding.LayoutCircleColumnListBinding;

import adapter.ItemAdapter;
import app.navigation.PageNavigator;
import observable.ObservableList;
import ui.adapter.MultiTypeAdapter;

/**
 * The circle's tools row (item type 1): a horizontal strip with the standings card first (when the
 * row carries one) and then one entry per tool, named and drawn after its type (a tool carries
 * only its type). The Lottie bar follows how far the strip is scrolled.
 */
public class CircleColumnListViewHolder extends ItemViewHolder<CircleToolList> {
    public static final int ITEM_LAYOUT = R.layout.layout_circle_column_list;

    private final LayoutCircleColumnListBinding binding;
    /**
     * The adapter's only data source; each bind clears it and refills it.
     */
    private final ObservableList<TypeEntry> mItems = new ObservableList<>();

    public CircleColumnListViewHolder(View itemView) {
        super(itemView);
        binding = LayoutCircleColumnListBinding.bind(itemView);
        // Stops the inner strip from sending nested scroll events to the parent list.
        binding.rvColumnList.setNestedScrollingEnabled(false);
        binding.rvColumnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The item type comes from the TypeEntry itself, stamped as 0 or 1 in onBindItemData.
        MultiTypeAdapter<TypeEntry> typeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> itemAdapter, int i) {
                return itemAdapter.getItem(i).getItemType();
            }
        });
        // Type 0 is the standings card; a tap opens its standingsUrl by page name and ignores the
        // view and position.
        typeAdapter.addItemTypeWithListener(0, CircleRecordCardItemViewHolder.ITEM_LAYOUT, CircleRecordCardItemViewHolder.class,
                new CircleRecordCardItemViewHolder.CircleRecordClickListener() {
                    @Override
                    public void onStandingsClick(View view, String standingsUrl, int position) {
                        PageNavigator.openPageByName(standingsUrl);
                    }
                });
        // Type 1 is a single tool, drawn by ToolItemViewHolder.
        typeAdapter.addItemType(1, R.layout.layout_circle_column_item, ToolItemViewHolder.class);
        binding.rvColumnList.setAdapter(new RecyclerViewAdapter<>(getContext(), mItems, typeAdapter));

        binding.rvColumnList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrollable distance is the content width minus the visible width, e.g. 1200 −
                // 1000 = 200 px.
                int range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                // A range of 0 or less means everything fits, so the bar is hidden.
                binding.ltScrollBar.setVisibility(range > 0 ? View.VISIBLE : View.GONE);
                // Also keeps the division below from dividing by zero.
                if (range > 0) {
                    // For example, an offset of 50 over a range of 200 sets the progress to 0.25.
                    binding.ltScrollBar.setProgress((float) recyclerView.computeHorizontalScrollOffset() / range);
                }
            }
        });
    }

    @Override
    public void onBindItemData(CircleToolList data) {
        super.onBindItemData(data);
        setData(data);
        // A recycled holder would otherwise keep the previous row's entries.
        mItems.clear();
        // The standings card goes first, so it stays at the strip's left end.
        if (data.record != null) {
            mItems.addItem(TypeEntry.toEntry(data.record, 0));
        }
        // Every tool is added as type 1 after the optional card.
        mItems.addAll(TypeEntry.toEntryList(data.getCircleToolInfoList(), 1));
    }

    public static class ToolItemViewHolder extends ItemViewHolder<CircleToolInfo> {
        private final LayoutCircleColumnItemBinding binding;

        public ToolItemViewHolder(View itemView) {
            super(itemView);
            binding = LayoutCircleColumnItemBinding.bind(itemView);
        }

        @Override
        public void onBindItemData(CircleToolInfo tool) {
            super.onBindItemData(tool);
            setData(tool);
            // Only the tool type decides the name and icon; a tool carries no text or image of its
            // own.
            boolean speedUp = tool.toolType == ToolType.SubType.SPEED_UP;
            binding.tvName.setText(speedUp ? R.string.circle_tool_speed_up : R.string.circle_tool_info_column);
            binding.ivIcon.setImageResource(speedUp ? R.drawable.icon_game_area_speed : R.drawable.tabbar_icon_info_msg_nor);
        }
    }
}
