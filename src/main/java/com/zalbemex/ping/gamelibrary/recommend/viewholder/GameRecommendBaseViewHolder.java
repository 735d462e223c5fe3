package com.zalbemex.ping.gamelibrary.recommend.viewholder;

import android.view.View;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.databinding.LayoutGameRecommendBaseBinding;
import com.zalbemex.ping.uikit.widget.viewholder.BizLogItemViewHolder;

/**
 * A module row of the recommend page: the common frame (title, subtitle, "more", and flContent,
 * into which each module inflates its own content).
 */
public class GameRecommendBaseViewHolder<D> extends BizLogItemViewHolder<D> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_recommend_base;

    protected final LayoutGameRecommendBaseBinding baseBinding;

    public GameRecommendBaseViewHolder(View itemView) {
        super(itemView);
        baseBinding = LayoutGameRecommendBaseBinding.bind(itemView);
    }
}
