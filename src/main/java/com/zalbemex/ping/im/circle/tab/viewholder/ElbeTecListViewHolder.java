/*
 * Binds an ElbeTecList into a horizontal strip of group-chat cards, with a "more" view that is
 * shown when showMore is set. The constructor builds the nested RecyclerView with a multi-type
 * adapter over an observable list. onBindItemData refills that list and tags every entry with type
 * 1 when there is exactly one chat, otherwise type 0. Card taps and the "more" tap go to the
 * holder's listener only when it implements ElbeTecListListener. onContainerVisible records a show
 * event once per data object, marks it shown and tells the adapter; isContainerVisible reads that
 * same flag.
 */
package com.zalbemex.ping.im.circle.tab.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.ChildRecyclerViewContainer;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.pojo.ElbeTecList;
import com.zalbemex.ping.im.circle.tab.elbetec.pojo.GroupChatInfo;
import com.zalbemex.ping.im.circle.tab.elbetec.viewholder.ElbeTecItemViewHolder;
import com.zalbemex.ping.im.circle.tab.elbetec.viewholder.ElbeTecSingleItemViewHolder;

import ext.DensityUtil;

import observable.ObservableList;
import ui.adapter.MultiTypeAdapter;
import adapter.ItemAdapter;
import itemclick.ChildItemClickListener;
import stat.EventTracker;

/**
 * Exposes its horizontal child list through ChildRecyclerViewContainer and passes itself to the
 * child adapter as that container.
 */
public class ElbeTecListViewHolder extends ItemViewHolder<ElbeTecList> implements ChildRecyclerViewContainer {
    public static final int ITEM_LAYOUT = R.layout.layout_recommend_chat_list;

    private RecyclerView mRecyclerView;
    private RecyclerViewAdapter<TypeEntry> mAdapter;
    /**
     * Backing list owned by mAdapter; it is cleared and refilled on each bind, so one adapter
     * instance serves every item this holder shows.
     */
    private ObservableList<TypeEntry> mListData;
    private TextView mTvMore;

    public ElbeTecListViewHolder(View itemView) {
        super(itemView);

        mRecyclerView = $(R.id.recycler_view);
        mTvMore = $(R.id.tv_more);

        // With nested scrolling off, the horizontal strip does not dispatch nested scroll events
        // to its scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The type comes from the TypeEntry itself, so the values set in onBindItemData must match
        // the keys 0 and 1 registered below.
        MultiTypeAdapter typeAdapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> itemAdapter, int i) {
                return itemAdapter.getItem(i).getItemType();
            }
        });
        // The listener is read through getListener at click time, so it follows whatever listener
        // is bound later rather than one captured here.
        typeAdapter.addItemTypeWithListener(0, ElbeTecItemViewHolder.ITEM_LAYOUT, ElbeTecItemViewHolder.class, new ChildItemClickListener<GroupChatInfo>() {
            @Override
            public void onItemClick(View view, ItemAdapter itemAdapter, int i, GroupChatInfo groupChatInfo) {
                if(getListener() != null && getListener() instanceof ElbeTecListListener) {
                    ((ElbeTecListListener) getListener()).onGroupItemClick(view, i, groupChatInfo);
                }
            }
        });
        // Type 1 uses the big single-group layout and is chosen only when the list holds exactly
        // one chat.
        typeAdapter.addItemTypeWithListener(1, R.layout.layout_recomment_big_group_item, ElbeTecSingleItemViewHolder.class, new ChildItemClickListener<GroupChatInfo>() {
            @Override
            public void onItemClick(View view, ItemAdapter itemAdapter, int i, GroupChatInfo groupChatInfo) {
                if(getListener() != null && getListener() instanceof ElbeTecListListener) {
                    ((ElbeTecListListener) getListener()).onGroupItemClick(view, i, groupChatInfo);
                }
            }
        });

        Context context = getContext();
        mListData = new ObservableList<>();
        mAdapter = new RecyclerViewAdapter<>(context, mListData, typeAdapter, this);
        mRecyclerView.setAdapter(mAdapter);
        // Adds 8dp of spacing between cards.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(DensityUtil.dpToPx(getContext(), 8), false, false));
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // shown makes the more-show event and the adapter notice happen once per ElbeTecList
        // object.
        if (getData() == null || getData().shown) {
            return;
        }

        // The more-show event is sent only when showMore is set, but shown is still set below
        // either way.
        if (getData().showMore) {
            EventTracker.event("hot_group_more_show")
                    .setModule("circle")
                    .setAcType("circleid")
                    .setAcItem(String.valueOf(getData().circleId))
                    .add("game_id", String.valueOf(getData().gameId))
                    .commit();
        }

        // The flag is set before the adapter is notified, so isContainerVisible already returns
        // true when the adapter checks this container.
        getData().shown = true;
        if (mAdapter != null) {
            mAdapter.onContainerVisibilityChanged(this);
        }
    }

    @Override
    public void onBindItemData(ElbeTecList data) {
        super.onBindItemData(data);
        setData(data);
        // Null data or a null chatList leaves the previous cards and the more view as they were.
        if (data != null && data.chatList != null) {
            mListData.clear();
            // Example: one chat gives a single type-1 entry, while three chats give three type-0
            // entries.
            if(data.chatList.size() == 1) {
                mListData.addAll(TypeEntry.toEntryList(data.chatList, 1));
            } else {
                mListData.addAll(TypeEntry.toEntryList(data.chatList, 0));
            }

            if (data.showMore) {
                mTvMore.setVisibility(View.VISIBLE);
            } else {
                mTvMore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindItemEvent(ElbeTecList data, Object listener) {
        super.onBindItemEvent(data, listener);
        // The handler is replaced on every event bind, and the listener type is checked when the
        // click happens.
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getListener() != null && getListener() instanceof ElbeTecListListener) {
                    ((ElbeTecListListener) getListener()).onMoreClick(v);
                }
            }
        });
    }

    @Override
    public RecyclerView getChildRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public boolean isContainerVisible() {
        // Requires bound data and reflects whether onContainerVisible has run for it.
        return getData().shown;
    }

    @Override
    public void registerOnVisibilityChangedListener(ChildRecyclerViewContainer.OnVisibilityChangedListener listener) {

    }

    @Override
    public void unregisterOnVisibilityChangedListener(ChildRecyclerViewContainer.OnVisibilityChangedListener listener) {

    }

    /**
     * The holder's listener must implement this for any card or more click to be forwarded.
     */
    public interface ElbeTecListListener {
        void onGroupItemClick(View view, int position, GroupChatInfo data);
        void onMoreClick(View view);
    }
}
