/*
 * Shows a horizontal timeline of games inside a recommendation card. Each row is a
 * GameTimeLineItemViewHolder. On bind, the list is refilled and scrolled so that the entry at
 * todayIndex comes into view. A tap on a row passes through the listener registered here, which
 * opens the topic detail page for that row's game and reports "click". The holder also acts as the
 * ChildRecyclerViewContainer for its child adapter.
 */
package com.zalbemex.ping.gamelibrary.recommend.viewholder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.ChildRecyclerViewContainer;
import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.ping.gamelibrary.databinding.LayoutGameTimeLineListBinding;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTimeLineInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTimeLineItemInfo;

import ext.DensityUtil2;

import app.navigation.PageNavigator;

import observable.ObservableList;

import ui.adapter.MultiTypeAdapter;

import adapter.ItemAdapter;

import stat.AcLogReporter;

public class GameTimeLineListViewHolder extends GameRecommendBaseViewHolder<GameTimeLineInfo>
    implements ChildRecyclerViewContainer {
    private LayoutGameTimeLineListBinding binding;

    private ObservableList<TypeEntry> mListData;
    private RecyclerViewAdapter<TypeEntry> mAdapter;

    public GameTimeLineListViewHolder(View itemView) {
        super(itemView);

        // The timeline layout is inflated straight into the base holder's content frame.
        binding = LayoutGameTimeLineListBinding.inflate(LayoutInflater.from(getContext()), baseBinding.flContent, true);

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver() {
            @Override
            public int getItemType(ItemAdapter adapter, int position) {
                return ((TypeEntry) adapter.getItem(position)).getItemType();
            }
        });
        // Item type 0 links the rows to GameTimeLineItemViewHolder, and that holder forwards row
        // taps to this listener. The type must match the 0 passed to toEntryList in
        // onBindItemData.
        multiTypeAdapter.addItemTypeWithListener(0, GameTimeLineItemViewHolder.ITEM_LAYOUT, GameTimeLineItemViewHolder.class, new RecommendItemClickListener<GameTimeLineItemInfo>() {
            @Override
            public void onItemClick(View view, ItemAdapter adapter, int position, GameTimeLineItemInfo gameTimeLineItemInfo) {
                // Both the row data and its gameInfo must be present, otherwise the tap is
                // ignored.
                if (gameTimeLineItemInfo != null && gameTimeLineItemInfo.gameInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("gameId", gameTimeLineItemInfo.gameInfo.gameId);
                    bundle.putParcelable("gameInfo", gameTimeLineItemInfo.gameInfo);
                    PageNavigator.navigateWithBundle(
                        "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                        bundle
                    );
                    AcLogReporter.reportGame(gameTimeLineItemInfo.gameInfo.gamePkg, "click");
                }
            }
        });
        mAdapter = new RecyclerViewAdapter<>(
            getContext(),
            mListData = new ObservableList<>(),
            multiTypeAdapter, this
        );
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.requestFocus();
        binding.recyclerView.setAdapter(mAdapter);

        // Adds 12 dp of spacing between rows.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(DensityUtil2.dpToPx(getContext(), 12.0F), false, true));
    }

    @Override
    public void onBindItemData(final GameTimeLineInfo data) {
        super.onBindItemData(data);

        // Because the list is cleared first, null data or a null list leaves the timeline empty.
        mListData.clear();
        if (data != null && data.list != null) {
            mListData.addAll(TypeEntry.toEntryList(data.list, 0));

            // A todayIndex of 0 or less leaves the scroll position as it is. stopScroll halts any
            // fling that is still running so it cannot override the jump.
            if (data.todayIndex > 0) {
                binding.recyclerView.stopScroll();
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // A negative offset puts the item's start 5 dp before the list's start edge.
                    // For example, todayIndex 3 makes item 3 the first item shown, with 5 dp of it
                    // hidden.
                    layoutManager.scrollToPositionWithOffset(data.todayIndex, -DensityUtil2.dpToPx(getContext(), 5.0F));
                }
            }
        }
    }

    @Override
    public RecyclerView getChildRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public boolean isContainerVisible() {
        return isViewHolderVisible();
    }

    /**
     * Both listener hooks are empty, so visibility listeners are ignored.
     */
    @Override
    public void registerOnVisibilityChangedListener(ChildRecyclerViewContainer.OnVisibilityChangedListener listener) {

    }

    @Override
    public void unregisterOnVisibilityChangedListener(ChildRecyclerViewContainer.OnVisibilityChangedListener listener) {

    }
}
