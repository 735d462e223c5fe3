package com.zalbemex.ping.gamedetail.viewholder;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;

/**
 * The row the game detail list shows when it has nothing to list.
 */
public class EmptyViewHolder extends ItemViewHolder<Object> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_detail_empty;

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
