package com.zalbemex.ping.gamedetail.viewholder;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;

/**
 * A divider row of the game detail list; it shows nothing but its layout.
 */
public class DividerViewHolder extends ItemViewHolder<Object> {

    public DividerViewHolder(View itemView) {
        super(itemView);
    }
}
