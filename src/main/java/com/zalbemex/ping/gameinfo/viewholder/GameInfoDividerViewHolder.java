/*
 * Inflates a static divider layout; it has no fields and binds no data.
 */
package com.zalbemex.ping.gameinfo.viewholder;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;

public class GameInfoDividerViewHolder extends ItemViewHolder {
    public static final int ITEM_LAYOUT = R.layout.layout_game_info_divider;

    public GameInfoDividerViewHolder(View itemView) {
        super(itemView);
    }
}
