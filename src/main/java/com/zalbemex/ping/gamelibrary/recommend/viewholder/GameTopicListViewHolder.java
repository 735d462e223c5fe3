/*
 * Shows a horizontal row of topic images inside a recommendation card. The constructor builds the
 * row once, using GameTopicItemViewHolder as the only item type. onBindItemData swaps in the topic
 * list each time the holder is bound. A tap on a topic opens that topic's url as a page and
 * records a "topic_click" event. The holder passes itself to the child adapter as the
 * ChildRecyclerViewContainer.
 */
package com.zalbemex.ping.gamelibrary.recommend.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.ChildRecyclerViewContainer;
import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.ping.gamelibrary.databinding.LayoutGameTopicListBinding;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTopicItemInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTopicListInfo;

import ext.DensityUtil2;

import app.navigation.PageNavigator;

import observable.ObservableList;

import ui.adapter.MultiTypeAdapter;

import adapter.ItemAdapter;

import stat.EventTracker;

public class GameTopicListViewHolder extends GameRecommendBaseViewHolder<GameTopicListInfo>
    implements ChildRecyclerViewContainer {
    private LayoutGameTopicListBinding binding;

    private ObservableList<TypeEntry> mListData;
    private RecyclerViewAdapter<TypeEntry> mAdapter;

    public GameTopicListViewHolder(View itemView) {
        super(itemView);

        // The list layout is inflated straight into the base holder's content frame.
        binding = LayoutGameTopicListBinding.inflate(LayoutInflater.from(getContext()), baseBinding.flContent, true);

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver() {
            @Override
            public int getItemType(ItemAdapter adapter, int position) {
                return ((TypeEntry) adapter.getItem(position)).getItemType();
            }
        });
        // Type 0 must match the type passed to TypeEntry.toEntryList below. Row taps reach this
        // listener through GameTopicItemViewHolder.
        multiTypeAdapter.addItemTypeWithListener(0, GameTopicItemViewHolder.ITEM_LAYOUT, GameTopicItemViewHolder.class, new RecommendItemClickListener<GameTopicItemInfo>() {
            @Override
            public void onItemClick(View view, ItemAdapter adapter, int position, GameTopicItemInfo gameTopicItemInfo) {
                if (gameTopicItemInfo != null) {
                    // The topic's url is handed to the navigator as a page name. The click event
                    // records the id converted to a string.
                    PageNavigator.openPageByName(gameTopicItemInfo.url);
                    EventTracker.event("topic_click")
                        .withCategory("game")
                        .withKey("topic_id")
                        .withValue(String.valueOf(gameTopicItemInfo.id))
                        .commit();
                }
            }
        });
        // Creates the shared list inline and passes this holder as the container argument.
        mAdapter = new RecyclerViewAdapter<>(getContext(), mListData = new ObservableList<TypeEntry>(), multiTypeAdapter, this);
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.requestFocus();
        binding.recyclerView.setAdapter(mAdapter);

        // Adds 10 dp of spacing between topics.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(
            DensityUtil2.dpToPx(getContext(), 10.0F), false, true));
    }

    @Override
    public void onBindItemData(final GameTopicListInfo data) {
        super.onBindItemData(data);

        // The list is cleared before the null check, so null data or a null list shows an empty
        // row.
        mListData.clear();
        if (data != null && data.list != null) {
            mListData.addAll(TypeEntry.toEntryList(data.list, 0));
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
