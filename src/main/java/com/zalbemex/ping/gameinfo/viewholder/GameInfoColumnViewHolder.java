/*
 * Shows a list of columns as a horizontal RecyclerView inside one row. The constructor builds the
 * adapter once over an ObservableList, and each bind replaces that list's contents. Items overlap
 * by 12dp, and tapping one opens the column container page for it and logs a click.
 */
package com.zalbemex.ping.gameinfo.viewholder;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.fragment.column.container.GameInfoColumnContainerFragment;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoColumn;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoColumnList;

import app.ping.format.DisplayUtils;

import ext.DensityUtil2;

import observable.ObservableList;



import adapter.ItemAdapter;

import ui.adapter.MultiTypeAdapter;

import itemclick.ChildItemClickListener;

import app.navigation.PageNavigator;

import stat.EventTracker;

public class GameInfoColumnViewHolder extends ItemViewHolder<GameInfoColumnList> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_info_column;

    private RecyclerView mRecyclerView;

    private RecyclerViewAdapter mAdapter;
    private ObservableList<TypeEntry> mListDataModel;

    public GameInfoColumnViewHolder(View itemView) {
        super(itemView);

        mRecyclerView = $(R.id.rv_column_list);

        // The list height matches the height each GameInfoColumnItemViewHolder gives itself.
        mRecyclerView.getLayoutParams().height = DisplayUtils.calcItemWidth(getContext());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //除最后一项外，每项与下一项重叠12dp
                int pos = parent.getChildLayoutPosition(view);
                // mAdapter is only assigned later in this constructor, but offsets are computed
                // during layout, after the adapter is set; the last item keeps a zero right
                // offset.
                if (pos < mAdapter.getItemCount() - 1) {
                    outRect.right = -DensityUtil2.dpToPx(getContext(), 12);
                }
            }
        });

        // The view type comes from each entry, and only type 0 is registered below.
        MultiTypeAdapter multiTypeAdapter =new MultiTypeAdapter(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                return adapter.getItem(position).getItemType();
            }
        });
        multiTypeAdapter.addItemTypeWithListener(0, GameInfoColumnItemViewHolder.ITEM_LAYOUT, GameInfoColumnItemViewHolder.class, new ChildItemClickListener() {
            @Override
            public void onItemClick(View view, ItemAdapter itemAdapter, int position, Object extra) {
                Bundle bundle = new Bundle();
                // Expects the click extra to be the tapped GameInfoColumn, whose id is passed to
                // the container fragment as "id".
                GameInfoColumn gameInfoColumn = (GameInfoColumn) extra;
                bundle.putInt("id", gameInfoColumn.id);
                PageNavigator.openFragmentWithParams(GameInfoColumnContainerFragment.class, bundle);

                EventTracker.event("infolist_column_click")
                        .category("info")
                        .itemType("columnid").itemId(String.valueOf(gameInfoColumn.id))
                        .put("pos", String.valueOf(position))
                        .commit();
            }
        });

        Context context = getContext();
        mListDataModel = new ObservableList<>();
        mAdapter = new RecyclerViewAdapter(context, mListDataModel, multiTypeAdapter);

        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onBindItemData(GameInfoColumnList data) {
        super.onBindItemData(data);

        // setAll replaces the whole list in place, so the adapter built in the constructor keeps
        // working across binds.
        mListDataModel.setAll(TypeEntry.toEntryList(data.gameInfoColumnList));
        // Resets the horizontal scroll so a reused holder does not keep the previous list's
        // offset.
        mRecyclerView.scrollToPosition(0);
    }
}
