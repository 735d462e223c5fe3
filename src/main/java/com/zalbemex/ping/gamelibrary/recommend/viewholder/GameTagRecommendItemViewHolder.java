/*
 * Binds one GameInfo into the vertical game item layout and sends taps on the whole row to a
 * RecommendItemClickListener. The binder is built once per holder and reused, so onBindItemData
 * only refreshes it for each game. onBindListItemEvent replaces the row's click listener with one
 * that holds that bind's list, position and data.
 */
package com.zalbemex.ping.gamelibrary.recommend.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrirel.adapter.model.IListModel;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.widget.VerticalGameItemBinder;
import com.zalbemex.ping.uikit.widget.viewholder.BizLogItemViewHolder;

import adapter.ItemAdapter;

/**
 * One game of a tag recommend module: icon, name and download button; a tap goes to the
 * adapter's RecommendItemClickListener.
 */
public class GameTagRecommendItemViewHolder extends BizLogItemViewHolder<GameInfo> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_tag_recommend_game_item;

    private final VerticalGameItemBinder mItemBinder;

    public GameTagRecommendItemViewHolder(View itemView) {
        super(itemView);
        // The cast needs the item layout's root to be a ConstraintLayout, and init runs once here
        // so each bind only sets data.
        mItemBinder = new VerticalGameItemBinder((ConstraintLayout) itemView);
        mItemBinder.init();
    }

    @Override
    public void onBindItemData(GameInfo data) {
        super.onBindItemData(data);
        setData(data);
        mItemBinder.setGameInfo(data);
    }

    @Override
    public void onBindListItemEvent(final IListModel list, final int position, final GameInfo data, Object listener) {
        super.onBindListItemEvent(list, position, data, listener);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked on each tap, so a holder whose listener is of another
                // type ignores clicks. A list that is not an ItemAdapter is passed on as null.
                if (getListener() instanceof RecommendItemClickListener) {
                    ((RecommendItemClickListener) getListener()).onItemClick(v,
                            list instanceof ItemAdapter ? (ItemAdapter) list : null, position, data);
                }
            }
        });
    }
}
