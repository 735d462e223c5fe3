/*
 * Shows a game's screenshots as a horizontal strip capped at five images, with the strip height
 * set to 9/16 of the screen width. A tap on an image goes to the holder's listener along with the
 * full image list and the tapped position, and a click event is logged. The first time the
 * container becomes visible for a given data object, show events are logged and the object's
 * `hasShow` flag is set, so they fire once per object.
 */
package com.zalbemex.ping.gamedetail.viewholder;

import android.graphics.Point;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;
import com.zalbemex.ping.gamedetail.pojo.GameImageListInfo;

import java.util.List;

import ext.DensityUtil2;

import observable.ObservableList;

import adapter.ItemAdapter;
import ui.adapter.MultiTypeAdapter;

import stat.EventTracker;

import itemclick.ChildItemClickListener;

/**
 * 游戏详情主页面游戏截图列表
 *
 */
public class GameImageListViewHolder extends ItemViewHolder<GameImageListInfo> {

    public static final int ITEM_LAYOUT = R.layout.layout_game_image_list;
    private RecyclerView mRecyclerView;
    /**
     * Wraps `mListData`, so clearing and refilling that list in `onBindItemData` is how new images
     * reach the strip.
     */
    private RecyclerViewAdapter<TypeEntry> mAdapter;
    private ObservableList<TypeEntry> mListData;

    public GameImageListViewHolder(View itemView) {
        super(itemView);
        mRecyclerView = $(R.id.rv_image_list);
        Point point = DensityUtil2.getScreenSize(getContext());
        // Integer math runs first, then a float divide and a truncating cast: a 1080 px wide
        // screen gives 9 * 1080 = 9720, / 16f = 607.5, so the height is 607 px.
        mRecyclerView.getLayoutParams().height = (int) (9 * point.x / 16f);

        // The view type comes from each `TypeEntry`'s own `getItemType`, and only type 0 is
        // registered below, so entries must report 0 to use the screenshot layout.
        MultiTypeAdapter<TypeEntry> adapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                return adapter.getItem(position).getItemType();
            }
        });

        adapter.addItemTypeWithListener(0, R.layout.layout_game_image_item, GameImageItemViewHolder.class, new ChildItemClickListener<GameImageInfo>() {
            @Override
            public void onItemClick(View v, ItemAdapter adapter, int position, GameImageInfo item) {
                // Only a listener that implements `ImageClickListener` is notified. The adapter
                // position can index `imageList` directly because the strip holds that list's
                // first five items in order.
                if (getListener() instanceof ImageClickListener && item != null && getData() != null) {
                    ((ImageClickListener) getListener()).onImageClick(v, getData().imageList, position);
                    EventTracker.event("game_wallpaper_click").category("game").acType("game_id").acItem(String.valueOf(getData().gameId)).commit();
                }
            }
        });

        mListData = new ObservableList<>();
        mAdapter = new RecyclerViewAdapter<>(getContext(), mListData, adapter);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(DensityUtil2.dpToPx(getContext(), 14), false, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    public interface ImageClickListener {
        void onImageClick(View v, List<GameImageInfo> imageList, int position);
    }

    @Override
    public void onContainerVisible() {
        super.onContainerVisible();
        // `hasShow` is stored on the data object, not the holder, so rebinding or re-showing the
        // same object logs nothing more.
        if (getData() != null && !getData().hasShow) {
            EventTracker.event("game_wallpaper_show").category("game").acType("game_id").acItem(String.valueOf(getData().gameId)).commit();
            // The "more" event fires only when the strip is truncated, that is, when there are
            // more than five images.
            if (getData().imageList.size() > 5) {
                EventTracker.event("game_wallpaper_more_show").category("game").acType("game_id").acItem(String.valueOf(getData().gameId)).commit();
            }
            getData().hasShow = true;
        }
    }

    @Override
    public void onBindItemData(GameImageListInfo data) {
        super.onBindItemData(data);
        setData(data);
        mListData.clear();
        // Caps the strip at five: with 8 images, `subList(0, 5)` shows indices 0 to 4, and the
        // other three are reachable only through the full list passed on click.
        if (data.imageList.size() > 5) {
            mListData.addAll(TypeEntry.toEntryList(data.imageList.subList(0, 5)));
        } else {
            mListData.addAll(TypeEntry.toEntryList(data.imageList));
        }

        // A recycled holder can keep the previous game's scroll offset, so it is reset to the
        // first image.
        mRecyclerView.scrollToPosition(0);
    }
}
